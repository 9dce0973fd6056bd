// Example: the profile content drawn through ProfilePreviewRenderer on the stand-in Composer, with a
// listener that prints; each button is pressed, then the dialog is confirmed and dismissed.
package examples

import com.appmysite.baselibrary.profile.AMSProfileView
import com.appmysite.baselibrary.titlebar.AMSTitleBar
import profile.ProfileEventListener
import profile.ProfilePreviewRenderer
import profile.ProfileScreenModel
import s0.Composer

/**
 * Drives the profile preview with a listener that prints each event and accepts every confirm or
 * dismiss request.
 */
fun main() {
    val model = ProfileScreenModel()
    model.listener = object : ProfileEventListener {
        override fun onSave() = println("listener: save")
        override fun onDelete() = println("listener: delete")
        override fun onReset() = println("listener: reset")
        override fun onCancel() = println("listener: cancel")
        override fun onSubmit() = println("listener: submit")
        override fun onLogout() = println("listener: logout")
        override fun onShowError() = println("listener: dialog not shown (error)")
        override fun onShowSuccess() = println("listener: dialog shown (success)")
        override fun onTitleBarAction(event: AMSTitleBar.LeftButton) = println("listener: title bar $event")
        // Runs onResult right after printing, so each confirm request is accepted at once.
        // onDismissRequest below does the same with onDismiss.
        override fun onConfirmRequest(onResult: () -> Unit) = println("listener: confirm, accepted").also { onResult() }
        override fun onDismissRequest(onDismiss: () -> Unit) = println("listener: dismiss, accepted").also { onDismiss() }
    }
    val view = AMSProfileView()
    val composer = Composer()
    // ProfilePreviewRenderer is invoked as a function with the composer and changed = 0, which
    // draws the profile content into the composer.
    ProfilePreviewRenderer(view, model)(composer, 0)
    // Presses each label once, in this order, on the same drawing.
    for (label in listOf("Save", "Delete", "Reset", "Cancel", "Submit", "Logout", "Back")) composer.press(label)
    // For each of the two dialog buttons, dialogFlag is set and the "profile" scope is recomposed
    // first, so the dialog is drawn before its button is pressed. The print then shows what the
    // press left in the model and in the view.
    for (button in listOf("Confirm", "Dismiss")) {
        model.dialogFlag = true
        composer.recompose("profile")
        composer.press(button)
        println("after $button: dialogFlag=${model.dialogFlag}, dialog visible=${view.visible.value}")
    }
    // A last redraw after both dialog rounds.
    composer.recompose("profile")
}
