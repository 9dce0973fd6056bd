package database

import app.supersoundpbm5_5.android.network.response.AuthorData
import app.supersoundpbm5_5.android.network.response.Content

/**
 * A page as the offline store keeps it, with its author joined into [authorData] when read back.
 */
data class CachedPage(
    val id: String,
    val title: String,
    val status: String,
    val parent: String,
    val level: Int,
    val appId: Int,
    val userId: Int,
    val clientId: Int,
    val type: String,
    val slug: String,
    val description: String,
    val sourceFile: String,
    val excerpt: String,
    val updatedAt: String,
    val createdAt: String,
    val authorUserId: Long,
    val authorName: String,
    val authorProfileImage: String,
    val content: List<Content>?,
    val featured: Int?,
) {
    val authorData: AuthorData get() = AuthorData(name = authorName, profileImage = authorProfileImage)
}
