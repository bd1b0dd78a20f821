/*
 * Shows the signed-in user's profile and lets them edit it: text fields, avatar, photo album and a
 * voice card. The screen is first filled from the session user, then refilled whenever the view
 * model publishes user info. Edits go through viewModel.sortAlbum with a numeric field key, and
 * the sort-result observer switches on that key to update the matching row and the held user
 * object. Album photos picked from the gallery are added without an id, and the list sent back to
 * the caller keeps only items that have one. isSelectHeader must be set before the gallery opens,
 * because it decides whether picker callbacks count as an avatar crop or as album images.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.mine.UserAlbumBean
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ImageUrls
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.lorvofen.liaoba.common.utils.ParamEncoder
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.common.utils.DateUtils
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs
import com.lorvofen.liaoba.mvvm.ModelMVVMPictureSelectorActivity
import com.lorvofen.liaoba.tencentIM.IMManager
import com.lorvofen.liaoba.view.common.activity.PhotoViewActivity
import com.lorvofen.liaoba.view.community.adapter.MyInfoImageAdapter
import com.tordaza.wagas.R
import com.tordaza.wagas.features.usercenter.nameplate.NameplateManagerActivity
import com.tordaza.wagas.features.usercenter.valnetro.AudioPlayHelper
import com.tordaza.wagas.features.usercenter.valnetro.UserValneTroActivity
import app.binding2.MyInfoActivityBinding
import app.picker.PickerHelper
import app.router.UserSession
import app.image2.MediaBeanConverter
import app.image2.MediaPicker as SelectorConfig
import app.ui.home.MineFragment
import valnetro.EditUserInfoViewModel
import image.ImageLoader2
import imageloader.ImageLoader
import com.lorvofen.liaoba.common.utils.ResourceUtils as DrawableHelper
import com.lorvofen.liaoba.common.utils.StringUtils as StringHelper
import toast.ToastUtils as ToastHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Opening the gallery and routing results into onCutPathResult and onMediaResult come from the
 * base class; this class only sets isSelectHeader and reacts.
 */
class MyInfoActivity : ModelMVVMPictureSelectorActivity<MyInfoActivityBinding, EditUserInfoViewModel>() {

    /**
     * Latest user shown on screen; observers patch its fields in place so later clicks see current
     * values, for example the sex preselected in the picker.
     */
    private var user: com.lorvofen.liaoba.bean.User? = null
    private var albumAdapter: MyInfoImageAdapter? = null

    private var optionPicker: PickerHelper? = null
    /**
     * True only between an avatar click and its result; the album path resets it to false before
     * opening the gallery.
     */
    private var isSelectHeader = false
    private var valneTroLauncher: ActivityResultLauncher<Intent>? = null

    @SuppressLint("SetTextI18n")
    private fun showValneTro(voicePath: String?) {
        // Copied into a local so the listeners set up below capture this binding.
        val binding = this.binding
        if (!voicePath.isNullOrEmpty()) {
            // Any earlier audio is released before new listeners are set and the new voice is
            // loaded at the end of this branch, so calling this again does not leave the old clip
            // attached.
            audioHelper.releaseResources()
            // 已添加状态
            binding.birthdayLayout.isEnabled = true
            binding.birthdayLayout.setRightArrowVisible(true)
            binding.birthdayLayout.setContent(getString(R.string.edit))

            // 设置跳转
            binding.actionText.visibility = android.view.View.GONE
            binding.birthdayLayout.setOnClickListener {
                valneTroLauncher?.launch(UserValneTroActivity.createIntent(this))
            }

            // 显示播放器
            binding.group.visibility = android.view.View.VISIBLE
            // 初始化状态
            binding.editIcon.setImageDrawable(DrawableHelper.getDrawable(com.tordaza.wagas.R.drawable.user_voice_card_info_on_pause))

            // State 1 switches to the playing icon and starts the animation; every other state
            // shows the paused icon and stops it.
            audioHelper.setStateListener { state ->
                if (state == 1) {
                    binding.editIcon.setImageDrawable(DrawableHelper.getDrawable(com.tordaza.wagas.R.drawable.user_voice_card_info_on_playing))
                    binding.voiceAnim.setStartAnimation(true)
                } else {
                    binding.editIcon.setImageDrawable(DrawableHelper.getDrawable(com.tordaza.wagas.R.drawable.user_voice_card_info_on_pause))
                    binding.voiceAnim.setStartAnimation(false)
                }
            }

            // Shows the reported second with an "s" suffix, for example 7 becomes "7s".
            audioHelper.setPositionListener { currentSecond ->
                binding.descriptionText.setText("${currentSecond}s")
            }

            // 删除点击事件
            binding.avatarBadge.setOnClickListener {
                ChatRoomDialogs.showDefaultConfirm(
                    this,
                    getString(R.string.voice_card_del_hint)
                ) {
                    // Field 9 is the voice card. An empty value clears it, and editResult then
                    // calls showValneTro with the empty value to switch to the add state.
                    viewModel.sortAlbum(9, "")
                }
            }

            // Tapping the player area toggles between play and pause; the state listener above
            // then updates the icon.
            binding.infoContainer.setOnClickListener { audioHelper.togglePlayPause() }

            audioHelper.loadResource(voicePath, false)

        } else {
            // 未添加语音名片
            binding.birthdayLayout.setContent("")
            // With no voice card the row is disabled and only actionText opens the recorder, so
            // the edit path and the add path are never live at the same time.
            binding.birthdayLayout.setRightArrowVisible(false)
            binding.birthdayLayout.isEnabled = false
            // 设置跳转
            binding.actionText.visibility = android.view.View.VISIBLE
            binding.actionText.setOnClickListener {
                valneTroLauncher?.launch(UserValneTroActivity.createIntent(this))
            }
            binding.group.visibility = android.view.View.GONE
        }
    }

    /**
     * Returns without effect while the adapter or its data is missing.
     */
    private fun syncAlbumToViewModel() {
        val adapter = albumAdapter ?: return
        val data = adapter.data ?: return
        viewModel.setAlbumList(data)
    }

    /**
     * The picker opens on the birthday text now shown, and the chosen date is then checked against
     * server time before it is saved.
     */
    private fun pickBirthday() {
        optionPicker?.showDatePicker(binding.signatureLayout.getContent()) { date ->
            val birthdayMillis = DateUtils.toMillis(date)
            // 536112000 秒约为17年，未满17岁需重新选择
            if (LevelBadgeUtils.getServerTime() - birthdayMillis / 1000 < 536112000L) {
                // Server time is compared in seconds, so the millisecond birthday is divided by
                // 1000 first; a date 10 years back gives a gap below the limit and lands here.
                ChatRoomDialogs.showConfirmTipsFlag(
                    this,
                    getString(R.string.reset),
                    getString(R.string.user_birthday_limit_hint, "17"),
                    true
                ) {
                    // Confirming reopens the date picker, so the user stays in this loop until an
                    // old enough date is chosen or the dialog is dismissed.
                    pickBirthday()
                }
            } else {
                // Field 6 carries the date in yyyy-MM-dd form; the sort-result observer writes it
                // to signatureLayout and the user.
                viewModel.sortAlbum(6, DateUtils.format2(date, "yyyy-MM-dd"))
            }
        }
    }

    /**
     * Builds the caller's result from the current adapter list, skipping entries with an empty id,
     * such as photos added by onMediaResult that carry only a local path.
     */
    private fun returnAlbumResult() {
        val adapter = albumAdapter
        val newList = ArrayList<UserAlbumBean>()
        adapter?.data?.let { data ->
            for (item in data) {
                if (!TextUtils.isEmpty(item.id)) {
                    newList.add(item)
                }
            }
        }
        setResult(RESULT_OK, Intent().apply {
            putParcelableArrayListExtra("user_album", newList)
        })
    }

    private fun pickAlbumImages() {
        val adapter = albumAdapter ?: return
        // No picker opens once the album holds the limit or more.
        if (adapter.data.size >= UserSession.defaultLimit) {
            return
        }
        isSelectHeader = false
        val config =
            SelectorConfig.PictureConfigFactory.CropBuilder()
                .setMimeType(SelectMimeType.ofImage())
                .isCamera(true)
                .enableCompress(true)
                .maxSelectNum(UserSession.defaultLimit - adapter.data.size)
                .build().setCropSize(1000, 1000)
        // isSelectHeader is false here, so onMediaResult handles the picked images and
        // onCutPathResult ignores the crop.
        openGalleryWith(config)
    }

    /**
     * Returns without showing anything until user info has been loaded, because the picker
     * preselects the current height.
     */
    private fun showHeightItems() {
        val u = viewModel.getUserInfo.value ?: return
        lifecycleScope.launch(Dispatchers.IO) {
            // The list is built on the IO dispatcher and then shown on Main. Key "0" is the hide
            // option, followed by 140 to 220, so 82 items in all.
            val items = ArrayList<PickerHelper.PickerItem>()
            items.add(
                PickerHelper.PickerItem(
                    "0",
                    getString(com.tordaza.wagas.R.string.user_info_hide)
                )
            )
            for (value in 140..220) {
                items.add(
                    PickerHelper.PickerItem(
                        value.toString(),
                        StringHelper.formatResourceCurrentLocale(com.tordaza.wagas.R.string.height_unit_format, value.toString())
                    )
                )
            }
            withContext(Dispatchers.Main) {
                // The preselected item matches on key only, so its label can be empty; the chosen
                // key is saved as field 10.
                optionPicker?.showItemPicker(
                    PickerHelper.PickerItem(u.height, ""),
                    items, false
                ) { viewModel.sortAlbum(10, it.key) }
            }
        }
    }

    private fun showWeightItems() {
        val u = viewModel.getUserInfo.value ?: return
        // Same flow as the height picker: key "0" hides the value and 40 to 100 follow, 62 items
        // in all, saved as field 11.
        lifecycleScope.launch(Dispatchers.IO) {
            val items = ArrayList<PickerHelper.PickerItem>()
            items.add(
                PickerHelper.PickerItem(
                    "0",
                    getString(com.tordaza.wagas.R.string.user_info_hide)
                )
            )
            for (value in 40..100) {
                items.add(
                    PickerHelper.PickerItem(
                        value.toString(),
                        StringHelper.formatResourceCurrentLocale(com.tordaza.wagas.R.string.weight_unit_format, value.toString())
                    )
                )
            }
            withContext(Dispatchers.Main) {
                optionPicker?.showItemPicker(
                    PickerHelper.PickerItem(u.weight, ""),
                    items, false
                ) { viewModel.sortAlbum(11, it.key) }
            }
        }
    }

    /**
     * Only an avatar crop is used; the round flag comes from whether the user is high privilege.
     */
    override fun onCutPathResult(cropPath: String) {
        if (isSelectHeader) {
            val isRound = LevelBadgeUtils.isHighPrivilegeUser()

            viewModel.handleLocalImage(cropPath, isRound)
        }
    }

    /**
     * Skipped during avatar selection. Each picked image becomes an album entry with only a local
     * path, so it has no id until the server returns one.
     */
    override fun onMediaResult(media: List<LocalMedia>) {
        if (isSelectHeader) return
        val newAlbumList: ArrayList<UserAlbumBean> = ArrayList()
        for (item in media) {
            UserAlbumBean().apply {
                localPath = MediaBeanConverter.getMediaPath(item)
                newAlbumList.add(this)
            }
        }
        // The new entries go at the end of the list and are then pushed to the view model as the
        // full album.
        albumAdapter?.addData(newAlbumList)
        syncAlbumToViewModel()
    }

    /**
     * fromCache is true only for the session user read in onInit; it stops that user from being
     * written back to the session it came from.
     */
    private fun bindUser(user: com.lorvofen.liaoba.bean.User?, fromCache: Boolean = false) {
        this.user = user
        user?.let {
            if (!fromCache) {
                UserSession.saveUserInfo(it)
            }
        }
        val u = this.user
        // Country id and region are stored even when the user is null, in which case null values
        // are passed.
        ResourceUtils.putString("user_country_id", u?.getCountry_id())
        ResourceUtils.putString("user_region", u?.region)
        binding.let {
            ImageLoader.load(
                this,
                ImageUrls.getFullUrl(user?.getAvatar()),
                it.avatarImage,
                com.tordaza.wagas.R.mipmap.image_default
            )
            it.heightLayout.setContent(user?.getNickname())
            it.weightLayout.setContent(ParamEncoder.getSexText(user?.getSex()))
            it.signatureLayout.setContent(user?.getBirthday())
            it.hobbyLayout.setContent(user?.getCountry())
            it.emotionLayout.setContent(
                if ((TextUtils.isEmpty(user?.userState))) "---" else (this.user?.userState)
            )
            it.schoolLayout.setContent(user?.getLove())
            it.incomeLayout.setContent(user?.getSign())
            // A height of "0" means hidden and shows an empty row here; the sort-result observer
            // shows sexSecret for "0" instead.
            it.contactLayout.setContent(
                if (TextUtils.equals("0", user?.height)) "" else StringHelper.formatResourceCurrentLocale(
                    com.tordaza.wagas.R.string.height_unit_format,
                    user?.height
                )
            )
            it.genderLayout.setContent(
                if (!TextUtils.equals(
                        "0",
                        user?.weight
                    )
                ) StringHelper.formatResourceCurrentLocale(com.tordaza.wagas.R.string.weight_unit_format, user?.weight) else ""
            )
            it.locationLayout.setContent(user?.careers)
            showValneTro(user?.voice)
            // The album list is replaced first and the footer checked after, so the footer test
            // sees the new count.
            albumAdapter?.apply {
                setList(this@MyInfoActivity.user?.getAlbum_list())
                addAlbumFooter()
            }
        }
    }

    /**
     * Adds the add-photo footer only while the album is below the limit and no footer exists yet,
     * so repeated calls never stack a second footer.
     */
    private fun addAlbumFooter() {
        albumAdapter?.let { adapter ->
            if (adapter.data.size < UserSession.defaultLimit && adapter.footerLayoutCount <= 0) {
                adapter.apply {
                    footerViewAsFlow = true
                    val itemView = LayoutInflater.from(this@MyInfoActivity)
                        .inflate(com.tordaza.wagas.R.layout.item_my_album, null)
                    val layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    val dp2px = DensityUtils.dp2px(5f)
                    layoutParams.setMargins(dp2px, dp2px, dp2px, dp2px)
                    itemView.layoutParams = layoutParams

                    // The footer opens the album picker, which makes its own limit check.
                    itemView.setOnClickListener { pickAlbumImages() }
                    addFooterView(itemView)
                }
            }
        }
    }

    private fun onEvent() {
        binding.let {
            // These rows share onViewClicked, which dispatches on the view id; height, weight,
            // career and nameplate rows use their own handlers.
            it.avatarImage.setOnClickListener { onViewClicked(it) }
            it.heightLayout.setOnClickListener { onViewClicked(it) }
            it.signatureLayout.setOnClickListener { onViewClicked(it) }
            it.hobbyLayout.setOnClickListener { onViewClicked(it) }
            it.schoolLayout.setOnClickListener { onViewClicked(it) }
            it.weightLayout.setOnClickListener { onViewClicked(it) }
            it.jobLayout.setOnClickListener { onViewClicked(it) }
            it.incomeLayout.setOnClickListener { onViewClicked(it) }
            it.emotionLayout.setOnClickListener { onViewClicked(it) }
            it.contactLayout.setOnClickListener { showHeightItems() }
            it.genderLayout.setOnClickListener { showWeightItems() }
            it.locationLayout.setOnClickListener { MyInfoTextEditActivity.start(this, 12, user?.careers) }
            it.nicknameLayout.setOnClickListener { NameplateManagerActivity.start(this) }
        }
        albumAdapter?.let { adapter ->
            adapter.setOnItemClickListener { _, _, position ->
                val item = adapter.data[position] as UserAlbumBean
                val path =
                    if (!TextUtils.isEmpty(item.imageUrl)) item.imageUrl else item.localPath
                if (TextUtils.isEmpty(path)) return@setOnItemClickListener
                PhotoViewActivity.startWithImage(this, path, true)
            }
            adapter.setOnItemChildClickListener { _, _, position ->
                if (!TextUtils.isEmpty(adapter.data[position].id)) {
                    ChatRoomDialogs.showDefaultConfirm(
                        this@MyInfoActivity,
                        getString(R.string.delete_hint)
                    ) {
                        viewModel.deleteAlbumPhoto(
                            position,
                            adapter.data[position].id!!
                        )
                    }
                } else {
                    adapter.remove(position)
                    addAlbumFooter()
                }
            }
        }
    }

    private fun onViewClicked(view: View) {
        // Every click is ignored until a user has been bound.
        if (user == null) return
        if (view.id == com.tordaza.wagas.R.id.my_avatar) {
            // Set before the gallery opens so the crop result goes to the avatar rather than the
            // album.
            isSelectHeader = true
            // 头像裁剪区域设置
            openGalleryWith(
                SelectorConfig.PictureConfigFactory.CropBuilder()
                    .enableCrop(true)
                    .enableCompress(false)
                    .build()
            )
        } else if (view.id == com.tordaza.wagas.R.id.user_nickname) { //昵称
            // The nickname editor opens with field key 2 and the text shown in heightLayout.
            MyInfoTextEditActivity.start(this, 2, binding.heightLayout.getContent())
        } else if (view.id == com.tordaza.wagas.R.id.user_sex) {//性别
            optionPicker?.showSexPicker(user?.getSex()) {
                viewModel.sortAlbum(4, it.getId())
            }
        } else if (view.id == com.tordaza.wagas.R.id.user_birthday) {//生日
            pickBirthday()
        } else if (view.id == com.tordaza.wagas.R.id.user_country) {//国家
            Intent(this, CountrySelectActivity::class.java).let { intent ->
                intent.putExtra("isPrivateArea", true)
                intent.putExtra("canChangeArea", true)
                // Request code 4097 is matched in onActivityResult, which reads the field key and
                // content the country screen returns.
                startActivityForResult(intent, 4097)
            }
        } else if (view.id == com.tordaza.wagas.R.id.user_hobby) {//爱好
            MyInfoTextEditActivity.start(this, 0, binding.schoolLayout.getContent())
        } else if (view.id == com.tordaza.wagas.R.id.user_label) {//标签
            MyLabelActivity.start(this@MyInfoActivity, user?.getLabel_list())
        } else if (view.id == com.tordaza.wagas.R.id.user_sign) {//签名
            MyInfoTextEditActivity.start(this, 8, binding.incomeLayout.getContent())
        } else if (view.id == com.tordaza.wagas.R.id.user_state) {//当前状态
            // Request code 4099 is matched in onActivityResult, which reads the chosen state's
            // name and id.
            CountryStateSelectActivity.start(
                this,
                user?.getCountry_id(),
                4099,
                true
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for every request code.
        if (resultCode != RESULT_OK) return
        when (requestCode) {
            4354 -> {
                viewModel.getUserCenterInfo(true)
            }

            4097 -> {
                // The field key comes from the result's tag_info_edit extra, with 0 as the default
                // when the extra or the intent is missing.
                viewModel.sortAlbum(
                    data?.getIntExtra("tag_info_edit", 0) ?: 0,
                    data?.getStringExtra("content")
                )
            }

            4099 -> {
                // The name must be stored before sortAlbum is called, because branch 5 of the
                // sort-result observer shows _stateName rather than the id it receives.
                _stateName = data?.getStringExtra("country_state_name")
                viewModel.sortAlbum(5, data?.getStringExtra("country_state_id"))
            }
        }
    }

    /**
     * Name of the last chosen country state; only branch 5 of the sort-result observer reads it.
     */
    private var _stateName: String? = ""

    override fun createObserver() {
        // Fresh user info is bound with fromCache false, so it is also saved to the session.
        viewModel.getUserInfo.observe(this, {
            bindUser(it)
        })

        // Keeps the entries that already have an id, drops local-only ones, and appends the items
        // the view model reports, then sends the updated list back to the caller.
        viewModel.getAlbumResult().observe(this, {
            ToastHelper.showToast(this, R.string.save_success)
            albumAdapter?.let { adapter ->
                val newList = ArrayList<UserAlbumBean>()
                for (item in adapter.data) {
                    if (!TextUtils.isEmpty(item.id)) {
                        newList.add(item)
                    }
                }
                newList.addAll(it)
                adapter.setList(newList)
            }
            returnAlbumResult()
        })

        // The pair is (position, id). Removal happens only when the position is still in range and
        // the id there still matches, so a list changed while the request ran does not lose the
        // wrong photo.
        viewModel.getDeleteResult().observe(this, {
            albumAdapter?.let { adapter ->
                if (it.first < adapter.data.size && it.second == adapter.data[it.first].id) {
                    adapter.remove(it.first)
                }
                addAlbumFooter()
            }
            returnAlbumResult()
        })

        // The pair's first value is the field key that was passed to sortAlbum and the second is
        // the new value; each branch updates its row and the held user.
        viewModel.getSortResult().observe(this, {
            when (it.first) {
                0 -> {
                    binding.schoolLayout.setContent(it.second)
                    user?.setLove(it.second)
                }
                1 -> {
                    // The new avatar URL is built from a fixed prefix plus the returned value, and
                    // is also sent to IM.
                    val avatarUrl = "https://img.photos.example/" + it.second
                    ImageLoader.with(this)
                        .load(avatarUrl)
                        .into(binding.avatarImage)
                    // IM更新用户头像
                    IMManager.INSTANCE.setSelfInfo(user?.getNickname(), avatarUrl)
                    // 更新父界面头像
                    setResult(RESULT_OK)
                }
                2 -> {
                    binding.heightLayout.setContent(it.second)
                    user?.setNickname(it.second)
                    // 更新IM用户昵称
                    IMManager.INSTANCE.setSelfInfo(it.second, user?.getAvatar())
                    // 更新父界面昵称
                    setResult(RESULT_OK)
                    // 更新SP
                    ResourceUtils.putString("user_name", it.second)
                }
                3 -> {
                    viewModel.getUserCenterInfo(true)
                    // 更新SP
                    ResourceUtils.putBoolean("is_country", true)
                    // The id is written only when it is not empty; otherwise this call stores nothing.
                    if (!TextUtils.isEmpty(it.second)) {
                        // The is_country flag is still set to true in either case.
                        ResourceUtils.putString("user_country_id", it.second)
                    }
                }
                4 -> {
                    binding.weightLayout.setContent(ParamEncoder.getSexText(it.second))
                    user?.setSex(it.second)
                    // The sex value is also stored as an int, parsed by StringUtils.parseIntSafe.
                    ResourceUtils.putInt("user_sex", StringUtils.parseIntSafe(it.second))
                }
                5 -> {
                    // An empty value or "0" clears the state and shows "---"; any other value
                    // shows the name saved in onActivityResult.
                    if (TextUtils.isEmpty(it.second) || TextUtils.equals(
                            "0",
                            it.second
                        )
                    ) {
                        binding.emotionLayout.setContent("---")
                        user?.userState = "---"
                    } else {
                        binding.emotionLayout.setContent(_stateName)
                        user?.userState = _stateName
                    }
                }
                6 -> {
                    binding.signatureLayout.setContent(it.second)
                    user?.setBirthday(it.second)
                }
                8 -> {
                    binding.incomeLayout.setContent(it.second)
                    user?.setSign(it.second)
                }
                9 -> {
                    showValneTro(it.second)
                    user?.voice = it.second
                }
                10 -> {
                    binding.contactLayout.setContent(
                        if (TextUtils.equals("0", it.second)) getString(R.string.sexSecret)
                        else StringHelper.formatResourceCurrentLocale(com.tordaza.wagas.R.string.height_unit_format, it.second)
                    )
                    user?.height = it?.second
                }
                11 -> {
                    binding.genderLayout.setContent(
                        if (TextUtils.equals(
                                "0",
                                it.second
                            )
                        ) getString(R.string.sexSecret) else StringHelper.formatResourceCurrentLocale(
                            com.tordaza.wagas.R.string.weight_unit_format,
                            it?.second
                        )
                    )
                    user?.weight = it?.second
                }
                12 -> {
                    binding.locationLayout.setContent(it.second)
                    user?.careers = it?.second
                }
            }
            // Shown after every sort result, including keys no branch matches.
            ToastHelper.showToast(this@MyInfoActivity, R.string.user_info_edit_success)
        })
        // Requests fresh user info right after the observers are registered, so the result reaches
        // bindUser.
        viewModel.getUserCenterInfo(true)
    }




    /**
     * Plays the voice card. It is paused in onStop, and released in finish, in onDestroy and
     * before each new clip loads.
     */
    private val audioHelper = AudioPlayHelper()
    override fun finish() {
        audioHelper.releaseResources()
        super.finish()
    }

    override fun onDestroy() {
        valneTroLauncher?.unregister()
        audioHelper.releaseResources()
        super.onDestroy()
    }

    /**
     * The adapter must exist before bindUser fills it and before onEvent attaches its item
     * listeners, since both reach it through a null check.
     */
    override fun onInit() {
        optionPicker = PickerHelper(this)
        albumAdapter = MyInfoImageAdapter(this)
        binding.photoList.let {
            it.layoutManager = GridLayoutManager(this, 3)
            it.adapter = albumAdapter
        }

        // A cached session user fills the screen at once; the request made in createObserver
        // refreshes it later.
        val user = UserSession.getUser()
        user?.let { bindUser(it, true) }

        onEvent()

        // 初始化 UserValneTroActivity 结果回调
        valneTroLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val voicePath = result.data?.getStringExtra("VOICE_PATH")
                if (!voicePath.isNullOrEmpty()) {
                    this.user?.voice = voicePath
                    showValneTro(voicePath)
                }
            }
        }
    }

    override fun setToolbar(): CommonToolbar {
        // Broadcast display is turned off for this screen.
        isShowBroadcast = false
        return CommonToolbar.Builder()
            .setTitle(com.tordaza.wagas.R.string.user_info)
            .build(this)
    }

    override fun onResume() {
        super.onResume()
        // Profile info is fetched again on resume only while MineFragment.lastDetailFetchTime is
        // 0L.
        if (MineFragment.lastDetailFetchTime == 0L) {
            viewModel.getUserCenterInfo(true)
        }
    }

    override fun onStop() {
        // Playback stops when the screen leaves view but resources are kept, so the clip can be
        // resumed later.
        audioHelper.pauseIfPlaying()
        super.onStop()
    }
}
