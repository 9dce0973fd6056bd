/*
 * Writes each incoming string into the given mutable state.
 */
package app.dialog

import s0.MutableState

class DialogTextSetterH(
    private val valueState: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(v: String) { valueState.value = v }
}
