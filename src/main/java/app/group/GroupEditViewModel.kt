/*
 * Backs a screen that creates a new group or edits an existing one, and also loads recommended and
 * searched group lists. The view writes the avatar path or URL, the name and the introduction into
 * their LiveData, and submitGroup picks a path by editMode. Creation compresses the image, uploads
 * it, sends the create request and posts to createSuccessEvent or errorCodeEvent. Editing sends
 * only the fields that changed and posts to resultLiveData. Set editMode and group before calling
 * submitGroup, because the edit path compares against group.
 */
package app.group

import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.net.rx.addDisposable
import app.net.rx.subscribeHttpLoading
import app.net.rx.subscribeHttpResult
import app.net.rx.subscribeResult
import com.lorvofen.liaoba.common.utils.FileUtils2
import schedulers.IoScheduler
import mainthread.MainThreadScheduler
import com.lorvofen.liaoba.api.GroupApi
import com.lorvofen.liaoba.bean.DataListBean
import com.lorvofen.liaoba.bean.group.GroupBean
import com.lorvofen.liaoba.common.utils.MmkvCache
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import net.NetworkClient

class GroupEditViewModel : BaseViewModel() {
    
    var editMode: Boolean = false
    /**
     * The group being edited: its fields decide which values count as unchanged, and its groupId
     * goes into the edit request.
     */
    var group: GroupBean? = null
    
    val recommendListLiveData by lazy { RecommendListFactory() }
    val searchListLiveData by lazy { SearchListFactory() }
    /**
     * Holds 0 when the search key is empty and 1 once a search has been started.
     */
    val searchStateLiveData = MutableLiveData(0)
    
    val avatarLiveData by lazy { AvatarLiveDataFactory() }
    
    val nameLiveData by lazy { NameLiveDataFactory() }
    
    val introductionLiveData by lazy { IntroductionLiveDataFactory() }
    
    val resultLiveData by lazy { ResultLiveDataFactory() }
    val createSuccessEvent by lazy { CreateSuccessEventFactory() }
    val errorCodeEvent by lazy { ErrorCodeEventFactory() }
    
    fun submitGroup() {
        if (editMode) {
            submitEditedGroup()
        } else {
            // These LiveData start at "", so the early returns only happen after a null has been
            // posted; an empty path still goes on to compression.
            val path = avatarLiveData.value ?: return
            val name = nameLiveData.value ?: return
            val introduction = introductionLiveData.value ?: return
            // Compresses the picked image, takes the resulting file's path and uploads it, which
            // yields the remote URL.
            val upload = FileUtils2.compressImage(path, false).map { it.file!!.path }.flatMap { AvatarUploadFunction(it) }
            val create = CreateGroupFunction(name, introduction)
            // The create request runs on the IO scheduler once the upload emits its URL, and the
            // outcome is delivered on the main thread.
            val flowable = upload.observeOn(IoScheduler.io()).flatMap { create(it) }.observeOn(MainThreadScheduler.mainThread())
            addDisposable(flowable.subscribeHttpLoading(createSuccessEvent::postValue, {
                when (it.code) {
                    // Codes 561 and 563 go to errorCodeEvent as numbers, and any other error posts
                    // its message to onErrorAction.
                    561, 563 -> errorCodeEvent.postValue(it.code)
                    else -> onErrorAction.postValue(it.message)
                }
            }, this), compositeDisposable)
        }
    }
    
    private fun submitEditedGroup() {
        // Values equal to the current group's are left out of the update
        var faceUrl = avatarLiveData.value ?: ""
        if (faceUrl == group?.groupAvatar) {
            faceUrl = ""
        }
        var groupName = nameLiveData.value ?: ""
        if (groupName == group?.name) {
            groupName = ""
        }
        var introduction = introductionLiveData.value ?: ""
        if (introduction == group?.introduction) {
            introduction = ""
        }
        if (TextUtils.isEmpty(faceUrl) || faceUrl.startsWith("http")) {           //如果已经是网络图片，直接提交数据
            // When no field differs from the current group, no request is sent at all.
            if (!TextUtils.isEmpty(groupName) || !TextUtils.isEmpty(introduction)) {
                updateGroupInfo("", groupName, introduction)
            }
        } else {
            isLoading(true)
            val compress = FileUtils2.compressImage(faceUrl, false).map { it.file!!.path }.flatMap { AvatarUploadOnSaveFunction(it) }.observeOn(IoScheduler.io())
            // On upload failure, loading is switched off and the error is reported here; on
            // success, the new URL and the changed text go to updateGroupInfo.
            addDisposable(compress.subscribeResult({
                updateGroupInfo(it, groupName, introduction)
            }, {
                isLoading(false)
                onError(it)
            }), compositeDisposable)
        }
    }
    
    private fun updateGroupInfo(faceUrl: String, groupName: String, introduction: String) {
        val builder = RequestParamsBuilder()
        // Empty values are skipped, so only changed fields enter the request; for example,
        // renaming alone sends just name plus the fixed type, op and group_id.
        if (!TextUtils.isEmpty(faceUrl)) {
            builder.put("face_url", faceUrl)
        }
        if (!TextUtils.isEmpty(groupName)) {
            // Only the name is passed through ResourceUtils.encode; face_url and introduction are
            // sent as they are.
            builder.put("name", ResourceUtils.encode(groupName))
        }
        if (!TextUtils.isEmpty(introduction)) {
            builder.put("introduction", introduction)
        }
        val param = builder.put("type", "1").put("op", "edit_group").put("group_id", group?.groupId).buildParam("group")
        val flowable = NetworkClient.getInstance().create(GroupApi::class.java).operateGroup(param)
        addDisposable(flowable.subscribeHttpLoading({
            // The Intent carries only the fields that were sent, and it is posted paired with 200.
            val intent = Intent()
            if (faceUrl.isNotEmpty()) {
                intent.putExtra("face_url", faceUrl)
            }
            if (groupName.isNotEmpty()) {
                intent.putExtra("name", groupName)
            }
            if (introduction.isNotEmpty()) {
                intent.putExtra("introduction", introduction)
            }
            resultLiveData.postValue(200 to intent)
        }, { onError(it) }, this), compositeDisposable)
    }
    
    fun searchGroups(key: String, page: Int) {
        // An empty key resets the state to 0 and sends no request.
        if (key.isEmpty()) {
            searchStateLiveData.postValue(0)
            return
        }
        val param = RequestParamsBuilder().put("op", "recommend_group").put("key_word", key).put("page", page.toString()).buildParam("group")
        val flowable = NetworkClient.getInstance().setForceCache(true).create(GroupApi::class.java).getGroupList(param)
        addDisposable(flowable.subscribeHttpResult({
            searchListLiveData.postValue(DataListBean(page, it))
        }, SearchErrorLogger), compositeDisposable)
        // An entry with a null list for this page is posted at once, along with state 1; the
        // subscription posts the real results separately.
        searchListLiveData.postValue(DataListBean(page, null))
        searchStateLiveData.postValue(1)
    }

    
    fun loadRecommendList(page: Int = 1, cache: Boolean = false) {
        var list: MutableList<GroupBean>? = null
        // With cache set, the stored recommend list is tried first; it is rewritten with a
        // lifetime of 10 * 60 after each non-empty network load.
        if (cache) {
            list = MmkvCache.getInstance().getList("group_recommend_data", GroupBean::class.java)?.toMutableList()
        }
        // A missing or empty cache falls back to a network request for the requested page.
        if (list.isNullOrEmpty()) {
            val operate = "recommend_group"
            val buildParam = RequestParamsBuilder().put("op", operate).put("page", page).buildParam("group")
            val flowable = NetworkClient.getInstance().create(GroupApi::class.java).getGroupList(buildParam)
            addDisposable(flowable.subscribeHttpResult({
                recommendListLiveData.postValue(DataListBean(page, it))
                if (it.isNotEmpty()) {
                    MmkvCache.getInstance().putList("group_recommend_data", it, 10 * 60)
                }
            }), compositeDisposable)
        } else {
            // A cached list is always posted as page 1, whatever page was requested.
            recommendListLiveData.postValue(DataListBean(1, list))
        }
    }
    
    
}
