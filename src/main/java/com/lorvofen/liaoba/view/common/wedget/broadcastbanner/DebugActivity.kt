/*
 * Debug screen that builds a sample broadcast banner message from form choices and passes it to
 * commonController's onBroadcastMessage when show is tapped. onInit keeps two fields in step with
 * the form: rank from the rank text box and type from the checked radio button. buildMessage reads
 * both fields, fills the message with the current user's profile from ResourceUtils and fixed
 * sample values, and adds data specific to the type. The screen also shows a RoomPkView in the
 * seat container, which is released in onDestroy.
 */
package com.lorvofen.liaoba.view.common.wedget.broadcastbanner

import android.text.Editable
import android.text.TextWatcher
import util.NumberUtils
import app.router.UserSession
import chatroom.seat.GaldeToView as RoomPkView
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import com.lorvofen.liaoba.bean.broadcastbanner.BroadcastMessageBaseBean
import com.lorvofen.liaoba.bean.broadcastbanner.LorroVikBroadcastMessageBean
import com.lorvofen.liaoba.bean.broadcastbanner.GiftBroadcastMessage
import com.lorvofen.liaoba.bean.chatRoom.TreasureBean
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.socket.bean.struct.CrystalMessageStructBean
import com.tordaza.wagas.R
import app.binding2.ViewGameSettingsBinding

class DebugActivity : ModelMVVMActivity<ViewGameSettingsBinding, BaseViewModel>() {
    /**
     * Banner type code set from the radio group. It is 0 when no button matches, or the rLorroVik
     * button's own id when that button is picked.
     */
    private var type = 0
    /**
     * Parsed from the rank box on every edit and reused as the rank, the CP level and the LorroVik
     * level.
     */
    private var rank = 0
    /**
     * Created and shown in onInit; released in onDestroy.
     */
    private var galdeToView: RoomPkView? = null

    /**
     * The LorroVik type is checked first and returns its own bean carrying only the level and user
     * fields. Every other type, including 0, falls through to a GiftBroadcastMessage whose type
     * field holds the raw code.
     */
    private fun buildMessage(): BroadcastMessageBaseBean {
        if (type == binding.rLorroVik.id) {
            var bean = LorroVikBroadcastMessageBean().apply {
                setLevel(this@DebugActivity.rank)
                setUserId(UserSession.getUserId())
                setUserNo(ResourceUtils.getUserNo())
                avatar = ResourceUtils.getUserAvatar()
                setNickname(ResourceUtils.getUserName())
            }
            return bean
        }
        var bean = GiftBroadcastMessage().apply {
            setRank(this@DebugActivity.rank)
            setType(this@DebugActivity.type)
            cp_level = this@DebugActivity.rank
            senderAvatar = ResourceUtils.getUserAvatar()
            sender_name = ResourceUtils.getUserName()
            accept_name = ResourceUtils.getUserName()
            sender_no = ResourceUtils.getUserNo()
            user_no = ResourceUtils.getUserNo()
            senderId = ResourceUtils.getUserId()
            gift_url = ResourceUtils.getUserAvatar()
            // Fixed sample values, so every banner shows the same amount, room and receiver.
            gift_number = 100
            roomId = "10000"
            golds = "100000"
            receiver_name = "receiver name"
            avatar = ResourceUtils.getUserAvatar()
            nickname = ResourceUtils.getUserName()
            user_id = ResourceUtils.getUserId()
            s_vip = 7
            propShow =
                "https://cdn.example/attachment/2023/03/21/25a3098eb5f27c700aea7fa464185bdf8cfe26f6.png"

            if (this@DebugActivity.type == 32) {
                // Math.random() lies in [0,1), so 2*r+1 lies in [1,3) and truncates to a giftType
                // of 1 or 2.
                giftType = (Math.random() * 2 + 1).toInt()
            }
            if (this@DebugActivity.type == -1) {
                // Crystal banners (type -1) carry a nested struct with a random level of 1 to 3,
                // since 3*r+1 lies in [1,4). The local bean shadows the outer one, and this.bean
                // is the message's own field.
                var bean: CrystalMessageStructBean = CrystalMessageStructBean()
                bean.setUser_avatar(ResourceUtils.getUserAvatar())
                bean.setNickname(ResourceUtils.getUserName())
                bean.sender_name = ResourceUtils.getUserName()
                bean.sender_no = ResourceUtils.getUserNo()
                bean.setUser_no(ResourceUtils.getUserNo())
                bean.setCrystal_level((Math.random() * 3 + 1).toInt())
                this.bean = bean
            }
            if (this@DebugActivity.type == -2) {
                // Treasure banners (type -2) carry the sender's avatar, name and number in a
                // TreasureBean.
                var bean = TreasureBean()
                bean.senderAvatar = (
                    ResourceUtils.getUserAvatar()
                )
                bean.senderName = ResourceUtils.getUserName()
                bean.senderNo = (
                    ResourceUtils.getUserNo()
                )
                treasure = bean
            }
            if (this@DebugActivity.type == 47) {
                acceptAvatar = ResourceUtils.getUserAvatar()
                acceptCpAvatar = ResourceUtils.getUserName()
                senderId =  ResourceUtils.getUserId()
                // The other-bless checkbox puts a different id into acceptCpId, so the sender and the accepted
                // CP are not the same user.
                if (binding.isOtherBless.isChecked){
                    acceptCpId =  "Util.getId()"
                }else{
                    acceptCpId = ResourceUtils.getUserId()
                }
            }
            if (this@DebugActivity.type == 48) {
                is_new = if (binding.isNewCp.isChecked) 1 else 0
            }
            // These CP nickname and avatar fields are set for every non-LorroVik type, not only
            // for the CP types.
            sender_nickname = "sender_nickname"
            acceptCpAvatar = ResourceUtils.getUserAvatar()
            accept_cp_nickname = "accept_cp_nickname"
            // Game-common banners (type 57) use the user's avatar as the game icon.
            if (this@DebugActivity.type == 57) {
                gameName = "Game Name"
                gameIconUrl = ResourceUtils.getUserAvatar()
            }

            if(binding.isVip7.isChecked){
                vip = 7
                // Both options give a vip_time 100000 past the server time; when both VIP checkboxes are
                // checked the value is the same and s_vip ends as 8.
                vip_time = LevelBadgeUtils.getServerTime() + 100000
            }

            if(binding.isVip8.isChecked){
                s_vip = 8
                vip_time = LevelBadgeUtils.getServerTime() + 100000
            }
        }
        return bean
    }

    override fun getLayout(): Int {
        return R.layout.activity_broadcast_banner_debug
    }

    override fun onDestroy() {
        super.onDestroy()
        galdeToView?.release()
    }

    override fun onInit() {
        // Each edit re-parses the whole text, so rank follows the box's current content.
        binding.mEtRank.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                rank = NumberUtils.parseInt(s.toString())
            }

        })
        // Each radio button maps to a fixed numeric type code. A checked id that matches no button
        // resets type to 0, and buildMessage still sends that as a gift message.
        binding.rgType.setOnCheckedChangeListener { group, checkedId ->
            type = when (group.checkedRadioButtonId) {
                binding.rGift.id -> 1
                binding.rCrystal.id -> -1
                binding.rAllGuest.id -> 32
                binding.rPk.id -> 10
                binding.rMora.id -> 13
                binding.rTurn.id -> 14
                binding.rLudo.id -> 16
                binding.rDomino.id -> 17
                binding.rDump.id -> 23
                binding.rOkey.id -> 22
                binding.rPrize.id -> 29
                binding.rTreasure.id -> -2
                binding.rFruit.id -> 39
                binding.rFood.id -> 40
                binding.rWheel.id -> 41
                binding.rBox.id -> 42
                binding.rSlot.id -> 44
                binding.rCandy.id -> 46
                binding.rGreedy.id -> 49
                binding.rCouple.id -> 48
                binding.rCoupleBless.id -> 47
                binding.rCoupleUp.id -> 53
                binding.rGameCommon.id -> 57
                binding.rSvipOnline.id -> 59
                // the game tier banner is marked by the button's own id
                binding.rLorroVik.id -> binding.rLorroVik.id
                binding.rRoomPk.id -> 60
                else -> {
                    0
                }
            }
        }

        // A new message is built on every tap, so form changes made since the last tap take
        // effect. Nothing is sent while commonController is null.
        binding.show.setOnClickListener {
            commonController?.onBroadcastMessage(buildMessage())
        }

        // The RoomPkView is placed in mSeatContainer from the start, whatever type is selected.
        galdeToView =
            RoomPkView(this, binding.mSeatContainer)
        galdeToView?.show()
    }
}
