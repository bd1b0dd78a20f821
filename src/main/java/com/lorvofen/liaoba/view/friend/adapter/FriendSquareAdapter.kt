/*
 * Shows a nearby feed with two row types: type 0 is a user card and type 1 holds a nested list of
 * nearby groups. onItemViewHolderCreated binds each new row with data binding and builds its
 * nested list once, and convert fetches that binding with getBinding and fills it from a
 * FriendSquareBean. The visibility and background choices in convert each have an opposite branch,
 * so a recycled row does not keep the previous user's sign, online mark, photos or room animation.
 * Taps on the room icon and the avatar go to the adapter's child click listener.
 */
package com.lorvofen.liaoba.view.friend.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.AnimationDrawable
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.friend.FriendSquareBean
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.StringUtils
import com.tordaza.wagas.R
import com.tordaza.wagas.rvadapter.BaseLoadMoreMultipleItemAdapter
import databinding.ItemFriendSquareBinding
import app.binding2.BaseNearbyGroupBinding as ItemNearbyGroupListBinding
import app.view.ext.setStartDrawable
import image.ImageLoader2
import com.bumptech.glide.request.RequestOptions as ImageOptions
import com.bumptech.glide.RequestManager as ImageRequestManager
import imageloader.ImageLoader

class FriendSquareAdapter(context: Context) :
    BaseLoadMoreMultipleItemAdapter<FriendSquareBean, BaseViewHolder>() {
    private val memoryCacheOption: ImageOptions = ImageLoader2.getMemoryCacheOption2(R.drawable.default_avatar)

    private val mContext: Context = context
    private val requestManager: ImageRequestManager = ImageLoader.with(context)
    /**
     * Width of one photo column: screen width minus dp2px(140f), split three ways; with 1080 px
     * and dp2px(140f) giving 420, it is (1080 - 420) / 3 = 220 px, also used as the grid's height.
     */
    private val photoWidth: Int = (DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(140f)) / 3
    private val badgeBounds = Rect(0, 0, DensityUtils.dp2px(13f), DensityUtils.dp2px(13f))

    init {
        addItemType(0, R.layout.item_friend_square)
        addItemType(1, R.layout.item_nearby_group_list)
        getStateHelper().setEnabled(false)
        setLimitItemCount(1)
        addChildClickViewIds(R.id.image_room_state, R.id.image_avatar)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onItemViewHolderCreated(vh: BaseViewHolder, viewType: Int) {
        when (viewType) {
            0 -> {
                // Binding here, once per new holder, is what lets convert use
                // DataBindingUtil.getBinding; if binding yields null, convert also finds null and
                // leaves the row unfilled.
                val bind = DataBindingUtil.bind<ItemFriendSquareBinding>(vh.itemView)
                bind?.let {

                    it.recyclerPhoto.setLayoutManager(GridLayoutManager(mContext, 3))
                    val layoutParams = it.recyclerPhoto.getLayoutParams()
                    layoutParams.height = photoWidth
                    // The touch listener that follows returns whatever the item view's
                    // onTouchEvent returns, so when the item view handles an event the grid's own
                    // touch handling does not run.
                    it.recyclerPhoto.setLayoutParams(layoutParams)
                    // pass touches on the photo grid through to the item view
                    it.recyclerPhoto.setOnTouchListener { view, motionEvent ->
                        vh.itemView.onTouchEvent(motionEvent)
                    }
                    // The grid shares this adapter's request manager; convert later casts the
                    // grid's adapter back to FriendPhotoAdapter.
                    it.recyclerPhoto.setAdapter(FriendPhotoAdapter(mContext, requestManager))
                }
            }

            1 -> {
                val bind = DataBindingUtil.bind<ItemNearbyGroupListBinding>(vh.itemView)
                bind?.let {
                    it.recyclerGroup.setLayoutManager(LinearLayoutManager(mContext))
                    // The group list's adapter is created once here and refilled in convert
                    // through setList.
                    it.recyclerGroup.setAdapter(NearbyGroupListAdapter(mContext))

                }
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: FriendSquareBean) {
        when (holder.itemViewType) {
            0 -> {
                val bind = DataBindingUtil.getBinding<ItemFriendSquareBinding>(holder.itemView)
                bind?.let {
                    // sex 1 picks the male icon and background, 2 the female pair, and any other
                    // value, 0 included, the unknown pair.
                    when (item.sex) {
                        1 -> {
                            it.textAge.setStartDrawable(
                                ResourceCompat.getDrawableFromApp(
                                    R.drawable.nearby_icon_sex_male,
                                )
                            )
                            it.textAge.setBackground(
                                ResourceCompat.getDrawableFromApp(
                                    R.drawable.bg_nearby_sex_male,
                                )
                            )
                        }

                        2 -> {
                            it.textAge.setStartDrawable(
                                ResourceCompat.getDrawableFromApp(
                                    R.drawable.nearby_icon_sex_female,
                                )
                            )
                            it.textAge.setBackground(
                                ResourceCompat.getDrawableFromApp(
                                    R.drawable.bg_nearby_sex_female,
                                )
                            )
                        }

                        else -> {
                            it.textAge.setStartDrawable(
                                ResourceCompat.getDrawableFromApp(
                                    R.drawable.nearby_icon_sex_no,
                                )
                            )
                            it.textAge.setBackground(
                                ResourceCompat.getDrawableFromApp(
                                    R.drawable.bg_nearby_sex_unknow,
                                )
                            )
                        }
                    }
                    it.textAge.setText(item.mAgeShow)
                    it.textNick.setText(item.nick)
                    if (!TextUtils.isEmpty(item.userSign)) {
                        it.textSign.setText(item.userSign)
                        it.textSign.visibility = View.VISIBLE
                    } else {
                        it.textSign.visibility = View.GONE
                    }
                    requestManager.load(item.url).into(it.imageCover)
                    requestManager.load(item.avatar).apply(memoryCacheOption).into(it.imageAvatar)
                    // With no images the grid is only hidden; its adapter keeps the previous list
                    // until a non-empty list replaces it.
                    if (item.images.isEmpty()) {
                        it.recyclerPhoto.visibility = View.GONE
                    } else {
                        (it.recyclerPhoto.adapter as FriendPhotoAdapter).setNewInstance(item.images)
                        it.recyclerPhoto.visibility = View.VISIBLE
                    }
                    // Only isOnline == 1 shows the online dot and the stroked avatar background;
                    // any other value clears the background so a reused row drops it.
                    if (item.isOnline == 1) {
                        it.viewOnline.visibility = View.VISIBLE
                        it.imageAvatar.background =
                            ResourceCompat.getDrawableFromApp(R.drawable.icon_home_mine_recommend_online_user_stroke)
                    } else {
                        it.viewOnline.visibility = View.GONE
                        it.imageAvatar.background = null
                    }
                    // INVISIBLE rather than GONE keeps the room icon's space in the layout when
                    // the user has no room.
                    if (item.roomId.isNullOrEmpty()) {
                        it.imageRoomState.visibility = View.INVISIBLE
                    } else {
                        it.imageRoomState.visibility = View.VISIBLE
                    }
                    // The background animates only when it is an AnimationDrawable; stopping it
                    // for rows without a room keeps a recycled row from going on animating.
                    val stateIconDrawable = it.imageRoomState.background
                    val stateIconAnimation =
                        if (stateIconDrawable is AnimationDrawable) stateIconDrawable else null
                    if (item.roomId.isNullOrEmpty()) {
                        stateIconAnimation?.stop()
                    } else {
                        stateIconAnimation?.start()
                    }
                    // With a province the location reads country and province joined by "%s-%s",
                    // e.g. "Spain" and "Madrid" give "Spain-Madrid"; otherwise only countryName is
                    // shown.
                    if (!item.province.isNullOrEmpty()) {
                        it.textLocation.setText(
                            StringUtils.formatStringCurrentLocale(
                                "%s-%s",
                                item.countryName,
                                item.province
                            )
                        )
                    } else {
                        it.textLocation.text = item.countryName
                    }
                    it.textDistance.setText(item.mDistanceShow)
                }
            }

            1 -> {
                val bind = DataBindingUtil.getBinding<ItemNearbyGroupListBinding>(holder.itemView)
                bind?.let {
                    // If the nested adapter is missing or of another type, the row is left as it
                    // was instead of failing on the cast.
                    val adapter = it.recyclerGroup.adapter as? NearbyGroupListAdapter ?: return@let
                    adapter.setList(item.mNearbyGroupList)

                }
            }
        }
    }

}
