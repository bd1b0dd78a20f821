/*
 * Provides a reusable single-field text editor. A caller supplies the title, initial content, hint
 * and maximum length as intent extras, either through `createIntent` or through `startForResult`
 * from a fragment. `onInitView` sets the title right away and defers filling the field until the
 * view has been posted. Tapping the toolbar's confirm text returns the edited text under the same
 * `content` key with `RESULT_OK`, then finishes the screen.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import androidx.fragment.app.Fragment
import app.binding2.TextInfoEditBinding
import app.chatroom.KeyboardUtils
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.tordaza.wagas.R

/**
 * 文本编辑
 */
class TextInfoEditActivity :
	ModelVBActivity<TextInfoEditBinding, BaseModel, BasePresenter<*, *>>() {

	override fun setToolbar(): CommonToolbar {
		// The right-hand text action is the only way shown to return a result. Leaving the screen
		// any other way gives the caller no `RESULT_OK` data.
		return CommonToolbar.Builder()
			.showTextRight(R.string.sure) { submitResult() }
			.build(this)
	}

	override fun onEvent() {

	}

	override fun onInitView(savedInstanceState: Bundle?) {
		// When the intent is null, neither the title nor the field is filled.
		intent?.let {
			commonToolbar?.let { bar ->
				bar.setToolbarTitle(it.getStringExtra("title"))
			}
			viewBinding.infoEdit?.let { view ->
				view.post {
					fillFromIntent(it)
				}
			}
		}
	}

	override fun getView(): BaseView<*>? {
		return null
	}

	private fun submitResult() {
		val intent = Intent()
		// The result uses the same `content` key that the launcher used for the initial text.
		intent.putExtra("content", viewBinding.infoEdit?.getText())
		setResult(RESULT_OK, intent)
		finish()
	}

	private fun fillFromIntent(intent: Intent) {
		viewBinding.infoEdit?.editText?.let {
			it.setText(intent.getStringExtra("content"))
			it.hint = intent.getStringExtra("contentHint")
			// The maximum length defaults to 20 when the extra is absent. The filter is installed
			// after `setText`, so it limits later edits.
			it.filters = arrayOf(InputFilter.LengthFilter(intent.getIntExtra("maxLength", 20)))

			it.isFocusable = true
			it.isFocusableInTouchMode = true
			it.requestFocus()
			val editable = it.editableText
			val len = editable?.length ?: 0
			// Puts the cursor after the last character. The length falls back to 0 when there is
			// no editable text.
			it.setSelection(len)

			// 使用这种方式弹出键盘
			it.postDelayed({
				KeyboardUtils.showKeyboard(it)
			}, 200)
		}
	}


	// 自定义 Intent 创建方法
	companion object IntentFactory {

		/**
		 * Builds the launch intent for an activity caller that starts the screen itself, using the
		 * same extra keys that `fillFromIntent` reads.
		 */
		fun createIntent(
			context: Activity,
			title: String?,
			content: String?,
			contentHint: String?,
			maxLength: Int
		): Intent {
			val intent = Intent(context, TextInfoEditActivity::class.java)
			intent.putExtra("title", title)
			intent.putExtra("content", content)
			intent.putExtra("contentHint", contentHint)
			intent.putExtra("maxLength", maxLength)
			return intent
		}

		/**
		 * Starts the editor from a fragment, so the result is delivered to that fragment's
		 * `onActivityResult` with request code 257.
		 */
		fun startForResult(
			fragment: Fragment, title: String?,
			content: String?, contentHint: String?, maxLength: Int
		) {
			val intent = Intent(fragment.context, TextInfoEditActivity::class.java)
			intent.putExtra("title", title)
			intent.putExtra("content", content)
			intent.putExtra("contentHint", contentHint)
			intent.putExtra("maxLength", maxLength)
			fragment.startActivityForResult(intent, 257)
		}

	}


}
