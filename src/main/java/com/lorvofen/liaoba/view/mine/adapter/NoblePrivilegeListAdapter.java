/*
 * Renders a noble privilege list where each row's description and icon depend on the item and on a
 * level fixed at construction. Most items show their description unchanged. For item ids 12, 13
 * and 14 the description is a format resource, filled with a value that nested switches choose by
 * level. The icon switches between a lit and an unlit variant per item.
 */
package com.lorvofen.liaoba.view.mine.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.mine.NoblePrivilegeBean;
import com.lorvofen.liaoba.common.utils.StringUtils;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.tordaza.wagas.R;

import com.bumptech.glide.RequestManager;

import imageloader.ImageLoader;

public class NoblePrivilegeListAdapter extends BaseLoadMoreQuickAdapter<NoblePrivilegeBean, BaseViewHolder> {
    /**
     * Glide request manager bound to the construction context and reused for every row's icon.
     */
    private RequestManager imageLoader;
    /**
     * Set once by the caller; it only selects the format argument for ids 12, 13 and 14.
     */
    private int level;

    public NoblePrivilegeListAdapter(Context context,int level) {
        super(R.layout.item_noble_privilege_list);
        imageLoader = ImageLoader.with(context);
        this.level=level;
    }

    @Override
    protected void convert(BaseViewHolder helper, NoblePrivilegeBean item) {
        switch (item.id) {
            // Id 12 picks its argument by level: level 3 gives "1.2", level 4 gives "1.3", levels
            // 5 to 7 share "1.5", and any other level, including 0 or negative, falls back to "0".
            case 12:
                switch (level){
                    case 3:
                        helper.setText(R.id.desc, StringUtils.formatResourceCurrentLocale(item.getDesc(), "1.2"));
                        break;
                    case 4:
                        helper.setText(R.id.desc, StringUtils.formatResourceCurrentLocale(item.getDesc(), "1.3"));
                        break;
                    case 5:
                    case 6:
                    case 7:
                        helper.setText(R.id.desc, StringUtils.formatResourceCurrentLocale(item.getDesc(), "1.5"));
                        break;
                    default:
                        helper.setText(R.id.desc, StringUtils.formatResourceCurrentLocale(item.getDesc(), "0"));
                        break;
                }
                break;
            // Ids 13 and 14 share one table of percentage strings, so level 6 yields "800%" for
            // both; levels outside 3 to 7 also get "0".
            case 13:
            case 14:
                switch (level){
                    case 3:
                        helper.setText(R.id.desc, StringUtils.formatResourceCurrentLocale(item.getDesc(), "300%"));
                        break;
                    case 4:
                        helper.setText(R.id.desc, StringUtils.formatResourceCurrentLocale(item.getDesc(), "500%"));
                        break;
                    case 5:
                        helper.setText(R.id.desc, StringUtils.formatResourceCurrentLocale(item.getDesc(), "600%"));
                        break;
                    case 6:
                        helper.setText(R.id.desc, StringUtils.formatResourceCurrentLocale(item.getDesc(), "800%"));
                        break;
                    case 7:
                        helper.setText(R.id.desc, StringUtils.formatResourceCurrentLocale(item.getDesc(), "1000%"));
                        break;
                    default:
                        helper.setText(R.id.desc, StringUtils.formatResourceCurrentLocale(item.getDesc(), "0"));
                        break;
                }
                break;
            // Any other id shows its description without formatting.
            default:
                helper.setText(R.id.desc, item.getDesc());
                break;
        }

        // Chooses the lit icon when isLightUp is true, otherwise the regular icon.
        imageLoader.load(item.isLightUp() ? item.getIconResLight() : item.getIconRes())
                .into((ImageView) helper.getView(R.id.img));
    }
}
