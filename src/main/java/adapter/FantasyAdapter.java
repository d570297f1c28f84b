/*
 * Lists fantasy matches as cards mixed with native ad rows; each Fantasy item's viewType picks the
 * row kind, 0 for a match card and any other value for an ad. A card shows the tournament and team
 * names and loads both team logos through ImageLoader. It turns matchDate into a "today",
 * "tomorrow" or day-and-month label with a 12-hour time. Tapping a card creates an
 * AdapterImageClickListener with the holder and position; the holder's adapter field gives that
 * listener access to this adapter and its listener.
 */
package adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ads.NativeAdManager;

import app.binding.AdFrameBinding;
import app.binding.TeamScoreBinding;
import app.core.AppSettings;
import app.core.FantasyClickListener;

import com.elmetec.team.cricket.fantasy.R;

import image.ImageLoader;

import dream.team.match.live.model.Fantasy;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public final class FantasyAdapter extends RecyclerView.Adapter {
    public AppSettings screen = AppSettings.getInstance();
    public Context context;
    public ArrayList<Fantasy> items;
    public FantasyClickListener listener;

    public FantasyAdapter(Context context, ArrayList<Fantasy> arrayList, FantasyClickListener iAdapterItem) {
        this.context = context;
        this.items = arrayList;
        this.listener = iAdapterItem;
    }

    public final class FantasyHolder extends RecyclerView.ViewHolder {
        // Lets the click listener reach the adapter.
        public final FantasyAdapter adapter = FantasyAdapter.this;
        public TeamScoreBinding binding;

        public FantasyHolder(TeamScoreBinding teamScoreBinding) {
            super(teamScoreBinding.getRoot());
            this.binding = teamScoreBinding;
            // The card is 700/720 of the screen width by 240/1280 of the height: a 1080 by 1920
            // screen gives 1050 by 360 px.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((screen.screenWidth * 700) / 720, (screen.screenHeight * 240) / 1280);
            AppSettings appSettings = screen;
            layoutParams.leftMargin = layoutParams.rightMargin = (appSettings.screenWidth * 10) / 720;
            layoutParams.topMargin = layoutParams.bottomMargin = (appSettings.screenHeight * 10) / 1280;
            this.binding.mainLinear.setLayoutParams(layoutParams);
            // Both team icons are square, with a side of 95/1280 of the screen height.
            int i = (screen.screenHeight * 95) / 1280;
            LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(i, i);
            layoutParams2.leftMargin = layoutParams2.rightMargin = (screen.screenWidth * 10) / 720;
            this.binding.t1Icon.setLayoutParams(layoutParams2);
            this.binding.t2Icon.setLayoutParams(layoutParams2);
            // vsLiti is a thin bar 7/720 wide and 55/1280 tall, with the same side margins as the
            // icons.
            LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams((screen.screenWidth * 7) / 720, (screen.screenHeight * 55) / 1280);
            layoutParams3.leftMargin = layoutParams3.rightMargin = (screen.screenWidth * 10) / 720;
            this.binding.vsLiti.setLayoutParams(layoutParams3);
            LinearLayout.LayoutParams layoutParams4 = new LinearLayout.LayoutParams(-1, (screen.screenHeight * 80) / 1280);
            this.binding.status.setLayoutParams(layoutParams4);
            TextView textView = this.binding.status;
            int i2 = screen.screenWidth;
            textView.setPadding((i2 * 15) / 720, 0, (i2 * 15) / 720, 0);
            LinearLayout.LayoutParams layoutParams5 = new LinearLayout.LayoutParams(-2, (screen.screenHeight * 60) / 1280);
            this.binding.title.setLayoutParams(layoutParams5);
            screen.scaleTextView(binding.title, 25);
            screen.scaleTextView(binding.t1Text, 30);
            screen.scaleTextView(binding.t2Text, 30);
            screen.scaleTextView(binding.status, 27);
            // Both score views are hidden (8 is View.GONE), and binding never fills them.
            this.binding.t1Score.setVisibility(8);
            this.binding.t2Score.setVisibility(8);
        }
    }

    public final class AdHolder extends RecyclerView.ViewHolder {
        public AdFrameBinding binding;

        public AdHolder(AdFrameBinding adFrameBinding) {
            super(adFrameBinding.getRoot());
            this.binding = adFrameBinding;
            int i = (screen.screenHeight * 500) / 1280;
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, i);
            layoutParams.leftMargin = layoutParams.rightMargin = (screen.screenWidth * 10) / 720;
            layoutParams.topMargin = layoutParams.bottomMargin = (screen.screenHeight * 10) / 1280;
            this.binding.adFrame.setLayoutParams(layoutParams);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Only viewType 0 builds a card; every other value gets an ad holder.
        if (i == 0) {
            TeamScoreBinding inflate = (TeamScoreBinding) androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(viewGroup.getContext()), R.layout.list_fantasy, viewGroup, false);
            return new FantasyHolder(inflate);
        }
        AdFrameBinding adFrameBinding = (AdFrameBinding) androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(viewGroup.getContext()), R.layout.list_ad, viewGroup, false);
        return new AdHolder(adFrameBinding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        if (getItemViewType(i) == 0) {
            FantasyHolder fantasyHolder = (FantasyHolder) holder;
            fantasyHolder.binding.title.setText(this.items.get(i).tournamentName);
            fantasyHolder.binding.t1Text.setText(this.items.get(i).team1Name);
            fantasyHolder.binding.t2Text.setText(this.items.get(i).team2Name);
            ImageLoader imageLoader = ImageLoader.getInstance();
            imageLoader.loadImage(this.context, this.items.get(i).team1Logo, fantasyHolder.binding.t1Icon);
            ImageLoader imageLoader2 = ImageLoader.getInstance();
            imageLoader2.loadImage(this.context, this.items.get(i).team2Logo, fantasyHolder.binding.t2Icon);
            // matchDate is parsed with the pattern yyyy-MM-dd HH:mm:ss in the device's default
            // time zone. Any other shape throws ParseException, which is caught below.
            String str = this.items.get(i).matchDate;
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                Date parse = simpleDateFormat.parse(str);
                simpleDateFormat.setTimeZone(TimeZone.getDefault());
                // Date.toString has the fixed form "EEE MMM dd HH:mm:ss zzz yyyy". Splitting it on
                // whitespace puts the month abbreviation at index 1, the day at 2 and the time at
                // 3.
                String[] split = simpleDateFormat.parse(simpleDateFormat.format(parse)).toString().split("\\s+");
                // The 24-hour time is turned into 12-hour form: "14:30:00" becomes "02:30 PM".
                String format = new SimpleDateFormat("hh:mm a").format(new SimpleDateFormat("HH:mm:ss").parse(split[3]));
                Calendar now = Calendar.getInstance();
                Calendar matchDay = Calendar.getInstance();
                matchDay.setTimeInMillis(parse.getTime());
                // Only year, month and day are compared, so any time later on the current day
                // still counts as today.
                if (now.get(Calendar.YEAR) == matchDay.get(Calendar.YEAR) && now.get(Calendar.MONTH) == matchDay.get(Calendar.MONTH)
                        && now.get(Calendar.DAY_OF_MONTH) == matchDay.get(Calendar.DAY_OF_MONTH)) {
                    fantasyHolder.binding.status.setText(this.context.getString(R.string.today) + " : " + format);
                } else {
                    Calendar tomorrow = Calendar.getInstance();
                    Calendar matchDay2 = Calendar.getInstance();
                    matchDay2.setTimeInMillis(parse.getTime());
                    // one day ahead, so month and year ends roll over correctly
                    tomorrow.add(Calendar.DAY_OF_MONTH, 1);
                    // The match is labelled tomorrow when its calendar date equals today's date
                    // plus one day.
                    if (tomorrow.get(Calendar.YEAR) == matchDay2.get(Calendar.YEAR) && tomorrow.get(Calendar.MONTH) == matchDay2.get(Calendar.MONTH)
                            && tomorrow.get(Calendar.DAY_OF_MONTH) == matchDay2.get(Calendar.DAY_OF_MONTH)) {
                        fantasyHolder.binding.status.setText(this.context.getString(R.string.tomorrow) + " : " + format);
                    } else {
                        // Neither today nor tomorrow: the label is the day number, the month
                        // abbreviation and the 12-hour time, taken from split indexes 2, 1 and
                        // then the formatted time.
                        fantasyHolder.binding.status.setText(split[2] + " " + split[1] + " " + format);
                    }
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // The position is captured when the row is bound and passed to the listener with the
            // holder.
            fantasyHolder.binding.mainLinear.setOnClickListener(new AdapterImageClickListener(fantasyHolder, i));
            return;
        }
        AdHolder adHolder = (AdHolder) holder;
        NativeAdManager.getInstance().showNativeAd(this.context, adHolder.binding.adFrame);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // The item's viewType field is the RecyclerView view type checked in onCreateViewHolder
        // and onBindViewHolder.
        return this.items.get(i).viewType;
    }
}
