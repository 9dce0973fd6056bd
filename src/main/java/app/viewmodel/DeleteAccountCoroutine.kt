/*
 * Sends a logout request with the token, runs onComplete only on ApiSuccess, then stores the
 * result either way.
 */
package app.viewmodel

import app.supersoundpbm5_5.android.network.ApiResult
import base.BaseRepository

suspend fun ProfileViewModel.DeleteAccountCoroutine(token: String,onComplete: () -> Unit) {
    val logoutStatus=BaseRepository.safeApiCall { repository.logoutRequest(token) }
    if (logoutStatus is ApiResult.ApiSuccess) {
        onComplete()
    }
    // The this. prefix targets the property, which the local val of the same name shadows.
    this.logoutStatus.value = logoutStatus
}
