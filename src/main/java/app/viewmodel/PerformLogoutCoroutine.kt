/*
 * Sends a logout request, calls onComplete only on ApiSuccess, and then publishes the result,
 * success or not, to logoutData.
 */
package app.viewmodel

import app.supersoundpbm5_5.android.network.ApiResult
import base.BaseRepository

suspend fun ProfileViewModel.PerformLogoutCoroutine(token: String, onComplete: () -> Unit) {
    val logoutData = BaseRepository.safeApiCall { repository.logoutRequest(token) }
    if (logoutData is ApiResult.ApiSuccess)
        onComplete()
    // This runs after onComplete, so observers get the result only once the callback has returned.
    this.logoutData.value = logoutData
}
