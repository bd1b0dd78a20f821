/*
 * Binds incoming text messages of several kinds into one bubble layout. It first fills the sender
 * header: rank, VIP-coloured name, bubble background, family, VIP icon, level and medal badges.
 * Then it writes the body according to message_type, with later steps overwriting earlier ones:
 * finger guessing (5), dice (6), gifts (7, 9, 10), then the switch for @mentions (2), seat emoji
 * (110) and game hints (112, 113). It ends with the quote row and the long-press handler. All taps
 * are routed to the optional listeners in the TextMessageListeners payload, and every handler
 * null-checks both the payload and the specific listener.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter.message;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomSeatOperationMessage;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;
import com.lorvofen.liaoba.bean.chatRoom.DynamicEmoji;
import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.lorvofen.liaoba.common.utils.DensityUtils;
import com.lorvofen.liaoba.common.utils.ImageUrls;
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils;
import com.lorvofen.liaoba.common.utils.StringUtils;
import com.lorvofen.liaoba.common.utils.ViewUtils;
import com.stfalcon.chatkit.commons.models.AtUser;
import com.stfalcon.chatkit.messages.MessageHolders;
import com.tordaza.wagas.R;
import app.chat.gift.GiftSpanHelper;
import app.game2.GameTypeResources;

import java.util.ArrayList;

public class ChatRoomCustomIncomingTextMessageViewHolder extends MessageHolders.IncomingTextMessageViewHolder<ChatRoomMessage> {
    private LinearLayout bubble;
    private TextView userName;
    private TextView userLevels;
    private TextView familyText;
    private TextView medalsText;
    private TextView rankText;
    private TextView gameButton;
    private ImageView svipIcon;
    private View rebateGiftView;
    private View rootView;

    /**
     * Quote row shown above the text when the message carries quote text; tapping it reports that
     * text.
     */
    private View quoteView;
    private TextView quoteText;

    public interface RebateListener {
        void onRebate(ChatRoomUser user);
    }

    public interface TalreTorListener {
        void onFingerGuess(ChatRoomUser user, ChatRoomMessage.TalreTor talreTor);
    }

    /**
     * actionType is 1 when the join button is tapped and 2 when the watch button is tapped, as
     * sent by onJoinGameClick and onWatchGameClick.
     */
    public interface GameActionListener {
        void onGameAction(int gameType, int actionType);
    }

    public interface LongClickListener {
        void onLongClick(View v, ChatRoomMessage message);
    }

    public interface QuoteClickListener {
        void onClick(String quote);
    }

    public interface UserClickListener {
        void onUserClick(ChatRoomUser user);
    }

    public interface ViewHolderMarker {
    }
    /**
     * Payload for this holder. Each field is optional, and some of these listener types are shared
     * with the image holder's callbacks.
     */
    public static class TextMessageListeners {
        public GameActionListener gameListener;
        public UserClickListener userListener;
        public TalreTorListener talreTorListener;
        public QuoteClickListener quoteListener;
        public RebateListener rebateListener;
        public LongClickListener longClickListener;
        public ViewHolderMarker markerListener;
    }

    public ChatRoomCustomIncomingTextMessageViewHolder(View itemView, Object payload) {
        super(itemView, payload);
        this.rootView = itemView;
        this.userName = itemView.findViewById(R.id.user_name);
        this.userLevels = itemView.findViewById(R.id.user_levels);
        this.medalsText = itemView.findViewById(R.id.user_medals);
        this.familyText = itemView.findViewById(R.id.text_family);
        this.svipIcon = (ImageView) itemView.findViewById(R.id.icon_svip);
        this.gameButton = (TextView) itemView.findViewById(R.id.chat_room_finger_guessing);
        this.bubble = (LinearLayout) itemView.findViewById(R.id.bubble);
        this.rankText = itemView.findViewById(R.id.user_rank);
        this.rebateGiftView = itemView.findViewById(R.id.rebate_gift);
        quoteView = itemView.findViewById(R.id.view_quote);
        quoteText = itemView.findViewById(R.id.tv_quote);
    }

    /**
     * Returns the formatted hint with no spans added. As a side effect it shows the game button as
     * join, wired to action 1 for this game type. It runs after onBind has hidden the button for
     * non-type-5 messages, so it re-shows the button for type 112.
     */
    private SpannableStringBuilder buildGameCreateHint(int gameType, TextMessageListeners listeners, ChatRoomUser user) {
        String name = GameTypeResources.INSTANCE.getGameName(gameType);
        String text = StringUtils.formatResourceCurrentLocale(R.string.game_create_hint, name);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        if (this.gameButton != null) {
            this.gameButton.setVisibility(View.VISIBLE);
            this.gameButton.setText(R.string.join);
            this.gameButton.setOnClickListener(v -> onJoinGameClick(listeners, gameType, v));
        }
        return spannableStringBuilder;
    }

    /**
     * Same as the create hint, but the button reads watch and sends action 2; used for type 113.
     */
    private SpannableStringBuilder buildGameStartHint(int gameType, TextMessageListeners listeners, ChatRoomUser user) {
        String name = GameTypeResources.INSTANCE.getGameName(gameType);
        String text = StringUtils.formatResourceCurrentLocale(R.string.game_start_hint, name);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        if (this.gameButton != null) {
            this.gameButton.setVisibility(View.VISIBLE);
            this.gameButton.setText(R.string.watch);
            this.gameButton.setOnClickListener(v -> onWatchGameClick(listeners, gameType, v));
        }
        return spannableStringBuilder;
    }

    private static void onJoinGameClick(TextMessageListeners listeners, int gameType, View view) {
        if (listeners != null && listeners.gameListener != null) {
            listeners.gameListener.onGameAction(gameType, 1);
        }
    }

    private static void onWatchGameClick(TextMessageListeners listeners, int gameType, View view) {
        if (listeners != null && listeners.gameListener != null) {
            listeners.gameListener.onGameAction(gameType, 2);
        }
    }

    private static void onAvatarClick(TextMessageListeners listeners, ChatRoomMessage message, View view) {
        if (!(listeners == null || listeners.userListener == null)) {
            listeners.userListener.onUserClick(message.getUser());
        }
    }

    /**
     * The PK button and the tap on the message text (onFingerGuessClick) hand the same user and
     * finger-guessing data to the same listener; only the view that triggers them differs.
     */
    private static void onPkClick(TextMessageListeners listeners, ChatRoomMessage message, View view) {
        if (!(listeners == null || listeners.talreTorListener == null)) {
            listeners.talreTorListener.onFingerGuess(message.getUser(), message.getFinger_guessing());
        }
    }

    private static void onFingerGuessClick(TextMessageListeners listeners, ChatRoomMessage message, View view) {
        if (!(listeners == null || listeners.talreTorListener == null)) {
            listeners.talreTorListener.onFingerGuess(message.getUser(), message.getFinger_guessing());
        }
    }

    private static void onRebateClick(TextMessageListeners listeners, ChatRoomUser user, View view) {
        if (listeners != null && listeners.rebateListener != null) {
            listeners.rebateListener.onRebate(user);
        }
    }

    private static void onQuoteClick(TextMessageListeners listeners, ChatRoomMessage message, View view) {
        if (listeners != null && listeners.quoteListener != null) {
            listeners.quoteListener.onClick(message.getQuoteText());
        }
    }

    /**
     * Always returns true, so the long press is consumed. The holder's root item view is passed as
     * the anchor instead of the text view.
     */
    private boolean onMessageLongClick(TextMessageListeners listeners, ChatRoomMessage message, View view) {
        if (!(listeners == null || listeners.longClickListener == null)) {
            listeners.longClickListener.onLongClick(this.rootView, message);
        }
        return true;
    }

    private void renderAtUsers(TextView contentText, ChatRoomMessage message, TextMessageListeners listeners) {
        String text = message.getText();
        if (!TextUtils.isEmpty(text) && message.getAtUserList() != null && message.getAtUserList().size() != 0) {
            int atTextColor = Color.parseColor("#f96101");
            int backgroundColor = Color.parseColor("#fafe44");
            String currentUserId = ResourceUtils.getUserId();
            // A LinkMovementMethod is needed for ClickableSpan taps to reach onClick; without it
            // the mentions render but ignore taps.
            contentText.setMovementMethod(LinkMovementMethod.getInstance());
            SpannableString spannableString = new SpannableString(text);
            int index = 0;
            for (final AtUser atUser : message.getAtUserList()) {
                String[] values = {atUser.getUserId(), atUser.getUserName()};
                // Entries whose id or user name hasEmpty reports as empty are skipped. The tag
                // itself is built from getName, while the click and the check use the id and
                // getUserName.
                if (!ResourceUtils.hasEmpty(values)) {
                    String tag = "@" + atUser.getName();
                    int start = text.indexOf(tag, index);
                    int end = start + tag.length();
                    // If the tag was not found, start is -1 and the cursor resets to 0 so later
                    // names are searched from the start.
                    if (start < 0 || index > end) {
                        index = 0;
                    } else {
                        index = end;
                    }
                    // This guard rejects a missing tag and any range outside the text, so setSpan
                    // never gets invalid offsets.
                    if (start >= 0 && end >= 0 && start < text.length() && end <= text.length()) {
                        // Only mentions of the signed-in user's id get the background highlight;
                        // every valid mention gets the coloured clickable span. Flag 33 is
                        // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
                        if (currentUserId.equals(atUser.getId())) {
                            spannableString.setSpan(new BackgroundColorSpan(backgroundColor), start, end, 33);
                        }
                        spannableString.setSpan(new ClickableSpan() {
                            @Override // android.text.style.ClickableSpan
                            public void onClick(View widget) {
                                if (!(listeners == null || listeners.userListener == null)) {
                                    // The tapped mention is reported as a new ChatRoomUser built
                                    // from the AtUser's id and user name, with an empty third
                                    // argument.
                                    listeners.userListener.onUserClick(new ChatRoomUser(atUser.getId(), atUser.getUserName(), ""));
                                }
                            }

                            @Override // android.text.style.ClickableSpan, android.text.style.CharacterStyle
                            public void updateDrawState(TextPaint ds) {
                                super.updateDrawState(ds);
                                // Drops the default link underline and applies the mention colour;
                                // super runs first so the other paint settings still come from the
                                // base class.
                                ds.setUnderlineText(false);
                                ds.setColor(atTextColor);
                            }
                        }, start, end, 33);
                    }
                }
            }
            contentText.setText(spannableString);
        }
    }

    /**
     * Renders the result of a seat emoji operation. A null operation or a result with neither
     * local images nor an emoji URL clears the text.
     */
    private void renderSeatOperation(TextView contentText, ChatRoomSeatOperationMessage operationMessage) {
        if (operationMessage == null) {
            contentText.setText("");
            return;
        }
        // Local result images take priority. The remote emoji URL is used only when this list is
        // null or empty.
        ArrayList<Integer> images = DynamicEmoji.getResultImages(operationMessage.getEmoji_type(), operationMessage.getNum_result());
        if (images == null || images.size() == 0) {
            if (!TextUtils.isEmpty(operationMessage.getEmoji_url())) {
                if (this.imageLoader != null) {
                    // Loads the remote emoji sized 150 into the text view at a 50dp display size.
                    // If there is no imageLoader, the text is left as it was.
                    this.imageLoader.loadTextImage(contentText,
                            ImageUrls.withSize(operationMessage.getEmoji_url(), 150),
                            "", DensityUtils.dp2px(50.0f)
                    );
                }
            } else {
                contentText.setText("");
            }
        } else {
            GiftSpanHelper.setDrawableRow(contentText, "", images);
        }
    }

    @Override
    public void onBind(ChatRoomMessage message) {
        super.onBind(message);
        ChatRoomUser user = message.getUser();
        TextMessageListeners listeners = (TextMessageListeners) this.payload;
        this.userAvatar.setOnClickListener(v -> onAvatarClick(listeners, message, v));
        // A rank of 0 or below hides the rank label; positive ranks are shown as plain numbers.
        if (user.getUser_rank() > 0) {
            rankText.setVisibility(View.VISIBLE);
            rankText.setText(String.valueOf(user.getUser_rank()));
        } else {
            rankText.setVisibility(View.GONE);
        }
        if (this.userName != null) {
            this.userName.setText(message.getUser().getName());
            this.userName.setTextColor(LevelBadgeUtils.getVipColorIfActive(user.getVip(), user.getVip_time(), R.color.white));
        }
        int bubbleRes = LevelBadgeUtils.getRoomBubbleRes(user.getVip(), user.getVip_time());
        // The VIP-based bubble resource is always set first. It stays as the background when the
        // user has no custom bubble URL, and it is also passed to loadBubble alongside that URL.
        this.bubble.setBackgroundResource(bubbleRes);
        if (!TextUtils.isEmpty(user.getBubble_url()) && this.imageLoader != null) {
            this.imageLoader.loadBubble(this.bubble, user.getBubble_url(), bubbleRes);
        }
        // The family name must be non-null, since isEmpty is called on it directly.
        if (!user.getFamily_name().isEmpty()) {
            familyText.setVisibility(View.VISIBLE);
            familyText.setText(user.getFamily_name());
        } else {
            familyText.setVisibility(View.GONE);
        }
        LevelBadgeUtils.setVipIcon(this.svipIcon, user.getSVIP());
        if (this.userLevels != null) {
            LevelBadgeUtils.setLevelBadgeText(this.userLevels, user.getWealth_level(), user.getCharm_level(), user.getIs_nice_number(), user.getVip(), user.getVip_time());
        }
        if (this.medalsText != null) {
            LevelBadgeUtils.setNobleBadgeText(this.medalsText, user.getMedals(), user.getVip(), user.getVip_time());
        }
        // This text reset runs only when the layout has the game button. Without that view, the
        // text stays as the base class bound it until the later steps.
        if (this.gameButton != null) {
            // For everything except a type 5 message with guess data, the plain text is restored
            // and any click listener is removed. Otherwise a recycled holder would keep a
            // finger-guess tap from an earlier bind.
            if (message.getMessage_type() != 5 || message.getFinger_guessing() == null) {
                this.gameButton.setVisibility(View.GONE);
                this.text.setText(message.getText());
                this.text.setOnClickListener(null);
                this.text.setClickable(false);
            } else {
                ChatRoomMessage.TalreTor talreTor = message.getFinger_guessing();
                // Step 1 shows a PK button. Any other step hides the button and makes the message
                // text itself tappable. Both paths then render the text with the gift thumbnail
                // and number, passing 23 as the last argument.
                if (talreTor.getStep() == 1) {
                    this.gameButton.setVisibility(View.VISIBLE);
                    this.gameButton.setText("PK");
                    this.gameButton.setOnClickListener(v -> onPkClick(listeners, message, v));
                } else {
                    this.text.setOnClickListener(v -> onFingerGuessClick(listeners, message, v));
                    this.gameButton.setVisibility(View.GONE);
                }
                GiftSpanHelper.setTextWithImageAndNumber(BaseApplication.getApplicationInstance(), this.text, message.getText(), talreTor.getGift_thumb(), talreTor.getGift_number(), 23);
            }
        }
        // Type 6 with a points list replaces the text with a row of dice drawables and no caption.
        if (message.getMessage_type() == 6 && !(message.getDice() == null || message.getDice().getPoints_list() == null)) {
            GiftSpanHelper.setDiceDrawables(this.text, "", message.getDice().getPointDrawables());
        }
        if ((message.getMessage_type() == 7 || message.getMessage_type() == 9 || message.getMessage_type() == 10) && message.getGift() != null) {
            GiftGiveResult giftGiveResult = message.getGift();
            // The trailing "g" is a placeholder character that the animated gift image replaces.
            // For example, if the give-to string is "Gift to" and the accepter is "Bo", the hint
            // is "Gift to Bo \ng" with length 13, and the image spans 12 to 13.
            String contentHint = ResourceUtils.getString(R.string.chat_room_gift_give_to) + " " + giftGiveResult.getAccepter() + " \ng";
            SpannableStringBuilder builder = ViewUtils.animatedSpan(this.text, contentHint, ImageUrls.withSize(giftGiveResult.getGift_url(), 100), contentHint.length() - 1, contentHint.length());
            builder.append(GiftSpanHelper.buildGiftNumberSpan(giftGiveResult.getGift_number()));
            // Colours only the give-to prefix, from 0 to that string's length. The colour string
            // is parsed as ARGB, and flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#fcfac234")), 0, ResourceUtils.getString(R.string.chat_room_gift_give_to).length(), 33);
            this.text.setText(builder);
            // The rebate view appears only on gift messages marked as received. Both else branches
            // hide it, so recycled holders don't keep it.
            if (message.isReceivedGift()) {
                this.rebateGiftView.setVisibility(View.VISIBLE);
                this.rebateGiftView.setOnClickListener(v -> onRebateClick(listeners, user, v));
            } else {
                this.rebateGiftView.setVisibility(View.GONE);
            }
        } else {
            this.rebateGiftView.setVisibility(View.GONE);
        }
        // Runs after the steps above, so for these four types its text replaces whatever was set
        // earlier. Types 112 and 113 also re-show the game button hidden by the type check above.
        switch (message.getMessage_type()) {
            case 2:
                renderAtUsers(this.text, message, listeners);
                break;
            case 110:
                renderSeatOperation(this.text, message.getChatRoomSeatOperationMessage());
                break;
            case 112:
                this.text.setText(buildGameCreateHint(message.getGameType(), listeners, user));
                break;
            case 113:
                this.text.setText(buildGameStartHint(message.getGameType(), listeners, user));
                break;
        }
        // The quote row is shown only for non-empty quote text; otherwise it is hidden so a
        // recycled holder doesn't keep an old quote.
        if (!TextUtils.isEmpty(message.getQuoteText())) {
            this.quoteView.setVisibility(View.VISIBLE);
            this.quoteText.setText(message.getQuoteText());
            this.quoteView.setOnClickListener(v -> onQuoteClick(listeners, message, v));
        } else {
            this.quoteView.setVisibility(View.GONE);
        }
        this.text.setOnLongClickListener(v -> onMessageLongClick(listeners, message, v));
        // Asks for a new layout pass because the text may have changed size through spans, images
        // or drawables during this bind.
        this.text.requestLayout();
    }
}
