/*
 * A post's featured media, by id and title, both nullable.
 */
package app.supersoundpbm5_5.android.network.response

data class FeaturedMedia(val id: String? = null, val title: String? = null)
