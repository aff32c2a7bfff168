/*
 * Checks how the live player picks, plays and tracks a lecture's video. It covers which URL
 * ExoPlayer receives for live, recorded, upcoming and shared lectures; the error view after failed
 * retries; GO LIVE; the watchers count; viewing sessions; sharing; switching lectures by a new
 * intent; and reconnecting after the network drops. Lecture ids choose the case, and every
 * expected URL starts with MEDIA. Effects on the server are read from StandIn's state counters
 * before and after an action, and a separate socket.io client connects as a second viewer to
 * change the watchers count.
 */
package com.drarorex.liveclasses.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;
import com.drarorex.liveclasses.R;
import com.drarorex.liveclasses.domain.home.model.LectureType;
import com.drarorex.liveclasses.domain.home.model.LiveClassModel;
import com.drarorex.liveclasses.domain.repo.SocketRepo;
import com.drarorex.liveclasses.live.ui.PlayerVideoChatActivity;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.gson.JsonObject;
import io.socket.client.IO;
import io.socket.client.Socket;
import java.util.concurrent.atomic.AtomicReference;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

public class PlayerVideoTest extends LiveTest {
    /**
     * Lecture media sits under this path, so lecture 1006 live gives MEDIA + "1006/live.m3u8".
     */
    static final String MEDIA = "http://127.0.0.1:" + com.drarorex.liveclasses.StandIn.REST_PORT + "/media/lectures/";

    @Test
    public void liveLectureByIdPlaysItsStreamWithGoLiveAndTheWatchersCount() throws Exception {
        logIn("9876543210", "asha1234");
        PlayerVideoChatActivity a = openLecture(1006);
        assertEquals(MEDIA + "1006/live.m3u8", url(a));
        assertTrue(texts(a).contains("Matrix Operations"));
        // the stand-in serves no video: the player's own error view, after its retries
        untilRetriesEnd(a);
        // The error text shows only after the player has given up retrying.
        assertEquals("The video could not be loaded.", ((TextView) a.findViewById(R.id.errorTv)).getText().toString());
        assertEquals("GO LIVE", ((TextView) a.findViewById(R.id.exo_go_live)).getText().toString());

        SimpleExoPlayer before = exo(a);
        a.findViewById(R.id.exo_go_live).performClick();
        // GO LIVE replaces the player with a new instance that is set to play.
        assertTrue("GO LIVE starts the stream again", waitFor(() -> exo(a) != before && exo(a).getPlayWhenReady(), 5000));
        // The restarted stream fails too; waiting again keeps retries from overlapping the socket
        // checks that follow.
        untilRetriesEnd(a);

        // another viewer joins the room: the stand-in's count replaces the lecture's view count
        JsonObject token = rest("api/v1.0/drarorex-live/get-jwt-token/").getAsJsonObject("data");
        IO.Options options = new IO.Options();
        // The JWT from the REST side goes in the connection query, and only the websocket
        // transport is used.
        options.query = "token=" + token.get("token").getAsString();
        options.transports = new String[] {"websocket"};
        // forceNew makes socket.io open its own connection instead of sharing one with the same
        // URL.
        options.forceNew = true;
        Socket viewer = IO.socket(token.get("websocket_url").getAsString(), options);
        AtomicReference<String> count = new AtomicReference<>();
        // The listener is registered before connecting so the first count broadcast is not missed.
        viewer.on("lc:currently-live-users", args -> count.set(((JSONObject) args[0]).optString("count")));
        viewer.connect();
        viewer.emit("lc:lecture:get", new JSONObject().put("lecture_id", 1006));
        try {
            assertTrue(waitFor(() -> count.get() != null, 5000));
            // At least the app and this viewer are in the room.
            assertTrue(count.get(), Integer.parseInt(count.get()) >= 2);
            // The player shows the room count as "N Watching".
            assertTrue(texts(a), waitFor(() -> texts(a).contains(count.get() + " Watching"), 5000));
        } finally {
            // Disconnecting in finally takes this viewer out of the room even when an assertion
            // fails.
            viewer.disconnect();
        }
    }

    @Test
    public void lectureModelOfARecordingPlaysItAsRecorded() {
        // the model as the app's lists hold it, from the stand-in's lecture
        LiveClassModel lecture = this.<SocketRepo>fromDi("socketRepoImplProvider").joinChatRoom(1004).blockingGet();
        int sessions = state("sessions");
        // A plain activity acts as the list screen; startActivity records the intent in its
        // shadow, and the next line opens it.
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        PlayerVideoChatActivity.Companion.startActivity(list, lecture);
        PlayerVideoChatActivity a = open(shadowOf(list).getNextStartedActivity());
        assertTrue(waitFor(() -> url(a) != null, 10000));
        assertEquals(MEDIA + "1004/recording.m3u8", url(a));
        assertTrue(texts(a).contains("Motion in a Straight Line"));
        // recorded: tracked as watched, with no GO LIVE, no watchers and no chat
        assertTrue(waitFor(() -> state("sessions") == sessions + 1, 8000));
        // The screen is given time to finish laying out before the test checks that views are
        // absent.
        settle(2500);
        assertFalse(shown(a, R.id.exo_go_live));
        assertFalse(shown(a, R.id.liveViewsTv));
        assertFalse(shown(a, R.id.chat));
    }

    @Test
    public void sharedKeyResolvesTheLectureAndJoinsIt() throws Exception {
        String link = rest("api/v5.1/share/?campaign=lecture&feature_component_id=1006&medium=social")
                .getAsJsonObject("data").get("short_url").getAsString();
        // Takes the value of feature_component_id from the short URL, for example "abc" from
        // "...?feature_component_id=abc&x=1".
        String key = link.replaceAll(".*feature_component_id=([^&]+).*", "$1");
        // Id 0 with the flag set makes the screen resolve the lecture from the key.
        PlayerVideoChatActivity a = open(PlayerVideoChatActivity.Companion.startActivityWithID(app, 0, true, key));
        assertTrue(waitFor(() -> url(a) != null, 10000));
        assertEquals(MEDIA + "1006/live.m3u8", url(a));
        assertTrue(texts(a).contains("Matrix Operations"));
        assertTrue("joined: the chat icon shows", waitFor(() -> shown(a, R.id.chat), 8000));

        // a key that the stand-in doesn't know closes the screen
        PlayerVideoChatActivity b = open(PlayerVideoChatActivity.Companion.startActivityWithID(app, 0, true, "not-a-key"));
        // An unknown key makes the screen finish and show a toast.
        assertTrue(waitFor(b::isFinishing, 8000));
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void newIntentSwitchesToTheOtherLecture() {
        PlayerVideoChatActivity a = openLecture(1001);
        assertTrue(texts(a).contains("Projectile Motion"));
        // newIntent goes to the same controller, so the activity a switches lecture instead of a
        // new screen opening.
        screen.newIntent(PlayerVideoChatActivity.Companion.startActivityWithID(app, 1006, false, null));
        assertTrue(texts(a), waitFor(() -> (MEDIA + "1006/live.m3u8").equals(url(a)) && texts(a).contains("Matrix Operations"), 10000));
        // the chat is the new lecture's: it has none
        openChat(a);
        assertTrue(waitFor(() -> shown(a, R.id.layout_zero_case), 5000));
        // A message from lecture 1001's chat must not carry over.
        assertFalse(texts(a).contains("Good evening, ma'am!"));
    }

    @Test
    public void sessionStartsOnResumeAndStopsOnStop() {
        int sessions = state("sessions");
        PlayerVideoChatActivity a = openLecture(1006);
        assertTrue("started", waitFor(() -> state("sessions") == sessions + 1, 8000));
        // The number of open sessions once this one has started; stopping must lower it.
        int open = state("open_sessions");
        // The activity goes through onPause and then onStop, as the lifecycle orders them.
        screen.pause().stop();
        assertTrue("stopped", waitFor(() -> state("open_sessions") < open, 8000));
        a.finish();
    }

    @Test
    public void shareOpensTheChooserWithMessageAndShortUrl() throws Exception {
        PlayerVideoChatActivity a = openLecture(1006);
        assertTrue(waitFor(() -> shown(a, R.id.share), 8000));
        JsonObject share = rest("api/v5.1/share/?campaign=lecture&feature_component_id=1006&medium=social&source=android")
                .getAsJsonObject("data");
        // Clears any activity started earlier, so the next one read is the chooser.
        shadowOf(a).getNextStartedActivity();
        a.findViewById(R.id.share).performClick();
        settle(300);
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text is the server's message, a newline, then the short URL.
        assertEquals(share.get("message").getAsString() + "\n" + share.get("short_url").getAsString(),
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void reconnectHidesTheErrorViewAndResumesPlayback() {
        PlayerVideoChatActivity a = openLecture(1006);
        untilRetriesEnd(a);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        SimpleExoPlayer before = exo(a);

        // Reports Wi-Fi as disconnected and broadcasts the change; the player must stay on its
        // error view and keep the same instance.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        settle(500);
        assertTrue("offline: the error stays", errorView(a).isShown());
        assertTrue(exo(a) == before);

        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Runs main-looper tasks one at a time until the error view hides, capped at 200 tasks so
        // the loop always ends.
        for (int i = 0; i < 200 && errorView(a).isShown(); i++) shadowOf(Looper.getMainLooper()).runOneTask();
        assertFalse("back online: the error view hides", errorView(a).isShown());
        // Recovering replaces the player with a new instance.
        assertNotSame(before, exo(a));
        assertTrue("and playback resumes", exo(a).getPlayWhenReady());
    }

    @Test
    public void playsTheStreamElseTheTrailerElseCloses() {
        // upcoming with a trailer: trailers[0], shown as upcoming and not tracked
        int sessions = state("sessions");
        // Lecture 1002 is upcoming and has a trailer.
        PlayerVideoChatActivity upcoming = openLecture(1002);
        assertEquals(MEDIA + "1002/trailer.mp4", url(upcoming));
        assertTrue(shown(upcoming, R.id.trailerDate) && shown(upcoming, R.id.streamingOn));
        assertFalse(shown(upcoming, R.id.liveViewsTv));
        // Waits before checking that an upcoming lecture started no session.
        settle(1500);
        assertEquals(sessions, state("sessions"));
        // live: streaming_urls[0] (not the second, DASH one)
        assertEquals(MEDIA + "1006/live.m3u8", url(openLecture(1006)));
        // a model with both: the stream wins
        LiveClassModel both = new LiveClassModel(1002, "Both", "", null, "http://127.0.0.1:1/s.m3u8", "http://127.0.0.1:1/t.mp4",
                LectureType.UPCOMING, "", null, null, "", 0, 1, null, null, null, null, null);
        // Both URLs point at port 1 and never load, but the URL that ExoPlayer received can still
        // be read.
        PlayerVideoChatActivity.Companion.startActivity(upcoming, both);
        Activity b = open(shadowOf(upcoming).getNextStartedActivity());
        assertTrue(waitFor(() -> url(b) != null, 5000));
        assertEquals("http://127.0.0.1:1/s.m3u8", url(b));
        // neither: the screen closes with a message
        PlayerVideoChatActivity none = open(PlayerVideoChatActivity.Companion.startActivityWithID(app, 1003, false, null));
        // Lecture 1003 has neither a stream nor a trailer, so the screen finishes.
        assertTrue(waitFor(none::isFinishing, 8000));
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
    }
}
