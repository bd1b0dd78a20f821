/*
 * Shows a dialog where the user types a value and looks up one user through the presenter. A
 * search starts in one of three ways: an editor send or done action, the search button, or a
 * one-second pause in typing once the trimmed text has at least three characters. Each request
 * hides the old result and shows the spinner. The presenter answers through getUser, which shows
 * either the no-result view or the user's avatar, name and number. Confirming the shown user
 * passes it to resultCallback and closes the dialog. Listeners are attached in show and torn down
 * in dismiss.
 */
package com.lorvofen.liaoba.view.mine.views;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.model.home.SearchLogic;
import com.lorvofen.liaoba.presenter.home.impl.SearchUserPresenterImp;
import com.lorvofen.liaoba.presenter.home.interfaces.SearchContract;
import com.lorvofen.liaoba.view.common.wedget.PickerView.BaseMvpDialogView;
import com.tordaza.wagas.R;

import app.binding2.SearchUserDialogBinding;

import app.callback.ResultCallback;

import toast.ToastUtils;

import java.util.concurrent.TimeUnit;

import com.bumptech.glide.Glide;

import io.reactivex.disposables.Disposable;

public class SearchUserWithIdDialog extends BaseMvpDialogView<SearchLogic, SearchUserPresenterImp> implements SearchContract.ViewSearchUser {
    /**
     * Set in initContent; getUser, show and performSearch use it without a null check, while
     * dismiss checks it.
     */
    private SearchUserDialogBinding binding;
    private ResultCallback<User> resultCallback;
    /**
     * Holds the debounce subscription made in show; it is disposed in dismiss, or replaced the
     * next time show runs.
     */
    private Disposable searchDisposable;
    /**
     * Kept so the next show can remove it before adding a new one; otherwise each show would stack
     * another watcher.
     */
    private TextWatcher searchTextWatcher;
    /**
     * Value 1 routes performSearch to searchUser and 2 to searchUserBanned; any other value sends
     * no request.
     */
    private int searchType = 1;


    public SearchUserWithIdDialog(Context context) {
        super(context);
    }

    @Override
    protected BaseView createView() {
        return this;
    }

    @Override
    protected void initContent() {
        binding = SearchUserDialogBinding.inflate(LayoutInflater.from(context), contentContainer, true);
    }

    @Override
    protected void initListeners() {

    }

    public void setResultCallback(ResultCallback<User> resultCallback) {
        this.resultCallback = resultCallback;
    }

    public void setSearchType(int type) {
        this.searchType = type;
    }

    private void onUserConfirmed(User user, View view) {
        if (resultCallback != null) {
            resultCallback.onResult(user);
        }
        // The callback runs before the dialog closes, so the receiver gets the user while the
        // dialog is still showing.
        this.dismiss();
    }


    @Override
    public void dismiss() {
        super.dismiss();
        if (binding != null) {
            binding.inputEdit.setOnEditorActionListener(null);
        }
        // Cancels a debounced search that has not fired yet, so no lookup starts after the dialog
        // has closed.
        if (searchDisposable != null && !searchDisposable.isDisposed()) {
            searchDisposable.dispose();
        }
    }


    @Override
    public void getUser(User user) {
        // Results can arrive after the host activity is gone, and Glide.with rejects a destroyed
        // activity, so the update is skipped.
        if (context == null || (context instanceof Activity && ((Activity) context).isDestroyed())) {
            return;
        }
        // A null user and a user whose user_id is empty both count as not found.
        if (user == null || user.getUser_id().isEmpty()) {
            // 用户不存在
            binding.progressBar.setVisibility(View.GONE);
            binding.noResult.setVisibility(View.VISIBLE);
            binding.rlUserInfo.setVisibility(View.GONE);
        } else {
            binding.progressBar.setVisibility(View.GONE);
            binding.noResult.setVisibility(View.GONE);
            binding.rlUserInfo.setVisibility(View.VISIBLE);
            // 加载头像和昵称
            Glide.with(context)
                    .load(user.getAvatar())
                    .into(binding.userAvatar);

            binding.tvName.setText(user.getNickname());
            // The shown ID comes from user_no, while the found-or-not check uses user_id.
            binding.tvId.setText("ID:" + user.getUser_no());
            // Each result replaces the click listener, so confirming always returns the user shown
            // most recently.
            binding.choseUser.setOnClickListener(v -> onUserConfirmed(user, v));
        }
    }


    @Override
    protected void initOptions() {
        mPickerOptions.cyclic = true;
        mPickerOptions.dialogGravity = Gravity.CENTER;
        animGravity = Gravity.CENTER;
    }


    /**
     * Listeners are attached here rather than in initListeners; each call to show replaces the
     * previous TextWatcher and disposes the previous searchDisposable.
     */
    @Override
    public void show() {
        super.show();
        binding.inputEdit.setOnEditorActionListener((v, actionId, event) -> onSearchEditorAction(v, actionId, event));

        // A fresh subject is made on each show so it pairs with the new watcher and subscription
        // below.
        io.reactivex.subjects.PublishSubject<String> searchTextSubject = io.reactivex.subjects.PublishSubject.create();
        if (searchTextWatcher != null) {
            binding.inputEdit.removeTextChangedListener(searchTextWatcher);
        }
        searchTextWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // RxJava 2 subjects reject null items, so a null Editable is sent as an empty
                // string.
                searchTextSubject.onNext(s == null ? "" : s.toString());
            }
        };
        binding.inputEdit.addTextChangedListener(searchTextWatcher);

        // 输入停止一秒后自动搜索
        if (searchDisposable != null && !searchDisposable.isDisposed()) {
            searchDisposable.dispose();
        }
        // Example: quickly typing "12345" emits every prefix, but debounce passes only "12345"
        // once 1000 ms pass with no change. distinctUntilChanged drops an emission equal to the
        // one before it.
        searchDisposable = searchTextSubject.distinctUntilChanged()
                .debounce(1000, TimeUnit.MILLISECONDS)
                .subscribe(s -> onSearchTextSettled(s));
        binding.search.setOnClickListener(v -> onSearchButtonClick(v));

    }

    @Override
    public void showErrorWithStatus(String msg) {
    }


    private boolean onSearchEditorAction(TextView v, int actionId, KeyEvent event) {
        // Handles the send or done action, and an Enter key-down event. It returns false so the
        // event is not consumed and default editor handling still runs.
        if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE
                || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN)) {
            performSearch();
        }
        return false;
    }


    private void onSearchTextSettled(String it) throws Exception {
        // Example: "ab " trims to length 2, so no search runs, while "abc" does. debounce emits on
        // an RxJava background scheduler, so the search is posted to the EditText's UI thread.
        // performSearch then reads the current text, not the value passed in.
        if (it.trim().length() >= 3) {
            binding.inputEdit.post(this::performSearch);
        }
    }


    private void onSearchButtonClick(View v) {
        performSearch();
    }

    /**
     * The spinner is shown before the empty check and hidden again when the input is empty, with
     * only a toast.
     */
    private void performSearch() {
        // Both result views are hidden first, so an older result is never shown next to the
        // spinner.
        binding.rlUserInfo.setVisibility(View.GONE);
        binding.noResult.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);

        String searchValue = binding.inputEdit.getText().toString().trim();
        if (searchValue.isEmpty()) {
            binding.progressBar.setVisibility(View.GONE);
            ToastUtils.showToast(context, R.string.id_enter_hint);
            return;
        }

        if (presenter != null) {
            if (searchType == 1) {
                presenter.searchUser(searchValue);
            } else if (searchType == 2) {
                presenter.searchUserBanned(searchValue);
            }
        }
    }
}
