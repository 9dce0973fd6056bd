/*
 * Loads one post by id, either from the API or, when a network monitor reports no connection, from
 * the local post DAO. Online, it sends the default headers plus the token, returns the API
 * response unchanged, and first stores a flattened PostEntity copy if offline support is on.
 * Offline, it returns null when offline support is off; otherwise it rebuilds a
 * GetAllPagesResponseList from the first stored match, trying getPostRows before getPostEntities.
 * The SplashRepository supplies the API, database, monitor and offline flag, and the token and id
 * are fixed per instance, so each invoke performs exactly one lookup.
 */
package repository

import app.supersoundpbm5_5.android.network.response.AttributesData
import app.supersoundpbm5_5.android.network.response.AuthorData
import app.supersoundpbm5_5.android.network.response.Categories
import app.supersoundpbm5_5.android.network.response.Content
import app.supersoundpbm5_5.android.network.response.FeaturedMedia
import app.supersoundpbm5_5.android.network.response.GetAllPagesResponseList
import app.supersoundpbm5_5.android.network.response.Tags
import entity.PostEntity

/**
 * Holds the repository, token and post id so that the call itself takes no arguments; the same
 * instance can be invoked again and repeats the lookup.
 */
class GetPostCoroutine(private val repository: SplashRepository, private val token: String, private val postId: String) {

    /**
     * Offline, the result is null only when offline support is off or the first list element is
     * null; when nothing is stored, or there is no database, it is an empty
     * GetAllPagesResponseList built with its defaults.
     */
    suspend operator fun invoke() : GetAllPagesResponseList? {
        // The token is added under the AmsMasterToken key; only the network branch sends these
        // headers.
        val headers = SplashRepository.defaultHeaders()
        headers["AmsMasterToken"] = token
        val networkMonitor = repository.networkMonitor
        // A null monitor is treated as connected, so the code then goes straight to the API with
        // no offline fallback.
        if (networkMonitor != null && !networkMonitor.isConnected()) {
            // Offline: serve the post from the local database
            if (!repository.offlineEnabled) return null
            // Safe calls mean a missing database or DAO gives null here, which routes to the else
            // branch and from there to an empty result.
            val posts = repository.database?.postDao()?.getPostRows(postId)
            if (posts?.isNotEmpty() == true) {
                // If several rows share the id, only the first one returned is used.
                val post = posts.firstOrNull()
                // Copies the row field for field, with featured becoming isFeatured; authorData is
                // rebuilt from authorUserId as text and profileImage only, and its other arguments
                // are null, so the stored authorName is not returned.
                return post?.let { postRow ->
                    GetAllPagesResponseList(
                        deletedAt = postRow.deletedAt,
                        appId = postRow.appId,
                        userId = postRow.userId,
                        clientId = postRow.clientId,
                        type = postRow.type,
                        title = postRow.title,
                        slug = postRow.slug,
                        description = postRow.description,
                        content = postRow.content as ArrayList<Content>,
                        excerpt = postRow.excerpt,
                        media = postRow.media,
                        sourceFile = postRow.sourceFile,
                        commentStatus = postRow.commentStatus,
                        parent = postRow.parent,
                        status = postRow.status,
                        level = postRow.level,
                        updatedAt = postRow.updatedAt,
                        createdAt = postRow.createdAt,
                        authorUserId = postRow.authorUserId,
                        relatedTo = postRow.relatedTo,
                        showAuthor = postRow.showAuthor,
                        showCategories = postRow.showCategories,
                        showTags = postRow.showTags,
                        showRelatedPost = postRow.showRelatedPost,
                        showPublishDate = postRow.showPublishDate,
                        authorData = AuthorData(
                            null,
                            postRow.authorUserId.toString(), null,
                            postRow.profileImage, null, null),
                        overridePostMaster = postRow.overridePostMaster,
                        id = postRow.id,
                        categories = postRow.categories as ArrayList<Categories>,
                        isFeatured = postRow.featured,
                        publishedImmediate = postRow.publishedImmediate,
                        publishedAt = postRow.publishedAt,
                        tags = postRow.tags as ArrayList<Tags>,
                        attributes = postRow.attributes as ArrayList<String>,
                        attributesData = postRow.attributesData as ArrayList<AttributesData>
                    )
                }
            } else {
                // Fallback query, reached when getPostRows returned null or an empty list.
                val data = repository.database?.postDao()?.getPostEntities(postId)
                // Example: a post never cached while online gives an empty list here, so the
                // caller receives GetAllPagesResponseList() with default fields rather than null.
                return if (data?.isNotEmpty() == true) {
                    val post = data.firstOrNull()
                    if (post != null) {
                        // Same mapping as the getPostRows branch, including the partial
                        // AuthorData.
                        GetAllPagesResponseList(
                            deletedAt = post.deletedAt,
                            appId = post.appId,
                            userId = post.userId,
                            clientId = post.clientId,
                            type = post.type,
                            title = post.title,
                            slug = post.slug,
                            description = post.description,
                            content = post.content as ArrayList<Content>,
                            excerpt = post.excerpt,
                            media = post.media,
                            sourceFile = post.sourceFile,
                            commentStatus = post.commentStatus,
                            parent = post.parent,
                            status = post.status,
                            level = post.level,
                            updatedAt = post.updatedAt,
                            createdAt = post.createdAt,
                            authorUserId = post.authorUserId,
                            relatedTo = post.relatedTo,
                            showAuthor = post.showAuthor,
                            showCategories = post.showCategories,
                            showTags = post.showTags,
                            showRelatedPost = post.showRelatedPost,
                            showPublishDate = post.showPublishDate,
                            authorData = AuthorData(
                                null,
                                post.authorUserId.toString(), null,
                                post.profileImage, null, null),
                            overridePostMaster = post.overridePostMaster,
                            id = post.id,
                            categories = post.categories as ArrayList<Categories>,
                            isFeatured = post.featured,
                            publishedImmediate = post.publishedImmediate,
                            publishedAt = post.publishedAt,
                            tags = post.tags as ArrayList<Tags>,
                            attributes = post.attributes as ArrayList<String>,
                            attributesData = post.attributesData as ArrayList<AttributesData>
                        )
                    } else {
                        // Reachable only when the list is non-empty but its first element is null.
                        null
                    }
                } else GetAllPagesResponseList()
            }
        } else {
            // No try/catch surrounds this call, so a failed request propagates out of invoke and
            // nothing is written to the database.
            val response = repository.api.fetchPost(headers, postId)
            // The write is skipped when offline support is off and, through the safe calls, when
            // there is no database.
            if (repository.offlineEnabled) {
                // Nullable scalars get defaults before storage: text becomes "", counts and flags
                // become 0, authorUserId becomes 0L and media becomes FeaturedMedia(). For
                // example, a response with a null level and title is stored with level 0 and title
                // "". children is always stored empty, while content, categories, tags,
                // attributes, attributesData, isFeatured and publishedImmediate are passed through
                // as received.
                repository.database?.postDao()?.insertPost(
                    PostEntity(
                        id = response.id ?: "",
                        title = response.title ?: "",
                        status = response.status ?: "",
                        level = response.level ?: 0,
                        appId = response.appId ?: 0,
                        userId = response.userId ?: 0,
                        clientId = response.clientId ?: 0,
                        type = response.type ?: "",
                        slug = response.slug ?: "",
                        description = response.description ?: "",
                        sourceFile = response.sourceFile ?: "",
                        excerpt = response.excerpt ?: "",
                        updatedAt = response.updatedAt ?: "",
                        createdAt = response.createdAt ?: "",
                        authorUserId = response.authorUserId ?: 0L,
                        authorName = response.authorData?.name ?: "",
                        profileImage = response.authorData?.profileImage ?: "",
                        content = response.content,
                        overridePostMaster = response.overridePostMaster ?: 0,
                        showCategories = response.showCategories ?: 0,
                        showTags = response.showTags ?: 0,
                        showAuthor = response.showAuthor ?: 0,
                        showPublishDate = response.showPublishDate ?: 0,
                        showRelatedPost = response.showRelatedPost ?: 0,
                        relatedTo = response.relatedTo ?: "",
                        deletedAt = response.deletedAt ?: "",
                        media = response.media ?: FeaturedMedia(),
                        commentStatus = response.commentStatus ?: "",
                        parent = response.parent ?: "",
                        children = arrayListOf(),
                        categories = response.categories,
                        featured = response.isFeatured,
                        publishedAt = response.publishedAt ?: "",
                        publishedImmediate = response.publishedImmediate,
                        tags = response.tags,
                        attributes = response.attributes,
                        attributesData = response.attributesData,
                    )
                )
            }
            // The caller gets the API object itself, not the stored copy, so an online result can
            // hold author fields that a later offline read of the same post does not.
            return response
        }
    }
}
