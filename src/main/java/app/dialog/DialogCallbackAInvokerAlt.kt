package app.dialog

/**
 * Forwards to the listener's first action without dismissing the dialog.
 */
class DialogCallbackAInvokerAlt(
    private val host: AppDialog,
) : () -> Unit {
    override fun invoke() {
        // Does nothing when no listener is set. The dialog state is untouched.
        host.listener?.onFirstAction()
    }
}
