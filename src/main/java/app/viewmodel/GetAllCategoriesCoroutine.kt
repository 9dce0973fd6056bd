/*
 * Fetches all categories with the token and stores the wrapped result in categoriesLiveData.
 */
package app.viewmodel

import base.BaseRepository

suspend fun SplashViewModel.GetAllCategoriesCoroutine(token: String){
    categoriesLiveData.value =
        BaseRepository.safeApiCall { repository.getAllCategories(token) }
}
