/*
 * Builds ViewModels from one shared repository instance. create tests the requested class against
 * six ViewModel types in order. It casts the held BaseRepository to the matching repository
 * subtype and passes it to that ViewModel's constructor. The factory must be built with the
 * repository that matches the ViewModel later requested. A mismatch fails with ClassCastException,
 * and an unlisted class throws IllegalArgumentException.
 */
package base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import repository.CartRepository
import repository.LoginRepository
import repository.ProductDetailsRepository
import repository.ProfileRepository
import repository.ReviewsRepository
import repository.SplashRepository
import app.viewmodel.CartViewModel
import app.viewmodel.LoginViewModel
import app.viewmodel.ProductDetailsViewModel
import app.viewmodel.ProfileViewModel
import app.viewmodel.ReviewsViewModel
import app.viewmodel.SplashViewModel

class ViewModelFactory(
    val repository: BaseRepository
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            // isAssignableFrom is also true when modelClass is a supertype of the listed class, so
            // the first match wins. For example, asking for ViewModel itself returns a
            // SplashViewModel.
            modelClass.isAssignableFrom(SplashViewModel::class.java) -> SplashViewModel(
                repository as SplashRepository
            )
            modelClass.isAssignableFrom(LoginViewModel::class.java) -> LoginViewModel(
                repository as LoginRepository
            )
            modelClass.isAssignableFrom(ProductDetailsViewModel::class.java) -> ProductDetailsViewModel(
                repository as ProductDetailsRepository
            )
            modelClass.isAssignableFrom(ReviewsViewModel::class.java) -> ReviewsViewModel(
                repository as ReviewsRepository
            )
            modelClass.isAssignableFrom(ProfileViewModel::class.java) -> ProfileViewModel(
                repository as ProfileRepository
            )
            modelClass.isAssignableFrom(CartViewModel::class.java) -> CartViewModel(
                repository as CartRepository
            )
            else -> throw IllegalArgumentException("------ViewModel Class not found!")
        } as T
    }
}
