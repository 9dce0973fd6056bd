/*
 * Fetches details of page id using the token and stores the wrapped result in
 * pagesDetailsLiveData.
 */
package app.viewmodel

import base.BaseRepository

suspend fun SplashViewModel.GetPagesDetailsCoroutine(id: String, token: String){
    pagesDetailsLiveData.value =
        BaseRepository.safeApiCall { repository.getPagesDetails(id, token) }
}
