package app.dialog

import s0.Composer

class DialogRenderDelegateC(
    private val host: AppDialog,
    private val flags: Int,
) : (Composer, Int) -> Unit {
    /**
     * Ignores changed and passes the constructor flags instead. A value of 1 stays 1.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // sets the force bit of the changed flags
        host.renderThird(composer, flags or 1)
    }
}
