/*
 * Callback a list adapter calls with the tapped row's position and the data entry shown in that
 * row.
 */
package ZenleNix.Listener;

public interface AdapterOnItemClick {
    void OnClick(int position, Object item);
}
