package event

/**
 * EventBus event: the chosen sticker type changed.
 */
class ChangeStickerResourceTypeIdEvent
