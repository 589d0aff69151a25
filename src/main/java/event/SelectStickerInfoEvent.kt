package event

/**
 * EventBus event: a sticker was picked for the editor; [info] is its path.
 */
class SelectStickerInfoEvent(val info: String)
