/*
 * Shows a prop mall with five PropMallFragment tabs, each keyed by a mall type code, and a bottom
 * bar to buy or give the prop last picked on the current tab. Fragments report picks and preview
 * requests as EventBus PropEvent messages, which fill one cached PropItemBean field per type. The
 * page listener keeps currentMallType in step and redraws the bar from those fields. Purchases go
 * through the presenter's purchaseProps, and results return to the purchaseProps view callback or
 * showErrorWithStatus. With a chosen user in the intent, buying becomes giving to that user, and
 * right-to-left layouts mirror every page index.
 */
package com.lorvofen.liaoba.view.mine.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.api.H5Constants;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.chatRoom.BigEffect;
import com.lorvofen.liaoba.bean.chatRoom.EnterProp;
import com.lorvofen.liaoba.bean.mine.BackPacket;
import com.lorvofen.liaoba.bean.mine.PropItemBean;
import com.lorvofen.liaoba.bean.mine.SpecialRelationBean;
import com.lorvofen.liaoba.common.utils.AppUtils;
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs;
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils;
import com.lorvofen.liaoba.common.utils.ResourceCompat;
import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.lorvofen.liaoba.common.utils.StringUtils;
import com.lorvofen.liaoba.common.utils.DateFormatUtils;
import com.lorvofen.liaoba.common.utils.ImageUrls;
import com.lorvofen.liaoba.model.mine.PropMallLogic;
import com.lorvofen.liaoba.presenter.mine.impl.PropMallPresenterImp;
import com.lorvofen.liaoba.presenter.mine.interfaces.PropMallContract;
import com.lorvofen.liaoba.tencentIM.IMManager;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.lorvofen.liaoba.view.common.activity.WebViewActivity;
import com.lorvofen.liaoba.view.common.wedget.anim.AnimManager;
import com.lorvofen.liaoba.view.common.wedget.dialog.DialogConfirmNormal;
import com.tordaza.wagas.R;

import app.pager.RtlFragmentPagerAdapter;

import app.binding2.PropMallBinding;

import event.PropEvent;
import event.PropRefreshEvent;

import imageloader.ImageLoader;


import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;

import app.fragment.PropMallFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import app.ui.home.MineFragment;

import com.opensource.svgaplayer.SVGADrawable;

import toast.ToastUtils;

public class PropMallActivity extends ModelVBActivity<PropMallBinding, PropMallLogic, PropMallPresenterImp> implements PropMallContract.View {
    private AnimManager animManager;
    /**
     * onDestroy releases these lists and then sets them to null, so nothing may touch them after
     * destruction.
     */
    private List<SoundPool> soundPools = new ArrayList<>();
    private List<HashMap<String, Bitmap>> bitmapCaches = new ArrayList<>();
    /**
     * Last prop picked per type: 3 headwear, 1 mounts, 4 nice number, 7 special relation, 9
     * floating screen, 10 bubble. onPropEvents action 1 fills them, and updatePropView and
     * getPropForCurrentType read them.
     */
    private PropItemBean headwearProp;
    private PropItemBean mountsProp;
    private PropItemBean niceNumberProp;
    private PropItemBean specialProp;
    private PropItemBean floatingScreenProp;
    private PropItemBean bubbleProp;
    private RtlFragmentPagerAdapter pagerAdapter;
    /**
     * Set only from the chose_user intent extra. When non-null, purchases go to this user's id,
     * the shown avatars are theirs and the buy button turns into give.
     */
    private User chosenUser;
    /**
     * Mall type of the visible tab. It starts at 3 because logical page 0 is the headwear tab, and
     * the page listener rewrites it on each page change.
     */
    private int currentMallType = 3;
    private boolean pendingFlag = false;
    /**
     * Read once at construction. When true the pager shows tabs in reverse, so logical page p sits
     * at adapter index count-1-p.
     */
    private final boolean isRtl = AppUtils.isRtl();

    /**
     * pageType is a mall type code, not a page index. onEvent maps 1, 3, 7, 9 and 10 to their
     * tabs, and any other value leaves the default tab.
     */
    public static void launchWithPageType(Context context , int pageType) {
        Intent intent = new Intent(context, PropMallActivity.class);
        intent.putExtra("current_page_type", pageType);
        context.startActivity(intent);
    }

    /**
     * Copies only id, number, avatar and nickname into a fresh User for the chose_user extra. Any
     * exception, including the NullPointerException from a null user, is caught and null is
     * returned, so callers must check the result before starting it.
     */
    public static Intent createIntentWithUser(Activity activity, User user) {
        Intent intent = null;
        try {
            User tempUser = new User();
            tempUser.setUser_id(user.getUser_id());
            tempUser.setUser_no(user.getUser_no());
            tempUser.setAvatar(user.getAvatar());
            tempUser.setNickname(user.getNickname());

            intent = new Intent(activity, PropMallActivity.class);
            intent.putExtra("chose_user", tempUser);
        } catch (Exception e) {
            e.printStackTrace();
            intent = null;
        }
        return intent;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) return;

        // 4369: a user was picked from the user list
        if (requestCode == 4369) {
            try {
                if (data != null) {
                    final User user = (User) data.getSerializableExtra("user_data_result");
                    final PropItemBean propBean = getPropForCurrentType();
                    // Both the picked user and the prop cached for the current tab are required;
                    // without either, no dialog appears.
                    if (user == null || propBean == null) {
                        return;
                    }

                    String title = getString(R.string.sure);
                    String typeName = "";
                    // Type 7 gets its own wording that names the relation, and it returns early.
                    // The other tabs share one hint that differs only in the type label.
                    switch (currentMallType) {
                        case 7:
                            String message1 = StringUtils.formatResourceCurrentLocale(R.string.mall_special_send_hint, propBean.getSpecialPropName(), user.getNickname(), propBean.getSpecialName());
                            ChatRoomDialogs.showConfirmTipsFlag(this, title, message1, true, msg -> purchasePropForUser(user, propBean, msg));
                            return;
                        case 3:
                            typeName = getString(R.string.mall_headwear);
                            break;
                        case 1:
                            typeName = getString(R.string.mall_mounts);
                            break;
                        case 9:
                            typeName = getString(R.string.mall_floating_screen);
                            break;
                        case 10:
                            typeName = getString(R.string.mall_bubble);
                            break;
                    }
                    // Turkish puts the price before the nickname, so the last two format arguments
                    // swap. For example, a headwear costing 100 for nickname N becomes (label,
                    // 100, N) in Turkish and (label, N, 100) otherwise.
                    String content = AppUtils.getLanguage().equals("tr") ?
                            StringUtils.formatResourceCurrentLocale(R.string.mall_prop_send_hint, typeName, propBean.getPrice(), user.getNickname()) :
                            StringUtils.formatResourceCurrentLocale(R.string.mall_prop_send_hint, typeName, user.getNickname(), propBean.getPrice());
                    // Confirming sends the purchase with the picked user's id and nickname as
                    // recipient.
                    ChatRoomDialogs.showConfirmTipsFlag(this, title, content, true, msg -> purchasePropForUser(user, propBean, msg));
                }
            } catch (Exception e) {
                // ignored
            }
        } else {
            // Any other request code, such as 4354 from openSpecialRelationPicker, is read as a
            // special relation pick. It only acts while the special relation tab (type 7) is
            // current.
            try {
                if (data != null) {
                    final SpecialRelationBean selectedRelation = (SpecialRelationBean) data.getParcelableExtra("special_relation");
                    final PropItemBean propItem = getPropForCurrentType();
                    if (selectedRelation == null || propItem == null || currentMallType != 7) {
                        return;
                    }
                    View dialogView = LayoutInflater.from(this).inflate(R.layout.view_special_relation_cancel, null);
                    ImageView avatar1 = dialogView.findViewById(R.id.user_avatar_1);
                    ImageView avatar2 = dialogView.findViewById(R.id.user_avatar_2);
                    ImageLoader.with(this).load(ImageUrls.getFullUrl(selectedRelation.getAvatar())).into(avatar1);
                    ImageLoader.with(this).load(ImageUrls.getFullUrl(selectedRelation.getOtherAvatar())).into(avatar2);
                    TextView tipsText = dialogView.findViewById(R.id.tips);

                    DateFormatUtils.format(selectedRelation.getCreatetime(), "yyyy-MM-dd");

                    // Relation type 1 appends a second warning line below the common cancel hint.
                    if (selectedRelation.getType() == 1) {
                        String messageCouple = StringUtils.formatResourceCurrentLocale(R.string.special_relation_cancel_hint, ResourceUtils.toDisplayText(selectedRelation.getTypeName()), selectedRelation.getCreateTimeFormat());
                        tipsText.setText(StringUtils.formatStringCurrentLocale("%s\n%s", messageCouple, getString(R.string.delete_special_couple_hint)));
                    } else {
                        tipsText.setText(StringUtils.formatResourceCurrentLocale(R.string.special_relation_cancel_hint, ResourceUtils.toDisplayText(selectedRelation.getTypeName()), selectedRelation.getCreateTimeFormat()));
                    }

                    // The positive button shows the price and buys the prop aimed at the other
                    // member of the relation, passing the relation type along.
                    new DialogConfirmNormal.DialogConfirmBuilder()
                            .setContentView(dialogView)
                            .setNeutralVisible(true)
                            .setPositiveButton(StringUtils.formatResourceCurrentLocale(R.string.special_relation_cancel_confirm, propItem.getPrice()), v -> purchaseForSpecialRelation(propItem, selectedRelation, v))
                            .build(this)
                            .show();
                }
            } catch (Exception e) {
                // ignored
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Matches the register in onInitView. releaseSoundPools must run before bitmapCaches is
        // set to null because it iterates that list.
        EventBus.getDefault().unregister(this);
        releaseSoundPools();
        soundPools = null;
        if (bitmapCaches != null) {
            bitmapCaches.clear();
        }
        bitmapCaches = null;
        if (viewBinding != null) {
            // Stopping with clearing keeps the header SVGA from drawing after the views are torn
            // down.
            viewBinding.headwearSvga.stopAnimation(true);
        }
        super.onDestroy();
    }

    @Override
    protected void onEvent() {
        viewBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Adapter positions are mirrored first, so the switch below always sees logical
                // order. With 5 tabs, RTL position 0 becomes |0-4| = 4, the special relation tab.
                if (isRtl) {
                    position = Math.abs(position - (pagerAdapter.getCount() - 1));
                }
                // tab order: headwear, mounts, bubble, floating screen, special relation
                switch (position) {
                    case 0:
                        currentMallType = 3;
                        break;
                    case 1:
                        currentMallType = 1;
                        break;
                    case 2:
                        currentMallType = 10;
                        break;
                    case 3:
                        currentMallType = 9;
                        break;
                    case 4:
                        currentMallType = 7;
                        break;
                }
                // Keeps the bottom bar in step with the prop cached for the new tab, or hides it
                // if nothing was picked there yet.
                updatePropView(currentMallType);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });
        // Maps the requested mall type to its logical page, and selectMallPage applies RTL
        // mirroring. A missing extra gives 0, which matches no case and keeps the current tab.
        int pageType = getIntent().getIntExtra("current_page_type", 0);
        switch (pageType) {
            case 1:
                selectMallPage(1);
                break;
            case 3:
                selectMallPage(0);
                break;
            case 7:
                selectMallPage(4);
                break;
            case 9:
                selectMallPage(3);
                break;
            case 10:
                selectMallPage(2);
                break;
        }
        if (mPresenter != null) {
            mPresenter.getSpecialRelationList(AppUtils.getUserId());
        }
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // AnimManager is given initEffectAnimation to call later. The method reference fits
        // because that method returns Kotlin Unit.
        animManager = new AnimManager(this, this::initEffectAnimation);
        if (getIntent() != null) {
            chosenUser = (User) getIntent().getSerializableExtra("chose_user");
        }
        // The My Props entry is shown and wired only when shopping for oneself.
        if (chosenUser == null) {
            viewBinding.propOfMine.setVisibility(View.VISIBLE);
            viewBinding.propOfMine.setOnClickListener(this::openMyPropList);
        }
        isStatusBarTransparent = true;
        initCustomToolbar(viewBinding.toolbar);
        viewBinding.toolbar.setNavigationIcon(R.drawable.icon_arrow_left_white);

        // create tabs
        Bundle headwearArgs = new Bundle();
        headwearArgs.putInt("mall_type", 3);
        Bundle mountsArgs = new Bundle();
        mountsArgs.putInt("mall_type", 1);
        Bundle relationTagArgs = new Bundle();
        relationTagArgs.putInt("mall_type", 7);
        Bundle floatingScreenArgs = new Bundle();
        floatingScreenArgs.putInt("mall_type", 9);
        Bundle bubbleArgs = new Bundle();
        bubbleArgs.putInt("mall_type", 10);

        // Tab order is headwear, mounts, bubble, floating screen, special relation. The position
        // switch in onEvent, the page indexes passed to selectMallPage and getSelectedFragmentProp
        // all assume this order, so change them together.
        FragmentPagerItems.Creator creator = FragmentPagerItems.with(this).add(R.string.mall_headwear, PropMallFragment.class, headwearArgs).add(R.string.mall_mounts, PropMallFragment.class, mountsArgs).add(R.string.mall_bubble, PropMallFragment.class, bubbleArgs).add(R.string.mall_floating_screen, PropMallFragment.class, floatingScreenArgs).add(R.string.special_relation_tag, PropMallFragment.class, relationTagArgs);

        pagerAdapter = new RtlFragmentPagerAdapter(getSupportFragmentManager(), creator.create());

        viewBinding.viewPager.setAdapter(pagerAdapter);
        viewBinding.tabLayout.setViewPager(viewBinding.viewPager);

        if (isRtl) {
            // In RTL the last adapter index holds logical page 0, so the pager opens on the
            // headwear tab that currentMallType starts at.
            viewBinding.viewPager.setCurrentItem(pagerAdapter.getCount() - 1);
        }

        if (chosenUser != null) {
            ImageLoader.with(this).load(chosenUser.getAvatar()).into(viewBinding.userAvatar);
        } else {
            ImageLoader.with(this).load(ImageUrls.getFullUrl(AppUtils.getUserAvatar())).into(viewBinding.userAvatar);
        }
        // onPropEvents receives events only between this register and the unregister in onDestroy.
        EventBus.getDefault().register(this);
        // Zero loops makes the header SVGA repeat without end. Clearing after stop removes its
        // last frame when a new decode stops it.
        viewBinding.headwearSvga.setLoops(0);
        viewBinding.headwearSvga.setClearsAfterStop(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Id 1 is the item that onPrepareOptionsMenu adds, and it opens the special relationship
        // rule page. The call still falls through to super.
        if (itemId == 1) {
            WebViewActivity.startWithTitle(this, H5Constants.getSPECIAL_RELATIONSHIP_RULE(), "");
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Runs on every menu preparation and adds the item only when it is not already present.
        if (menu.findItem(1) == null) {
            MenuItem menuItem = menu.add(Menu.NONE, 1, 0, "");
            menuItem.setIcon(R.drawable.icon_description);
            menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPropEvents(PropEvent event) {
        // Action 1 stores a picked prop by type and redraws the bar. Action 2 plays the prop's
        // SVGA as a large effect. Action 3 stores a headwear and opens its preview over the
        // avatar.
        switch (event.getAction()) {
            case 1:
                if (event.getType() == 3) {
                    headwearProp = event.getProp();
                } else if (event.getType() == 1) {
                    mountsProp = event.getProp();
                } else if (event.getType() == 4) {
                    niceNumberProp = event.getProp();
                } else if (event.getType() == 7) {
                    specialProp = event.getProp();
                } else if (event.getType() == 9) {
                    floatingScreenProp = event.getProp();
                } else if (event.getType() == 10) {
                    bubbleProp = event.getProp();
                }
                // Runs even when the type matched no field. In that case updatePropView finds no
                // bean for an unknown type and hides the bar.
                updatePropView(event.getType());
                break;
            case 2:
                // Only props with a non-empty SVGA URL are played.
                if (event.getProp() != null && !event.getProp().getSvga().isEmpty()) {
                    showBigEffect(event.getProp().getSvga());
                }
                break;
            case 3:
                headwearProp = event.getProp();
                showHeadwearPreview();
                break;
            default:
                break;
        }
    }

    @Override
    public void purchaseProps(int type, PropItemBean item, String toUserId) {
        // Presenter callback after a successful purchase. It marks the result OK for the caller,
        // zeroes MineFragment.lastBackpackFetchTime and hides the loading HUD.
        setResult(Activity.RESULT_OK);
        MineFragment.lastBackpackFetchTime = 0L;
        dismiss();
        // A gift is a non-empty toUserId different from the current user; anything else counts as
        // buying for oneself.
        if (toUserId != null && !toUserId.isEmpty() && !AppUtils.getUserId().equals(toUserId)) {
            ToastUtils.showToast(this, R.string.mall_purchase_give);
            if (type == 7) {
                // After a special relation prop is given, a one-to-one chat with the recipient
                // opens.
                IMManager.Companion.getINSTANCE().startC2CChat(this, toUserId, "");
            }
        } else {
            ToastUtils.showToast(this, R.string.mall_purchase_success);
            long count;
            // Own purchases are saved locally so they are in use at once. Headwear and mount go
            // through LevelBadgeUtils, and a special relation posts PropRefreshEvent(7). Floating
            // screen and other types store nothing here.
            switch (type) {
                case 3: {
                    BackPacket backPacket = new BackPacket();
                    backPacket.setProp_show(item.getShop_show());
                    backPacket.setSvga(item.getSvga());
                    LevelBadgeUtils.saveUsingHeadwear(backPacket);
                    break;
                }
                case 7: {
                    EventBus.getDefault().post(new PropRefreshEvent(7));
                    break;
                }
                case 1: {
                    EnterProp enterProp = new EnterProp(item.getProp_name(), item.getSvga());
                    LevelBadgeUtils.saveUsingMount(enterProp);
                    break;
                }
                case 10: {
                    // effective time is in days, stored in seconds
                    count = StringUtils.parseLongSafe(item.getEffective_time());
                    // A value that parses to 0 counts as one day (86400 seconds). For example, "7"
                    // gives 7 * 24 * 3600 = 604800. count is a long, so the product is computed in
                    // long.
                    if (count == 0) count = 1;
                    LevelBadgeUtils.saveUsingBubble(item.getShop_show(), count * 24 * 3600);
                    break;
                }
            }
        }
    }

    @Override
    public void showErrorWithStatus(String errorMessage) {
        dismiss();
        ToastUtils.showToast(this, errorMessage);
    }

    @Override
    public void showGetExpandCard() {
        // Presenter callback. It hides the HUD, then offers the item from the special relation
        // tab's findSpecialTypeFourItem for purchase. If that tab has none, only the error toast
        // shows.
        dismiss();
        final PropItemBean selected = getSelectedFragmentProp();
        if (selected == null) {
            ToastUtils.showToast(this, R.string.special_relation_error3);
        } else {
            ChatRoomDialogs.showConfirmTipsFlag(this, StringUtils.formatResourceCurrentLocale(R.string.confirm_with_gold, selected.getPrice()), getString(R.string.special_relation_error3) + getString(R.string.mall_purchase_hint2), true, msg -> purchaseExpandCard(selected, msg));
        }
    }

    @Override
    protected CommonToolbar setToolbar() {
        // No toolbar from this hook; onInitView sets up the bound toolbar through
        // initCustomToolbar.
        return null;
    }

    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    public void getPropMallList(int type, List<PropItemBean> items, int totalCount) {
    }

    @Override
    public void onLoadListSvga(PropItemBean item, int position) {
    }

    @Override
    public void getHeadwear(int type, List<PropItemBean> items) {
    }

    @Override
    public void getMounts(int type, List<PropItemBean> items) {
    }

    @Override
    public void getSpecial(int type, List<PropItemBean> items) {
    }

    @Override
    public void getNiceNumber(int type, List<PropItemBean> items) {
    }

    // --------------------------------------------------------------------------------------
    // Helper methods
    // --------------------------------------------------------------------------------------

    private PropItemBean getSelectedFragmentProp() {
        // the special relation tab is last, or first when the pages are reversed
        Fragment fragment = pagerAdapter.getPage(isRtl ? 0 : 4);
        // Null when the page at that index is not a PropMallFragment.
        return (fragment instanceof PropMallFragment) ? ((PropMallFragment) fragment).findSpecialTypeFourItem() : null;
    }

    /**
     * Type 4 has no tab here, so it returns null like any other unknown type.
     */
    private PropItemBean getPropForCurrentType() {
        if (currentMallType == 3) return headwearProp;
        else if (currentMallType == 1) return mountsProp;
        else if (currentMallType == 7) return specialProp;
        else if (currentMallType == 9) return floatingScreenProp;
        else if (currentMallType == 10) return bubbleProp;
        return null;
    }

    private void purchasePropForUser(User user, PropItemBean selectedProp, String msg) {
        // The HUD stays up until the purchaseProps or showErrorWithStatus callback dismisses it.
        showHUD(getString(R.string.loading));
        if (mPresenter != null && user != null) {
            mPresenter.purchaseProps(selectedProp, user.getUser_id(), currentMallType, user.getNickname());
        }
    }

    /**
     * Sends the purchase to the other member of the relation, with an empty nickname and the
     * relation type as an extra argument.
     */
    private void purchaseForSpecialRelation(PropItemBean selectedProp, SpecialRelationBean relation, View v) {
        if (mPresenter != null) {
            mPresenter.purchaseProps(selectedProp, relation.getOtherId(), currentMallType, "", relation.getType());
        }
    }

    private Unit initEffectAnimation() {
        // AnimVisibilityCallback shows the container while an effect is shown and hides it
        // afterwards.
        animManager.bindEffectView(viewBinding.effectContainer, new AnimVisibilityCallback(this));
        return Unit.INSTANCE;
    }

    private void openMyPropList(View v) {
        startActivity(new Intent(this, PropOfMyActivity.class));
    }

    private void purchaseProp(int type, PropItemBean item, String msg) {
        // A special relation item priced 0 is refused with a failure toast before any request is
        // sent.
        if (type == 7 && item.getPriceToDouble() == 0) {
            ToastUtils.showToast(this, R.string.action_failure_tips);
            return;
        }
        showHUD(getString(R.string.loading));
        // Without a chosen user the recipient id is an empty string, which the purchaseProps
        // callback treats as buying for oneself.
        mPresenter.purchaseProps(item, chosenUser == null ? "" : chosenUser.getUser_id(), type, "");
    }

    private void confirmPurchase(int type, PropItemBean item, View v) {
        String title = getString(R.string.sure);
        // The hint differs between buying and giving. Confirming continues to purchaseProp with
        // the same type and item.
        String content = getString(chosenUser == null ? R.string.mall_purchase_hint : R.string.mall_purchase_give_hint);
        ChatRoomDialogs.showConfirmTipsFlag(this, title, content, true, msg -> purchaseProp(type, item, msg));
    }

    private void openBuddyListForPurchase(View v) {
        // Used by the give button of headwear, mounts, bubble and floating screen. The pick
        // returns to onActivityResult, which builds its text from currentMallType.
        UserListCommonActivity.startForResult(this, "buddy_list", false);
    }

    private void openBuddyListForGift(View v) {
        // Used for special relation items of special type 1, 2 or 3. The pick lands in the type 7
        // case of onActivityResult.
        UserListCommonActivity.startForResult(this, "buddy_list", false);
    }

    private void showGiftTips(View v) {
        // Used for special type 5, which only shows a tip and starts no purchase.
        ToastUtils.showToast(this, R.string.gift_send_message_tips_default);
    }

    private void openSpecialRelationPicker(View v) {
        // Used for special type 6. The picked relation returns under 4354 and is handled by the
        // else branch of onActivityResult.
        Intent intent = new Intent(this, SpecialRelationActivity.class);
        startActivityForResult(intent, 4354);
    }

    private void purchaseExpandCard(PropItemBean selected, String msg) {
        // Same zero-price guard as purchaseProp. The purchase is for oneself, using the current
        // tab's type.
        if (selected.getPriceToDouble() == 0) {
            ToastUtils.showToast(this, R.string.action_failure_tips);
            return;
        }
        showHUD(getString(R.string.loading));
        mPresenter.purchaseProps(selected, "", currentMallType, "");
    }

    private void dismissPropPreview(View v) {
        // Tap handler on the preview overlay. It hides the overlay and stops the preview SVGA,
        // clearing its frame.
        viewBinding.effectHeadAvatar.setVisibility(View.GONE);
        viewBinding.preHeadwearSvga.stopAnimation(true);
    }

    /**
     * Redraws the bottom bar for one mall type from its cached prop. Type 3 also refreshes the
     * header: an SVGA URL is decoded asynchronously into headwearSvga, and otherwise the static
     * shop image is loaded.
     */
    private void updatePropView(int type) {
        PropItemBean bean = null;
        if (type == 3) {
            bean = headwearProp;
            if (bean != null) {
                if (!bean.getSvga().isEmpty()) {
                    // The static image is cleared and the running animation stopped first, so
                    // nothing stale shows while the new file decodes.
                    viewBinding.headwear.setImageDrawable(null);
                    viewBinding.headwearSvga.stopAnimation(true);
                    SVGAParser parser = new SVGAParser(getApplicationContext());
                    try {
                        // A malformed URL is only logged, and the header stays empty.
                        parser.decodeFromURL(new URL(bean.getSvga()), overlaySvgaCallback);
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }
                } else {
                    viewBinding.headwearSvga.stopAnimation(true);
                    ImageLoader.with(this).load(bean.getShop_show()).into(viewBinding.headwear);
                }
            }
        } else if (type == 1) {
            bean = mountsProp;
        } else if (type == 4) {
            bean = niceNumberProp;
        } else if (type == 7) {
            bean = specialProp;
        } else if (type == 9) {
            bean = floatingScreenProp;
        } else if (type == 10) {
            bean = bubbleProp;
        }

        if (bean == null) {
            // No pick on this tab yet, so the whole bar is hidden.
            viewBinding.bottomLayout.layout.setVisibility(View.GONE);
        } else {
            // bean is reassigned above and so is not effectively final; this copy lets the click
            // lambdas capture it.
            PropItemBean selectedBean = bean;
            // Defaults are the buy label and confirmPurchase. The branches below override them for
            // gifting and special items.
            viewBinding.bottomLayout.buy.setText(R.string.mall_buy);
            viewBinding.bottomLayout.buy.setOnClickListener(v -> confirmPurchase(type, selectedBean, v));
            // With a chosen user, the single button gives to that user. Without one, buy is for
            // oneself and a separate give button opens the buddy list. The cost shows both price
            // and effective time.
            if (type == 3 || type == 1 || type == 9 || type == 10) {
                if (chosenUser != null) {
                    viewBinding.bottomLayout.give.setVisibility(View.GONE);
                    viewBinding.bottomLayout.buy.setText(R.string.mall_give);
                    viewBinding.bottomLayout.buy.setBackground(ResourceCompat.getDrawableCompat(this, R.drawable.bg_mall_btn_buy2));
                }else{
                    viewBinding.bottomLayout.give.setVisibility(View.VISIBLE);
                    viewBinding.bottomLayout.buy.setBackground(ResourceCompat.getDrawableCompat(this, R.drawable.bg_mall_btn_buy));
                    viewBinding.bottomLayout.give.setOnClickListener(this::openBuddyListForPurchase);
                }
                viewBinding.bottomLayout.propCost.setText(StringUtils.formatResourceCurrentLocale(R.string.mall_cost, bean.getPrice(), bean.getEffective_time()));
            } else if (type == 7) {
                viewBinding.bottomLayout.give.setVisibility(View.GONE);
                viewBinding.bottomLayout.buy.setBackground(ResourceCompat.getDrawableCompat(this, R.drawable.bg_mall_btn_buy2));
                // Special types 1, 2, 3, 5 and 6 replace the buy click with a give flow. Any other
                // special type keeps the buy label and confirmPurchase.
                switch (bean.getSpecialType()) {
                    case 1:
                    case 2:
                    case 3:
                        viewBinding.bottomLayout.buy.setText(R.string.mall_give);
                        viewBinding.bottomLayout.buy.setOnClickListener(this::openBuddyListForGift);
                        break;
                    case 5:
                        viewBinding.bottomLayout.buy.setText(R.string.mall_give);
                        viewBinding.bottomLayout.buy.setOnClickListener(this::showGiftTips);
                        break;
                    case 6:
                        viewBinding.bottomLayout.buy.setText(R.string.mall_give);
                        viewBinding.bottomLayout.buy.setOnClickListener(this::openSpecialRelationPicker);
                        break;
                }
                viewBinding.bottomLayout.propCost.setText(StringUtils.formatResourceCurrentLocale(R.string.mall_cost_number, bean.getPrice()));
            } else {
                // Nice number and any other type are buy only, priced without a duration.
                viewBinding.bottomLayout.give.setVisibility(View.GONE);
                viewBinding.bottomLayout.buy.setBackground(ResourceCompat.getDrawableCompat(this, R.drawable.bg_mall_btn_buy2));
                viewBinding.bottomLayout.propCost.setText(StringUtils.formatResourceCurrentLocale(R.string.mall_cost_number, bean.getPrice()));
            }
            viewBinding.bottomLayout.layout.setVisibility(View.VISIBLE);
        }
    }

    private void releaseSoundPools() {
        // Each pool's load listener is cleared before release, and null entries are skipped.
        if (soundPools == null) return;
        for (SoundPool pool : soundPools) {
            if (pool == null) continue;
            pool.setOnLoadCompleteListener(null);
            pool.release();
            ToastUtils.log("PropMallActivity", "soundPoos_release2");
        }
        // Each cached bitmap map is emptied after the pools are released.
        for (HashMap<String, Bitmap> bitmap2 : bitmapCaches) {
            bitmap2.clear();
        }
    }

    /**
     * Static with a WeakReference, so a pending decode does not hold a finished activity. The
     * result is dropped when the activity or its binding is gone.
     */
    private static class OverlaySvgaCallback implements SVGAParser.ParseCompletion {
        WeakReference<PropMallActivity> activityRef;

        private OverlaySvgaCallback(PropMallActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onComplete(SVGAVideoEntity videoItem) {
            if (activityRef != null && activityRef.get() != null && activityRef.get().viewBinding != null) {
                SVGADrawable drawable = new SVGADrawable(videoItem);
                activityRef.get().viewBinding.headwearSvga.setImageDrawable(drawable);
                // Works with setLoops(0) from onInitView, so the decoded header keeps looping.
                activityRef.get().viewBinding.headwearSvga.startAnimation();
            }
        }

        @Override
        public void onError() {
        }
    }

    /**
     * Created with the activity, and one instance is reused for every header decode.
     */
    private OverlaySvgaCallback overlaySvgaCallback = new OverlaySvgaCallback(this);

    /**
     * Same pattern as OverlaySvgaCallback, but it draws into the preview overlay's
     * preHeadwearSvga.
     */
    private static class PreviewSvgaCallback implements SVGAParser.ParseCompletion {
        WeakReference<PropMallActivity> activityRef;

        private PreviewSvgaCallback(PropMallActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onComplete(SVGAVideoEntity videoItem) {
            if (activityRef != null && activityRef.get() != null && activityRef.get().viewBinding != null) {
                SVGADrawable drawable = new SVGADrawable(videoItem);
                activityRef.get().viewBinding.preHeadwearSvga.setImageDrawable(drawable);
                activityRef.get().viewBinding.preHeadwearSvga.startAnimation();
            }
        }

        @Override
        public void onError() {
        }
    }

    private PreviewSvgaCallback previewSvgaCallback = new PreviewSvgaCallback(this);

    /**
     * Takes a logical page index and mirrors it in RTL. For example, page 1 with 5 tabs becomes
     * |1-4| = 3.
     */
    private void selectMallPage(int page) {
        if (isRtl) {
            int totalCount = pagerAdapter.getCount() - 1;
            int rtlPage = Math.abs(page - totalCount);
            viewBinding.viewPager.setCurrentItem(rtlPage);
        } else {
            viewBinding.viewPager.setCurrentItem(page);
        }
    }

    private void showBigEffect(String svgaUrl) {
        // Null or empty URLs are ignored, so AnimManager never gets an effect without a file.
        if (svgaUrl == null || svgaUrl.isEmpty()) return;
        // Uses the chosen user's avatar when giving, otherwise the current user's.
        String avatarUrl = chosenUser == null ? AppUtils.getUserAvatar() : chosenUser.getAvatar();
        BigEffect bigEffect = new BigEffect(svgaUrl, avatarUrl, null);
        animManager.play(bigEffect, true);
    }

    /**
     * Opens the preview overlay with the matching avatar and the stored headwear. It uses the same
     * SVGA-or-image choice as updatePropView, but on the preview views and previewSvgaCallback.
     * With no stored headwear, only the avatar is shown.
     */
    private void showHeadwearPreview() {
        viewBinding.effectHeadAvatar.setVisibility(View.VISIBLE);
        viewBinding.effectHeadAvatar.setOnClickListener(this::dismissPropPreview);

        if (chosenUser != null) {
            ImageLoader.with(this).load(chosenUser.getAvatar()).into(viewBinding.preAvatar);
        } else {
            ImageLoader.with(this).load(ImageUrls.getFullUrl(AppUtils.getUserAvatar())).into(viewBinding.preAvatar);
        }

        if (headwearProp != null) {
            if (!headwearProp.getSvga().isEmpty()) {
                viewBinding.preHeadwear.setImageDrawable(null);
                viewBinding.preHeadwearSvga.stopAnimation(true);
                SVGAParser parser = new SVGAParser(getApplicationContext());
                try {
                    parser.decodeFromURL(new URL(headwearProp.getSvga()), previewSvgaCallback);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
            } else {
                viewBinding.preHeadwearSvga.stopAnimation(true);
                ImageLoader.with(this).load(headwearProp.getShop_show()).into(viewBinding.preHeadwear);
            }
        }
    }
}
