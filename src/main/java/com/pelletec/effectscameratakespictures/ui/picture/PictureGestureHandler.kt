/*
 * Maps gesture callbacks onto the picture editor. A tap is hit-tested against every slot
 * quadrilateral of the current layout to pick or cycle the selected photo. Drags and pinches
 * change the selected photo's stored box, which is kept in fractions of the canvas. Each update
 * converts the box to pixels, applies the deltas and converts back, then refreshes the selection
 * overlay and the photo view.
 */
package com.pelletec.effectscameratakespictures.ui.picture

import android.graphics.PointF

class PictureGestureHandler(val activity: PictureActivity) : DefaultGestureHandler() {
    /**
     * Only taps act; a release after a drag still arrives here with isTap false and changes
     * nothing.
     */
    override fun onMove(x: Float, y: Float, isTap: Boolean) {
        //当前手指是否落在布局图的某个图片区域内
        if (isTap) {
            val state = activity.service
            val canvasWidth = state.canvasWidth
            val canvasHeight = state.canvasHeight
            // 用射线法判断点是否在4边形内 多边形顶点数组
            val canvasWidthForDouble = canvasWidth.toDouble()
            val canvasHeightForDouble = canvasHeight.toDouble()

            //检查手指落在哪个布局位置
            val indexList = ArrayList<Int>()
            val imageCount = state.imageCount
            for (i in 0 until imageCount) {
                // The slot's four fractional vertices become pixel points, with x scaled by canvas
                // width and y by canvas height.
                val vertexArr = ArrayList<PointF>()
                vertexArr
                    .add(
                        PointF(
                            (canvasWidthForDouble
                                    * state.layoutRects[state.layoutId][i][0][0]).toFloat(),
                            (canvasHeightForDouble
                                    * state.layoutRects[state.layoutId][i][0][1]).toFloat(),
                        )
                    )
                vertexArr
                    .add(
                        PointF(
                            (canvasWidthForDouble
                                    * state.layoutRects[state.layoutId][i][1][0]).toFloat(),
                            (canvasHeightForDouble
                                    * state.layoutRects[state.layoutId][i][1][1]).toFloat(),
                        )
                    )
                vertexArr
                    .add(
                        PointF(
                            (canvasWidthForDouble
                                    * state.layoutRects[state.layoutId][i][2][0]).toFloat(),
                            (canvasHeightForDouble
                                    * state.layoutRects[state.layoutId][i][2][1]).toFloat(),
                        )
                    )
                vertexArr
                    .add(
                        PointF(
                            (canvasWidthForDouble
                                    * state.layoutRects[state.layoutId][i][3][0]).toFloat(),
                            (canvasHeightForDouble
                                    * state.layoutRects[state.layoutId][i][3][1]).toFloat(),
                        )
                    )
                val lineLeft = PointF(x, y)
                val polygonNum = vertexArr.size
                // Ray casting: a horizontal ray runs right from the tap, and an odd number of edge
                // crossings means inside. For a slot at (100,100), (500,100), (500,300), (100,300)
                // and a tap at (200,200), the top and bottom edges are skipped, the right edge
                // crosses at x 500 and the left edge at x 100 lies behind the tap, so one crossing
                // counts as a hit.
                var crossCount = 0
                var p1: PointF
                var p2: PointF
                var i1 = 0
                val p2Size = vertexArr.size
                while (i1 < p2Size) {
                    p1 = vertexArr[i1]
                    i1++
                    p2 = vertexArr[i1 % polygonNum]
                    // Edges lying wholly above or below the tap are skipped; this also skips
                    // horizontal edges, so the division below never sees p2.y equal to p1.y.
                    if (p1.y > lineLeft.y == p2.y > lineLeft.y) continue
                    val x0 =
                        ((p2.x - p1.x)
                                * (lineLeft.y - p1.y)
                                / (p2.y - p1.y)
                                + p1.x)
                    if (lineLeft.x < x0) crossCount++
                }
                if (crossCount % 2 == 1) {
                    indexList
                        .add(i)
                }
            }
            // indexList is ascending, so among overlapping slots the higher indices come last and
            // count as topmost.
            val index = indexList.indexOf(state.selectPhotoPosForGesture)
            //检查是否选择到
            if (indexList.isEmpty()) {
                //点击空白区域
                state.selectPhotoPosForGesture =
                    -1 //取消选择
            } else if (state.canvasState.photoStates[indexList
                    .last()].moved
            ) {
                //选择有移动过的图片
                val startIndex = (if (index == -1) indexList.size else index) - 1
                // Repeated taps cycle downward through moved photos under the finger: with hits
                // [0, 2, 3] all moved and 3 selected, startIndex is 1 and 2 is chosen, then 0; the
                // next tap starts from -1, finds nothing and leaves -1, and the tap after that
                // starts again from 3.
                state.selectPhotoPosForGesture = -1
                for (i in startIndex downTo 0) {
                    //如果存在两层以上，则按原索引位置继续选择比选择的图片小的移过的图片，或重新开始选择
                    if (state.canvasState.photoStates[indexList[i]].moved) {
                        state.selectPhotoPosForGesture =
                            indexList[i]
                        break
                    }
                }
            } else {
                //取最后初始的图片进行选择操作
                activity.changePhoto(indexList.last())
            }

            activity.updateSelectedView()
        }
    }

    /**
     * lastX and distance hold the box width and height as fractions of the canvas, and downX and
     * downY hold its position. Size is multiplied by ds and the position moved back by half the
     * growth: a width of 0.5 on a 1000 px canvas with ds 1.2 becomes 600 px, and x shifts by dx -
     * 50 px.
     */
    fun transformSelected(dx: Float, dy: Float, ds: Float, dr: Float) {
        val state = activity.service
        if (state.selectPhotoPosForGesture != -1) {
            //获取当前移动图片
            val selectedPhoto = state.getSelectedPhotoState()
            val prevPivotX = selectedPhoto.downX
            val prevPivotY = selectedPhoto.downY
            val prevScale = selectedPhoto.lastX
            val prevRotation = selectedPhoto.distance
            // 获取画布尺寸
            val viewWidth = state.canvasWidth.toFloat()
            val viewHeight = state.canvasHeight.toFloat()

            // 将归一化尺寸还原为像素尺寸
            val currentScale = prevScale * viewWidth
            val currentRotation = prevRotation * viewHeight
            val scaledDelta = ds
            // 计算新的缩放后尺寸
            val newScale = currentScale * scaledDelta
            val newRotation = currentRotation * scaledDelta
            // 计算缩放导致的轴心位置偏移
            val scaleDeltaX = (newScale - currentScale) / 2
            val scaleDeltaY = (newRotation - currentRotation) / 2

            // 更新轴心位置，考虑手势的移动和缩放导致的偏移
            val newPivotX = prevPivotX * viewWidth + dx - scaleDeltaX
            val newPivotY = prevPivotY * viewHeight + dy - scaleDeltaY
            // 归一化处理
            selectedPhoto.downX = newPivotX / viewWidth
            selectedPhoto.downY = newPivotY / viewHeight
            selectedPhoto.lastX = newScale / viewWidth
            selectedPhoto.distance = newRotation / viewHeight
            // Rotation deltas accumulate in degrees; the overlay refresh below reads defaultParams
            // by activity.pictureId, which a layout pick sets to the same id as layoutId.
            selectedPhoto.lastY += dr
            //更新选择样式
            activity.mViewBinding.selectedView.updateSelection(
                state.getSelectedPhotoState(),
                state.canvasWidth,
                state.canvasHeight,
                activity.photoIVList[state.selectPhotoPosForGesture],
                state.defaultParams[activity.pictureId][state.selectPhotoPosForGesture]
            )
            activity.updatePhotoView(state.selectPhotoPosForGesture)

        }
    }

    override fun onDown() {
    }

    /**
     * Called for one-finger drags: translation only, with scale 1 and rotation 0 leaving size and
     * angle unchanged.
     */
    override fun onUp(dx: Float, dy: Float) {
        transformSelected(dx, dy, 1f, 0f)
    }

    override fun onReset() {}
    override fun onCancel() {}
    override fun onTransform(dx: Float, dy: Float, ds: Float, dr: Float) {
        transformSelected(dx, dy, ds, dr)
    }
}
