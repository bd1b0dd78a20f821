// Stand-in for TUIChat's OfflineMessageContainerBean.
package com.tencent.qcloud.tuikit.tuichat.bean;

public class OfflineMessageContainerBean {
    private OfflineMessageBean entity;

    public OfflineMessageBean getEntity() { return entity; }
    public void setEntity(OfflineMessageBean entity) { this.entity = entity; }
}
