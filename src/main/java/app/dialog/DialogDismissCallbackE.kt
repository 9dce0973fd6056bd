/*
 * Dismisses the host dialog, then calls its listener's first action if a listener is present.
 */
package app.dialog

class DialogDismissCallbackE(
    private val host: AppDialog,
) : () -> Unit {
    override fun invoke() {
        host.dismiss()
        host.listener?.onFirstAction()
    }
}
