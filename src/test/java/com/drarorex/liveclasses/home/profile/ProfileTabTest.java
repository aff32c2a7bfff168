/*
 * Tests the profile tab's states: the loaded profile and options, the cached profile shown before
 * the fetched one, the shimmer then error and retry while the backend fails, and logout. Two tests
 * hold the app's RxJava io work on a TestScheduler, so the screen can be checked while the profile
 * request is still pending. The @After method resets that handler and sends recover, so a held
 * scheduler or a failing backend does not carry into the next test.
 */
package com.drarorex.liveclasses.home.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.util.Base64;
import androidx.appcompat.app.AlertDialog;
import com.drarorex.liveclasses.R;
import com.drarorex.liveclasses.StandIn;
import com.drarorex.liveclasses.domain.home.profile.model.UserModel;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.schedulers.TestScheduler;
import io.reactivex.subscribers.TestSubscriber;
import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import standin.host.ShadowFirebaseInstanceId;

public class ProfileTabTest extends ProfileTestBase {

    @After
    public void backendUp() {
        // A null handler puts back the default io scheduler.
        RxJavaPlugins.setIoSchedulerHandler(null);
        StandIn.admin("recover", "{}");
    }

    @Test
    public void profileTabShowsTheBackendsProfileAndOptions() {
        logIn("9876543210", "asha1234");
        Activity home = home();
        profileTab(home, "Asha Verma");
        String shown = texts(home);
        // texts ends each text with a newline, so "\n" makes the number match a whole line; the
        // options must appear in this order with nothing between them.
        assertTrue(shown, shown.contains("9876543210\n"));
        assertTrue(shown, shown.contains("Change Password\nSend Feedback\nLogout\n"));
        assertTrue(waitFor(() -> showsLoadedImage(home.findViewById(R.id.avatarIv)), 10000));
    }

    @Test
    public void theCachedProfileShowsFirstAndTheBackendsReplacesIt() {
        logIn("9876543210", "asha1234");
        Activity home = home();
        assertTrue(waitFor(() -> cache().getProfile() != null, 10000)); // home caches the profile
        // Saving a differently named profile lets the screen show whether the name came from the
        // cache or from the fetch.
        cache().saveProfile(new UserModel(101, "Cached Asha", "", "91", "9876543210", "", true));
        TestScheduler held = holdBackgroundWork();
        home.findViewById(R.id.profile_dst).performClick();
        // Idling runs only main-thread work; the profile request waits on the held scheduler, so
        // only cached data can be on screen.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(home), texts(home).contains("Cached Asha\n9876543210\n"));
        assertFalse(home.findViewById(R.id.shimmerProfileLayout).isShown());
        // The handler is reset before triggering, so any io work the held request schedules next
        // runs normally.
        RxJavaPlugins.setIoSchedulerHandler(null);
        // triggerActions runs the held profile request, whose result then replaces the cached name
        // and is saved back to the cache.
        held.triggerActions();
        assertTrue(waitFor(() -> texts(home).contains("Asha Verma"), 10000));
        assertEquals("Asha Verma", cache().getProfile().getUserName());
    }

    @Test
    public void shimmerWhileLoadingThenErrorAndRetryWhenTheBackendIsDown() {
        logIn("9876543210", "asha1234");
        // fail makes the backend's requests fail until recover is sent.
        StandIn.admin("fail", "{}");
        Activity home = home(); // nothing cached: home's own profile fetch fails too
        TestScheduler held = holdBackgroundWork();
        home.findViewById(R.id.profile_dst).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With the request held and no cached profile, the shimmer shows and the profile layout
        // stays hidden.
        assertTrue(home.findViewById(R.id.shimmerProfileLayout).isShown());
        assertFalse(home.findViewById(R.id.userProfileLayout).isShown());
        RxJavaPlugins.setIoSchedulerHandler(null);
        held.triggerActions();
        assertTrue(waitFor(() -> home.findViewById(R.id.requestFailureLayout).isShown(), 10000));
        assertTrue(texts(home), texts(home).contains("We could not load this page. Please try again."));
        assertFalse(home.findViewById(R.id.shimmerProfileLayout).isShown());
        // The backend must work again before retry, so the retried request can succeed.
        StandIn.admin("recover", "{}");
        home.findViewById(R.id.retryBTv).performClick();
        assertTrue(waitFor(() -> texts(home).contains("Asha Verma"), 10000));
        assertFalse(home.findViewById(R.id.requestFailureLayout).isShown());
    }

    @Test
    public void logoutAfterConfirmingUnregistersPushClearsTheSessionAndGoesToLearn() {
        logIn("9876543210", "asha1234");
        Activity home = home();
        runStartedServices(); // home registers the device's push token
        String token = ShadowFirebaseInstanceId.token();
        // The token must be registered before logout, so its removal afterwards can be seen.
        assertTrue(waitFor(() -> fcmRegistered(token), 10000));
        profileTab(home, "Logout");
        // A PublishProcessor does not replay, so the subscriber is attached before logout to
        // capture the event it emits.
        TestSubscriber<Boolean> loginEvents =
                this.<PublishProcessor<Boolean>>fromDi("providesLoginEventsProvider").test();

        option(home, "Logout");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle(2500);
        assertTrue(cache().isUserLoggedIn());
        assertTrue(texts(home).contains("Logout"));

        // The 600 ms settle puts the next tap on Logout past the option's click throttle.
        settle(600);
        option(home, "Logout");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(100);
        // Logout starts services again, such as the one that removes the push token, so they are
        // run before checking the registration.
        runStartedServices();
        assertTrue(waitFor(() -> !fcmRegistered(token), 10000));
        assertTrue(waitFor(() -> home.findViewById(R.id.learn_dst).isSelected(), 10000));
        assertTrue(waitFor(() -> texts(home).contains("All Courses"), 10000));
        assertFalse(cache().isUserLoggedIn());
        assertNull(cache().getProfile());
        // assertValue needs exactly one event, false, to have been emitted.
        loginEvents.assertValue(false);
        // the socket connects afresh, as a guest
        assertTrue(waitFor(() -> cache().getJwtToken() != null && jwtClaims(cache().getJwtToken()).contains("\"user_id\":0,"), 10000));
    }

    /** Holds the work that the app puts on the io scheduler (the profile request) until triggered. */
    private static TestScheduler holdBackgroundWork() {
        TestScheduler held = new TestScheduler();
        // While this handler is set, every request the app puts on the io scheduler goes to the
        // held scheduler and waits for triggerActions.
        RxJavaPlugins.setIoSchedulerHandler(io -> held);
        return held;
    }

    private static boolean fcmRegistered(String token) {
        return StandIn.admin("state", null).get("fcm_registrations").toString().contains(token);
    }

    private static String jwtClaims(String jwt) {
        // A JWT has three dot-separated parts, and the middle one is the claims JSON in URL-safe
        // base64, so "a.b.c" decodes "b".
        return new String(Base64.decode(jwt.split("\\.")[1], Base64.URL_SAFE));
    }
}
