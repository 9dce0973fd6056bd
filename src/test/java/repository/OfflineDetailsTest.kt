/*
 * Checks that the splash repository stores fetched pages and posts in the database and serves them
 * again when there is no network. Each test first fetches through a SplashViewModel against the
 * loopback ApiServer. It then clears Robolectric's active network and fetches again with a new
 * view model. One store's row queries return nothing, so those tests show the fallback to the
 * stored page or entity. Other tests cover offline mode switched off and a store that holds
 * nothing.
 */
package repository

import android.net.ConnectivityManager
import app.supersoundpbm5_5.android.network.ApiResult.ApiSuccess
import app.supersoundpbm5_5.android.network.ApiService
import app.supersoundpbm5_5.android.network.response.GetAllPagesResponseList
import app.viewmodel.GetPagesDetailsCoroutine
import app.viewmodel.GetPostDetailsCoroutine
import app.viewmodel.SplashViewModel
import backend.ApiServer
import base.ViewModelFactory
import database.AppDatabase
import database.CachedPageRow
import database.PostDao
import entity.PostEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OfflineDetailsTest {
    /**
     * Started as the instance is built and stopped after each test. JUnit makes a new instance per
     * test, so each test gets its own server and token.
     */
    private val server = ApiServer().start()
    private val api = ApiService.create(server.baseUrl)
    /**
     * The server requires this token's header for the page and post detail calls, so it is fetched
     * once, before any model is made.
     */
    private val token = runBlocking { api.getToken(emptyMap()) }["token"].asString
    private val context = RuntimeEnvironment.getApplication()
    private val database = AppDatabase(context, null)

    /** A store whose row queries find nothing, so that only the stored page or entity is left. */
    private val storeWithoutRows = object : AppDatabase(context, null) {
        // Only the two row queries are overridden. Every other DAO call still uses this store's
        // writable database.
        override fun postDao() = object : PostDao(writableDatabase) {
            override fun getRowsByPageId(pageId: String) = emptyList<CachedPageRow>()
            override fun getPostRows(postId: String) = emptyList<PostEntity>()
        }
    }

    @After
    fun stop() = server.stop()

    /**
     * Builds a fresh repository each time. Defaults are the shared database and offline mode on.
     */
    private fun model(store: AppDatabase = database, offlineEnabled: Boolean = true) = ViewModelFactory(
        SplashRepository(api, store, NetworkMonitor(context), offlineEnabled)
    ).create(SplashViewModel::class.java)

    /**
     * With no active network info, later fetches see the device as offline. This lasts for the
     * rest of the test.
     */
    private fun goOffline() = shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)

    /**
     * Reads the LiveData once the coroutine has finished. A missing value or any result other than
     * ApiSuccess fails the cast.
     */
    private fun page(model: SplashViewModel) = runBlocking {
        model.GetPagesDetailsCoroutine("10", token)
        (model.pagesDetailsLiveData.value as ApiSuccess).data
    }

    private fun post(model: SplashViewModel) = runBlocking {
        model.GetPostDetailsCoroutine("20", token)
        (model.postDetailsLiveData.value as ApiSuccess).data
    }

    private fun assertPage(page: GetAllPagesResponseList?) {
        assertEquals(listOf("10", "About", "Ada", "ada.png", "Who we are"),
            listOf(page!!.id, page.title, page.authorData!!.name, page.authorData.profileImage, page.content!![0].title))
    }

    private fun assertPost(post: GetAllPagesResponseList?) {
        assertEquals(listOf("20", "Hello", "1", "ada.png", "cover", "News", "audio"), listOf(post!!.id, post.title,
            post.authorData!!.id, post.authorData.profileImage, post.media!!.title, post.categories!![0].name, post.tags!![0].name))
    }

    @Test
    fun pageIsStoredOnFetchAndServedOfflineFromTheRow() {
        assertPage(page(model()))
        // The online fetch must have written exactly one cached page row for id "10".
        assertEquals("About", database.postDao().getCachedPages("10").single().title)
        goOffline()
        assertPage(page(model()))
    }

    @Test
    fun offlinePageFallsBackToTheStoredPage() {
        // This online fetch only fills the store, and its result is ignored.
        page(model(storeWithoutRows))
        goOffline()
        assertPage(page(model(storeWithoutRows)))
    }

    @Test
    fun offlinePageIsNullWhenNothingIsStoredOrOfflineModeIsOff() {
        page(model())
        goOffline()
        // The page was stored above, yet with offline mode off the offline fetch gives null data.
        assertNull(page(model(offlineEnabled = false)))
        // A new store holds none of what the shared one saved, so the result is null as well.
        assertNull(page(model(AppDatabase(context, null))))
    }

    @Test
    fun postIsStoredOnFetchAndServedOfflineFromTheRow() {
        assertPost(post(model()))
        // The online fetch must have written exactly one post entity for id "20".
        assertEquals("Hello", database.postDao().getPostEntities("20").single().title)
        goOffline()
        assertPost(post(model()))
    }

    @Test
    fun offlinePostFallsBackToTheStoredEntity() {
        post(model(storeWithoutRows))
        goOffline()
        assertPost(post(model(storeWithoutRows)))
    }

    @Test
    fun offlinePostIsEmptyWhenNothingIsStoredAndNullWhenOfflineModeIsOff() {
        post(model())
        goOffline()
        assertNull(post(model(offlineEnabled = false)))
        // Unlike pages, a post with nothing stored comes back as an empty GetAllPagesResponseList
        // rather than null.
        assertEquals(GetAllPagesResponseList(), post(model(AppDatabase(context, null))))
    }
}
