/*
 * Dismisses the dialog before notifying the listener's second action, and skips the notification
 * when the listener is null.
 */
package app.dialog

class DialogDismissCallbackD(
    private val host: AppDialog,
) : () -> Unit {
    override fun invoke() {
        host.dismiss()
        host.listener?.onSecondAction()
    }
}
