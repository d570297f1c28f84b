/*
 * Holds the app's shared state in one lazily created object: screen width and typeface for sizing
 * text, ad unit ids and flags, data-API URL templates, request and screen codes, and the lists of
 * loaded matches, summaries and rankings. Screens and tasks read and write these public fields in
 * place on the single instance. It also has helpers that set the custom typeface on tab labels and
 * turn a UTC time string into a local today, tomorrow or day-and-month label. Further helpers open
 * a web link or a store listing and size text in proportion to the screen width.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.android.gms.ads.AdSize;
import com.google.android.material.tabs.TabLayout;
import com.elmetec.team.cricket.fantasy.R;

import dream.team.match.live.model.Ranking;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import app.data.match.BaseInfo;
import app.data.match.MatchParser;
import app.data.match.MatchSummary;
import base.BaseModel;

public final class AppSettings {

    /**
     * Set by the first getInstance call and returned by every later one.
     */
    public static AppSettings instance;
    public AdSize bannerAdSize;
    public Typeface customTypeface;
    /**
     * The reference width for scaleTextView. Sizes are scaled by screenWidth/720, so the default
     * of 720 leaves them as given, while 1080 turns 25 into 37.
     */
    public int screenWidth = 720;
    public int screenHeight = 1280;
    /**
     * MatchTabsFragment posts a delayed task when this is non-empty and starts with "C", and it
     * clears this value when that step throws.
     */
    public String linkUrl = "";
    public boolean showAppOpenAd = true;
    public String leagueName = "IPL";
    public int seriesId = 127579;
    public boolean liveRefreshEnabled = true;
    public int liveRefreshDelay = 10000;
    public String sessionToken = "";
    public boolean autoRefresh = true;
    public int gridColumns = 4;
    public String primaryId = "0";
    public String secondaryId = "0";
    public String tertiaryId = "0";
    public String quaternaryId = "0";
    public boolean showLiveBadge = false;
    public boolean showRankings = false;
    public String homeTeamId = "0";
    public String awayTeamId = "0";
    public String tossWinnerId = "0";
    public String playerOfMatchId = "0";
    public String captainId = "0";
    public String viceCaptainId = "0";
    public String selectedPlayerId = "0";
    public String benchPlayerId = "0";
    public String keeperId = "0";
    public String bowlerId = "0";
    /**
     * Ad unit ids, set from the remote config by ConfigFetchListener. "0" turns a unit off, and
     * each manager then moves on as if the load had failed.
     */
    public String adMobBannerId = "0";
    public String adMobBannerFallbackId = "0";
    public String adMobInterstitialId = "0";
    public String adMobInterstitialFallbackId = "0";
    public String googleNativeId = "0";
    public String googleNativeIdAlt = "0";
    public String rewardedId = "0";
    public String rewardedIdAlt = "0";
    /** The app-open ad ids, read by SplashAppOpenAdManager and OpenAds. */
    public String appOpenId = "0";
    public String appOpenIdAlt = "0";
    public String facebookBannerId = "0";
    public String facebookInterstitialId = "0";
    public String facebookNativeId = "0";
    public String facebookRewardedId = "0";
    /**
     * False only when the config turns every native ad id off; gates the native ad frames and the
     * ad rows of the lists.
     */
    public boolean adsEnabled = true;
    public boolean unityAdsEnabled = true;
    /** Set when a Facebook, or a Google, native ad has loaded; the home screen waits on them. */
    public boolean nativeAdLoaded = false;
    public boolean altNativeAdLoaded = false;
    public boolean languageChanged = false;
    /** In-house ads shown when no network fills: banners, and native frames with their links. */
    public int bannerIndex = 0;
    public ArrayList<AdItem> bannerItems = new ArrayList<>();
    public ArrayList<String> bannerImages = new ArrayList<>();
    public ArrayList<AdItem> nativeAdItems = new ArrayList<>();
    /** The screen that InterstitialAdManager opens as in-house content. */
    public int interstitialContent;
    public boolean debugMode = false;
    public boolean offline = false;
    public ArrayList<MatchSummary> matchSummaries = new ArrayList<>();
    public ArrayList<MatchSummary> recentMatches = new ArrayList<>();
    public int selectedTab = 0;
    public ArrayList<MatchSummary> upcomingMatches = new ArrayList<>();
    public int currentPage = 0;
    /**
     * SeriesPageFragment compares its STATUS against indices 0 to 3, so this needs four entries
     * before those pages open.
     */
    public String[] tabTitles;
    public String[] altTabTitles;
    /**
     * SeriesPageFragment.loadMatches copies this list before adding ad placeholder rows, so those
     * rows are never added to the stored list.
     */
    public ArrayList<MatchParser> matches = new ArrayList<>();
    public ArrayList<Object> items = new ArrayList<>();
public ArrayList<BaseInfo> scorecardItems = new ArrayList<>();
public ArrayList<Ranking> rankings = new ArrayList<>();
    public String language = "";
    public String timezone = "";
    public String countryCode = "";
    public String userName = "";
    public String userEmail = "";
    public String deviceToken = "";
    public String appVersion = "";
    public String buildNumber = "";
    public String deepLink = "";
    public String notificationTitle = "";
    public String notificationBody = "";
    public String shareText = "";
    public String privacyUrl = "";
    public String termsUrl = "";
    public String supportEmail = "";
    public String feedbackText = "";
    public String cacheKey = "";
    public String fileName = "";
    public String themeName = "";
    public String lastError = "";
    /**
     * The screen code for the next ContentActivity launch. SeriesPageFragment.openSquad sets it to
     * squadRequestCode just before it starts the activity.
     */
    public int activeRequestCode = 901;
    public int defaultRequestCode = 901;
    public int matchRequestCode = 902;
    public int seriesRequestCode = 903;
    public int teamsRequestCode = 904;
    public int statsRequestCode = 905;
    public int standingsRequestCode = 906;
    public int playersRequestCode = 907;
    public int venueRequestCode = 908;
    public int newsRequestCode = 909;
    public int liveRequestCode = 910;
    public int rankingRequestCode = 911;
    public int commentaryRequestCode = 912;
    public int scoreRequestCode = 913;
    public int squadRequestCode = 914;
    public int tabRequestCode = 915;
    public int notifyRequestCode = 916;
    public int shareRequestCode = 917;
    public int settingsRequestCode = 918;
    /**
     * The screen ids ContentActivity compares activeRequestCode with, one per screen.
     */
    public int splashScreen = defaultRequestCode;
    public int matchScreen = matchRequestCode;
    public int seriesScreen = seriesRequestCode;
    public int teamScreen = teamsRequestCode;
    public int statScreen = statsRequestCode;
    public int playerScreen = playersRequestCode;
    public int commentaryScreen = commentaryRequestCode;
    public int scoreScreen = scoreRequestCode;
    public int squadScreen = squadRequestCode;
    public int languageScreen = settingsRequestCode;
    /**
     * From here on, the screen ids are literal numbers with no matching request code field.
     */
    public int launchScreen = 919;
    public int matchSquadsScreen = 920;
    public int fantasyTeamsScreen = 921;
    public int listScreen = 922;
    public int fantasyScreen = 923;
    public int fantasyListScreen = 924;
    public int imageScreen = 925;
    /**
     * The data API's URL templates, decrypted from the remote config by ConfigFetchListener. The
     * tasks replace "id" (and "key") in them with the ids they load.
     */
    public String matchesUrl = "";
    public String matchListUrl = "";
    public String seriesMatchesUrl = "";
    public String matchesByStatusUrl = "";
    public String liveUrl = "";
    public String scorecardUrl = "";
    public String commentaryUrl = "";
    public String squadsUrl = "";
    public String seriesSquadsUrl = "";
    public String competitionsUrl = "";
    public String teamsUrl = "";
    public String statTypesUrl = "";
    public String seriesStatsUrl = "";
    public String standingsUrl = "";
    public String playerStatsUrl = "";
    public String playerDescriptionUrl = "";
    public String playerSearchUrl = "";
    public String rankingsUrl = "";
    public String fantasyUrl = "";
    public String specialUrl = "";
    public String infoUrl = "";
    public boolean immediateUpdate = false;
    /**
     * The player profile that PlayerStatsTask fills: Info, then the batting TeamScorecard, then
     * the bowling MatchScorecard, each only when the response has it.
     */
    public ArrayList<BaseModel> playerDetails = new ArrayList<>();
    public MatchParser matchParser;

    /**
     * Returns the shared instance, creating it on the first call.
     */
    public static AppSettings getInstance() {

        if (instance == null)
            instance = new AppSettings();

        return instance;
    }

    /**
     * Takes the TabLayout's first child as the strip that holds the tab views and sets
     * customTypeface on every TextView directly inside each tab. The casts require that child and
     * each tab to be ViewGroups. Only one level is searched, so deeper text views keep their font,
     * and tabs added after the call, for example by a later TabLayoutMediator.attach, are not
     * changed.
     */
    public final void applyTabFont(TabLayout tabLayout) {
        ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
        int tabsCount = vg.getChildCount();
        int tabChildsCount;
        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            tabChildsCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildsCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof TextView) {

                    ((TextView) tabViewChild).setTypeface(customTypeface);
                }
            }
        }
    }

    /**
     * Reads a UTC time string of the form yyyy-MM-dd HH:mm:ss and builds a label in the device's
     * time zone. A match on the current local day gives the today string plus the 12-hour time,
     * and a match on the next day gives the tomorrow string. Any other day gives the day of month,
     * the month abbreviation and the time. When the input does not parse, the result is an empty
     * string.
     */
    public final String formatMatchTime(Context context, String date) {
        String matchTime = "";
        DateFormat dateStartFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        dateStartFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date dateUtc = dateStartFormat.parse(date);
            // Switching the same formatter to the default zone, then formatting and reparsing,
            // gives back the same instant. The local wall-clock fields are then read from
            // Date.toString, which also uses the default zone.
            dateStartFormat.setTimeZone(TimeZone.getDefault());
            String loc = dateStartFormat.format(dateUtc);
            Date newDate = dateStartFormat.parse(loc);

            // Date.toString has the fixed form EEE MMM dd HH:mm:ss zzz yyyy with English names, so
            // after the split index 1 is the month, index 2 the day of month and index 3 the
            // 24-hour time. For a UTC input of 14:00:00 on a device at UTC+05:30, index 3 is
            // 19:30:00, which the formatters below turn into 07:30 PM with the default locale's
            // AM/PM marker.
            String[] newStr = newDate.toString().split("\\s+");

            SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a");
            SimpleDateFormat _24HourSDF = new SimpleDateFormat("HH:mm:ss");

            final String _24HourTime = newStr[3];
            Date _24HourDt = _24HourSDF.parse(_24HourTime);
            String time = sdf.format(_24HourDt);


            // Now output format
            Calendar matchCalendar = Calendar.getInstance();
            Calendar currentCalendar = Calendar.getInstance();
            matchCalendar.setTimeInMillis(dateUtc.getTime());
            // This is the current moment plus one calendar day. Calendar.add rolls the month and
            // year over, so on the last day of a month the check below matches the first day of
            // the next month.
            Calendar tomorrowCalendar = Calendar.getInstance();
            tomorrowCalendar.add(Calendar.DAY_OF_MONTH, 1);

            if (currentCalendar.get(Calendar.YEAR) == matchCalendar.get(Calendar.YEAR)
                    && currentCalendar.get(Calendar.MONTH) == matchCalendar.get(Calendar.MONTH)
                    && currentCalendar.get(Calendar.DAY_OF_MONTH) == matchCalendar.get(Calendar.DAY_OF_MONTH)) {
                matchTime = context.getString(R.string.today) + " : " + time;

            } else if (tomorrowCalendar.get(Calendar.YEAR) == matchCalendar.get(Calendar.YEAR)
                    && tomorrowCalendar.get(Calendar.MONTH) == matchCalendar.get(Calendar.MONTH)
                    && tomorrowCalendar.get(Calendar.DAY_OF_MONTH)
                            == matchCalendar.get(Calendar.DAY_OF_MONTH)) {
                matchTime = context.getString(R.string.tomorrow) + " : " + time; // 'tomorrow'
            } else {

                matchTime = newStr[2] + " " + newStr[1] + " " + time; // 'dd MMM'
            }
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        return matchTime;
    }

    /**
     * A string that starts with http opens in whatever app views that URL. Any other string is
     * treated as a package id and opened first through the market scheme. If no activity accepts
     * that intent, the web store page is opened instead. FLAG_ACTIVITY_NEW_TASK lets a
     * non-activity Context start these activities, and all failures are only printed.
     */
    public final void openLink(Context context, String data) {
        if (data.startsWith("http")) {
            try {
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(data));
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(i);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + data));
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(i);
            } catch (Exception e) {
                try {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + data));
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(i);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * Sets the text size in pixels to size * screenWidth / 720 and applies customTypeface. The
     * multiplication comes before the integer division, so with a 1080 width a size of 25 gives 37
     * rather than losing the fraction early. This applies to any TextView, including its
     * subclasses, and other views are left untouched.
     */
    public final void scaleTextView(View view, int size) {

        if (view instanceof TextView) {

            ((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_PX, (size * screenWidth) / 720);
            ((TextView) view).setTypeface(customTypeface);
        }else if (view instanceof EditText) {

            ((EditText) view).setTextSize(TypedValue.COMPLEX_UNIT_PX, (size * screenWidth) / 720);
            ((EditText) view).setTypeface(customTypeface);
        }else if (view instanceof Button) {

            ((Button) view).setTextSize(TypedValue.COMPLEX_UNIT_PX, (size * screenWidth) / 720);
            ((Button) view).setTypeface(customTypeface);
        }else if (view instanceof RadioButton) {

            ((RadioButton) view).setTextSize(TypedValue.COMPLEX_UNIT_PX, (size * screenWidth) / 720);
            ((RadioButton) view).setTypeface(customTypeface);
        }else if (view instanceof CheckBox) {

            ((CheckBox) view).setTextSize(TypedValue.COMPLEX_UNIT_PX, (size * screenWidth) / 720);
            ((CheckBox) view).setTypeface(customTypeface);
        }
    }





}
