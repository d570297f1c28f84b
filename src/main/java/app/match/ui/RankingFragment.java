/*
 * Shows one ranking list for the category given by the "TYPE" argument, with TEST, ODI and T20
 * tabs on top. The selected tab and the type combine into a ranking code, tab + 1 + type*3, so
 * type 1 with the ODI tab gives 5. showRankings filters config.rankings by that code, rebuilds the
 * heading and installs a new RankingAdapter. Taps reach selectTab through TabClickListener.
 */
package app.match.ui;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elmetec.team.cricket.fantasy.R;

import adapter.RankingAdapter;
import app.ads.AdFragment;
import app.binding.HeadingRecyclerBinding;
import app.binding.PointsRowBinding;

import dream.team.match.live.model.Ranking;

import java.util.ArrayList;

public class RankingFragment extends AdFragment
   {
      public HeadingRecyclerBinding binding;
      public TextView[] tabViews;
      /**
       * Replaced by a fresh list on every showRankings call, and the adapter gets this same list.
       */
      public ArrayList<Ranking> rankings=new ArrayList<>();
      public int type;
      public static final int UNSET_TYPE;
      static {
         UNSET_TYPE = 0;
      }

      @Override public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
         this.binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_ranking, container, false);
         return binding.getRoot();
      }






      /**
       * b is true for taps, which may show an interstitial, and the initial selection passes
       * false. Every tab is reset to the plain background before tab i is highlighted. For type 2
       * and tab 2 the code is 2+1+2*3 = 9.
       */
      public final void selectTab(boolean b,int i){
         if (b)
            maybeShowInterstitial();
         for (int j = 0; j< tabViews.length; j++){
            tabViews[j].setTextColor(getActivity().getColor(R.color.white));
            tabViews[j].setBackgroundColor(getActivity().getColor(R.color.toolbar_color_40));
         }
         tabViews[i].setTextColor(getActivity().getColor(R.color.white));
         tabViews[i].setBackgroundColor(getActivity().getColor(R.color.toolbar_color));

         int LIMIT=3;
         showRankings(i+1+ type *LIMIT);
      }


      public final TextView createTabView(String title){
         TextView textView = new TextView(getActivity());


         textView.setText(title);
         textView.setTextColor(getActivity().getColor(R.color.white));
         textView.setGravity(Gravity.CENTER);
         config.scaleTextView(textView, 27);

         // Weight 1 with full width splits the bar evenly across the three tabs. The 1/720 side
         // margin leaves thin gaps between them.
         LinearLayout.LayoutParams m = new LinearLayout.LayoutParams(-1, -1, 1);
         int LIMIT1=720;
         m.leftMargin=m.rightMargin=1* config.screenWidth /LIMIT1;
         textView.setLayoutParams(m);

         return textView;
      }


      /**
       * Rebuilds both the list and the heading for one ranking code. Rows must match the code
       * exactly. When adsEnabled is set, one EXTRA_ROW_TYPE row is added at the end.
       */
      public final void showRankings(int WHAT){
         // Keeps only rankings whose type equals the code exactly, in their stored order.
         ArrayList<Ranking> temp=new ArrayList<>();
         for (int i=0; i< config.rankings.size(); i++){
            if (config.rankings.get(i).type==WHAT){
               temp.add(config.rankings.get(i));
            }
         }

         // Adds the extra row last, after the real rankings.
         if (config.adsEnabled){
            Ranking r= new Ranking();
            r.type= Ranking.EXTRA_ROW_TYPE;
            temp.add(r);
         }
         rankings=temp;


         // Clearing first keeps repeated tab switches from stacking headings.
         binding.headingLinear.removeAllViews();
         LinearLayout layout0 = binding.headingLinear;


         // This local binding shadows the field, so the field is reached as this.binding below.
         PointsRowBinding binding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.list_pt, null, false);
         // Sizes the heading to 700/720 by 47/1280 of the screen, which is 1050 by 70 pixels on a
         // 1080 by 1920 screen.
         LinearLayout.LayoutParams m = new LinearLayout.LayoutParams(700* config.screenWidth /720, 47* config.screenHeight /1280);
         int LIMIT=720;
         m.leftMargin= m.rightMargin= 10* config.screenWidth /LIMIT;
         m.topMargin= m.bottomMargin= 10* config.screenHeight /1280;
         binding.mainLinear.setLayoutParams(m);

         binding.mainLinear.setBackgroundColor(getActivity().getColor(R.color.toolbar_color));
         binding.topLinear.setPadding(20* config.screenWidth /LIMIT,0, 20* config.screenWidth /LIMIT,0);

         LinearLayout.LayoutParams m1 = new LinearLayout.LayoutParams(70* config.screenWidth /LIMIT, -2);
         binding.indexText.setLayoutParams(m1);

         LinearLayout.LayoutParams m2 = new LinearLayout.LayoutParams(130* config.screenWidth /LIMIT, -2);
         binding.playedText.setLayoutParams(m2);
         binding.wonText.setLayoutParams(m2);



         // Leaves four heading columns: rank, name, played and won.
         binding.drawText.setVisibility(LinearLayout.GONE);
         binding.lostText.setVisibility(LinearLayout.GONE);
         binding.pointText.setVisibility(LinearLayout.GONE);
         binding.nrrText.setVisibility(LinearLayout.GONE);

         config.scaleTextView(binding.indexText, 20);
         config.scaleTextView(binding.nameText, 22);
         config.scaleTextView(binding.playedText, 22);
         config.scaleTextView(binding.wonText, 22);


         binding.indexText.setText("Rank");

         // Codes 1 to 3 belong to type 0 and get team headings. Every higher code gets player
         // headings.
         if (WHAT>3){
            binding.nameText.setText("Player");
            binding.playedText.setText("Team");
         }
         else{
            binding.nameText.setText("Team");
            binding.playedText.setText("Points");
         }




         binding.wonText.setText("Rating");
         layout0.addView(binding.getRoot());

         RankingAdapter adapter = new RankingAdapter(getActivity(),rankings);
         this.binding.recyclerView.setAdapter(adapter);

      }

      @Override public final void onActivityCreated(Bundle savedInstanceState) {
         super.onActivityCreated(savedInstanceState);
         LinearLayout.LayoutParams m = new LinearLayout.LayoutParams(-1, 60* config.screenHeight /1280);
         int LIMIT1=1280;
         m.topMargin= m.bottomMargin= 10* config.screenHeight /LIMIT1;
         int LIMIT2=720;
         m.leftMargin= m.rightMargin=10* config.screenWidth /LIMIT2;
         m.gravity= Gravity.CENTER_HORIZONTAL;
         this.binding.tabLinear.setLayoutParams(m);

         // Creates three tabs, matching the multiplier 3 in the ranking code.
         this.tabViews=new TextView[3];
         this.tabViews[0]=createTabView("TEST");
         this.tabViews[1]=createTabView("ODI");
         this.tabViews[2]=createTabView("T20");

         this.binding.tabLinear.addView(tabViews[0]);
         this.binding.tabLinear.addView(tabViews[1]);
         this.binding.tabLinear.addView(tabViews[2]);


         // Runs while type still holds its current value, before the argument is read below. The
         // final showRankings call then rebuilds the list for the argument's type.
         selectTab(false,0);


         for (int i = 0; i< tabViews.length; i++){
            // Each listener keeps its own index to pass to selectTab.
            tabViews[i].setOnClickListener(new TabClickListener(this, i));
         }


         // A missing "TYPE" falls back to UNSET_TYPE, which is 0.
         type = getArguments().getInt("TYPE", UNSET_TYPE);

         binding.recyclerView.setVisibility(RecyclerView.VISIBLE);
         binding.recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(getActivity()));

         int LIMIT3=3;
         // Starts on the TEST tab, with code type*3+1.
         showRankings(type *LIMIT3+1);


      }
   }
