/*
 * A tag by id and name, as the tag search returns it.
 */
package app.supersoundpbm5_5.android.network.response

data class Tags(val id: String? = null, val name: String? = null)
