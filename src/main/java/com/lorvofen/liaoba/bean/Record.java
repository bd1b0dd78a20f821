/*
 * Holds one transaction entry for gold, diamonds or balance, and turns its numeric codes into
 * display text. flow_type gives the direction (2 adds, 1 deducts) and type picks the label.
 * getGoldType and getDiamondsType read the same type field but look it up in separate code tables,
 * so the caller must know which currency list the record belongs to. Labels are fetched from app
 * resources each time they are built, so the current locale applies on every call.
 */
package com.lorvofen.liaoba.bean;

import com.google.gson.annotations.SerializedName;
import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.lorvofen.liaoba.common.utils.StringUtils;
import com.tordaza.wagas.R;

/**
 * 交易记录 钻石、金币、余额 相关逻辑
 */
public class Record {
    /**
     * Identifier kept as a string; nothing in this class parses it.
     */
    private String id;
    /**
     * Transaction amount, stored as a double so fractional balance values survive.
     */
    private double money;
    /**
     * Filled from the JSON key create_time and exposed through getTime and setTime, not through a
     * getter named after the field.
     */
    @SerializedName("create_time")
    private long createtime;
    /**
     * Gold total after this transaction as received; nothing here recomputes it from money.
     */
    private double result_gold;
    /**
     * Category code read by getGoldType, getDiamondsType and isDollars. The same number means
     * different things in each table: 4 is a turntable cost in the gold table,
     * record_diamonds_type4 in the diamond table, and also the value isDollars tests.
     */
    private int type;
    /**
     * Direction of the change: 2 means added and 1 means deducted. Any other value makes both the
     * add and the deduct checks return false.
     */
    public int flow_type;
    public int goldStatus = 0;
    public String goldType = "";
    /**
     * A freshly constructed instance holds empty strings here rather than null.
     */
    public String income_money = "";
    public String income_time = "";
    public String pay_time;   //充值时间
    public String pay_money;   //充值金额

    //增加金币
    public boolean isGoldAdd() {
        // True only for flow_type 2. diamondsAdd applies the identical test, so both currencies
        // share one direction rule.
        return flow_type == 2;
    }

    //减少金币
    public boolean isGoldDel() {
        // True only for flow_type 1, so a record with flow_type 0 is neither an addition nor a
        // deduction.
        return flow_type == 1;
    }

    //增加钻石
    public boolean diamondsAdd() {
        // Same flow_type test as isGoldAdd, but the two methods are independent, so editing one
        // leaves the other unchanged.
        return flow_type == 2;
    }

    //减少钻石
    public boolean diamondsDel() {
        return flow_type == 1;
    }

    //金币消耗类型
    public String getGoldType() {
        String goldType = "";
        int type = getType();
        // Each code yields one of three shapes: a fixed resource string, a cost, refund or reward
        // template filled with a translated game name, or a template filled with a literal English
        // name. For example, type 12 formats record_gold_game_refund with the game_magic_ludo
        // string, while type 18 formats record_gold_game_reward with "Slot". Resource suffixes do
        // not follow case numbers (case 5 uses record_gold_type23), so map new codes by the server
        // value, not by resource name.
        switch (type) {
            case 1:
                goldType = ResourceUtils.getString(R.string.record_gold_type1);
                break;
            case 2:
                goldType = ResourceUtils.getString(R.string.record_gold_type2);
                break;
            case 3:
                // Here the game name itself comes from resources, so both the template and the
                // name follow the current locale.
                goldType = StringUtils.formatResourceCurrentLocale(R.string.record_gold_game_cost, ResourceUtils.getString(R.string.game_mora));//石头剪刀布
                break;
            case 4:
                goldType = StringUtils.formatResourceCurrentLocale(R.string.record_gold_game_cost, ResourceUtils.getString(R.string.turntable));  //转盘
                break;
            case 5:
                goldType = ResourceUtils.getString(R.string.record_gold_type23);
                break;
            case 6:
                goldType = ResourceUtils.getString(R.string.record_gold_type19);
                break;
            case 7:
                goldType = ResourceUtils.getString(R.string.record_gold_type18);
                break;
            case 8:
                goldType = ResourceUtils.getString(R.string.record_gold_type7);
                break;
            case 9:
                goldType = ResourceUtils.getString(R.string.chat_room_gather_fans);
                break;
            case 10:
                goldType = ResourceUtils.getString(R.string.record_gold_type15);
                break;
            case 11:
                goldType = StringUtils.formatResourceCurrentLocale(R.string.record_gold_game_cost, ResourceUtils.getString(R.string.game_magic_ludo));
                break;
            case 12:
                goldType = StringUtils.formatResourceCurrentLocale(R.string.record_gold_game_refund, ResourceUtils.getString(R.string.game_magic_ludo));
                break;
            case 13:
                goldType = StringUtils.formatResourceCurrentLocale(R.string.record_gold_game_cost, ResourceUtils.getString(R.string.domino));
                break;
            case 14:
                goldType = StringUtils.formatResourceCurrentLocale(R.string.record_gold_game_refund, ResourceUtils.getString(R.string.domino));
                break;
            case 15:
                goldType = StringUtils.formatResourceCurrentLocale(R.string.record_gold_game_cost, ResourceUtils.getString(R.string.game_uno));
                break;
            case 16:
                goldType = StringUtils.formatResourceCurrentLocale(R.string.record_gold_game_refund, ResourceUtils.getString(R.string.game_uno));
                break;
            case 17:
                // Codes 17 to 28 pass a literal game name, so that part of the label stays
                // untranslated. In this range odd codes are costs and even codes are rewards.
                goldType = StringUtils.formatResourceCurrentLocale(R.string.record_gold_game_cost, "Slot");
                break;
            case 18:
                goldType = StringUtils.formatResourceCurrentLocale(R.string.record_gold_game_reward, "Slot");
                break;
            case 19:
                goldType = StringUtils.formatResourceCurrentLocale(R.string.record_gold_game_cost, "Candy Crush");
                break;
            case 20:
                goldType = StringUtils.formatResourceCurrentLocale(R.string.record_gold_game_reward, "Candy Crush");
                break;
            case 21:
                goldType = StringUtils.formatResourceCurrentLocale(R.string.record_gold_game_cost, "Greedy");
                break;
            case 22:
                goldType = StringUtils.formatResourceCurrentLocale(R.string.record_gold_game_reward, "Greedy");
                break;
            case 23:
                goldType = StringUtils.formatResourceCurrentLocale(R.string.record_gold_game_cost, "Fortune Slots");
                break;
            case 24:
                goldType = StringUtils.formatResourceCurrentLocale(R.string.record_gold_game_reward, "Fortune Slots");
                break;
            case 25:
                goldType = StringUtils.formatResourceCurrentLocale(R.string.record_gold_game_cost, "Pyramid Slot");
                break;
            case 26:
                goldType = StringUtils.formatResourceCurrentLocale(R.string.record_gold_game_reward, "Pyramid Slot");
                break;
            case 27:
                goldType = StringUtils.formatResourceCurrentLocale(R.string.record_gold_game_cost, "Fishing Game");
                break;
            case 28:
                goldType = StringUtils.formatResourceCurrentLocale(R.string.record_gold_game_reward, "Fishing Game");
                break;
            case 29:
                goldType = ResourceUtils.getString(R.string.activity_create);
                break;
            case 30:
                goldType = ResourceUtils.getString(R.string.record_gold_type10);
                break;
            case 31:
                goldType = ResourceUtils.getString(R.string.record_gold_type5);
                break;
            case 32:
                goldType = ResourceUtils.getString(R.string.record_gold_type50);
                break;
            case 33:
                goldType = ResourceUtils.getString(R.string.record_gold_type51);
                break;
            case 34:
                // Refunds for the games whose costs are codes 3 and 4 sit apart from them, at 34
                // and 35.
                goldType = StringUtils.formatResourceCurrentLocale(R.string.record_gold_game_refund, ResourceUtils.getString(R.string.game_mora));//石头剪刀布
                break;
            case 35:
                goldType = StringUtils.formatResourceCurrentLocale(R.string.record_gold_game_refund, ResourceUtils.getString(R.string.turntable));  //转盘
                break;
            case 36:
                goldType = ResourceUtils.getString(R.string.gather_guild_member);
                break;
            case 37:
                goldType = StringUtils.formatResourceCurrentLocale(R.string.record_gold_game_reward, ResourceUtils.getString(R.string.game_magic_ludo));
                break;
            case 38:
                goldType = StringUtils.formatResourceCurrentLocale(R.string.record_gold_game_reward, ResourceUtils.getString(R.string.domino));
                break;
            case 39:
                goldType = StringUtils.formatResourceCurrentLocale(R.string.record_gold_game_reward, ResourceUtils.getString(R.string.game_uno));
                break;
            case 40:
                goldType = ResourceUtils.getString(R.string.record_gold_type26);
                break;
            case 41:
                goldType = ResourceUtils.getString(R.string.record_gold_type38);
                break;
            case 42:
                goldType = ResourceUtils.getString(R.string.record_gold_type42);
                break;
            case 43:
                goldType = ResourceUtils.getString(R.string.record_gold_type43);
                break;
            case 44:
                goldType = ResourceUtils.getString(R.string.record_gold_type72);
                break;
            case 45:
                goldType = ResourceUtils.getString(R.string.record_gold_type61);
                break;
            case 46: //幸运转盘 下注的金币
                goldType = StringUtils.formatResourceCurrentLocale(R.string.record_gold_game_cost, ResourceUtils.getString(R.string.game_lucky_wheel));
                break;
            case 47: //幸运转盘 奖励金币
                goldType = StringUtils.formatResourceCurrentLocale(R.string.record_gold_game_reward, ResourceUtils.getString(R.string.game_lucky_wheel));
                break;
            case 48:
                goldType = ResourceUtils.getString(R.string.record_gold_type41);
                break;
            case 49:
                goldType = ResourceUtils.getString(R.string.record_gold_new_type49);
                break;
            case 50:
                goldType = ResourceUtils.getString(R.string.record_gold_new_type50);
                break;
            case 51:
                goldType = ResourceUtils.getString(R.string.record_gold_type6);
                break;
            case 52: //活动奖励
                goldType = StringUtils.formatResourceCurrentLocale(R.string.record_gold_game_reward, ResourceUtils.getString(R.string.activity));
                break;
            case 54:
                goldType = ResourceUtils.getString(R.string.record_gold_type96);
                break;
            case 55: //消灭怪兽花费
                goldType = StringUtils.formatResourceCurrentLocale(R.string.record_gold_game_cost, ResourceUtils.getString(R.string.game_monster_crush));
                break;
            case 56: //消灭怪兽 退回金币
                goldType = StringUtils.formatResourceCurrentLocale(R.string.record_gold_game_refund, ResourceUtils.getString(R.string.game_monster_crush));
                break;
            case 57: //消灭怪兽 奖励
                goldType = StringUtils.formatResourceCurrentLocale(R.string.record_gold_game_reward, ResourceUtils.getString(R.string.game_monster_crush));
                break;
            case 58: //吃货花费
                goldType = StringUtils.formatResourceCurrentLocale(R.string.record_gold_game_cost, ResourceUtils.getString(R.string.str_foodie));
                break;
            case 59: //吃货奖励
                goldType = StringUtils.formatResourceCurrentLocale(R.string.record_gold_game_reward, ResourceUtils.getString(R.string.str_foodie));
                break;
            case 60:
                goldType = ResourceUtils.getString(R.string.game_tier_recharge_bonus);
                break;
            case 61: //房间内彩票扣游戏内币
                goldType = StringUtils.formatResourceCurrentLocale(R.string.record_gold_game_cost, ResourceUtils.getString(R.string.chat_room_lottery));
                break;
            case 62: //房间内彩票获得奖励游戏内币
                goldType = StringUtils.formatResourceCurrentLocale(R.string.record_gold_game_reward, ResourceUtils.getString(R.string.chat_room_lottery));
                break;
            case 63: //房间内彩票退回游戏内币
                goldType = StringUtils.formatResourceCurrentLocale(R.string.record_gold_game_refund, ResourceUtils.getString(R.string.chat_room_lottery));
                break;
            // Reached by 0, negative codes, 53 and every code above 63, all shown with the generic
            // record_gold_type11 text.
            default:
                goldType = ResourceUtils.getString(R.string.record_gold_type11);
        }
        return goldType;
    }

    //钻石类型
    public String getDiamondsType() {
        String goldType = "";
        int type = getType();
        // Diamond codes form their own table. 7 has no case and falls to other_reward, together
        // with 0, negatives and values above 12. Case 8 uses the resource numbered 7.
        switch (type) {
            case 1:
                goldType = ResourceUtils.getString(R.string.record_diamonds_type1);
                break;
            case 2:
                goldType = ResourceUtils.getString(R.string.record_diamonds_type2);
                break;
            case 3:
                goldType = ResourceUtils.getString(R.string.record_diamonds_type3);
                break;
            case 4:
                goldType = ResourceUtils.getString(R.string.record_diamonds_type4);
                break;
            case 5:
                goldType = ResourceUtils.getString(R.string.record_diamonds_type5);
                break;
            case 6:
                goldType = ResourceUtils.getString(R.string.record_diamonds_type6);
                break;
            case 8:
                goldType = ResourceUtils.getString(R.string.record_diamonds_type7);
                break;
            case 9:
                goldType = ResourceUtils.getString(R.string.chat_room_reward);
                break;
            case 10:
                // Code 10 reuses the gold reward template with the room lottery name, giving the
                // same text as code 62 in the gold table.
                goldType = StringUtils.formatResourceCurrentLocale(R.string.record_gold_game_reward, ResourceUtils.getString(R.string.chat_room_lottery));
                break;
            case 11:
                goldType = ResourceUtils.getString(R.string.record_diamonds_anchor_deduct);
                break;
            case 12:
                goldType = ResourceUtils.getString(R.string.abnormal);
                break;
            default:
                goldType = ResourceUtils.getString(R.string.other_reward);
        }
        return goldType;
    }

    //钻石提现type = 4 判定是否是提现钻石
    public boolean isDollars() {
        // Checks type only and ignores flow_type. Any record whose type is 4 qualifies, whichever
        // table its type code belongs to.
        return type == 4;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double value) {
        money = value;
    }

    public double getResult_gold() {
        return result_gold;
    }

    public void setResult_gold(double value) {
        result_gold = value;
    }

    /**
     * Returns the value read from create_time unchanged; no unit conversion happens here.
     */
    public long getTime() {
        return createtime;
    }

    public void setTime(long time) {
        createtime = time;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
