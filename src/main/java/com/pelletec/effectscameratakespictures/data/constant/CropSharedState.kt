package com.pelletec.effectscameratakespictures.data.constant

import android.graphics.Bitmap
import com.pelletec.effectscameratakespictures.entity.CropBean

/**
 * What the nine-grid cut and its preview share: the picture being cut ([bitmap]), the cells cut from it
 * ([cropList]) and the cells' pictures as last drawn in high definition ([highBitmaps]) and in standard
 * definition ([normalBitmaps]).
 */
object CropSharedState {
    var bitmap: Bitmap? = null
    var cropList: ArrayList<CropBean>? = ArrayList()
    val highBitmaps = ArrayList<Bitmap>()
    val normalBitmaps = ArrayList<Bitmap>()
}
