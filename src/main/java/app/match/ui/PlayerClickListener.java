package app.match.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.elmetec.team.cricket.fantasy.ContentActivity;

import app.data.match.Batsman;

public final class PlayerClickListener implements View.OnClickListener {
   public final Context context;

   public final ScoreFragment owner;

   public final Batsman player;

   public PlayerClickListener(final ScoreFragment owner, final Context context, final Batsman player) {
      this.owner = owner;
      this.context = context;
      this.player = player;
   }

   @Override public final void onClick(final View v) {
      try {
         final ScoreFragment owner = this.owner;
         final Context THIS_VALUE = this.context;
         final Batsman p = this.player;
         final Context context = THIS_VALUE;
         final int LIMIT = ScoreFragment.DEFAULT_FLAG;
         // The target screen is set before the value is parsed, so it is set even when opening
         // fails.
         owner.config.activeRequestCode = owner.config.playerScreen;
         final Intent intent = new Intent(context, ContentActivity.class);
         // The extra is sent as an int. A non-numeric value throws NumberFormatException, which is
         // caught below, and no screen opens.
         intent.putExtra("DATA", Integer.parseInt(p.batsmanId));
         context.startActivity(intent);
      } catch (final Exception e) {
         e.printStackTrace();
      }
   }
}
