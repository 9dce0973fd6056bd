/*
 * One content entry by id and title, both nullable.
 */
package app.supersoundpbm5_5.android.network.response

data class Content(val id: String? = null, val title: String? = null)
