/*
 * Edits the options of the current chat room's wheel game in one of three layouts, picked by the
 * wheel type read at construction: mic seats, gift rows or text rows. onInitView creates only the
 * matching adapter and seeds it from the saved option list, padding it to at least two entries.
 * onEvent then attaches listeners to that adapter, so it relies on onInitView having run first;
 * the other two adapters stay null and their blocks are skipped. Confirming filters the rows,
 * renumbers them from 1 and sends them with the title to the presenter, which finishes the screen
 * on success or shows a toast on error.
 */
package com.lorvofen.liaoba.view.chatRoom.activity

import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.Gift
import com.lorvofen.liaoba.bean.chatRoom.TurnTextBean
import com.lorvofen.liaoba.bean.chatRoom.WheelGameInfo
import com.lorvofen.liaoba.common.utils.CharacterInputFilter
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.model.chatRoom.ChatRoomWheelLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomWheelsPresenterImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomWheelsContract
import com.lorvofen.liaoba.view.chatRoom.adapter.WheelsGameMicEditAdapter
import com.lorvofen.liaoba.view.chatRoom.adapter.WheelsGameTextEditAdapter
import com.lorvofen.liaoba.view.chatRoom.adapter.WheelsGamesGiftEditAdapter
import com.lorvofen.liaoba.view.chatRoom.games.turntable.ChatRoomWheelGiftSelectDialog
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.liaoba.view.common.wedget.dialog.DialogConfirmNormal
import com.tordaza.wagas.R
import app.chatroom.KeyboardUtils
import app.chatroom.events.ChatRoomManager
import app.binding2.ChatRoomTurntableTextEditBinding
import toast.ToastUtils
import java.util.regex.Pattern

class WheelsGameOptionEditActivity :
    ModelVBActivity<ChatRoomTurntableTextEditBinding, ChatRoomWheelLogic,
            ChatRoomWheelsPresenterImp>(), ChatRoomWheelsContract.View {

    /**
     * Only the adapter that matches wheelType is ever created; the other two stay null for the
     * lifetime of the screen.
     */
    private var textAdapter: WheelsGameTextEditAdapter? = null
    private var micAdapter: WheelsGameMicEditAdapter? = null
    private var giftAdapter: WheelsGamesGiftEditAdapter? = null

    /**
     * Created only for the gift type; the gift row clicks and onActivityResult both reach it
     * through a null-safe call.
     */
    private var giftDialog: ChatRoomWheelGiftSelectDialog? = null

    // 15 = mic seats, 16 = gifts, 17 = text options
    private var wheelType = 17

    /**
     * Shared by the title field and the option edit dialog, where it is always paired with a
     * 20-character LengthFilter.
     */
    private val textFilter = CharacterInputFilter()

    /**
     * Read once, when the activity is constructed; later changes to the room's wheel info are not
     * picked up.
     */
    private var wheelInfo: WheelGameInfo? = null

    init {
        // This runs in the constructor, before onCreate, so wheelType is fixed before onInitView
        // chooses a layout; with no wheel info or no type, the text layout (17) is used.
        wheelInfo = ChatRoomManager.getInstance().chatRoom?.wheel_info
        wheelType = (wheelInfo?.type ?: 17).toInt()
    }

    override fun onEvent() {
        textAdapter?.run {
            setOnItemChildClickListener { _, _, position ->
                data.removeAt(position)
                notifyItemRemoved(position)
                updateOptionCount(data.size)
            }
            setOnItemClickListener { _, _, position ->
                showEditDialog(position)
            }
        }
        micAdapter?.run {
            setOnItemClickListener { _, _, position ->
                if (data[position].seatPosition > 0) {
                    data[position].seatPosition = 0
                } else {
                    data[position].seatPosition = position + 1
                }
                micAdapter?.notifyItemChanged(position)
            }
        }
        giftAdapter?.run {
            setOnItemChildClickListener { _, _, position ->
                data.removeAt(position)
                notifyItemRemoved(position)
                updateOptionCount(data.size)
            }
            setOnItemClickListener { _, _, position ->
                giftDialog?.setResultCallback {
                    data[position].giftUrl = it.giftUrl
                    data[position].giftNum = it.giftNum
                    if (!TextUtils.isEmpty(it.giftName))
                        data[position].giftName = it.giftName
                    notifyItemChanged(position)
                }

                giftDialog?.showGift(
                    data[position].giftUrl,
                    data[position].giftNum,
                    data[position].giftName
                )
            }
        }
        viewBinding.confirmText.setOnClickListener {
            // Each branch keeps only the complete rows: selected seats, gift rows that have a URL,
            // and text rows that are not empty. A wheelType other than 15–17 leaves the list empty
            // and fails the check below.
            val dataList = ArrayList<TurnTextBean>()
            when (wheelType) {
                15 -> {
                    micAdapter?.data?.let {
                        for (d in it) {
                            if (d.seatPosition > 0) {
                                dataList.add(d)
                            }
                        }
                    }
                }
                16 -> {
                    giftAdapter?.data?.let {
                        for (d in it) {
                            if (!TextUtils.isEmpty(d.giftUrl)) {
                                dataList.add(d)
                            }
                        }
                    }
                }
                17 -> {
                    textAdapter?.data?.let {
                        for (d in it) {
                            if (!TextUtils.isEmpty(d.text)) {
                                dataList.add(d)
                            }
                        }
                    }
                }
            }
            if (dataList.size < 2) {
                ToastUtils.showToast(this, R.string.chat_room_wheel_option_limit_hint)
                return@setOnClickListener
            }
            // Ids are rewritten from 1 in list order, so padding ids such as "0" and gaps left by
            // removed rows never reach the server; for example, kept rows [A, C] become ids 1 and
            // 2.
            for (i in dataList.indices) {
                dataList[i].mId = (i + 1).toString()
            }
            showHUD(getString(R.string.loading))
            // Line breaks are stripped and whitespace trimmed; a blank title falls back to the
            // default wheel name string. The gift and mic layouts hide this field, but its text is
            // still read.
            val title = stripLineBreaks(viewBinding.titleEdit.editableText?.toString() ?: "").trim()
            mPresenter?.editWheelOption(
                ChatRoomManager.getInstance().roomId,
                wheelInfo?.gameId ?: "",
                if (TextUtils.isEmpty(title)) getString(R.string.chat_room_wheel_diy_name_hint) else title,
                dataList
            )
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        viewBinding.titleEdit.filters =
            arrayOf(textFilter, InputFilter.LengthFilter(20))
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Turning off change animations means notifyItemChanged redraws a toggled or edited row in
        // place, without a cross-fade.
        if (viewBinding.recyclerView.itemAnimator is androidx.recyclerview.widget.SimpleItemAnimator) {
            (viewBinding.recyclerView.itemAnimator as androidx.recyclerview.widget.SimpleItemAnimator).supportsChangeAnimations =
                false
        }
        when (wheelType) {
            15 -> {
                viewBinding.viewText.visibility = View.GONE
                viewBinding.titleEdit.visibility = View.GONE
                viewBinding.optionTitleText.visibility = View.GONE
                micAdapter = WheelsGameMicEditAdapter()
                viewBinding.recyclerView.adapter = micAdapter
                val data = ArrayList<TurnTextBean>()
                // Builds ten seat rows with ids "1".."10", all unselected, before any saved
                // selection is applied.
                for (i in 1..10) {
                    val item = TurnTextBean()
                    item.mId = "$i"
                    data.add(item)
                }
                wheelInfo?.optionList?.let {
                    var index = 0
                    for (item in it) {
                        // Saved options whose seatPosition falls outside 1..10 are ignored and not
                        // counted.
                        if (item.seatPosition <= 0 || item.seatPosition > data.size) {
                            continue
                        }
                        index++
                        data[item.seatPosition - 1].seatPosition = item.seatPosition
                    }
                    // With fewer than two valid saved seats, seats 1 and 2 are also selected. For
                    // example, a saved seat 3 alone gives the selected seats 1, 2 and 3. This
                    // padding runs only when optionList is non-null.
                    if (index < 2) {
                        for (i in 0..1) {
                            if(data[i].seatPosition == 0){
                                data[i].seatPosition = i +1
                            }
                        }
                    }
                }
                micAdapter?.setList(data)
            }
            17 -> {
                textAdapter = WheelsGameTextEditAdapter()
                viewBinding.recyclerView.adapter = textAdapter
                val footView = LayoutInflater.from(this)
                    .inflate(R.layout.item_chat_room_turntable_foot, viewBinding.recyclerView.parent as ViewGroup, false)
                textAdapter?.addFooterView(footView)
                footView.setOnClickListener {
                    textAdapter?.run {
                        // New text rows stop at 10. The default label uses the next ordinal, so
                        // with 4 rows the new row is labelled as option 5.
                        if (data.size >= 10) {
                            return@setOnClickListener
                        }
                        val bean = TurnTextBean()
                        bean.text = StringUtils.formatResourceCurrentLocale(
                            R.string.chat_room_wheel_option,
                            (data.size + 1).toString()
                        )
                        addData(bean)
                        updateOptionCount(data.size)
                    }
                }
                //补齐2个
                wheelInfo?.let { info ->
                    val optionList = info.optionList
                    // Pads the list to two rows with default labels. For example, size 0 adds ids
                    // "0" and "1" labelled options 1 and 2, and size 1 adds id "1" labelled option
                    // 2. The rows are appended to info.optionList, which then becomes the
                    // adapter's list.
                    if (optionList.size < 2) {
                        val asNeedCount = 2 - optionList.size
                        var startIndex = optionList.size
                        for (i in 0 until asNeedCount) {
                            val item = TurnTextBean(
                                "$startIndex",
                                StringUtils.formatResourceCurrentLocale(
                                    R.string.chat_room_wheel_option,
                                    (startIndex + 1).toString()
                                )
                            )
                            startIndex++
                            optionList.add(item)
                        }
                    }
                    updateOptionCount(optionList.size)
                    textAdapter?.setList(optionList)
                    viewBinding.titleEdit.setText(
                        if (TextUtils.isEmpty(info.title)) getString(R.string.chat_room_wheel_diy_name_hint) else info.title
                    )
                }
            }
            16 -> {
                viewBinding.viewText.visibility = View.GONE
                viewBinding.titleEdit.visibility = View.GONE
                viewBinding.optionTitleText.visibility = View.VISIBLE
                giftAdapter = WheelsGamesGiftEditAdapter(this)
                viewBinding.recyclerView.adapter = giftAdapter
                wheelInfo?.optionList?.let {
                    // Pads the list to two gift rows with empty text and no gift URL. Such rows
                    // are dropped when confirming unless a gift is picked for them.
                    if (it.size < 2) {
                        val asNeedCount = 2 - it.size
                        var startIndex = it.size
                        for (i in 0 until asNeedCount) {
                            val item = TurnTextBean("$startIndex", "")
                            startIndex++
                            it.add(item)
                        }
                    }
                    giftAdapter?.setList(it)
                    updateOptionCount(it.size)
                }
                val footView = LayoutInflater.from(this)
                    .inflate(R.layout.item_chat_room_turntable_foot, viewBinding.recyclerView.parent as ViewGroup, false)
                giftAdapter?.addFooterView(footView)
                // Adds an empty gift row, up to a limit of 10, and refreshes the counter; the row
                // counts as an option only once a gift is chosen through the dialog.
                footView.setOnClickListener {
                    giftAdapter?.data?.let {
                        if (it.size >= 10) {
                            return@setOnClickListener
                        }
                    }
                    giftAdapter?.addData(TurnTextBean())
                    updateOptionCount(giftAdapter?.data?.size ?: 0)
                }
                giftDialog = ChatRoomWheelGiftSelectDialog(this)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // On an OK result with data for this request code, the serialized "gift" extra is shown in
        // the gift dialog with its thumbnail and name and an empty count; a missing or mistyped
        // extra throws inside the try and is only printed.
        if (requestCode == 4353) {
            if (resultCode == RESULT_OK && data != null) {
                try {
                    val gift: Gift = data.getSerializableExtra("gift") as Gift
                    giftDialog?.showGift(gift.thumb, "", gift.name)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun postSuccess(code: Int) {
        // The presenter calls this after the edit is saved, which closes the editor.
        finish()
    }

    override fun setToolbar(): CommonToolbar? {
        setShowFloatView(false)
        setBindWithChatRoom(true)
        return CommonToolbar
            .Builder()
            .setTitleTextColor(R.color.white)
            .setBackgroundColor(R.color.chat_room_dark_theme_background_color)
            .setBackButton(R.drawable.icon_arrow_left_white)
            .isDarkTheme(true)
            .setTitle(R.string.edit)
            .build(this)
    }

    /**
     * Unlike postSuccess, an error keeps the screen open, so the options can be corrected and
     * confirmed again.
     */
    override fun showErrorWithStatus(msg: String?) {
        ToastUtils.showToast(this, msg)
        dismiss()
    }

    override fun getView(): BaseView<*> {
        return this
    }

    // Removes carriage returns and line feeds
    private fun stripLineBreaks(text: String?): String {
        var dest = ""
        if (text != null) {
            // The pattern matches either a single \r or a run of \n (including empty matches), so
            // all of these characters are removed: "a\r\nb" becomes "ab". Null input gives an
            // empty string.
            dest = Pattern.compile("\r|\n*").matcher(text).replaceAll("")
        }
        return dest
    }

    private fun updateOptionCount(count: Int) {
        // Shows the current row count against the fixed maximum of 10, the same cap that the
        // footer handlers use. The mic layout never calls this.
        viewBinding.optionTitleText.text =
            StringUtils.formatResourceCurrentLocale(R.string.chat_room_wheel_option_title, count, 10)
    }

    private fun showEditDialog(position: Int) {
        val view =
            LayoutInflater.from(this).inflate(R.layout.view_dialog_input_common, null)
        val title = view.findViewById<TextView>(R.id.title)
        val inputEdit = view.findViewById<AppCompatEditText>(R.id.input_edit)
        title.setText(R.string.edit)
        textAdapter?.run {
            // An out-of-range position leaves the input empty, but the dialog still opens; the
            // same bounds check guards the save below.
            if (position < 0 || position >= data.size) {
                return@run
            }
            // An empty option is prefilled with its default ordinal label, such as option 3 for
            // position 2; otherwise the current text is shown with the cursor at its end.
            if (TextUtils.isEmpty(data[position].text)) {
                inputEdit.setText(
                    StringUtils.formatResourceCurrentLocale(
                        R.string.chat_room_wheel_option,
                        (position + 1).toString()
                    )
                )
            } else {
                inputEdit.setText(data[position].text)
                inputEdit.setSelection(data[position].text?.length ?: 0)
            }
        }
        inputEdit.filters =
            arrayOf(textFilter, InputFilter.LengthFilter(20))
        val builder = DialogConfirmNormal.DialogConfirmBuilder()
        builder.setContentView(view)
        builder.setNeutralVisible(true)
        builder.setBackgroundRes(R.drawable.bg_chat_room_dialog_center)
        val dialog = builder.build(this)
        // The dialog is dismissed by hand after saving. Clearing the text saves the default
        // ordinal label, so a text row never becomes empty through this dialog.
        dialog.setPositiveButtonNoDismiss(R.string.sure, View.OnClickListener {
            val content =
                stripLineBreaks(inputEdit.editableText.toString()).trim()
            textAdapter?.run {
                if (position >= 0 && position < data.size) {
                    data[position].text = if (TextUtils.isEmpty(content)) StringUtils.formatResourceCurrentLocale(
                        R.string.chat_room_wheel_option,
                        (position + 1).toString()
                    ) else content
                    notifyItemChanged(position)
                }
            }
            dialog.dismiss()
            KeyboardUtils.hideKeyboard(this, inputEdit)
        })
        dialog.setNeutralClickListener {
            KeyboardUtils.hideKeyboard(this, inputEdit)
        }
        dialog.setResetFocusView(inputEdit)
        dialog.show()
        // Focus and the soft keyboard are requested 200 ms after dialog.show() returns, rather
        // than right away.
        inputEdit.postDelayed(
            {
                inputEdit.requestFocus()
                KeyboardUtils.showKeyboard(this, inputEdit)
            },
            200L
        )
    }
}
