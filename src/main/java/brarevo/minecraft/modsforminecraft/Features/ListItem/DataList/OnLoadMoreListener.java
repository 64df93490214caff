/*
 * Callback fired by the list adapters' scroll listeners when the user scrolls within the threshold
 * of the list's end.
 */
package brarevo.minecraft.modsforminecraft.Features.ListItem.DataList;

public interface OnLoadMoreListener {
    void onLoadMore();
}
