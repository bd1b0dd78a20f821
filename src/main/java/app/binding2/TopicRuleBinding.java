/*
 * Holds the two required views of the topic rule layout: an expandable rule list and a create
 * button. inflate creates the layout unattached, adds it to the parent when attachToParent is
 * true, and passes it to bind. bind finds both views by id or throws, naming the first one
 * missing.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tordaza.wagas.R;

public final class TopicRuleBinding implements androidx.viewbinding.ViewBinding {

    private final ConstraintLayout rootView;

    public final ExpandableListView ruleList;

    public final Button topicCreateButton;

    private TopicRuleBinding(ConstraintLayout rootView, ExpandableListView ruleList,
            Button topicCreateButton) {
        this.rootView = rootView;
        this.ruleList = ruleList;
        this.topicCreateButton = topicCreateButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static TopicRuleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TopicRuleBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_topic_rule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TopicRuleBinding bind(View rootView) {
        int id;
        // id is set before each search, so after a break it names the failing view. For example,
        // if rule_list is absent, the topic_create lookup never runs and the message names
        // rule_list.
        missingId: {
            id = R.id.rule_list;
            ExpandableListView ruleList = (ExpandableListView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ruleList == null) {
                break missingId;
            }

            id = R.id.topic_create;
            Button topicCreateButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (topicCreateButton == null) {
                break missingId;
            }

            // Casting rootView to ConstraintLayout fails with ClassCastException for any other
            // root type, and only after both lookups succeed.
            return new TopicRuleBinding((ConstraintLayout) rootView, ruleList, topicCreateButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
