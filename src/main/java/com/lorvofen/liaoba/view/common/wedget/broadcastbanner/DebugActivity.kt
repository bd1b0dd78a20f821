package com.lorvofen.liaoba.view.common.wedget.broadcastbanner

import android.text.Editable
import android.text.TextWatcher
import util.NumberUtils
import app.router.UserSession
import chatroom.RoomPkView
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
import databinding.ActivityBroadcastBannerDebugBinding

/**
 * Screen for building sample broadcast banners from the selected type, the entered rank and two
 * option checkboxes, then sending them through commonController.
 */
class DebugActivity : ModelMVVMActivity<ActivityBroadcastBannerDebugBinding, BaseViewModel>() {
    private var type = 0
    private var rank = 0
    private var galdeToView: RoomPkView? = null

    private fun buildMessage(): BroadcastMessageBaseBean {
        // The game-tier type is stored as the radio button's own id, so it is matched against that
        // id rather than a fixed number.
        if (type == binding.s.id) {
            var bean = LorroVikBroadcastMessageBean().apply {
                setLevel(this@DebugActivity.rank)
                setUserId(UserSession.getUserId())
                setUserNo(UserSession.getUserNo())
                setAvatar(UserSession.getAvatar())
                setNickname(UserSession.getNickname())
            }
            return bean
        }
        // Every other type, including 0 when nothing is selected, builds a gift broadcast filled
        // from the current user's profile.
        var bean = GiftBroadcastMessage().apply {
            setRank(this@DebugActivity.rank)
            setType(this@DebugActivity.type)
            cp_level = this@DebugActivity.rank
            senderAvatar = ResourceUtils.getUserAvatar()
            sender_name = ResourceUtils.getUserName()
            accept_name = ResourceUtils.getUserName()
            sender_no = ResourceUtils.getUserNo()
            setUser_no(ResourceUtils.getUserNo())
            senderId = ResourceUtils.getUserId()
            setGift_url(ResourceUtils.getUserAvatar())
            gift_number = 100
            roomId = "10000"
            golds = "100000"
            setReceiver_name("receiver name")
            setAvatar(ResourceUtils.getUserAvatar())
            nickname = ResourceUtils.getUserName()
            user_id = ResourceUtils.getUserId()
            s_vip = 7
            propShow =
                "https://cdn.example/attachment/2023/03/21/25a3098eb5f27c700aea7fa464185bdf8cfe26f6.png"

            if (this@DebugActivity.type == 32) {
                // Picks a giftType of 1 or 2: random in [0,2) plus 1, truncated.
                giftType = (Math.random() * 2 + 1).toInt()
            }
            if (this@DebugActivity.type == -1) {
                // Type -1 carries a crystal payload with a random level of 1 to 3.
                var bean: CrystalMessageStructBean = CrystalMessageStructBean()
                bean.setUser_avatar(ResourceUtils.getUserAvatar())
                bean.setNickname(ResourceUtils.getUserName())
                bean.sender_name = ResourceUtils.getUserName()
                bean.sender_no = ResourceUtils.getUserNo()
                bean.setUser_no(ResourceUtils.getUserNo())
                bean.setCrystal_level((Math.random() * 3 + 1).toInt())
                setBean(bean)
            }
            // Type -2 carries a treasure payload sent by the current user.
            if (this@DebugActivity.type == -2) {
                var bean = TreasureBean()
                bean.setSenderAvatar(
                    ResourceUtils.getUserAvatar()
                )
                bean.setSenderName(ResourceUtils.getUserName())
                bean.setSenderNo(
                    ResourceUtils.getUserNo()
                )
                setTreasure(bean)
            }
            if (this@DebugActivity.type == 47) {
                setAcceptAvatar(ResourceUtils.getUserAvatar())
                setAcceptCpAvatar(ResourceUtils.getUserName())
                senderId =  ResourceUtils.getUserId()
                // Checkbox b puts a different id into acceptCpId, so the sender and the accepted
                // CP are not the same user.
                if (binding.b.isChecked){
                    acceptCpId =  "Util.getId()"
                }else{
                    acceptCpId = ResourceUtils.getUserId()
                }
            }
            if (this@DebugActivity.type == 48) {
                set_new(if (binding.a.isChecked) 1 else 0)
            }
            // These CP fields are set for every type, not only 47.
            sender_nickname = "sender_nickname"
            acceptCpAvatar = ResourceUtils.getUserAvatar()
            accept_cp_nickname = "accept_cp_nickname"
            if (this@DebugActivity.type == 57) {
                gameName = "Game Name"
                gameIconUrl = ResourceUtils.getUserAvatar()
            }

            if(binding.c.isChecked){
                vip = 7
                // Both options give a vip_time 100000 past the server time; when both c and d are
                // checked the value is the same and s_vip ends as 8.
                vip_time = LevelBadgeUtils.getServerTime() + 100000
            }

            if(binding.d.isChecked){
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
        // The PK view is created in onInit and must be released with the screen.
        galdeToView?.release()
    }

    override fun onInit() {
        binding.e.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // rank is updated on every edit; how text that is not a number is turned into an
                // int is up to NumberUtils.parseInt.
                rank = NumberUtils.parseInt(s.toString())
            }

        })
        binding.K.setOnCheckedChangeListener { group, checkedId ->
            type = when (group.checkedRadioButtonId) {
                binding.t.id -> 1
                binding.m.id -> -1
                binding.g.id -> 32
                binding.y.id -> 10
                binding.w.id -> 13
                binding.I.id -> 14
                binding.v.id -> 16
                binding.n.id -> 17
                binding.o.id -> 23
                binding.x.id -> 22
                binding.z.id -> 29
                binding.H.id -> -2
                binding.q.id -> 39
                binding.p.id -> 40
                binding.J.id -> 41
                binding.h.id -> 42
                binding.F.id -> 44
                binding.i.id -> 46
                binding.u.id -> 49
                binding.j.id -> 48
                binding.k.id -> 47
                binding.l.id -> 53
                binding.r.id -> 57
                binding.G.id -> 59
                // the game tier banner is marked by the button's own id
                binding.s.id -> binding.s.id
                binding.E.id -> 60
                else -> {
                    0
                }
            }
        }

        binding.L.setOnClickListener {
            // Builds a fresh message on every click, so the latest type, rank and checkbox states
            // are used.
            commonController?.onBroadcastMessage(buildMessage())
        }

        galdeToView =
            RoomPkView(this, binding.f)
        galdeToView?.show()
    }
}
