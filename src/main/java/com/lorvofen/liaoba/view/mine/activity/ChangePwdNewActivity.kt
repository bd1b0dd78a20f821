/*
 * Lets the user change their password. onInit wires the submit button to check three trimmed
 * fields, then passes the old and new passwords through ResourceUtils.encrypt to the view model's
 * changePassword. createObserver watches passwordChangeResult and treats any emitted value as
 * success, showing a toast and closing the screen.
 */
package com.lorvofen.liaoba.view.mine.activity

import account.security.AccountSecurityViewModel
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.tordaza.wagas.R
import toast.ToastUtils
import app.binding2.ActivityChangePwdBinding

//修改密码
class ChangePwdNewActivity : ModelMVVMActivity<ActivityChangePwdBinding, AccountSecurityViewModel>()
{

    override fun setToolbar(): CommonToolbar
    {
        return CommonToolbar.Builder().setTitle(R.string.set_modifyPwd).build(this)
    }


    override fun onInit()
    {
        binding.submitButton.setOnClickListener{
            // Trimming with `it <= ' '` strips spaces and control characters at both ends, so "
            // abc1 " becomes "abc1". The other two fields are trimmed the same way.
            val old = binding.oldPassword.text.toString().trim { it <= ' ' }
            val new = binding.newPassword.text.toString().trim { it <= ' ' }
            val con = binding.confirmPassword.text.toString().trim { it <= ' ' }
            if (old.isEmpty())
            {
                ToastUtils.showToast(this, R.string.pwd_hint1)
                return@setOnClickListener
            }
            if (new.isEmpty())
            {
                ToastUtils.showToast(this, R.string.pwd_hint2)
                return@setOnClickListener
            }
            if (con.isEmpty())
            {
                ToastUtils.showToast(this, R.string.pwd_hint2)
                return@setOnClickListener
            }

            // The checks run in order: empty fields, then a mismatch, then the format. The first
            // failing check shows its toast and stops the click.
            if (new != con)
            {
                ToastUtils.showToast(this, R.string.pwd_error_hint2)
                return@setOnClickListener
            }
            // matches needs the whole string to fit: 6 to 20 ASCII letters or digits. "abc12" is
            // too short and "abc_123" has a bad character, so both fail. Only the new password is
            // checked.
            if (!Regex("[a-zA-Z0-9]{6,20}").matches(new))
            {
                ToastUtils.showToast(this, R.string.register_password)
                return@setOnClickListener
            }
            viewModel.changePassword(ResourceUtils.encrypt(old), ResourceUtils.encrypt(new))


        }

    }


    override fun createObserver()
    {
        viewModel.passwordChangeResult.observe(this) {
            ToastUtils.showToast(this, R.string.edit_success)
            finish()
        }
    }
}
