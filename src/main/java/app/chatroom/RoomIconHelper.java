/*
 * Shows a room-type icon in an ImageView, or hides the view when the type has no icon. setRoomIcon
 * asks the singleton's private getIconRes for a drawable id, where 0 means none. It then sets
 * visibility and the drawable. A null ImageView is accepted and simply leaves nothing to update.
 */
package app.chatroom;

import android.view.View;
import android.widget.ImageView;

import com.lorvofen.liaoba.common.utils.ResourceCompat;
import com.tordaza.wagas.R;

public final class RoomIconHelper {
    public final static RoomIconHelper INSTANCE = new RoomIconHelper();

    /**
     * For example, type 4 shows the PK state drawable, while type 3 maps to 0 and hides the view.
     */
    public final static void setRoomIcon(ImageView ivIcon, int type) {
        int drawableId = INSTANCE.getIconRes(type);
        // A zero id only sets the view to GONE and leaves its old drawable in place.
        if (drawableId == 0) {
            if (ivIcon != null) {
                ivIcon.setVisibility(View.GONE);
            }
        } else {
            if (ivIcon != null) {
                ivIcon.setVisibility(View.VISIBLE);
            }

            if (ivIcon != null) {
                // The drawable is loaded through ResourceCompat from the application's resources.
                ivIcon.setImageDrawable(ResourceCompat.getDrawableFromApp(drawableId));
            }
        }
    }

    private int getIconRes(int type) {
        // Any type without a case below keeps this 0, which setRoomIcon treats as no icon.
        int drawableId = 0;
        switch (type) {
            case 2:
                drawableId = R.drawable.room_list_type_icon_mora_s;
                break;
            case 10:
                drawableId = R.drawable.room_list_type_icon_treasure_s;
                break;
            case 11:
                drawableId = R.drawable.room_list_type_icon_prize_s;
                break;
            case 4:
                //'连麦，闪烁图标'
                drawableId = R.drawable.room_pk_icon_room_list_state;
                break;
            case 15:
                //'uno,闪烁图标'
                drawableId = R.drawable.icon_uno_s;
                break;
            case 14:
                //'活动，闪烁图标'
                drawableId = R.drawable.icon_item_room_activity_s;
                break;
            case 8:
                //'多米诺，闪烁图标'
                drawableId = R.drawable.icon_domino_s;
                break;
            case 16:
                //'神奇魔方，骰子，闪烁图标'
                drawableId = R.drawable.icon_magic_ludo_s;
                break;
            case 9:
                //'卢多，闪烁图标'
                drawableId = R.drawable.icon_ludo_s;
                break;
            case 17:
                //'怪物消消乐，闪烁图标'
                drawableId = R.drawable.chat_room_icon_monster_crush_s;
                break;
            // Type 18 is the only case that uses a drawable without the _s suffix.
            case 18:
                drawableId = R.drawable.room_list_type_room_youtube_ic_room_list_type;
                break;
        }
        return drawableId;
    }

    private RoomIconHelper() {}
}
