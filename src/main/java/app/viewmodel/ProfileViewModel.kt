/*
 * Holds profile and logout results as LiveData of ApiResult, which suspend extension functions in
 * this package fill by calling its repository.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.supersoundpbm5_5.android.network.ApiResult
import app.supersoundpbm5_5.android.network.models.login.LogoutData
import app.supersoundpbm5_5.android.network.models.userProfile.ProfileData
import repository.ProfileRepository

/**
 * The repository is public so that extension functions declared in other files can call it.
 */
class ProfileViewModel(val repository: ProfileRepository): ViewModel() {
    val profileData = MutableLiveData<ApiResult<ProfileData>>()
    val updatedProfileData = MutableLiveData<ApiResult<ProfileData>>()
    val logoutData = MutableLiveData<ApiResult<LogoutData>>()
    /**
     * Both logout holders carry ApiResult<LogoutData>, and each of the two logout extensions
     * writes its own one.
     */
    val logoutStatus = MutableLiveData<ApiResult<LogoutData>>()
    val profileResult = MutableLiveData<ApiResult<ProfileData>>()
}
