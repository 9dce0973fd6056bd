/*
 * Calls the init endpoint with the token and stores the wrapped result in initLiveData.
 */
package app.viewmodel

import base.BaseRepository

suspend fun SplashViewModel.GetInitApiCoroutine(token: String){
    initLiveData.value =
        BaseRepository.safeApiCall { repository.getInitApi(token) }
}
