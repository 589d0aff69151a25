// Stand-in for DslTabLayout (com.github.angcyo:DslTabLayout, JitPack only): DslTabLayout, a horizontal strip of
// tab views (its children). A tap selects a tab: the tabs are restyled from the DslTabLayoutConfig, the indicator
// moves to it, the strip scrolls it into view and the config's onSelectIndexChange is called. The first tab is
// selected at the first layout.
package com.angcyo.tablayout

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.TextView
import kotlin.math.abs

open class DslTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewGroup(context, attrs) {

    val tabIndicator = DslTabIndicator(this)

    private var tabLayoutConfig: DslTabLayoutConfig? = null

    private var currentIndex = -1
    private var previousIndex = -1
    private var moveFraction = 1f
    private var moveAnimator: ValueAnimator? = null

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var lastX = 0f
    private var dragging = false

    init {
        setWillNotDraw(false)
    }

    /** Sets the config (by default the current one, or a new one) and lets [doIt] fill it in. */
    fun setTabLayoutConfig(
        config: DslTabLayoutConfig = tabLayoutConfig ?: DslTabLayoutConfig(),
        doIt: DslTabLayoutConfig.() -> Unit = {}
    ) {
        tabLayoutConfig = config
        config.doIt()
        styleTabs(currentIndex, currentIndex, 1f)
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        child.setOnClickListener { select(indexOfChild(it), true) }
        styleTabs(currentIndex, currentIndex, 1f)
    }

    private fun select(index: Int, fromUser: Boolean) {
        val from = currentIndex
        val reselect = from == index
        currentIndex = index
        if (!reselect) {
            previousIndex = if (from < 0) index else from
            moveAnimator?.cancel()
            if (from < 0) {
                moveFraction = 1f
                styleTabs(index, index, 1f)
            } else {
                moveAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
                    duration = 240
                    addUpdateListener {
                        moveFraction = it.animatedValue as Float
                        styleTabs(from, index, moveFraction)
                        invalidate()
                    }
                    start()
                }
            }
            scrollToTab(index)
            invalidate()
        }
        tabLayoutConfig?.onSelectIndexChange?.invoke(from, mutableListOf(index), reselect, fromUser)
    }

    /** Styles the tabs for a move from [from] to [to] at [fraction] (1: [to] fully selected). */
    private fun styleTabs(from: Int, to: Int, fraction: Float) {
        val config = tabLayoutConfig ?: return
        for (i in 0 until childCount) {
            val tab = getChildAt(i) as? TextView ?: continue
            // How far this tab is selected: 1 selected, 0 deselected, between while it gains or loses the selection.
            val selected = when {
                i == to && i == from -> 1f
                i == to -> if (config.tabEnableGradientColor || config.tabEnableGradientTextSize) fraction else 1f
                i == from -> if (config.tabEnableGradientColor || config.tabEnableGradientTextSize) 1f - fraction else 0f
                else -> 0f
            }
            if (config.hasTabSelectColor() && config.hasTabDeselectColor()) {
                val amount = if (config.tabEnableGradientColor) selected else if (i == to) 1f else 0f
                tab.setTextColor(argb.evaluate(amount, config.tabDeselectColor, config.tabSelectColor) as Int)
            } else if (i == to && config.hasTabSelectColor()) {
                tab.setTextColor(config.tabSelectColor)
            } else if (i != to && config.hasTabDeselectColor()) {
                tab.setTextColor(config.tabDeselectColor)
            }
            if (config.tabEnableTextBold) {
                tab.typeface = if (i == to) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            }
            if (config.tabEnableGradientTextSize && config.tabTextMinSize > 0 && config.tabTextMaxSize > 0) {
                val size = config.tabTextMinSize + (config.tabTextMaxSize - config.tabTextMinSize) * selected
                tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
            }
        }
    }

    private fun scrollToTab(index: Int) {
        val tab = getChildAt(index) ?: return
        val target = tab.left + tab.width / 2 - width / 2
        scrollTo(target.coerceIn(0, maxScroll()), 0)
    }

    private fun maxScroll(): Int {
        val last = if (childCount > 0) getChildAt(childCount - 1) else return 0
        return maxOf(0, last.right + paddingRight - width)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val childHeightSpec = if (heightMode == MeasureSpec.UNSPECIFIED) {
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        } else {
            MeasureSpec.makeMeasureSpec(maxOf(0, heightSize - paddingTop - paddingBottom), heightMode)
        }
        var contentWidth = 0
        var contentHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), childHeightSpec)
            contentWidth += child.measuredWidth
            contentHeight = maxOf(contentHeight, child.measuredHeight)
        }
        val width = resolveSize(contentWidth + paddingLeft + paddingRight, widthMeasureSpec)
        val height = resolveSize(contentHeight + paddingTop + paddingBottom, heightMeasureSpec)
        setMeasuredDimension(width, height)
        // Tabs fill the strip's height.
        val fillHeight = MeasureSpec.makeMeasureSpec(height - paddingTop - paddingBottom, MeasureSpec.EXACTLY)
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.measure(MeasureSpec.makeMeasureSpec(child.measuredWidth, MeasureSpec.EXACTLY), fillHeight)
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var x = paddingLeft
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.layout(x, paddingTop, x + child.measuredWidth, paddingTop + child.measuredHeight)
            x += child.measuredWidth
        }
        if (currentIndex < 0 && childCount > 0) {
            select(0, false)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val to = getChildAt(currentIndex) ?: return
        val from = getChildAt(previousIndex) ?: to
        tabIndicator.draw(
            canvas,
            from.left + from.width / 2f, from.width,
            to.left + to.width / 2f, to.width,
            moveFraction
        )
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                lastX = ev.x
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> if (!dragging && maxScroll() > 0 && abs(ev.x - downX) > touchSlop) {
                dragging = true
                lastX = ev.x
                parent?.requestDisallowInterceptTouchEvent(true)
            }
        }
        return dragging
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> lastX = event.x
            MotionEvent.ACTION_MOVE -> {
                scrollTo((scrollX + (lastX - event.x)).toInt().coerceIn(0, maxScroll()), 0)
                lastX = event.x
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> dragging = false
        }
        return maxScroll() > 0
    }

    private companion object {
        val argb = ArgbEvaluator()
    }
}
