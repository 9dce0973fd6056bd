/*
 * Fetches details of post postId with the token, storing the wrapped result in
 * postDetailsLiveData.
 */
package app.viewmodel

import base.BaseRepository

suspend fun SplashViewModel.GetPostDetailsCoroutine(postId: String, token: String){
    postDetailsLiveData.value =
        BaseRepository.safeApiCall { repository.getPostDetails(postId, token) }
}
