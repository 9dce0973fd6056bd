package profile

import s0.g1_2

class SyncVisibleStateAction(
    val visible: g1_2<Boolean>,
    val viewModel: ProfileScreenModel,
) : () -> Unit {

    override fun invoke() {
        // Success when visible is true, error otherwise; silent without a listener.
        if (visible.value) viewModel.listener?.onShowSuccess()
        else viewModel.listener?.onShowError()
    }
}
