/*
 * Only a container for the nested OnItemClickListener interface; it keeps no state of its own.
 */
package ZenleNix.View;

import android.view.View;

/**
 * Holds the row click callback the adapters report to, with the row view and its position.
 */
public class RecyclerItemClickListener {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
