/*
 * Lists the states of one country and returns the one the user picks. start passes the country id
 * and a confirm flag. onInit sets up the list, observes getCountryStates, and then asks for page
 * 1. Tapping a state either returns its id and name right away with RESULT_OK, or, when the flag
 * is set, first shows a confirm dialog and then returns the same extras through confirmSelection.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.couple.CountryViewModel
import app.span.GridDividerDecoration
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.CountryState
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs as DialogUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.mine.adapter.CountryStateListAdapter
import com.tordaza.wagas.R
import app.binding2.ActivityCountryStateSelectBinding

/**
 * desc   : 国家州选择的主界面
 */
class CountryStateSelectActivity : ModelMVVMActivity<ActivityCountryStateSelectBinding, CountryViewModel>()
{
    override fun getLayout(): Int
    {
        return R.layout.activity_country_state_select
    }

    private var adapter: CountryStateListAdapter? = null
    /**
     * Read from the "isShowConfirm" extra, false when absent. It decides whether a tap returns at
     * once or asks first.
     */
    private var showConfirm = false

    override fun onInit()
    {
        //获取传来的国家id
        val id = intent.getStringExtra("country_id")
        showConfirm = intent.getBooleanExtra("isShowConfirm", false)
        //初始化列表adapter
        binding.countryList.layoutManager = LinearLayoutManager(this)
        binding.countryList.addItemDecoration(
            GridDividerDecoration(this, R.color.view_line_normal, 2, 0)
        )
        adapter = CountryStateListAdapter()
        adapter!!.stateHelper.setEnabled(false)
        binding.countryList.adapter = adapter
        // getItemOrNull gives null for a position outside the data, and such taps are ignored.
        adapter!!.setOnItemClickListener { _, _, position ->
            val bean = adapter!!.getItemOrNull(
                position
            )
            if (bean != null)
            {
                if (!showConfirm)
                {
                    val result = Intent()
                    result.putExtra("country_state_id", bean.id)
                    result.putExtra("country_state_name", bean.stateName)
                    setResult(RESULT_OK, result)
                    finish()
                }
                else
                {
                    // The state name is filled into the confirm_change_to text. The callback's
                    // string argument is not used, and cancelling leaves the screen open.
                    DialogUtils.showDefaultConfirm(
                        this,
                        StringUtils.formatResourceCurrentLocale(R.string.confirm_change_to, bean.stateName)
                    )
                    { s: String? ->
                        confirmSelection(
                            this,
                            bean
                        )
                    }
                }
            }
        }
        // Each emitted page is appended to the adapter, not swapped in.
        viewModel.getCountryStates().observe(this)
        { pageData: PageData<CountryState> ->
            adapter?.addPageData(pageData)
            // When the first page holds exactly one state whose id is "0", a centered hint
            // TextView is added as the list footer. For example, page 1 with data [{id:"0"}] gets
            // the footer, while page 1 with two items or page 2 does not.
            if (pageData.page == 1 && pageData.data.size == 1 && TextUtils.equals(
                    pageData.data[0].id, "0"
                )
            )
            {
                val emptyView = TextView(this)
                emptyView.textSize = 12f
                emptyView.setTextColor(ResourceCompat.getColorFromApp(R.color.text_hint))
                emptyView.setText(R.string.user_state_empty_hint)
                emptyView.gravity = Gravity.CENTER
                val padding = DensityUtils.dp2px(10f)
                emptyView.setPaddingRelative(padding, padding, padding, padding)
                emptyView.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                adapter?.setFooterView(emptyView)
            }
        }
        // Called after the observer is attached and always starts at page 1, which the footer
        // check above depends on.
        viewModel.loadCountryStates(id, 1)

    }

    override fun setToolbar(): CommonToolbar
    {
        return CommonToolbar.Builder().setTitle(R.string.user_state).build(this)
    }

    companion object {

        /**
         * The caller gets "country_state_id" and "country_state_name" in its own onActivityResult
         * under requestCode. A null countryId is forwarded as is.
         */
        fun start(
            context: Activity,
            countryId: String?,
            requestCode: Int,
            showConfirm: Boolean
        )
        {

            val starter = Intent(context, CountryStateSelectActivity::class.java)
            starter.putExtra("country_id", countryId)
            starter.putExtra("isShowConfirm", showConfirm)
            context.startActivityForResult(starter, requestCode)

        }
        /**
         * Sets the same extras as the direct-return path, so the caller reads both paths the same
         * way.
         */
        private fun confirmSelection(activity: CountryStateSelectActivity, bean: CountryState) {
            val result = Intent()
            result.putExtra("country_state_id", bean.id)
            result.putExtra("country_state_name", bean.stateName)
            activity.setResult(Activity.RESULT_OK, result)
            activity.finish()
        }
    }
}
