/*
 * Forwards to onConfirmRequest with a closure that clears dialogFlag and sets visible to false.
 */
package profile

import s0.MutableState

class ShowConfirmDialogAction(
    val visible: MutableState<Boolean>,
    val viewModel: ProfileScreenModel,
) : () -> Unit {

    override fun invoke() {
        viewModel.listener?.onConfirmRequest {
            viewModel.dialogFlag = false
            visible.value = false
        }
    }
}
