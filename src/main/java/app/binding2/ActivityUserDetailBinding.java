package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;
import com.youth.banner.Banner;

/**
 * Data binding for activity_user_details, which has no variables: the full profile (details: the
 * header with the user's photo banner, the tabs and pages, the bottom bar) and the effect container
 * laid over the pages.
 */
public class ActivityUserDetailBinding extends ViewDataBinding {
    @NonNull
    public final Banner imagesBanner;

    @NonNull
    public final UserDetailsBinding details;

    @NonNull
    public final FrameLayout effectContainer;

    private ActivityUserDetailBinding(@NonNull View root) {
        super(DataBindingUtil.getDefaultComponent(), root, 0);
        details = UserDetailsBinding.bind(root);
        imagesBanner = details.header.imagesBanner;
        effectContainer = details.mEffectContainer;
        setRootTag(root);
    }

    @NonNull
    public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.activity_user_details, root, false);
        if (attachToRoot && root != null) root.addView(view);
        return new ActivityUserDetailBinding(view);
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so none is taken.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
