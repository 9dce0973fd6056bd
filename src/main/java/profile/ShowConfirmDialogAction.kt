package profile

import s0.g1_2

class ShowConfirmDialogAction(
    val visible: g1_2<Boolean>,
    val viewModel: ProfileScreenModel,
) : () -> Unit {

    override fun invoke() {
        val listener = viewModel.listener
        // Flag and visibility reset only once the listener runs the callback.
        listener?.onConfirmRequest {
            viewModel.dialogFlag = false
            visible.value = false
        }
    }
}
