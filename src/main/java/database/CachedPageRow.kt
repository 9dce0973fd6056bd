package database

import app.supersoundpbm5_5.android.network.response.AuthorData
import app.supersoundpbm5_5.android.network.response.Content

/**
 * A stored page read back with its author joined into [authorData].
 */
class CachedPageRow(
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
    private val authorName: String,
    private val authorProfileImage: String,
    val content: List<Content>?,
    val featured: Int?,
) {
    val authorData: AuthorData get() = AuthorData(name = authorName, profileImage = authorProfileImage)
}
