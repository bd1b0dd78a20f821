/*
 * Keeps the chat room's seat area in step with room state by choosing a seat holder and forwarding
 * member lists, refreshes, seat events and gift animations to that holder's adapter. Callers set
 * the roots with setSeatRoot, then the adapter type and listeners, then call setMembers, which
 * runs switchAdapter and pushes data into the current holder. Seat events arrive through
 * SeatEventHandler after register() and are posted to the main looper before they touch views.
 * Gifts go through a lazily created GiftOfSeatDispatcher that follows the host lifecycle: it is
 * paused on ON_PAUSE and reattached on ON_RESUME. release() undoes registration and frees the seat
 * views.
 */
package com.lorvofen.liaoba.view.chatRoom.view.seat

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.chatroom.seat.SeatCallback
import chatroom.seat.GaldeToView
import chatroom.seat.SeatHolder
import chatroom.seat.SeatHolderBase
import chatroom.seat.SingleSeatHolder
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomSeatOperationMessage
import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.view.chatRoom.view.SeatView
import com.tordaza.wagas.R
import app.chatroom.events.ChatRoomManager
import jb.GiftOfSeatDispatcher
import mb.SeatEventHandler
import dispatch.HandlerRegistry

class SeatAdapterController(private val context: Context) : SeatEventHandler,LifecycleEventObserver{
    /**
     * Supplies the view group that hosts gift animations and says whether they are blocked;
     * playGiftToSeat drops a gift when the container is null or blocked.
     */
    interface ContainerProvider{
        fun isBlocked() : Boolean
        fun getContainer(): ViewGroup?
    }
    private val mMainHandler = Handler(Looper.getMainLooper())
    /**
     * The holder in use. switchAdapter replaces it, and most methods act through its adapter and
     * do nothing while it is null.
     */
    private var mCurrentHandler: SeatHolderBase? = null
    private var mRootView:ViewGroup? = null
    private var mSecondRootView:ViewGroup? = null

    private var mClickListener: BaseSeatLayout.OnSeatClickListener? = null
    private var mLongClickListener: BaseSeatLayout.OnSeatLongClickListener? = null
    /**
     * mCount is the size of the member list and mSeatParam the seatCount passed to setMembers;
     * both go into the next holder that switchAdapter builds.
     */
    private var mCount = 0
    private var mSeatParam = 0
    /**
     * 0 selects SeatHolder, 1 SingleSeatHolder and 2 GaldeToView; any other value is handled the
     * same as 0.
     */
    private var mAdapterType = 0

    private var mContainerProvider: ContainerProvider? = null
    /**
     * Created by the first gift that passes the checks in playGiftToSeat and cleared in release.
     */
    private var mSenderPage: GiftOfSeatDispatcher? = null


    /**
     * True between ON_PAUSE and ON_RESUME; a dispatcher created while paused is not attached until
     * the next resume.
     */
    private var paused = false

    /**
     * Only a LifecycleOwner context gets pause and resume handling; with any other context the
     * gift dispatcher is never paused or reattached here.
     */
    init {
        if(context is LifecycleOwner){
            context.lifecycle.addObserver(this)
        }
    }

    fun getSeatCount():Int{
        return if(mCurrentHandler != null){
            mCurrentHandler!!.adapter?.getChildCount() ?: 0
        }else{
            0
        }
    }

    fun getMembers(): List<ChatRoomMember> = if(mCurrentHandler != null){
        mCurrentHandler!!.adapter?.members ?: mutableListOf()
    }else{
        mutableListOf()
    }

    fun getAdapterType() = mAdapterType

    fun getSeatView(index:Int): View?{
        return if(mCurrentHandler != null) mCurrentHandler!!.adapter?.getChildAt(index) else null
    }

    private fun getSeatCallbackView(index:Int) = getSeatView(index) as? SeatCallback

    private fun updateBackGround(path:String?){
        (mCurrentHandler as? SeatHolder)?.loadBackground(path)
    }

    /**
     * Types 1 and 2 build a new holder on every call. The default type keeps the existing
     * SeatHolder unless its seatIndex differs from mCount, so a member update with the same count
     * only refreshes the data. The old holder is hidden before the new one is shown.
     */
    private fun switchAdapter(){
        if(mAdapterType == 1){
            mRootView?.visibility = View.GONE
            mCurrentHandler?.hide()
            // The single-seat layout lives in the second root, so the main root is hidden.
            mCurrentHandler = SingleSeatHolder(context, mSecondRootView, mCount)
            mCurrentHandler?.show()
        }else if(mAdapterType == 2){
            mSecondRootView?.visibility = View.GONE
            mCurrentHandler?.hide()
            mCurrentHandler = GaldeToView(context, mRootView)
            mCurrentHandler?.show()
        }else{
            mSecondRootView?.visibility = View.GONE

            val currentHolder = mCurrentHandler as? SeatHolder
            if(currentHolder == null || currentHolder.seatIndex != mCount){
                mCurrentHandler?.hide()
                mCurrentHandler = SeatHolder(context, mRootView, mCount, mSeatParam)
                mCurrentHandler?.show()
            }
        }
    }

    fun refreshAdapter(){
        mCurrentHandler?.adapter?.notifyDataSetChanged()
    }
    fun refreshSeat(position: Int){
        mCurrentHandler?.adapter?.notifyItemChanged(position, null)
    }

    fun updateSeat(index: Int, payload: Any?){
        mCurrentHandler?.adapter?.notifyItemChanged(index, payload)
    }

    fun playGiftToSeat(giftGiveResult: GiftGiveResult, position: Int) {
        // Posted to the main looper because the target is computed from live view positions.
        mMainHandler.post {
            if(mCurrentHandler == null || mCurrentHandler !is SeatHolder || mContainerProvider?.getContainer() == null || mContainerProvider?.isBlocked() == true) return@post

            var dispatcher: GiftOfSeatDispatcher? = mSenderPage
            if (dispatcher == null) {
                // Sized from the room's seat count in ChatRoomManager, not from this adapter's
                // child count.
                dispatcher = GiftOfSeatDispatcher(context, ChatRoomManager.getInstance().getSeatCount())
                mSenderPage = dispatcher
                if(!paused){
                    dispatcher.attach(context, mContainerProvider?.getContainer())
                }
            }

            var targetX = 0
            var targetY = 0
            try {
                // A position past the displayed seats sends the gift to (0,0).
                if(position >= getSeatCount()){
                    targetX = 0
                    targetY = 0
                }else{
                    val seatView = getSeatView(position) ?: return@post
                    val offset = DensityUtils.dp2px(10f)
                    // Aims at the seat's centre and rounds by adding 0.5: x=100 and width=80 give
                    // 100+40+0.5, so 140. width/2 is integer division, so a width of 81 also adds
                    // 40.
                    targetX = (seatView.x + seatView.width / 2 + 0.5f).toInt()
                    // Adds the root's top because seat y is relative to the root, plus a 10dp
                    // offset: top 200, y 50, height 60 and a 30px offset give 200+50+30+30+0.5, so
                    // 310. A null root drops the gift.
                    targetY = ((mRootView?.top ?: return@post) + seatView.y + seatView.height / 2 + offset + 0.5f).toInt()
                }

            } catch (e: NullPointerException) {
                targetY = 0
            } catch (e: IndexOutOfBoundsException) {
                targetY = 0
            }

            giftGiveResult.targetX = targetX
            giftGiveResult.targetY = targetY
            giftGiveResult.targetSeat = position
            mSenderPage?.dispatch(giftGiveResult)
        }
    }

    fun applyVipTheme(vipGrade: Int){
        // Only grade 7 and above, and only with a SeatHolder, gets the VIP seat theme; map is used
        // just to visit each view.
        if (vipGrade >= 7){
            (mCurrentHandler as? SeatHolder)?.adapter?.views?.map {
                (it as? SeatCallback)?.setSeatThemeAsset("svga_source/seat_view_theme_vip7.svga")
            }
        }
    }

    /**
     * Runs in order: stop event delivery, detach the gift dispatcher, release each reachable
     * SeatView, then release the holder. mCurrentHandler itself is kept.
     */
    fun release(){
        HandlerRegistry.getInstance().unregister(this)
        mSenderPage?.detach()
        mSenderPage = null
        mContainerProvider = null
        if(mCurrentHandler != null){
            val adapter = mCurrentHandler!!.adapter
            if(adapter != null){
                // A RecyclerSeatList exposes views only for bound positions, so each data index is
                // looked up, and missing or non-SeatView results are skipped.
                if(adapter is RecyclerSeatList){
                    val baseQuick = adapter.getQuickAdapter()
                    baseQuick?.data?.let {
                        for(index in 0 until it.size){
                            (baseQuick.getViewByPosition(index, R.id.seat_view) as? SeatView)?.release()
                        }
                    }
                }else{
                    val views = adapter.views
                    for(index in 0 until views.size){
                        (views[index] as? SeatView)?.release()
                    }
                }
            }
        }
        mCurrentHandler?.release()
    }

    fun setContainerProvider(provider: ContainerProvider?){
        mContainerProvider = provider
    }

    /**
     * Does nothing until setSeatRoot has run. A null member list skips the holder switch but is
     * still passed to updateMembers. The stored listeners are applied here, so setClickListener
     * and setLongClickListener must be called before this to take effect.
     */
    fun setMembers(members: List<ChatRoomMember>?, seatCount:Int, roomBg: String?){
        if(mRootView == null) return
        if(members != null){
            mCount = members.size
            mSeatParam = seatCount
            switchAdapter()
        }
        mCurrentHandler?.adapter?.let {
            it.updateMembers(members)
            it.setOnItemClickListener(mClickListener)
            it.setOnItemLongClickListener(mLongClickListener)
        }
        updateBackGround(roomBg)
    }

    /**
     * Only stored; the adapter receives it on the next setMembers.
     */
    fun setLongClickListener(longClickListener: BaseSeatLayout.OnSeatLongClickListener?) {
        this.mLongClickListener = longClickListener
    }

    fun setClickListener(clickListener: BaseSeatLayout.OnSeatClickListener?) {
        this.mClickListener = clickListener
    }

    override fun onSeatVolumeChanged(index: Int, volume: Int) {
        // Like the other seat callbacks, this is posted to the main looper before it touches the
        // seat view.
        mMainHandler.post{
            getSeatCallbackView(index)?.updateWave(volume)
        }
    }

    fun setAdapterType(type: Int){
        mAdapterType = type
    }

    override fun onSeatEffect(startPlay: Boolean, index: Int, effectUrl: String) {
        mMainHandler.post { getSeatCallbackView(index)?.showCoupleHeart(startPlay, effectUrl) }
    }

    override fun onSeatBackground(seatBackground: String) {
        mMainHandler.post{ updateBackGround(seatBackground) }
    }

    override fun onSeatOperation(message: ChatRoomSeatOperationMessage, senderId: String) {
        mMainHandler.post{
            // seat_position is 1-based, so position 1 maps to view index 0.
            val position = message.seat_position - 1
            getSeatCallbackView(position)?.onOperation(message, senderId)
        }
    }

    override fun onSeatRefresh(position: Int) {
        mMainHandler.post {
            refreshSeat(position)
        }
    }

    /**
     * Starts delivery of seat events from HandlerRegistry; release() reverses it.
     */
    fun register(){
        HandlerRegistry.getInstance().register(this)
    }

    fun setSeatRoot(rootView: ViewGroup, secondRootView: ViewGroup?) {
        this.mRootView = rootView
        this.mSecondRootView = secondRootView
    }

    fun stopGift(){
        mSenderPage?.stop()
    }

    /**
     * Every resume reattaches the dispatcher to whatever container the provider returns at that
     * moment, pause pauses it, and destroy stops observing.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when(event){
            Lifecycle.Event.ON_RESUME -> {
                paused = false
                mSenderPage?.attach(context, mContainerProvider?.getContainer())
            }

            Lifecycle.Event.ON_PAUSE -> {
                paused = true
                mSenderPage?.pause()
            }

            Lifecycle.Event.ON_DESTROY -> {
                source.lifecycle.removeObserver(this)
            }

            else -> {}
        }
    }

}
