/*
 * Runs the splash step. onActivityCreated records the screen size and typeface in config, sizes
 * the icon, applies any saved language and checks the network. When online it starts a
 * RemoteConfigLoader with this fragment as its callback; when offline it shows a dialog that only
 * its Ok button closes. initAdsAndProceed and proceedAfterAds then choose between showing the
 * app-open ad, moving on, or a one-second poll that splashTimer holds and onDestroyView cancels.
 * openNextScreen opens the language or launch screen and finishes the activity, and the remaining
 * methods build the update, install and server-error dialogs.
 */
package app.screens;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.appopen.AppOpenAd;

import com.elmetec.team.cricket.fantasy.BaseApp;
import com.elmetec.team.cricket.fantasy.R;

import app.ads.AdFragment;
import app.binding.IconBinding;
import app.livescore.RemoteConfigLoader;
import ads.InterstitialAdManager;
import ads.SplashAppOpenAdManager;
import app.callbacks.ScreenAdListener;
import ads.SplashAppOpenAdCallback;

import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class SplashFragment extends AdFragment
        implements RemoteConfigLoader.ConfigCallback
{
    public static final int INITIAL_STATE;
    /**
     * Set in onCreateView; onActivityCreated needs it to size the icon.
     */
    public IconBinding splashBinding;
    /**
     * Holds the running poll, or null; each startPollingTimer call replaces it.
     */
    public Timer splashTimer;

    static
    {
        INITIAL_STATE = 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        this.splashBinding = (IconBinding) DataBindingUtil.inflate(inflater, R.layout.activity_splash, container, false);
        return splashBinding.getRoot();
    }

    /**
     * With showAppOpenAd, starts the app-open ad load, then checks right away. If the ad
     * is not loaded yet, proceedAfterAds falls back to the one-second polling timer.
     */
    public void initAdsAndProceed()
    {
        if (this.config.showAppOpenAd)
        {
            SplashAppOpenAdManager adManager = SplashAppOpenAdManager.getInstance();
            FragmentActivity activity = getActivity();
            // The listener wraps this fragment, so proceedAfterAds can reach openNextScreen
            // through it when the manager holds no ad object.
            adManager.listener = new ScreenAdListener(this);
            adManager.loadAd(activity, false);
        }
        proceedAfterAds();
    }

    /**
     * Decides whether to show the app-open ad, move on, or keep polling. showAppOpenAd
     * selects which ad manager's loaded flag is read.
     */
    public void proceedAfterAds()
    {
        if (this.config.showAppOpenAd)
        {
            // loaded can be true while appOpenAd is null; in that case the ad is skipped and the
            // flow moves on through the listener.
            if (SplashAppOpenAdManager.getInstance().loaded)
            {
                SplashAppOpenAdManager adManager = SplashAppOpenAdManager.getInstance();
                FragmentActivity activity = getActivity();
                if (adManager.loaded)
                {
                    AppOpenAd appOpenAd = adManager.appOpenAd;
                    if (appOpenAd != null)
                    {
                        // The callback is attached before show, so it is in place for the ad's
                        // full-screen events.
                        appOpenAd.setFullScreenContentCallback(new SplashAppOpenAdCallback(adManager));
                        adManager.appOpenAd.show(activity);
                    }
                    else
                    {
                        // no ad to show: let the listener move on to the next screen
                        SplashAppOpenAdManager.Listener listener = adManager.listener;
                        // With no listener set, nothing moves on from here and the splash stays as
                        // it is.
                        if (listener != null)
                            ((ScreenAdListener) listener).screen.openNextScreen();
                    }
                }
            }
            else
                startPollingTimer();
        }
        else
        {
            // Without the app-open ad, moves on only once loadFinished is true. Until then, each
            // tick checks again.
            if (InterstitialAdManager.getInstance().loadFinished)
                openNextScreen();
            else
                startPollingTimer();
        }
    }

    public void startPollingTimer()
    {
        // Cancels the old poll first, so repeated calls never leave two timers ticking.
        if (splashTimer != null)
        {
            splashTimer.cancel();
            splashTimer = null;
        }

        splashTimer = new Timer();
        splashTimer.scheduleAtFixedRate(new SplashTask(this)
        {
            @Override
            public void run()
            {
                // Inside this anonymous SplashTask, this refers to the task, not the fragment. The
                // first tick comes after 1000 ms and the rest every 1000 ms, each posted to the UI
                // thread.
                getActivity().runOnUiThread(new TimerRunnable(this, 1));
            }
        }, 1000, 1000);
    }

    /**
     * The poll ends with the view, as its ticks need the activity.
     */
    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        if (splashTimer != null)
        {
            splashTimer.cancel();
            splashTimer = null;
        }
    }

    public void openNextScreen()
    {
        // With no saved language the language screen opens, otherwise the launch screen. In both
        // cases the splash activity then finishes.
        if (BaseApp.getLanguage().equals(""))
            openContent(this.config.languageScreen);
        else
            openContent(this.config.launchScreen);
        getActivity().finish();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        // Other screens' sizing, such as LaunchFragment's, reads config.screenHeight and
        // screenWidth.
        this.config.screenHeight = displaymetrics.heightPixels;
        this.config.screenWidth = displaymetrics.widthPixels;
        // Every dialog in this class reuses the typeface loaded here.
        this.config.customTypeface = Typeface.createFromAsset(getActivity().getAssets(), "arial.otf");

        // A square icon 200 reference units high comes to 300 pixels on a 1920-pixel-tall screen.
        int size = 200 * this.config.screenHeight / 1280;
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(size, size);
        splashBinding.icon.setLayoutParams(iconParams);

        // A saved language replaces the locale of these resources, so later string lookups use it;
        // with none saved, the device locale stays.
        if (!BaseApp.getLanguage().equals(""))
        {
            Locale locale = new Locale(BaseApp.getLanguage());
            Resources resources = getResources();
            DisplayMetrics metrics = resources.getDisplayMetrics();
            Configuration config = resources.getConfiguration();
            config.locale = locale;
            resources.updateConfiguration(config, metrics);
        }

        // online when either the mobile or the Wi-Fi network is connected
        Context context = getActivity();
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getNetworkInfo can return null for a network type the device lacks, so each result is
        // checked before getState. A device online only through some other type, such as Ethernet,
        // counts as offline here.
        boolean connected = (connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null
                && connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED)
                || (connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI) != null
                && connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED);

        // The loader is built for its effect and reports back through this fragment as its
        // ConfigCallback.
        if (connected)
            new RemoteConfigLoader(getActivity(), this);
        else
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setCancelable(false);
            builder.setTitle("No Internet!");
            builder.setMessage("You are not connected with Internet!");
            // setCancelable(false) leaves Ok as the only way out of this dialog.
            builder.setPositiveButton("Ok", new CloseAppDialogListener(this));
            AlertDialog alert = builder.create();
            alert.show();

            //setting custom typeface in alert dialog
            int titleId = getResources().getIdentifier("alertTitle", "id", "android");
            TextView dialogTitle = (TextView) alert.findViewById(titleId);
            dialogTitle.setTypeface(this.config.customTypeface);
            TextView dialogMsg = (TextView) alert.findViewById(android.R.id.message);
            dialogMsg.setTypeface(this.config.customTypeface);
            Button okButton = alert.getButton(DialogInterface.BUTTON_POSITIVE);
            okButton.setTypeface(config.customTypeface);
        }
    }

    /**
     * Builds a dialog that cannot be cancelled, whose Update button goes to
     * OpenStoreDialogListener. isForced decides the message and whether Not Now, with
     * RetryDialogListener, is offered.
     */
    public void showUpdateDialog(boolean isForced)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setCancelable(false);
        builder.setTitle("Update Available!");

        // A forced update gets no Not Now button, so Update is the only choice.
        if (isForced)
            builder.setMessage("A new version of this app is available, Please update now.");
        else
            builder.setMessage("A new version of this app is available, Would you like to update?");

        builder.setPositiveButton("Update", new OpenStoreDialogListener(this));
        if (!isForced)
            builder.setNegativeButton("Not Now", new RetryDialogListener(this));

        AlertDialog alert = builder.create();
        alert.show();

        //setting custom typeface in alert dialog
        int titleId = getResources().getIdentifier("alertTitle", "id", "android");
        TextView dialogTitle = (TextView) alert.findViewById(titleId);
        dialogTitle.setTypeface(config.customTypeface);
        TextView dialogMsg = (TextView) alert.findViewById(android.R.id.message);
        dialogMsg.setTypeface(this.config.customTypeface);
        Button okButton = alert.getButton(DialogInterface.BUTTON_POSITIVE);
        okButton.setTypeface(config.customTypeface);
        // Only the optional dialog added a negative button, so only that dialog styles one.
        if (!isForced)
        {
            Button negativeButton = alert.getButton(DialogInterface.BUTTON_NEGATIVE);
            negativeButton.setTypeface(config.customTypeface);
        }
    }

    /**
     * A single Install button, which passes url to InstallDialogListener. The dialog cannot be
     * cancelled.
     */
    public void showInstallDialog(String url)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setCancelable(false);
        builder.setTitle("New App Available!");

        builder.setMessage("Our old app we have downgraded. A new upgraded app is available, Please install now.");
        builder.setPositiveButton("Install", new InstallDialogListener(this, url));

        AlertDialog alert = builder.create();
        alert.show();

        //setting custom typeface in alert dialog
        int titleId = getResources().getIdentifier("alertTitle", "id", "android");
        TextView dialogTitle = (TextView) alert.findViewById(titleId);
        dialogTitle.setTypeface(config.customTypeface);
        TextView dialogMsg = (TextView) alert.findViewById(android.R.id.message);
        dialogMsg.setTypeface(this.config.customTypeface);
        Button positiveButton = alert.getButton(DialogInterface.BUTTON_POSITIVE);
        positiveButton.setTypeface(config.customTypeface);
    }

    public void showServerErrorDialog()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setCancelable(false);
        builder.setTitle("Attention!");
        builder.setMessage("A server error has occurred, Please try again after some time!");
        // Ok goes to CloseActivityDialogListener, and since cancelling is off, it is the only way
        // out.
        builder.setPositiveButton("Ok", new CloseActivityDialogListener(this));
        AlertDialog alert = builder.create();
        alert.show();

        //setting custom typeface in alert dialog
        int titleId = getResources().getIdentifier("alertTitle", "id", "android");
        TextView dialogTitle = (TextView) alert.findViewById(titleId);
        dialogTitle.setTypeface(config.customTypeface);
        TextView dialogMsg = (TextView) alert.findViewById(android.R.id.message);
        dialogMsg.setTypeface(this.config.customTypeface);
        Button negativeButton = alert.getButton(DialogInterface.BUTTON_POSITIVE);
        negativeButton.setTypeface(config.customTypeface);
    }
}
