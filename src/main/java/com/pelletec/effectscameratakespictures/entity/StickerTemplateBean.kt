package com.pelletec.effectscameratakespictures.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.xiaopo.flying.sticker.data.BPStickerModel

/**
 * One sticker camera template of the home list: its background picture and the stickers placed on it.
 * HomeFragment hands it to the sticker editor in a Bundle, where its background becomes the photo when none
 * was picked and its stickers are put on the photo.
 */
data class StickerTemplateBean(
    var template_bg_url: String? = null,
    var template_stickers: List<BPStickerModel>? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()?.let { Gson().fromJson<List<BPStickerModel>>(it, STICKERS_TYPE) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(template_bg_url)
        // The stickers travel as their JSON text.
        parcel.writeString(template_stickers?.let { Gson().toJson(it) })
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<StickerTemplateBean> {
        private val STICKERS_TYPE = object : TypeToken<List<BPStickerModel>>() {}.type

        override fun createFromParcel(parcel: Parcel): StickerTemplateBean = StickerTemplateBean(parcel)

        override fun newArray(size: Int): Array<StickerTemplateBean?> = arrayOfNulls(size)
    }
}
