package com.pelletec.effectscameratakespictures.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * What a parsed share link holds: its [type] ("video", or "image" for a picture link) and the [url] of the
 * media. Handed to the video page in a Bundle.
 */
data class AnalysisDataResult(
    var type: String? = null,
    var url: String? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(url)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AnalysisDataResult> {
        override fun createFromParcel(parcel: Parcel): AnalysisDataResult = AnalysisDataResult(parcel)

        override fun newArray(size: Int): Array<AnalysisDataResult?> = arrayOfNulls(size)
    }
}
