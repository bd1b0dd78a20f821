// Stand-in for VAP's AnimConfig: the video's configuration (the stand-in reads none).
package com.tencent.qgame.animplayer

class AnimConfig
