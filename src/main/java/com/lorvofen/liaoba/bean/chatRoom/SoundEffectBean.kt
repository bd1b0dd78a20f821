package com.lorvofen.liaoba.bean.chatRoom

/**
 * @description 音效信息
 */
class SoundEffectBean(var soundId: Int = 0,
                      var name: String? = "",
                      var filePath: String? = "")
