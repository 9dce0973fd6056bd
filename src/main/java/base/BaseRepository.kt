package base

import api.ApiResult
import api.ApiResult.ApiError
import api.ApiResult.ApiSuccess
import app.supersoundpbm5_5.android.network.response.ErrorBody
import com.google.gson.Gson
import fj.c0_2
import hk.m_2
import java.net.SocketTimeoutException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.v

abstract class BaseRepository {

    /**
     * [This method use for safe api call with safe response]
     */
    suspend fun <T : Any> safeApiCall(call: suspend () -> T?): ApiResult<T> {
        // Runs the call on the IO dispatcher, so callers may start it from the main thread.
        return withContext(Dispatchers.IO) {
            try {
                // Any Throwable from call becomes an ApiError; a null result still becomes
                // ApiSuccess.
                ApiSuccess(call.invoke()) as ApiResult<T>
            } catch (e: Throwable) {
                e.printStackTrace()
                // Only m_2 errors carry a parsed ErrorBody and n; if parsing fails, an ApiError
                // with nulls is returned instead.
                if (e is m_2) {
                    try {
                        val mHttpException = e as m_2
                        val gson = Gson()
                        val errorBody = gson.fromJson(
                            mHttpException.o?.c?.let { body ->
                                // Reuses the body's cached reader or creates and caches a new one
                                body.n ?: c0_2.a_2(
                                    body.g(),
                                    body.f()?.a(ui.a_2.b) ?: ui.a_2.b
                                ).also { body.n = it }
                            },
                            ErrorBody::class.java
                        )

                        ApiError(isTimeOut = false, mHttpException.n, errorBody)
                    } catch (ex: Exception) {
                        "----->".v(e.toString())
                        ApiError(isTimeOut = false, null, null)
                    }
                } else if (e is SocketTimeoutException) {
                    // Timeouts are the only failure with isTimeOut set to true.
                    ApiError(isTimeOut = true, null, null)
                } else {
                    "------->".v(e.toString())
                    ApiError(isTimeOut = false, null, null)
                }
            }
        }
    }
}
