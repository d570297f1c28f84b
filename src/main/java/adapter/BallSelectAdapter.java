/*
 * Shows a list of NamedValue entries as rows and highlights the one that is selected. Each holder
 * sizes its row from the AppSettings screen dimensions. onBindViewHolder writes the label and
 * picks the background from the entry's selected flag. A BallSelectClickListener on each row moves
 * the selection and rebinds the list. The listener writes to the same list object this adapter
 * reads, so the flags it changes are the ones the next bind sees.
 */
package adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.OverLinearBinding;
import app.core.AppSettings;
import app.data.match.NamedValue;

import com.elmetec.team.cricket.fantasy.R;

import java.util.ArrayList;

public final class BallSelectAdapter extends RecyclerView.Adapter<BallSelectAdapter.BallSelectViewHolder> {

    public ArrayList<NamedValue> balls;

    public AppSettings screen;
    
    public BallSelectAdapter(ArrayList<NamedValue> balls) {
        super();
        this.screen = AppSettings.getInstance();
        this.balls = balls;
    }
    
    @Override
    public final void onBindViewHolder(BallSelectViewHolder holder, int position) {
        holder.binding.overText.setText(holder.adapter.balls.get(position).label);
        if (holder.adapter.balls.get(position).selected) {
            holder.binding.mainLinear.setBackgroundResource(R.drawable.white_5_border_tool);
        } else {
            holder.binding.mainLinear.setBackgroundResource(R.drawable.white_5_border_aacho);
        }

        // A new listener is attached on every bind so that it carries this row's position.
        holder.binding.mainLinear.setOnClickListener(new BallSelectClickListener(holder, position));
    }
    
    @Override
    public final BallSelectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        OverLinearBinding overLinearBinding = (OverLinearBinding) androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(parent.getContext()), R.layout.list_ball, parent, false);
        return new BallSelectViewHolder(overLinearBinding);
    }
    
    @Override
    public final int getItemCount() {
        return balls.size();
    }

    public final class BallSelectViewHolder extends RecyclerView.ViewHolder {

        // adapter that created this holder, used by its click listener
        final BallSelectAdapter adapter = BallSelectAdapter.this;

        public OverLinearBinding binding;

        /**
         * Sizes are scaled from a 720 by 1280 reference. On a 1080 by 1920 screen the row is
         * 1920*110/1280 = 165 px tall and its side margins are 1080*10/720 = 15 px. Multiplying
         * before dividing leaves the integer truncation to the last step.
         */
        public BallSelectViewHolder(OverLinearBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            LinearLayout.LayoutParams p2;
            p2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, screen.screenHeight * 110 / 1280);
            p2.leftMargin = p2.rightMargin = screen.screenWidth * 10 / 720;
            p2.topMargin = p2.bottomMargin = screen.screenHeight * 10 / 1280;
            this.binding.mainLinear.setLayoutParams(p2);
            this.binding.mainLinear.setGravity(16);
            this.binding.mainLinear.setBackgroundResource(R.drawable.white_5_border_aacho);
            this.binding.mainLinear.setPadding(25 * screen.screenWidth / 720, 0
                    , 25 * screen.screenWidth / 720, 0);

            screen.scaleTextView(this.binding.overText, 30);
            this.binding.addView.setVisibility(View.GONE);
        }

    }
}
