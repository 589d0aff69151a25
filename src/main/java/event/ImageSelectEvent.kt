package event

/**
 * EventBus event: the picture at [index] of the picture list was tapped.
 */
class ImageSelectEvent(val index: Int)
