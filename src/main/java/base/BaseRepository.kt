/*
 * Wraps suspending network calls so callers get an ApiResult instead of a thrown exception.
 * safeApiCall runs the call on the IO dispatcher and returns its value as ApiSuccess. Any error
 * becomes an ApiError after the stack trace is printed, with separate handling for HTTP failures,
 * socket timeouts and everything else.
 */
package base

import app.supersoundpbm5_5.android.network.ApiResult
import app.supersoundpbm5_5.android.network.ApiResult.ApiError
import app.supersoundpbm5_5.android.network.ApiResult.ApiSuccess
import app.supersoundpbm5_5.android.network.response.ErrorBody
import com.google.gson.Gson
import java.net.SocketTimeoutException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import util.v

abstract class BaseRepository {
    companion object {

        /**
         * [This method use for safe api call with safe response]
         */
        suspend fun <T : Any> safeApiCall(call: suspend () -> T?): ApiResult<T> {
            // withContext moves the call onto Dispatchers.IO, so callers may start it from the
            // main thread, and resumes on the caller's context with the ApiResult.
            return withContext(Dispatchers.IO) {
                try {
                    ApiSuccess(call.invoke())
                } catch (e: Throwable) {
                    e.printStackTrace()
                    // Only HttpException errors carry a parsed ErrorBody and code; if parsing fails, an
                    // ApiError with nulls is returned instead.
                    if (e is HttpException) {
                        try {
                            val gson = Gson()
                            // Malformed JSON makes Gson throw, which jumps to the catch below, so
                            // the HTTP code from e.code() is lost as well.
                            val errorBody = gson.fromJson(
                                e.response()?.errorBody()?.charStream(),
                                ErrorBody::class.java
                            )

                            ApiError(isTimeOut = false, e.code(), errorBody)
                        } catch (ex: Exception) {
                            "----->".v(e.toString())
                            ApiError(isTimeOut = false, null, null)
                        }
                    } else if (e is SocketTimeoutException) {
                        // This is the only branch that sets isTimeOut to true; the code and body
                        // stay null.
                        ApiError(isTimeOut = true, null, null)
                    } else {
                        "------->".v(e.toString())
                        ApiError(isTimeOut = false, null, null)
                    }
                }
            }
        }
    }
}
