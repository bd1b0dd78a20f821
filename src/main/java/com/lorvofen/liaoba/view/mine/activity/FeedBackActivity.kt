package com.lorvofen.liaoba.view.mine.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.binding2.ActivityFeedBackBinding
import app.feedback.viewmodel.FeedBackViewModel
import com.luck.picture.lib.entity.LocalMedia
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.mine.FeedBackType
import com.lorvofen.liaoba.common.utils.ImageUrls
import com.lorvofen.liaoba.mvvm.ModelMVVMPictureSelectorActivity
import com.lorvofen.liaoba.view.mine.adapter.FeedBackTypeListAdapter
import com.tordaza.wagas.R
import imageloader.ImageLoader
import toast.ToastUtils

/**
 * Report screen: a reason (type list), a description and one optional image, sent about a user
 * ("report_user_id"), a room ("report_room_id") or a group ("group_id"). "Confirm and block" also
 * blocks the user or leaves and hides the room. Success ends with RESULT_OK.
 */
class FeedBackActivity : ModelMVVMPictureSelectorActivity<ActivityFeedBackBinding, FeedBackViewModel>() {
    private val typeAdapter = FeedBackTypeListAdapter()
    private var imageUrl = ""
    private var typeId = "1"
    private var addImage: android.graphics.drawable.Drawable? = null

    override fun setToolbar(): CommonToolbar = CommonToolbar.Builder().setTitle(R.string.report).build(this)

    override fun onInit() {
        val types = intArrayOf(
            R.string.feed_back_type1, R.string.feed_back_type2, R.string.feed_back_type3, R.string.feed_back_type4,
            R.string.feed_back_type5, R.string.feed_back_type6, R.string.feed_back_type7, R.string.feed_back_type8
        ).mapIndexed { i, res -> FeedBackType((i + 1).toString(), res) }
        typeId = intent.getStringExtra("feed_back_id") ?: "1"
        typeAdapter.setSelectedId(typeId)
        typeAdapter.setList(types)
        typeAdapter.setOnItemClickListener { _, _, position ->
            typeId = typeAdapter.getItem(position).id
            typeAdapter.setSelectedId(typeId)
            typeAdapter.notifyDataSetChanged()
        }
        binding.imageList.layoutManager = GridLayoutManager(this, 2)
        binding.imageList.adapter = typeAdapter
        binding.containerLayout.visibility = View.GONE
        binding.addImageButton.visibility = View.GONE
        binding.titleText.visibility = View.GONE
        binding.deleteImageView.visibility = View.GONE
        addImage = binding.addImageView.drawable
        binding.addImageView.setOnClickListener { openGallery2() }
        binding.deleteImageView.setOnClickListener { showImage("") }
        binding.submitButton.setOnClickListener { submit(false) }
        binding.clearButton.visibility = if (groupId().isEmpty()) View.VISIBLE else View.GONE
        binding.clearButton.setOnClickListener { submit(true) }
        roomId().takeIf { it.isNotEmpty() }?.let { viewModel.checkElmeVio(it) }

        viewModel.mediaResult.observe(this) { viewModel.uploadFeedbackImage(it.path) }
        viewModel.resultText.observe(this) { showImage(it) }
        viewModel.resultCode.observe(this) {
            if (it == 200) {
                ToastUtils.show(this, R.string.action_success_tips)
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    override fun onMediaResult(result: List<LocalMedia>) {
        if (result.isNotEmpty()) viewModel.handleMedia(result[0])
    }

    private fun showImage(url: String) {
        imageUrl = url
        binding.deleteImageView.visibility = if (url.isEmpty()) View.GONE else View.VISIBLE
        if (url.isEmpty()) binding.addImageView.setImageDrawable(addImage)
        else ImageLoader.with(this).load(ImageUrls.getFullUrl(url)).into(binding.addImageView)
    }

    private fun groupId() = intent.getStringExtra("group_id") ?: ""

    private fun roomId() = intent.getStringExtra("report_room_id") ?: ""

    private fun submit(block: Boolean) {
        val content = binding.contentEdit.text?.toString()?.trim() ?: ""
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show(this, R.string.feed_back_problem_des_toast)
            return
        }
        val userId = intent.getStringExtra("report_user_id") ?: ""
        if (groupId().isNotEmpty()) {
            viewModel.reportRoomUser(groupId(), userId, "", content)
            return
        }
        // sendFeedback sends its first argument as the reason id, the second as the text and the
        // last as the image; loading asks it to block the user or leave the room as well.
        viewModel.loading = block
        viewModel.sendFeedback(typeId, content, "", userId, roomId(), imageUrl)
    }

    companion object {
        @JvmStatic
        fun start(context: Context?, type: String?, id: String?, userId: String?, roomId: String?) {
            context ?: return
            val intent = Intent(context, FeedBackActivity::class.java)
            intent.putExtra("feed_back_type", type)
            intent.putExtra("feed_back_id", id)
            intent.putExtra("report_user_id", userId)
            intent.putExtra("report_room_id", roomId)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        @JvmStatic
        fun start(activity: Activity?, groupId: String?, requestCode: Int) {
            activity ?: return
            val intent = Intent(activity, FeedBackActivity::class.java)
            intent.putExtra("group_id", groupId)
            activity.startActivityForResult(intent, requestCode)
        }

        @JvmStatic
        fun startForResult(activity: Activity, groupId: String, requestCode: Int) = start(activity, groupId, requestCode)
    }
}
