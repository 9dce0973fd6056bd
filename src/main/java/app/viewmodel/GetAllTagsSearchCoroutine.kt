/*
 * Searches tags by query plus the filter map, storing the wrapped result in tagsLiveData.
 */
package app.viewmodel

import base.BaseRepository

suspend fun SplashViewModel.GetAllTagsSearchCoroutine(query: String, filters: Map<String, String>){
    tagsLiveData.value =
        BaseRepository.safeApiCall { repository.getAllTagsSearch(query,filters) }
}
