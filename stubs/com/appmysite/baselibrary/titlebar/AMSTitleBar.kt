// Stand-in for the base library's title bar: only the button kinds that its listener receives.
package com.appmysite.baselibrary.titlebar

class AMSTitleBar {
    enum class LeftButton { BACK }

    enum class RightButton { NONE }
}
