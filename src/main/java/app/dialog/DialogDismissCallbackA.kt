package app.dialog

/**
 * Dismisses the [AppDialog], then forwards to its listener's first action.
 * The listener is read at call time.
 */
class DialogDismissCallbackA(
    private val host: AppDialog,
) : () -> Unit {
    override fun invoke() {
        host.dismiss()
        // A null listener skips the action, but the dialog stays dismissed.
        host.listener?.onFirstAction()
    }
}
