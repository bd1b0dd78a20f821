/*
 * Shows a profile card for one user when a live stream ends, using the same LiveViewModel as its
 * activity. On each resume it reads the UID and ROOMID arguments and asks the ViewModel for that
 * user's details. The roomLiveUserInfoData observer fills in the avatar, flag, name, sex icon, ID
 * and follow button. A tap on follow calls focusLiveUser, and the roomLiveFocusData observer
 * updates the button when the result comes back.
 */
package com.lorvofen.feature.live

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.lorvofen.feature.live.bean.LiveViewModel
import com.lorvofen.feature.live.databinding.FragmentDialogLiveEndRecommendBinding
import com.bumptech.glide.Glide

class LiveEndRecommendFragment : Fragment() {
    private lateinit var viewModel: LiveViewModel
    lateinit var binding: FragmentDialogLiveEndRecommendBinding
    private var uid: String? = ""
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The ViewModel is looked up by key "LiveViewModel" from the activity, so mLiveInfo and
        // the LiveData here are shared with every other user of that key in the same activity.
        viewModel = ViewModelProvider(requireActivity())["LiveViewModel", LiveViewModel::class.java]
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_dialog_live_end_recommend, container, false
        )
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The request runs again on every resume. Missing arguments are sent as empty strings.
        // With no arguments bundle, nothing is requested and uid stays "".
        arguments?.let {
            uid = it.getString("UID")
            val roomId = it.getString("ROOMID")
            viewModel.getLiveUserDetailInfo(uid ?: "", roomId ?: "")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.mIvAvatar.setOnClickListener {
            // An avatar tap only posts uid to roomClickUserDetailData; whoever observes that
            // LiveData opens the detail.
            viewModel.roomClickUserDetailData.setValue(uid)
        }
        binding.mIvClose.setOnClickListener {
            activity?.finish()
        }
        binding.mIvFocus.setOnClickListener {
            viewModel.focusLiveUser(uid ?: "")
        }
        viewModel.roomLiveUserInfoData.observe(viewLifecycleOwner) {
            Glide.with(binding.mIvCountry)
                .load(it.countryFlag)
                .placeholder(R.color.transparent)
                .into(binding.mIvCountry)
            Glide.with(binding.mIvAvatar)
                .load(it.avatar)
                .into(binding.mIvAvatar)
            binding.mTvName.text = it.nickname
            // Sex 1 gives the boy icon, and any other value, including 0, gives the girl icon.
            binding.mIvSex.setImageResource(if (it.sex == 1) R.drawable.icon_boy else R.drawable.icon_girl)
            binding.mTvID.text = "ID:${it.userNo}"
            // No follow button when already followed or when the user is the current live host
            binding.mIvFocus.visibility = if (it.isFollow == 1 || viewModel.mLiveInfo?.mUid == uid) View.GONE else View.VISIBLE
        }
        viewModel.roomLiveFocusData.observe(viewLifecycleOwner) {
            // The shared ViewModel can carry follow results for other users, so only a result
            // whose first matches this card's uid is used. For example, ("42", 1) with uid "42"
            // hides the button and shows a toast, while ("42", 0) shows the button again.
            if (uid == it.first) {
                binding.mIvFocus.visibility = if (it.second == 1) View.GONE else View.VISIBLE
                if (it.second == 1) Toast.makeText(requireContext(), getString(R.string.follow_success), Toast.LENGTH_SHORT).show()
            }
        }
    }
    
    companion object {
        const val TAG = "LiveEndRecommendFragment"
    }
}
