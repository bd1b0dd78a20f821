/*
 * A small panel with two text buttons that forward taps to a Listener; Factory.create sets that
 * listener before the fragment is shown, and with no listener taps do nothing.
 */
package chat

import android.view.View
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseMvvmFragment2
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import com.tordaza.wagas.R
import app.binding2.GameToolsFragmentBinding

class GameToolsFragment :
    BaseMvvmFragment2<GameToolsFragmentBinding, BaseViewModel>() {

    private var listener: Listener? = null

    override fun onInit() {
        binding.firstText.setOnClickListener { onFirstButtonClick(it) }
        binding.secondText.setOnClickListener { onSecondButtonClick(it) }
    }

    private fun onFirstButtonClick(view: View) {
        listener?.onFirstAction()
    }

    private fun onSecondButtonClick(view: View) {
        listener?.onSecondAction()
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    interface Listener {
        fun onFirstAction()
        fun onSecondAction()
    }

    companion object Factory {
        /**
         * The listener is kept in a plain field, not in arguments, so a fragment the system
         * recreates has none until setListener is called again.
         */
        fun create(listener: Listener?): GameToolsFragment = GameToolsFragment().apply {
            setListener(listener)
        }
    }

    override fun getLayout(): Int {
        return R.layout.tui_fragment_game_tools
    }
}
