package profile

import com.appmysite.baselibrary.profile.AMSProfileView
import s0.j_2

class ProfileViewRenderer(
    val view: AMSProfileView,
    val viewModel: ProfileScreenModel,
    val flags: Int,
) : (j_2, Int) -> Unit {

    override operator fun invoke(composer: j_2, changed: Int) {
        // Ignores changed and always passes flags with bit 0x1 set.
        view.ProfileContent(viewModel, composer, flags or 0x1)
    }
}
