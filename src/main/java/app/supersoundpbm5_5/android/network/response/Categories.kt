/*
 * A category by id and name, as listed by the categories endpoint.
 */
package app.supersoundpbm5_5.android.network.response

data class Categories(val id: String? = null, val name: String? = null)
