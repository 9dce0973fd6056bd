package app.dialog

/**
 * Hears the two actions of an [AppDialog].
 */
interface AppDialogListener {
    fun onFirstAction()
    fun onSecondAction()
}
