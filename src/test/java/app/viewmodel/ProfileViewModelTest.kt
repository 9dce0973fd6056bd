package app.viewmodel

import app.supersoundpbm5_5.android.network.ApiResult.ApiError
import app.supersoundpbm5_5.android.network.ApiResult.ApiSuccess
import app.supersoundpbm5_5.android.network.ApiService
import app.supersoundpbm5_5.android.network.models.userProfile.ProfileData
import backend.ApiServer
import base.ViewModelFactory
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import repository.ProfileRepository

@RunWith(RobolectricTestRunner::class)
class ProfileViewModelTest {
    private val server = ApiServer().start()
    private val api = ApiService.create(server.baseUrl)
    private val model = ViewModelFactory(ProfileRepository(api)).create(ProfileViewModel::class.java)
    /**
     * getToken is called with no headers at all.
     */
    private val token = runBlocking { api.getToken(emptyMap()) }["token"].asString

    @After
    fun stop() = server.stop()

    @Test
    fun updateProfileStoresTheFields() = runBlocking {
        // Updates user "1"; the stored result is expected to echo the id and the new name.
        model.UpdateUserProfileCoroutine(hashMapOf("name" to "Grace"), "1", token)
        assertEquals(ApiSuccess(ProfileData("1", "Grace")), model.profileData.value)
    }

    @Test
    fun logoutCompletesOnlyOnSuccess() = runBlocking {
        var completed = 0
        model.PerformLogoutCoroutine(token) { completed++ }
        assertTrue(model.logoutData.value is ApiSuccess)
        model.PerformLogoutCoroutine(token) { completed++ }
        assertEquals(401, (model.logoutData.value as ApiError).code)
        assertEquals(1, completed)
    }

    @Test
    fun deleteAccountCompletesOnlyOnSuccess() = runBlocking {
        var completed = 0
        model.DeleteAccountCoroutine(token) { completed++ }
        assertTrue(model.logoutStatus.value is ApiSuccess)
        model.DeleteAccountCoroutine(token) { completed++ }
        assertEquals(401, (model.logoutStatus.value as ApiError).code)
        assertEquals(1, completed)
        assertEquals(null, model.logoutData.value)
    }
}
