/*
 * Sends profile calls with SplashRepository's token headers. Logout posts with just the token. A
 * profile update posts fields to the given user id.
 */
package repository

import app.supersoundpbm5_5.android.network.ApiService
import base.BaseRepository

class ProfileRepository(val api: ApiService) : BaseRepository() {

    suspend fun logoutRequest(token: String) = api.logout(SplashRepository.tokenHeaders(token))

    suspend fun updateUserProfile(userId: String, token: String, fields: HashMap<String, String>) =
        api.updateUserProfile(SplashRepository.tokenHeaders(token), userId, fields)
}
