package com.elmetec.team.cricket.fantasy;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command: runs the app from its launcher on the sample data, prints what the
 * screen it reaches shows and writes target/screen.png. Not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StartApp {

    @Test
    public void start() throws Exception {
        try (AppRunner app = new AppRunner(new File(System.getProperty("data.dir", "sample-data")))) {
            android.view.View screen = app.launch(3000).getWindow().getDecorView();
            System.out.println("Screen: " + ((ContentActivity) app.activity).getSupportFragmentManager()
                    .getFragments().get(0).getClass().getSimpleName());
            for (String text : AppRunner.texts(screen)) {
                System.out.println("  " + text);
            }
            AppRunner.png(screen, new File("target/screen.png"));
            System.out.println("Picture: target/screen.png");
        }
    }
}
