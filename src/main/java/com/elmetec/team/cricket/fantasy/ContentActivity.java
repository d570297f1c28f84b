/*
 * Shows one screen of the app by adding a single fragment to the frame view of the
 * activity_content layout. onCreate inflates and binds that layout, copies
 * settings.activeRequestCode from the inherited settings object into currentScreen, and adds the
 * fragment whose screen code matches. onBackPressed later reads currentScreen to decide whether
 * back may leave: the launch screen asks first with a dialog, the splash screen ignores back, and
 * the language screen lets it through only once a language has been saved.
 */
package com.elmetec.team.cricket.fantasy;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.binding.FrameBase;
import app.dialog.DismissListener;
import app.dialog.FinishActivityListener;
import app.dialog.OpenStoreListener;
import app.screens.SearchFragment;
import app.screens.FantasyListFragment;
import app.screens.FantasyTeamsFragment;
import app.screens.ImageFragment;
import app.screens.LanguageFragment;
import app.screens.LaunchFragment;
import app.screens.ListFragment;
import app.screens.MatchFragment;
import app.screens.PlayerFragment;
import app.screens.ScoreFragment;
import app.screens.MatchSquadsFragment;
import app.screens.CommentaryFragment;
import app.screens.SeriesFragment;
import app.screens.SplashFragment;
import app.screens.SquadFragment;
import app.screens.StatFragment;
import app.screens.TeamFragment;

import dream.team.match.live.base.BaseActivity;

/**
 * Hosts exactly one fragment, chosen once in onCreate from settings.activeRequestCode. Back handling
 * depends on which screen that was.
 */
public class ContentActivity extends BaseActivity {
    public static final int DEFAULT_STATE = 0;
    /**
     * This start value is replaced by settings.activeRequestCode as soon as onCreate runs.
     */
    public int currentScreen = settings.splashScreen;
    /**
     * Assigned in onCreate; binding.frame's id is the container every fragment transaction
     * targets, so it must be set before any branch runs.
     */
    public FrameBase binding;

    /**
     * Declared final, so subclasses cannot change this back handling.
     */
    @Override
    public final void onBackPressed() {
        // On the launch screen back never calls super; it opens a rating dialog instead, and
        // leaving is then up to the dialog's buttons.
        if (currentScreen == settings.launchScreen) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // setCancelable(true) lets a back press dismiss the dialog itself, so pressing back
            // again while it shows does not open a second dialog.
            builder.setCancelable(true);
            builder.setMessage("Enjoy my app?\nThen please give 5 star rating and support me.");
            builder.setPositiveButton("Rate", new OpenStoreListener(this));
            builder.setNegativeButton("Later", DismissListener.INSTANCE);
            builder.setNeutralButton("Exit", new FinishActivityListener(this));
            AlertDialog alertDialog = builder.create();
            // Styling runs after show(), once the dialog's content is installed, so the message
            // view and the three buttons can be looked up; the cast and calls assume each of them
            // exists.
            alertDialog.show();
            ((TextView) alertDialog.findViewById(android.R.id.message)).setTypeface(settings.customTypeface);
            alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTypeface(settings.customTypeface);
            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTypeface(settings.customTypeface);
            alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTypeface(settings.customTypeface);
        } else if (currentScreen != settings.splashScreen) {
            if (currentScreen == settings.languageScreen) {
                // While BaseApp.getLanguage() still returns "", the press is dropped and the user
                // stays on this screen until a language is chosen.
                if (!BaseApp.getLanguage().equals("")) {
                    super.onBackPressed();
                }
            } else {
                // Every other screen, including a code that matched no branch in onCreate, gets
                // the default back behaviour.
                super.onBackPressed();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content);
        // setContentView has already inflated activity_content, so this binds its existing root,
        // the first child of android.R.id.content, instead of inflating again; the mapper checks
        // that view's tag and builds the binding for activity_content.
        binding = (FrameBase) DataBindingUtil.bind(((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0),
                R.layout.activity_content);
        // If activeRequestCode matches none of the branches below, no fragment is added and the frame
        // stays empty.
        currentScreen = settings.activeRequestCode;
        FragmentManager fm;
        FragmentTransaction transaction;
        // Branches are tested in order and compare screen codes by value, so if two settings codes
        // held the same number only the first matching fragment would be added.
        if (currentScreen == settings.splashScreen) {
            fm = this.getSupportFragmentManager();
            transaction = fm.beginTransaction();
            // Every branch repeats one pattern: a new transaction on the support FragmentManager,
            // a fresh fragment placed in binding.frame with a null tag, then commit(). A new screen
            // needs its own branch of the same shape.
            transaction.add(binding.frame.getId(), new SplashFragment(), null);
            // commit() schedules the add on the main thread instead of running it at once, so the
            // fragment is attached after onCreate returns.
            transaction.commit();
        } else if (currentScreen == settings.launchScreen) {
            fm = this.getSupportFragmentManager();
            transaction = fm.beginTransaction();
            transaction.add(binding.frame.getId(), new LaunchFragment(), null);
            transaction.commit();
        } else if (currentScreen == settings.scoreScreen) {
            fm = this.getSupportFragmentManager();
            transaction = fm.beginTransaction();
            transaction.add(binding.frame.getId(), new ScoreFragment(), null);
            transaction.commit();
        } else if (currentScreen == settings.matchScreen) {
            fm = this.getSupportFragmentManager();
            transaction = fm.beginTransaction();
            transaction.add(binding.frame.getId(), new MatchFragment(), null);
            transaction.commit();
        } else if (currentScreen == settings.matchSquadsScreen) {
            fm = this.getSupportFragmentManager();
            transaction = fm.beginTransaction();
            transaction.add(binding.frame.getId(), new MatchSquadsFragment(), null);
            transaction.commit();
        } else if (currentScreen == settings.commentaryScreen) {
            fm = this.getSupportFragmentManager();
            transaction = fm.beginTransaction();
            transaction.add(binding.frame.getId(), new CommentaryFragment(), null);
            transaction.commit();
        }  else if (currentScreen == settings.playerScreen) {
            fm = this.getSupportFragmentManager();
            transaction = fm.beginTransaction();
            transaction.add(binding.frame.getId(), new PlayerFragment(), null);
            transaction.commit();
        }  else if (currentScreen == settings.seriesScreen) {
            fm = this.getSupportFragmentManager();
            transaction = fm.beginTransaction();
            transaction.add(binding.frame.getId(), new SeriesFragment(), null);
            transaction.commit();
        } else if (currentScreen == settings.squadScreen) {
            fm = this.getSupportFragmentManager();
            transaction = fm.beginTransaction();
            transaction.add(binding.frame.getId(), new SquadFragment(), null);
            transaction.commit();
        } else if (currentScreen == settings.statScreen) {
            fm = this.getSupportFragmentManager();
            transaction = fm.beginTransaction();
            transaction.add(binding.frame.getId(), new StatFragment(), null);
            transaction.commit();
        } else if (currentScreen == settings.teamScreen) {
            fm = this.getSupportFragmentManager();
            transaction = fm.beginTransaction();
            transaction.add(binding.frame.getId(), new TeamFragment(), null);
            transaction.commit();
        } else if (currentScreen == settings.fantasyTeamsScreen) {
            fm = this.getSupportFragmentManager();
            transaction = fm.beginTransaction();
            transaction.add(binding.frame.getId(), new FantasyTeamsFragment(), null);
            transaction.commit();
        } else if (currentScreen == settings.listScreen) {
            fm = this.getSupportFragmentManager();
            transaction = fm.beginTransaction();
            transaction.add(binding.frame.getId(), new ListFragment(), null);
            transaction.commit();
        } else if (currentScreen == settings.fantasyScreen) {
            fm = this.getSupportFragmentManager();
            transaction = fm.beginTransaction();
            // The fantasyScreen code opens SearchFragment, not a fantasy fragment class.
            transaction.add(binding.frame.getId(), new SearchFragment(), null);
            transaction.commit();
        } else if (currentScreen == settings.fantasyListScreen) {
            fm = this.getSupportFragmentManager();
            transaction = fm.beginTransaction();
            transaction.add(binding.frame.getId(), new FantasyListFragment(), null);
            transaction.commit();
        }else if (currentScreen == settings.imageScreen) {
            fm = this.getSupportFragmentManager();
            transaction = fm.beginTransaction();
            transaction.add(binding.frame.getId(), new ImageFragment(), null);
            transaction.commit();
        }else if (currentScreen == settings.languageScreen) {
            fm = this.getSupportFragmentManager();
            transaction = fm.beginTransaction();
            transaction.add(binding.frame.getId(), new LanguageFragment(), null);
            transaction.commit();
        }
    }
}
