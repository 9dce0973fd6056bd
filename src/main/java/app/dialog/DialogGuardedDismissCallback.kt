package app.dialog

/**
 * Dismisses only when a listener is set, then forwards to its second action.
 */
class DialogGuardedDismissCallback(
    private val host: AppDialog,
) : () -> Unit {
    override fun invoke() {
        if (host.listener != null) {
            host.dismiss()
            // The listener is read again after dismiss. If it is null by then, the action is
            // skipped.
            host.listener?.onSecondAction()
        }
    }
}
