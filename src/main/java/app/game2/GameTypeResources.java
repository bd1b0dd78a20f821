/*
 * Maps integer game type codes to an alternate icon id, an icon id, a localized name and a
 * drawable, all through one shared instance. Codes 1, 3, 4, 7, 8, 11, 13 and 20 are known to every
 * lookup. The lookups differ in what an unknown code gets: the same icon id as code 1 from the two
 * id methods, an empty name, or a null drawable.
 */
package app.game2;

import android.graphics.drawable.Drawable;

import com.lorvofen.liaoba.common.utils.ResourceCompat;
import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.tordaza.wagas.R;

public final class GameTypeResources {

    /**
     * The only instance, since the constructor is private.
     */
    public static final GameTypeResources INSTANCE = new GameTypeResources();

    private GameTypeResources() {
    }

    /**
     * The nested inequality tests act as a switch: code 3 matches inside the chain, 8 at the
     * innermost level, and any code that passes every test, e.g. 2, falls through to defaultIcon,
     * the same id returned for code 1.
     */
    public final int getAltIconRes(int gameType) {
        int defaultIcon = R.drawable.chat_room_ludo_icon2;
        if (gameType != 1) {
            if (gameType != 11) {
                if (gameType != 13) {
                    if (gameType != 20) {
                        if (gameType == 3) {
                            return R.drawable.chat_room_okey_icon;
                        }
                        if (gameType != 4) {
                            if (gameType != 7) {
                                return gameType != 8 ? defaultIcon : R.drawable.chat_room_magic_ludo_icon2;
                            }
                            return R.drawable.chat_room_uno_icon;
                        }
                        return R.drawable.chat_room_drum_icon;
                    }
                    return R.drawable.chat_room_icon_float_monster_crush;
                }
                return R.drawable.chat_room_domino_icon2;
            }
            return R.drawable.chat_room_duck_icon;
        }
        return defaultIcon;
    }

    /**
     * Same structure as getAltIconRes; codes 3, 4, 7, 11 and 20 return the same ids in both
     * methods, while 1, 8, 13 and unknown codes get different drawables here.
     */
    public final int getIconRes(int gameType) {
        int defaultIcon = R.drawable.chat_room_ludo_icon;
        if (gameType != 1) {
            if (gameType != 11) {
                if (gameType != 13) {
                    if (gameType != 20) {
                        if (gameType == 3) {
                            return R.drawable.chat_room_okey_icon;
                        }
                        if (gameType != 4) {
                            if (gameType != 7) {
                                return gameType != 8 ? defaultIcon : R.drawable.chat_room_icon_magic_ludo;
                            }
                            return R.drawable.chat_room_uno_icon;
                        }
                        return R.drawable.chat_room_drum_icon;
                    }
                    return R.drawable.chat_room_icon_float_monster_crush;
                }
                return R.drawable.domino_list_icon;
            }
            return R.drawable.chat_room_duck_icon;
        }
        return defaultIcon;
    }

    /**
     * The outer switch handles 1, 11, 13 and 20, and every other code goes to the inner switch,
     * where 5, 6 and any unknown code return an empty string rather than null.
     */
    public final String getGameName(int gameType) {
        switch (gameType) {
            case 1:
                return ResourceUtils.getString(R.string.ludo);
            case 11:
                return ResourceUtils.getString(R.string.game_duck);
            case 13:
                return ResourceUtils.getString(R.string.domino);
            case 20:
                return ResourceUtils.getString(R.string.game_monster_crush);
            default:
                switch (gameType) {
                    case 3:
                        return ResourceUtils.getString(R.string.game_okey);
                    case 4:
                        return ResourceUtils.getString(R.string.game_drum);
                    case 5:
                    case 6:
                    default:
                        return "";
                    case 7:
                        return ResourceUtils.getString(R.string.game_uno);
                    case 8:
                        return ResourceUtils.getString(R.string.game_magic_ludo);
                }
        }
    }

    /**
     * Loads a drawable from the app resources for the known codes; 12 shares the default case and,
     * like any other unknown code, yields null, so callers must handle a missing icon.
     */
    public final Drawable getIconDrawable(int gameType) {
        switch (gameType) {
            case 1:
                return ResourceCompat.getDrawableFromApp(R.drawable.ludo_list_icon);
            case 11:
                return ResourceCompat.getDrawableFromApp(R.drawable.duck_list_icon);
            case 12:
            default:
                return null;
            case 13:
                return ResourceCompat.getDrawableFromApp(R.drawable.domino_list_icon);
            case 20:
                return ResourceCompat.getDrawableFromApp(R.drawable.chat_room_icon_monster_crush);
            case 3:
                return ResourceCompat.getDrawableFromApp(R.drawable.okey_list_icon);
            case 4:
                return ResourceCompat.getDrawableFromApp(R.drawable.dump_list_icon);
            case 7:
                return ResourceCompat.getDrawableFromApp(R.drawable.uno_list_icon);
            case 8:
                return ResourceCompat.getDrawableFromApp(R.drawable.message_list_icon_magic_ludo);
        }
    }
}
