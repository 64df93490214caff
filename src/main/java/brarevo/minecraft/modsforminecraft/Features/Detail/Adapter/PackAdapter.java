/*
 * Lists Pack entries as custom_listview_addon rows with a name, formatted date and checkbox. Each
 * checkbox is mirrored into the static ManageFragment.chkArray at its row's position. Rows read
 * chkArray back when built, so ticks survive redraws as long as chkArray has a slot for every
 * position.
 */
package brarevo.minecraft.modsforminecraft.Features.Detail.Adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import brarevo.minecraft.modsforminecraft.Features.ManageItem.ManageFragment;
import brarevo.minecraft.modsforminecraft.Model.Pack;
import brarevo.minecraft.modsforminecraft.R;

public class PackAdapter extends BaseAdapter {
	private Activity mActivity;
	private List<Pack> data;
	private LayoutInflater inflater = null;

	public PackAdapter(Activity activity, List<Pack> data) {
		mActivity = activity;
		this.data = data;
		inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public int getCount() {
		return data.size();
	}

	public Pack getItem(int position) {
		return data.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	/**
	 * Each call inflates a new row, so its checkbox starts unchecked and only chkArray carries the
	 * selection.
	 */
	public View getView(final int position, View convertView, ViewGroup parent) {
		View itemView = inflater.inflate(R.layout.custom_listview_addon, null);
		final Pack pack = data.get(position);
		TextView txtName = (TextView) itemView.findViewById(R.id.txtName);
		TextView txtDate = (TextView) itemView.findViewById(R.id.txtDate);
		final CheckBox cbAddon = (CheckBox) itemView.findViewById(R.id.cbAddon);

		// Keep the shared selection state in sync with the checkbox
		cbAddon.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
				// The listener captures this row's position, so a tick stores true and an untick
				// stores false in exactly that slot of chkArray.
				if (cbAddon.isChecked()) {
					ManageFragment.chkArray.set(position, true);
				} else {
					ManageFragment.chkArray.set(position, false);
				}
			}
		});

		txtName.setText(pack.getName());
		Date date = pack.getDate();
		// Same day/month/year 24-hour pattern as the world list; a null date makes format throw.
		SimpleDateFormat formater = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
		String fileDate = formater.format(date);

		txtDate.setText(fileDate);

		// The listener is already attached, so restoring a tick here also writes true back into
		// chkArray. A null or false slot leaves the box unchecked, and chkArray needs at least
		// position plus one entries or get throws.
		if (ManageFragment.chkArray.get(position) != null) {
			if (ManageFragment.chkArray.get(position)) {
				cbAddon.setChecked(true);
			}
		}

		return itemView;
	}
}
