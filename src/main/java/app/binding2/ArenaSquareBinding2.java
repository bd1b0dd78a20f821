/*
 * Abstract data-binding base for the arena square layout: it holds six view references fixed at
 * construction and offers static factories. Every inflate overload ends in inflateInternal with
 * R.layout.activity_arena_square. Every bind overload ends in the inherited bind with that same
 * layout. Each uses DataBindingUtil's default component when none is passed and casts the result
 * to this type.
 */
package app.binding2;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lorvofen.liaoba.view.common.wedget.InputLayoutView;
import com.lorvofen.liaoba.view.community.view.UnReadRadioButton;
import com.tordaza.wagas.R;

public abstract class ArenaSquareBinding2 extends ViewDataBinding {

    @NonNull
    public final InputLayoutView inputLayout;
    @NonNull
    public final UnReadRadioButton radioFirst;
    @NonNull
    public final UnReadRadioButton radioSecond;
    @NonNull
    public final UnReadRadioButton radioThird;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final RadioGroup tabGroup;

     protected ArenaSquareBinding2(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull InputLayoutView inputLayout
        , @NonNull UnReadRadioButton radioFirst
        , @NonNull UnReadRadioButton radioSecond
        , @NonNull UnReadRadioButton radioThird
        , @NonNull ViewPager2 viewPager
        , @NonNull RadioGroup tabGroup
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputLayout = inputLayout;
        this.radioFirst = radioFirst;
        this.radioSecond = radioSecond;
        this.radioThird = radioThird;
        this.viewPager = viewPager;
        this.tabGroup = tabGroup;
    }

    @NonNull
    public static ArenaSquareBinding2 inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ArenaSquareBinding2 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the root comes back detached and the
        // caller must add it to a hierarchy.
        return (ArenaSquareBinding2) inflateInternal(inflater, R.layout.activity_arena_square, null, false, _bindingComponent);
    }

    @NonNull
    public static ArenaSquareBinding2 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ArenaSquareBinding2 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // With attachToRoot true the layout is added to root; the cast throws ClassCastException
        // if the binding made for this layout is not an ArenaSquareBinding2.
        return (ArenaSquareBinding2)inflateInternal(inflater, R.layout.activity_arena_square, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ArenaSquareBinding2 bind(@NonNull android.view.View view) {
         // Binds a view already inflated from activity_arena_square instead of inflating a new
         // one.
         return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static ArenaSquareBinding2 bind(@NonNull android.view.View view, @Nullable Object _bindingComponent) {
         // The layout id tells the inherited bind which binding to build; the view must have come
         // from that layout.
         return (ArenaSquareBinding2) bind(_bindingComponent, view, R.layout.activity_arena_square);
    }

}
