package app.screens;

import android.content.Intent;
import android.view.View;

import com.elmetec.team.cricket.fantasy.ContentActivity;

import adapter.CommentaryAdapter;
import app.core.AppSettings;

/**
 * The click listener with two roles. kind 1: the match screen's back button (finishes, maybe
 * with an ad). kind 2: "View full commentary" in the live commentary, which opens the innings
 * commentary screen with the adapter's bundle (NAME, NO) as DATA.
 */
public final class BackOrFullCommentaryClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public BackOrFullCommentaryClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        if (kind == 2) {
            CommentaryAdapter adapter = (CommentaryAdapter) ((CommentaryAdapter.BallHolder) owner).getBindingAdapter();
            AppSettings config = AppSettings.getInstance();
            config.activeRequestCode = config.commentaryScreen;
            Intent intent = new Intent(adapter.context, ContentActivity.class);
            intent.putExtra("DATA", adapter.extras);
            adapter.context.startActivity(intent);
        } else {
            ((MatchFragment) owner).finishWithAd();
        }
    }
}
