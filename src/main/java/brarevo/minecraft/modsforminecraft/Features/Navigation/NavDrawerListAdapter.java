/*
 * Feeds the drawer ListView from a fixed title array, one drawer_list_item row per title, and
 * reuses recycled rows. Only at SIGN_IN_POSITION does getView ask the injected authentication
 * service, showing the logout string in place of the title while isLogin is true.
 */
package brarevo.minecraft.modsforminecraft.Features.Navigation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import javax.inject.Inject;

import brarevo.minecraft.modsforminecraft.R;
import brarevo.minecraft.modsforminecraft.Service.Interface.IAuthenticationService;

/**
 * Rows of the navigation drawer. The sign-in row reads "Log out" while a user is signed in.
 */
public class NavDrawerListAdapter extends BaseAdapter {
    /**
     * Row index 2 is the third title. getItem still returns the array title there, since only
     * getView swaps the text.
     */
    public static final int SIGN_IN_POSITION = 2;
    /**
     * Nothing in this class sets this field, so it must be assigned before the sign-in row is
     * drawn or isLogin is called.
     */
    @Inject
    public IAuthenticationService authenticationService;
    private Context context;
    private String[] titles;

    public NavDrawerListAdapter(Context context, String[] titles) {
        this.context = context;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Object getItem(int position) {
        return titles[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public boolean isLogin() {
        return authenticationService.isLogin();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.drawer_list_item, parent, false);
        }
        TextView title = (TextView) convertView.findViewById(R.id.title);
        // The position test comes first, so the service is consulted only for the sign-in row.
        if (position == SIGN_IN_POSITION && isLogin()) {
            title.setText(R.string.logout);
        } else {
            title.setText(titles[position]);
        }
        return convertView;
    }
}
