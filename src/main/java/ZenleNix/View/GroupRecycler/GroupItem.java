/*
 * Data holder for a grouped list: one title and the entries shown under it.
 */
package ZenleNix.View.GroupRecycler;

import java.util.ArrayList;

/**
 * One group row: a header title over a list of single items.
 */
public class GroupItem {
    private String headerTitle;
    /**
     * Kept by reference and never copied, so changes made through the list returned by
     * getListSingleItem show up in this group.
     */
    private ArrayList<Object> listSingleItem;

    public GroupItem(String headerTitle, ArrayList<Object> listSingleItem) {
        this.headerTitle = headerTitle;
        this.listSingleItem = listSingleItem;
    }

    public String getHeaderTitle() {
        return headerTitle;
    }

    public ArrayList<Object> getListSingleItem() {
        return listSingleItem;
    }

    public void setListSingleItem(ArrayList<Object> listSingleItem) {
        this.listSingleItem = listSingleItem;
    }
}
