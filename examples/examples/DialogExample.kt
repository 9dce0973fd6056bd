// Example: AppDialog drawn on the stand-in Composer, typed into, pressed and recomposed, once with a
// listener that prints and once with none.
package examples

import app.dialog.AppDialog
import app.dialog.AppDialogListener
import s0.Composer

/**
 * Builds a fresh dialog with the given listener (null allowed) and draws its four sections on a
 * new Composer. With changed = 0, the bit test in AppDialog's mayStay fails (0 and 0x0B is 0), so
 * every section draws its controls.
 */
private fun drawn(listener: AppDialogListener?): Pair<AppDialog, Composer> {
    val dialog = AppDialog().also { it.listener = listener }
    val composer = Composer()
    dialog.renderFirst(composer, 0)
    dialog.renderSecond(composer, 0)
    dialog.renderThird(composer, 0)
    dialog.renderFourth(composer, 0)
    return dialog to composer
}

fun main() {
    val printer = object : AppDialogListener {
        override fun onFirstAction() = println("  listener: first action")
        override fun onSecondAction() = println("  listener: second action")
    }
    // Runs the same script twice: first with the printing listener, then with none.
    for (listener in listOf(printer, null)) {
        println(if (listener != null) "With a listener:" else "Without a listener:")
        // This drawing only supplies the composer's buttonLabels. Each label is then pressed on
        // its own fresh dialog, so one press that dismisses cannot affect the next.
        for (label in drawn(listener).second.buttonLabels) {
            val (dialog, composer) = drawn(listener)
            composer.press(label)
            println("  pressed $label on a new dialog: it is ${if (dialog.isShowing) "showing" else "dismissed"}")
        }
        // A single dialog takes both typed strings. The second string keeps its outer spaces.
        val (dialog, composer) = drawn(listener)
        for (text in listOf("Hello", "  two words ")) {
            composer.type("Text", text)
            println("  typed '$text': the dialog's text is '${dialog.text.value}'")
        }
        // Reruns the scope that renderFirst kept under "first", so the field is redrawn from the
        // dialog's text.
        composer.recompose("first")
        println("  recomposed the first section: its field shows '${composer.texts["Text"]}'")
    }
}
