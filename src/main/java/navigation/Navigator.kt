package navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.URLUtil
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.tordaza.wagas.features.main.ui.MainActivity

/** Opens app pages from chat messages and status cards. */
object Navigator {
    /** The main screen on a tab and sub page (its deep link key main_page_index, "main-sub"). */
    fun openMain(context: Context, mainIndex: Int, subIndex: Int) {
        context.startActivity(Intent(context, MainActivity::class.java)
            .putExtra("main_page_index", "$mainIndex-$subIndex")
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))
    }

    /** Web links open in the app's web page, other links go to the main screen's deep link handler. */
    fun openLink(context: Context, url: String?) {
        if (url.isNullOrEmpty()) return
        if (URLUtil.isNetworkUrl(url)) {
            WebViewActivity.startWithUrl(context, url)
        } else {
            context.startActivity(Intent(context, MainActivity::class.java).setData(Uri.parse(url))
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))
        }
    }
}
