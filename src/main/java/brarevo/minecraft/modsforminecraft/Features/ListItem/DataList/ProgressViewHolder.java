/*
 * Looks up progressBar once in the constructor, so a RecyclerView adapter can show or hide it
 * without searching the row again on every bind.
 */
package brarevo.minecraft.modsforminecraft.Features.ListItem.DataList;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import brarevo.minecraft.modsforminecraft.R;

/**
 * Footer row of the progressbar layout, shown while more items load.
 */
public class ProgressViewHolder extends RecyclerView.ViewHolder {
    public ProgressBar progressBar;

    public ProgressViewHolder(View itemView) {
        super(itemView);
        progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);
    }
}
