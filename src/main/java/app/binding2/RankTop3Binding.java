/*
 * Data binding for the ranking header that shows the top three entries. A static table maps 48
 * view IDs to array slots 1 to 48, and mapBindings fills a 49-slot array with the root in slot 0.
 * The private constructor passes every slot from 1 to 48 to the TotalRankingHeaderBinding2
 * superclass and keeps the root. The layout has no variables or observed fields, so invalidateAll,
 * hasPendingBindings and executeBindings only manage one dirty flag and never write to a view.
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

public class RankTop3Binding extends TotalRankingHeaderBinding2  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		// Each ID's value is its index in the bindings array. Slots 1 to 15 cover the first entry,
		// 16 to 31 the second (which adds group_top2_name), 32 to 47 the third, and 48 the rule
		// text. The indices must stay unique and below the size given to mapBindings, or a view
		// lands in the wrong slot.
		sViewsWithIds.put(R.id.group_top1, 1);
		sViewsWithIds.put(R.id.image_top1_theme, 2);
		sViewsWithIds.put(R.id.image_top1_avatar, 3);
		sViewsWithIds.put(R.id.image_top1_headwear, 4);
		sViewsWithIds.put(R.id.group_content_top1, 5);
		sViewsWithIds.put(R.id.image_top1_country, 6);
		sViewsWithIds.put(R.id.text_top1_name, 7);
		sViewsWithIds.put(R.id.text_top1_id, 8);
		sViewsWithIds.put(R.id.image_top1_wealth, 9);
		sViewsWithIds.put(R.id.group_medal, 10);
		sViewsWithIds.put(R.id.image_top1_vip, 11);
		sViewsWithIds.put(R.id.image_top1_s_vip, 12);
		sViewsWithIds.put(R.id.text_top1_medal, 13);
		sViewsWithIds.put(R.id.room_medal1, 14);
		sViewsWithIds.put(R.id.text_top1_gold, 15);
		sViewsWithIds.put(R.id.group_top2, 16);
		sViewsWithIds.put(R.id.image_top2_theme, 17);
		sViewsWithIds.put(R.id.image_top2_avatar, 18);
		sViewsWithIds.put(R.id.image_top2_headwear, 19);
		sViewsWithIds.put(R.id.group_content_top2, 20);
		sViewsWithIds.put(R.id.group_top2_name, 21);
		sViewsWithIds.put(R.id.image_top2_country, 22);
		sViewsWithIds.put(R.id.text_top2_name, 23);
		sViewsWithIds.put(R.id.text_top2_id, 24);
		sViewsWithIds.put(R.id.image_top2_wealth, 25);
		sViewsWithIds.put(R.id.group_top2_medal, 26);
		sViewsWithIds.put(R.id.image_top2_vip, 27);
		sViewsWithIds.put(R.id.image_top2_s_vip, 28);
		sViewsWithIds.put(R.id.text_top2_medal, 29);
		sViewsWithIds.put(R.id.room_medal2, 30);
		sViewsWithIds.put(R.id.text_top2_gold, 31);
		sViewsWithIds.put(R.id.group_top3, 32);
		sViewsWithIds.put(R.id.image_top3_theme, 33);
		sViewsWithIds.put(R.id.image_top3_avatar, 34);
		sViewsWithIds.put(R.id.image_top3_headwear, 35);
		sViewsWithIds.put(R.id.group_content_top3, 36);
		sViewsWithIds.put(R.id.group_top3_name, 37);
		sViewsWithIds.put(R.id.image_top3_country, 38);
		sViewsWithIds.put(R.id.text_top3_name, 39);
		sViewsWithIds.put(R.id.text_top3_id, 40);
		sViewsWithIds.put(R.id.image_top3_wealth, 41);
		sViewsWithIds.put(R.id.group_top3_medal, 42);
		sViewsWithIds.put(R.id.image_top3_vip, 43);
		sViewsWithIds.put(R.id.image_top3_s_vip, 44);
		sViewsWithIds.put(R.id.text_top3_medal, 45);
		sViewsWithIds.put(R.id.room_medal3, 46);
		sViewsWithIds.put(R.id.text_top3_gold, 47);
		sViewsWithIds.put(R.id.mRankRule, 48);
	}
	// views
	@NonNull
	private final ConstraintLayout mRoot;

	public RankTop3Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 49 is the array size: one root slot plus the 48 ID'd views. Adding an entry to the table
		// requires raising it.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
	}
	private RankTop3Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow the superclass parameter order, not slot order, so each cast must match
		// the view at that slot; e.g. slot 3, the first avatar, is a CircleImageView passed as the
		// twelfth view argument.
		super(bindingComponent, root, 0
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
			, (android.widget.LinearLayout) bindings[10]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
			, (android.widget.LinearLayout) bindings[26]
			, (android.widget.LinearLayout) bindings[21]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
			, (android.widget.LinearLayout) bindings[42]
			, (android.widget.LinearLayout) bindings[37]
			, (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
			, (android.widget.ImageView) bindings[6]
			, (android.widget.ImageView) bindings[4]
			, (android.widget.ImageView) bindings[12]
			, (android.widget.ImageView) bindings[2]
			, (android.widget.ImageView) bindings[11]
			, (android.widget.ImageView) bindings[9]
			, (de.hdodenhof.circleimageview.CircleImageView) bindings[18]
			, (android.widget.ImageView) bindings[22]
			, (android.widget.ImageView) bindings[19]
			, (android.widget.ImageView) bindings[28]
			, (android.widget.ImageView) bindings[17]
			, (android.widget.ImageView) bindings[27]
			, (android.widget.ImageView) bindings[25]
			, (de.hdodenhof.circleimageview.CircleImageView) bindings[34]
			, (android.widget.ImageView) bindings[38]
			, (android.widget.ImageView) bindings[35]
			, (android.widget.ImageView) bindings[44]
			, (android.widget.ImageView) bindings[33]
			, (android.widget.ImageView) bindings[43]
			, (android.widget.ImageView) bindings[41]
			, (android.widget.TextView) bindings[48]
			, (android.widget.ImageView) bindings[14]
			, (android.widget.ImageView) bindings[30]
			, (android.widget.ImageView) bindings[46]
			, (android.widget.TextView) bindings[15]
			, (android.widget.TextView) bindings[8]
			, (android.widget.TextView) bindings[13]
			, (android.widget.TextView) bindings[7]
			, (android.widget.TextView) bindings[31]
			, (android.widget.TextView) bindings[24]
			, (android.widget.TextView) bindings[29]
			, (android.widget.TextView) bindings[23]
			, (android.widget.TextView) bindings[47]
			, (android.widget.TextView) bindings[40]
			, (android.widget.TextView) bindings[45]
			, (android.widget.TextView) bindings[39]
		);
		// Slot 0 holds the root view; its tag is cleared like the other bound views.
		this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.mRoot.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 0x1 is the only flag because the layout declares no variables.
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
		// Claims every variableId as set and stores nothing.
		boolean variableSet = true;
			return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observed fields are registered, so no field change asks for a rebind.
		return false;
	}

	@Override
	protected void executeBindings() {
		// Only clears the flag; there are no expressions to evaluate, so no view is written here.
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): null
	flag mapping end*/
}
