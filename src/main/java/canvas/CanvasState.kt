package canvas

import com.pelletec.effectscameratakespictures.ui.picture.TouchState

/** The edit state of each photo slot of a collage layout, in slot order; all start unmoved. */
class CanvasState(imageCount: Int) {
    val photoStates: Array<TouchState> = Array(imageCount) { TouchState() }
}
