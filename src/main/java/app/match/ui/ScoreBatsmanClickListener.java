/*
 * Opens ContentActivity for the tapped batsman. It first sets config.activeRequestCode to
 * config.playerScreen, then passes player.batsmanId, parsed as an int, as the "DATA" extra.
 */
package app.match.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.elmetec.team.cricket.fantasy.ContentActivity;

import app.data.match.Batsman;

public final class ScoreBatsmanClickListener implements View.OnClickListener {
   public final Context context;

   public final ScoreFragment owner;

   public final Batsman player;

   public ScoreBatsmanClickListener(final ScoreFragment owner, final Context context, final Batsman player) {
      this.owner = owner;
      this.context = context;
      this.player = player;
   }

   @Override public final void onClick(final View v) {
      try {
         // The target screen is set before the value is parsed, so it is set even when opening
         // fails.
         owner.config.activeRequestCode = owner.config.playerScreen;
         final Intent intent = new Intent(context, ContentActivity.class);
         // A non-numeric id throws NumberFormatException, which is caught below, so no screen
         // opens.
         intent.putExtra("DATA", Integer.parseInt(player.batsmanId));
         context.startActivity(intent);
      } catch (final Exception e) {
         e.printStackTrace();
      }
   }
}
