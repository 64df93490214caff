/*
 * Click callback for grouped lists, giving the group's index and the item's index within that
 * group.
 */
package ZenleNix.View.GroupRecycler;

public interface GroupOnItemClickListener {
    void OnGroupItemClick(int groupPosition, int itemPosition);
}
