/*
 * Shared base for list adapters: it holds the context, the list of entries and the click callback,
 * and reports the item count; subclasses create and bind the rows.
 */
package ZenleNix.View;

import ZenleNix.Listener.AdapterOnItemClick;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Adapter over a list of plain Objects; subclasses cast each entry to the type they show.
 */
public abstract class RecycleViewAdapterPattern extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private ArrayList<Object> dataSource;
    /**
     * Public and set by the caller after construction, as TabInfoFragment does for its suggestion
     * row.
     */
    public AdapterOnItemClick adapterOnItemClick;

    public RecycleViewAdapterPattern(Context context, ArrayList<Object> dataSource) {
        this.context = context;
        this.dataSource = dataSource;
    }

    public Context getContext() {
        return context;
    }

    public ArrayList<Object> getDataSource() {
        return dataSource;
    }

    public void setDataSource(ArrayList<Object> dataSource) {
        this.dataSource = dataSource;
        // Swaps the list reference and redraws every row; the old list is left as it was.
        notifyDataSetChanged();
    }

    public void clearDataSource() {
        // Empties the list in place, so any other reference to the same list is emptied too.
        dataSource.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return dataSource == null ? 0 : dataSource.size();
    }
}
