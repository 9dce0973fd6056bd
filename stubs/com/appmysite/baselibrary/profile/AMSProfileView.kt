// Stand-in for the base library's profile view: it shows the profile screen's buttons, its title
// bar's left button and, while the model asks for it, its dialog on the stand-in Composer, wired to
// the app's callbacks in profile/.
package com.appmysite.baselibrary.profile

import com.appmysite.baselibrary.titlebar.AMSTitleBar
import profile.NotifyCancelAction
import profile.NotifyDeleteAction
import profile.NotifyLogoutAction
import profile.NotifyResetAction
import profile.NotifySaveAction
import profile.NotifySubmitAction
import profile.ProfileScreenModel
import profile.ProfileViewRenderer
import profile.ShowConfirmDialogAction
import profile.ShowDismissDialogAction
import profile.SyncVisibleStateAction
import profile.TitleBarEventHandler
import s0.Composer
import s0.MutableState

class AMSProfileView {
    /** Whether the dialog shows. */
    val visible = MutableState(false)

    fun ProfileContent(viewModel: ProfileScreenModel, composer: Composer, changed: Int) {
        composer.button("Back") { TitleBarEventHandler(viewModel).onLeftButtonClick(AMSTitleBar.LeftButton.BACK) }
        composer.button("Save", NotifySaveAction(viewModel))
        composer.button("Delete", NotifyDeleteAction(viewModel))
        composer.button("Reset", NotifyResetAction(viewModel))
        composer.button("Cancel", NotifyCancelAction(viewModel))
        composer.button("Submit", NotifySubmitAction(viewModel))
        composer.button("Logout", NotifyLogoutAction(viewModel))
        if (viewModel.dialogFlag) {
            visible.value = true
            composer.button("Confirm", ShowConfirmDialogAction(visible, viewModel))
            composer.button("Dismiss", ShowDismissDialogAction(visible, viewModel))
        }
        SyncVisibleStateAction(visible, viewModel)()
        composer.keepScope("profile", ProfileViewRenderer(this, viewModel, changed))
    }
}
