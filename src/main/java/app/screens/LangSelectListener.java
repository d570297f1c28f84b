/*
 * Applies the language picked on the language screen. It finds the selected row, stores its key
 * under the lang preference, switches the resources' locale, and then either closes the screen or,
 * when the back arrow is hidden, opens the launch screen.
 */
package app.screens;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;

import com.elmetec.team.cricket.fantasy.BaseApp;

import adapter.BallSelectAdapter;

import java.util.Locale;

public final class LangSelectListener implements View.OnClickListener {
    public final LanguageFragment fragment;

    public LangSelectListener(LanguageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        int selectedIndex;
        LanguageFragment fragment_ = this.fragment;
        BallSelectAdapter adapter = fragment_.languageAdapter;
        // Falls back to the first row when none is selected; otherwise the first selected row
        // wins.
        selectedIndex = 0;
        for (int i = 0; i < adapter.balls.size(); i++) {
            if (adapter.balls.get(i).selected) {
                selectedIndex = i;
                break;
            }
        }
        // The adapter's row index is used on languages, so both lists must hold the languages in
        // the same order.
        String lang = fragment_.languages.get(selectedIndex).value;
        // Picking the current language changes nothing and just leaves the screen.
        if (BaseApp.getLanguage().equals(lang)) {
            fragment.finishWithAd();
            return;
        }
        BaseApp.preferencesEditor.putString("lang", lang).commit();
        Locale locale = new Locale(lang);
        Resources resources = fragment.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        resources.updateConfiguration(configuration, metrics);
        // LanguageFragment hides the back arrow only when the stored language is empty, so a
        // visible arrow means one was already set: languageChanged is flagged and the screen
        // simply closes.
        if (fragment.binding.leftImage.getVisibility() == View.VISIBLE) {
            fragment.config.languageChanged = true;
            fragment.finishWithAd();
            return;
        }
        fragment.openContent(fragment.config.launchScreen);
        fragment.getActivity().finish();
    }
}
