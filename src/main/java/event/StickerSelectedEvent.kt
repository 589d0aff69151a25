package event

/**
 * EventBus event: the sticker at [url] was chosen in the sticker list.
 */
class StickerSelectedEvent(val url: String)
