package callback;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import app.core.StringCallback;
import app.match.ui.PlayerInfoFragment;

/**
 * Shows the player description (HTML) that PlayerDescriptionTask delivers on the About page, or the
 * no-data text when it is empty.
 */
public final class PlayerDescriptionCallback implements StringCallback {
    public final PlayerInfoFragment fragment;

    public PlayerDescriptionCallback(PlayerInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(String value) {
        if (fragment.getActivity() == null || fragment.getActivity().isFinishing()) return;
        fragment.binding.progressBar.setVisibility(View.GONE);
        if (value == null || value.equals("")) {
            fragment.showNoData();
            return;
        }
        TextView text = new TextView(fragment.getActivity());
        int padding = 20 * fragment.config.screenWidth / 720;
        text.setPadding(padding, padding, padding, padding);
        fragment.config.scaleTextView(text, 25);
        // The description arrives as HTML (paragraphs); it shows as formatted text.
        text.setText(Html.fromHtml(value, Html.FROM_HTML_MODE_COMPACT));
        fragment.binding.addViewLinear.addView(text);
    }
}
