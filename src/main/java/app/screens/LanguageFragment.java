/*
 * Language picker screen. onActivityCreated sizes the toolbar from the screen, fills languages
 * from the parallel lang_array and lang_key_array resources, marks the current language, and gives
 * the list to BallSelectAdapter, whose choice LangSelectListener applies. A loaded native ad is
 * shown at once; otherwise a one-second Timer running CountdownTask polls until TimerRunnable
 * shows it and cancels refreshTimer.
 */
package app.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.elmetec.team.cricket.fantasy.BaseApp;
import com.elmetec.team.cricket.fantasy.R;

import java.util.ArrayList;
import java.util.Timer;

import ads.NativeAdManager;
import adapter.BallSelectAdapter;
import app.ads.AdFragment;
import app.binding.ToolbarRecyclerBinding;
import app.data.match.NamedValue;

public class LanguageFragment extends AdFragment {

	public final static int instanceCount = 0;

	// binding

	public ToolbarRecyclerBinding binding;

	// vars

	public BallSelectAdapter languageAdapter;

	/**
	 * Set only while waiting for a native ad; TimerRunnable and onDestroyView cancel it and set it
	 * to null.
	 */
	public Timer refreshTimer;

	public ArrayList<NamedValue> languages = new ArrayList<>();

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = (ToolbarRecyclerBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_lang, container, false);
		return binding.getRoot();
	}

	public final void showBanner() {
		binding.frame.setVisibility(View.VISIBLE);
		NativeAdManager.getInstance().showNativeAd(getActivity(), binding.frame);
	}

	// The countdown ends with the view; onActivityCreated starts it again for a new one.
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		if (refreshTimer != null) {
			refreshTimer.cancel();
			refreshTimer = null;
		}
	}

	@Override
	public final void onActivityCreated(Bundle savedInstanceState) {

		super.onActivityCreated(savedInstanceState);

		int height;
		LinearLayout.LayoutParams params;

		// toolbar

		height = config.screenHeight * 85 / 1280;
		params = new LinearLayout.LayoutParams(-1, height);
		binding.toolbar.setLayoutParams(params);

		// Both arrows share one params object: a square of 50/1280 of the height, e.g. 75 pixels
		// at 1920 high, with side margins of 15/720 of the width.
		int margin = config.screenHeight * 50 / 1280;
		params = new LinearLayout.LayoutParams(margin, margin);
		margin = config.screenWidth * 15 / 720;
		params.leftMargin = params.rightMargin = margin;
		binding.leftImage.setLayoutParams(params);
		binding.rightImage.setLayoutParams(params);

		binding.leftImage.setOnClickListener(new LangBackListener(this));

		// An empty stored language hides the back arrow, and the message text takes the freed
		// width through weight 1.
		if (BaseApp.getLanguage().equals("")) {
			binding.leftImage.setVisibility(View.GONE);
			params = new LinearLayout.LayoutParams(-1, -2, 1.0f);
			margin = config.screenWidth * 15 / 720;
			params.leftMargin = params.rightMargin = margin;
			binding.messageText.setLayoutParams(params);
		} else {
			binding.leftImage.setVisibility(View.VISIBLE);
		}

		// texts

		config.scaleTextView(binding.messageText, 30);

		// The ad frame is 500/1280 of the height, e.g. 750 pixels at 1920 high, with padding of
		// 5/720 of the width.
		height = config.screenHeight * 500 / 1280;
		params = new LinearLayout.LayoutParams(-1, height);
		binding.frame.setLayoutParams(params);
		height = config.screenWidth * 5 / 720;
		binding.frame.setPadding(height, height, height, height);

		// items

		binding.rightImage.setOnClickListener(new LangSelectListener(this));

		String[] array = getActivity().getResources().getStringArray(R.array.lang_array);

		String[] array2 = getActivity().getResources().getStringArray(R.array.lang_key_array);

		// Cleared first so a recreated view does not list each language twice.
		languages.clear();

		for (int i = 0; i < array.length; i++) {

			// Names come from lang_array and keys from lang_key_array at the same index, so the
			// key array must be at least as long.
			languages.add(new NamedValue(array[i], array2[i]));
		}

		// With no stored language the first row is preselected; otherwise each row whose key
		// equals it is, and if none does LangSelectListener falls back to row 0.
		if (BaseApp.getLanguage().equals("")) {
			languages.get(0).selected = true;
		} else {
			for (int i = 0; i < languages.size(); i++) {
				if (BaseApp.getLanguage().equals(languages.get(i).value)) {
					languages.get(i).selected = true;
				}
			}
		}

		getActivity();

		BallSelectAdapter adapter = languageAdapter = new BallSelectAdapter(languages);

		binding.recyclerView.setAdapter(adapter);

		// show banner

		if (config.nativeAdLoaded || config.altNativeAdLoaded) {

			showBanner();

		} else {

			// Any earlier timer is cancelled first so two never poll at once.
			if (refreshTimer != null) {
				refreshTimer.cancel();
				refreshTimer = null;
			}
			refreshTimer = new Timer();
			refreshTimer.scheduleAtFixedRate(new CountdownTask(this), 1000, 1000);
		}
	}
}
