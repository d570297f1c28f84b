/*
 * Opens the score screen through the launch fragment's openContent, reading which screen to open
 * from its config on each click.
 */
package app.screens;

import android.view.View;

public final class LaunchNextClickListener implements View.OnClickListener
{
    public final LaunchFragment launchFragment;

    public LaunchNextClickListener(LaunchFragment fragment)
    {
        this.launchFragment = fragment;
    }

    @Override
    public final void onClick(View v)
    {
        launchFragment.openContent(launchFragment.config.scoreScreen);
    }
}
