/*
 * Shows the submit screen and, when its button is clicked, hands Utils.sendEmail a fixed recipient
 * and three string resources. Creating the view also tells the host to show its back icon, so the
 * fragment must live inside a MainActivity or the cast fails.
 */
package brarevo.minecraft.modsforminecraft.Features.Submit;

import ZenleNix.View.FragmentPattern;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import brarevo.minecraft.modsforminecraft.Features.Home.MainActivity;
import brarevo.minecraft.modsforminecraft.R;
import brarevo.minecraft.modsforminecraft.Utils.Utils;

public class SubmitFragment extends FragmentPattern {

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View submitView = inflater.inflate(R.layout.fragment_submit, container, false);
        // Binding wires btnSubmit's clicks to onClick through SubmitFragment_ViewBinding.
        ButterKnife.bind(this, submitView);

        ((MainActivity)getContext()).setBackIcon();

        return submitView;
    }

    @OnClick(R.id.btnSubmit)
    public void onClick(View v) {
      goSubmit();
    }

    private void goSubmit() {
        // Passes the host activity, one recipient and the dialog, subject and content strings, in
        // the order Utils.sendEmail takes them.
        Utils.sendEmail(getActivity(),new String[]{"admin@mail.example"},
                getString(R.string.submit_email_dialog), getString(R.string.submit_email_subject), getString(R.string.submit_email_content));
    }
}
