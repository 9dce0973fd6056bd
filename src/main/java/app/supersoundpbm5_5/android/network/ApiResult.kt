package app.supersoundpbm5_5.android.network

import app.supersoundpbm5_5.android.network.response.ErrorBody

/**
 * The outcome of one API call: the data that came back, or why none did.
 */
sealed class ApiResult<out T> {
    data class ApiSuccess<out T>(val data: T?) : ApiResult<T>()
    data class ApiError(val isTimeOut: Boolean, val code: Int?, val errorBody: ErrorBody?) : ApiResult<Nothing>()
}
