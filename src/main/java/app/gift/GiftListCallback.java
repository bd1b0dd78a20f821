/*
 * Single-method callback that receives a list of gifts.
 */
package app.gift;

import com.lorvofen.liaoba.bean.Gift;

import java.util.List;

public interface GiftListCallback {
    void onGiftsLoaded(List<Gift> giftList);
}
