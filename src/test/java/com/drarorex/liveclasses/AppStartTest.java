/*
 * Starts the app from its launcher activity, follows the activity it starts next and expects
 * HomeActivity, then waits up to 20 s for the home screen to show two lecture titles served by the
 * backend.
 */
package com.drarorex.liveclasses;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.drarorex.liveclasses.home.HomeActivity;
import org.junit.Test;

public class AppStartTest extends AppTest {

    @Test
    public void launcherReachesHomeWithTheCourseFeedFromTheBackend() {
        launch();
        Activity[] home = new Activity[1];
        assertTrue("splash hands on to home", waitFor(() -> (home[0] = startNext()) != null, 15000));
        assertTrue(home[0] instanceof HomeActivity);
        // lecture titles that only the stand-in's data holds
        assertTrue(texts(home[0]), waitFor(() -> texts(home[0]).contains("Matrix Operations")
                && texts(home[0]).contains("Newton's Second Law"), 20000));
    }
}
