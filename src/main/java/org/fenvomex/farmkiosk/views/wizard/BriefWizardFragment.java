/*
 * Renders one page of the introductory wizard, with content chosen by the page index. newInstance
 * stores that index in the fragment's arguments, onCreate reads it back, and onCreateView fills
 * the title and text lines for it. Page 0 gets a one-paragraph welcome naming the app, and every
 * other index gets the same three-paragraph page.
 */
package org.fenvomex.farmkiosk.views.wizard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

import org.fenvomex.farmkiosk.R;
import org.fenvomex.farmkiosk.application.projects.font.MaterialDesignIconsTextView;
import com.flaviofaria.kenburnsview.KenBurnsView;
import org.fenvomex.farmkiosk.application.projects.visuals.AnimUtil;
import org.fenvomex.farmkiosk.application.utils.ActivityHolder;

public class BriefWizardFragment extends Fragment {
    private static final String ARG_POSITION = "position";

    private KenBurnsView mKenBurns;
    private TextView title;
    private TextView text;
    private TextView text2;
    private TextView text3;
    private MaterialDesignIconsTextView icon;

    private int position;

    public static BriefWizardFragment newInstance(int position) {
        BriefWizardFragment f = new BriefWizardFragment();

        Bundle b = new Bundle();
        b.putInt(ARG_POSITION, position);
        // Keeping the index in the arguments lets it survive when the framework recreates the
        // fragment.
        f.setArguments(b);

        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getArguments() is only set when the fragment is built through newInstance; creating it
        // another way makes this line fail.
        position = getArguments().getInt(ARG_POSITION);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_wizard, container, false);
        icon = (MaterialDesignIconsTextView) rootView.findViewById(R.id.wizardIcon);
        title = (TextView) rootView.findViewById(R.id.wizardTitle);
        text = (TextView) rootView.findViewById(R.id.wizardText);
        text2 = (TextView) rootView.findViewById(R.id.wizardText2);
        text3 = (TextView) rootView.findViewById(R.id.wizardText3);
        ActivityHolder.getInstance().viewGroup = container;

        // Only index 0 is special, so indexes 1, 2 and higher all show the same content.
        if (position == 0) {
            title.setText(String.format(getString(R.string.wizard_title_1), "FarmKiosk"));
            text.setText(String.format(getString(R.string.wizard_desc_1), "FarmKiosk"));
            // The extra lines are hidden here and made visible again explicitly in the other
            // branch.
            text2.setVisibility(View.GONE);
            text3.setVisibility(View.GONE);
        } else {
            title.setText(getString(R.string.wizard_title_3));
            text.setText(getString(R.string.wizard_desc_2));
            text2.setText(getString(R.string.wizard_desc_32));
            text2.setVisibility(View.VISIBLE);
            text3.setText(getString(R.string.wizard_desc_33));
            text3.setVisibility(View.VISIBLE);
        }
        mKenBurns = (KenBurnsView) rootView.findViewById(R.id.ken_burns_images);
        mKenBurns.setImageResource(R.color.white);
        // The icon animation receives the title text, so it has to run after the title is chosen
        // above.
        AnimUtil.getInstance().animation(getActivity(), icon, title.getText());
        // ViewCompat.setElevation takes the value in pixels.
        ViewCompat.setElevation(rootView, 50);
        return rootView;
    }
}
