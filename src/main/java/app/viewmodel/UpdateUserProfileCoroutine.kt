/*
 * Sends the profile fields for userId with the token and stores the wrapped result in profileData.
 */
package app.viewmodel

import base.BaseRepository

suspend fun ProfileViewModel.UpdateUserProfileCoroutine(profileFields: HashMap<String, String>,userId:String,token: String) {
    // The repository takes userId, then token, then the fields, which is a different order from
    // this function's parameters.
    profileData.value =
        BaseRepository.safeApiCall { repository.updateUserProfile(userId,token,profileFields) }
}
