/*
 * Sets up the player search screen: ads, a toolbar titled from a string resource, and a search row
 * whose bar, icon and no-data text are sized against 1280x720 reference dimensions. The progress
 * bar starts hidden. Every text change goes to SearchTextWatcher, which starts the searches. Back
 * goes through SearchBackClickListener to finishWithAd.
 */
package app.screens;

import android.os.Bundle;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.elmetec.team.cricket.fantasy.R;

import app.ads.AdFragment;
import app.binding.SearchListBinding;

public class SearchFragment extends AdFragment {

    public static final int defaultTab = 0;
    public SearchListBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {
        binding = (SearchListBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_search, container, false);
        View view = binding.getRoot();

        return view;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);

        showInterstitial();

        loadBanner(binding.adsView);

        // toolbar start

        int toolbarHeight = config.screenHeight*85/1280;

        LinearLayout.LayoutParams toolbarLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                toolbarHeight
        );

        binding.toolbar.toolbar.setLayoutParams(toolbarLayoutParams);

        // set back button layout
        int backButtonSize = config.screenHeight*50/1280;

        LinearLayout.LayoutParams backButtonLayoutParams = new LinearLayout.LayoutParams(
                backButtonSize,
                backButtonSize
        );
        backButtonLayoutParams.rightMargin = backButtonLayoutParams.leftMargin = config.screenWidth*15/720;

        binding.toolbar.back.setLayoutParams(backButtonLayoutParams);

        // scale toolbar title text
        config.scaleTextView(binding.toolbar.title, 30);

        binding.toolbar.back.setOnClickListener(new SearchBackClickListener(this));

        binding.toolbar.title.setText(getResourceString(R.string.search_player));

        // toolbar

        int linearHeight = config.screenHeight*80/1280;

        // On a 1920x1080 screen the row is 120 px tall, with 22 px above and below and 15 px at
        // each side.
        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                linearHeight
        );

        linearLayoutParams.topMargin = linearLayoutParams.bottomMargin = config.screenHeight*15/1280;

        linearLayoutParams.rightMargin = linearLayoutParams.leftMargin = config.screenWidth*10/720;

        binding.searchLinear.setLayoutParams(linearLayoutParams);

        // Weight 1 lets the search bar take the row width the icon leaves, after a left margin of
        // 20 px per 720 px of width.
        LinearLayout.LayoutParams editTextParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT,
                1
        );

        editTextParams.leftMargin = config.screenWidth*20/720;

        binding.searchBar.setLayoutParams(editTextParams);

        config.scaleTextView(binding.searchBar, 35);
        config.scaleTextView(binding.noDataText, 25);

        // icon layout params

        int iconSize = config.screenHeight*40/1280;

        // The icon is a square 40 px per 1280 px of height, so 60 on a 1920-tall screen.
        LinearLayout.LayoutParams iconLayoutParams = new LinearLayout.LayoutParams(
                iconSize,
                iconSize
        );

        iconLayoutParams.rightMargin = config.screenWidth*10/720;
        iconLayoutParams.leftMargin = config.screenWidth*15/720;

        binding.search.setLayoutParams(iconLayoutParams);

        binding.progressBar.setVisibility(View.GONE);

        TextWatcher textWatcher = new SearchTextWatcher(this);

        // The watcher is attached last, so typing can start a search only after the layout is set.
        binding.searchBar.addTextChangedListener(textWatcher);
    }
}
