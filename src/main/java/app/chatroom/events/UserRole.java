/*
 * Lists five member roles, each with a fixed level from 1 for tourist up to 5 for super admin; all
 * three getters return that level.
 */
package app.chatroom.events;

public enum UserRole {
    // 游客
    TOURIST(1),
    // 普通成员
    MEMBER(2),
    // 普通管理员
    ADMIN(3),
    // 拥有者
    CREATOR(4),
    // 超级管理员
    SUPER_ADMIN(5);

    int level;

    UserRole(int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }

    public int getValue() {
        return level;
    }

    public int level() {
        return level;
    }
}
