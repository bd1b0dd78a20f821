/*
 * Data bean for one medal, with helpers that turn its string price and reward into numbers and
 * decide whether it can be received. A group head collects levels through addMedal, which counts
 * each added level that isCanReceive accepts. medalsList and availableCount are transient, so
 * serializers skip them and they exist only on the client.
 */
package com.lorvofen.liaoba.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One medal of the medal wall (getMedalsWallList). Medals of one glory type are levels of the same
 * medal; the wall groups them under the first one (medalsList) and counts the receivable ones.
 */
public class Medals {
    private String id;
    private String prop_name;
    private String shop_show;
    private String grey_scale;
    private String svga;
    private int glory_type;
    private int medal;
    private int medal_level;
    private int medal_point;
    private String price;
    private String reward;
    private String condition_des;
    private boolean received;
    public int timeCondition;
    private List<MedalReward> reward_list;
    private List<MedalCondition> condition_list;
    private transient List<Medals> medalsList;
    private transient int availableCount;

    public String getId() { return id; }
    public String getProp_name() { return prop_name; }
    public String getShop_show() { return shop_show; }
    public String getGrey_scale() { return grey_scale; }
    public String getSvga() { return svga; }
    public int getGlory_type() { return glory_type; }
    public int getMedal() { return medal; }
    public int getMedal_level() { return medal_level; }
    public int getMedal_point() { return medal_point; }
    public String getPrice() { return price; }
    public String getReward() { return reward; }
    public String getConditionDes() { return condition_des; }
    public List<MedalReward> getRewardList() { return reward_list; }
    public List<MedalCondition> getConditionList() { return condition_list; }

    public boolean isReceived() { return received; }
    public void setReceived(boolean received) { this.received = received; }

    /**
     * A null or unparsable price counts as 0.
     */
    public double getPriceDouble() { return toDouble(price); }
    public String getPriceFormat() { return format(price); }
    public String getRewardFormat() { return format(reward); }

    /** Not received yet and either a condition is met or the reward reached the price. */
    public boolean isCanReceive() {
        // A received medal is never receivable, whatever its conditions or reward.
        if (received) return false;
        // When conditions are listed they alone decide: one met condition is enough, and none met
        // means false, whatever the reward.
        if (condition_list != null && !condition_list.isEmpty()) {
            for (MedalCondition c : condition_list) if (c.isSatisfy) return true;
            return false;
        }
        // Without conditions, the reward must reach a positive price. Price "100" with reward
        // "120" gives true; price "0" or unparsable text always gives false.
        return getPriceDouble() > 0 && toDouble(reward) >= getPriceDouble();
    }

    public List<Medals> getMedalsList() { return medalsList; }
    public void setMedalsList(List<Medals> medalsList) { this.medalsList = medalsList; }

    /**
     * The list is created on the first add. availableCount changes only here, so a level whose
     * state changes after being added is not counted again.
     */
    public void addMedal(Medals medal) {
        if (medalsList == null) medalsList = new ArrayList<>();
        medalsList.add(medal);
        if (medal.isCanReceive()) availableCount++;
    }

    public int getAvailableCount() { return availableCount; }
    public void setAvailableCount(int availableCount) { this.availableCount = availableCount; }

    private static double toDouble(String s) {
        // Catches every exception, including NullPointerException for a null string and
        // NumberFormatException for bad text, and returns 0 for them.
        try { return Double.parseDouble(s); } catch (Exception e) { return 0; }
    }

    private static String format(String s) {
        double d = toDouble(s);
        // Whole values drop the fraction: "12.0" becomes "12", "12.5" stays "12.5", and unparsable
        // text becomes "0".
        return d == (long) d ? String.valueOf((long) d) : String.valueOf(d);
    }

    public static class MedalReward {
        private String giftUrl;
        private int type;
        private String value;

        public String getGiftUrl() { return giftUrl; }
        public int getType() { return type; }
        public String getValue() { return value; }
    }

    public static class MedalCondition {
        private int current;
        private int excepted;
        private String description;
        /**
         * Public and read directly by isCanReceive; one true entry makes the medal receivable.
         */
        public boolean isSatisfy;

        public int getCurrent() { return current; }
        public int getExcepted() { return excepted; }
        public String getDescription() { return description; }
    }
}
