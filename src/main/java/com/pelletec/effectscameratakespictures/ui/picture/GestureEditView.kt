/*
 * Turns raw touch events into GestureHandler callbacks: one finger gives per-event drag deltas,
 * two fingers give translation, scale and rotation deltas, and a short, nearly still press is
 * reported as a tap on release. The handler owns every point array and flag. After each event the
 * current positions are copied into the previous-position arrays, so callbacks receive increments
 * since the last event rather than since touch-down. A non-null handler must be set before the
 * first touch, because the lateinit field throws otherwise.
 */
package com.pelletec.effectscameratakespictures.ui.picture

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.sqrt

class GestureEditView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null) :
    View(context, attrs, 0) {
    private lateinit var gestureHandler: GestureHandler

    /**
     * A null argument is ignored and the previously set handler stays in place.
     */
    fun setGestureHandler(gestureHandler: GestureHandler?) {
        if (gestureHandler != null) {
            this.gestureHandler = gestureHandler
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // pointerCount still includes the finger being lifted on ACTION_POINTER_UP, so state is 2
        // there when going from two fingers to one.
        gestureHandler.state = event.pointerCount
        val action = event.actionMasked
        // Local aliases for the handler's arrays, each with x at 0 and y at 1: start and last hold
        // the first and second pointer positions from the previous event, newStart and newLast the
        // current ones, and mode the initial down position.
        val last = gestureHandler.currentPoint
        val mode = gestureHandler.downPoint
        val start = gestureHandler.lastPoint
        val newLast = gestureHandler.deltaPoint
        val newStart = gestureHandler.startPoint
        val timeout = GestureHandler.tapTimeout
        val noScrolled = gestureHandler.active
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                gestureHandler.pointerId = event.getPointerId(0)
                gestureHandler.lastEventTime = System.currentTimeMillis()
                // The down point seeds the current, previous and down positions alike, so the
                // first move is measured from the touch-down spot and the tap test in ACTION_UP
                // compares against it.
                mode[0] = event.getX(0).also { newStart[0] = it }.also { start[0] = it }
                mode[1] = event.getY(0).also { newStart[1] = it }.also { start[1] = it }
                gestureHandler.onDown()
            }

            // Only the arrival of the second finger starts pinch tracking; both ids and positions
            // are recorded so the next move has real starting values.
            MotionEvent.ACTION_POINTER_DOWN -> if (gestureHandler.state == 2) {
                gestureHandler.apply {
                    pointerId = event.getPointerId(0)
                    this.mode = event.getPointerId(1)
                    newStart[0] = event.getX(0)
                    newStart[1] = event.getY(0)
                    newLast[0] = event.getX(1)
                    newLast[1] = event.getY(1)
                    onCancel()
                }
            }

            MotionEvent.ACTION_POINTER_UP -> if (gestureHandler.state > 1) {
                // If the lifted pointer is the tracked one, the remaining finger's position
                // becomes the first-pointer position and its id becomes tracked, so the next
                // one-finger move does not jump by the gap between the fingers.
                if (event.getPointerId(event.actionIndex) == gestureHandler.pointerId) {
                    val newLastX = newLast[0]
                    val newLastY = newLast[1]
                    val newStartX = newStart[0]
                    val newStartY = newStart[1]
                    System.arraycopy(newLast, 0, newStart, 0, 2)
                    gestureHandler.apply {
                        pointerId = this.mode
                    }
                } else {
                    val newStartX = newStart[0]
                    val newStartY = newStart[1]
                    val newlastX = newLast[0]
                }
                gestureHandler.onReset()
            }

            MotionEvent.ACTION_MOVE -> {
                // Moves skipped by the tap-window check still overwrite the previous position at
                // the end of onTouchEvent, so motion inside the window never turns into a drag
                // delta.
                newStart[0] = event.getX(0)
                newStart[1] = event.getY(0)
                // moves inside the tap window are ignored while tap detection is active
                if (!noScrolled || System.currentTimeMillis() - gestureHandler.lastEventTime > timeout) {
                    if (gestureHandler.state > 1) {
                        newLast[0] = event.getX(1)
                        newLast[1] = event.getY(1)
                        // zoom
                        val flXmid = (newStart[0] + newLast[0]) / 2
                        val flYmid = (newStart[1] + newLast[1]) / 2
                        var dx = flXmid - (start[0] + last[0]) / 2
                        var dy = flYmid - (start[1] + last[1]) / 2
                        if (!gestureHandler.enabled) {
                            dx = 0f
                            dy = 0f
                        }

                        // rotation
                        var scale = 1f
                        var rotation = 0f

                        val lstartdeltaX = last[0] - start[0]
                        val lstartdeltaY = last[1] - start[1]
                        val stdistance = sqrt(
                            (lstartdeltaX * lstartdeltaX + lstartdeltaY * lstartdeltaY).toDouble()
                        ).toFloat()
                        val ndeltaX = newStart[0] - newLast[0]
                        val ndeltaY = newStart[1] - newLast[1]
                        val ndistance =
                            sqrt((ndeltaX * ndeltaX + ndeltaY * ndeltaY).toDouble()).toFloat()
                        // Scale is the ratio of finger distances, 200/100 = 2 in that example; a
                        // zero previous distance falls back to 1.
                        scale = if (stdistance > 0f) ndistance / stdistance else 1f

                        val rltStart = Math.toDegrees(
                            atan2(
                                (last[1] - start[1]).toDouble(),
                                (last[0] - start[0]).toDouble()
                            )
                        ).toFloat()
                        val rtnStart = Math.toDegrees(
                            atan2(
                                (newLast[1] - newStart[1]).toDouble(),
                                (newLast[0] - newStart[0]).toDouble()
                            )
                        ).toFloat()
                        // atan2 yields -180..180 degrees, so a pair crossing the ±180 boundary is
                        // unwrapped: previous 170 and current -175 become 185, giving a rotation
                        // of 15 instead of -345.
                        var drotation = rtnStart
                        if (rltStart > 90 && rtnStart < -90) {
                            drotation = rtnStart + 360
                        } else if (rltStart < -90 && rtnStart > 90) {
                            drotation = rtnStart - 360
                        }
                        rotation = drotation - rltStart

                        if (!gestureHandler.trackingEnabled) {
                            rotation = 0f
                        }

                        if (dx != 0f || dy != 0f || abs(scale - 1) > 1E-6f || abs(rotation) > 1E-6f) {
                            gestureHandler.onTransform(dx, dy, scale, rotation)
                        }
                    } else {
                        // has no zoom
                        val deltaX = newStart[0] - start[0]
                        val deltaY = newStart[1] - start[1]
                        if (deltaX != 0f || deltaY != 0f) {
                            gestureHandler.onUp(deltaX, deltaY)
                        }
                    }
                }
            }

            MotionEvent.ACTION_CANCEL -> {
                val x = event.x
                val y = event.y

            }

            MotionEvent.ACTION_UP -> {
                val now = System.currentTimeMillis()
                // A tap needs tap detection active, a release within tapTimeout of the down and at
                // most 5 px drift per axis; down at (100,100) and up at (103,98) qualifies, while
                // up at (100,108) does not.
                val onUpEvent =
                    (noScrolled && now - gestureHandler.lastEventTime <= timeout && abs(newStart[0] - mode[0]) <= 5f && abs(
                        newStart[1] - mode[1]
                    ) <= 5f
                            )

                gestureHandler.onMove(newStart[0], newStart[1], onUpEvent)
            }
        }

        // remember the points for the next event
        if (gestureHandler.state > 1) {
            System.arraycopy(newLast, 0, last, 0, 2)
        }
        System.arraycopy(newStart, 0, start, 0, 2)
        return true
    }
}
