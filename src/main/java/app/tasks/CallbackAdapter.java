/*
 * Implements four unrelated callback interfaces in one class. A fixed target object and kind, set
 * once by the constructor, decide what each callback does. onItemClick treats target as a
 * FantasyTeamsFragment and either shows a dialog offering a rewarded ad or opens ContentActivity
 * for the tapped team. execute takes a ServiceBundle and reports each active transport context to
 * its listener. then finishes either a Crashlytics report send or a remote config activation, and
 * onResult fills a match list or a stat table from a loaded list. Only then and onResult read
 * kind, while onItemClick and execute always cast target to one fixed type.
 */
package app.tasks;

import android.app.AlertDialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import com.elmetec.team.cricket.fantasy.BaseApp;
import com.elmetec.team.cricket.fantasy.ContentActivity;
import com.elmetec.team.cricket.fantasy.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

import app.core.FantasyClickListener;
import app.core.ResultCallback;
import app.match.ui.MatchListFragment;
import app.screens.FantasyTeamsFragment;
import app.screens.StatFragment;
import ads.DialogClickListener;
import ads.NoOpDialogListener;
import ads.RewardedAdManager;
import adapter.PlayerStatAdapter;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;

/**
 * Shared callback implementation; {@code kind} selects which target the callbacks work on.
 */
public final class CallbackAdapter implements com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection, com.google.android.gms.tasks.Continuation, FantasyClickListener, ResultCallback {

    /**
     * Selects the branch taken in then and onResult: 1 takes the report path in then, 4 takes the
     * StatFragment path in onResult, and any other value falls to the default branch. Each branch
     * casts target without a check, so kind and the type of target must agree.
     */
    public final int kind;

    /**
     * Depending on the method and kind, this is cast to FantasyTeamsFragment, ServiceBundle, FirebaseRemoteConfig,
     * MatchListFragment or StatFragment. A mismatch throws ClassCastException.
     */
    public final Object target;

    /**
     * Takes the target first and the selector second. Neither is checked here, so a wrong pairing
     * only fails later, as a ClassCastException in the first callback that casts target.
     */
    public CallbackAdapter(Object target, int number){
        this.kind = number;
        this.target = target;
    }

    @Override
    public final void onItemClick(int position){
        // Casts target regardless of kind, so this listener works only when built around a
        // FantasyTeamsFragment. position must be a valid index into its teams list, or get throws.
        FantasyTeamsFragment fragment = (FantasyTeamsFragment) target;
        // All three tests must pass to offer the ad: the tournament name equals "Premium Team"
        // exactly, the prediction image name contains the lowercase text "premium", and
        // BaseApp.isMatchEnabled accepts the match id. Any other team opens directly.
        if (fragment.teams.get(position).tournamentName.equals("Premium Team") && fragment.teams.get(position).predictionImg.contains("premium") && BaseApp.isMatchEnabled(fragment.teams.get(position).matchId)){
            RewardedAdManager adManager = fragment.premiumHelper;
            AlertDialog.Builder builder = new AlertDialog.Builder(adManager.activity);
            // With cancel disabled, back presses and outside taps do not close the dialog, so it
            // ends only through the Watch or No button.
            builder.setCancelable(false);
            builder.setTitle("Unlock Premium Team!");
            builder.setMessage("Watch a video ad to unlock premium teams.");
            builder.setPositiveButton("Watch", new DialogClickListener(adManager));
            builder.setNegativeButton("No", NoOpDialogListener.INSTANCE);
            AlertDialog dialog = builder.create();
            // The font lookups below come after show because the dialog's title, message and
            // buttons are created only once it is shown, and getButton returns null before that.
            dialog.show();
            // Apply the app font to the dialog's title, message and buttons
            try {
                ((TextView) dialog.findViewById(adManager.activity.getResources().getIdentifier("alertTitle", "id", "android")))
                        .setTypeface(adManager.config.customTypeface);
                ((TextView) dialog.findViewById(android.R.id.message)).setTypeface(adManager.config.customTypeface);
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTypeface(adManager.config.customTypeface);
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTypeface(adManager.config.customTypeface);
            } catch (Exception e) {
                // Font failures are printed and ignored, so the dialog stays open and usable
                // either way.
                e.printStackTrace();
            }
        } else {
            // Records fantasyListScreen as the active request code in the fragment's config before
            // the new screen starts.
            fragment.config.activeRequestCode = fragment.config.fantasyListScreen;
            Intent i = new Intent(fragment.getActivity(), ContentActivity.class);
            i.putExtra("NAME", fragment.name);
            i.putExtra("DATA", fragment.teams.get(position));
            fragment.startActivity(i);
        }

    }

    /**
     * Reports every item from store.loadActiveContexts() to the listener as removed, each with position 1, and
     * always returns null.
     */
    @Override
    public final Object execute(){
        ServiceBundle bundle = (ServiceBundle) target;
        // An empty result from loadActiveContexts leaves the listener uncalled, and kind has no
        // effect here.
        for (TransportContext item : bundle.store.loadActiveContexts()) {
            bundle.listener.onRemoved(item, 1);
        }
        return null;
    }

    /**
     * kind 1 handles a Crashlytics report send, and every other kind handles a remote config
     * activation on target. Both return false when task.isSuccessful() is false.
     */
    @Override
    public final Object then(Task task) {
        // Only case 1 is listed, so any kind other than 1, including 4, takes the remote config
        // branch and needs a FirebaseRemoteConfig target.
        switch (kind){
            case 1:
                boolean success;
                // A failed enqueue logs the task's exception as a warning and leaves the report
                // file in place.
                if (!task.isSuccessful()) {
                    Log.w(
                            "FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport",
                            task.getException());
                    success = false;
                } else {
                    // getResult is read only after the success check, since on a failed task it
                    // would throw instead of returning a report.
                    CrashlyticsReportWithSessionId report = (CrashlyticsReportWithSessionId) task.getResult();
                    Logger logger = Logger.getLogger();
                    logger.d("Crashlytics report successfully enqueued to DataTransport: "
                                    + report.getSessionId());
                    File reportFile = report.getReportFile();
                    // The report file is deleted only after the enqueue succeeded. A failed delete
                    // is just logged, and the result stays true.
                    if (reportFile.delete()) {
                        logger.d("Deleted report file: " + reportFile.getPath());
                    } else {
                        logger.w("Crashlytics could not delete report file: "
                                + reportFile.getPath(), null);
                    }
                    success = true;
                }
                // The boolean is boxed into a Boolean and becomes the result of the continuation
                // task.
                return success;
            default:
                FirebaseRemoteConfig config = (FirebaseRemoteConfig) target;
                if (task.isSuccessful()) {
                    // After a successful activation the fetched copy is discarded in two steps.
                    // First the in-memory cache task is replaced by a completed null task under
                    // the cache's monitor, then the cache's file is deleted under the storage
                    // client's monitor.
                    ConfigCacheClient cache = config.fetchedConfigsCache;
                    synchronized (cache) {
                        cache.cachedContainerTask = Tasks.forResult(null);
                    }
                    ConfigStorageClient storage = cache.storageClient;
                    synchronized (storage) {
                        storage.context.deleteFile(storage.fileName);
                    }

                    // A null activated container still counts as success. It is only logged as an
                    // error, the method returns true, and the experiment update is skipped.
                    if (task.getResult() != null) {
                        JSONArray abtExperiments = ((ConfigContainer) task.getResult()).getAbtExperiments();

                        // Experiments are pushed only when config.firebaseAbt is set. Parse or update
                        // failures are logged and do not change the true result.
                        if (config.firebaseAbt != null) {
                            try {
                                List<Map<String, String>> experimentsMap = FirebaseRemoteConfig.toExperimentInfoMaps(abtExperiments);
                                config.firebaseAbt.replaceAllExperiments(experimentsMap);
                            } catch (JSONException e) {
                                Log.e("FirebaseRemoteConfig",
                                        "Could not parse ABT experiments from the JSON response.", e);
                            } catch (com.google.firebase.abt.AbtException ex) {
                                Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", ex);
                            }
                        }
                    } else {
                        Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
                    }

                    return true;
                } else {
                    // On failure neither the cached task nor the stored file is cleared.
                    return false;
                }
        }
    }

    /**
     * The default branch fills MatchListFragment and kind 4 fills StatFragment. Both return early
     * when getActivity() is null or finishing, so a late result never touches the views of a closing screen.
     */
    @Override
    public final void onResult(ArrayList list) {
        switch (kind) {
            // default is written first, but Java matches case labels before default, so kind 4
            // still reaches case 4. Every other kind lands here and needs a MatchListFragment
            // target.
            default:
                MatchListFragment fragment = (MatchListFragment) target;
                if (fragment.getActivity() == null || fragment.getActivity().isFinishing()) {
                    return;
                }
                // The progress bar is hidden before the size check, so list must not be null or
                // size throws after that change.
                fragment.binding.progressBar.setVisibility(View.GONE);
                if (list.size() > 0) {

                    // New players are appended to those already held, so each non-empty result
                    // grows the list and showPlayers gets the whole collection. hasMore becomes
                    // true after any non-empty result, whatever its size, and false after an empty
                    // one.
                    fragment.players.addAll(list);

                    fragment.hasMore = true;
                    fragment.showPlayers(fragment.players);
                    fragment.binding.swipeRefresh.setVisibility(View.VISIBLE);
                } else {
                    // An empty result hides the recycler, shows the no-data message and loads a
                    // banner into adFrame. Players added earlier stay in fragment.players.
                    fragment.hasMore = false;
                    fragment.binding.recyclerView.setVisibility(View.GONE);
                    fragment.binding.noDataLinear.setVisibility(View.VISIBLE);
                    fragment.config.scaleTextView(fragment.binding.noDataText, 25);
                    fragment.binding.noDataText.setText(fragment.getResourceString(R.string.no_player_found));
                    fragment.showBanner(fragment.binding.adFrame);
                }
                break;
            case 4:
                StatFragment fragment1 = (StatFragment) target;
                // Same guard as the default branch, here for the stat screen.
                if (fragment1.getActivity() == null || fragment1.getActivity().isFinishing()) {
                    return;
                }
                fragment1.binding.loadingBar.setVisibility(View.GONE);
                if (list.size() > 0) {
                    fragment1.binding.rootLinear.setVisibility(View.VISIBLE);
                    // Width is 70/72 of the screen, with the multiplication first so integer
                    // division loses little. On a 720-pixel screen that is 720*70/72 = 700.
                    int totalWidth = (fragment1.config.screenWidth * 70 / 72);

                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(totalWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
                    // Margins scale a 10-pixel gap from a 720x1280 reference: a 1080x1920 screen
                    // gives 1080*10/720 = 15 and 1920*10/1280 = 15. On a 720-wide screen, 700 plus
                    // two 10-pixel margins fills all 720 pixels.
                    int hSpace = fragment1.config.screenWidth * 10 / 720;
                    int vSpace = fragment1.config.screenHeight * 10 / 1280;
                    params.setMargins(hSpace, vSpace, hSpace, vSpace);
                    fragment1.binding.rootLinear.setLayoutParams(params);
                    // The header row is picked by stat group, then by key, each with four column
                    // titles. A group or key not listed here adds no header, but the list below is
                    // still filled.
                    if (fragment1.stat.group.equals("Batting")) {
                        if (fragment1.stat.key.equals("batting_most_runs")) {
                            fragment1.binding.rootLinear.addView(fragment1.addStatRow("PLAYER", "MAT", "INN", "RUNS"));
                        } else if (fragment1.stat.key.equals("batting_most_runs_innings")) {
                            fragment1.binding.rootLinear.addView(fragment1.addStatRow("PLAYER", "HIGH", "BALLS", "SR"));
                        } else if (fragment1.stat.key.equals("batting_highest_strikerate")) {
                            fragment1.binding.rootLinear.addView(fragment1.addStatRow("PLAYER", "MAT", "INN", "SR"));
                        } else if (fragment1.stat.key.equals("batting_highest_strikerate_innings")) {
                            fragment1.binding.rootLinear.addView(fragment1.addStatRow("PLAYER", "RUNS", "BALLS", "SR"));
                        } else if (fragment1.stat.key.equals("batting_highest_average")) {
                            fragment1.binding.rootLinear.addView(fragment1.addStatRow("PLAYER", "MAT", "INN", "AVG"));
                        } else if (fragment1.stat.key.equals("batting_most_run100")) {
                            fragment1.binding.rootLinear.addView(fragment1.addStatRow("PLAYER", "MAT", "INN", "100s"));
                        } else if (fragment1.stat.key.equals("batting_most_run50")) {
                            fragment1.binding.rootLinear.addView(fragment1.addStatRow("PLAYER", "MAT", "INN", "50s"));
                        } else if (fragment1.stat.key.equals("batting_most_run6")) {
                            fragment1.binding.rootLinear.addView(fragment1.addStatRow("PLAYER", "MAT", "INN", "6s"));
                        } else if (fragment1.stat.key.equals("batting_most_run6_innings")) {
                            fragment1.binding.rootLinear.addView(fragment1.addStatRow("PLAYER", "RUNS", "BALLS", "6s"));
                        } else if (fragment1.stat.key.equals("batting_most_run4")) {
                            fragment1.binding.rootLinear.addView(fragment1.addStatRow("PLAYER", "MAT", "INN", "4s"));
                        } else if (fragment1.stat.key.equals("batting_most_run4_innings")) {
                            fragment1.binding.rootLinear.addView(fragment1.addStatRow("PLAYER", "RUNS", "BALLS", "4s"));
                        }
                    } else if (fragment1.stat.group.equals("Bowling")) {
                        if (fragment1.stat.key.equals("bowling_top_wicket_takers")) {
                            fragment1.binding.rootLinear.addView(fragment1.addStatRow("PLAYER", "OVERS", "RUNS", "WK"));
                        } else if (fragment1.stat.key.equals("bowling_best_economy_rates") || fragment1.stat.key.equals("bowling_best_economy_rates_innings")) {
                            fragment1.binding.rootLinear.addView(fragment1.addStatRow("PLAYER", "OVERS", "RUNS", "ECON"));
                        } else if (fragment1.stat.key.equals("bowling_best_bowling_figures")) {
                            fragment1.binding.rootLinear.addView(fragment1.addStatRow("PLAYER", "OVERS", "RUNS", "BBI"));
                        } else if (fragment1.stat.key.equals("bowling_best_strike_rates") || fragment1.stat.key.equals("bowling_best_strike_rates_innings")) {
                            fragment1.binding.rootLinear.addView(fragment1.addStatRow("PLAYER", "BALLS", "WK", "SR"));
                        } else if (fragment1.stat.key.equals("bowling_best_averages")) {
                            fragment1.binding.rootLinear.addView(fragment1.addStatRow("PLAYER", "WK", "RUNS", "AVG"));
                        } else if (fragment1.stat.key.equals("bowling_most_runs_conceded_innings")) {
                            fragment1.binding.rootLinear.addView(fragment1.addStatRow("PLAYER", "OVERS", "WK", "RUNS"));
                        } else if (fragment1.stat.key.equals("bowling_four_wickets")) {
                            fragment1.binding.rootLinear.addView(fragment1.addStatRow("PLAYER", "OVERS", "RUNS", "4WK"));
                        } else if (fragment1.stat.key.equals("bowling_five_wickets")) {
                            fragment1.binding.rootLinear.addView(fragment1.addStatRow("PLAYER", "OVERS", "RUNS", "5WK"));
                        } else if (fragment1.stat.key.equals("bowling_maidens")) {
                            fragment1.binding.rootLinear.addView(fragment1.addStatRow("PLAYER", "OVERS", "RUNS", "MDN"));
                        }
                    } else if (fragment1.stat.group.equals("Team")) {
                        if (fragment1.stat.key.equals("team_total_runs")) {
                            // Team stats label the first column TEAM instead of PLAYER, and in
                            // each team header the key's own figure comes second: RUNS, 100s, 50s
                            // or WK.
                            fragment1.binding.rootLinear.addView(fragment1.addStatRow("TEAM", "RUNS", "100s", "50s"));
                        } else if (fragment1.stat.key.equals("team_total_run100")) {
                            fragment1.binding.rootLinear.addView(fragment1.addStatRow("TEAM", "100s", "RUNS", "50s"));
                        } else if (fragment1.stat.key.equals("team_total_run50")) {
                            fragment1.binding.rootLinear.addView(fragment1.addStatRow("TEAM", "50s", "RUNS", "100s"));
                        } else if (fragment1.stat.key.equals("team_total_wickets")) {
                            fragment1.binding.rootLinear.addView(fragment1.addStatRow("TEAM", "WK", "4WK", "5WK"));
                        }
                    }
                    // A new layout manager and a new adapter over the full list and the current
                    // stat are set on every non-empty result.
                    fragment1.binding.listView.setLayoutManager(new LinearLayoutManager(fragment1.getActivity()));
                    PlayerStatAdapter playerStatAdapter = new PlayerStatAdapter(fragment1.getActivity(), list, fragment1.stat);
                    fragment1.binding.listView.setAdapter(playerStatAdapter);
                } else {
                    // An empty result hides listView, shows contentLinear with the no_data_found
                    // text and loads a banner. This path does not change rootLinear.
                    fragment1.binding.listView.setVisibility(View.GONE);
                    fragment1.binding.contentLinear.setVisibility(View.VISIBLE);
                    fragment1.config.scaleTextView(fragment1.binding.emptyText, 25);
                    fragment1.binding.emptyText.setText(fragment1.getResourceString(R.string.no_data_found));
                    fragment1.showBanner(fragment1.binding.adFrame);
                }
                break;
        }
    }
}
