/*
 * Hosts a FAQ list for a type passed in through start. onInit reads the "faqType" extra and adds
 * one FaqListFragment under the tag "faq_fragment". The toolbar title comes from R.string.faq.
 */
package com.tordaza.wagas.features.faq.ui

import android.content.Context
import android.content.Intent
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.tordaza.wagas.R
import app.binding2.FaqCenterBinding
import app.fragment.FaqListFragment

class FAQCenterActivity : ModelMVVMActivity<FaqCenterBinding, BaseViewModel>() {

    companion object {
        @JvmStatic
        fun start(context: Context, faqType: Int) {
            context.startActivity(
                Intent(context, FAQCenterActivity::class.java)
                    .putExtra("faqType", faqType))
        }
    }

    override fun onInit() {
        // A caller that skips start and sends no extra gets type 0.
        val faqType = intent.getIntExtra("faqType", 0)
        val fragmentManager = supportFragmentManager
        // If the fragment manager already holds the tagged fragment, for example after recreation,
        // nothing is added, so no second list stacks in the container.
        if (fragmentManager.findFragmentByTag("faq_fragment") != null) return
        val transaction = fragmentManager.beginTransaction()
        val faqListFragment = FaqListFragment.newInstance2(faqType)
        transaction.add(binding.container.id, faqListFragment, "faq_fragment")
        transaction.commit()
    }

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder().setTitle(R.string.faq).build(this)
    }

}
