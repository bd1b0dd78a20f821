/*
 * A mutable holder for one list entry's display data: text fields, integer codes, a timestamp, two
 * counts and a list of Player objects. Each value is read and written through final accessors that
 * do no checking or conversion. The string fields start empty, the numeric fields start at zero,
 * and the list starts null.
 */
package app.bean;

import java.util.List;

public final class ListItemBean {
    /**
     * The string fields start as empty strings, so their getters return non-null values unless a
     * setter stores null.
     */
    private String name = "";
    private String icon = "";
    private String description = "";
    private int type;
    private String url = "";

    public final String getIcon() {
        return icon;
    }

    public final int getStatus() {
        return status;
    }

    public final String getName() {
        return name;
    }

    public final int getLevel() {
        return level;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    public final int getCount() {
        return count;
    }

    public final int getTotal() {
        return total;
    }

    /**
     * This returns the stored list reference itself, so a caller that changes the list also
     * changes this bean's contents.
     */
    public final List<Player> getItems() {
        return items;
    }

    public final String getUrl() {
        return url;
    }

    public final int getType() {
        return type;
    }

    public final void setIcon(String value) {
        icon = value;
    }

    public final void setStatus(int value) {
        status = value;
    }

    public final void setName(String value) {
        name = value;
    }

    public final void setLevel(int value) {
        level = value;
    }

    public final void setTimestamp(long value) {
        timestamp = value;
    }

    public final void setCount(int value) {
        count = value;
    }

    public final void setTotal(int value) {
        total = value;
    }

    /**
     * The caller's list is kept by reference and is not copied.
     */
    public final void setItems(List<Player> value) {
        items = value;
    }

    public final void setUrl(String value) {
        url = value;
    }

    public final void setDescription(String value) {
        description = value;
    }

    public final void setType(int value) {
        type = value;
    }

    private int status;
    private int level;
    private long timestamp;
    private int count;
    private int total;
    /**
     * This field stays null until setItems is called, unlike the string fields, which start
     * non-null.
     */
    private List<Player> items;

}
