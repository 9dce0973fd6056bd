/*
 * Zero-argument callback that forwards to the listener's onSave when one is set.
 */
package profile

class NotifySaveAction(
    val viewModel: ProfileScreenModel
) : () -> Unit {
    override fun invoke() {
        viewModel.listener?.onSave()
    }
}
