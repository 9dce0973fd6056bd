package util

import android.util.Log

/** Logs [message] at verbose level, tagged with this string. */
fun String.v(message: String) {
    Log.v(this, message)
}
