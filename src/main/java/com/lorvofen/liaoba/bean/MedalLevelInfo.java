/*
 * Immutable value holding a medal level number, its point value and a name, all fixed at
 * construction.
 */
package com.lorvofen.liaoba.bean;

public final class MedalLevelInfo {
    private final int level;
    private final int point;
    private final String level_name;

    /**
     * The name argument is stored as level_name.
     */
    public MedalLevelInfo(int level, int point, String name) {
        this.level = level;
        this.point = point;
        this.level_name = name;
    }

    public final int getLevel() {
        return this.level;
    }

    public final String getLevel_name() {
        return this.level_name;
    }

    public final int getPoint() {
        return this.point;
    }
}
