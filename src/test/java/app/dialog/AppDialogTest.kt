/*
 * Checks AppDialog by drawing all four sections on a fresh Composer and then pressing, typing or
 * recomposing through it. press builds a new dialog on every call, so each case starts from a
 * showing dialog and an empty action log.
 */
package app.dialog

import org.junit.Assert.assertEquals
import org.junit.Test
import s0.Composer

class AppDialogTest {
    /**
     * Shared by the listener and press; cleared at the start of each press.
     */
    private val actions = mutableListOf<String>()
    private val listener = object : AppDialogListener {
        override fun onFirstAction() {
            actions += "first"
        }

        override fun onSecondAction() {
            actions += "second"
        }
    }

    /**
     * With changed = 0, every section draws its controls. With 0x02, mayStay's bit test holds
     * (0x02 and 0x0B is 0x02), so whether a section skips rests on the composer.
     */
    private fun drawn(dialog: AppDialog, changed: Int = 0) = Composer().also {
        dialog.renderFirst(it, changed)
        dialog.renderSecond(it, changed)
        dialog.renderThird(it, changed)
        dialog.renderFourth(it, changed)
    }

    /** Presses [label] on a new dialog and tells whether it still shows and what the listener heard. */
    private fun press(label: String, withListener: Boolean = true): Pair<Boolean, List<String>> {
        actions.clear()
        val dialog = AppDialog().also { if (withListener) it.listener = listener }
        drawn(dialog).press(label)
        return dialog.isShowing to actions.toList()
    }

    @Test
    fun buttonsActAndDismiss() {
        // With a listener, Apply keeps the dialog open and OK, Cancel and Outside close it. The
        // listener hears first for Apply and OK, second for Cancel and Outside.
        assertEquals(true to listOf("first"), press("Apply"))
        assertEquals(false to listOf("first"), press("OK"))
        assertEquals(false to listOf("second"), press("Cancel"))
        assertEquals(false to listOf("second"), press("Outside"))
    }

    @Test
    fun withoutListenerOnlyTheGuardedDismissKeepsTheDialog() {
        // Without a listener nothing is heard. OK and Cancel still close the dialog, while Apply
        // and Outside leave it showing.
        assertEquals(true to emptyList<String>(), press("Apply", false))
        assertEquals(false to emptyList<String>(), press("OK", false))
        assertEquals(false to emptyList<String>(), press("Cancel", false))
        assertEquals(true to emptyList<String>(), press("Outside", false))
    }

    @Test
    fun typedTextIsStoredAsGiven() {
        val dialog = AppDialog()
        drawn(dialog).type("Text", "  a b ")
        assertEquals("  a b ", dialog.text.value)
    }

    /**
     * The drawing uses 0x02, and maySkip is switched on only afterwards. Recomposing every kept
     * scope is expected to skip none and to show the new text. A direct renderThird with 0x02 is
     * expected to count one skip.
     */
    @Test
    fun eachSectionRedrawsWithTheForceBitWhereItWouldElseSkip() {
        val dialog = AppDialog()
        val composer = drawn(dialog, 0x02)
        composer.maySkip = true
        dialog.text.value = "new"
        for (section in listOf("first", "second", "third", "fourth")) composer.recompose(section)
        assertEquals(0 to "new", composer.skipped to composer.texts["Text"])
        dialog.renderThird(composer, 0x02)
        assertEquals(1, composer.skipped)
    }
}
