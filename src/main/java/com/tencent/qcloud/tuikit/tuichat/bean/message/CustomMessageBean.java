/*
 * Bean for custom messages: both its display string and its extra are the localized
 * no_support_custom_msg text taken from the chat service's app context.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;

public class CustomMessageBean extends TUIMessageBean {

    @Override
    public String onGetDisplayString() {
        return TUIChatService.getAppContext().getString(R.string.no_support_custom_msg);
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // The extra is set the same way whatever the message contains.
        setExtra(TUIChatService.getAppContext().getString(R.string.no_support_custom_msg));
    }
}
