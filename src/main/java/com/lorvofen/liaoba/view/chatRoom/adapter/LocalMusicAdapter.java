/*
 * Lists music entries with a title, an artist and a check icon, whose pressed or normal drawable
 * shows whether the track has been added.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.chatRoom.MusicInfo;
import com.lorvofen.liaoba.common.utils.ResourceCompat;
import com.tordaza.wagas.R;

public class LocalMusicAdapter extends BaseQuickAdapter<MusicInfo, BaseViewHolder> {

    public LocalMusicAdapter() {
        super(R.layout.item_chat_room_local_music_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, MusicInfo item) {
        // A null item returns early and leaves the row as it was last bound.
        if (item == null) {
            return;
        }

        ImageView ensure = helper.getView(R.id.ensure);
        helper.setText(R.id.title, item.getTitle());
        // The literal artist "<unknown>" is shown as blank text.
        if (item.getArtist().equals("<unknown>")) {
            helper.setText(R.id.artist, "");
        } else {
            helper.setText(R.id.artist, item.getArtist());
        }
        // Both branches set a drawable, so a recycled row never keeps the previous track's added
        // state.
        if (item.isAdded()) {
            ensure.setImageDrawable(ResourceCompat.getDrawableCompat(getContext(), R.drawable.chat_room_music_icon_ensure_pre));
        } else {
            ensure.setImageDrawable(ResourceCompat.getDrawableCompat(getContext(), R.drawable.chat_room_music_icon_ensure_nor));
        }
    }
}
