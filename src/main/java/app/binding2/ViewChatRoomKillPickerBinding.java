/*
 * Binds the picker layout, a linear container holding a radio group of seven duration-named radio
 * buttons plus cancel and submit text views. Both inflate overloads inflate the layout and then
 * call bind. bind looks up each child by id in a fixed order and builds the binding only when all
 * ten are present. Otherwise it throws, naming the first id that was missing.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordaza.wagas.R;

/**
 * Every view field is final and non-null once built, because bind refuses to construct the object
 * unless every lookup succeeded.
 */
public final class ViewChatRoomKillPickerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final RadioButton killForever;

    @NonNull
    public final RadioButton killOneHours;

    @NonNull
    public final RadioButton killSevenDays;

    @NonNull
    public final RadioButton killSeventyHours;

    @NonNull
    public final RadioButton killThirtyDay;

    @NonNull
    public final RadioButton killTwentyFiveMinutes;

    @NonNull
    public final RadioButton killTwentyFourHours;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final TextView submit;

    /**
     * Seven radio buttons share one type, so callers must pass them in exactly this order; a swap
     * would still compile.
     */
    private ViewChatRoomKillPickerBinding(@NonNull LinearLayout root, @NonNull TextView cancel,
            @NonNull RadioButton killForever, @NonNull RadioButton killOneHours,
            @NonNull RadioButton killSevenDays, @NonNull RadioButton killSeventyHours,
            @NonNull RadioButton killThirtyDay, @NonNull RadioButton killTwentyFiveMinutes,
            @NonNull RadioButton killTwentyFourHours, @NonNull RadioGroup radioGroup,
            @NonNull TextView submit) {
        this.root = root;
        this.cancel = cancel;
        this.killForever = killForever;
        this.killOneHours = killOneHours;
        this.killSevenDays = killSevenDays;
        this.killSeventyHours = killSeventyHours;
        this.killThirtyDay = killThirtyDay;
        this.killTwentyFiveMinutes = killTwentyFiveMinutes;
        this.killTwentyFourHours = killTwentyFourHours;
        this.radioGroup = radioGroup;
        this.submit = submit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ViewChatRoomKillPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewChatRoomKillPickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the container itself is returned. It is added to the
        // parent only when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.view_chat_room_kill_out_of_room_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewChatRoomKillPickerBinding bind(@NonNull View rootView) {
        // Holds the id of the most recent lookup, so after a break it names the view that was not
        // found.
        int id;
        // Leaving this block by break skips the constructor call and falls through to the
        // exception below; the only normal exit is the return at its end.
        missingId: {
            id = R.id.cancel;
            // Searches below rootView for a view with this id; the assigned type must match the
            // view's real class.
            TextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }
            // Lookups run in a fixed order and stop at the first miss, so only one missing id is
            // ever reported even if several are absent.
            id = R.id.kill_forever;
            RadioButton killForever = ViewBindings.findChildViewById(rootView, id);
            if (killForever == null) {
                break missingId;
            }
            id = R.id.kill_one_hours;
            RadioButton killOneHours = ViewBindings.findChildViewById(rootView, id);
            if (killOneHours == null) {
                break missingId;
            }
            id = R.id.kill_seven_days;
            RadioButton killSevenDays = ViewBindings.findChildViewById(rootView, id);
            if (killSevenDays == null) {
                break missingId;
            }
            id = R.id.kill_seventy_hours;
            RadioButton killSeventyHours = ViewBindings.findChildViewById(rootView, id);
            if (killSeventyHours == null) {
                break missingId;
            }
            id = R.id.kill_thirty_day;
            RadioButton killThirtyDay = ViewBindings.findChildViewById(rootView, id);
            if (killThirtyDay == null) {
                break missingId;
            }
            id = R.id.kill_twenty_five_minutes;
            RadioButton killTwentyFiveMinutes = ViewBindings.findChildViewById(rootView, id);
            if (killTwentyFiveMinutes == null) {
                break missingId;
            }
            id = R.id.kill_twenty_four_hours;
            RadioButton killTwentyFourHours = ViewBindings.findChildViewById(rootView, id);
            if (killTwentyFourHours == null) {
                break missingId;
            }
            id = R.id.radio_group;
            // The radio group is looked up on its own, after the buttons, rather than the buttons
            // being found through it.
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }
            id = R.id.submit;
            TextView submit = ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }

            // The root is cast to LinearLayout here, after all lookups, so a root of another type
            // throws only once every child has been found.
            return new ViewChatRoomKillPickerBinding((LinearLayout) rootView, cancel, killForever,
                    killOneHours, killSevenDays, killSeventyHours, killThirtyDay,
                    killTwentyFiveMinutes, killTwentyFourHours, radioGroup, submit);
        }
        // For example, if kill_seven_days is absent, id still holds R.id.kill_seven_days, and its
        // resource name is added to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
