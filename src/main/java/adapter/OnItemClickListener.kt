package adapter

import android.view.View

/**
 * A click on a list item: the item's view, the view that was clicked, the item and its position.
 */
interface OnItemClickListener {
    fun onItemClick(itemView: View, view: View, item: Any, position: Int)
}
