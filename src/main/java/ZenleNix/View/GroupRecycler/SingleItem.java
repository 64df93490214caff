/*
 * Immutable holder of one title for a row of the grouped list.
 */
package ZenleNix.View.GroupRecycler;

public class SingleItem {
    private String title;

    public SingleItem(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
