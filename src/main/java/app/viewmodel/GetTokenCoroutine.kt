/*
 * Requests a token with no arguments and stores the wrapped result in tokenLiveData.
 */
package app.viewmodel

import base.BaseRepository

suspend fun SplashViewModel.GetTokenCoroutine(){
    tokenLiveData.value =
        BaseRepository.safeApiCall { repository.getToken() }
}
