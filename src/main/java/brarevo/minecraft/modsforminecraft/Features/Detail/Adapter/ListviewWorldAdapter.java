/*
 * Shows World entries in a ListView, one custom_listview_map row per world with its name,
 * formatted date and capacity. The count and every row read the list passed to the constructor by
 * reference, so changes to that list appear once the ListView redraws.
 */
package brarevo.minecraft.modsforminecraft.Features.Detail.Adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import brarevo.minecraft.modsforminecraft.Model.World;
import brarevo.minecraft.modsforminecraft.R;

public class ListviewWorldAdapter extends BaseAdapter {
	private Activity mActivity;
	private List<World> data;
	private LayoutInflater inflater = null;

	public ListviewWorldAdapter(Activity activity, List<World> data) {
		mActivity = activity;
		this.data = data;
		inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public int getCount() {
		return data.size();
	}

	public World getItem(int position) {
		return data.get(position);
	}

	/**
	 * The position doubles as the id, so an item's id changes whenever items before it are added
	 * or removed.
	 */
	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		// A fresh row is inflated on every call; convertView is not reused.
		View itemView = inflater.inflate(R.layout.custom_listview_map, null);
		TextView txtName = (TextView) itemView.findViewById(R.id.txtName);
		TextView txtDate = (TextView) itemView.findViewById(R.id.txtDate);
		TextView txtCapacity = (TextView) itemView.findViewById(R.id.txtCapacity);
		World world = data.get(position);
		Date date = world.getDate();
		// The pattern gives day/month/year with 24-hour time in the default time zone; a null date
		// makes format throw.
		SimpleDateFormat formater = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
		String fileDate = formater.format(date);
		txtName.setText(world.getName());
		txtDate.setText(fileDate);
		txtCapacity.setText(world.getCapacity());
		return itemView;
	}
}
