package com.pelletec.effectscameratakespictures.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One cell of the nine-grid cut: the rectangle taken from the picture (startX, startY, cropWidth,
 * cropHeight, in the picture's pixels) and whether the cell is shown in high definition. Handed to the
 * preview in an intent's parcelable list.
 */
public class CropBean implements Parcelable {

    private int startX;
    private int startY;
    private int cropWidth;
    private int cropHeight;
    private boolean high;

    public CropBean() {
    }

    protected CropBean(Parcel in) {
        startX = in.readInt();
        startY = in.readInt();
        cropWidth = in.readInt();
        cropHeight = in.readInt();
        high = in.readByte() != 0;
    }

    public int getStartX() {
        return startX;
    }

    public void setStartX(int startX) {
        this.startX = startX;
    }

    public int getStartY() {
        return startY;
    }

    public void setStartY(int startY) {
        this.startY = startY;
    }

    public int getCropWidth() {
        return cropWidth;
    }

    public void setCropWidth(int cropWidth) {
        this.cropWidth = cropWidth;
    }

    public int getCropHeight() {
        return cropHeight;
    }

    public void setCropHeight(int cropHeight) {
        this.cropHeight = cropHeight;
    }

    public boolean isHigh() {
        return high;
    }

    public void setHigh(boolean high) {
        this.high = high;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(startX);
        dest.writeInt(startY);
        dest.writeInt(cropWidth);
        dest.writeInt(cropHeight);
        dest.writeByte((byte) (high ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CropBean> CREATOR = new Creator<CropBean>() {
        @Override
        public CropBean createFromParcel(Parcel in) {
            return new CropBean(in);
        }

        @Override
        public CropBean[] newArray(int size) {
            return new CropBean[size];
        }
    };
}
