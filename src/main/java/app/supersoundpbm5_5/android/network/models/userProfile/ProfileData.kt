/*
 * Profile returned by an update: its id and name, both nullable.
 */
package app.supersoundpbm5_5.android.network.models.userProfile

data class ProfileData(val id: String? = null, val name: String? = null)
