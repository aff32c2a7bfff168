package com.drarorex.liveclasses.live;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.fragment.app.Fragment;
import com.drarorex.liveclasses.AppTest;
import com.drarorex.liveclasses.R;
import com.drarorex.liveclasses.StandIn;
import com.drarorex.liveclasses.domain.repo.SocketRepo;
import com.drarorex.liveclasses.live.ui.PlayerVideoChatActivity;
import com.drarorex.liveclasses.media.ExoMediaPlayerFragment;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The player screen as the app opens it, against the stand-in. */
abstract class LiveTest extends AppTest {
    protected ActivityController<PlayerVideoChatActivity> screen;

    @After
    public void leaveRooms() {
        // the app's socket leaves the stand-in's rooms, so that live counts and sessions are this test's own
        this.<SocketRepo>fromDi("socketRepoImplProvider").disconnect().blockingAwait();
    }

    protected PlayerVideoChatActivity open(Intent intent) {
        screen = Robolectric.buildActivity(PlayerVideoChatActivity.class, intent).setup();
        return screen.get();
    }

    protected PlayerVideoChatActivity openLecture(int id) {
        PlayerVideoChatActivity a = open(PlayerVideoChatActivity.Companion.startActivityWithID(app, id, false, null));
        assertTrue("the player is attached", waitFor(() -> url(a) != null, 10000));
        return a;
    }

    protected static ExoMediaPlayerFragment player(Activity a) {
        Fragment f = ((PlayerVideoChatActivity) a).getSupportFragmentManager().findFragmentById(R.id.videoContainerLayout);
        return f instanceof ExoMediaPlayerFragment && f.getView() != null ? (ExoMediaPlayerFragment) f : null;
    }

    protected static SimpleExoPlayer exo(Activity a) {
        return (SimpleExoPlayer) player(a).getMediaPlayer().getPlayer();
    }

    /** The URL that the ExoPlayer was handed, or null before there is a player. */
    protected static String url(Activity a) {
        try {
            return exo(a).getCurrentMediaItem().playbackProperties.uri.toString();
        } catch (RuntimeException e) {
            return null;
        }
    }

    protected static boolean shown(Activity a, int id) {
        View v = a.findViewById(id);
        return v != null && v.isShown();
    }

    protected static View errorView(Activity a) {
        return player(a).requireView().findViewById(R.id.errorView);
    }

    /** Waits until the player's error view is up and no retry replaces the player any more. */
    protected static void untilRetriesEnd(Activity a) {
        assertTrue("the player's error view shows", waitFor(() -> {
            SimpleExoPlayer before = exo(a);
            return errorView(a).isShown() && !waitFor(() -> exo(a) != before || !errorView(a).isShown(), 1500);
        }, 20000));
    }

    /** The tap on the chat icon, once it shows. */
    protected static void openChat(Activity a) {
        assertTrue("the chat icon shows", waitFor(() -> shown(a, R.id.chat), 8000));
        a.findViewById(R.id.chat).performClick();
        assertTrue("the chat shows", waitFor(() -> shown(a, R.id.chatFooterLayout), 5000));
    }

    /** The login screen that the app started for a result, or null. */
    protected Intent loginStarted(Activity a) {
        Intent next = shadowOf(a).getNextStartedActivity();
        return next != null && next.getComponent().getClassName().endsWith(".LoginActivity") ? next : null;
    }

    /** Logs in as the login screen ends: tokens, the login event, and RESULT_OK to whoever asked. */
    protected void logInFrom(Activity a, Intent login) {
        logIn("9876543210", "asha1234");
        shadowOf(a).receiveResult(login, Activity.RESULT_OK, null);
        settle(1000);
    }

    /** GET on the stand-in's REST side, as a guest. */
    protected static JsonObject rest(String pathAndQuery) throws Exception {
        try (InputStream in = new URL("http://127.0.0.1:" + StandIn.REST_PORT + "/" + pathAndQuery).openStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    protected static int state(String key) {
        return StandIn.admin("state", null).get(key).getAsInt();
    }
}
