/*
 * Fetches settings with the token and stores the wrapped result in settingsLiveData.
 */
package app.viewmodel

import base.BaseRepository

suspend fun SplashViewModel.GetSettingsCoroutine(token: String){
    settingsLiveData.value =
        BaseRepository.safeApiCall { repository.getSettings(token) }
}
