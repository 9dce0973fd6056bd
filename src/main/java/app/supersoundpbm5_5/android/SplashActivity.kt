/*
 * Wires the launcher screen. One Retrofit API, built from the base_url string resource, feeds a
 * splash repository (which also gets the offline database and a network monitor) and a profile
 * repository. ViewModelFactory turns each repository into its view model. onCreate then starts a
 * MainScope coroutine that fetches a token and, only if a token comes back, loads init and then
 * settings with it.
 */
package app.supersoundpbm5_5.android

import android.app.Activity
import android.os.Bundle
import app.supersoundpbm5_5.android.network.ApiResult
import app.supersoundpbm5_5.android.network.ApiService
import app.viewmodel.GetInitApiCoroutine
import app.viewmodel.GetSettingsCoroutine
import app.viewmodel.GetTokenCoroutine
import app.viewmodel.ProfileViewModel
import app.viewmodel.SplashViewModel
import base.ViewModelFactory
import database.AppDatabase
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import repository.NetworkMonitor
import repository.ProfileRepository
import repository.SplashRepository

/**
 * The launcher: builds the API, the offline store and the repositories, and starts the splash
 * loads: a token, then init and settings with it.
 */
class SplashActivity : Activity() {
    /**
     * Set in onCreate. Reading either field before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var splashViewModel: SplashViewModel
    lateinit var profileViewModel: ProfileViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val api = ApiService.create(getString(R.string.base_url))
        val splashRepository = SplashRepository(api, AppDatabase(this), NetworkMonitor(this), offlineEnabled = true)
        splashViewModel = ViewModelFactory(splashRepository).create(SplashViewModel::class.java)
        profileViewModel = ViewModelFactory(ProfileRepository(api)).create(ProfileViewModel::class.java)
        MainScope().launch {
            splashViewModel.GetTokenCoroutine()
            // Reads what the token call left in tokenLiveData. If that is an error, or has no
            // "token" member, the coroutine returns and neither init nor settings is requested.
            val token = (splashViewModel.tokenLiveData.value as? ApiResult.ApiSuccess)?.data?.get("token")?.asString
                ?: return@launch
            // Init and settings run one after the other, so settings is the last value set.
            splashViewModel.GetInitApiCoroutine(token)
            splashViewModel.GetSettingsCoroutine(token)
        }
    }
}
