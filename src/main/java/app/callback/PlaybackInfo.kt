package app.callback

/**
 * The player's state at one moment.
 */
class PlaybackInfo(
    @JvmField val playWhenReady: Boolean,
    @JvmField val playbackState: Int,
    @JvmField val isLoading: Boolean
)
