package com.pelletec.effectscameratakespictures.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * One sticker camera template of the home list. HomeFragment hands it to the sticker editor in a Bundle,
 * where its background becomes the photo when none was picked.
 */
data class StickerTemplateBean(
    var template_bg_url: String? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(template_bg_url)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<StickerTemplateBean> {
        override fun createFromParcel(parcel: Parcel): StickerTemplateBean = StickerTemplateBean(parcel)

        override fun newArray(size: Int): Array<StickerTemplateBean?> = arrayOfNulls(size)
    }
}
