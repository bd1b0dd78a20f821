/*
 * Declares the typed views of activity_broadcast_banner_debug and inflates that layout through the
 * data-binding runtime. A concrete subclass must supply every view to the constructor. There are
 * four checkboxes, a rank text field, a frame container, twenty-six radio buttons with their radio
 * group, and a button, all final public fields. No layout variables or setters are declared.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.tordaza.wagas.R;

/**
 * Abstract base for activity_broadcast_banner_debug: option checkboxes, the rank field, the PK seat
 * container, one radio button per banner type, and the show button.
 */
public abstract class ViewGameSettingsBinding extends ViewDataBinding {
    @NonNull public final CheckBox isNewCp;
    @NonNull public final CheckBox isOtherBless;
    @NonNull public final CheckBox isVip7;
    @NonNull public final CheckBox isVip8;
    @NonNull public final EditText mEtRank;
    @NonNull public final FrameLayout mSeatContainer;
    /**
     * The twenty-six RadioButton fields share one type, so only argument position in the
     * constructor ties each field to its view.
     */
    @NonNull public final RadioButton rAllGuest;
    @NonNull public final RadioButton rBox;
    @NonNull public final RadioButton rCandy;
    @NonNull public final RadioButton rCouple;
    @NonNull public final RadioButton rCoupleBless;
    @NonNull public final RadioButton rCoupleUp;
    @NonNull public final RadioButton rCrystal;
    @NonNull public final RadioButton rDomino;
    @NonNull public final RadioButton rDump;
    @NonNull public final RadioButton rFood;
    @NonNull public final RadioButton rFruit;
    @NonNull public final RadioButton rGameCommon;
    @NonNull public final RadioButton rLorroVik;
    @NonNull public final RadioButton rGift;
    @NonNull public final RadioButton rGreedy;
    @NonNull public final RadioButton rLudo;
    @NonNull public final RadioButton rMora;
    @NonNull public final RadioButton rOkey;
    @NonNull public final RadioButton rPk;
    @NonNull public final RadioButton rPrize;
    @NonNull public final RadioButton rRoomPk;
    @NonNull public final RadioButton rSlot;
    @NonNull public final RadioButton rSvipOnline;
    @NonNull public final RadioButton rTreasure;
    @NonNull public final RadioButton rTurn;
    @NonNull public final RadioButton rWheel;
    @NonNull public final RadioGroup rgType;
    @NonNull public final Button show;

    /**
     * Parameters are assigned strictly by position. A subclass that passes two RadioButtons in
     * swapped order still compiles, but each field then points at the other's button, so reading
     * the checked state of one reports the other. The local field count sizes the runtime's table
     * of observed fields.
     */
    protected ViewGameSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckBox isNewCp, CheckBox isOtherBless, CheckBox isVip7, CheckBox isVip8, EditText mEtRank,
        FrameLayout mSeatContainer, RadioButton rAllGuest, RadioButton rBox, RadioButton rCandy,
        RadioButton rCouple, RadioButton rCoupleBless, RadioButton rCoupleUp, RadioButton rCrystal,
        RadioButton rDomino, RadioButton rDump, RadioButton rFood, RadioButton rFruit,
        RadioButton rGameCommon, RadioButton rLorroVik, RadioButton rGift, RadioButton rGreedy,
        RadioButton rLudo, RadioButton rMora, RadioButton rOkey, RadioButton rPk, RadioButton rPrize,
        RadioButton rRoomPk, RadioButton rSlot, RadioButton rSvipOnline, RadioButton rTreasure,
        RadioButton rTurn, RadioButton rWheel, RadioGroup rgType, Button show) {
        super(_bindingComponent, _root, _localFieldCount);
        this.isNewCp = isNewCp;
        this.isOtherBless = isOtherBless;
        this.isVip7 = isVip7;
        this.isVip8 = isVip8;
        this.mEtRank = mEtRank;
        this.mSeatContainer = mSeatContainer;
        this.rAllGuest = rAllGuest;
        this.rBox = rBox;
        this.rCandy = rCandy;
        this.rCouple = rCouple;
        this.rCoupleBless = rCoupleBless;
        this.rCoupleUp = rCoupleUp;
        this.rCrystal = rCrystal;
        this.rDomino = rDomino;
        this.rDump = rDump;
        this.rFood = rFood;
        this.rFruit = rFruit;
        this.rGameCommon = rGameCommon;
        this.rLorroVik = rLorroVik;
        this.rGift = rGift;
        this.rGreedy = rGreedy;
        this.rLudo = rLudo;
        this.rMora = rMora;
        this.rOkey = rOkey;
        this.rPk = rPk;
        this.rPrize = rPrize;
        this.rRoomPk = rRoomPk;
        this.rSlot = rSlot;
        this.rSvipOnline = rSvipOnline;
        this.rTreasure = rTreasure;
        this.rTurn = rTurn;
        this.rWheel = rWheel;
        this.rgType = rgType;
        this.show = show;
    }

    @NonNull
    public static ViewGameSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // A null root means the inflated layout gets no LayoutParams from a parent and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewGameSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the layout and builds its binding through the default
        // DataBindingComponent. With attachToRoot true and a non-null root, the inflated view is
        // added to root.
        return ViewDataBinding.<ViewGameSettingsBinding>inflateInternal(inflater, R.layout.activity_broadcast_banner_debug, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
