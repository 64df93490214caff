/*
 * Base fragment that keeps the Context it is attached to and, when that Context is an Activity,
 * also keeps it as a FragmentActivity for subclasses; unless overridden it shows the
 * fragment_default layout.
 */
package ZenleNix.View;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import brarevo.minecraft.modsforminecraft.R;

public class FragmentPattern extends Fragment implements  IFragmentPattern{
    protected Context mContext;
    protected FragmentActivity mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // Only an Activity context sets mActivity, so for any other Context it keeps its earlier
        // value, null on a first attach.
        if (context instanceof Activity){
            this.mActivity =(FragmentActivity) context;
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_default,container,false);
        return view;
    }


}
