package device

/**
 * Told why a device id can't be had.
 */
interface ErrorCallback {
    fun onError(error: Exception)
}
