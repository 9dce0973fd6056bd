/*
 * An attribute by id and name; both stay null when absent.
 */
package app.supersoundpbm5_5.android.network.response

data class AttributesData(val id: String? = null, val name: String? = null)
