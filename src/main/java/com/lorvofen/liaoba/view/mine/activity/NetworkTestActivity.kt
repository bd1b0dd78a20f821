/*
 * Runs a network test screen: the start button asks the view model to start the test and switches
 * the screen to its progress state, and the view model's progress and error LiveData drive the
 * rest. Progress reaching 100 shows the completion icon and text and relabels the button for
 * another run, while an error only brings the button back. Finishing also releases the
 * application's session cache.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.view.View
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.tordaza.wagas.R
import app.binding2.NetworkTestBinding
import app.couple.NetworkTestViewModel

class NetworkTestActivity : ModelMVVMActivity<NetworkTestBinding, NetworkTestViewModel>() {

    override fun onInit() {
        binding.startButton.setOnClickListener(this::onRetryClick)


        viewModel.progressLD.observe(this) {
            binding.progressBar.progress = it!!
            // At 100 or above the test counts as done and the result view replaces the progress
            // bar.
            if (it >= 100) {
                binding.startButton.visibility = View.VISIBLE
                binding.progressBar.visibility = View.GONE
                binding.logoImage.visibility = View.VISIBLE
                binding.logoImage.setImageDrawable(ResourceCompat.getDrawableFromApp(R.drawable.icon_network_test_complete))
                binding.resultText.text = "${getString(R.string.network_test_hint3)}${getString(R.string.thanks_for_feedback)}"
                binding.startButton.setText(R.string.network_test_run_again)
            }
        }

        viewModel.onErrorLD.observe(this) {
            binding.startButton.visibility = View.VISIBLE
        }
    }



    /**
     * Hides the button so it cannot be tapped again while the test runs, and resets the bar to 0.
     */
    private fun onRetryClick(view: View) {
        binding.startButton.visibility = View.GONE
        viewModel.startTest()
        binding.logoImage.visibility = View.GONE
        binding.progressBar.progress = 0
        binding.progressBar.visibility = View.VISIBLE
        binding.resultText.setText(R.string.network_test_hint2)
    }

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder()
                .setTitle(R.string.network_test)
                .build(this)
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish, so the cache is released every time this screen finishes.
        BaseApplication.applicationInstance.releaseSessionCache()
    }
}
