/*
 * Calls the host listener's first action without dismissing the dialog, and does nothing when no
 * listener is set.
 */
package app.dialog

class DialogCallbackAInvoker(
    private val host: AppDialog,
) : () -> Unit {
    override fun invoke() {
        host.listener?.onFirstAction()
    }
}
