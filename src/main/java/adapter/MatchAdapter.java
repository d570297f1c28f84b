/*
 * Lists MatchParser entries as match cards or native ad slots, chosen by each entry's mode: 0
 * gives a card and any other value gives an ad. A card shows both teams' short names and logos,
 * their scores shortened by formatMatchNote, and a status line chosen from the match status.
 * Tapping a card opens ContentActivity through MatchOpenClickListener. The compact flag is set at
 * construction; it narrows the cards, drops their vertical margins and caps the list at two rows,
 * and the holders read it when they are created.
 */
package adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.MatchScoreBase;
import app.binding.AdFrameBinding;
import app.core.AppSettings;
import app.data.match.MatchParser;

import ads.NativeAdManager;

import image.ImageLoader;

import com.elmetec.team.cricket.fantasy.R;

import java.util.ArrayList;

public final class MatchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Set once in the constructor. getItemCount and each MatchViewHolder constructor read it.
     */
    public boolean compact;

    public ArrayList<MatchParser> matches;

    public AppSettings screen = AppSettings.getInstance();

    public Context context;

    public MatchAdapter(Context context, ArrayList<MatchParser> matches, boolean compact) {
        super();
        this.context = context;
        this.matches = matches;
        this.compact = compact;
    }

    // Short scores lose their " ov" suffix; longer ones keep the leading score plus any "&" parts found inside brackets.
    public static String formatMatchNote(MatchAdapter matchAdapter, String defaultString) {
        // Shortens a score string for display on a card. Inputs under 18 characters after trimming
        // only lose " ov": "120/3 (18.2 ov)" becomes "120/3 (18.2)". Longer inputs are split at
        // "(". With exactly one bracket, only the trimmed text before it stays, so "245/6 & 120/3
        // (50 ov)" becomes "245/6 & 120/3".
        String defaultState = "";
        if (defaultString.trim().length() < 18) {
            defaultString = defaultString.replace(" ov", "");
        } else {
            try {
                String[] scoreSplit = defaultString.split("\\(");
                if (scoreSplit.length > 0) {
                    if (scoreSplit.length <= 2) {
                        defaultState = scoreSplit[0].trim();
                    } else if (scoreSplit.length > 2) {
                        defaultState = scoreSplit[0].trim();
                        for (int i = 0; i < scoreSplit.length; i++) {
                            if (scoreSplit[i].contains(")")) {
                                String[] aateSplit = scoreSplit[i].split("\\)");
                                for (int j = 0; j < aateSplit.length; j++) {
                                    if (aateSplit[j].contains("&")) {
                                        defaultState = defaultState + " " + aateSplit[j];
                                    }

                                }
                            }
                        }
                    }
                    // With no "(" the whole trimmed text is kept.
                    defaultString = defaultState;
                }
            } catch (Exception e) {
                // defaultString is reassigned only at the end of the try block, so after any
                // exception the input is returned unchanged.
                e.printStackTrace();
            }
        }
        return defaultString;
    }
    
    @Override
    public final int getItemCount() {
        // Compact mode shows at most the first two entries: five matches give 2 rows, and one
        // match gives 1.
        if (compact) {
            return matches.size() <= 2 ? matches.size() : 2;
        } else {
            return matches.size();
        }
    }
    
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Uses the same mode split as onCreateViewHolder: mode 0 rows are cast to MatchViewHolder
        // and all others to MatchAdHolder.
        switch (getItemViewType(position)) {
            case 0: 
                MatchViewHolder matchViewHolder = (MatchViewHolder) holder;

                // The title row is hidden when shortTitle is empty; otherwise it shows subtitle.
                if (matchViewHolder.adapter.matches.get(position).shortTitle.equals("")) {
                    matchViewHolder.binding.title.setVisibility(View.GONE);
                } else {
                    matchViewHolder.binding.title.setVisibility(View.VISIBLE);
                    matchViewHolder.binding.title.setText(matchViewHolder.adapter.matches.get(position).subtitle);
                }

                matchViewHolder.binding.t1Text.setText(matchViewHolder.adapter.matches.get(position).localTeam.shortName);
                matchViewHolder.binding.t2Text.setText(matchViewHolder.adapter.matches.get(position).visitorTeam.shortName);

                ImageLoader.getInstance().loadLogo(matchViewHolder.adapter.context, matchViewHolder.adapter.matches.get(position).localTeam.logo, matchViewHolder.binding.t1Icon);
                ImageLoader.getInstance().loadLogo(matchViewHolder.adapter.context, matchViewHolder.adapter.matches.get(position).visitorTeam.logo, matchViewHolder.binding.t2Icon);

                // A score is shown only when it is non-empty. VISIBLE is set again explicitly
                // because a recycled holder may have been hidden by an earlier row.
                if (!matchViewHolder.adapter.matches.get(position).localTeam.scores.equals("")) {
                    matchViewHolder.binding.t1Score.setVisibility(View.VISIBLE);
                    matchViewHolder.binding.t1Score.setText(String.valueOf(MatchAdapter.formatMatchNote(matchViewHolder.adapter, matchViewHolder.adapter.matches.get(position).localTeam.scores)));
                } else {
                    matchViewHolder.binding.t1Score.setVisibility(View.GONE);
                }

                if (!matchViewHolder.adapter.matches.get(position).visitorTeam.scores.equals("")) {
                    matchViewHolder.binding.t2Score.setVisibility(View.VISIBLE);
                    matchViewHolder.binding.t2Score.setText(String.valueOf(MatchAdapter.formatMatchNote(matchViewHolder.adapter, matchViewHolder.adapter.matches.get(position).visitorTeam.scores)));
                } else {
                    matchViewHolder.binding.t2Score.setVisibility(View.GONE);
                }

                // The status text is picked by the match status, and any other value leaves it untouched
                // here.
                if (matchViewHolder.adapter.matches.get(position).status.equals("Live")) {
                    // Live matches show the toss text. Completed and Cancelled matches both show
                    // matchState. Scheduled matches show startTime passed through
                    // AppSettings.formatMatchTime with the adapter's context.
                    matchViewHolder.binding.status.setText(matchViewHolder.adapter.matches.get(position).toss);
                } else if (matchViewHolder.adapter.matches.get(position).status.equals("Completed")) {
                    matchViewHolder.binding.status.setText(matchViewHolder.adapter.matches.get(position).matchState);
                } else if (matchViewHolder.adapter.matches.get(position).status.equals("Scheduled")) {
                    matchViewHolder.binding.status.setText(matchViewHolder.adapter.screen.formatMatchTime(matchViewHolder.adapter.context, matchViewHolder.adapter.matches.get(position).startTime));
                } else if (matchViewHolder.adapter.matches.get(position).status.equals("Cancelled")) {
                    matchViewHolder.binding.status.setText(matchViewHolder.adapter.matches.get(position).matchState);
                }

                // Calling setSelected(true) on a TextView lets a marquee ellipsize scroll, if the
                // layout sets one up. It is reapplied on every bind.
                matchViewHolder.binding.status.setSelected(true);

                // A new listener is created on every bind so that it carries this row's position.
                matchViewHolder.binding.mainLinear.setOnClickListener(new MatchOpenClickListener(matchViewHolder, position));

                break;
            default: 
                MatchAdHolder adHolder = (MatchAdHolder) holder;
                // The ad is requested again on every bind of an ad row, into that holder's
                // adFrame.
                NativeAdManager.getInstance().showNativeAd(adHolder.adapter.context, adHolder.binding.adFrame);
                break;
        }
    }
    
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any mode other than 0 falls through to the ad layout.
        switch (viewType) {
            case 0: 
                MatchScoreBase matchScoreBase = (MatchScoreBase) androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(parent.getContext()), R.layout.list_match, parent, false);
                return new MatchViewHolder(matchScoreBase);
            default: 
                AdFrameBinding binding = (AdFrameBinding) androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(parent.getContext()), R.layout.list_ad, parent, false);
                return new MatchAdHolder(binding);
        }
    }

    @Override
    public final int getItemViewType(int position) {
        return matches.get(position).mode;
    }

    public final class MatchViewHolder extends RecyclerView.ViewHolder {

        // adapter that created this holder, used by its click listener
        final MatchAdapter adapter = MatchAdapter.this;

        public MatchScoreBase binding;

        /**
         * Card width depends on compact: on a 720 px wide screen it is 600 px when compact and 700
         * px otherwise. The height is 270/1280 of the screen height in both cases. Only
         * non-compact cards get top and bottom margins, so compact rows sit against each other
         * vertically.
         */
        public MatchViewHolder(MatchScoreBase matchScoreBase) {
            super(matchScoreBase.getRoot());
            this.binding = matchScoreBase;
            LinearLayout.LayoutParams p3 = new LinearLayout.LayoutParams(
                    compact ? screen.screenWidth * 600 / 720 : screen.screenWidth * 700 / 720,
                    screen.screenHeight * 270 / 1280
            );
            p3.leftMargin = p3.rightMargin = screen.screenWidth * 10 / 720;
            if (!compact) {
                p3.topMargin = p3.bottomMargin = screen.screenHeight * 10 / 1280;
            }
            this.binding.mainLinear.setLayoutParams(p3);

            p3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, screen.screenHeight * 60 / 1280);
            p3.leftMargin = p3.rightMargin = screen.screenWidth * 15 / 720;
            this.binding.title.setLayoutParams(p3);

            this.binding.t1Linear.setPadding(screen.screenWidth * 15 / 720, 0, screen.screenWidth * 15 / 720, 0);
            this.binding.t2Linear.setPadding(screen.screenWidth * 15 / 720, 0, screen.screenWidth * 15 / 720, 0);

            // Both icon dimensions come from the screen width (50/720 of it, e.g. 75 px on a 1080
            // px screen), so the icons stay square at any aspect ratio. One params object is
            // shared by both icons.
            p3 = new LinearLayout.LayoutParams(screen.screenWidth * 50 / 720, screen.screenWidth * 50 / 720);
            p3.rightMargin = screen.screenWidth * 10 / 720;
            this.binding.t1Icon.setLayoutParams(p3);
            this.binding.t2Icon.setLayoutParams(p3);

            // The status row is 80/1280 of the screen height, which is 120 px on a 1920 px tall
            // screen.
            p3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, screen.screenHeight * 80 / 1280);
            this.binding.status.setLayoutParams(p3);
            this.binding.status.setPadding(screen.screenWidth * 15 / 720, 0, screen.screenWidth * 15 / 720, 0);

            screen.scaleTextView(this.binding.title, 25);
            screen.scaleTextView(this.binding.t1Text, 30);
            screen.scaleTextView(this.binding.t2Text, 30);
            screen.scaleTextView(this.binding.t1Score, 30);
            screen.scaleTextView(this.binding.t2Score, 30);
            screen.scaleTextView(this.binding.status, 27);
        }

    }

    public final class MatchAdHolder extends RecyclerView.ViewHolder {

        // adapter that created this holder
        final MatchAdapter adapter = MatchAdapter.this;

        public AdFrameBinding binding;

        /**
         * Ad slots span the full width and are 500/1280 of the screen height, with the same
         * margins as non-compact cards.
         */
        public MatchAdHolder(AdFrameBinding adFrameBinding) {
            super(adFrameBinding.getRoot());
            this.binding = adFrameBinding;

            LinearLayout.LayoutParams p3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, screen.screenHeight * 500 / 1280);
            p3.leftMargin = p3.rightMargin = screen.screenWidth * 10 / 720;
            p3.topMargin = p3.bottomMargin = screen.screenHeight * 10 / 1280;
            this.binding.adFrame.setLayoutParams(p3);
        }
    }

}
