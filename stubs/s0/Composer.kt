// Stand-in for the Compose runtime's Composer (s0 is that library's short package name). It draws
// nothing: it keeps the text fields and buttons that a pass shows, lets a caller type into and press
// them, and keeps each section's recompose scope to run it again.
package s0

class Composer(var maySkip: Boolean = false) {
    val texts = LinkedHashMap<String, String>()
    private val setters = HashMap<String, (String) -> Unit>()
    private val buttons = LinkedHashMap<String, () -> Unit>()
    val scopes = HashMap<String, (Composer, Int) -> Unit>()
    var skipped = 0
        private set

    val buttonLabels: Set<String> get() = buttons.keys

    /** Whether this pass may skip a section whose inputs have not changed. */
    fun u() = maySkip

    /** Skips the rest of the section. */
    fun x() {
        skipped++
    }

    fun textField(label: String, value: String, onValueChange: (String) -> Unit) {
        texts[label] = value
        setters[label] = onValueChange
    }

    fun button(label: String, onClick: () -> Unit) {
        buttons[label] = onClick
    }

    fun type(label: String, value: String) = setters.getValue(label)(value)

    fun press(label: String) = buttons.getValue(label)()

    fun keepScope(key: String, scope: (Composer, Int) -> Unit) {
        scopes[key] = scope
    }

    fun recompose(key: String) = scopes.getValue(key)(this, 0)
}
