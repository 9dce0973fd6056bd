/*
 * Adapts TitleBarListener to the profile model. Left-button clicks go to the listener's
 * onTitleBarAction. Search events and right-button clicks are ignored and return Unit.
 */
package profile

import com.appmysite.baselibrary.titlebar.AMSTitleBar
import titlebar.TitleBarListener

class TitleBarEventHandler(val viewModel: ProfileScreenModel) : TitleBarListener {

    override fun onLeftButtonClick(action: AMSTitleBar.LeftButton) {
        viewModel.listener?.onTitleBarAction(action)
    }

    override fun onSearchOpened() = Unit
    override fun onRightButtonClick(event: AMSTitleBar.RightButton) = Unit
    override fun onSearchClosed() = Unit
    override fun onSearchTextChanged(textValue: String) = Unit
}
