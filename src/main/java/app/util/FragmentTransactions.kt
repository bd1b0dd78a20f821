/*
 * Helpers that show or remove a fragment under a given tag and commit synchronously, so each
 * change is applied before the call returns.
 */
package app.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

object FragmentTransactions {

    fun replaceFragment(sfm: FragmentManager, fragment: Fragment, containerId: Int, tag: String) {
        val ft = sfm.beginTransaction()
        if (!fragment.isAdded) { // 先判断是否被add过
            val lastFragment = sfm.findFragmentByTag(tag)
            if (lastFragment != null) {
                ft.remove(lastFragment)
            }
            ft.add(containerId, fragment, tag) // 移除同 tag 的旧 fragment 后，add 到 Activity 中
        } else {
            ft.show(fragment) // 已添加过则直接显示
        }

        ft.commit()
        // Running pending transactions right away means a following findFragmentByTag sees this
        // result.
        sfm.executePendingTransactions()
    }

    fun removeFragmentByTag(sfm: FragmentManager, tag: String) {
        val fragment = sfm.findFragmentByTag(tag)
        if (fragment != null) {
            val ft = sfm.beginTransaction()
            if (fragment.isAdded) {
                ft.remove(fragment)
            }
            // A fragment found by tag but not added leads to an empty commit.
            ft.commit()
            sfm.executePendingTransactions()
        }
    }
}
