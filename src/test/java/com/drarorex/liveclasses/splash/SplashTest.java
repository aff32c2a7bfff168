package com.drarorex.liveclasses.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import com.drarorex.liveclasses.AppTest;
import com.drarorex.liveclasses.R;
import com.drarorex.liveclasses.StandIn;
import com.drarorex.liveclasses.domain.auth.model.AppUpdateInfo;
import com.drarorex.liveclasses.home.HomeActivity;
import com.google.android.play.core.install.model.AppUpdateType;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

/** The launcher's splash: the version check from the backend, its update branches and its failure screen. */
public class SplashTest extends AppTest {

    @After
    public void restoreBackend() {
        StandIn.admin("recover", "{}");
        StandIn.admin("app-versions", "{\"min_version_code\":10,\"latest_version_code\":13,\"latest_version\":\"1.3.0\"}");
    }

    /**
     * Builds latest_version from the code, so versions(12, 13) sends min 12, latest 13 and "1.13",
     * which is the value noUpdateOpensHomeTwoSecondsLater reads back from getLatestVersion.
     */
    private static void versions(int min, int latest) {
        StandIn.admin("app-versions",
                "{\"min_version_code\":" + min + ",\"latest_version_code\":" + latest + ",\"latest_version\":\"1." + latest + "\"}");
    }

    /**
     * ViewModelProviders.of(activity).get returns the instance kept in that activity's
     * ViewModelStore, so this reads the splash's own ViewModel. It fails the test if the LiveData
     * is still null after 15 s.
     */
    private AppUpdateInfo checked(Activity splash) {
        SplashScreenViewModel vm = ViewModelProviders.of((FragmentActivity) splash).get(SplashScreenViewModel.class);
        assertTrue("the version check ends", waitFor(() -> vm.getAppUpdateInfo().getValue() != null, 15000));
        return vm.getAppUpdateInfo().getValue();
    }

    private boolean homeStarted() {
        Activity next = startNext();
        return next instanceof HomeActivity;
    }

    @Test
    public void noUpdateOpensHomeTwoSecondsLater() {
        versions(12, 13);
        Activity splash = launch();
        AppUpdateInfo info = checked(splash);
        assertFalse(info.getUpdateAvailable());
        assertFalse(info.getForceUpdate());
        assertEquals("1.13", info.getLatestVersion());
        // Idling 1900 ms and then 200 ms brackets the 2 s delay: nothing has started at 1.9 s, and
        // home has started by 2.1 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull("home waits 2 s", shadowOf(app).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(homeStarted());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void forcedUpdateOpensTheStoresScreenWhereCancelClosesTheAppAndOptionalOneGoesHome() {
        versions(14, 14);
        // PlayStore.Updates reads this when it is built and offers version 14 only if that is
        // above the installed app's version code. It is cleared in finally so that later launches
        // see no newer version.
        System.setProperty("standin.storeVersionCode", "14");
        try {
            Activity splash = launch();
            assertTrue(checked(splash).getForceUpdate());
            ShadowActivity.IntentForResult[] screen = new ShadowActivity.IntentForResult[1];
            // The one-element array lets the lambda keep the intent it polled, so the assertions
            // below can use it.
            assertTrue(waitFor(() -> (screen[0] = shadowOf(splash).getNextStartedActivityForResult()) != null, 10000));
            assertEquals("com.android.vending", screen[0].intent.getPackage());
            assertEquals(AppUpdateType.IMMEDIATE, screen[0].intent.getIntExtra("update_type", -1));
            settle(2500);
            assertFalse("the splash waits for the store", splash.isFinishing());
            // Cancelling the store's immediate-update screen must finish the splash rather than go
            // on to home.
            shadowOf(splash).receiveResult(screen[0].intent, Activity.RESULT_CANCELED, null);
            assertTrue(splash.isFinishing());
            settle(2500);
            // Drains every remaining started intent; any that is not for the store package would
            // be a home launch.
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                assertEquals("no home after a cancelled forced update", "com.android.vending", next.getPackage());
            }
        } finally {
            System.clearProperty("standin.storeVersionCode");
        }

        versions(10, 14);
        Activity optional = launch();
        AppUpdateInfo info = checked(optional);
        assertTrue(info.getUpdateAvailable());
        assertFalse(info.getForceUpdate());
        // offered to the store on a random launch, which has nothing newer; either way home opens
        assertTrue(waitFor(this::homeStarted, 10000));
    }

    @Test
    public void failedVersionRequestShowsRetryWhichWorksOnceTheBackendAnswers() {
        StandIn.admin("fail", "{}");
        Activity splash = launch();
        View failure = splash.findViewById(R.id.requestFailureLayout);
        assertTrue("failure layout", waitFor(failure::isShown, 15000));
        assertTrue(texts(splash), texts(splash).contains(app.getString(R.string.something_went_wrong)));
        assertNull(shadowOf(app).peekNextStartedActivity());

        StandIn.admin("recover", "{}");
        // The click must hide the failure layout at once, before the backend's answer arrives,
        // which the next line checks.
        splash.findViewById(R.id.retryBTv).performClick();
        assertFalse(failure.isShown());
        assertTrue(waitFor(this::homeStarted, 15000));
    }
}
