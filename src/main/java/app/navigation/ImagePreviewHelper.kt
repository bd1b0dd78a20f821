package app.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import com.lorvofen.liaoba.api.H5Constants
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.view.common.activity.PhotoViewActivity
import com.lorvofen.liaoba.view.common.activity.VideoPlayerActivity
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.group.activity.AVChatRoomRankingActivity
import com.lorvofen.liaoba.view.main.activity.FamilyDetailsActivity
import com.lorvofen.liaoba.view.main.activity.SearchActivity
import com.lorvofen.liaoba.view.mine.activity.FeedbackNewActivity
import com.lorvofen.liaoba.view.mine.activity.RechargeOfficialActivity
import com.lorvofen.liaoba.view.mine.activity.UserLevelActivity
import com.lorvofen.liaoba.view.mine.activity.WalletBillActivity

/** Opens the app's media viewers and the screens that several features jump to. */
object ImagePreviewHelper {
    private fun start(context: Context?, cls: Class<*>) {
        val c = context ?: return
        c.startActivity(Intent(c, cls).apply { if (c !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) })
    }

    /** The photo viewer on [images], starting at [position]. */
    @JvmStatic
    fun preview(context: Context?, position: Int, view: View?, images: List<String>?) {
        PhotoViewActivity.startWithImages(context ?: return, position, view, ArrayList(images ?: return))
    }

    /** One picture in the photo viewer (kept private, without saving, when [isPrivate]), or a video in the player. */
    @JvmStatic
    fun preview(context: Context?, view: View?, media: Any?, isPrivate: Boolean) {
        val c = context ?: return
        val url = media?.toString()
        if (url.isNullOrEmpty()) return
        if (ResourceUtils.isVideoUrl(url)) VideoPlayerActivity.start(c, url, false)
        else PhotoViewActivity.startWithImage(c, url, isPrivate)
    }

    /** One picture, growing out of [view] when there is one. */
    @JvmStatic
    fun show(context: Context?, view: View?, url: String?) {
        PhotoViewActivity.startWithImageTransition(context ?: return, view, url)
    }

    /** The device's photo gallery. */
    @JvmStatic
    fun openPreview(activity: Activity?) {
        activity?.startActivity(Intent(Intent.ACTION_VIEW).setType("image/*"))
    }

    /** The user's level page. */
    @JvmStatic fun open(context: Context?) = start(context, UserLevelActivity::class.java)

    /** Search, opened on page [page] and tab [tab]. */
    @JvmStatic
    fun open(context: Context?, page: Int, tab: Int) {
        val c = context ?: return
        c.startActivity(Intent(c, SearchActivity::class.java).putExtra("page", page).putExtra("tab", tab))
    }

    /** The invitation page. */
    @JvmStatic
    fun open(context: Context?, disposable: Any?) {
        WebViewActivity.startWithUrl(context ?: return, H5Constants.getINVITATION_NEW())
    }

    /** The recharge page. */
    @JvmStatic fun openCharge(context: Context?) = start(context, RechargeOfficialActivity::class.java)

    /** The wealth, charm and activity rankings (not limited to a group), on tab [type]. */
    @JvmStatic
    fun openRankingList(context: Context?, type: Int) {
        AVChatRoomRankingActivity.start(context ?: return, null, type)
    }

    /** The gold records. */
    @JvmStatic fun openRecordPage(context: Context?, disposable: Any?) = start(context, WalletBillActivity::class.java)

    @JvmStatic
    fun openContactService(context: Context?) {
        FeedbackNewActivity.start(context ?: return, 0)
    }

    /** The help page. */
    @JvmStatic
    fun openHelp(context: Context?) {
        WebViewActivity.startWithUrl(context ?: return, H5Constants.getLOGIN_HELP_RULE())
    }

    /** The family's detail page. */
    @JvmStatic fun openFamilyDetails(context: Context?, familyId: String?) = FamilyDetailsActivity.start(context!!, familyId)
}
