package logging

import android.util.Log
import java.nio.ByteBuffer

/**
 * The app's log, written to android.util.Log under one tag.
 */
object DebugLogger {
    private const val TAG = "DebugLogger"

    /**
     * Logs at debug level. With arguments, the message is a format string for them.
     */
    fun log(msg: Any?, vararg args: Any?) {
        Log.d(TAG, if (args.isEmpty()) msg.toString() else String.format(msg.toString(), *args))
    }

    /**
     * Logs at error level.
     */
    fun e(msg: String?) {
        Log.e(TAG, msg.toString())
    }

    /**
     * The four bytes of the value, most significant first.
     */
    @JvmStatic
    fun intToBytes(value: Int): ByteArray = ByteBuffer.allocate(4).putInt(value).array()
}
