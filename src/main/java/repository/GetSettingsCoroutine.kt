/*
 * Fetches the app settings from the API, sending the default headers plus the token under
 * AmsMasterToken.
 */
package repository

class GetSettingsCoroutine(private val repository: SplashRepository, private val token: String) {

    suspend operator fun invoke() = run {
        val headers = SplashRepository.defaultHeaders().apply {
            this["AmsMasterToken"] = token
        }
        repository.api.fetchSettings(headers)
    }
}
