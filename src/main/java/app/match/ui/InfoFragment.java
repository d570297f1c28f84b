/*
 * Builds the match info screen. onCreateView inflates the fragment_info binding, and
 * onActivityCreated sizes the headers and the two team rows from the config's screen dimensions,
 * giving each row its own click listener. showItems later replaces the list with one key/value row
 * per item and shows the banner ad. Every method after onCreateView reads views through the
 * binding, so none of them may run before it.
 */
package app.match.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.elmetec.team.cricket.fantasy.R;

import java.util.ArrayList;

import app.ads.AdFragment;
import app.binding.KeyValueBinding;
import app.binding.SquadLayoutBase;
import app.data.match.NamedValue;

public class InfoFragment extends AdFragment {

    public SquadLayoutBase binding;

    /**
     * Set to true by showItems once a non-empty list is shown. Nothing here resets it to false,
     * even when a later call gets an empty list.
     */
    public boolean hasItems = false;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_info, container, false);
        return binding.getRoot();
    }

    /**
     * One row is a vertical LinearLayout holding the inflated list_info key/value view followed by
     * a thin divider line.
     */
    public final View createRowView(NamedValue item) {
        LinearLayout rootLayout = new LinearLayout(getActivity());
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        rootLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        KeyValueBinding infoListBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.list_info, null, false);

        LinearLayout.LayoutParams infolp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Multiplying before dividing keeps integer precision. On a 1080x1920 screen this is
        // 15*1920/1280 = 28800/1280 = 22 px.
        infolp.topMargin = infolp.bottomMargin = 15* config.screenHeight /1280;
        infoListBinding.mainLayout.setLayoutParams(infolp);
        infoListBinding.mainLayout.setPadding(20*config.screenWidth /720,0,20*config.screenWidth /720,0);
        infoListBinding.keyText.setPadding(0,0,20*config.screenWidth /720,0);
        config.scaleTextView(infoListBinding.keyText,25);
        config.scaleTextView(infoListBinding.valueText,25);
        // The "" + concatenation shows a null as the text "null" instead of throwing.
        infoListBinding.keyText.setText(""+item.value);
        infoListBinding.valueText.setText(""+item.label);
        rootLayout.addView(infoListBinding.getRoot());

        ImageView lineImage1 = new ImageView(getActivity());
        // Divider height is 2 px at 1280 tall and 1 px at 640. Below 640, integer division gives
        // 0, so the line disappears.
        LinearLayout.LayoutParams li1LayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 2* config.screenHeight /1280);
        lineImage1.setLayoutParams(li1LayoutParams);
        lineImage1.setBackgroundColor(Color.parseColor("#ebebeb"));
        rootLayout.addView(lineImage1);
        return rootLayout;
    }

    public final void showItems(ArrayList<NamedValue> objects) {
        try {
            // Skips all work when the fragment is detached or its activity is closing, so late
            // data does not touch a dead view.
            if (getActivity()!=null && !getActivity().isFinishing()) {
                try {
                    // Clearing first makes repeated calls replace the rows rather than append to
                    // them. A null list throws only after this, leaving the list empty.
                    binding.addView.removeAllViews();
                    if (objects.size() > 0) {
                        hasItems = true;
                        for (int i = 0; i < objects.size(); i++) {
                            NamedValue object = objects.get(i);
                            binding.addView.addView(createRowView(object));
                        }
                    } else {
                        // An empty list hides the info header instead, and the rows stay cleared.
                        binding.infoText.setVisibility(View.GONE);
                    }
                    // The banner is shown with or without items, but not if an earlier step threw.
                    showBannerWithBackground(binding.adFrame);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }


    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);
        // Sizes are scaled from a 720x1280 reference screen.
        LinearLayout.LayoutParams infolp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 50* config.screenHeight /1280);
        infolp.bottomMargin = 10* config.screenHeight /1280;
        infolp.topMargin = 20* config.screenHeight /1280;
        binding.squadText.setLayoutParams(infolp);
        binding.infoText.setLayoutParams(infolp);
        config.scaleTextView(binding.squadText,25);
        config.scaleTextView(binding.infoText,25);
        binding.squadText.setPadding(25* config.screenWidth /720,0,0,0);
        binding.infoText.setPadding(25* config.screenWidth /720,0,0,0);

        // Both team rows share this one LayoutParams object.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 70* config.screenHeight /1280);
        lp.leftMargin = 40* config.screenWidth /720;
        binding.oneCountryLinear.setLayoutParams(lp);
        binding.twoCountryLinear.setLayoutParams(lp);

        // Width and height both use screenHeight, so the arrow stays square on any aspect ratio.
        LinearLayout.LayoutParams playerImageParams = new LinearLayout.LayoutParams(30* config.screenHeight /1280, 30* config.screenHeight /1280);
        playerImageParams.rightMargin = 10* config.screenWidth /720;
        binding.oneCountryArrow.setLayoutParams(playerImageParams);
        binding.twoCountryArrow.setLayoutParams(playerImageParams);

        LinearLayout.LayoutParams li1LayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 2* config.screenHeight /1280);
        binding.liti1Image.setLayoutParams(li1LayoutParams);
        config.scaleTextView(binding.oneCountryName,30);
        config.scaleTextView(binding.twoCountryName,30);
        // config.matchParser must already hold both teams. A null team throws here, and this
        // method has no catch.
        binding.oneCountryName.setText(""+config.matchParser.localTeam.name);
        binding.twoCountryName.setText(""+config.matchParser.visitorTeam.name);
        binding.oneCountryLinear.setOnClickListener(new LocalTeamClickListener(InfoFragment.this));
        binding.twoCountryLinear.setOnClickListener(new VisitorTeamClickListener(InfoFragment.this));
    }
}
