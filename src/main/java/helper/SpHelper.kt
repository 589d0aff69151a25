package helper

import android.content.Context
import android.content.SharedPreferences

/**
 * Reads and writes single values of the app's default preferences file.
 */
object SpHelper {
    /**
     * A preferences slot that a caller opens itself and keeps for later use.
     */
    @JvmField
    var preferences: SharedPreferences? = null

    private fun sp(context: Context): SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    fun get(context: Context, key: String, defValue: Boolean): Boolean = getBoolean(context, key, defValue)

    fun getBoolean(context: Context, key: String, defValue: Boolean): Boolean =
        sp(context).getBoolean(key, defValue)

    fun getInt(context: Context, key: String, defValue: Int): Int = sp(context).getInt(key, defValue)

    fun getLong(context: Context, key: String, defValue: Long): Long = sp(context).getLong(key, defValue)

    fun put(context: Context, key: String, value: Boolean) {
        sp(context).edit().putBoolean(key, value).apply()
    }

    fun put(context: Context, key: String, value: Long) {
        putLong(context, key, value)
    }

    fun putInt(context: Context, key: String, value: Int) {
        sp(context).edit().putInt(key, value).apply()
    }

    fun putLong(context: Context, key: String, value: Long) {
        sp(context).edit().putLong(key, value).apply()
    }
}
