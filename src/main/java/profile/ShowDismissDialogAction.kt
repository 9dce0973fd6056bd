/*
 * Forwards to onDismissRequest, passing a closure that resets dialogFlag and hides visible.
 */
package profile

import s0.MutableState

class ShowDismissDialogAction(
    val visible: MutableState<Boolean>,
    val viewModel: ProfileScreenModel,
) : () -> Unit {

    override fun invoke() {
        viewModel.listener?.onDismissRequest {
            viewModel.dialogFlag = false
            visible.value = false
        }
    }
}
