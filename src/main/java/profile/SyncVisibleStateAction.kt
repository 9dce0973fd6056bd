/*
 * Reports the visible value to the listener: true calls onShowSuccess, false calls onShowError.
 */
package profile

import s0.MutableState

class SyncVisibleStateAction(
    val visible: MutableState<Boolean>,
    val viewModel: ProfileScreenModel,
) : () -> Unit {

    override fun invoke() {
        if (visible.value) viewModel.listener?.onShowSuccess()
        else viewModel.listener?.onShowError()
    }
}
