/*
 * Loads one page by id, choosing between the network and a local cache. When connected it fetches
 * the page and, if offline mode is on, stores a flattened copy. When disconnected it rebuilds the
 * same response type from cached rows, else from cached pages. invoke is the only entry point and
 * reads the repository's monitor, api, offlineEnabled flag and database.
 */
package repository

import database.CachedPage
import database.CachedPageRow
import app.supersoundpbm5_5.android.network.response.AuthorData
import app.supersoundpbm5_5.android.network.response.Content
import app.supersoundpbm5_5.android.network.response.GetAllPagesResponseList

/**
 * Each instance is bound to one token and one page id, and every call to invoke repeats the whole
 * lookup.
 */
class GetPageDetailsOfflineCoroutine(private val repository: SplashRepository, private val amsMasterToken: String, private val pageId: String) {
    suspend operator fun invoke(): GetAllPagesResponseList? {
        // The token is added to the default header map under AmsMasterToken; only the network
        // fetch uses these headers.
        val headers = SplashRepository.defaultHeaders().apply { put("AmsMasterToken", amsMasterToken) }
        val networkMonitor = repository.networkMonitor
        // Only an existing monitor that reports no connection leads to the cache; with no monitor
        // at all the page is still fetched from the network.
        if (networkMonitor == null || networkMonitor.isConnected()) {
            // No exception is caught here, so a failed fetch propagates to the caller and nothing
            // is cached.
            val response = repository.api.fetchPage(headers, pageId)
            // Nulls in the response become empty strings or zero in the entity, so a later offline
            // read returns those defaults instead of nulls.
            if (repository.offlineEnabled) {
                // Cache the fetched page for later offline use
                val entity = CachedPage(
                    id = response.id ?: "", title = response.title ?: "", status = response.status ?: "", parent = response.parent ?: "",
                    level = response.level ?: 0, appId = response.appId ?: 0, userId = response.userId ?: 0, clientId = response.clientId ?: 0,
                    type = response.type ?: "", slug = response.slug ?: "", description = response.description ?: "", sourceFile = response.sourceFile ?: "",
                    excerpt = response.excerpt ?: "", updatedAt = response.updatedAt ?: "", createdAt = response.createdAt ?: "",
                    authorUserId = response.authorUserId ?: 0, authorName = response.authorData?.name ?: "", authorProfileImage = response.authorData?.profileImage ?: "",
                    content = response.content, featured = response.isFeatured
                )
                // With no database the insert is skipped, but the fetched response is still
                // returned.
                repository.database?.postDao()?.insertPage(entity)
            }
            return response
        }
        // Offline without offline mode yields null and the cache is never read.
        if (!repository.offlineEnabled) return null
        // Offline: try the cached rows first, then fall back to the cached pages
        val cachedRows = repository.database?.postDao()?.getRowsByPageId(pageId)
        if (!cachedRows.isNullOrEmpty()) {
            // Only the first matching row is used; further rows for the same page id are ignored.
            val row = cachedRows.firstOrNull() ?: return null
            return GetAllPagesResponseList(
                id = row.id, title = row.title, status = row.status, parent = row.parent, level = row.level,
                appId = row.appId, userId = row.userId, clientId = row.clientId, type = row.type, slug = row.slug,
                description = row.description, sourceFile = row.sourceFile, excerpt = row.excerpt, updatedAt = row.updatedAt,
                createdAt = row.createdAt, authorUserId = row.authorUserId, authorData = AuthorData(name = row.authorData.name, profileImage = row.authorData.profileImage),
                content = row.content as ArrayList<Content>, isFeatured = row.featured
            )
        }
        // Reached when no cached rows are found, including when there is no database.
        val cached = repository.database?.postDao()?.getCachedPages(pageId)
        if (!cached.isNullOrEmpty()) {
            val page = cached.firstOrNull() ?: return null
            return GetAllPagesResponseList(
                id = page.id, title = page.title, status = page.status, parent = page.parent, level = page.level,
                appId = page.appId, userId = page.userId, clientId = page.clientId, type = page.type, slug = page.slug,
                description = page.description, sourceFile = page.sourceFile, excerpt = page.excerpt, updatedAt = page.updatedAt,
                createdAt = page.createdAt, authorUserId = page.authorUserId, authorData = AuthorData(name = page.authorName, profileImage = page.authorProfileImage),
                content = page.content as ArrayList<Content>, isFeatured = page.featured
            )
        }
        // Null here means neither cache source holds the page, or there is no database.
        return null
    }
}
