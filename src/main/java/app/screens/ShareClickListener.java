/*
 * Builds a plain-text send intent holding the app's store page link, made from the host activity's
 * package name, and opens it through a system chooser titled from a string resource.
 */
package app.screens;

import android.content.Intent;
import android.view.View;

import app.ads.AdFragment;

/**
 * The click listener for the home screen's Share button: shares the app's store link.
 */
public final class ShareClickListener implements View.OnClickListener {
    public final AdFragment fragment;

    public ShareClickListener(AdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The link ends with the running package name, so each build shares its own page.
        intent.putExtra(Intent.EXTRA_TEXT,
                "https://play.google.com/store/apps/details?id=" + fragment.getActivity().getPackageName());
        fragment.startActivity(Intent.createChooser(intent, fragment.getResourceString(
                com.elmetec.team.cricket.fantasy.R.string.launch_share)));
    }
}
