package com.pelletec.effectscameratakespictures.entity

import java.io.Serializable

/**
 * One montage grid: [column] pictures across and [row] down. Kept in the montage screen's saved state.
 */
data class LayoutConfig(
    val column: Int,
    val row: Int
) : Serializable {

    companion object {
        /**
         * The grids offered when none were handed in: 1 x 2, 2 x 2 and 3 x 3 (one grid per column count).
         */
        @JvmStatic
        fun defaultList(): ArrayList<LayoutConfig> = arrayListOf(
            LayoutConfig(1, 2),
            LayoutConfig(2, 2),
            LayoutConfig(3, 3)
        )
    }
}
