/*
 * Turns a list of string maps into ListView rows. getCount and getItem read the list directly, and
 * item ids are just positions. getView inflates language_item only when no recycled row is passed
 * in, then puts the map's KEY_NAME value into tv_title.
 */
package brarevo.minecraft.modsforminecraft.Features.Language;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import brarevo.minecraft.modsforminecraft.R;

/**
 * One language_item row per language, showing its name.
 */
public class LanguageAdapter extends BaseAdapter {
    private Activity activity;
    /**
     * Each map is one language, and only its LanguageFragment.KEY_NAME entry is read here.
     */
    private ArrayList<HashMap<String, String>> data;

    public LanguageAdapter(Activity activity, ArrayList<HashMap<String, String>> data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView still holds the previous row's text, so tv_title is set on every
        // call to overwrite it.
        View view = convertView;
        if (view == null)
            view = activity.getLayoutInflater().inflate(R.layout.language_item, parent, false);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvTitle.setText(data.get(position).get(LanguageFragment.KEY_NAME));
        return view;
    }
}
