/*
 * Loads the fantasy list in the background. It sets up ads and a toolbar with a live icon, shows
 * the loading bar, and starts FantasyListTask with an ActionCallback of kind 2 to receive the
 * result. The icon opens config.scoreScreen through ListClickListener kind 0, and back goes
 * through ListPanelClickListener. Both buttons check isPanelHidden before acting.
 */
package app.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.elmetec.team.cricket.fantasy.R;

import app.ads.AdFragment;
import app.binding.HomeBinding;
import app.livescore.FantasyListTask;
import app.tasks.ActionCallback;

import dream.team.match.live.model.Fantasy;

import java.util.ArrayList;

/**
 * Fantasy list screen. Both the toolbar action and back act only while loaderFrame is GONE.
 */
public class ListFragment extends AdFragment {

    public static final int defaultTab = 0;
    public HomeBinding binding;

    public ArrayList<Fantasy> fantasies = new ArrayList<>();

    public int selectedIndex = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {

        binding = (HomeBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_list, container, false);
        View view = binding.getRoot();

        return view;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);

        try {

            // A null linkUrl throws here. The catch then resets it to "", so later equals checks
            // on it, such as the one in ScoreTabPageListener, do not throw.
            if (config.linkUrl.equals(""))  showInterstitial();

        } catch (Exception e) {

            config.linkUrl = "";
            e.printStackTrace();
        }

        loadBanner(binding.adsView);

        // toolbar start

        int toolbarHeight = config.screenHeight*85/1280;

        LinearLayout.LayoutParams toolbarLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                toolbarHeight
        );

        binding.toolbarInclude.toolbar.setLayoutParams(toolbarLayoutParams);

        // set back button layout
        int backButtonSize = config.screenHeight*50/1280;

        LinearLayout.LayoutParams backButtonLayoutParams = new LinearLayout.LayoutParams(
                backButtonSize,
                backButtonSize
        );
        backButtonLayoutParams.rightMargin = backButtonLayoutParams.leftMargin = config.screenWidth*15/720;

        binding.toolbarInclude.back.setLayoutParams(backButtonLayoutParams);

        // scale toolbar title text
        config.scaleTextView(binding.toolbarInclude.title, 30);

        binding.toolbarInclude.icon.setVisibility(View.VISIBLE);

        binding.toolbarInclude.icon.setImageResource(R.drawable.ic_livee);

        // The icon matches the back button: 50 px per 1280 px of height, so a 1920-tall screen
        // gives 75.
        int nextButtonSize = config.screenHeight*50/1280;

        LinearLayout.LayoutParams nextButtonLayoutParams = new LinearLayout.LayoutParams(
                nextButtonSize,
                nextButtonSize
        );

        nextButtonLayoutParams.leftMargin = nextButtonLayoutParams.rightMargin = config.screenWidth*15/720;
        binding.toolbarInclude.icon.setLayoutParams(nextButtonLayoutParams);

        binding.toolbarInclude.icon.setOnClickListener(new ListClickListener(this, 0));

        // toolbar

        binding.toolbarInclude.back.setOnClickListener(new ListPanelClickListener(this));

        binding.toolbarInclude.title.setText(getResourceString(R.string.fantasy));

        // The loading bar is shown while the task runs.
        binding.loadingBar.setVisibility(View.VISIBLE);

        // Only the constructor is called and no reference is kept, so the ActionCallback is the
        // only route back to this screen.
        new FantasyListTask(new ActionCallback(
                this,
                2
        ));
    }

    /**
     * Only GONE counts as hidden, so an INVISIBLE loaderFrame still blocks the toolbar buttons.
     */
    public final boolean isPanelHidden() {
        return binding.loaderFrame.getVisibility() == View.GONE;
    }
}
