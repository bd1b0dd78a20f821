/*
 * Shows FAQ categories in a three-column grid, with one child FaqListFragment2 per category inside
 * R.id.fragment_view. onInitView builds every page but adds only the selected one. showFragment
 * adds the others the first time they are picked and then switches pages by hide/show.
 * selectedType must still point at the visible page when showFragment runs, because that is the
 * page it hides. lazyFetchData asks the presenter for official contact info, and the
 * getOfficialInfo callback enables the IM button.
 */
package app.fragment

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.baseui.BaseVBFragment
import com.lorvofen.liaoba.bean.mine.CustomerFeedbackBean
import com.lorvofen.liaoba.bean.mine.FAQBean
import com.lorvofen.liaoba.bean.mine.FeedbackBean
import com.lorvofen.liaoba.model.mine.FAQListLogic
import com.lorvofen.liaoba.presenter.mine.impl.FAQListPresenterImp
import com.lorvofen.liaoba.presenter.mine.interfaces.FAQListContract
import com.lorvofen.liaoba.tencentIM.IMManager
import com.lorvofen.liaoba.view.mine.activity.FeedbackCreateActivity
import com.lorvofen.liaoba.view.mine.adapter.FAQTypeAdapter
import com.tordaza.wagas.R
import app.binding2.FaqBinding
import app.navigation.ConfigData

class FaqListFragment : BaseVBFragment<FaqBinding, FAQListLogic, FAQListPresenterImp>(),
    FAQListContract.View {
    companion object {
        /**
         * faqType is stored as a position in ConfigData.getFaqTypes(), not as a typeId, because it
         * indexes the fragments list directly.
         */
        fun newInstance2(faqType:Int): FaqListFragment {
            val fragment = FaqListFragment()
            val bundle = Bundle()
            bundle.putInt("faqType", faqType)
            fragment.arguments = bundle
            return fragment
        }
    }

    // 当前选中的FAQ类型下标
    private var selectedType = 0
    private var typeAdapter: FAQTypeAdapter ?= null
    /**
     * Holds one page per type in the same order as the adapter's items, so a clicked position maps
     * straight to its page.
     */
    private val fragments = mutableListOf<FaqListFragment2>()


    override fun onInitView(savedInstanceState: Bundle?) {
        selectedType = arguments?.getInt("faqType") ?: 0
        // The removals below and the first add go into this single transaction, so they are
        // committed together.
        val transaction = childFragmentManager.beginTransaction()
        // Pages restored by the child manager after re-creation are replaced by the new ones below.
        childFragmentManager.fragments.filter { it.id == R.id.fragment_view }.forEach { transaction.remove(it) }
        val types = ConfigData.getFaqTypes()
        typeAdapter = FAQTypeAdapter().apply {
            setNewInstance(types)
        }
        viewBinding?.recyclerFaqType?.layoutManager = GridLayoutManager(context, 3)
        viewBinding?.recyclerFaqType?.adapter = typeAdapter
        // Clearing first means that running onInitView again does not keep page instances left
        // over from the previous run.
        fragments.clear()
        types.forEach {
            fragments.add(FaqListFragment2.newInstance(it.typeId))
        }
        // Throws if the types list is empty or faqType is not below its size.
        transaction.add(R.id.fragment_view, fragments[selectedType])
        transaction.commit()
    }

    private fun showFragment(position: Int) {
        val transaction = childFragmentManager.beginTransaction()
        val showFragment = fragments[position]
        // The isAdded check keeps a page from being added to the container twice when it is
        // selected again.
        if (!showFragment.isAdded) {
            transaction.add(R.id.fragment_view, fragments[position])
        }
        // When the same type is clicked again, position equals selectedType, so the page is hidden
        // and then shown and stays visible.
        transaction.hide(fragments[selectedType])
        transaction.show(fragments[position])
        // commitAllowingStateLoss lets the switch go through even after state has been saved, at
        // the cost of possibly losing it.
        transaction.commitAllowingStateLoss()
    }

    override fun onEvent() {
        typeAdapter?.setSelectedPosition(selectedType)
        typeAdapter?.setOnItemClickListener { adapter, view, position ->
            typeAdapter?.setSelectedPosition(position)
            showFragment(position)
            // Updated only after showFragment, which still needs the old index to hide the
            // previous page.
            selectedType = position
        }

        viewBinding?.btnRoom?.setOnClickListener {
            val intent = Intent(context, FeedbackCreateActivity::class.java)
            // Started from the activity, so result code 4097 reaches the activity's
            // onActivityResult, not this fragment.
            activity?.startActivityForResult(intent, 4097)
        }
    }

    override fun lazyFetchData() {
        mPresenter?.getOfficialInfo()
    }

    override fun showErrorWithStatus(msg: String?) {

    }

    override fun getViewImp(): BaseView<*> {
      return  this
    }

    override fun getFAQList(curPage: Int, list: List<FAQBean>?) {
    }

    override fun getFeedbackListByType(curPage: Int, page: CustomerFeedbackBean?) {
    }

    override fun getMyFeedbackList(curPage: Int, list: List<FeedbackBean>?) {
    }

    override fun getOfficialInfo(roomId: String, userId: String) {
        // With an empty userId, the IM button gets no click listener and does nothing.
        if (userId.isNotEmpty()) {
            viewBinding?.btnIm?.setOnClickListener {view ->
                // 打开与官方的IM聊天
                IMManager.INSTANCE.startC2CChat(view.context, userId, "")
            }
        }
    }

    override fun getSearchData(curPage: Int, page: CustomerFeedbackBean?) {

    }

}
