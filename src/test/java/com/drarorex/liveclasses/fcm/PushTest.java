/*
 * Drives push handling end to end. deliver builds a data-message bundle and hands it to a freshly
 * created FcmMessageReceiver, posted reads a notification by id from the shadow notification
 * manager, and tap fires its content intent and reads up to two started activities. The tests
 * cover registering the device token after login, dropping messages while logged out, and
 * notifications that open home or the player with home under it. They also cover the popup shown
 * instead of a notification while home is in the foreground.
 */
package com.drarorex.liveclasses.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import com.drarorex.data.service.CacheService;
import com.drarorex.liveclasses.AppTest;
import com.drarorex.liveclasses.R;
import com.drarorex.liveclasses.StandIn;
import com.drarorex.liveclasses.fcm.ui.FCMNotificationTransparentPopupActivity;
import com.drarorex.liveclasses.home.HomeActivity;
import com.drarorex.liveclasses.live.ui.PlayerVideoChatActivity;
import com.google.firebase.messaging.RemoteMessage;
import org.junit.Test;
import org.robolectric.Robolectric;
import standin.host.ShadowFirebaseInstanceId;

public class PushTest extends AppTest {

    private HomeActivity openHome() {
        launch();
        Activity[] home = new Activity[1];
        assertTrue("splash hands on to home", waitFor(() -> (home[0] = startNext()) != null, 15000));
        return (HomeActivity) home[0];
    }

    /** Delivers a data message as the push server does: the service built as the system starts it. */
    private void deliver(String type, String lectureId) {
        Bundle data = new Bundle();
        data.putString("type", type);
        data.putString("title", "Title " + type);
        data.putString("description", "About " + type);
        if (lectureId != null) data.putString("lecture_id", lectureId);
        // create() runs the service's onCreate before onMessageReceived, as when the system starts
        // it.
        Robolectric.buildService(FcmMessageReceiver.class).create().get().onMessageReceived(new RemoteMessage(data));
    }

    private Notification posted(int id) {
        return shadowOf(app.getSystemService(NotificationManager.class)).getNotification(id);
    }

    /** Taps the notification and returns the activities it starts, the top one first. */
    private Intent[] tap(Notification n) throws Exception {
        n.contentIntent.send();
        // The second element is null when the tap started a single activity.
        return new Intent[] {shadowOf(app).getNextStartedActivity(), shadowOf(app).getNextStartedActivity()};
    }

    @Test
    public void homeRegistersTheDeviceTokenWithTheBackend() {
        logIn("9876543210", "asha1234");
        openHome();
        Intent start;
        // Skips any other services home starts until the register service turns up; if it never
        // does, the queue runs dry and the loop fails on a null intent.
        do start = shadowOf(app).getNextStartedService();
        while (!FcmRegisterIntentService.class.getName().equals(start.getComponent().getClassName()));
        // Runs the intent service's handler synchronously with the recorded intent.
        Robolectric.buildIntentService(FcmRegisterIntentService.class, start).create().handleIntent();
        // The token comes from the shadow instance id and must be the one the backend stored.
        String token = ShadowFirebaseInstanceId.token();
        CacheService cache = fromDi("cacheServiceProvider");
        assertTrue("registered", waitFor(() -> Boolean.TRUE.equals(cache.getIsFCMRegistered()), 10000));
        String state = StandIn.admin("state", null).get("fcm_registrations").toString();
        // Expects the token and user 101 side by side in the serialized state, so the key order
        // there matters.
        assertTrue(state, state.contains("\"registration_id\":\"" + token + "\",\"user_id\":101"));
    }

    @Test
    public void messagesAreDroppedWhenLoggedOut() {
        // With no login the message leaves no notification and starts no activity.
        deliver("lecture_schedule", "1004");
        assertTrue(shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().isEmpty());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void lectureScheduleAndOtherTypesPostNotificationsThatOpenHome() throws Exception {
        logIn("9876543210", "asha1234");
        deliver("lecture_schedule", "1004");
        // lecture_schedule is posted under its own id; course_update below falls to the DEFAULT
        // id.
        Notification n = posted(NotificationConstants.INSTANCE.getNOTIF_LECTURE_SCHEDULE());
        assertNotNull(n);
        assertEquals("Title lecture_schedule", n.extras.getString(Notification.EXTRA_TITLE));
        Intent[] opened = tap(n);
        assertEquals(HomeActivity.class.getName(), opened[0].getComponent().getClassName());
        // Home alone: nothing is placed under it.
        assertNull(opened[1]);

        deliver("course_update", null);
        n = posted(NotificationConstants.INSTANCE.getDEFAULT());
        assertEquals("About course_update", n.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(HomeActivity.class.getName(), tap(n)[0].getComponent().getClassName());
    }

    @Test
    public void lectureUpdateInTheBackgroundPostsANotificationThatOpensThePlayer() throws Exception {
        logIn("9876543210", "asha1234");
        // No activity is open, so the update is treated as a background message.
        deliver("lecture_update", "1006");
        Intent[] opened = tap(posted(NotificationConstants.INSTANCE.getNOTIF_LECTURE_SCHEDULE()));
        assertEquals(PlayerVideoChatActivity.class.getName(), opened[0].getComponent().getClassName());
        // The lecture id arrives as an int extra; the default 0 would fail here.
        assertEquals(1006, opened[0].getIntExtra("lecture_id", 0));
        assertEquals("home under the player", HomeActivity.class.getName(), opened[1].getComponent().getClassName());
    }

    @Test
    public void lectureUpdateWithThePlayerOpenPostsANotification() {
        logIn("9876543210", "asha1234");
        // Opens the player on lecture 1004, then clears its own starts so only what the message
        // triggers is checked.
        Robolectric.buildActivity(PlayerVideoChatActivity.class,
                PlayerVideoChatActivity.Companion.startActivityWithID(app, 1004, false, null)).setup();
        shadowOf(app).clearNextStartedActivities();
        deliver("lecture_update", "1006");
        // An open player still gets a notification, not the popup.
        assertNotNull(posted(NotificationConstants.INSTANCE.getNOTIF_LECTURE_SCHEDULE()));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void lectureUpdateInTheForegroundShowsThePopupWhoseJoinNowOpensThePlayer() {
        logIn("9876543210", "asha1234");
        openHome();
        deliver("lecture_update", "1006");
        // With home in front no notification is posted; the popup activity is started instead.
        assertTrue(shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().isEmpty());
        Activity popup = startNext();
        assertTrue(popup instanceof FCMNotificationTransparentPopupActivity);
        // The popup's first fragment is the dialog whose views are read below.
        DialogFragment dialog = (DialogFragment) ((FragmentActivity) popup).getSupportFragmentManager().getFragments().get(0);
        assertEquals("Title lecture_update", ((TextView) dialog.requireView().findViewById(R.id.titleTv)).getText().toString());
        assertEquals("About lecture_update", ((TextView) dialog.requireView().findViewById(R.id.subjectTv)).getText().toString());
        dialog.requireView().findViewById(R.id.joinNowCTA).performClick();
        Intent player = shadowOf(app).getNextStartedActivity();
        assertEquals(PlayerVideoChatActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(1006, player.getIntExtra("lecture_id", 0));
        // Lets the finish and the dismissal that follow the tap run before they are checked.
        settle(100);
        assertTrue(popup.isFinishing());
        assertFalse(dialog.isAdded());
    }
}
