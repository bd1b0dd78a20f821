// Stand-in for TUIChat's TUIChatService: the registry of custom message types and their holders.
package com.tencent.qcloud.tuikit.tuichat;

import android.content.Context;

import com.tencent.qcloud.tuicore.TUIConfig;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageBaseHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TUIChatService {
    private static final TUIChatService INSTANCE = new TUIChatService();
    private final Map<String, Class<? extends TUIMessageBean>> beans = new HashMap<>();
    private final List<Class<? extends TUIMessageBean>> beanTypes = new ArrayList<>();
    private final List<Class<? extends MessageBaseHolder>> holders = new ArrayList<>();

    public static TUIChatService getInstance() { return INSTANCE; }

    public static Context getAppContext() { return TUIConfig.getAppContext(); }

    public void addCustomMessageType(String businessID, Class<? extends TUIMessageBean> beanClass, Class<? extends MessageBaseHolder> holderClass) {
        beans.put(businessID, beanClass);
        if (!beanTypes.contains(beanClass)) {
            beanTypes.add(beanClass);
            holders.add(holderClass);
        }
    }

    public void addTipsMessageType(String businessID, Class<? extends TUIMessageBean> beanClass, Class<? extends MessageBaseHolder> holderClass) {
        addCustomMessageType(businessID, beanClass, holderClass);
    }

    public Class<? extends TUIMessageBean> getMessageBeanClass(String businessID) { return beans.get(businessID); }

    /** View type of a registered bean class (1-based), or 0 for the built-in ones. */
    public int getViewType(Class<?> beanClass) { return beanTypes.indexOf(beanClass) + 1; }

    public Class<? extends MessageBaseHolder> getHolderClass(int viewType) { return holders.get(viewType - 1); }
}
