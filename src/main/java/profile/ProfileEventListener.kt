/*
 * Callbacks the profile screen model's listener receives. The two request methods pass a closure
 * that the implementer invokes to finish the request.
 */
package profile

import com.appmysite.baselibrary.titlebar.AMSTitleBar

interface ProfileEventListener {
    fun onSave()
    fun onDelete()
    fun onReset()
    fun onCancel()
    fun onSubmit()
    fun onLogout()
    fun onShowError()
    fun onShowSuccess()
    fun onTitleBarAction(event: AMSTitleBar.LeftButton)
    fun onConfirmRequest(onResult: () -> Unit)
    fun onDismissRequest(onDismiss: () -> Unit)
}
