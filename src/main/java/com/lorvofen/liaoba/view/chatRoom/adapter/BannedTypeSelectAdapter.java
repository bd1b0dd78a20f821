/*
 * Renders a checklist of BannedType entries, marking the row whose id equals the stored selected
 * id with a checked-box drawable and every other row with an unchecked one. The caller sets the
 * selection through setSelectedId, and the setter itself triggers no refresh of the rows.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.BannedType;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.common.utils.ResourceCompat;
import com.lorvofen.liaoba.common.utils.ViewUtils;
import com.tordaza.wagas.R;

public class BannedTypeSelectAdapter extends BaseQuickAdapter<BannedType, BaseViewHolder> {
    private String selectedId = "";
    private boolean selectable;

    public BannedTypeSelectAdapter(boolean selectable) {
        super(R.layout.item_banned_type1);
        this.selectable = selectable;
    }

    @Override
    protected void convert(BaseViewHolder helper, BannedType item) {
        // Only a non-selectable adapter forces the normal text color; a selectable one keeps the
        // color from the layout.
        if (!selectable) {
            helper.setTextColor(R.id.content, ResourceCompat.getColorCompat(BaseApplication.getApplicationInstance(), R.color.text_normal));
        }
        // The comparison runs on the stored id, so an item with a null id compares as not equal
        // and gets the unchecked box.
        ViewUtils.setDrawableAt((TextView) helper.getView(R.id.content), getSelectedId().equals(item.getId()) ? R.drawable.icon_box_pre : R.drawable.icon_box_nor, 1);
        helper.setText(R.id.content, item.getContent());
    }

    public String getSelectedId() {
        // Null is replaced here so convert can call equals on the result without its own null
        // check.
        return selectedId == null ? "" : selectedId;
    }

    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
    }
}
