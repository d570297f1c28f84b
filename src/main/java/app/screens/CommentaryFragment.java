/*
 * Builds a tabbed commentary screen from the launch bundle. It shows ads, sizes the toolbar
 * against a 1280x720 reference and puts the local and visitor team names in the title. It then
 * backs a ViewPager2 with InningsPagerAdapter, which reads the shared tabNames array.
 * TabLayoutMediator links tabs to pages through TabListener. An optional NO index jumps to a page
 * after a short delay, and CommentaryPageChangeListener sees later page changes. tabNames must be
 * filled before the adapter is set, since both the page count and each page's label come from it.
 */
package app.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.elmetec.team.cricket.fantasy.R;

import app.ads.AdFragment;
import app.binding.TabsBinding;
import app.match.ui.PlayerListFragment;

/**
 * Tabs come from the "NAME" string in the "DATA" bundle of getActivity().getIntent(). Each
 * underscore-separated segment becomes one PlayerListFragment page.
 */
public class CommentaryFragment extends AdFragment {

    public static final int defaultTab = 0;
    public TabsBinding binding;
    public String [] tabNames;

    @Override
    public final View onCreateView(LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {
        binding = (TabsBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_series, container, false);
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

        // Height is 85 px per 1280 px of screen height, multiplied before dividing to keep
        // precision: a 1920-tall screen gives 1920*85/1280 = 127.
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
        // Side margins are 15 px per 720 px of width, so a 1080-wide screen gives 22 after integer
        // division.
        backButtonLayoutParams.rightMargin = backButtonLayoutParams.leftMargin = config.screenWidth*15/720;

        binding.toolbar.back.setLayoutParams(backButtonLayoutParams);

        // scale toolbar title text
        config.scaleTextView(binding.toolbar.title, 30);

        binding.toolbar.back.setOnClickListener(new NavigateUpListener(this));

        binding.toolbar.title.setText("" + config.matchParser.localTeam.name + " vs " + config.matchParser.visitorTeam.name);

        // toolbar

        Bundle bundle = getActivity().getIntent().getExtras().getBundle("DATA");

        String temp = bundle.getString("NAME");

        // "A_B_C" gives three tabs. An empty NAME gives one empty tab, because "".split returns a
        // single empty string. A missing NAME throws NullPointerException here.
        tabNames = temp.split("_");

        // Three or more tabs scroll. One or two share the width as fixed tabs.
        if(tabNames.length > 2){
            binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }
        else {
            binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        }

        binding.progressBar.setVisibility(View.GONE);

        binding.pager.setVisibility(View.VISIBLE);

        binding.tabLayout.setVisibility(View.VISIBLE);

        InningsPagerAdapter adapter = new InningsPagerAdapter(getActivity());

        binding.pager.setAdapter(adapter);

        TabLayoutMediator mediator = new TabLayoutMediator(binding.tabLayout, binding.pager,
                new TabListener(this));

        mediator.attach();

        try {

            // getInt returns 0 when NO is absent, so only a positive index jumps to a page.
            int x = bundle.getInt("NO");

            if(x > 0){

                // The 100 ms delay runs PageSelector after the adapter and mediator above are in
                // place.
                binding.pager.postDelayed(new PageSelector(this, x), 100L);

            }

        }
        catch (Exception e){

            e.printStackTrace();

        }

        binding.pager.registerOnPageChangeCallback(new CommentaryPageChangeListener(this));
    }

    public final class InningsPagerAdapter extends FragmentStateAdapter {

        public InningsPagerAdapter(FragmentActivity fragment) {

            super(fragment);

        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {

            // Page positions index tabNames directly, but the ID handed to the page is 1-based:
            // position 0 gets ID 1.
            String temp = tabNames[position];

            Fragment fragment = new PlayerListFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("ID", position + 1);
            bundle.putString("NAME", temp);
            fragment.setArguments(bundle);

            return fragment;

        }

        @Override
        public int getItemCount() {
            // The same array sizes the pager and labels the tabs, so the two always agree.
            return tabNames.length;
        }
    }
}
