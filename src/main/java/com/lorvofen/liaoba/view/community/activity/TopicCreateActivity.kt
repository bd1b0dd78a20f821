/*
 * Runs the screen that creates a new topic, or edits one passed in through the intent, collecting
 * a title, an introduction, a category, regions and a cover image. The text watchers, the image
 * result, the category result and the region dialog all call updateSubmitButton, so the submit
 * button is enabled only while isInputValid passes. On submit, a newly picked image is uploaded
 * first, and the uploadPhoto callback then sends a modify or create request with the returned
 * image address. An edit without a new image goes straight to modifyTopic with the stored image,
 * and the createTopic callback closes the screen with RESULT_OK.
 */
package com.lorvofen.liaoba.view.community.activity

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.entity.LocalMedia
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.BannedType
import com.lorvofen.liaoba.bean.community.TopicBean
import com.lorvofen.liaoba.bean.community.TopicCateBean
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.CharacterInputFilter
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.model.community.TopicListLogic
import com.lorvofen.liaoba.presenter.community.impl.TopicCreatePresenterImp
import com.lorvofen.liaoba.presenter.community.interfaces.TopicListContract
import com.lorvofen.liaoba.view.common.activity.ModelVBPictureSelectorActivity
import com.lorvofen.liaoba.view.common.wedget.dialog.DialogConfirmNormal
import com.tordaza.wagas.R
import app.span.GridDividerDecoration
import app.navigation.ConfigData
import app.image2.MediaBeanConverter
import app.image2.MediaPicker
import app.binding2.TopicCreateBinding
import toast.ToastUtils
import imageloader.ImageLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TopicCreateActivity : ModelVBPictureSelectorActivity<TopicCreateBinding, TopicListLogic, TopicCreatePresenterImp>(), TopicListContract.CreateView, View.OnClickListener {

    /**
     * Local path of the image picked in this session; it stays null until onMediaResult sets it,
     * and on submit it decides whether an upload must happen first.
     */
    private var imagePath: String? = null
    /**
     * Built on the first open of the region picker and reused afterwards, so its adapter keeps the
     * selection flags between openings.
     */
    private  var dialog:DialogConfirmNormal? = null
    //new topic = null, modify != null
    private var topicBean: TopicBean? = null

    /**
     * The same BannedType objects carry the isSelected flags: onInitView marks them from regionIds
     * and the dialog toggles them.
     */
    private var regions: List<BannedType>? = null
    private var cateList: ArrayList<TopicCateBean>? = null

    /**
     * A value of 0 means no category is chosen and keeps isInputValid false.
     */
    private var cateId: Int = 0
    /**
     * The category received at launch, sent together with the current cateId to modifyTopic.
     */
    private var initialCateId = 0
    /**
     * After the dialog is confirmed, this holds comma-joined ids with no trailing comma;
     * regionNames keeps its trailing comma, which setRegionNames strips for display.
     */
    private var regionIds: String = ""
    private var regionNames: String = ""

    private val introWatcher = CounterTextWatcher()
    private val titleWatcher = SubmitStateTextWatcher()

    /**
     * 字数计数器
     */
    private inner class CounterTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            s?.let {
                // For example, 12 characters show "12/500"; the 500 only appears in the text and
                // is not enforced here.
                binding.textCount.text = StringUtils.formatStringCurrentLocale("%d/%d", it.length, 500)
                updateSubmitButton()
            }
        }
        override fun afterTextChanged(s: Editable?) {}
    }

    private inner class SubmitStateTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            updateSubmitButton()
        }
        override fun afterTextChanged(s: Editable?) {}
    }

    private val binding get() = viewBinding as TopicCreateBinding

    override fun setToolbar(): CommonToolbar {
        setIsShowBroadcast(false)
        return CommonToolbar.Builder().setTitle(R.string.topic_create).build(this)
    }

    override fun getView(): BaseView<*> = this

    override fun onInitView(bundle: Bundle?) {
        // A present topicData extra switches the screen into edit mode: the fields are prefilled
        // and the button reads as edit.
        topicBean = intent.getParcelableExtra("topicData")
        cateList = intent.getParcelableArrayListExtra("topicCateData")
        cateId = intent.getIntExtra("topicCateId", 0)
        initialCateId = cateId
        val cateName = intent.getStringExtra("topicCateName")

        //编辑的情况
        topicBean?.also {
            // The !! throws if an edited topic has no region value.
            regionIds = it.getRegion()!!
            binding.run {
                editTitle.setText(it.getTitle())
                editDesc.setText(it.getIntroduce())
                if (it.getImage() != "") {
                    ImageLoader.with(this@TopicCreateActivity).load(it.getImage()).into(imageCreate)
                }
                textCate.setContent(cateName)
                btnCreate.setText(R.string.edit)
            }
        }

        // Marks the regions found in regionIds and collects their names. For example, regionIds
        // "3,7" with regions 3 "A" and 7 "B" gives regionNames "A,B," and the field shows "A,B".
        regions = ConfigData.getRegionBannedTypes()?.apply {
            if (regionIds.isNotEmpty()) {
                forEach {
                    // The test matches whole ids in the stored comma-joined id string.
                    if (regionIds.split(",").contains(it.id)) {
                        it.isSelected = true
                        regionNames += "${it.content},"
                    }
                }
                setRegionNames(regionNames)
            }
        }
        // Sets the button state from the prefilled values, without waiting for a text change.
        updateSubmitButton()
    }

    /**
     * Detaches both watchers before the base teardown so they no longer touch the binding.
     */
    override fun onDestroy() {
        binding.run {
            editTitle.removeTextChangedListener(titleWatcher)
            editDesc.removeTextChangedListener(introWatcher)
        }
        super.onDestroy()
    }

    override fun onEvent() {
        // One filter array is shared by both fields.
        val filters = arrayOf<InputFilter>(CharacterInputFilter())
        binding.run {
            editTitle.filters = filters
            editDesc.filters = filters

            editTitle.addTextChangedListener(titleWatcher)
            editDesc.addTextChangedListener(introWatcher)
            imageCreate.setOnClickListener (this@TopicCreateActivity)
            btnCreate.setOnClickListener(this@TopicCreateActivity)
            textCountry.setOnClickListener(this@TopicCreateActivity)
            textCate.setOnClickListener(this@TopicCreateActivity)
        }
    }

    private fun setRegionNames(regionNames: String) {
        // Drops the last character, which is the trailing comma added after each name.
        binding.textCountry.setContent(if (regionNames.isNotEmpty()) regionNames.subSequence(0, regionNames.length - 1).toString() else "")
    }

    /**
     * Returns false at the first missing requirement, checked in order: title, introduction,
     * category, then image.
     */
    private fun isInputValid(): Boolean {
        if (binding.editTitle.editableText.toString().isEmpty()) {
            return false
        }
        if (binding.editDesc.editableText.toString().isEmpty()) {
            return false
        }
        if (cateId == 0) {
            return false
        }
        // A new topic, or an edited topic that has no stored image, needs a newly picked one.
        if ((topicBean == null || topicBean?.getImage()?.isEmpty() == true) && imagePath == null) {
            return false
        }
        return true
    }

    private fun updateSubmitButton() {
        binding.btnCreate.isEnabled = isInputValid()
    }

    private fun openImagePicker() {
        openPictureSelector(MediaPicker.PictureConfigFactory.CropBuilder().enableCrop(true).enableCompress(true).build())
    }

    private fun showRegionDialog() {
        // Skipped once the dialog exists, so later taps only show the cached dialog.
        if (dialog == null) {
            val contentView = LayoutInflater.from(this).inflate(R.layout.view_dialog_topic_region, null)
            val recyclerView = contentView.findViewById<RecyclerView>(R.id.recycler)
            recyclerView.layoutManager = LinearLayoutManager(this)
            recyclerView.addItemDecoration(GridDividerDecoration(this, R.color.proportion_unselected, DensityUtils.dp2px(1.0f), 0))

            // With no region list, this returns before dialog is assigned, so nothing shows and
            // the next tap tries again.
            val regions = regions ?: return
            val adpater = RegionAdapter(regions)
            recyclerView.adapter = adpater
            adpater.setOnItemClickListener { _, _, position ->
                val type = adpater.getItem(position)
                // Flips the flag on the shared region object; regionIds and regionNames change
                // only when the positive button runs.
                type.isSelected = !type.isSelected
                adpater.notifyItemChanged(position)
            }
            dialog = DialogConfirmNormal.DialogConfirmBuilder().setContentView(contentView).setNeutralVisible(true).setPositiveButton(R.string.sure) { _->
                regionIds = ""
                regionNames = ""
                adpater.data.forEach {
                    if (it.isSelected) {
                        regionIds += "${it.id},"
                        regionNames += "${it.content},"
                    }
                }
                // 去掉末尾的逗号
                if (regionIds.isNotEmpty()) {
                    regionIds = regionIds.subSequence(0, regionIds.length - 1).toString()
                }
                setRegionNames(regionNames)
                updateSubmitButton()
            }.build(this)
        }
        dialog?.show()
    }

    override fun onMediaResult(result: List<LocalMedia>) {
        // An empty pick result leaves the current image and state unchanged.
        if (result.isEmpty()) {
            return
        }
        // 后台线程取图片路径，主线程更新界面
        lifecycleScope.launch(Dispatchers.IO) {
            // Only the first picked item is used, and its path is converted off the main thread.
            val imagePath = MediaBeanConverter.convert(result[0]).path
            withContext(Dispatchers.Main) {
                this@TopicCreateActivity.imagePath = imagePath
                ImageLoader.with(this@TopicCreateActivity).load(this@TopicCreateActivity.imagePath).into(binding.imageCreate)
                updateSubmitButton()
            }
        }
    }

    /**
     * Presenter success callback: hides the loading HUD and returns RESULT_OK to the caller.
     */
    override fun createTopic() {
        dismiss()
        setResult(RESULT_OK)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results, and results without data, are ignored.
        if (resultCode != RESULT_OK) return
        data ?: return
        when(requestCode) {
            // This is the request code that onClick uses for the category screen; a missing id
            // extra falls back to 0, which disables submit.
            4098 -> {
                cateId = data.getIntExtra("topicCateId", 0)
                binding.textCate.setContent(data.getStringExtra("topicCateName")?:"")
                updateSubmitButton()
            }
        }
    }

    public override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // For request code 4353, the picker opens only when the first result is granted;
            // otherwise a storage hint toast is shown.
            4353 -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openImagePicker()
            } else {
                ToastUtils.showToast(this, R.string.permission_apply_sd_card_hint)
            }
        }
    }


    /**
     * Presenter failure callback: hides the HUD so the user can try again.
     */
    override fun showErrorWithStatus(msg: String) {
        dismiss()
        ToastUtils.showToast(this, msg)
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.image_create -> {
                openImagePicker()
            }
            R.id.btn_create -> {
                // The field is copied into a local so the null check smart-casts for the upload
                // call.
                val imagePath = imagePath
                if (imagePath != null) {
                    showHUD(getString(R.string.loading))
                    mPresenter?.uploadPhoto(imagePath)
                    return
                }
                // Edit mode without a new image: if the stored image is non-empty, the topic is
                // modified directly with it. Otherwise the click does nothing, and isInputValid
                // keeps the button disabled in that case anyway.
                topicBean?.also {
                    // The !! throws if the stored image is null.
                    if (it.getImage()?.isNotEmpty()!!) {
                        showHUD(getString(R.string.loading))
                        mPresenter?.modifyTopic(it.id, it.getImage()!!, binding.editTitle.editableText.toString(), binding.editDesc.editableText.toString(), regionIds, cateId, initialCateId)
                        return
                    }
                }
            }
            R.id.text_country -> {
                showRegionDialog()
            }
            R.id.text_cate -> {
                // Sends the category list and the current id; the chosen category comes back
                // through onActivityResult under 4098.
                val i = Intent(this, TopicCateSelectActivity::class.java)
                i.putParcelableArrayListExtra("topicCateData", cateList)
                i.putExtra("topicCateId", cateId)
                startActivityForResult(i, 4098)
            }
        }
    }

    /**
     * 上传服务器成功返回图片地址后处理
     */
    override fun uploadPhoto(image: String) {
        // Runs after a successful upload with the server image address. Edit mode modifies the
        // existing topic with the new image and returns; otherwise a new topic is created, passing
        // the super-admin flag from ResourceUtils.
        topicBean?.also {
            mPresenter?.modifyTopic(it.id, image, binding.editTitle.editableText.toString(), binding.editDesc.editableText.toString(), regionIds, cateId, initialCateId)
            return
        }
        mPresenter?.createTopic(image, binding.editTitle.editableText.toString(), binding.editDesc.editableText.toString(), regionIds, cateId, ResourceUtils.isSuperAdmin())
    }

}
