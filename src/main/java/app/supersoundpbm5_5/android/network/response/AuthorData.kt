/*
 * A post or page author with every field nullable. CachedPage fills only name and profile image.
 */
package app.supersoundpbm5_5.android.network.response

data class AuthorData(
    val name: String? = null,
    val id: String? = null,
    val email: String? = null,
    val profileImage: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
)
