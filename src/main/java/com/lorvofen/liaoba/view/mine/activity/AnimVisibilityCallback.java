/*
 * Forwards AnimManager effect callbacks to PropMallActivity. The bound effect container becomes
 * visible when an effect is shown and GONE when it is hidden; the BigEffect argument is not read.
 */
package com.lorvofen.liaoba.view.mine.activity;

import android.view.View;

import com.lorvofen.liaoba.bean.chatRoom.BigEffect;
import com.lorvofen.liaoba.view.common.wedget.anim.AnimManager;

class AnimVisibilityCallback implements AnimManager.EffectListener {
    final PropMallActivity activity;

    AnimVisibilityCallback(PropMallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void hideEffectView() {
        activity.viewBinding.effectContainer.setVisibility(View.GONE);
    }

    @Override
    public void showEffectView(BigEffect bigEffect) {
        activity.viewBinding.effectContainer.setVisibility(View.VISIBLE);
    }
}
