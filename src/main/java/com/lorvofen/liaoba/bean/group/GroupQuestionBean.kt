/*
 * Holds a question and answer pair that can be parcelled between components, and it backs both
 * notice content and member join content. The getters report the id "0" as empty. The Parcelable
 * constructor reads the fields in the same order that writeToParcel writes them.
 */
package com.lorvofen.liaoba.bean.group

import android.os.Parcel
import android.os.Parcelable

class GroupQuestionBean() : Parcelable {
    // "0" is treated as no id
    var id: String = ""
        get() = if (field == "0") "" else field
    var qid: String = ""
        get() = if (field == "0") "" else field
    var question: String = ""
    var answer: String = ""

    /**
     * The reads must match the write order id, question, qid, answer; a null string becomes empty.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readString() ?: ""
        question = parcel.readString() ?: ""
        qid = parcel.readString() ?: ""
        answer = parcel.readString() ?: ""
    }

    /**
     * id and qid go through their getters, so a stored "0" is written and later read back as an
     * empty string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(question)
        parcel.writeString(qid)
        parcel.writeString(answer)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GroupQuestionBean> {
        override fun createFromParcel(parcel: Parcel): GroupQuestionBean {
            return GroupQuestionBean(parcel)
        }

        override fun newArray(size: Int): Array<GroupQuestionBean?> {
            return arrayOfNulls(size)
        }
    }
}
