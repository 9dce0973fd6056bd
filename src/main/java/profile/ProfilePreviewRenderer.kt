/*
 * Function object taking a Composer and a change mask. If the mask ANDed with 0x0B equals 0x02 and
 * composer.u() is true, it calls composer.x(); otherwise it draws ProfileContent with 0x48.
 */
package profile

import com.appmysite.baselibrary.profile.AMSProfileView
import s0.Composer

class ProfilePreviewRenderer(
    val view: AMSProfileView,
    val viewModel: ProfileScreenModel,
) : (Composer, Int) -> Unit {

    override operator fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0x0B) == 0x02 && composer.u()) {
            composer.x()
        } else {
            view.ProfileContent(viewModel, composer, 0x48)
        }
    }
}
