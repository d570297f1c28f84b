/*
 * Hosts a pager of ranking pages behind a progress bar. onCreateView inflates the binding.
 * onActivityCreated fills tabTitles, hides the tabs and pager, and starts RankingsTask with a
 * PagerLoadCallback, which attaches a PagerAdapter only if rankings arrived. Each page is a
 * RankingFragment that gets its position through the "TYPE" argument.
 */
package app.match.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.elmetec.team.cricket.fantasy.R;

import app.ads.AdFragment;
import app.binding.TabPagerBinding;
import app.livescore.RankingsTask;

public class PagerFragment extends AdFragment
   {
      public TabPagerBinding binding;
      /**
       * Holds four titles. getItemCount returns this length, so adding a title adds a page.
       */
      public String[] tabTitles;
      public static final int UNSET_TYPE;
      static {
         UNSET_TYPE = 0;
      }

      @Override
      public final View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                               final Bundle savedInstanceState) {
         this.binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_pager, container, false);
         return binding.getRoot();
      }


      @Override public final void onActivityCreated(Bundle savedInstanceState) {
         super.onActivityCreated(savedInstanceState);
         tabTitles=new String[]{getResourceString(R.string.team),getResourceString(R.string.batsmen),
                 getResourceString(R.string.bowler),getResourceString(R.string.all_rounders)
         };
         // The tabs and pager stay hidden until the callback chooses between the pager and the
         // no-record message.
         binding.tabLayout.setVisibility(View.GONE);
         binding.pager.setVisibility(View.GONE);
         binding.progressBar.setVisibility(View.VISIBLE);

         binding.tabLayout.setTabMode(TabLayout.MODE_AUTO);

         new RankingsTask(new PagerLoadCallback(this));

      }

      public final class PagerAdapter extends FragmentStateAdapter {
         public PagerAdapter(FragmentActivity activity) {
            super(activity);
         }

         @Override
         public final Fragment createFragment(int i) {
            Fragment fragment = new RankingFragment();
            Bundle bundle = new Bundle();
            // The position becomes RankingFragment's type. Position 2, for example, starts on
            // ranking code 2*3+1 = 7.
            bundle.putInt("TYPE", i);
            fragment.setArguments(bundle);
            return fragment;
         }

         @Override
         public final int getItemCount() {
            // Relies on tabTitles being set in onActivityCreated before the callback installs this
            // adapter.
            return tabTitles.length;
         }
      }
   }
