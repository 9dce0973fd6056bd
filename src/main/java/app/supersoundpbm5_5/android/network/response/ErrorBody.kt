/*
 * Body of a failed reply, carrying the server's message if given.
 */
package app.supersoundpbm5_5.android.network.response

data class ErrorBody(val message: String? = null)
