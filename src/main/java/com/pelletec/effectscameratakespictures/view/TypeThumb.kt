/*
 * Draws a grid of cells under an optional header drawable, and sizes itself from its own
 * properties rather than from the parent's constraints. The init block reads styled XML attributes
 * into the properties. onMeasure adds the scaled header height to the grid size, and onDraw calls
 * drawThumbCells, which paints the header first and then border strips and cells below it. Setters
 * of properties that change size call requestLayout, while colors and the used-cell count only
 * call invalidate. drawThumbCells is public, so callers can also draw into another canvas with a
 * list of drawables shown in place of plain cells.
 */
package com.pelletec.effectscameratakespictures.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import com.pelletec.effectscameratakespictures.R

class TypeThumb @JvmOverloads constructor(
    /**
     * 上下文
     */
    context: Context,
    /**
     * 属性值
     */
    attrs: AttributeSet? = null
) :
    View(context, attrs, 0, 0) {
    /**
     * Reused for every border strip and plain-cell fill; drawThumbCells switches its color from
     * the border color to the cell background color partway through.
     */
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Scratch rectangle changed in place for each border strip and cell, so drawing allocates no
     * RectF.
     */
    private val tableRect: RectF = RectF()

    /**
     * 头部显示内容
     */
    var thumbTableHead: Drawable? = null
        set(thumbTableHead) {
            field = thumbTableHead
            // The header's size feeds heightForWidth and so the measured height, so a new header
            // needs a fresh layout, not just a redraw.
            requestLayout()
        }

    /**
     * 格子的边框大小
     */
    var thumbBorderWidth = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 2f, context.resources.displayMetrics
    ).toInt().toFloat()
        set(thumbBorderWidth) {
            field = thumbBorderWidth
            requestLayout()
        }

    /**
     * 格子的边框颜色
     */
    var thumbBorderColor = -1
        set(thumbBorderColor) {
            field = thumbBorderColor
            // Colors do not change the measured size, so a redraw is enough.
            invalidate()
        }

    /**
     * 格子背景颜色
     */
    var thumbCellBackgroundColor = 0xFFE0CC85.toInt()
        set(thumbCellBackgroundColor) {
            field = thumbCellBackgroundColor
            invalidate()
        }

    /**
     * 显示的列数目
     */
    var thumbColumn = 3
        set(thumbColumn) {
            // Zero or negative counts are rejected; drawThumbCells takes each cell index modulo
            // thumbColumn to find row starts.
            if (thumbColumn <= 0) throw IndexOutOfBoundsException("thumbColumn不能少于0")
            field = thumbColumn
            requestLayout()
        }

    /**
     * 显示的行数目
     */
    var thumbRow = 3
        set(thumbRow) {
            // Rows must also be positive, since the row count sets the measured height and the cap
            // on thumbUsedCells.
            if (thumbRow <= 0) throw IndexOutOfBoundsException("thumbRow不能少于0")
            field = thumbRow
            requestLayout()
        }

    /**
     * 宽和高的比例 宽
     */
    var thumbCellRatioWidth = 3
        set(thumbCellRatioWidth) {
            // The ratio pair gives cell height as thumbCellWidth * height / width, e.g. a 10px
            // cell with 3:4 is about 13.33px tall.
            field = thumbCellRatioWidth
            requestLayout()
        }

    /**
     * 宽和高的比例 高
     */
    var thumbCellRatioHeight = 4
        set(thumbCellRatioHeight) {
            field = thumbCellRatioHeight
            requestLayout()
        }

    /**
     * 格子的宽度
     */
    var thumbCellWidth = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 10f, context.resources.displayMetrics
    ).toInt().toFloat()
        set(thumbCellWidth) {
            // Cell width in pixels; the default of 10dp is truncated to whole pixels, like the 2dp
            // border default.
            field = thumbCellWidth
            requestLayout()
        }

    /**
     * 已使用的格子数目
     */
    var thumbUsedCells = 0
        set(thumbUsedCells) {
            // The cap uses the current column and row counts, so those must be set first; e.g. a
            // 3x3 grid allows 0 to 9.
            if (thumbUsedCells > thumbColumn * thumbRow) {
                throw IndexOutOfBoundsException("thumbUsedCells能设置的最大值为：thumbColumn * thumbRow = " + thumbColumn * thumbRow)
            }
            if (thumbUsedCells < 0) throw IndexOutOfBoundsException("thumbUsedCells能设置的最小值为0")
            field = thumbUsedCells
            // The used-cell count only decides how many cells onDraw fills, so a redraw suffices.
            invalidate()
        }

    init {
        // Each value goes through its setter, so the setter checks also run on XML values; a
        // missing attribute falls back to the current value.
        val `as` = context.obtainStyledAttributes(attrs, R.styleable.TypeThumb)
        thumbBorderWidth = `as`.getDimension(R.styleable.TypeThumb_thumb_border_width, thumbBorderWidth)
        thumbBorderColor =
            `as`.getColor(R.styleable.TypeThumb_thumb_border_color, thumbBorderColor)
        thumbCellBackgroundColor =
            `as`.getColor(R.styleable.TypeThumb_thumb_cell_bg_color, thumbCellBackgroundColor)
        // Columns and rows are read before thumbUsedCells so that its upper bound uses the XML
        // grid size.
        thumbColumn = `as`.getInt(R.styleable.TypeThumb_thumb_column, thumbColumn)
        thumbRow = `as`.getInt(R.styleable.TypeThumb_thumb_row, thumbRow)
        thumbCellRatioWidth = `as`.getInt(R.styleable.TypeThumb_thumb_cell_ratio_width, thumbCellRatioWidth)
        thumbCellRatioHeight = `as`.getInt(R.styleable.TypeThumb_thumb_cell_ratio_height, thumbCellRatioHeight)
        thumbCellWidth = `as`.getDimension(R.styleable.TypeThumb_thumb_cell_width, thumbCellWidth)
        thumbUsedCells = `as`.getInt(R.styleable.TypeThumb_thumb_used_cells, thumbUsedCells)
        // No fallback is passed here, so a missing attribute leaves the header null.
        thumbTableHead = `as`.getDrawable(R.styleable.TypeThumb_thumb_table_head)
        `as`.recycle()
    }

    /**
     * 绘制格子中的图案
     *
     * @param canvas 画布
     * @param shows  要显示的图案
     */
    @Suppress("NAME_SHADOWING")
    fun drawThumbCells(canvas: Canvas, shows: List<Drawable>?) {
        // The header is stretched to the full measured width, with the height from heightForWidth
        // keeping its aspect ratio.
        if (thumbTableHead != null) {
            thumbTableHead!!.setBounds(0, 0, measuredWidth, heightForWidth(measuredWidth.toFloat()).toInt())
            thumbTableHead!!.draw(canvas)
        }
        // Everything after the header is drawn shifted down by the header height; restore removes
        // the shift at the end.
        canvas.save()
        canvas.translate(0f, heightForWidth(measuredWidth.toFloat()))
        paint.color = thumbBorderColor
        //画竖向分隔边框
        val drawWidth = thumbBorderWidth + thumbCellWidth
        // Vertical borders are thumbColumn + 1 strips, one border wide and one cell plus one
        // border apart; e.g. border 2 and cell 10 with 3 columns puts them at x = 0, 12, 24, 36.
        tableRect[0f, 0f, 0f] = height.toFloat()
        for (i in 0..thumbColumn) {
            tableRect.left = i * drawWidth
            tableRect.right = tableRect.left + thumbBorderWidth
            canvas.drawRect(tableRect, paint)
        }
        //画横向分隔边框
        val drawHeight = thumbCellWidth * thumbCellRatioHeight / thumbCellRatioWidth + thumbBorderWidth
        tableRect[0f, 0f, width.toFloat()] = 0f
        for (i in 0..thumbRow) {
            tableRect.top = i * drawHeight
            tableRect.bottom = tableRect.top + thumbBorderWidth
            canvas.drawRect(tableRect, paint)
        }

        //画格子
        paint.color = thumbCellBackgroundColor
        //设置格子规则
        val beforeColumnOffset = drawWidth
        val beforeRowOffset = drawHeight
        var cellHeight = thumbCellWidth * thumbCellRatioHeight / thumbCellRatioWidth
        tableRect[0f, 0f, thumbCellWidth] = cellHeight
        // The rect starts as the first cell inside the top-left border and is then moved back one
        // column and one row, so the loop's first offsets bring it back; e.g. border 2, cell 10,
        // ratio 3:4 starts at (-10, -13.33) and the first cell lands at (2, 2).
        tableRect.offset(thumbBorderWidth, thumbBorderWidth)
        tableRect.offset(-beforeColumnOffset, -beforeRowOffset)
        // With a list, its size sets the cell count and each cell shows its drawable; without one,
        // thumbUsedCells plain cells are filled with the background color. A list longer than the
        // grid keeps adding rows below it.
        val length = shows?.size ?: thumbUsedCells
        for (index in 0 until length) {
            // At each row start the rect moves down one row pitch and its x resets one column left
            // of the first cell, so the next offset puts it in column 0; e.g. index 3 with 3
            // columns begins row 2 at y = 17.33.
            if (index % thumbColumn == 0) {
                tableRect.offset(0f, beforeRowOffset)
                tableRect.left = thumbBorderWidth - beforeColumnOffset
                tableRect.right = tableRect.left + thumbCellWidth
            }
            tableRect.offset(beforeColumnOffset, 0f)
            val drawable = shows?.get(index)
            if (drawable != null) {
                val drawRect = Rect()
                // Drawable bounds are integers, so the float cell is rounded outward to cover it
                // fully.
                tableRect.roundOut(drawRect)
                drawable.bounds = drawRect
                drawable.draw(canvas)
            } else {
                canvas.drawRect(tableRect, paint)
            }
        }
        canvas.restore()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // No list is passed, so the view itself only fills thumbUsedCells plain cells.
        drawThumbCells(canvas, null)
    }

    /**
     * 根据头部的宽度，求出，高度
     */
    fun heightForWidth(width: Float): Float {
        // Scales the header's intrinsic aspect ratio to the given width, e.g. a 200x100 header at
        // width 38 gives 19; without a header the result is 0 and the grid starts at the top.
        return if (thumbTableHead != null) {
            width * thumbTableHead!!.intrinsicHeight /
                    thumbTableHead!!.intrinsicWidth
        } else 0f
    }

    /**
     * 确定输出宽高
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        //首先计算 宽度
        val width = thumbBorderWidth * (thumbColumn + 1) + thumbCellWidth * thumbColumn
        //根据头部宽度确定头部高度
        val headHeight = heightForWidth(width)
        //根据格子宽度确定格子高度
        val cellHeight =
            thumbCellWidth * thumbCellRatioHeight / thumbCellRatioWidth * thumbRow + thumbBorderWidth * (thumbRow + 1)
        // The measure specs are not consulted; with 3 columns, 3 rows, border 2, cell 10 and ratio
        // 3:4 the grid is 38 by 48 pixels plus the header height, truncated to Int.
        setMeasuredDimension(width.toInt(), (headHeight + cellHeight).toInt())
    }

    /**
     * 通过资源id设置头部进行绘制
     */
    fun setThumbTableHead(id: Int) {
        // Resource id 0 clears the header; any other id is loaded through ContextCompat and handed
        // to the property setter, which requests layout.
        thumbTableHead = if (id == 0) null else ContextCompat.getDrawable(context, id)
    }
}
