package app.viewmodel

import app.supersoundpbm5_5.android.network.ApiResult
import app.supersoundpbm5_5.android.network.ApiResult.ApiError
import app.supersoundpbm5_5.android.network.ApiResult.ApiSuccess
import app.supersoundpbm5_5.android.network.ApiService
import app.supersoundpbm5_5.android.network.response.ErrorBody
import backend.ApiServer
import base.BaseRepository
import base.ViewModelFactory
import java.net.SocketTimeoutException
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import repository.SplashRepository
import retrofit2.HttpException
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class SplashViewModelTest {
    private val server = ApiServer().start()
    private val model = ViewModelFactory(SplashRepository(ApiService.create(server.baseUrl)))
        .create(SplashViewModel::class.java)
    /**
     * Lazy, so only tests that use the token fetch it, once per test instance, through
     * GetTokenCoroutine.
     */
    private val token by lazy {
        runBlocking { model.GetTokenCoroutine() }
        (model.tokenLiveData.value as ApiSuccess).data!!["token"].asString
    }

    @After
    fun stop() = server.stop()

    /**
     * Casts to a success with non-null data. Any error result throws here, so the test fails at
     * that point.
     */
    private fun <T> data(result: ApiResult<T>?) = (result as ApiSuccess<T>).data!!

    @Test
    fun tokenIsFetchedWithoutOne() {
        assertEquals(36, token.length)
    }

    @Test
    fun initAndSettingsComeWithTheToken() = runBlocking {
        model.GetInitApiCoroutine(token)
        model.GetSettingsCoroutine(token)
        assertEquals("Demo", data(model.initLiveData.value)["appName"].asString)
        assertEquals("light", data(model.settingsLiveData.value)["theme"].asString)
    }

    @Test
    fun categoriesPagesAndTagSearch() = runBlocking {
        model.GetAllCategoriesCoroutine(token)
        model.GetAllPagesCoroutine("10")
        model.GetAllTagsSearchCoroutine("AUD", mapOf("categoryId" to "2"))
        assertEquals(listOf("News", "Guides"), data(model.categoriesLiveData.value).map { it.name })
        assertEquals(listOf("Team"), data(model.pagesLiveData.value).map { it.title })
        assertEquals(listOf("audio tips"), data(model.tagsLiveData.value).map { it.name })
    }

    /**
     * A token the server never issued is expected to give 401, with the error body parsed.
     */
    @Test
    fun httpErrorGivesItsCodeAndBody() = runBlocking {
        model.GetSettingsCoroutine("not-issued")
        assertEquals(ApiError(false, 401, ErrorBody("Invalid or missing token")), model.settingsLiveData.value)
    }

    /**
     * A 500 reply whose body is not JSON is expected to give both code and body null, not just the
     * body. A timeout sets only isTimeOut, and any other throwable gives false, null, null.
     */
    @Test
    fun otherFailuresGiveNullsAndTimeoutsSayso() = runBlocking {
        val unreadable = HttpException(Response.error<Any>(500, ResponseBody.create(null, "<html>")))
        assertEquals(ApiError(false, null, null), BaseRepository.safeApiCall<Any> { throw unreadable })
        assertEquals(ApiError(true, null, null), BaseRepository.safeApiCall<Any> { throw SocketTimeoutException() })
        assertEquals(ApiError(false, null, null), BaseRepository.safeApiCall<Any> { error("boom") })
    }
}
