package app.extractor

/**
 * A seeker that searches a stream by bisection: its [SeekTimestampConverter] turns a time into the stream's
 * own unit (e.g. a sample index).
 */
class BinarySearchSeeker {
    fun interface SeekTimestampConverter {
        fun timeUsToTargetTime(timeUs: Long): Long
    }
}
