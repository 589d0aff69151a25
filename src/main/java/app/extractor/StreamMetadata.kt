package app.extractor

/**
 * An audio stream's metadata: samples per second and the number of samples in the stream.
 */
class StreamMetadata(@JvmField val sampleRate: Int, @JvmField val totalSamples: Long)
