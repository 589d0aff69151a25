package app.callback

/**
 * The player: its [EventListener] is told of changes; a listener overrides the ones it needs.
 */
interface Player {
    interface EventListener {
        fun onIsLoadingChanged(isLoading: Boolean) {}

        fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {}
    }
}
