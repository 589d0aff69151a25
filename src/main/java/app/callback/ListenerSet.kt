package app.callback

/**
 * The player's listener set: an [Event] is one notification, handed to each listener in turn.
 */
class ListenerSet {
    fun interface Event {
        fun invoke(listener: Player.EventListener)
    }
}
