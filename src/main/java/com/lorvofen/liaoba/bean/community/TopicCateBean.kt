/*
 * Describes a topic category with a default name plus optional translations, and picks the name to
 * show from the app's current locale. Each per-language getter falls back to cateName when its
 * translation is empty. getCateName maps the locale's language code onto one of these getters.
 * Parcelling writes through the same getters, so empty translations are stored as cateName. The
 * selection flag is UI-only state.
 */
package com.lorvofen.liaoba.bean.community

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.lorvofen.liaoba.common.utils.ResourceUtils

class TopicCateBean() : Parcelable {
    var id = 0

    @SerializedName("cate_name")
    private var cateName: String = ""

    private var en: String = ""
    private var ar: String = ""
    private var tr: String = ""
    private var hi: String = ""
    private var es: String = ""
    private var vi: String = ""

    @Transient
    var selected: Boolean = false

    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        cateName = parcel.readString() ?: ""

        en = parcel.readString() ?: ""
        ar = parcel.readString() ?: ""
        tr = parcel.readString() ?: ""
        hi = parcel.readString() ?: ""
        es = parcel.readString() ?: ""
        vi = parcel.readString() ?: ""
    }

    /**
     * Builds a category with no translations. getCateName then returns cate for any locale, for
     * example new TopicCateBean(3, "Music") shows "Music" in both Arabic and English.
     */
    constructor(id: Int, cate: String) : this() {
        this.id = id
        cateName = cate

        en = ""
        ar = ""
        tr = ""
        hi = ""
        es = ""
        vi = ""
    }

    /**
     * An empty translation falls back to the default name. With ar = "" and cateName = "Music", an
     * Arabic locale shows "Music".
     */
    private fun getAr(): String {
        return if (ar.isEmpty()) cateName else ar
    }

    private fun getEn(): String {
        return if (en.isEmpty()) cateName else en
    }

    private fun getEs(): String {
        return if (es.isEmpty()) cateName else es
    }

    private fun getHi(): String {
        return if (hi.isEmpty()) cateName else hi
    }

    private fun getTr(): String {
        return if (tr.isEmpty()) cateName else tr
    }

    private fun getVi(): String {
        return if (vi.isEmpty()) cateName else vi
    }

    // Picks the category name for the current app language, falling back to cateName.
    fun getCateName(): String {
        // Matches the locale's ISO language code. Any language not listed, or a listed one without
        // a translation, ends up at cateName.
        return when (ResourceUtils.getLocale().language) {
            "en" -> getEn()
            "ar" -> getAr()
            "es" -> getEs()
            "hi" -> getHi()
            "vi" -> getVi()
            "tr" -> getTr()
            else -> cateName
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(cateName)

        // Writing through the getters turns empty translations into cateName. A restored copy
        // therefore holds filled-in strings, while getCateName still returns the same text as
        // before.
        parcel.writeString(getEn())
        parcel.writeString(getAr())
        parcel.writeString(getTr())
        parcel.writeString(getHi())
        parcel.writeString(getEs())
        parcel.writeString(getVi())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TopicCateBean> {
        override fun createFromParcel(parcel: Parcel): TopicCateBean {
            return TopicCateBean(parcel)
        }

        override fun newArray(size: Int): Array<TopicCateBean?> {
            return arrayOfNulls(size)
        }
    }

}
