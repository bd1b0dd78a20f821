/*
 * Screen that starts a view-model job when its button is tapped, shows a progress bar while the
 * view model's loading flag is true, and writes each result message into a text view.
 */
package com.tordaza.wagas.features.developtools

import android.view.View
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import brilatia.DevelopBrilaTiaViewModel
import app.binding2.BrilaTiaActivityBinding

class DevelopBrilaTiaActivity : ModelMVVMActivity<BrilaTiaActivityBinding, DevelopBrilaTiaViewModel>() {

    override fun onBackPressed() {
        // Back presses are swallowed only while loading is exactly true, so the screen cannot be
        // left mid-job; null or false lets it close.
        if (viewModel.getLoadingLiveData().value == true)
            return
        super.onBackPressed()
    }

    override fun onInit() {
        viewModel.getResultLiveData().observe(this) { message ->
            binding.messageText.text = message
        }
        viewModel.getLoadingLiveData().observe(this) { value ->
            binding.progressBar.visibility = if (value) View.VISIBLE else View.GONE
        }
        binding.actionButton.setOnClickListener { v -> onSubmitClick(v) }
    }

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder().setTitle("Custom Gift Tools").build(this)
    }

    private fun onSubmitClick(view: View) {
        viewModel.startJob()
    }

}
