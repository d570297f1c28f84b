package dream.team.match.live.base;

import androidx.appcompat.app.AppCompatActivity;

import app.core.AppSettings;

/**
 * Base of the app's activity: gives it the shared AppSettings as settings, set before any field
 * of a subclass.
 */
public class BaseActivity extends AppCompatActivity {
    public AppSettings settings = AppSettings.getInstance();
}
