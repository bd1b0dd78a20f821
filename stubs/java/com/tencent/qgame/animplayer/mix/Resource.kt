// Stand-in for VAP's mix Resource: one dynamic slot of a video, named by its tag.
package com.tencent.qgame.animplayer.mix

class Resource(val tag: String)
