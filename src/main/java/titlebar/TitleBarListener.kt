/*
 * Hears title bar events: left and right button presses, search opening and closing, and each
 * change of search text.
 */
package titlebar

import com.appmysite.baselibrary.titlebar.AMSTitleBar

interface TitleBarListener {
    fun onLeftButtonClick(action: AMSTitleBar.LeftButton)
    fun onSearchOpened()
    fun onRightButtonClick(event: AMSTitleBar.RightButton)
    fun onSearchClosed()
    fun onSearchTextChanged(textValue: String)
}
