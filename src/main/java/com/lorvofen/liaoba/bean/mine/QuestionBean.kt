/*
 * Question record that can be built empty or copied from a saved UserSavedQuestion, whose images
 * arrive as JSON array text.
 */
package com.lorvofen.liaoba.bean.mine

import app.model.UserSavedQuestion

class QuestionBean {

    public var id : String =""
    public var type = ""
    public var title = ""
    public var answer  = ""
    public var times  = ""
    public var images : List<String>? = null
    public var question_des = ""
    public var reply_desc = ""
    constructor() {
    }

    constructor(lib: UserSavedQuestion){
        this.id = lib.getId().toString()
        this.type = lib.getType()
        this.title = lib.getTitle()
        this.answer = lib.getAnswer()
        this.times = lib.getTimes()
        this.question_des = lib.getQuestionDes()
        this.reply_desc = lib.getReplyDesc()
        // Parses the stored JSON array text into a list. When Gson returns null, as it does for
        // null or empty input, images stays null.
        this.images = com.lorvofen.liaoba.common.utils.GsonFactory.createGson().fromJson(lib.getImages(), Array<String>::class.java)?.toList()
    }

}
