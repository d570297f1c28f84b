/*
 * A base Fragment that gives its subclasses helpers for navigation and ads. openContent stores the
 * target screen id in the shared AppSettings and then starts ContentActivity. The interstitial
 * helpers fetch the InterstitialAdManager singleton and hand it the host activity, one of them
 * only on a random roll. The banner helpers size a FrameLayout from the screen size in AppSettings
 * and pass it to NativeAdManager or BannerAdManager. Every helper calls getActivity(), so each
 * must run while the fragment is attached.
 */
package app.ads;

import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.elmetec.team.cricket.fantasy.ContentActivity;
import com.elmetec.team.cricket.fantasy.R;

import java.util.Random;

import ads.BannerAdManager;
import ads.InterstitialAdManager;
import ads.NativeAdManager;
import app.core.AppSettings;

public class AdFragment extends Fragment
{

    /**
     * Shared singleton: openContent writes activeRequestCode into it, and the banner methods read
     * adsEnabled, screenWidth and screenHeight from it.
     */
    public AppSettings config = AppSettings.getInstance();

    /**
     * The screen id is passed through the shared AppSettings singleton, not Intent extras, so it must
     * be set before startActivity.
     */
    public final void openContent(int screenId){
        config.activeRequestCode=screenId;
        startActivity(new Intent(getActivity(), ContentActivity.class));
    }
    public final String getResourceString(int id){
        return getActivity().getString(id);
    }
    public final void maybeShowInterstitial(){
        InterstitialAdManager adManager= InterstitialAdManager.getInstance();
        FragmentActivity activity=  getActivity();
        if(adManager.canShowAd){
            // nextInt(3) returns 0, 1 or 2, so about one call in three reaches the manager, and
            // only while canShowAd is true.
            if(new Random().nextInt(3)==1)
                adManager.showAdWithChance(activity);
        }
    }
    public final void finishWithAd(){
        // The activity is finished first and then still passed to maybeShowAd, so the ad manager
        // gets an activity that is already finishing.
        getActivity().finish();
        InterstitialAdManager adManager= InterstitialAdManager.getInstance();
        FragmentActivity activity= getActivity();
        adManager.maybeShowAd(activity);
    }
    public final void showInterstitial(){
        InterstitialAdManager adManager= InterstitialAdManager.getInstance();
        FragmentActivity activity=  getActivity();
        adManager.maybeShowAd(activity);
    }

    /**
     * Sizes scale from a 720x1280 reference with integer math. On a 1080x1920 screen the height is
     * 675, the side margins 15 and the top and bottom margins 30. Nothing happens when
     * adsEnabled is false.
     */
    public final void showBanner(FrameLayout frameLayout){
        if(config.adsEnabled){
            int height = 450*config.screenHeight/1280;
            LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
            p.leftMargin=p.rightMargin=10*config.screenWidth/720;
            p.topMargin=p.bottomMargin=20*config.screenHeight/1280;
            frameLayout.setLayoutParams(p);
            NativeAdManager nativeAdManager= NativeAdManager.getInstance();
            nativeAdManager.showNativeAd(getActivity(),frameLayout);
        }
    }
    public final void loadBanner(FrameLayout frameLayout){
        // Creates the shared BannerAdManager lazily on first use; later calls reuse the same
        // instance.
        if (BannerAdManager.instance == null) {
            BannerAdManager.instance = new BannerAdManager();
        }
        BannerAdManager adManager=BannerAdManager.instance;
        FragmentActivity activity=getActivity();
        if (adManager.config.autoRefresh) {
            // nextInt(10) returns 0 to 9, so gridColumns 3 takes the Facebook path for 3 of the 10
            // values; 0 never takes it and 10 or more always does.
            if(new Random().nextInt(10)<adManager.config.gridColumns){
                adManager.loadFacebookBanner(activity,frameLayout,true);
            }else{
                adManager.loadBanner(activity,frameLayout,false,true);
            }
        } else {
            // Without autoRefresh the Facebook path is never tried, and loadBanner gets false for
            // both flags.
            adManager.loadBanner(activity,frameLayout,false,false);
        }
    }
    /**
     * Uses the same scaled height and margins as showBanner, then adds a white bordered background
     * with 2 px padding on the left, top and right and none at the bottom before showing the
     * native ad; nothing happens when adsEnabled is false.
     */
    public final void showBannerWithBackground(FrameLayout frameLayout){
        if(config.adsEnabled){
            int height = 450*config.screenHeight/1280;
            LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
            p.leftMargin=p.rightMargin=10*config.screenWidth/720;
            p.topMargin=p.bottomMargin=20*config.screenHeight/1280;
            frameLayout.setLayoutParams(p);
            frameLayout.setBackgroundResource(R.drawable.white_5_border_tool);
            frameLayout.setPadding(2, 2, 2, 0);
            NativeAdManager.getInstance().showNativeAd(getActivity(),frameLayout);
        }
    }
}
