/*
 * Holds one noble privilege entry for display: two icon ints, one used when lit, a name int, a
 * description int, and whether the privilege is lit up. All values come in through the
 * constructor; only id can change afterwards, because it is a public field.
 */
package com.lorvofen.liaoba.bean.mine;

public class NoblePrivilegeBean {
    public int id;

    private int iconRes;
    private int iconResLight;

    private int name;
    private int desc;

    private boolean isLightUp;

    public NoblePrivilegeBean(int id, int iconRes, int iconResLight, int name, int desc, boolean isLightUp) {
        this.id = id;
        this.iconRes = iconRes;
        this.iconResLight = iconResLight;
        this.name = name;
        this.desc = desc;
        this.isLightUp = isLightUp;
    }

    public int getDesc() {
        return desc;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getIconResLight() {
        return iconResLight;
    }

    public int getName() {
        return name;
    }

    public boolean isLightUp() {
        return isLightUp;
    }
}
