/*
 * Fetches all pages for postId and stores the wrapped result in pagesLiveData.
 */
package app.viewmodel

import base.BaseRepository

suspend fun SplashViewModel.GetAllPagesCoroutine(postId: String){
    pagesLiveData.value =
        BaseRepository.safeApiCall { repository.getAllPages(postId) }
}
