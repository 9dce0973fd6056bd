package app.dialog

import s0.Composer
import s0.MutableState

/**
 * A dialog with a text field, a button that keeps it open, two buttons that close it, and a tap
 * outside that closes it when a listener is set. Each section is drawn on its own and kept as its
 * recompose scope.
 */
class AppDialog {
    var listener: AppDialogListener? = null
    val text = MutableState("")
    var isShowing = true
        private set

    fun dismiss() {
        isShowing = false
    }

    /** A section whose inputs have not changed may skip when the composer allows it. */
    private fun mayStay(composer: Composer, changed: Int) = (changed and 0x0B) == 0x02 && composer.u()

    fun renderFirst(composer: Composer, changed: Int) {
        if (mayStay(composer, changed)) composer.x()
        else composer.textField("Text", text.value, DialogTextSetterA(text))
        composer.keepScope("first", DialogRenderDelegateA(this, changed))
    }

    fun renderSecond(composer: Composer, changed: Int) {
        if (mayStay(composer, changed)) composer.x()
        else composer.button("Apply", DialogCallbackAInvokerAlt(this))
        composer.keepScope("second", DialogRenderDelegateB(this, changed))
    }

    fun renderThird(composer: Composer, changed: Int) {
        if (mayStay(composer, changed)) composer.x()
        else {
            composer.button("OK", DialogDismissCallbackA(this))
            composer.button("Cancel", DialogDismissCallbackB(this))
        }
        composer.keepScope("third", DialogRenderDelegateC(this, changed))
    }

    fun renderFourth(composer: Composer, changed: Int) {
        if (mayStay(composer, changed)) composer.x()
        else composer.button("Outside", DialogGuardedDismissCallback(this))
        composer.keepScope("fourth", DialogRenderDelegateD(this, changed))
    }
}
