package com.pelletec.effectscameratakespictures.data.adapter

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.pelletec.effectscameratakespictures.R
import com.pelletec.effectscameratakespictures.data.constant.CropSharedState
import com.pelletec.effectscameratakespictures.entity.CropBean

/**
 * The nine-grid preview: each row is one cell of [bitmap] ([cells] in reading order). A cell marked
 * high is shown at the picture's full resolution, the others in standard definition (half size);
 * each drawn cell is kept in CropSharedState.highBitmaps or normalBitmaps, which the save and share
 * read.
 */
class PhotoAdapter(private val bitmap: Bitmap?, private val cells: ArrayList<CropBean>) :
    RecyclerView.Adapter<PhotoAdapter.CellHolder>() {

    class CellHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.iv_crop_cell)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CellHolder =
        CellHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_crop_cell, parent, false))

    private val drawn = HashMap<Int, Bitmap>()

    override fun getItemCount(): Int = cells.size

    override fun onBindViewHolder(holder: CellHolder, position: Int) {
        val cell = cells[position]
        drawn.remove(position)?.let { old ->
            CropSharedState.highBitmaps.remove(old)
            CropSharedState.normalBitmaps.remove(old)
        }
        val source = bitmap
        if (source == null || cell.cropWidth <= 0 || cell.cropHeight <= 0) {
            holder.image.setImageDrawable(null)
            return
        }
        val high = Bitmap.createBitmap(source, cell.startX, cell.startY, cell.cropWidth, cell.cropHeight)
        if (cell.isHigh) {
            CropSharedState.highBitmaps.add(high)
            drawn[position] = high
            holder.image.setImageBitmap(high)
        } else {
            val normal = Bitmap.createScaledBitmap(
                high, Math.max(1, cell.cropWidth / 2), Math.max(1, cell.cropHeight / 2), true
            )
            CropSharedState.normalBitmaps.add(normal)
            drawn[position] = normal
            holder.image.setImageBitmap(normal)
        }
    }
}
