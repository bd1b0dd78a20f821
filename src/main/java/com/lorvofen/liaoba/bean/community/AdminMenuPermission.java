/*
 * Collects eight boolean flags, all false on construction, named for states such as poster, topic
 * admin, super admin, top in square, in a topic or in a post detail. The class enforces no
 * relation between them, and with no annotations any JSON mapping would use the field names as
 * written.
 */
package com.lorvofen.liaoba.bean.community;

public final class AdminMenuPermission {

    private boolean adminOnly;

    private boolean haveTopic;

    private boolean inPostDetail;

    private boolean inTopic;

    /**
     * Fields prefixed with is keep that prefix only on their getters. The matching setters drop
     * it, as in setPoster and setSuperAdmin, while the other four flags use get-prefixed boolean
     * getters.
     */
    private boolean isPoster;

    private boolean isSuperAdmin;

    private boolean isTopInSquare;

    private boolean isTopicAdmin;

    public final boolean getAdminOnly() {
        return adminOnly;
    }

    public final boolean getHaveTopic() {
        return haveTopic;
    }

    public final boolean getInPostDetail() {
        return inPostDetail;
    }

    public final boolean getInTopic() {
        return inTopic;
    }

    public final boolean isPoster() {
        return isPoster;
    }

    public final boolean isSuperAdmin() {
        return isSuperAdmin;
    }

    public final boolean isTopInSquare() {
        return isTopInSquare;
    }

    public final boolean isTopicAdmin() {
        return isTopicAdmin;
    }

    public final void setAdminOnly(boolean adminOnly) {
        this.adminOnly = adminOnly;
    }

    public final void setHaveTopic(boolean haveTopic) {
        this.haveTopic = haveTopic;
    }

    public final void setInPostDetail(boolean inPostDetail) {
        this.inPostDetail = inPostDetail;
    }

    public final void setInTopic(boolean inTopic) {
        this.inTopic = inTopic;
    }

    public final void setPoster(boolean poster) {
        isPoster = poster;
    }

    public final void setSuperAdmin(boolean superAdmin) {
        isSuperAdmin = superAdmin;
    }

    public final void setTopInSquare(boolean topInSquare) {
        isTopInSquare = topInSquare;
    }

    public final void setTopicAdmin(boolean topicAdmin) {
        isTopicAdmin = topicAdmin;
    }

}
