package com.drarorex.liveclasses;

import android.app.Activity;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start on its host, Robolectric (README, "Start"): the stand-in backend, then LiveClassesApplication
 * from the manifest and the manifest's launcher activity, following each activity that the app starts; for each
 * screen it prints the texts it shows and writes a screenshot to target/screenshots/.
 * Run: mvn -B test -Dtest=AppHost
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost extends AppTest {

    @Test
    public void start() throws Exception {
        Activity screen = launch();
        for (int i = 1; screen != null; i++) {
            settle(5000);
            String name = i + "-" + screen.getClass().getSimpleName();
            System.out.println("== " + name + " (" + screenshot(screen, name) + ")\n" + texts(screen));
            screen = startNext();
        }
    }
}
