package device

/**
 * Told when a device id can't be had.
 */
interface ErrorCallback {
    fun onError()
}
