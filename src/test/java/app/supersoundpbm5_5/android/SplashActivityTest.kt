package app.supersoundpbm5_5.android

import android.os.Looper
import app.supersoundpbm5_5.android.network.ApiResult.ApiSuccess
import backend.ApiServer
import java.net.URI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Starts the app against the API's stand-in and prints what the splash loads brought back. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    @Test
    fun startLoadsTokenInitAndSettings() {
        val baseUrl = URI(RuntimeEnvironment.getApplication().getString(R.string.base_url))
        val server = ApiServer(baseUrl.port).start()
        try {
            val model = Robolectric.buildActivity(SplashActivity::class.java).setup().get().splashViewModel
            // Gives the loads ten seconds before the test stops waiting.
            val deadline = System.currentTimeMillis() + 10_000
            // Idling the main looper lets the MainScope coroutine resume; the sleep leaves time
            // for replies. Settings is set last, so a failed token leaves it null until the
            // deadline, and the assertion below then fails.
            while (model.settingsLiveData.value == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            val results = listOf(model.tokenLiveData, model.initLiveData, model.settingsLiveData).map { it.value }
            results.forEach(::println)
            assertTrue(results.all { it is ApiSuccess })
            assertEquals("light", (results[2] as ApiSuccess).data!!["theme"].asString)
        } finally {
            server.stop()
        }
    }
}
