/*
 * Chooses a badge drawable for a gift from its properties, returning null when none applies.
 */
package app.gift;

import android.graphics.drawable.Drawable;

import com.lorvofen.liaoba.bean.chatRoom.PropsBean;
import com.lorvofen.liaoba.common.utils.ResourceCompat;
import com.tordaza.wagas.R;

import java.util.Objects;

import kotlin.text.StringsKt;

public final class GiftIconResolver {

    public static final GiftIconResolver INSTANCE = new GiftIconResolver();

    private GiftIconResolver() {
    }

    public final Drawable resolveIcon(PropsBean props) {
        // A null gift gets no badge.
        if (props == null) {
            return null;
        }
        // Checked first, so an .mp4 animation wins over the fist, music and big-effect flags; the
        // match ignores case, and a null svga becomes an empty string, which never matches.
        if (StringsKt.endsWith(Objects.toString(props.getSvga(), ""), ".mp4", true)) {
            return ResourceCompat.getDrawableFromApp(R.drawable.ic_three_d_gift);
        }
        // The flags are tried in order fist, music, big effect, and the first true one decides.
        if (props.isFist()) {
            return ResourceCompat.getDrawableFromApp(R.drawable.chat_room_icon_fist_gift);
        }
        if (props.isMusic()) {
            return ResourceCompat.getDrawableFromApp(R.drawable.chat_room_icon_music_gift);
        }
        if (props.isBigEffect()) {
            return ResourceCompat.getDrawableFromApp(R.drawable.is_effect);
        }
        return null;
    }
}
