/*
 * Shows a standings table in a RecyclerView built from one flat list of StandingRow items. Each
 * item's viewType chooses its row: 1 is an uppercased info label, 2 a fixed column header, 3 a
 * team's figures, and any other value a native ad frame. onCreateViewHolder builds a holder for
 * each type, and onBindViewHolder casts back using the same type test, so both must keep the same
 * mapping. Every size is scaled from the screen dimensions in the AppSettings singleton against a
 * 720 by 1280 reference. All styling is done once in the holder constructors, so binding only sets
 * text and makes the ad call.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elmetec.team.cricket.fantasy.R;

import java.util.ArrayList;

import ads.NativeAdManager;
import app.binding.AdFrameBinding;
import app.binding.KeyValueBinding;
import app.binding.PointsRowBinding;
import app.core.AppSettings;
import app.data.match.StandingRow;

public final class PointsTableAdapter extends RecyclerView.Adapter {

    /**
     * Read by the holder constructors for colors and passed to NativeAdManager on ad rows;
     * inflation uses the parent view's context instead.
     */
    public Context context;

    /**
     * Flat list of table rows whose size is the item count. Header and ad rows appear only when
     * they are entries here with the matching viewType.
     */
    public ArrayList<StandingRow> items;

    /**
     * Supplies the screenHeight and screenWidth behind every size below; it is fetched when the
     * adapter is created, before any holder is built.
     */
    public AppSettings scaler = AppSettings.getInstance();

    public PointsTableAdapter(Context context, ArrayList<StandingRow> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        // getItemViewType re-reads items.get(i).viewType for each test, so a type outside 1 to 3
        // falls through to the ad branch and must have been created as an AdViewHolder.
        if (getItemViewType(i) == 1) {
            InfoViewHolder holder = (InfoViewHolder) viewHolder;
            // label must be non-null for type 1 rows.
            holder.binding.valueText.setText(items.get(i).label.toUpperCase());
        } else if (getItemViewType(i) == 2) {
            // Header text and colors are fixed in the constructor, so nothing is bound here.
            HeaderViewHolder holder = (HeaderViewHolder) viewHolder;

        } else if (getItemViewType(i) == 3) {
            RowViewHolder holder = (RowViewHolder) viewHolder;
            // Each value is joined with an empty string, so setText always gets a String whatever
            // the field's type; a bare int would be read as a resource id. A null label shows as
            // the text null.
            holder.binding.indexText.setText(items.get(i).position + "");
            holder.binding.nameText.setText(items.get(i).label + "");
            holder.binding.playedText.setText(items.get(i).played + "");
            holder.binding.wonText.setText(items.get(i).won + "");
            holder.binding.drawText.setText(items.get(i).drawn + "");
            holder.binding.lostText.setText(items.get(i).lost + "");
            holder.binding.pointText.setText(items.get(i).points + "");
            holder.binding.nrrText.setText(items.get(i).netRunRate + "");
        } else {
            AdViewHolder holder = (AdViewHolder) viewHolder;
            // The frame is handed to NativeAdManager again on every bind, including when
            // RecyclerView recycles this holder.
            NativeAdManager.getInstance().showNativeAd(context, holder.binding.adFrame);
        }


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        // Types 2 and 3 inflate the same list_pt layout but get different holder classes, so
        // header styling never carries over into a recycled team row.
        if (i == 1) {
            KeyValueBinding view = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                    R.layout.list_info, viewGroup, false);
            return new InfoViewHolder(view);
        } else if (i == 2) {
            PointsRowBinding view = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                    R.layout.list_pt, viewGroup, false);
            return new HeaderViewHolder(view);
        } else if (i == 3) {
            PointsRowBinding view = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                    R.layout.list_pt, viewGroup, false);
            return new RowViewHolder(view);
        } else {
            AdFrameBinding view = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                    R.layout.list_ad, viewGroup, false);
            return new AdViewHolder(view);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes straight from each item, so rows of the same kind share recycled
        // holders.
        return items.get(position).viewType;
    }


    /**
     * Inner, non-static class, so its constructor can read the enclosing adapter's scaler and
     * context.
     */
    public final class AdViewHolder extends RecyclerView.ViewHolder {

        public AdFrameBinding binding;

        public AdViewHolder(AdFrameBinding view) {

            super(view.getRoot());

            this.binding = view;

            // Integer math multiplies before dividing to keep precision: a 1080 by 1920 screen
            // gives 500 * 1920 / 1280 = 750 px of height and 10 * 1080 / 720 = 15 px margins.
            int height = (500 * scaler.screenHeight / 1280);
            LinearLayout.LayoutParams params =
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                            (int) height);

            params.leftMargin = 10 * scaler.screenWidth / 720;
            params.rightMargin = 10 * scaler.screenWidth / 720;
            params.topMargin = 10 * scaler.screenHeight / 1280;
            params.bottomMargin = 10 * scaler.screenHeight / 1280;

            binding.adFrame.setLayoutParams(params);
            binding.adFrame.setBackgroundResource(R.drawable.white_5);

        }
    }

    public final class HeaderViewHolder extends RecyclerView.ViewHolder {

        public PointsRowBinding binding;

        public HeaderViewHolder(PointsRowBinding view) {

            super(view.getRoot());

            this.binding = view;

            // The header hides the icon view that team rows show as a thin full-width strip.
            binding.icon.setVisibility(View.GONE);

            int height = (55 * scaler.screenHeight / 1280);
            LinearLayout.LayoutParams params =
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                            (int) height);

            params.leftMargin = 10 * scaler.screenWidth / 720;
            params.rightMargin = 10 * scaler.screenWidth / 720;
            params.topMargin = 10 * scaler.screenHeight / 1280;
            params.bottomMargin = 10 * scaler.screenHeight / 1280;

            binding.mainLinear.setLayoutParams(params);
            binding.mainLinear.setBackgroundColor(context.getColor(R.color.toolbar_color));

            binding.topLinear.setPadding(20 * scaler.screenWidth / 720, 0,
                    20 * scaler.screenWidth / 720, 0);

            // Six numeric columns share a fixed width of 70/720 of the screen, and NRR gets
            // 110/720, which is 70 px and 110 px on a 720-wide screen. nameText gets no width here
            // and keeps its list_pt params.
            int width = (70 * scaler.screenWidth / 720);
            LinearLayout.LayoutParams params1 =
                    new LinearLayout.LayoutParams((int) width, LinearLayout.LayoutParams.WRAP_CONTENT);

            binding.indexText.setLayoutParams(params1);
            binding.playedText.setLayoutParams(params1);
            binding.wonText.setLayoutParams(params1);
            binding.drawText.setLayoutParams(params1);
            binding.lostText.setLayoutParams(params1);
            binding.pointText.setLayoutParams(params1);

            int mwidth = (110 * scaler.screenWidth / 720);
            LinearLayout.LayoutParams mparams1 =
                    new LinearLayout.LayoutParams((int) mwidth, LinearLayout.LayoutParams.WRAP_CONTENT);

            binding.nrrText.setLayoutParams(mparams1);

            // Column titles are set once here, since onBindViewHolder leaves header rows
            // untouched.
            binding.indexText.setText("I");
            binding.nameText.setText("TEAM");
            binding.playedText.setText("M");
            binding.wonText.setText("W");
            binding.drawText.setText("D");
            binding.lostText.setText("L");
            binding.pointText.setText("Pts");
            binding.nrrText.setText("NRR");


            binding.indexText.setTextColor(context.getColor(R.color.white));
            binding.nameText.setTextColor(context.getColor(R.color.white));
            binding.playedText.setTextColor(context.getColor(R.color.white));
            binding.wonText.setTextColor(context.getColor(R.color.white));
            binding.drawText.setTextColor(context.getColor(R.color.white));
            binding.lostText.setTextColor(context.getColor(R.color.white));
            binding.pointText.setTextColor(context.getColor(R.color.white));
            binding.nrrText.setTextColor(context.getColor(R.color.white));

            scaler.scaleTextView(binding.indexText, 20);
            scaler.scaleTextView(binding.nameText, 20);
            scaler.scaleTextView(binding.playedText, 20);
            scaler.scaleTextView(binding.wonText, 20);
            scaler.scaleTextView(binding.drawText, 20);
            scaler.scaleTextView(binding.lostText, 20);
            scaler.scaleTextView(binding.pointText, 20);
            scaler.scaleTextView(binding.nrrText, 20);

        }
    }

    public final class RowViewHolder extends RecyclerView.ViewHolder {

        public PointsRowBinding binding;

        public RowViewHolder(PointsRowBinding view) {

            super(view.getRoot());

            this.binding = view;

            binding.icon.setVisibility(View.VISIBLE);

            int height = (55 * scaler.screenHeight / 1280);
            LinearLayout.LayoutParams params =
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                            (int) height);

            params.leftMargin = 10 * scaler.screenWidth / 720;
            params.rightMargin = 10 * scaler.screenWidth / 720;
            params.topMargin = 10 * scaler.screenHeight / 1280;
            params.bottomMargin = 10 * scaler.screenHeight / 1280;

            binding.mainLinear.setLayoutParams(params);

            // Bottom padding comes from screen width, not height: 15 * 720 / 720 = 15 px on a
            // 720-wide screen.
            binding.topLinear.setPadding(20 * scaler.screenWidth / 720, 0,
                    20 * scaler.screenWidth / 720, 15 * scaler.screenWidth / 720);

            int width = (70 * scaler.screenWidth / 720);
            LinearLayout.LayoutParams params1 =
                    new LinearLayout.LayoutParams((int) width, LinearLayout.LayoutParams.WRAP_CONTENT);

            binding.indexText.setLayoutParams(params1);
            binding.playedText.setLayoutParams(params1);
            binding.wonText.setLayoutParams(params1);
            binding.drawText.setLayoutParams(params1);
            binding.lostText.setLayoutParams(params1);
            binding.pointText.setLayoutParams(params1);

            int mwidth = (110 * scaler.screenWidth / 720);
            LinearLayout.LayoutParams mparams1 =
                    new LinearLayout.LayoutParams((int) mwidth, LinearLayout.LayoutParams.WRAP_CONTENT);

            binding.nrrText.setLayoutParams(mparams1);

            // The icon is full width and only 2/1280 of screen height tall. Integer division
            // rounds down, so a 1280-high screen gives 2 px and any height below 640 gives 0.
            int iwidth = (2 * scaler.screenHeight / 1280);
            LinearLayout.LayoutParams iparams =
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                            (int) iwidth);
            binding.icon.setLayoutParams(iparams);

            // Team rows use black text on the layout's own background, where the header uses white
            // on the toolbar color.
            binding.indexText.setTextColor(context.getColor(R.color.black));
            binding.nameText.setTextColor(context.getColor(R.color.black));
            binding.playedText.setTextColor(context.getColor(R.color.black));
            binding.wonText.setTextColor(context.getColor(R.color.black));
            binding.drawText.setTextColor(context.getColor(R.color.black));
            binding.lostText.setTextColor(context.getColor(R.color.black));
            binding.pointText.setTextColor(context.getColor(R.color.black));
            binding.nrrText.setTextColor(context.getColor(R.color.black));


            // The index column stays at base size 20, while the other columns use 22.
            scaler.scaleTextView(binding.indexText, 20);
            scaler.scaleTextView(binding.nameText, 22);
            scaler.scaleTextView(binding.playedText, 22);
            scaler.scaleTextView(binding.wonText, 22);
            scaler.scaleTextView(binding.drawText, 22);
            scaler.scaleTextView(binding.lostText, 22);
            scaler.scaleTextView(binding.pointText, 22);
            scaler.scaleTextView(binding.nrrText, 22);


        }
    }


    /**
     * Holder for type 1 rows: a single value line with the key text hidden.
     */
    public final class InfoViewHolder extends RecyclerView.ViewHolder {

        public KeyValueBinding binding;

        public InfoViewHolder(KeyValueBinding view) {

            super(view.getRoot());

            this.binding = view;

            int height = (55 * scaler.screenHeight / 1280);
            LinearLayout.LayoutParams params =
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                            (int) height);

            // Side margins are 15/720 of width, wider than the 10/720 of table rows, and no bottom
            // margin is set.
            params.leftMargin = 15 * scaler.screenWidth / 720;
            params.rightMargin = 15 * scaler.screenWidth / 720;
            params.topMargin = 10 * scaler.screenHeight / 1280;

            binding.mainLayout.setLayoutParams(params);

            binding.mainLayout.setPadding(20 * scaler.screenWidth / 720, 0,
                    20 * scaler.screenWidth / 720, 0);

            binding.keyText.setVisibility(View.GONE);

            scaler.scaleTextView(binding.valueText, 27);

            binding.valueText.setTextColor(context.getColor(R.color.black));

        }
    }
}
