/*
 * Single-method callback carrying a prop's name, message, media fields and coin values.
 */
package app.gift;

public interface PropsCallback {
    void onCompleted(String propName, String resultMsg, String svga, int icon, double coins, String coin_type,
                     String isfx);
}
