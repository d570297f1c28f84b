/*
 * Starts a search for every text change that leaves non-blank text, running a PlayerSearchTask
 * with a SearchCallback for the screen. The before and after hooks do nothing.
 */
package app.screens;

import android.text.Editable;
import android.text.TextWatcher;

import app.livescore.PlayerSearchTask;
import app.tasks.SearchCallback;

public final class SearchTextWatcher implements TextWatcher {
    public final SearchFragment screen;
    public SearchTextWatcher(SearchFragment screen) {
        this.screen = screen;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // Reads the bar itself, trimmed, rather than s: "  ab " searches "ab", and blank input
        // starts no task. Each keystroke starts its own task, and nothing here cancels earlier
        // ones.
        String key = screen.binding.searchBar.getText().toString().trim();

        if(key.length() > 0){
            new PlayerSearchTask(key, new SearchCallback(
                    screen
            ));
        }

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
