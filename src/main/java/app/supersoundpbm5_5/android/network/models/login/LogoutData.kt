/*
 * Reply to logout; message stays null when the body omits it.
 */
package app.supersoundpbm5_5.android.network.models.login

data class LogoutData(val message: String? = null)
