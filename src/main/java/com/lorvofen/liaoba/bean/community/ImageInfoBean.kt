/*
 * Describes one image by path, URL, optional File and a compression flag. It is parceled field by
 * field, and its Parcel constructor reads the fields back in the same order.
 */
package com.lorvofen.liaoba.bean.community

import android.os.Parcel
import android.os.Parcelable
import java.io.File

class ImageInfoBean() : Parcelable {

    var imagePath: String = ""

    var imageUrl: String = ""

    var imageFile: File? = null

    var isCompress: Boolean = false

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imagePath)
        parcel.writeString(imageUrl)
        // File is Serializable, so it goes into the Parcel whole; a null file is written as null.
        parcel.writeSerializable(imageFile)
        parcel.writeByte(if (isCompress) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    constructor(parcel: Parcel) : this() {
        imagePath = parcel.readString() ?: ""
        imageUrl = parcel.readString() ?: ""
        // The safe cast yields null when null was written or the object is not a File.
        imageFile = parcel.readSerializable() as? File
        // The boolean travels as a byte, 1 for true and 0 for false; any non-zero byte reads as
        // true.
        isCompress = parcel.readByte().toInt() != 0
    }

    companion object CREATOR : Parcelable.Creator<ImageInfoBean> {
        override fun createFromParcel(parcel: Parcel): ImageInfoBean {
            return ImageInfoBean(parcel)
        }

        override fun newArray(size: Int): Array<ImageInfoBean?> {
            return arrayOfNulls(size)
        }
    }

}
