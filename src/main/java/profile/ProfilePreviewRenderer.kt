package profile

import com.appmysite.baselibrary.profile.AMSProfileView
import s0.j_2

class ProfilePreviewRenderer(
    val view: AMSProfileView,
    val viewModel: ProfileScreenModel,
) : (j_2, Int) -> Unit {

    override operator fun invoke(composer: j_2, changed: Int) {
        // Calls composer.x() instead of rendering only when both checks hold; otherwise renders
        // with fixed 0x48.
        if ((changed and 0x0B) == 0x02 && composer.u()) {
            composer.x()
        } else {
            view.ProfileContent(viewModel, composer, 0x48)
        }
    }
}
