/*
 * A three-column grid of medals for one medal type, read from the "type" argument, which defaults
 * to 1. Each time the fragment becomes visible it fetches medals. Type 3 gets only a fixed list
 * parsed from embedded JSON. Other types first draw a grouped copy of the cached list stored under
 * "medal_" plus the type, then ask the presenter, whose answer arrives in getMedalsWall.
 * getMedalsWall fills the grid or shows an empty state, then reports the sum of the available
 * counts to a parent MedalDetailFragment as a tab badge. Tapping a medal opens one of two dialogs,
 * whose callback updates that item in place and lowers the parent's unread count.
 */
package app.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.baseui.BaseVBFragment;
import com.lorvofen.liaoba.bean.Medals;
import com.lorvofen.liaoba.common.utils.GsonFactory;
import com.lorvofen.liaoba.model.mine.MedalsWallLogic;
import com.lorvofen.liaoba.presenter.mine.impl.MedalsWallPresenterImp;
import com.lorvofen.liaoba.presenter.mine.interfaces.MedalsWallContract;
import com.lorvofen.liaoba.view.mine.adapter.MedalAdapter;
import com.lorvofen.liaoba.view.mine.views.MedalDetailDialogWithLevel;
import com.lorvofen.liaoba.view.mine.views.MedalDetailWithConditions;
import com.tordaza.wagas.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.skin.CacheManager;
import toast.ToastUtils;
import app.binding2.FragmentMedalsBinding;

public class MedalWallFragment extends BaseVBFragment<FragmentMedalsBinding, MedalsWallLogic, MedalsWallPresenterImp> implements MedalsWallContract.View {
    private MedalAdapter adapter;
    private MedalDetailDialogWithLevel medalDialog;
    private MedalDetailWithConditions conditionDialog;
    private int medalType = 1;

    @Override
    public void showErrorWithStatus(String msg) {
        ToastUtils.showToast(getContext(), msg);
    }
    
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void getMedalsWall(List<Medals> medalsMap, int medalType) {
        // A non-empty list replaces the grid's data. An empty list shows a centred empty state
        // instead.
        if (!medalsMap.isEmpty()) {
            viewBinding.progressLayout.showContent();
            adapter.setNewInstance(medalsMap);
        } else {
            viewBinding.progressLayout.showEmpty(R.drawable.default_empty_dark, getString(R.string.empty_hint), "");
            viewBinding.progressLayout.setEmptyStateGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        }
        // The badge value is the sum of every medal's available count. For example, counts 2, 0
        // and 1 give 3. An empty list gives 0, so the badge is still updated.
        int unReadTotal = 0;
        for (Medals medals : medalsMap) {
            unReadTotal += medals.getAvailableCount();
        }
        Fragment parent = getParentFragment();
        // The badge is updated only when this fragment sits inside a MedalDetailFragment.
        // Otherwise this step is skipped.
        if (parent instanceof MedalDetailFragment) {
            ((MedalDetailFragment) parent).updateTabBadge(medalType, unReadTotal);
        }
    }

    @Override
    public void activeMedal(Medals medals, int medalType) {

    }


    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    protected void onInitView(@Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            // If the arguments or the "type" key are missing, medalType stays at 1.
            medalType = getArguments().getInt("type", 1);
        }

        // Both dialogs are created once and reused. Their result callbacks are replaced on every
        // tap.
        medalDialog = new MedalDetailDialogWithLevel(getContext());
        conditionDialog = new MedalDetailWithConditions(getContext());

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        viewBinding.recyclerView.setLayoutManager(layoutManager);
        adapter = new MedalAdapter(getContext());
        viewBinding.recyclerView.setAdapter(adapter);
        // The lambda's adapter parameter is passed along, but onMedalItemClick reads items through
        // this.adapter.
        adapter.setOnItemClickListener((adapter1, view, position) -> onMedalItemClick(adapter1, view, position));
    }

    @Override
    protected void lazyFetchData() {
    }

    @Override
    protected void onEvent() {
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Each time the fragment becomes visible it fetches again, without showing the loading
        // view.
        fetchMedals();
    }

    @Override
    public void onFirstVisible() {
        super.onFirstVisible();
        // The loading view appears only on first visibility while the grid is still empty.
        if (adapter.getData().isEmpty()) {
            viewBinding.progressLayout.showLoading();
        }
        fetchMedals();
    }

    @SuppressLint("NotifyDataSetChanged")
    private void loadDefaultMedals() {
        // A fixed set of entries, each with glory_type -1, a name and an image path, parsed with
        // Gson into Medals.
        String list = "[{\"glory_type\":-1,\"prop_name\":\"10M\",\"shop_show\":\"room_medal/room_10m.png\"},{\"glory_type\":-1,\"prop_name\":\"30M\",\"shop_show\":\"room_medal/room_30m.png\"},{\"glory_type\":-1,\"prop_name\":\"100M\",\"shop_show\":\"room_medal/room_100m.png\"},{\"glory_type\":-1,\"prop_name\":\"300M\",\"shop_show\":\"room_medal/room_300m.png\"},{\"glory_type\":-1,\"prop_name\":\"500M\",\"shop_show\":\"room_medal/room_500m.png\"},{\"glory_type\":-1,\"prop_name\":\"1000M\",\"shop_show\":\"room_medal/room_1000m.png\"}]";

        List<Medals> lists = GsonFactory.createGson().fromJson(list, new TypeToken<List<Medals>>() {
        }.getType());

        // An empty parse shows the empty state with a different drawable and leaves the
        // empty-state gravity unchanged. This path never updates the parent's badge.
        if (lists.size() > 0) {
            viewBinding.progressLayout.showContent();
            adapter.setNewInstance(lists);
        } else {
            viewBinding.progressLayout.showEmpty(R.drawable.default_empty, getString(R.string.empty_hint), "");
        }
    }

    private void loadLocalMedals() {
        // The cache key joins the prefix with the type; for type 2 the key is "medal_2".
        List<Medals> allLocalMedals = CacheManager.getInstance().getList("medal_" + medalType, Medals.class);
        // A null or empty cache draws nothing, so the presenter's answer is the only source.
        if (allLocalMedals != null && !allLocalMedals.isEmpty()) {
            // items is a copy of every cached medal. The first medal seen for each glory type uses
            // it to gather its whole group.
            List<Medals> items = new ArrayList<>(allLocalMedals);
            // array records which glory types already have a representative in result; a stored
            // value of 0 or more means the type has been seen. A negative glory type stores a
            // negative value, so it never counts as seen, and each such medal becomes its own
            // entry.
            SparseIntArray array = new SparseIntArray();
            List<Medals> result = new ArrayList<>();
            for (Medals medals : allLocalMedals) {
                // Cached medals whose medal value differs from medalType are skipped.
                if (medals.getMedal() != medalType) continue;
                // For a glory type already in result, the entry for that type is found. It is
                // replaced only if the new medal is received and the current entry is either
                // cheaper or not received. For example, a current entry at price 10 that is not
                // received is replaced by a received medal at price 5. A received current entry at
                // 10 is kept over a received medal at 5.
                if (array.get(medals.getGlory_type(), -1) >= 0) {
                    int medalLevel = -1;
                    // 寻找已领取的等级最高的
                    for (int i = 0; i < result.size(); i++) {
                        if (result.get(i).getGlory_type() == medals.getGlory_type()) {
                            if (medals.isReceived()) {
                                if (result.get(i).getPriceDouble() < medals.getPriceDouble()
                                        || (!result.get(i).isReceived())) {
                                    medalLevel = i;
                                }
                            }
                            // The loop stops at the first entry of this glory type, because result
                            // holds one entry per type.
                            break;
                        }
                    }

                    if (medalLevel >= 0) {
                        // The new representative takes over the group list and available count
                        // before the old entry is removed. It is appended at the end, and the
                        // final sort sets the order.
                        medals.setMedalsList(result.get(medalLevel).getMedalsList());
                        medals.setAvailableCount(result.get(medalLevel).getAvailableCount());
                        result.remove(medalLevel);
                        result.add(medals);
                    }

                } else {
                    // The first medal of a glory type becomes its representative. It collects
                    // every cached medal with that glory type, including itself, because items is
                    // not filtered by medal value.
                    result.add(medals);
                    array.put(medals.getGlory_type(), medals.getGlory_type());
                    for (Medals tempMedals : items) {
                        if (medals.getGlory_type() == tempMedals.getGlory_type()) {
                            medals.addMedal(tempMedals);
                        }
                    }
                    // The group is sorted by ascending price only when it has more than one
                    // member.
                    if (medals.getMedalsList() != null && medals.getMedalsList().size() > 1) {
                        // Sorts by ascending price.
                        Collections.sort(medals.getMedalsList(), (o1, o2) -> Double.compare(o1.getPriceDouble(), o2.getPriceDouble()));
                    }
                }
            }

            // Entries are sorted by glory type, highest first; for example, types 3, 1 and 2
            // become 3, 2 and 1.
            Collections.sort(result, (o1, o2) -> o2.getGlory_type() - o1.getGlory_type());
            // The cached result goes through the same path as the presenter's answer, so both the
            // grid and the badge update.
            getMedalsWall(result, medalType);
        }
    }

    private void fetchMedals() {
        // Type 3 never calls the presenter and shows only the fixed list.
        if (medalType != 3) {
            loadLocalMedals();
            mPresenter.getMedalsList(medalType);
        } else {
            loadDefaultMedals();
        }
    }

    private void onMedalItemClick(@NonNull BaseQuickAdapter adapter, View view, int position) {
        Medals medals = this.adapter.getItem(position);
        if (medals == null) return;
        // A medal whose group has more than one member opens the level dialog. A single medal
        // opens the conditions dialog.
        if (medals.getMedalsList() != null && medals.getMedalsList().size() > 1) {
            medalDialog.setResultCallback(selectedMedal -> {
                // The count is read when the callback runs, not when the dialog opens.
                int tempCount = medals.getAvailableCount();
                // If the chosen medal is this one, it is marked received and its count drops by
                // one, for example from 3 to 2. If it has another id but the same glory type, only
                // the count drops. Any other choice changes nothing.
                if (selectedMedal.getId().equals(medals.getId())) {
                    medals.setReceived(true);
                    medals.setAvailableCount(tempCount - 1);
                    this.adapter.notifyItemChanged(position);
                    if (getParentFragment() instanceof MedalDetailFragment) {
                        ((MedalDetailFragment) getParentFragment()).decreaseUnread(medalType);
                    }
                } else if (selectedMedal.getGlory_type() == medals.getGlory_type()) {
                    medals.setAvailableCount(tempCount - 1);
                    this.adapter.notifyItemChanged(position);
                    if (getParentFragment() instanceof MedalDetailFragment) {
                        ((MedalDetailFragment) getParentFragment()).decreaseUnread(medalType);
                    }
                }

            });
            medalDialog.showWithMedals(medals.getMedalsList());
        } else {
            conditionDialog.setResultCallback(selectedMedal -> {
                if (selectedMedal.getId().equals(medals.getId())) {
                    medals.setReceived(true);
                    // In the conditions dialog, claiming the medal sets its count to 0 instead of
                    // lowering it by one.
                    medals.setAvailableCount(0);
                    this.adapter.notifyItemChanged(position);
                    if (getParentFragment() instanceof MedalDetailFragment) {
                        ((MedalDetailFragment) getParentFragment()).decreaseUnread(medalType);
                    }
                }
            });
            conditionDialog.showWithMedal(medals);
        }

    }

}
