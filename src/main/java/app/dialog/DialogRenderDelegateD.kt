package app.dialog

import s0.Composer

class DialogRenderDelegateD(
    private val host: AppDialog,
    private val flags: Int,
) : (Composer, Int) -> Unit {
    /**
     * Ignores changed and passes the constructor flags instead. A value of 2 becomes 3.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // sets the force bit of the changed flags
        host.renderFourth(composer, flags or 1)
    }
}
