package profile

/**
 * The profile screen's state: who hears its events, and whether its dialog is asked for.
 */
class ProfileScreenModel {
    var listener: ProfileEventListener? = null
    var dialogFlag: Boolean = false
}
