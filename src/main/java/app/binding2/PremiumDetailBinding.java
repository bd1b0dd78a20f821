/*
 * Data binding for the premium detail layout that collects eleven view slots via mapBindings,
 * passes ten of them to the SubsVipDetailsBinding superclass and keeps the root. It has no
 * variables. invalidateAll sets the single dirty flag 0x1, and the next executeBindings uses it to
 * put the mirrored premium_detail_arrow drawable on the icon view through ImageHelper.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

import app.ui.image.ImageHelper;

public class PremiumDetailBinding extends SubsVipDetailsBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		// Slot 1 is not in this ID table; the icon view is located by its binding tag instead,
		// which is why bindings[1] is passed below and its tag is cleared.
		sViewsWithIds.put(R.id.bg1, 2);
		sViewsWithIds.put(R.id.mPrivileges, 3);
		sViewsWithIds.put(R.id.mIndicator, 4);
		sViewsWithIds.put(R.id.viewHead, 5);
		sViewsWithIds.put(R.id.subsList, 6);
		sViewsWithIds.put(R.id.mTvExpiredTime, 7);
		sViewsWithIds.put(R.id.mBtnToSub, 8);
		sViewsWithIds.put(R.id.mTvRestore, 9);
		sViewsWithIds.put(R.id.mTvTips, 10);
	}
	// views
	@NonNull
	private final ConstraintLayout mRoot;

	public PremiumDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 11 slots: the root in slot 0, the tagged icon in slot 1 and the nine ID'd views in slots
		// 2 to 10.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
	}
	private PremiumDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (com.lorvofen.lib.widget.ratioview.RatioImageView) bindings[2]
			, (com.lorvofen.liaoba.view.common.wedget.CommonButton) bindings[8]
			, (android.widget.ImageView) bindings[1]
			, (com.lorvofen.liaoba.view.common.wedget.ColorIndicator) bindings[4]
			, (androidx.viewpager2.widget.ViewPager2) bindings[3]
			, (android.widget.TextView) bindings[7]
			, (android.widget.TextView) bindings[9]
			, (android.widget.TextView) bindings[10]
			, (androidx.recyclerview.widget.RecyclerView) bindings[6]
			, (android.view.View) bindings[5]
		);
		// Removes the binding tag used to find the icon now that the view is held by the
		// superclass field.
		this.icon.setTag(null);
		this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.mRoot.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x1l;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
			return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Flags are copied and reset under the lock, so a rebind requested during binding sets
			// new bits instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Bit 0x1 is set after construction and after each invalidateAll, so the arrow image is
		// applied on those binds.
		if ((dirtyFlags & 0x1L) != 0) {
			ImageHelper.setMirroredImageRes(this.icon, R.drawable.premium_detail_arrow);
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): null
	flag mapping end*/
}
