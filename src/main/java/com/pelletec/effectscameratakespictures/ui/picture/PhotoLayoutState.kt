/*
 * Holds the picture editor's layout state: the active layout, how many photo slots it uses, the
 * canvas size in pixels, the per-photo CanvasState and the selected slot. A fixed table describes
 * each slot of each layout as four vertices in fractions of the canvas width and height. Pixel
 * positions come from multiplying those fractions by canvasWidth and canvasHeight, as the
 * edge-length methods do. layoutId and imageCount must agree with the table, since every lookup
 * indexes it directly by layoutId and slot number.
 */
package com.pelletec.effectscameratakespictures.ui.picture

import canvas.CanvasState
import kotlin.math.sqrt

/**
 * layoutRects is indexed [layoutId][slot][vertex][axis], with axis 0 for x and 1 for y;
 * rectangular slots list their vertices top-left, top-right, bottom-right, bottom-left, e.g.
 * layout 0 slot 0 is (0.101,0.109), (0.529,0.109), (0.529,0.353), (0.101,0.353). The ten layouts
 * have 4, 3, 4, 4, 4, 7, 2, 4, 2 and 3 slots, and defaultParams has the same shape, with one
 * number per slot.
 */
class PhotoLayoutState{

    /**
     * Reading this before the first assignment throws UninitializedPropertyAccessException; a
     * layout pick replaces it with a new CanvasState sized to that layout's image count.
     */
    lateinit var canvasState:CanvasState
    /**
     * Number of slots in use; hit testing loops over 0 until imageCount, so it must not exceed the
     * slot count of the layoutId entry.
     */
    var imageCount = 0
    /**
     * Selects the row of layoutRects used by every lookup here; valid values are 0 to 9.
     */
    var layoutId = 0
    /**
     * Canvas size in pixels, 0 until set; while it is 0, edge lengths come out as 0 and every
     * scaled vertex coordinate on that axis is 0.
     */
    var canvasWidth = 0
    var canvasHeight = 0
    //每个布局中各图片区域的四个顶点（按画布宽高的比例）
    val layoutRects: Array<Array<Array<DoubleArray>>> = arrayOf(
        arrayOf(  //1.容器(4)
            arrayOf(doubleArrayOf(0.101, 0.109), doubleArrayOf(0.529, 0.109), doubleArrayOf(0.529, 0.353), doubleArrayOf(0.101, 0.353)),
            arrayOf(doubleArrayOf(0.101, 0.363), doubleArrayOf(0.529, 0.363), doubleArrayOf(0.529, 0.606), doubleArrayOf(0.101, 0.606)),
            arrayOf(doubleArrayOf(0.545, 0.109), doubleArrayOf(1.0, 0.109), doubleArrayOf(1.0, 0.606), doubleArrayOf(0.545, 0.606)),
            arrayOf(doubleArrayOf(0.101, 0.614), doubleArrayOf(1.0, 0.614), doubleArrayOf(1.0, 0.881), doubleArrayOf(0.101, 0.881))),
        arrayOf(  //2.容器（3）
            arrayOf(doubleArrayOf(0.042, 0.074), doubleArrayOf(0.735, 0.074), doubleArrayOf(0.735, 0.515), doubleArrayOf(0.042, 0.515)),
            arrayOf(doubleArrayOf(0.042, 0.532), doubleArrayOf(0.444, 0.532), doubleArrayOf(0.444, 0.832), doubleArrayOf(0.042, 0.832)),
            arrayOf(doubleArrayOf(0.473, 0.532), doubleArrayOf(0.965, 0.532), doubleArrayOf(0.965, 0.901), doubleArrayOf(0.473, 0.901))),
        arrayOf(  //3.容器(4)
            arrayOf(doubleArrayOf(0.051, 0.138), doubleArrayOf(0.519, 0.138), doubleArrayOf(0.519, 0.438), doubleArrayOf(0.051, 0.438)),
            arrayOf(doubleArrayOf(0.571, 0.167), doubleArrayOf(0.945, 0.167), doubleArrayOf(0.945, 0.445), doubleArrayOf(0.571, 0.445)),
            arrayOf(doubleArrayOf(0.070, 0.574), doubleArrayOf(0.444, 0.574), doubleArrayOf(0.444, 0.862), doubleArrayOf(0.070, 0.862)),
            arrayOf(doubleArrayOf(0.477, 0.529), doubleArrayOf(0.945, 0.529), doubleArrayOf(0.945, 0.874), doubleArrayOf(0.477, 0.874))),
        arrayOf(  //4.容器（4）
            arrayOf(doubleArrayOf(0.038, 0.227), doubleArrayOf(0.489, 0.227), doubleArrayOf(0.489, 0.571), doubleArrayOf(0.038, 0.571)),
            arrayOf(doubleArrayOf(0.038, 0.583), doubleArrayOf(0.489, 0.583), doubleArrayOf(0.489, 0.926), doubleArrayOf(0.038, 0.926)),
            arrayOf(doubleArrayOf(0.512, 0.075), doubleArrayOf(0.962, 0.075), doubleArrayOf(0.962, 0.418), doubleArrayOf(0.512, 0.418)),
            arrayOf(doubleArrayOf(0.512, 0.430), doubleArrayOf(0.962, 0.430), doubleArrayOf(0.962, 0.774), doubleArrayOf(0.512, 0.774))),
        arrayOf(  //5.容器（4）
            //x正数越大越靠右，y正数越大越靠下
            arrayOf(doubleArrayOf(0.076, 0.165), doubleArrayOf(0.474, 0.172), doubleArrayOf(0.466, 0.441), doubleArrayOf(0.067, 0.434)),
            arrayOf(doubleArrayOf(0.532, 0.162), doubleArrayOf(0.932, 0.162), doubleArrayOf(0.932, 0.430), doubleArrayOf(0.532, 0.430)),
            arrayOf(doubleArrayOf(0.068, 0.532), doubleArrayOf(0.467, 0.528), doubleArrayOf(0.476, 0.797), doubleArrayOf(0.076, 0.804)),
            arrayOf(doubleArrayOf(0.536, 0.532), doubleArrayOf(0.935, 0.537), doubleArrayOf(0.929, 0.806), doubleArrayOf(0.530, 0.800))),
        arrayOf(  //6.容器（7）
            arrayOf(doubleArrayOf(0.130, 0.121), doubleArrayOf(0.513, 0.104), doubleArrayOf(0.530, 0.305), doubleArrayOf(0.147, 0.323)),
            arrayOf(doubleArrayOf(0.149, 0.353), doubleArrayOf(0.532, 0.335), doubleArrayOf(0.548, 0.536), doubleArrayOf(0.166, 0.554)),
            arrayOf(doubleArrayOf(0.168, 0.578), doubleArrayOf(0.551, 0.560), doubleArrayOf(0.568, 0.762), doubleArrayOf(0.185, 0.780)),
            arrayOf(doubleArrayOf(0.188, 0.801), doubleArrayOf(0.570, 0.784), doubleArrayOf(0.588, 0.986), doubleArrayOf(0.206, 1.003)),
            arrayOf(doubleArrayOf(0.577, 0.097), doubleArrayOf(0.917, 0.081), doubleArrayOf(0.949, 0.459), doubleArrayOf(0.608, 0.475)),
            arrayOf(doubleArrayOf(0.593, 0.532), doubleArrayOf(0.975, 0.514), doubleArrayOf(0.993, 0.716), doubleArrayOf(0.610, 0.734)),
            arrayOf(doubleArrayOf(0.618, 0.779), doubleArrayOf(1.000, 0.761), doubleArrayOf(1.017, 1.000), doubleArrayOf(0.635, 0.982))),
        arrayOf(  //7.容器(2)
            arrayOf(doubleArrayOf(0.112, 0.125), doubleArrayOf(0.884, 0.125), doubleArrayOf(0.884, 0.500), doubleArrayOf(0.112, 0.500)),
            arrayOf(doubleArrayOf(0.113, 0.516), doubleArrayOf(0.884, 0.516), doubleArrayOf(0.884, 0.890), doubleArrayOf(0.113, 0.890))),
        arrayOf(  //8.容器(4)
            arrayOf(doubleArrayOf(0.097, 0.158), doubleArrayOf(0.484, 0.158), doubleArrayOf(0.484, 0.584), doubleArrayOf(0.097, 0.584)),
            arrayOf(doubleArrayOf(0.097, 0.608), doubleArrayOf(0.484, 0.608), doubleArrayOf(0.484, 0.888), doubleArrayOf(0.097, 0.888)),
            arrayOf(doubleArrayOf(0.516, 0.158), doubleArrayOf(0.903, 0.158), doubleArrayOf(0.903, 0.438), doubleArrayOf(0.516, 0.438)),
            arrayOf(doubleArrayOf(0.516, 0.462), doubleArrayOf(0.903, 0.462), doubleArrayOf(0.903, 0.888), doubleArrayOf(0.516, 0.888))),
        arrayOf(  //9.容器(2)
            arrayOf(doubleArrayOf(0.114, 0.204), doubleArrayOf(0.882, 0.204), doubleArrayOf(0.882, 0.480), doubleArrayOf(0.114, 0.480)),
            arrayOf(doubleArrayOf(0.114, 0.528), doubleArrayOf(0.882, 0.528), doubleArrayOf(0.882, 0.805), doubleArrayOf(0.114, 0.805))),
        arrayOf( //10.容器(3)
            arrayOf(doubleArrayOf(0.127, 0.174), doubleArrayOf(0.873, 0.174), doubleArrayOf(0.873, 0.473), doubleArrayOf(0.127, 0.473)),
            arrayOf(doubleArrayOf(0.131, 0.523), doubleArrayOf(0.489, 0.523), doubleArrayOf(0.489, 0.795), doubleArrayOf(0.131, 0.795)),
            arrayOf(doubleArrayOf(0.512, 0.521), doubleArrayOf(0.876, 0.521), doubleArrayOf(0.876, 0.795), doubleArrayOf(0.512, 0.795)))//3图
    )

    var selectedPos = -1

    //编辑图片位置
    var selectPhotoPosForGesture = -1

    /** The slot whose photo the gallery pick replaces. */
    var clickThumbPosForReplace = 0

    //每个布局中每张图片的默认参数
    val defaultParams = arrayOf(
        doubleArrayOf(0.0, 0.0, 0.0, 0.0),             //第1个容器（4图）
        doubleArrayOf(0.0, 0.0, 0.0),                  //第2个容器（3图）
        doubleArrayOf(0.0, 0.0, 0.0, 0.0),             //第3个容器（4图）
        doubleArrayOf(0.0, 0.0, 0.0, 0.0),             //第4个容器（4图）
        doubleArrayOf(1.9162, 0.0, -1.6847, 1.2825),   //第5个容器（4图）
        doubleArrayOf(-4.8106, -4.8106, -4.8106, -4.8106, -4.8106, -4.8106, -4.8106),  //第6个容器（7图）
        doubleArrayOf(0.0, 0.0),                       //第7个容器（2图）
        doubleArrayOf(0.0, 0.0, 0.0, 0.0),             //第8个容器（4图）
        doubleArrayOf(0.0, 0.0),                       //第9个容器（2图）
        doubleArrayOf(0.0, 0.0, 0.0)                   //第10个容器（3图）
    )

    //取得选择的图片
    fun getSelectedPhotoState(): TouchState {
        // Indexes photoStates with selectPhotoPosForGesture directly, so callers first check that
        // it is not -1, as transformSelected does.
        return canvasState
            .photoStates[selectPhotoPosForGesture]
    }

    /**
     * Pixel length of the slot edge from vertex 1 to vertex 2, the right-hand side of a
     * rectangular slot: the distance is taken in fraction units and the result is multiplied by
     * canvasHeight. For layout 0 slot 0, (0.529,0.109) to (0.529,0.353) gives 0.244, or 244 px on
     * a 1000 px tall canvas.
     */
    fun getTopEdgeLength(selectPhotoPos: Int): Double {
        return sqrt(
            ((layoutRects[layoutId][selectPhotoPos][1][0] - layoutRects[layoutId][selectPhotoPos][2][0]) * (layoutRects[layoutId][selectPhotoPos][1][0] - layoutRects[layoutId][selectPhotoPos][2][0])
                    + (layoutRects[layoutId][selectPhotoPos][1][1] - layoutRects[layoutId][selectPhotoPos][2][1]) * (layoutRects[layoutId][selectPhotoPos][1][1] - layoutRects[layoutId][selectPhotoPos][2][1])),
        ) * canvasHeight
    }

    /**
     * Same computation for the edge from vertex 0 to vertex 1, the top side of a rectangular slot,
     * scaled by canvasWidth: layout 0 slot 0 gives 0.529 - 0.101 = 0.428, or 428 px on a 1000 px
     * wide canvas.
     */
    fun getLeftEdgeLength(selectPhotoPos: Int): Double {
        return sqrt(
            ((layoutRects[layoutId][selectPhotoPos][0][0] - layoutRects[layoutId][selectPhotoPos][1][0]) * (layoutRects[layoutId][selectPhotoPos][0][0] - layoutRects[layoutId][selectPhotoPos][1][0])
                    + (layoutRects[layoutId][selectPhotoPos][0][1] - layoutRects[layoutId][selectPhotoPos][1][1]) * (layoutRects[layoutId][selectPhotoPos][0][1] - layoutRects[layoutId][selectPhotoPos][1][1]))
        ) * canvasWidth
    }
}
