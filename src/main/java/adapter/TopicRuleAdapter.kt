/*
 * Shows rule titles as the groups of an expandable list, with each rule's text as that group's
 * single child; both are read from string resources by group index. Views are bare TextViews,
 * reused when the list offers one.
 */
package adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.TextView
import com.tordaza.wagas.R

/** The topic rules as expandable groups: each rule's title, with its text as the only child. */
class TopicRuleAdapter(private val context: Context) : BaseExpandableListAdapter() {
    /**
     * titles and descs are parallel: a title at index N needs its text at index N, or getChild
     * throws ArrayIndexOutOfBoundsException.
     */
    private val titles = intArrayOf(R.string.topic_rule_title_1)
    private val descs = intArrayOf(R.string.topic_rule_desc_1)

    override fun getGroupCount() = titles.size

    override fun getChildrenCount(groupPosition: Int) = 1

    override fun getGroup(groupPosition: Int): Any = context.getString(titles[groupPosition])

    override fun getChild(groupPosition: Int, childPosition: Int): Any = context.getString(descs[groupPosition])

    override fun getGroupId(groupPosition: Int) = groupPosition.toLong()

    override fun getChildId(groupPosition: Int, childPosition: Int) = childPosition.toLong()

    override fun hasStableIds() = true

    override fun isChildSelectable(groupPosition: Int, childPosition: Int) = false

    /**
     * convertView is reused only when it is a TextView; parent is not used, so a new view gets
     * default layout params.
     */
    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View =
        ((convertView as? TextView) ?: TextView(context)).apply { text = getGroup(groupPosition) as String }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View =
        ((convertView as? TextView) ?: TextView(context)).apply { text = getChild(groupPosition, childPosition) as String }
}
