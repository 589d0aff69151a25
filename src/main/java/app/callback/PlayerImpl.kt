package app.callback

/**
 * The player's implementation: a [PlaybackInfoUpdate] carries the playback info that listeners are told of.
 */
class PlayerImpl {
    class PlaybackInfoUpdate(@JvmField val playbackInfo: PlaybackInfo)
}
