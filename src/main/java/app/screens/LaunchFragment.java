/*
 * Shows the launch menu. onCreateView inflates the layout, and onActivityCreated may try an
 * interstitial, sizes each row, icon and button in proportion to the screen, and wires the click
 * listeners. It then either shows the native ad or starts a one-second poll that posts DelayedTask
 * kind 0 to the UI thread; that task shows the ad and cancels launchTimer once a native ad flag is
 * set. A non-empty linkUrl then opens the fantasy or score screen. onResume redoes the texts and
 * the ad step after a language change, and onDestroyView stops the poll.
 */
package app.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.elmetec.team.cricket.fantasy.R;

import app.ads.AdFragment;
import app.binding.FantasyScoreBinding;
import ads.InterstitialAdManager;
import ads.NativeAdManager;
import ads.UnityAdsInitializer;

import java.util.Timer;
import java.util.TimerTask;

public class LaunchFragment extends AdFragment
{
    public static final int INITIAL_STATE;
    /**
     * Set in onCreateView. Every later method uses it, so none of them may run before the view
     * exists.
     */
    public FantasyScoreBinding launchBinding;
    /**
     * Shared with DelayedTask, which cancels it and sets it to null once the ad is shown; null
     * while no poll runs.
     */
    public Timer launchTimer;

    static
    {
        INITIAL_STATE = 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        launchBinding = (FantasyScoreBinding) DataBindingUtil.inflate(inflater, R.layout.activity_launch, container, false);
        return launchBinding.getRoot();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Runs only after a language change, and the flag is cleared first so each change is
        // applied once.
        if (this.config.languageChanged)
        {
            this.config.languageChanged = false;
            launchBinding.fantasyText.setText(getResourceString(R.string.launch_my_team));
            launchBinding.scoreText.setText(getResourceString(R.string.launch_score));
            launchBinding.shareText.setText(getResourceString(R.string.launch_share));
            launchBinding.rateText.setText(getResourceString(R.string.launch_rate));
            launchBinding.langText.setText(getResourceString(R.string.languages));

            // Repeats the ad-or-poll choice made in onActivityCreated.
            if (this.config.nativeAdLoaded || this.config.altNativeAdLoaded)
                showNativeAd();
            else
                startPollingTimer();
        }
    }

    public void showNativeAd()
    {
        // The frame is made visible on a white background before NativeAdManager fills it;
        // getActivity() supplies the context for both steps.
        launchBinding.adFrame.setVisibility(View.VISIBLE);
        launchBinding.adFrame.setBackgroundColor(getActivity().getColor(R.color.white));
        NativeAdManager.getInstance().showNativeAd(getActivity(), launchBinding.adFrame);
    }

    public void startPollingTimer()
    {
        // Cancels any running poll first, so at most one timer ticks; calling this twice leaves
        // only the newer timer.
        if (launchTimer != null)
        {
            launchTimer.cancel();
            launchTimer = null;
        }

        launchTimer = new Timer();
        launchTimer.scheduleAtFixedRate(new TimerTask()
        {
            @Override
            public void run()
            {
                // Timer ticks run on the timer's own background thread, so the check is posted to
                // the UI thread. The first tick comes after 1000 ms and the rest follow every 1000
                // ms.
                getActivity().runOnUiThread(new DelayedTask(LaunchFragment.this, 0));
            }
        }, 1000, 1000);
    }

    /**
     * The polling timer ends with the view; onActivityCreated starts it again for a new one.
     */
    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        if (launchTimer != null)
        {
            launchTimer.cancel();
            launchTimer = null;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        try
        {
            // The interstitial is tried only when no link is pending and showAppOpenAd is off. A
            // null linkUrl throws here, and the outer catch resets it to empty.
            if (this.config.linkUrl.equals("") && !this.config.showAppOpenAd)
            {
                InterstitialAdManager interstitialAdManager = InterstitialAdManager.getInstance();
                try
                {
                    interstitialAdManager.showAdWithChance(getActivity());
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        }
        catch (Exception e)
        {
            this.config.linkUrl = "";
            e.printStackTrace();
        }

        // Built only for its constructor's effect; the object is not kept.
        new UnityAdsInitializer(getActivity());

        // Sizes scale from a 720 by 1280 reference, multiplying before dividing so integer
        // division loses less. On a 1080 by 1920 screen the height is 120*1920/1280 = 180, the top
        // and bottom margins are 15, and the side margins are 50*1080/720 = 75.
        int height = 120 * this.config.screenHeight / 1280;
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
        param.topMargin = 10 * this.config.screenHeight / 1280;
        param.bottomMargin = 10 * this.config.screenHeight / 1280;
        param.leftMargin = 50 * this.config.screenWidth / 720;
        param.rightMargin = 50 * this.config.screenWidth / 720;
        // Both rows share one params object, so they get the same size and margins.
        launchBinding.fantasyLinear.setLayoutParams(param);
        launchBinding.scoreLinear.setLayoutParams(param);

        // Icons are square, with both sides taken from the height: 80*1920/1280 = 120 on a
        // 1920-pixel screen. Only rightMargin comes from the width.
        int matchSize = 80 * this.config.screenHeight / 1280;
        LinearLayout.LayoutParams fantasyParam = new LinearLayout.LayoutParams(matchSize, matchSize);
        fantasyParam.rightMargin = 20 * this.config.screenWidth / 720;
        launchBinding.fantasyIcon.setLayoutParams(fantasyParam);
        launchBinding.scoreIcon.setLayoutParams(fantasyParam);

        height = 500 * this.config.screenHeight / 1280;
        LinearLayout.LayoutParams adParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
        launchBinding.adFrame.setLayoutParams(adParam);
        launchBinding.adFrame.setPadding(5 * this.config.screenWidth / 720, 5 * this.config.screenWidth / 720, 5 * this.config.screenWidth / 720, 5 * this.config.screenWidth / 720);

        height = 80 * this.config.screenHeight / 1280;
        LinearLayout.LayoutParams buttonParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
        buttonParam.topMargin = 50 * this.config.screenHeight / 1280;
        buttonParam.bottomMargin = 10 * this.config.screenHeight / 1280;
        buttonParam.leftMargin = 100 * this.config.screenWidth / 720;
        buttonParam.rightMargin = 100 * this.config.screenWidth / 720;
        launchBinding.langText.setLayoutParams(buttonParam);
        // A new params object, so langText keeps its 50-unit top margin while the rate and share
        // buttons get 10.
        buttonParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
        buttonParam.topMargin = 10 * this.config.screenHeight / 1280;
        buttonParam.bottomMargin = 10 * this.config.screenHeight / 1280;
        buttonParam.leftMargin = 100 * this.config.screenWidth / 720;
        buttonParam.rightMargin = 100 * this.config.screenWidth / 720;
        launchBinding.rateText.setLayoutParams(buttonParam);
        launchBinding.shareText.setLayoutParams(buttonParam);

        this.config.scaleTextView(launchBinding.fantasyText, 40);
        this.config.scaleTextView(launchBinding.scoreText, 40);
        this.config.scaleTextView(launchBinding.rateText, 30);
        this.config.scaleTextView(launchBinding.shareText, 30);
        this.config.scaleTextView(launchBinding.langText, 30);

        launchBinding.fantasyLinear.setOnClickListener(new MyTeamOrBackClickListener(this, 1));
        launchBinding.scoreLinear.setOnClickListener(new LaunchNextClickListener(this));
        launchBinding.langText.setOnClickListener(new LanguagesClickListener(this));

        // With no ad loaded yet, this starts the poll, which keeps checking until DelayedTask
        // finds one.
        if (this.config.nativeAdLoaded || this.config.altNativeAdLoaded)
            showNativeAd();
        else
            startPollingTimer();

        launchBinding.shareText.setOnClickListener(new ShareClickListener(this));
        launchBinding.rateText.setOnClickListener(new RateOrBackClickListener(this, 0));

        try
        {
            // A linkUrl starting with F opens the fantasy screen, and any other non-empty value
            // opens the score screen. A null linkUrl throws into the catch, which resets it to
            // empty.
            if (!this.config.linkUrl.equals(""))
            {
                if (this.config.linkUrl.startsWith("F"))
                    openContent(this.config.fantasyScreen);
                else
                    openContent(this.config.scoreScreen);
            }
        }
        catch (Exception e)
        {
            this.config.linkUrl = "";
            e.printStackTrace();
        }

    }
}
