/*
 * Edits the user's photo album in a three-column grid. Entries that have an id are already on the
 * server, and entries without one are local picks that hold only a localPath. The list comes from
 * the intent bundle or is loaded through the presenter into getMyAlbumList. An "add" footer opens
 * the picker while the list is below UserSession.defaultLimit. Picks are added as local entries,
 * which shows a Save action that uploads through the presenter. Deleting an uploaded photo needs a
 * confirm dialog and a presenter call that ends in deleteSuccess. Each server-confirmed change
 * sets the activity result to the entries that have an id.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.mine.UserAlbumBean
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs as DialogUtils
import com.lorvofen.liaoba.model.mine.MyAlbumLogic
import com.lorvofen.liaoba.presenter.mine.impl.MyAlbumPresenterImp
import com.lorvofen.liaoba.presenter.mine.interfaces.MyAlbumContract
import com.lorvofen.liaoba.view.common.activity.ModelVBPictureSelectorActivity
import com.lorvofen.liaoba.view.common.activity.PhotoViewActivity
import com.lorvofen.liaoba.view.mine.adapter.MyAlbumListAdapter
import com.tordaza.wagas.R
import toast.ToastUtils
import app.image2.MediaBeanConverter
import app.image2.MediaPicker
import app.router.UserSession
import app.binding2.MyAlbumBinding

/**
 * 相册
 */
class MyAlbumActivity : ModelVBPictureSelectorActivity<MyAlbumBinding, MyAlbumLogic, MyAlbumPresenterImp>(),
    MyAlbumContract.View {

    /**
     * Created in onInitView; every use checks it for null first.
     */
    private var adapter: MyAlbumListAdapter? = null


    companion object {
        /**
         * Puts the list inside a Bundle under "bundle". A null list is read back as empty in
         * onInitView. The caller starts the returned intent.
         */
        fun createIntent(activity: Activity, albumList: ArrayList<UserAlbumBean>?): Intent {
            val intent = Intent(activity, MyAlbumActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelableArrayList("album_list", albumList)
            intent.putExtra("bundle", bundle)
            return intent
        }

        /**
         * Sends no list; the flag makes onInitView fetch the album through the presenter.
         */
        fun startForLoad(activity: Context) {
            val intent = Intent(activity, MyAlbumActivity::class.java)
            intent.putExtra("need_load_data", true)
            activity.startActivity(intent)
        }
    }

    /**
     * 底部添加照片 Item
     */
    private fun addAddPhotoFooter() {
        // Adds a footer only while below the limit and only if none exists. This check lets the
        // method be called again after every deletion without stacking footers.
        if (adapter != null
            && adapter!!.data.size < UserSession.defaultLimit
            && adapter!!.footerLayoutCount <= 0
        ) {
            adapter!!.setFooterViewAsFlow(true)
            // Inflated without a parent, so its layout params are set by hand below.
            var footerView: View = LayoutInflater.from(this).inflate(R.layout.item_my_album, null)
            var layoutParams: ViewGroup.MarginLayoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )

            // The footer tile gets a 5 dp margin on all four sides.
            var margins: Int = DensityUtils.dp2px(5.0f)
            layoutParams.setMargins(margins, margins, margins, margins)

            footerView.setLayoutParams(layoutParams)

            footerView.setOnClickListener{ v: View ->
                onAddPhotoFooterClick(v)
            }
            adapter!!.addFooterView(footerView)
        }
    }


    /**
     * 添加底部照片被点击
     */
    private fun onAddPhotoFooterClick(v: View) {
        openImagePicker()
    }

    /**
     * 更新保存按钮状态
     */
    private fun updateSaveButton() {
        // Save shows if any entry lacks an id. For example, [id "a", id empty] shows it, while
        // all-uploaded entries clear it with empty text and a null listener.
        if (adapter != null && adapter!!.data.isNotEmpty()) {
            for (albumBean in adapter!!.data) {
                if (TextUtils.isEmpty(albumBean.id)) {
                    commonToolbar?.showTextRight(R.string.save) { v: View -> onSaveClick(v) }
                    return
                }
            }
        }
        commonToolbar?.showTextRight("", null)
    }


    private fun onSaveClick(v: View) {
        uploadAlbum()
    }

    /**
     * item 点击进入预览模式
     */
    private fun onItemClick(adapter: MyAlbumListAdapter, position: Int) {
        val albumBean = adapter.data[position]
        // Prefers the server URL and falls back to the local path. If both are empty the tap does
        // nothing.
        var imageUrl =
            if (!TextUtils.isEmpty(albumBean.imageUrl)) albumBean.imageUrl else albumBean.localPath
        if (TextUtils.isEmpty(imageUrl)) return
        PhotoViewActivity.startWithImage(this, imageUrl, true)
    }

    /**
     * 点击 item 的删除按钮
     */
    private fun onItemChildClick(adapter: MyAlbumListAdapter, position: Int) {
        // 已经上传到服务器的图片 “删除”
        if (!TextUtils.isEmpty(adapter.data[position].id)) {
            // A server photo is removed only after confirmation and a presenter round trip. Local
            // photos are removed at once below.
            DialogUtils.showDefaultConfirm(
                this,
                getString(R.string.delete_hint)
            ) { param ->
                deleteImageAt(position, adapter, param)
            }
            return
        }
        // 删除本地图片（未上传到服务器的图片）
        adapter.remove(position)
        // Removing an entry may bring the list back under the limit, so the footer is re-checked.
        // It may also have been the only local entry, so Save is re-checked.
        addAddPhotoFooter()
        updateSaveButton()
    }

    private fun deleteImageAt(position: Int, adapter: MyAlbumListAdapter, param: String) {
        // The HUD is dismissed in deleteSuccess or in showErrorWithStatus. The position and id are
        // sent so that deleteSuccess can confirm the match.
        showHUD(R.string.loading)
        val presenter = mPresenter
        // The id is non-empty here, because onItemChildClick only reaches this path when
        // TextUtils.isEmpty reports false.
        presenter?.deleteImage(position, adapter.data[position].id!!)
    }


    /**
     * 保存时将本地照片上传
     */
    private fun uploadAlbum() {
        showHUD(R.string.loading)
        if (adapter != null && adapter!!.data != null) {
            mPresenter?.uploadImages(adapter!!.data)

        }
    }

    /**
     * 将已上传的相册资料设为页面返回结果
     */
    private fun returnAlbumResult() {
        // Only entries with an id go back. For example, two uploaded photos plus one local pick
        // return two. The result is set without finishing.
        val albumList = ArrayList<UserAlbumBean>()
        if (adapter != null && adapter!!.data != null) {
            for (albumBean in adapter!!.data) {
                if (!TextUtils.isEmpty(albumBean.id)) {
                    albumList.add(albumBean)
                }
            }
        }
        val intent = Intent()
        intent.putParcelableArrayListExtra("user_album", albumList)
        setResult(RESULT_OK, intent)
    }

    /**
     * 打开选择图片列表
     */
    private fun openImagePicker() {
        // Limits the picker to the free slots. For example, with a limit of 9 and 6 entries, at
        // most 3 can be picked.
        if (adapter != null && adapter!!.data.size < UserSession.defaultLimit) {
            val config = MediaPicker.PictureConfigFactory.CropBuilder()
                .setMimeType(SelectMimeType.ofImage())
                .enableCrop(true)
                .enableCompress(true)
                .setMaxSize(1000, 1000)
                .maxSelectNum(UserSession.defaultLimit - adapter!!.data.size)
                .build()
            openPictureSelector(config)
        }
    }

    override fun onMediaResult(result: List<LocalMedia>) {
        // Each pick becomes an entry with no id, so it counts as local and makes Save appear.
        val albumList: MutableList<UserAlbumBean> = ArrayList<UserAlbumBean>()
        for (media in result) {
            val albumBean = UserAlbumBean()
            albumBean.localPath = MediaBeanConverter.getMediaPath(media)
            albumList.add(albumBean)
        }

        if(null!=adapter) adapter!!.addData(albumList)
        updateSaveButton()

    }

    override fun deleteSuccess(position: Int, id: String) {
        if (adapter != null) {
            // The position is checked for range and for the same id, since the list may have
            // changed while the request was pending. On a mismatch the list is kept, but the
            // result is still set.
            if (position < adapter!!.data.size) {
                // 要删除的 id 和原来位置的 id 相同才删除
                if (id == adapter!!.data[position].id)
                    adapter!!.remove(position)
            }
            addAddPhotoFooter()
        }
        returnAlbumResult()
        dismiss()
    }

    override fun getMyAlbumList(data: MutableList<UserAlbumBean>) {
        // Dismisses the HUD shown by onInitView's load and replaces the whole list.
        dismiss()
        adapter?.setList(data)
    }

    override fun onEvent() {
        // Does nothing if the adapter has not been created.
        val albumAdapter = adapter ?: return
        albumAdapter.setOnItemClickListener { _, _, position -> onItemClick(albumAdapter, position) }
        albumAdapter.setOnItemChildClickListener { _, _, position -> onItemChildClick(albumAdapter, position) }
    }


    override fun showErrorWithStatus(msg: String?) {
        // The failure path for presenter calls, which also clears the loading HUD.
        ToastUtils.showToast(this, msg)
        dismiss()
    }

    override fun upLoadSuccess(data: List<UserAlbumBean>) {
        commonToolbar?.showTextRight("", null)
        ToastUtils.showToast(this, R.string.save_success)
        if (adapter != null) {
            // 去掉未成功上传的照片
            val successAlbum = ArrayList<UserAlbumBean>()
            for (albumBean in adapter!!.data) {
                if (!TextUtils.isEmpty(albumBean.id)) {
                    successAlbum.add(albumBean)
                }
            }
            successAlbum.addAll(data)
            adapter!!.setList(successAlbum)
        }
        returnAlbumResult()
        dismiss()
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        var parcelableArrayList: ArrayList<UserAlbumBean>?
        val intent = intent
        val bundle: Bundle? = intent?.getBundleExtra("bundle")
        parcelableArrayList = bundle?.getParcelableArrayList("album_list")
        // A missing bundle or list is treated as an empty album.
        if (null == parcelableArrayList) parcelableArrayList = ArrayList()
        val _intent = intent
        // A load fetches the album and shows the HUD; the bundle list is still shown meanwhile.
        if (_intent != null && _intent.getBooleanExtra("need_load_data", false)) {
            showHUD(R.string.loading)
            mPresenter?.getUserInfo()
        }
        adapter = MyAlbumListAdapter(this)
        var recycler = viewBinding.recycler

        recycler.layoutManager = GridLayoutManager(this, 3)
        recycler.adapter = adapter
        if (null != adapter) {
            // The list is set before the footer check, which depends on its size.
            adapter!!.setList(parcelableArrayList)
            addAddPhotoFooter()
        }
        // Two hint strings are joined by a newline.
        viewBinding.tvRule.setText(
            getString(R.string.photo_album_upload_hint)
                .toString() + "\n"
                    + getString(R.string.photo_album_upload_hint2)
        )

    }

    override fun setToolbar(): CommonToolbar {
        setIsShowBroadcast(false)
        return CommonToolbar.Builder()
            .setTitle(R.string.photo_album)
            .build(this)
    }

    override fun getView(): BaseView<*> {
        return this
    }
}
