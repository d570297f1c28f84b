/*
 * Reads the series ID and Stat from the intent, sizes the toolbar, and hands both to
 * SeriesStatsTask with a CallbackAdapter built for this fragment. addStatRow builds one
 * four-column row of white, scaled text, wrapped in a vertical LinearLayout, for a caller to add.
 */
package app.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.elmetec.team.cricket.fantasy.R;

import dream.team.match.live.model.Stat;

import app.ads.AdFragment;
import app.binding.HomeBinding;
import app.binding.StatsRowBase;
import app.tasks.CallbackAdapter;
import app.livescore.SeriesStatsTask;

/**
 * Player stats screen: the title comes from the DATA Stat, and SeriesStatsTask loads that stat
 * for the series ID.
 */
public class StatFragment extends AdFragment {

	public final static int statFragmentTag = 0;

	// binding

	public HomeBinding binding;

	// vars

	public Stat stat;        // stat item

	/**
	 * Taken from the intent's ID extra; Bundle.getInt gives 0 when the extra is absent.
	 */
	public int seriesId;

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = (HomeBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_list, container, false);
		return binding.getRoot();
	}

	/**
	 * value1 to value4 fill rightText, leftText, valueText and titleText in that order; the
	 * subtitle and center texts are hidden.
	 */
	public final View addStatRow(String value1, String value2, String value3, String value4) {
		LinearLayout.LayoutParams params;
		LinearLayout linearLayout = new LinearLayout(getActivity());
		linearLayout.setOrientation(LinearLayout.VERTICAL);
		linearLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
		int height;
		// With a null parent the XML root's layout attributes are not applied; addView later gives
		// it the wrapper's default params.
		StatsRowBase binding_ = (StatsRowBase) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.list_player, null, false);
		// layout
		height = config.screenHeight * 55 / 1280;
		// Row height is 55/1280 of the screen, e.g. 82 pixels at 1920 high, as integer division
		// drops the .5.
		params = new LinearLayout.LayoutParams(-1, height);
		binding_.rowLayout.setLayoutParams(params);
		binding_.rowLayout.setBackgroundColor(getActivity().getColor(R.color.toolbar_color_20));
		int margin = config.screenWidth * 20 / 720;
		binding_.rowLayout.setPadding(margin, 0, margin, 0);
		// texts
		binding_.subtitleText.setVisibility(View.GONE);
		binding_.centerText.setVisibility(View.GONE);
		// Three columns share one params object 110/720 of the screen wide, 165 pixels at 1080;
		// rightText keeps the width from the layout file.
		margin = config.screenWidth * 110 / 720;
		params = new LinearLayout.LayoutParams(margin, -2);
		binding_.leftText.setLayoutParams(params);
		binding_.valueText.setLayoutParams(params);
		binding_.titleText.setLayoutParams(params);
		// title
		binding_.rightText.setTextColor(getActivity().getColor(R.color.white));
		binding_.leftText.setTextColor(getActivity().getColor(R.color.white));
		binding_.valueText.setTextColor(getActivity().getColor(R.color.white));
		binding_.titleText.setTextColor(getActivity().getColor(R.color.white));
		// scaling
		config.scaleTextView(binding_.rightText, 20);
		config.scaleTextView(binding_.leftText, 20);
		config.scaleTextView(binding_.valueText, 20);
		config.scaleTextView(binding_.titleText, 20);
		// set content
		binding_.rightText.setText(value1);
		binding_.leftText.setText(value2);
		binding_.valueText.setText(value3);
		binding_.titleText.setText(value4);
		linearLayout.addView(binding_.getRoot());
		return linearLayout;
	}

	@Override
	public final void onActivityCreated(Bundle savedInstanceState) {

		super.onActivityCreated(savedInstanceState);

		showInterstitial();
		loadBanner(binding.adsView);

		// toolbar

		int height = config.screenHeight * 85 / 1280;
		LinearLayout.LayoutParams params_toolbar = new LinearLayout.LayoutParams(-1, height);
		binding.toolbarInclude.toolbar.setLayoutParams(params_toolbar);

		int size = config.screenHeight * 50 / 1280;
		params_toolbar = new LinearLayout.LayoutParams(size, size);
		params_toolbar.leftMargin = params_toolbar.rightMargin = config.screenWidth * 15 / 720;
		binding.toolbarInclude.back.setLayoutParams(params_toolbar);

		config.scaleTextView(binding.toolbarInclude.title, 30);

		binding.toolbarInclude.back.setOnClickListener(new ActionClickListener(this, 1));

		// items

		seriesId = getActivity().getIntent().getExtras().getInt("ID");

		stat = (Stat) getActivity().getIntent().getParcelableExtra("DATA");

		// The "" + prefix turns a null value into the text "null" rather than throwing.
		binding.toolbarInclude.title.setText("" + stat.value);

		// The loading bar stays visible while SeriesStatsTask runs.
		binding.loadingBar.setVisibility(View.VISIBLE);

		// The task is not stored in a field; results reach this fragment through the
		// CallbackAdapter.
		new SeriesStatsTask(stat, seriesId, new CallbackAdapter(this, 4));
	}
}
