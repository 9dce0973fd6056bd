package app.dialog

import s0.Composer

class DialogRenderDelegateA(
    private val host: AppDialog,
    private val flags: Int,
) : (Composer, Int) -> Unit {
    /**
     * Ignores changed and passes the constructor flags instead, so 6 becomes 7.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // sets the force bit of the changed flags
        host.renderFirst(composer, flags or 1)
    }
}
