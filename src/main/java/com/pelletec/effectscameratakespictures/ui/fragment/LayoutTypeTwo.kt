package com.pelletec.effectscameratakespictures.ui.fragment

// Returns the same item layout for every model
class LayoutTypeTwo(private val layout: Int) : (Any, Int) -> Int {
    /**
     * The item and position are ignored, so every row uses one layout id.
     */
    override fun invoke(item: Any, position: Int): Int {
        return layout
    }
}
