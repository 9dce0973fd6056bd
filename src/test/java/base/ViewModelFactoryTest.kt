/*
 * Checks that ViewModelFactory builds each listed view model over the repository it was given. It
 * also checks that a repository of the wrong type throws ClassCastException and an unlisted
 * ViewModel class throws IllegalArgumentException.
 */
package base

import androidx.lifecycle.ViewModel
import app.supersoundpbm5_5.android.network.ApiService
import app.viewmodel.CartViewModel
import app.viewmodel.LoginViewModel
import app.viewmodel.ProductDetailsViewModel
import app.viewmodel.ProfileViewModel
import app.viewmodel.ReviewsViewModel
import app.viewmodel.SplashViewModel
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import repository.CartRepository
import repository.LoginRepository
import repository.ProductDetailsRepository
import repository.ProfileRepository
import repository.ReviewsRepository
import repository.SplashRepository

@RunWith(RobolectricTestRunner::class)
class ViewModelFactoryTest {
    @Test
    fun createsEachViewModelOverItsRepository() {
        // Building the Retrofit service makes no request, so this URL is never contacted.
        val unusedApi = ApiService.create("http://localhost/")
        val pairs = listOf(
            SplashViewModel::class.java to SplashRepository(unusedApi),
            LoginViewModel::class.java to LoginRepository(),
            ProductDetailsViewModel::class.java to ProductDetailsRepository(),
            ReviewsViewModel::class.java to ReviewsRepository(),
            ProfileViewModel::class.java to ProfileRepository(unusedApi),
            CartViewModel::class.java to CartRepository(),
        )
        // Each created model must be of exactly the requested class and hold the very repository
        // passed in. getRepository is the getter of the Kotlin repository property.
        for ((modelClass, repository) in pairs) {
            val model = ViewModelFactory(repository).create(modelClass)
            assertSame(modelClass, model.javaClass)
            assertSame(repository, model.javaClass.getMethod("getRepository").invoke(model))
        }
    }

    @Test(expected = ClassCastException::class)
    fun wrongRepositoryThrows() {
        // A CartRepository cannot serve SplashViewModel, which takes a SplashRepository.
        ViewModelFactory(CartRepository()).create(SplashViewModel::class.java)
    }

    @Test(expected = IllegalArgumentException::class)
    fun unlistedClassThrows() {
        // An anonymous ViewModel subclass is not among the classes the factory builds.
        ViewModelFactory(CartRepository()).create(object : ViewModel() {}.javaClass)
    }
}
