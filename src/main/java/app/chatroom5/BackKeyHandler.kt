/*
 * Key hook contract: key events default to consumed, back presses to unhandled; clearState is
 * required.
 */
package app.chatroom5

import android.view.KeyEvent

interface BackKeyHandler {

    fun dispatchKeyEvent(event: KeyEvent): Boolean{

        return true
    }

    /**
     * 如果返回true表示已经处理,退出跳过正常的退出逻辑
     */
    fun onBackPressed(): Boolean{
        return false
    }

    fun clearState()
}
