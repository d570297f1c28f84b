package app.match.ui;

import android.view.View;

import com.google.android.material.tabs.TabLayoutMediator;
import com.elmetec.team.cricket.fantasy.R;

import app.core.StringCallback;

public final class PagerLoadCallback implements StringCallback {
   public final PagerFragment fragment;

   /**
    * Runs when RankingsTask finishes. The string is ignored; success depends only on
    * config.rankings being non-empty. Pager, tabs and the page listener are attached only then,
    * so pages are created only after data arrived.
    */
   @Override public final void accept(final String s) {
      PagerFragment fragment = this.fragment;
      // A page closed before the rankings came has no activity left to build on.
      if (fragment.getActivity() == null || fragment.getActivity().isFinishing()) return;
      fragment.binding.progressBar.setVisibility(View.GONE);
      if (fragment.config.rankings.size() > 0) {
         fragment.binding.tabLayout.setVisibility(View.VISIBLE);
         fragment.binding.pager.setVisibility(View.VISIBLE);
         fragment.binding.pager.setAdapter(fragment.new PagerAdapter(fragment.getActivity()));
         new TabLayoutMediator(fragment.binding.tabLayout, fragment.binding.pager,
                 new PagerTabConfigurator(fragment)).attach();
         fragment.binding.pager.registerOnPageChangeCallback(new PagerPageChangeListener(fragment));
      } else {
         fragment.binding.noDataLinear.setVisibility(View.VISIBLE);
         fragment.config.scaleTextView(fragment.binding.noDataText, 25);
         fragment.binding.noDataText.setText(fragment.getResourceString(R.string.no_record_found));
         fragment.showBanner(fragment.binding.adFrame);
      }
   }

   public PagerLoadCallback(PagerFragment f){
      fragment = f;
   }
}
