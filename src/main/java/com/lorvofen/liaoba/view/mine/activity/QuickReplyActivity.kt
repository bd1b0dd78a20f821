/*
 * Shows a pull-to-refresh list of canned replies in one of three modes taken from the launching
 * intent: question library (0), answer library (1) or a user's history (2). A header row holds a
 * type filter, plus a language filter in library mode; both menus report back through
 * onOptionSelected. Each choice updates typeFilter or currentCurrency and language_code, then
 * auto-refreshes, and the refresh and load-more listeners pass these fields to the presenter.
 * Tapping an item opens its detail screen, long-pressing returns its answer, and any result from
 * detail or search is passed straight back to the caller.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.navigation.ImagePreviewHelper
import app.skin.CacheManager
import app.span.GridDividerDecoration
import com.lorvofen.base.baseui.BaseVBActivity
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.MenuItem
import com.lorvofen.liaoba.bean.mine.QuestionBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.model.mine.QuickReplyLogic
import com.lorvofen.liaoba.presenter.mine.impl.QuickReplyPresenterImp
import com.lorvofen.liaoba.presenter.mine.interfaces.QuickReplayContract
import com.lorvofen.liaoba.view.common.wedget.PickerView.MenuSelectView
import com.lorvofen.liaoba.view.common.wedget.PickerView.OnOptionSelectedListener
import com.lorvofen.liaoba.view.mine.adapter.QuickReplyAdapter
import com.tordaza.wagas.R
import app.binding2.HomeNewChatRoomBinding
import toast.ToastUtils

class QuickReplyActivity : BaseVBActivity<HomeNewChatRoomBinding, QuickReplyLogic, QuickReplyPresenterImp>(),
    OnOptionSelectedListener<Int>,QuickReplayContract.View
{
    // Two-letter code sent to getQuestionLibrary; it changes only when setLanguage gets an id from
    // 55 to 64.
    private var language_code = "en"
    //0表示问题库1表示问答库 2 历史问答
    private var questionType = 0

    // Selected type id: -1 (saved), 0 (all), or 1-4 and 10-13; only setTypeFilter changes it.
    private var typeFilter = 0

    // Holds the language menu id (55-64), not a currency. The initial 9 matches no case in
    // setLanguage, so outside library mode language_code stays "en".
    private var currentCurrency = 9

    private var typeView:TextView? = null
    private var languageView:TextView? = null

    // Filled from the "user" extra in setToolbar and used only for history queries.
    private var userId = ""

    // Builds the header with the type selector at the start and, in library mode only, the
    // language selector at the end. In answer-library mode the type selector has no arrow and no
    // click listener. It ends by applying the current filters, so the labels show before any menu
    // is opened.
    private fun createHeaderView(): View {
        val layout = RelativeLayout(this)
        layout.setPadding(DensityUtils.dp2px(14f), 0, DensityUtils.dp2px(14f), 0)
        layout.setBackgroundColor(ResourceUtils.getColor(R.color.feedback_filter_gray))
        layout.layoutParams =
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtils.dp2px(40f)
            )
        val selectType = TextView(this@QuickReplyActivity)
        if(questionType!=1) {
            selectType.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.icon_feedback_type_filter,
                0
            )
            selectType.setOnClickListener {
                showTypeMenu(questionType == 0)
            }
        }
        selectType.setTextColor(ResourceUtils.getColor(R.color.text_normal))
        selectType.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        selectType.compoundDrawablePadding = DensityUtils.dp2px(9f)
        selectType.gravity = Gravity.CENTER_VERTICAL
        selectType.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        val params = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        params.addRule(RelativeLayout.ALIGN_PARENT_START)
        selectType.layoutParams = params
        typeView = selectType
        layout.addView(selectType)
        if(questionType==0) {
            // Library mode restores the filters saved by onMenuSelected, so the last type and
            // language survive a restart.
            typeFilter = ResourceUtils.getInt("cache_feedback_type_filter", 0)
            currentCurrency = ResourceUtils.getInt("cache_feedback_language_filter", 59)
            // fall back to English when the cached language is out of range
            if (currentCurrency !in 55..64) {
                currentCurrency = 59
            }
            val selectLanguage = TextView(this@QuickReplyActivity)
            selectLanguage.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.icon_feedback_language_filter,
                0,
                R.drawable.icon_feedback_language_arrow,
                0
            )
            selectLanguage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            selectLanguage.setTextColor(ResourceUtils.getColor(R.color.text_normal2))
            selectLanguage.compoundDrawablePadding = DensityUtils.dp2px(6f)
            selectLanguage.gravity = Gravity.CENTER_VERTICAL
            val params2 = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            params2.addRule(RelativeLayout.ALIGN_PARENT_END)
            selectLanguage.layoutParams = params2
            selectLanguage.setOnClickListener { showLanguageMenu() }
            languageView = selectLanguage
            layout.addView(selectLanguage)
        }
        setTypeFilter(typeFilter)
        setLanguage(currentCurrency)
        return layout
    }

    // Menu ids 55-64 are kept apart from the type ids so onMenuSelected can tell the two menus
    // apart by value alone.
    private fun showLanguageMenu() {
        MenuSelectView.showMenuItems(
            this,
            this,
            MenuItem(55, "Arabic"),
            MenuItem(56, "Hindi"),
            MenuItem(57, "Urdu"),
            MenuItem(58, "Turkey"),
            MenuItem(59, "English"),
            MenuItem(60, "Spanish"),
            MenuItem(61, "Portuguese"),
            MenuItem(62, "Indonesian"),
            MenuItem(63, "Azerbaijan"),
            MenuItem(64, "Persian")
        )
    }

    // Item 102 is not a filter; selecting it opens the type submenu. With hasSaved, "saved" is
    // inserted at index 0, giving the order saved, type, all.
    private fun showTypeMenu(hasSaved:Boolean){
        val list=ArrayList<MenuItem>()
        list.add(MenuItem(102, R.string.feedback_question_type))
        list.add(MenuItem(0, R.string.feedback_all_question))
        if(hasSaved) {
            list.add(0,MenuItem(-1, R.string.reply_question_saved))
        }
        MenuSelectView.showMenuIds(this,this, list)
    }

    // Stores the id, then maps it to a code and label. For example, 62 sets language_code to "in"
    // and shows "Indonesian".
    private fun setLanguage(language: Int) {
        currentCurrency = language
        val display = when (language) {
            58 -> {
                language_code="tr"
                "Turkey"
            }

            62 -> {
                language_code="in"
                "Indonesian"
            }

            64 -> {
                language_code="fa"
                "Persian"
            }

            61 -> {
                language_code="pt"
                "Portuguese"
            }

            59 -> {
                language_code="en"
                "English"
            }

            57 -> {
                language_code="ur"
                "Urdu"
            }

            56 -> {
                language_code="hi"
                "Hindi"
            }

            60 -> {
                language_code="es"
                "Spanish"
            }

            63 -> {
                language_code="az"
                "Azerbaijan"
            }

            55 -> {
                language_code="ar"
                "Arabic"
            }

            else -> {
                // An unknown id yields false, so display is not a String, the label stays
                // unchanged and language_code keeps its old value.
                false
            }
        }
        // display's type is inferred as Any because the branches mix String and Boolean; only a
        // String reaches the label.
        when (display) {
            is String->languageView?.text = display
        }
    }

    // Values with no branch, such as 5 to 9, leave typeFilter and the label unchanged.
    private fun setTypeFilter(filter:Int){
        when(filter){
            -1->{
                typeFilter = -1
                typeView?.setText(R.string.reply_question_saved)
                // Saved questions hide the language selector. onMenuSelected makes it visible
                // again before each type change.
                languageView?.visibility= View.GONE
            }
            1->{
                typeFilter = 1
                typeView?.setText(R.string.feed_back_type1)
            }
            2->{
                typeFilter = 2
                typeView?.setText(R.string.feed_back_type2)
            }
            0->{
                typeFilter = 0
                typeView?.setText(R.string.feedback_all_question)
            }
            3->{
                typeFilter = 3
                typeView?.setText(R.string.feed_back_type3)
            }
            4->{
                typeFilter = 4
                typeView?.setText(R.string.feed_back_type8)
            }
            11->{
                typeFilter = 11
                typeView?.setText(R.string.feed_back_type11)
            }
            10->{
                typeFilter = 10
                typeView?.setText(R.string.feed_back_type10)
            }
            12->{
                typeFilter = 12
                typeView?.setText(R.string.feed_back_type12)
            }
            13->{
                typeFilter = 13
                typeView?.setText(R.string.feed_back_type13)
            }
        }
    }

    override fun getView(): QuickReplyActivity{
        return this
    }

    // menuId is ignored; the value alone decides the action. For value 11, the language view is
    // shown, typeFilter becomes 11, the filters are cached in library mode, and the list reloads
    // from page 1.
    fun onMenuSelected(menuId: Int, value: Int) {
        if(value==102){
            MenuSelectView.showMenuItems(this,this,
                MenuItem(11, R.string.feed_back_type11),
                MenuItem(10, R.string.feed_back_type10),
                MenuItem(12, R.string.feed_back_type12),
                MenuItem(13, R.string.feed_back_type13),
                MenuItem(3, R.string.feed_back_type3),
                MenuItem(1, R.string.feed_back_type1),
                MenuItem(2, R.string.feed_back_type2),
                MenuItem(4, R.string.feed_back_type8),
            )
            // Returns early so that opening the submenu neither caches anything nor refreshes.
            return
        } else if (value in -1..13) {
            // For -1 this is undone at once by setTypeFilter, which hides the view again.
            languageView?.visibility= View.VISIBLE
            setTypeFilter(value)
        } else if (value in 55..64) {
            setLanguage(value)
        }
        // A value outside both ranges still reaches here and triggers a refresh with the filters
        // unchanged.
        if(questionType==0) {
            ResourceUtils.putInt("cache_feedback_type_filter", typeFilter)
            ResourceUtils.putInt("cache_feedback_language_filter", currentCurrency)
        }
        // autoRefresh fires the refresh listener set in onEvent, which requests page 1 with the
        // new filters.
        viewBinding.refreshLayout.autoRefresh()
    }

    // Presenter callback for every mode. Page 1 also stops the refresh indicator.
    override fun getQuestionList(
        data: List<QuestionBean>,
        page: Int
    ) {
        if(page==1){
            viewBinding.refreshLayout.finishRefresh()
            if(data.isEmpty()){
                // An empty first page resets the adapter before addDataWithPage runs, so earlier
                // rows do not linger.
                adapter.setNewInstance(data)
            }
        }
        adapter.addDataWithPage(page,data)
        // The answer library is treated as a single page: load-more is closed after every
        // delivery.
        if(questionType==1){
            adapter.loadMoreModule.loadMoreEnd(true)
        }
    }

    override fun onOptionSelected(menuId: Int, value: Int) {
        onMenuSelected(menuId,value)
    }

    private lateinit var adapter: QuickReplyAdapter

    private var selectedQuestion:QuestionBean? = null

    // The detail screen and the search screen share REQUEST_SEARCH_CODE. A successful result with
    // data from either is forwarded unchanged and this screen closes.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(resultCode==RESULT_OK&&data!=null) {
            if (requestCode == REQUEST_SEARCH_CODE) {
                setResult(RESULT_OK,data)
                finish()
            }
        }
    }

    override fun onEvent() {
        // Pull-to-refresh always asks for page 1; the mode picks which presenter call is made.
        viewBinding.refreshLayout.setOnRefreshListener {
            when(questionType){
                1-> mPresenter?.getAnswerLibrary(typeFilter,1)
                2-> mPresenter?.getUserHistory(userId,typeFilter,1)
                else->mPresenter?.getQuestionLibrary(typeFilter,language_code,1)
            }
        }
        // Load-more asks for adapter.page; mode 2 adds userId to the query.
        adapter.loadMoreModule.setOnLoadMoreListener {
            when(questionType){
                1-> mPresenter?.getAnswerLibrary(typeFilter, adapter.page)
                2-> mPresenter?.getUserHistory(userId,typeFilter,adapter.page)
                else->mPresenter?.getQuestionLibrary(typeFilter,language_code,  adapter.page)
            }
        }
        adapter.setOnItemClickListener { _, _, position ->
            selectedQuestion = adapter.getItem(position)
            if (selectedQuestion != null) {
                var question: String? = null
                var answer: String? = null
                val intent = Intent(this@QuickReplyActivity, QuestionDetailActivity::class.java)
                // Answer library and history items keep their text in question_des and reply_desc.
                // Library items use title and answer, and also send lib_id and is_service.
                if (questionType == 1||questionType == 2) {
                    question = selectedQuestion?.question_des
                    answer = selectedQuestion?.reply_desc
                } else {
                    question = selectedQuestion?.title
                    answer = selectedQuestion?.answer
                    intent.putExtra("lib_id", selectedQuestion!!.id)
                    intent.putExtra("is_service", true)
                }
                intent.putExtra("question",question)
                intent.putExtra("answer",answer)
                // Uses the shared request code so that a result from the detail screen goes
                // through onActivityResult and back to the caller.
                startActivityForResult(intent, REQUEST_SEARCH_CODE)
            }
        }
        // long press copies the answer to the clipboard and returns it to the caller
        adapter.setOnItemLongClickListener { _, _, position ->
            selectedQuestion = adapter.getItem(position)
            if (selectedQuestion != null) {
                val answer = if(questionType==1||questionType==2){
                    selectedQuestion!!.reply_desc
                }else{
                    selectedQuestion!!.answer
                }
                val result = Intent()
                // With an empty answer nothing is copied and no result is set, but the screen
                // still closes at the finish below.
                if(answer.isNotEmpty()) {
                    result.putExtra("answer",answer)
                    if(questionType == 0){
                        // Only library items return their id along with the answer.
                        result.putExtra("answer_id", selectedQuestion!!.id)
                    }
                    val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText("Label", answer)
                    clipboard.setPrimaryClip(clip)
                    setResult(RESULT_OK,result)
                }
                finish()
            }
            // Returning true consumes the long press.
            true
        }
        // Only the first entry of images decides the preview. A URL ending in ".mp4" is previewed
        // alone as video; otherwise the whole list opens at index 0.
        adapter.setOnItemChildClickListener { _, _, position ->
            val question = adapter.getItem(position)
            question?.let {
                val imgs = it.images
                if(!imgs.isNullOrEmpty()){
                    val url = imgs[0]
                    if(url!=null){
                        if(url.endsWith(".mp4")){
                            ImagePreviewHelper.preview(this@QuickReplyActivity,null,url,true)
                        }else{
                            ImagePreviewHelper.preview(this@QuickReplyActivity,0,null,imgs)
                        }
                    }
                }
            }
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        // The adapter receives questionType when it is built, so the mode read from the intent
        // must already be stored.
        adapter = QuickReplyAdapter(this,questionType)
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        viewBinding.recyclerView.adapter = adapter
        adapter.addHeaderView(createHeaderView())
        viewBinding.recyclerView.addItemDecoration(GridDividerDecoration(this,R.color.item_selected_bg,2, 5,
            DensityUtils.dp2px(BaseApplication.applicationInstance, 15f)))
        // The refresh starts before the cache is read, so the network result will replace what the
        // cache shows.
        viewBinding.refreshLayout.autoRefresh()
        if (questionType == 0) {
            // Library mode first shows the list cached under "question_lib". Feeding it as page 1
            // also calls finishRefresh.
            val list: MutableList<QuestionBean>? =
                CacheManager.getInstance().getList("question_lib", QuestionBean::class.java)
            if (!list.isNullOrEmpty()) {
                getQuestionList(list, 1)
            }
        }
    }

    override fun setToolbar(): CommonToolbar {
        val toolbarBuilder = CommonToolbar.Builder()
        // Reads the mode and userId from the intent here. createHeaderView, onEvent and the
        // adapter all branch on questionType.
        userId = intent.getStringExtra("user")?:""
        questionType = intent.getIntExtra("question_type", 0)
        val title: Int
        if(questionType==1){
            title =R.string.reply_question_recent
        }else if(questionType==2){
            title =R.string.reply_question_history
        }else{
            title =R.string.reply_question_lib
            // The search icon is added only for the question library. Search results come back
            // through REQUEST_SEARCH_CODE.
            toolbarBuilder.showImageRight(R.drawable.icon_ser){
                val intent = Intent(this@QuickReplyActivity,QuickReplySearchActivity::class.java)
                startActivityForResult(intent, REQUEST_SEARCH_CODE)
            }
        }
        return toolbarBuilder.setTitle(title)
            .build(this)
    }

    // Stops both indicators. The load-more failure is set only if a load was running, so a refresh
    // error leaves the load-more state as it was.
    override fun showErrorWithStatus(msg: String?) {
        viewBinding.refreshLayout.finishRefresh()
        if (adapter.loadMoreModule.isLoading) {
            adapter.loadMoreModule.loadMoreFail()
        }
        ToastUtils.showToast(this, msg)
    }

    companion object{
        /**
         * One code serves both the search and detail screens, so onActivityResult handles them the
         * same way.
         */
        const val REQUEST_SEARCH_CODE = 0x111

    }
}
