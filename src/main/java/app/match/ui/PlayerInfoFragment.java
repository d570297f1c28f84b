/*
 * Builds one player detail screen chosen by the "WHAT" argument: 0 lists profile rows, 1 a batting
 * table, 2 a bowling table, and 3 starts PlayerDescriptionTask for the "ID" argument. Each view
 * scans config.playerDetails for the first item of the type it needs. It turns that item's fields
 * into rows with createInfoRow or createStatRow, appends them to addViewLinear and ends with an ad
 * row from addAdView. The hasRows flag is set by createInfoRow and reset by showPlayerInfo, and it
 * decides whether the profile view falls back to showNoData. Sizes are scaled from a 720 by 1280
 * reference using config.screenWidth and config.screenHeight.
 */
package app.match.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.elmetec.team.cricket.fantasy.R;

import app.ads.AdFragment;
import app.binding.AdFrameBinding;
import app.binding.KeyValueBinding;
import app.binding.ScrollContentBinding;
import app.binding.StatsRowBase;
import app.data.match.MatchScorecard;
import app.data.match.TeamScorecard;
import app.livescore.PlayerDescriptionTask;
import callback.PlayerDescriptionCallback;

import dream.team.match.live.model.Info;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class PlayerInfoFragment extends AdFragment
   {
      public ScrollContentBinding binding;
      /**
       * Becomes true once createInfoRow has built any row. createStatRow leaves it alone, so only
       * showPlayerInfo reads it, after resetting it.
       */
      public boolean hasRows=false;
      public static final int UNSET_TYPE;
      static {
         UNSET_TYPE = 0;
      }

      @Override public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
         this.binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_player, container, false);
         return binding.getRoot();
      }



      /**
       * Inflates the ad row without a parent, loads a banner into its frame and returns the root
       * for the caller to append at the end of a list.
       */
      public final View addAdView(){
         AdFrameBinding scrollNoDataBinding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.list_ad, null, false);
         showBanner(scrollNoDataBinding.adFrame);
         return scrollNoDataBinding.getRoot();
      }



      /**
       * Returns a vertical wrapper holding one key and value row followed by a thin divider. With
       * screenHeight 1920 the row margins are 15*1920/1280 = 22 pixels and the divider is
       * 2*1920/1280 = 3 pixels, since integer division rounds down. Building a row also sets
       * hasRows.
       */
      public final View createInfoRow(String key,String value){
         LinearLayout linearLayout = new LinearLayout(getActivity());
         int LIMIT=1;
         // 1 is LinearLayout.VERTICAL, which stacks the divider under the row.
         linearLayout.setOrientation(LIMIT);
         // -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
         linearLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));

         KeyValueBinding binding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.list_info, null, false);
         LinearLayout.LayoutParams m = new LinearLayout.LayoutParams(-1, -2);
         m.topMargin = m.bottomMargin = 15* config.screenHeight /1280;
         binding.mainLayout.setLayoutParams(m);
         int LIMIT1=720;
         // Side padding is 20/720 of the width, for example 30 pixels on a 1080-wide screen.
         binding.mainLayout.setPadding(20* config.screenWidth /LIMIT1,0, 20* config.screenWidth /LIMIT1,0);
         binding.keyText.setPadding(0,0,20* config.screenWidth /LIMIT1,0);
         config.scaleTextView(binding.keyText, 25);
         config.scaleTextView(binding.valueText, 25);
         // Appending "" makes a null key or value show as the text "null" instead of passing null
         // to setText.
         binding.keyText.setText(key+"");
         binding.valueText.setText(value+"");

         linearLayout.addView(binding.getRoot());
         ImageView imageView0 = new ImageView(getActivity());
         imageView0.setLayoutParams(new LinearLayout.LayoutParams(-1, 2* config.screenHeight /1280));
         imageView0.setBackgroundColor(getActivity().getColor(R.color.toolbar_color_10));
         linearLayout.addView(imageView0);

         hasRows=true;

         return linearLayout;
      }




      /**
       * Builds one five-column table row. A header row gets a fixed 55-unit height, a darker
       * background, size 20 text and the texts as given. A body row gets a 60-unit footer height,
       * size 23 text, "-" in place of empty strings and a divider underneath. Both kinds put col1
       * in rightText, col2 in leftText, col3 in valueText, col4 in subtitleText and col5 in
       * titleText, so a header and its body rows line up column for column.
       */
      public final View createStatRow(boolean header,String col1,String col2,String col3,String col4,String col5){
         LinearLayout linearLayout = new LinearLayout(getActivity());
         int LIMIT=1;
         linearLayout.setOrientation(LIMIT);
         linearLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));

         StatsRowBase binding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.list_player, null, false);
         linearLayout.addView(binding.getRoot());

         int LIMIT2=720;
         if (header){
            int LIMIT0=1280;
            LinearLayout.LayoutParams m = new LinearLayout.LayoutParams(-1, 55* config.screenHeight /LIMIT0);
            binding.rowLayout.setLayoutParams(m);
            binding.rowLayout.setBackgroundColor(getActivity().getColor(R.color.toolbar_color_20));
            binding.rowLayout.setPadding(20* config.screenWidth /LIMIT2,0, 20* config.screenWidth /LIMIT2,0);

            // Only the label and four value columns show. Each value column is 110/720 of the
            // width, which is 165 pixels on a 1080-wide screen.
            binding.centerText.setVisibility(LinearLayout.GONE);
            LinearLayout.LayoutParams m0 = new LinearLayout.LayoutParams(110* config.screenWidth /LIMIT2, -2);
            binding.leftText.setLayoutParams(m0);
            binding.valueText.setLayoutParams(m0);
            binding.titleText.setLayoutParams(m0);
            binding.subtitleText.setLayoutParams(m0);


            config.scaleTextView(binding.rightText, 20);
            config.scaleTextView(binding.leftText, 20);
            config.scaleTextView(binding.valueText, 20);
            config.scaleTextView(binding.titleText, 20);
            config.scaleTextView(binding.subtitleText, 20);

            binding.rightText.setText(col1);
            binding.leftText.setText(col2);
            binding.valueText.setText(col3);
            binding.titleText.setText(col5);
            binding.subtitleText.setText(col4);
         }
         else {


            LinearLayout.LayoutParams m = new LinearLayout.LayoutParams(-1, 60* config.screenHeight /1280);
            binding.footerLayout.setLayoutParams(m);
            binding.rowLayout.setPadding(20* config.screenWidth /LIMIT2,0, 20* config.screenWidth /LIMIT2,0);

            binding.centerText.setVisibility(LinearLayout.GONE);
            LinearLayout.LayoutParams m0 = new LinearLayout.LayoutParams(110* config.screenWidth /LIMIT2, -2);
            binding.leftText.setLayoutParams(m0);
            binding.valueText.setLayoutParams(m0);
            binding.titleText.setLayoutParams(m0);
            binding.subtitleText.setLayoutParams(m0);


            // Body values must not be null, because equals is called on each one. An empty string
            // is shown as "-".
            binding.rightText.setText(col1.equals("") ?"-":col1);
            binding.leftText.setText(col2.equals("") ?"-":col2);
            binding.valueText.setText(col3.equals("") ?"-":col3);
            binding.titleText.setText(col5.equals("") ?"-":col5);
            binding.subtitleText.setText(col4.equals("") ?"-":col4);

            config.scaleTextView(binding.rightText, 23);
            config.scaleTextView(binding.leftText, 23);
            config.scaleTextView(binding.valueText, 23);
            config.scaleTextView(binding.titleText, 23);
            config.scaleTextView(binding.subtitleText, 23);

            int LIMIT4=1280;
            ImageView imageView = new ImageView(getActivity());
            imageView.setLayoutParams(new LinearLayout.LayoutParams(-1, 2* config.screenHeight /LIMIT4));
            imageView.setBackgroundColor(getActivity().getColor(R.color.toolbar_color_10));
            linearLayout.addView(imageView);
         }



         return linearLayout;
      }



      /**
       * Replaces the scroll content with the no-data message and shows a banner in the screen's
       * own ad frame.
       */
      public final void showNoData(){
         binding.scrollLayout.setVisibility(View.GONE);
         binding.noDataLinear.setVisibility(View.VISIBLE);
         config.scaleTextView(binding.noDataText, 25);
         binding.noDataText.setText(getResourceString(R.string.no_data_found));
         showBanner(binding.adFrame);
      }


      /**
       * Uses only the first TeamScorecard in config.playerDetails. A header row goes into
       * topLinear, and thirteen body rows plus an ad row go into addViewLinear. If no
       * TeamScorecard is present, nothing is added and no no-data message is shown.
       */
      public final void showBattingStats(){
         for (int i = 0; i< config.playerDetails.size(); i++){
            if( config.playerDetails.get(i)instanceof TeamScorecard){
               int LIMIT=720;

               binding.topLinear.setVisibility(LinearLayout.VISIBLE);
               binding.topLinear.addView(createStatRow(true, "BATTING","TEST","ODI","T20","T20I"));

               LinearLayout.LayoutParams m = new LinearLayout.LayoutParams(-1, -2);
               // Both containers get side margins of 10/720 of the width and vertical margins of
               // 10/1280 of the height. On a 1080 by 1920 screen that gives 15 pixels each.
               m.leftMargin= m.rightMargin= 10* config.screenWidth /LIMIT;
               m.topMargin= m.bottomMargin= 10* config.screenHeight /1280;
               binding.topLinear.setLayoutParams(m);

               LinearLayout.LayoutParams m0 = new LinearLayout.LayoutParams(-1, -2);
               m0.leftMargin= m0.rightMargin= 10* config.screenWidth /LIMIT;
               m0.bottomMargin= 10* config.screenHeight /1280;
               binding.scrollLayout.setLayoutParams(m0);

               TeamScorecard score = (TeamScorecard)config.playerDetails.get(i);

               // The first string is the row label. The four values come from the named field of
               // inningsOne, inningsTwo, inningsFour and inningsThree in that order, matching the
               // TEST, ODI, T20 and T20I header above. Which field feeds which label is set only
               // by these lines.
               binding.addViewLinear.addView(createStatRow(false, "Matches",score.inningsOne.name,score.inningsTwo.name,score.inningsFour.name,score.inningsThree.name));
               binding.addViewLinear.addView(createStatRow(false, "Innings",score.inningsOne.dismissal,score.inningsTwo.dismissal,score.inningsFour.dismissal,score.inningsThree.dismissal));
               binding.addViewLinear.addView(createStatRow(false, "Not Out",score.inningsOne.runs,score.inningsTwo.runs,score.inningsFour.runs,score.inningsThree.runs));
               binding.addViewLinear.addView(createStatRow(false, "Runs",score.inningsOne.balls,score.inningsTwo.balls,score.inningsFour.balls,score.inningsThree.balls));
               binding.addViewLinear.addView(createStatRow(false, "Balls",score.inningsOne.fours,score.inningsTwo.fours,score.inningsFour.fours,score.inningsThree.fours));
               binding.addViewLinear.addView(createStatRow(false, "Highest",score.inningsOne.sixes,score.inningsTwo.sixes,score.inningsFour.sixes,score.inningsThree.sixes));
               binding.addViewLinear.addView(createStatRow(false, "100s",score.inningsOne.strikeRate,score.inningsTwo.strikeRate,score.inningsFour.strikeRate,score.inningsThree.strikeRate));
               binding.addViewLinear.addView(createStatRow(false, "50s",score.inningsOne.minutes,score.inningsTwo.minutes,score.inningsFour.minutes,score.inningsThree.minutes));
               binding.addViewLinear.addView(createStatRow(false, "4s",score.inningsOne.wickets,score.inningsTwo.wickets,score.inningsFour.wickets,score.inningsThree.wickets));
               binding.addViewLinear.addView(createStatRow(false, "6s",score.inningsOne.overs,score.inningsTwo.overs,score.inningsFour.overs,score.inningsThree.overs));
               binding.addViewLinear.addView(createStatRow(false, "Average",score.inningsOne.maidens,score.inningsTwo.maidens,score.inningsFour.maidens,score.inningsThree.maidens));
               binding.addViewLinear.addView(createStatRow(false, "SR",score.inningsOne.economy,score.inningsTwo.economy,score.inningsFour.economy,score.inningsThree.economy));
               binding.addViewLinear.addView(createStatRow(false, "Catches",score.inningsOne.extras,score.inningsTwo.extras,score.inningsFour.extras,score.inningsThree.extras));
               binding.addViewLinear.addView(addAdView());
               // Stops after the first match, so a second scorecard cannot append a second table.
               break;
            }
         }


      }


      /**
       * Uses the same layout as showBattingStats, but is fed by the first MatchScorecard and shows
       * fifteen body rows read from its own set of fields.
       */
      public final void showBowlingStats(){
         for (int i = 0; i< config.playerDetails.size(); i++){
            if( config.playerDetails.get(i)instanceof MatchScorecard){
               int LIMIT=720;

               binding.topLinear.setVisibility(LinearLayout.VISIBLE);
               binding.topLinear.addView(createStatRow(true, "BOWLING","TEST","ODI","T20","T20I"));

               LinearLayout.LayoutParams m = new LinearLayout.LayoutParams(-1, -2);
               m.leftMargin= m.rightMargin= 10* config.screenWidth /LIMIT;
               m.topMargin= m.bottomMargin= 10* config.screenHeight /1280;
               binding.topLinear.setLayoutParams(m);

               LinearLayout.LayoutParams m0 = new LinearLayout.LayoutParams(-1, -2);
               m0.leftMargin= m0.rightMargin= 10* config.screenWidth /LIMIT;
               m0.bottomMargin= 10* config.screenHeight /1280;
               binding.scrollLayout.setLayoutParams(m0);

               MatchScorecard score = (MatchScorecard)config.playerDetails.get(i);

               // Labels and source fields pair up only as written here, in the same inningsOne,
               // inningsTwo, inningsFour, inningsThree column order as the batting table.
               binding.addViewLinear.addView(createStatRow(false, "Matches",score.inningsOne.name,score.inningsTwo.name,score.inningsFour.name,score.inningsThree.name));
               binding.addViewLinear.addView(createStatRow(false, "Innings",score.inningsOne.dismissal,score.inningsTwo.dismissal,score.inningsFour.dismissal,score.inningsThree.dismissal));
               binding.addViewLinear.addView(createStatRow(false, "Balls",score.inningsOne.fours,score.inningsTwo.fours,score.inningsFour.fours,score.inningsThree.fours));
               binding.addViewLinear.addView(createStatRow(false, "Overs",score.inningsOne.total,score.inningsTwo.total,score.inningsFour.total,score.inningsThree.total));
               binding.addViewLinear.addView(createStatRow(false, "Runs",score.inningsOne.balls,score.inningsTwo.balls,score.inningsFour.balls,score.inningsThree.balls));
               binding.addViewLinear.addView(createStatRow(false, "Wickets",score.inningsOne.runRate,score.inningsTwo.runRate,score.inningsFour.runRate,score.inningsThree.runRate));
               binding.addViewLinear.addView(createStatRow(false, "BBI ",score.inningsOne.target,score.inningsTwo.target,score.inningsFour.target,score.inningsThree.target));
               binding.addViewLinear.addView(createStatRow(false, "BBM",score.inningsOne.status,score.inningsTwo.status,score.inningsFour.status,score.inningsThree.status));
               binding.addViewLinear.addView(createStatRow(false, "Econ",score.inningsOne.position,score.inningsTwo.position,score.inningsFour.position,score.inningsThree.position));
               binding.addViewLinear.addView(createStatRow(false, "Average",score.inningsOne.maidens,score.inningsTwo.maidens,score.inningsFour.maidens,score.inningsThree.maidens));
               binding.addViewLinear.addView(createStatRow(false, "SR",score.inningsOne.economy,score.inningsTwo.economy,score.inningsFour.economy,score.inningsThree.economy));
               binding.addViewLinear.addView(createStatRow(false, "4W",score.inningsOne.captain,score.inningsTwo.captain,score.inningsFour.captain,score.inningsThree.captain));
               binding.addViewLinear.addView(createStatRow(false, "5W",score.inningsOne.keeper,score.inningsTwo.keeper,score.inningsFour.keeper,score.inningsThree.keeper));
               binding.addViewLinear.addView(createStatRow(false, "10W",score.inningsOne.role,score.inningsTwo.role,score.inningsFour.role,score.inningsThree.role));
               binding.addViewLinear.addView(createStatRow(false, "Hat-trick",score.inningsOne.notes,score.inningsTwo.notes,score.inningsFour.notes,score.inningsThree.notes));
               binding.addViewLinear.addView(addAdView());
               break;
            }
         }


      }

      /**
       * Adds a row for each non-empty field of the first Info in config.playerDetails, in a fixed
       * order, then an ad row if any row was made. If no Info is present or every field is empty,
       * hasRows stays false and showNoData replaces the screen. Apart from country, the fields are
       * compared with equals directly and so must be non-null.
       */
      public final void showPlayerInfo(){

         hasRows=false;
         for (int i = 0; i< config.playerDetails.size(); i++){
            if( config.playerDetails.get(i)instanceof Info){
               Info info= (Info) config.playerDetails.get(i);

               String country=info.country;
               // Country alone is also skipped when it is null or the text "null".
               if (country!=null&&!country.equals("")&&!country.equals("null")){
                  binding.addViewLinear.addView(createInfoRow("Country",info.country));
               }


               // Computes age in whole years from a yyyy-MM-dd birth date. Today is formatted and
               // parsed back so both dates sit at midnight and the difference is a whole number of
               // days. Dividing by 365 then rounds down, so 10000 days gives 27 Years. If parsing
               // fails, age stays "" and the Age row is still added with an empty value.
               if (!info.birthDate.equals("")){

                  String age="";
                  SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                  try {

                     String s = info.birthDate;
                     Date dateBefore = sdf.parse(s);
                     Date dateAfter = Calendar.getInstance().getTime();

                     SimpleDateFormat sdfd = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                     String dateNowStr = sdfd.format(dateAfter);


                     Date d1 = sdf.parse(dateNowStr);

                     long diff = d1.getTime() - dateBefore.getTime();
                     // milliseconds per day
                     long diffDays = diff / 86400000L;
                     age = (diffDays / 365L) + " Years";

                  } catch (Exception e) {
                     e.printStackTrace();
                  }
                  binding.addViewLinear.addView(createInfoRow("Age",age));
               }


               if (!info.birthDate.equals("")){
                  // Shows the birth date as stored, without reformatting.
                  binding.addViewLinear.addView(createInfoRow("Birth Date",info.birthDate));
               }


               if (!info.birthPlace.equals("")){
                  binding.addViewLinear.addView(createInfoRow("Birth Place",info.birthPlace));
               }


               if (!info.role.equals("")){
                  String role=info.role;
                  // Maps the short role codes to readable names. Any other code is shown as it is.
                  if (role.equals("bat"))
                     role="Batsmen";
                  else  if (role.equals("all"))
                     role="All Rounder";
                  else  if (role.equals("bowl"))
                     role="Bowler";
                  else  if (role.equals("wk"))
                     role="Wicket Keeper";
                  binding.addViewLinear.addView(createInfoRow("Role",role));
               }


               if (!info.battingStyle.equals("")){
                  binding.addViewLinear.addView(createInfoRow("Batting Style",info.battingStyle));
               }


               if (!info.bowlingStyle.equals("")){
                  binding.addViewLinear.addView(createInfoRow("Bowling Style",info.bowlingStyle));
               }

               // Appends the ad row only below real rows, so an empty profile gets only the banner
               // from showNoData.
               if (hasRows)
                  binding.addViewLinear.addView(addAdView());

               break;
            }
         }


         // Also covers the case where config.playerDetails holds no Info at all.
         if (!hasRows){
            showNoData();
         }

      }


      /**
       * Hides the progress bar first. It is shown again only for the description request, whose
       * callback receives this fragment.
       */
      @Override public final void onActivityCreated(Bundle savedInstanceState) {
         super.onActivityCreated(savedInstanceState);
         binding.progressBar.setVisibility(View.GONE);
         int WHAT=0;
         try {
            // A missing "WHAT" key reads as 0, so the profile view is the default. A value outside
            // 0 to 3 leaves the screen empty. Missing arguments throw here and are caught below,
            // leaving the screen as far as it was built.
            WHAT = getArguments().getInt("WHAT");
            if (WHAT==0){
               showPlayerInfo();
            }
            else if (WHAT==1){
               showBattingStats();
            }
            else if (WHAT==2){
               showBowlingStats();
            }
            else if (WHAT==3){
               // The id reads as 0 when "ID" is absent.
               int id=getArguments().getInt("ID");
               binding.progressBar.setVisibility(View.VISIBLE);
               new PlayerDescriptionTask(id,new PlayerDescriptionCallback(this));
            }

         }catch (Exception e){
            e.printStackTrace();
         }


      }
   }
