package profile

import com.appmysite.baselibrary.profile.AMSProfileView
import com.appmysite.baselibrary.titlebar.AMSTitleBar
import org.junit.Assert.assertEquals
import org.junit.Test
import s0.Composer

class ProfileContentTest {
    /**
     * Records listener calls in order, so a test can compare the exact sequence, including events
     * the draw itself produces.
     */
    private val events = mutableListOf<String>()
    /**
     * When false, the listener still records "confirm" or "dismiss" but holds back the callback.
     * This lets a test see the dialog stay open until the callback runs.
     */
    private var acceptDialog = true
    private val model = ProfileScreenModel()
    private val listener = object : ProfileEventListener {
        override fun onSave() { events += "save" }
        override fun onDelete() { events += "delete" }
        override fun onReset() { events += "reset" }
        override fun onCancel() { events += "cancel" }
        override fun onSubmit() { events += "submit" }
        override fun onLogout() { events += "logout" }
        override fun onShowError() { events += "error" }
        override fun onShowSuccess() { events += "success" }
        override fun onTitleBarAction(event: AMSTitleBar.LeftButton) { events += "title $event" }
        override fun onConfirmRequest(onResult: () -> Unit) { events += "confirm"; if (acceptDialog) onResult() }
        override fun onDismissRequest(onDismiss: () -> Unit) { events += "dismiss"; if (acceptDialog) onDismiss() }
    }
    private val view = AMSProfileView()
    private val composer = Composer()

    /**
     * Runs one pass with changed flags 0. The renderer is called as a (Composer, Int) function and
     * leaves its buttons and "profile" scope on the shared composer.
     */
    private fun draw() = ProfilePreviewRenderer(view, model)(composer, 0)

    @Test
    fun buttonsReachTheListener() {
        model.listener = listener
        draw()
        // "Back" goes through the title bar handler with LeftButton.BACK, so it is logged as
        // "title BACK".
        for (label in listOf("Save", "Delete", "Reset", "Cancel", "Submit", "Logout", "Back")) composer.press(label)
        // The leading "error" comes from the draw, before any press.
        assertEquals(listOf("error", "save", "delete", "reset", "cancel", "submit", "logout", "title BACK"), events)
    }

    @Test
    fun withoutListenerNothingHappens() {
        // With the flag set, the draw also shows Confirm and Dismiss, so the loop below presses
        // those too.
        model.dialogFlag = true
        draw()
        for (label in composer.buttonLabels) composer.press(label)
        assertEquals(true, model.dialogFlag)
    }

    @Test
    fun dialogClosesOnlyWhenTheListenerRunsTheCallback() {
        model.listener = listener
        // Each pass logs "success" on draw, then the same button twice. For Confirm the events run
        // success, confirm, confirm, then success, dismiss, dismiss for Dismiss.
        for (button in listOf("Confirm", "Dismiss")) {
            model.dialogFlag = true
            acceptDialog = false
            draw()
            composer.press(button)
            assertEquals(true to true, model.dialogFlag to view.visible.value)
            acceptDialog = true
            composer.press(button)
            assertEquals(false to false, model.dialogFlag to view.visible.value)
        }
        // Runs the kept scope again after the flag was cleared. That pass adds the final "error".
        composer.recompose("profile")
        assertEquals(listOf("success", "confirm", "confirm", "success", "dismiss", "dismiss", "error"), events)
    }

    @Test
    fun previewSkipsWhenTheComposerMaySkipElseDrawsWith0x48ThenRedrawsWithFlagsOr1() {
        // This composer reports that a pass may skip, and it counts each skip.
        val skipping = Composer(maySkip = true)
        // With changed 0x02 the pass is expected to skip once and show no buttons.
        ProfilePreviewRenderer(view, model)(skipping, 0x02)
        assertEquals(1 to emptySet<String>(), skipping.skipped to skipping.buttonLabels)
        // With 0x03 the pass draws and keeps a renderer whose flags are expected to be 0x48.
        // Recomposing with 0 then gives 0x49.
        ProfilePreviewRenderer(view, model)(skipping, 0x03)
        assertEquals(0x48, (skipping.scopes["profile"] as ProfileViewRenderer).flags)
        skipping.recompose("profile")
        assertEquals(0x49, (skipping.scopes["profile"] as ProfileViewRenderer).flags)
    }
}
