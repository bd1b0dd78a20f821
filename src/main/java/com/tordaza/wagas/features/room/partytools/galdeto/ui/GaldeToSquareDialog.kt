package com.tordaza.wagas.features.room.partytools.galdeto.ui

import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.GaldeToSquareDialogBinding
import app.galdeto.SquareGaldeToViewModel
import com.lorvofen.liaoba.mvvm.BaseMVVMDialogView
import com.tordaza.wagas.R

/**
 * The PK square: this room's PK card and, page by page, the rooms open to a PK. show(showSelf)
 * opens it; with showSelf the room's own PK card is loaded too.
 */
class GaldeToSquareDialog(activity: FragmentActivity) :
    BaseMVVMDialogView<GaldeToSquareDialogBinding, SquareGaldeToViewModel>(activity) {

    // Made in initView: the base constructor calls initView before this class's initialisers run.
    private lateinit var squareAdapter: GaldeToSquareAdapter

    override fun initOptions() {
        mPickerOptions.dialogGravity = Gravity.BOTTOM
        animGravity = Gravity.BOTTOM
    }

    override fun initView() {
        squareAdapter = GaldeToSquareAdapter(context)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = squareAdapter
        squareAdapter.loadMoreModule.setOnLoadMoreListener { viewModel.loadPkSquare(squareAdapter.page + 1) }
        viewModel.getSquadData().observe(this) { squareAdapter.addPageData(it) }
        viewModel.getGaldeToInfoData().observe(this) { binding.pkDetail.bindPkInfo(it) }
        binding.centerButton.setOnClickListener { viewModel.challenge() }
    }

    override fun getLayout(): Int = R.layout.layout_room_pk_dialog_pk_square

    fun show(showSelf: Boolean) {
        super.show()
        if (showSelf) viewModel.loadGaldeToInfo()
        viewModel.loadPkSquare(1)
    }
}
