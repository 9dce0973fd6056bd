package repository

import app.supersoundpbm5_5.android.network.ApiService
import base.BaseRepository
import database.AppDatabase

/**
 * The splash screen's calls. Without a [networkMonitor] every call goes to the network; with
 * [offlineEnabled] fetched pages and posts are stored in [database] and served from it offline.
 */
class SplashRepository(
    val api: ApiService,
    val database: AppDatabase? = null,
    val networkMonitor: NetworkMonitor? = null,
    val offlineEnabled: Boolean = false,
) : BaseRepository() {

    companion object {
        fun defaultHeaders() = hashMapOf("Accept" to "application/json")

        fun tokenHeaders(token: String) = defaultHeaders().apply { put("AmsMasterToken", token) }
    }

    suspend fun getToken() = api.getToken(defaultHeaders())

    suspend fun getInitApi(token: String) = api.getInit(tokenHeaders(token))

    suspend fun getSettings(token: String) = GetSettingsCoroutine(this, token)()

    suspend fun getAllCategories(token: String) = api.getAllCategories(tokenHeaders(token))

    suspend fun getAllPages(postId: String) = api.getAllPages(defaultHeaders(), postId)

    suspend fun getAllTagsSearch(query: String, filters: Map<String, String>) =
        api.searchTags(defaultHeaders(), query, filters)

    suspend fun getPagesDetails(id: String, token: String) = GetPageDetailsOfflineCoroutine(this, token, id)()

    suspend fun getPostDetails(postId: String, token: String) = GetPostCoroutine(this, token, postId)()
}
