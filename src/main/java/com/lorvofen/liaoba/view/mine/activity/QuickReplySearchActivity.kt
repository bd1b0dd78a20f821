/*
 * Searches the quick-reply question library by keyword and hands a chosen answer back to the
 * screen that started this one. onInitView builds the input box and the list adapter. onEvent then
 * attaches the search, keyboard and list listeners to that adapter, and the presenter delivers
 * pages through getQuestionList or errors through showErrorWithStatus. The last submitted keyword
 * stays in searchKeyword, so load-more pages query the same term even if the box is edited
 * afterwards. An answer leaves either directly by long-press or by passing on the result of
 * QuestionDetailActivity under request code 273.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import app.chatroom.KeyboardUtils
import app.navigation.ImagePreviewHelper
import app.span.GridDividerDecoration
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.mine.QuestionBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.model.mine.QuickReplyLogic
import com.lorvofen.liaoba.presenter.mine.impl.QuickReplyPresenterImp
import com.lorvofen.liaoba.presenter.mine.interfaces.QuickReplayContract
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.liaoba.view.mine.adapter.QuickReplyAdapter
import com.tordaza.wagas.R
import statusbar.StatusBarUtils
import app.binding2.QuickReplySearchBinding
import toast.ToastUtils

class QuickReplySearchActivity :
    ModelVBActivity<QuickReplySearchBinding, QuickReplyLogic, QuickReplyPresenterImp>(),
    QuickReplayContract.View {
    /**
     * Created in onInitView. The registrations in onEvent go through ?. on this field, so they
     * only take effect if onInitView has already run.
     */
    private var adapter: QuickReplyAdapter? = null
    /**
     * Holds the last submitted, trimmed keyword. Load-more reuses it so every later page belongs
     * to the same search.
     */
    private var searchKeyword: String = ""

    override fun showErrorWithStatus(msg: String?) {
        // Only a failed load-more page needs its footer switched to the failure state; a failed
        // first search just shows the toast.
        if (adapter?.loadMoreModule?.isLoading == true) {
            adapter?.loadMoreModule?.loadMoreFail()
        }
        ToastUtils.showToast(this, msg)
    }
    override fun onEvent() {
        viewBinding.include.searchCancel.setOnClickListener {
            finish()
        }
        viewBinding.include.editSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE || event != null && KeyEvent.KEYCODE_ENTER == event.keyCode && KeyEvent.ACTION_DOWN == event.action) {
                searchQuestions()
            }
            false
        }
        // Posted so the keyboard is requested after the current UI pass, once the field is
        // attached.
        viewBinding.include.editSearch.post {
            KeyboardUtils.showKeyboard(viewBinding.include.editSearch)
        }

        // A long-press copies the answer to the clipboard and also returns it as the result under
        // answer and answer_id, then closes the search. Returning true consumes the press, so no
        // click follows.
        adapter?.setOnItemLongClickListener { adapter, _, position ->
            if (adapter !is QuickReplyAdapter) return@setOnItemLongClickListener false
            val item = adapter.getItem(position)
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("Label", item.answer)
            clipboard.setPrimaryClip(clip)
            val data = Intent().apply {
                putExtra("answer", item.answer)
                putExtra("answer_id", item.id)
            }
            setResult(Activity.RESULT_OK, data)
            finish()
            true
        }
        adapter?.setOnItemClickListener { adapter, _, position ->
            if (adapter !is QuickReplyAdapter) return@setOnItemClickListener
            val item = adapter.getItem(position)
            // Opens the detail screen for a result. If it comes back with RESULT_OK and data,
            // onActivityResult forwards that intent unchanged as this screen's result.
            val intent = Intent(this, QuestionDetailActivity::class.java)
            intent.putExtra("lib_id", item.id)
            intent.putExtra("is_service", true)
            intent.putExtra("question", item.title)
            intent.putExtra("answer", item.answer)
            startActivityForResult(intent, 273)
        }
        adapter?.setOnItemChildClickListener { adapter, _, position ->
            if (adapter !is QuickReplyAdapter) return@setOnItemChildClickListener
            val item = adapter.getItem(position)
            val images = item.images
            // Only the first entry decides how the preview opens. A first URL ending in .mp4 is
            // previewed on its own; otherwise the whole image list is passed to the preview.
            if (!images.isNullOrEmpty()) {
                val url = images[0]
                if (url.endsWith(".mp4")) {
                    ImagePreviewHelper.preview(this, null, url, true)
                } else {
                    ImagePreviewHelper.preview(this, 0, null, images)
                }
            }
        }
        // Requests the adapter's current page with the saved keyword. The page falls back to 1
        // when adapter is null.
        adapter?.loadMoreModule?.setOnLoadMoreListener {
            mPresenter?.searchQuestionLibrary(
                searchKeyword,
                adapter?.page ?: 1
            )
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        StatusBarUtils.setLightStatusBar(this, false)
        StatusBarUtils.setTransparent(this)
        // The light flag is cleared, the bar is made transparent, and then the light style is
        // requested again. If that request reports failure, a fixed status-bar colour is set
        // instead.
        if (!StatusBarUtils.setLightStatusBar(this, true)) {
            StatusBarUtils.setStatusBarColor(this, 0x55000000)
        }
        val searchInput = viewBinding.include.editSearch
        searchInput.hint = "Search for feedback"
        searchInput.inputType = InputType.TYPE_CLASS_TEXT
        //输入框长度
        val maxLength = 100
        val fArray = arrayOfNulls<InputFilter>(1)
        fArray[0] = InputFilter.LengthFilter(maxLength)//限制输入字符数
        // Assigning a new array replaces any filters the field already had, leaving only the
        // 100-character limit.
        searchInput.filters = fArray

        adapter = QuickReplyAdapter(this, 0)
        viewBinding.recycler.layoutManager = LinearLayoutManager(this)
        viewBinding.recycler.adapter = adapter
        viewBinding.recycler.addItemDecoration(
            GridDividerDecoration(
                this,
                R.color.item_selected_bg,
                2,
                5,
                DensityUtils.dp2px(BaseApplication.applicationInstance, 15f)
            )
        )

    }

    private fun searchQuestions() {
        // An empty or whitespace-only query returns early and leaves the current list untouched. A
        // real query always restarts at page 1.
        searchKeyword = viewBinding.include.editSearch.text.toString().trim()
        if (searchKeyword.isEmpty()) {
            return
        }
        mPresenter?.searchQuestionLibrary(searchKeyword, 1)
    }

    override fun setToolbar(): CommonToolbar? {
        setIsShowBroadcast(false)
        // Returns null instead of building a CommonToolbar; the included search bar with its
        // cancel button sits at the top instead.
        return null
    }

    override fun getQuestionList(data: MutableList<QuestionBean>, page: Int) {
        // An empty first page shows the default empty layout. The empty list is still passed to
        // addDataWithPage with its page number.
        if (page == 1 && data.isEmpty()) {
            adapter?.setEmptyView(R.layout.layout_base_adapter_state_def_empty)
        }
        adapter?.addDataWithPage(page, data)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // Only results from the detail screen (request 273) are forwarded, and only when
                // both RESULT_OK and an intent are present.
                if (requestCode == 273) {
                    setResult(Activity.RESULT_OK, data)
                    finish()
                }
            }
        }
    }

    override fun getView(): BaseView<*> {
        // Hands this activity to the presenter as its view.
        return this
    }
}
