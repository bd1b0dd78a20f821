/*
 * Hosts a user list fragment for one list type, opened either for browsing or to pick a user. The
 * static launchers store the list type, target, result mode, search scope and empty-selection flag
 * as intent extras, and onInitView reads them back. A missing type closes the screen at once. The
 * type picks the toolbar title, and the launch mode adds either a count suffix or an "all" action.
 * The fragment is added only when none with the "fragment" tag exists yet.
 */
package com.lorvofen.liaoba.view.mine.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.view.common.activity.ModelActivity;
import com.tordaza.wagas.R;

import app.fragment.UserListFragment;

public class UserListCommonActivity
        extends ModelActivity {

    /**
     * When true in result mode, a right toolbar action lets the caller receive an empty User as
     * the selection.
     */
    private boolean selectEmpty = false;
    /**
     * Passed on to the fragment to set how widely users are searched.
     */
    private boolean searchAll = false;
    // Whether the chosen user is returned as the activity result
    private boolean dataResult = false;

    /**
     * @param context     context
     * @param type        user_list_type
     * @param countFriend counts
     */
    public static void start(Context context, String type, int countFriend) {
        // Browsing mode with an empty target, so the caller gets no result back.
        startWithTarget(context, type, "", countFriend);
    }

    /**
     * @param context    context
     * @param type       user_list_type
     * @param userTarget user_list_target
     * @param counts     counts
     */
    public static void startWithTarget(Context context, String type, String userTarget,int counts) {
        Intent intent = new Intent(context, UserListCommonActivity.class);
        intent.putExtra("user_list_type", type);
        intent.putExtra("user_list_target", userTarget);
        intent.putExtra("counts", counts);
        context.startActivity(intent);
    }

    /**
     * @param activity  activity
     * @param type      user_list_type
     * @param searchAll user_search_all
     */
    public static void startForResult(Activity activity, String type, boolean searchAll) {
        Intent intent = new Intent(activity, UserListCommonActivity.class);
        intent.putExtra("user_list_type", type);
        intent.putExtra("user_list_target", "");
        intent.putExtra("user_data_result", true);
        intent.putExtra("user_search_all", searchAll);
        // Both result launchers use request code 4369, so callers must match on it in
        // onActivityResult.
        activity.startActivityForResult(intent, 4369);
    }

    /**
     * @param activity    activity
     * @param type        user_list_type
     * @param searchAll   user_search_all
     * @param selectEmpty user_select_empty
     */
    public static void startForResultWithEmpty(Activity activity, String type, boolean searchAll, boolean selectEmpty) {
        Intent intent = new Intent(activity, UserListCommonActivity.class);
        intent.putExtra("user_list_type", type);
        intent.putExtra("user_list_target", "");
        intent.putExtra("user_data_result", true);
        intent.putExtra("user_search_all", searchAll);
        intent.putExtra("user_select_empty", selectEmpty);
        // Identical to startForResult apart from the extra empty-selection flag.
        activity.startActivityForResult(intent, 4369);
    }

    @Override
    protected void onEvent() {
    }

    @Override
    protected void onInitView(Bundle bundle) {
        String type = getIntent().getStringExtra("user_list_type");
        String target = getIntent().getStringExtra("user_list_target");
        dataResult = getIntent().getBooleanExtra("user_data_result", false);
        searchAll = getIntent().getBooleanExtra("user_search_all", false);
        selectEmpty = getIntent().getBooleanExtra("user_select_empty", false);
        int counts = getIntent().getIntExtra("counts", 0);

        // A null or empty type ends the activity before any title or fragment is set.
        if (type == null || type.isEmpty()) {
            finish();
            return;
        }

        // Stays 0 for a type not listed below. The title is then left unset, but the fragment is
        // still added.
        int title = 0;
        switch (type) {
            case "visitme":
                title = R.string.user_had_look_me;
                break;

            case "fans_list":
                title = R.string.fans;
                break;

            case "follow_list":
                title = R.string.user_data_follow;
                break;
            case "buddy_list":
                title = R.string.fragment_message_tab_friend;
                break;
            case "cp_zone_visitors":
                title = R.string.couple_house_user_had_look_me;
                break;
        }
        if (title != 0) {
            if (!dataResult) {
                // In browse mode a nonzero count is appended. For example, fans_list with counts
                // 12 shows the fans title followed by "(12)", while counts 0 shows the bare title.
                if (counts == 0){
                    commonToolbar.setToolbarTitle(getString(title));
                }else {
                    commonToolbar.setToolbarTitle(getString(title) + "("+counts+")");
                }
            } else {
                commonToolbar.setToolbarTitle(getString(title));
                if (selectEmpty) {
                    commonToolbar.showTextRight(R.string.all, view -> onSelectAllClick(view));
                }
            }
        }

        // The tag check stops a second fragment from being stacked when the activity is recreated
        // and the fragment manager has restored the first.
        if (getSupportFragmentManager().findFragmentByTag("fragment") == null) {
            addUserListFragment(type, target);
        }
    }

    private void addUserListFragment(String type, String target) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(R.id.user_list_fragment, UserListFragment.newInstance(type, target, dataResult, searchAll), "fragment");
        transaction.commit();
    }

    private void onSelectAllClick(View view) {
        Intent intent = new Intent();
        // An empty User is returned under the same key, which the caller can treat as selecting
        // everyone.
        intent.putExtra("user_data_result", new User());
        setResult(RESULT_OK, intent);
        finish();
    }


    @Override
    protected CommonToolbar setToolbar() {
        return new CommonToolbar.Builder().build(this);
    }

    @Override
    protected BaseView getView() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_list_common;
    }
}
