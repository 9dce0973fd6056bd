/*
 * Function object that draws ProfileContent for the held model. It ignores its changed argument
 * and passes the stored flags with the lowest bit set.
 */
package profile

import com.appmysite.baselibrary.profile.AMSProfileView
import s0.Composer

class ProfileViewRenderer(
    val view: AMSProfileView,
    val viewModel: ProfileScreenModel,
    val flags: Int,
) : (Composer, Int) -> Unit {

    override operator fun invoke(composer: Composer, changed: Int) {
        view.ProfileContent(viewModel, composer, flags or 0x1)
    }
}
