package entity

import app.supersoundpbm5_5.android.network.response.AttributesData
import app.supersoundpbm5_5.android.network.response.Categories
import app.supersoundpbm5_5.android.network.response.Content
import app.supersoundpbm5_5.android.network.response.FeaturedMedia
import app.supersoundpbm5_5.android.network.response.Tags

/**
 * A post as the offline store keeps it.
 */
data class PostEntity(
    val id: String,
    val title: String,
    val status: String,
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
    val profileImage: String,
    val content: List<Content>?,
    val overridePostMaster: Int,
    val showCategories: Int,
    val showTags: Int,
    val showAuthor: Int,
    val showPublishDate: Int,
    val showRelatedPost: Int,
    val relatedTo: String,
    val deletedAt: String,
    val media: FeaturedMedia,
    val commentStatus: String,
    val parent: String,
    val children: List<String>,
    val categories: List<Categories>?,
    val featured: Int?,
    val publishedAt: String,
    val publishedImmediate: Int?,
    val tags: List<Tags>?,
    val attributes: List<String>?,
    val attributesData: List<AttributesData>?,
)
