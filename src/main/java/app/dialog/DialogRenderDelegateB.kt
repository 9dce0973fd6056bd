package app.dialog

import s0.Composer

class DialogRenderDelegateB(
    private val host: AppDialog,
    private val flags: Int,
) : (Composer, Int) -> Unit {
    /**
     * Ignores changed and passes the constructor flags instead. A value of 4 becomes 5.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // sets the force bit of the changed flags
        host.renderSecond(composer, flags or 1)
    }
}
