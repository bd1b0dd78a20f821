/*
 * Binds the chat room message content layout: a text view, a MessagesList and a RadioGroup with
 * two RadioButtons, all under a ConstraintLayout root. inflate creates the view tree and passes
 * its root to bind, which resolves the five child ids one after another. The first id that yields
 * null ends the search with a NullPointerException naming that id, so no binding is ever returned
 * with a missing view.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stfalcon.chatkit.messages.MessagesList;
import com.tordaza.wagas.R;

public final class MessageContentBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final TextView unreadText;

    @NonNull
    public final MessagesList messagesList;

    /**
     * allRadio and textRadio are looked up from the root independently of typeGroup; bind does not
     * check that they sit inside it.
     */
    @NonNull
    public final RadioButton allRadio;

    @NonNull
    public final RadioButton textRadio;

    @NonNull
    public final RadioGroup typeGroup;

    private MessageContentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView unreadText, @NonNull MessagesList messagesList, @NonNull RadioButton allRadio, @NonNull RadioButton textRadio, @NonNull RadioGroup typeGroup) {
        this.root = rootView;
        this.unreadText = unreadText;
        this.messagesList = messagesList;
        this.allRadio = allRadio;
        this.textRadio = textRadio;
        this.typeGroup = typeGroup;
    }

    public static MessageContentBinding inflate(@NonNull LayoutInflater inflater) {
        return MessageContentBinding.inflate(inflater, null, false);
    }

    public static MessageContentBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout root itself; attachToParent true
        // then adds it to parent, which must not be null.
        View root = inflater.inflate(R.layout.view_chat_room_message_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return MessageContentBinding.bind(root);
    }

    public static MessageContentBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be named in the error.
        int id;
        // Each step sets id before its lookup so a break leaves it naming the view that failed;
        // rg_message_type is checked last, so a layout missing both a button and the group reports
        // the button.
        missingId: {
            id = R.id.message_un_read;
            TextView unreadText = ViewBindings.findChildViewById(rootView, id);
            if (unreadText == null) {
                break missingId;
            }

            id = R.id.messages_list;
            MessagesList messagesList = ViewBindings.findChildViewById(rootView, id);
            if (messagesList == null) {
                break missingId;
            }

            id = R.id.rb_message_type_all;
            RadioButton allRadio = ViewBindings.findChildViewById(rootView, id);
            if (allRadio == null) {
                break missingId;
            }

            id = R.id.rb_message_type_text;
            RadioButton textRadio = ViewBindings.findChildViewById(rootView, id);
            if (textRadio == null) {
                break missingId;
            }

            id = R.id.rg_message_type;
            RadioGroup typeGroup = ViewBindings.findChildViewById(rootView, id);
            if (typeGroup == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if bind was handed a view that is not a
            // ConstraintLayout.
            return new MessageContentBinding((ConstraintLayout) rootView, unreadText, messagesList,
                    allRadio, textRadio, typeGroup);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
