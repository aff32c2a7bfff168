/*
 * Checks what first start does with the install referrer. The raw referrer is cached, and when its
 * page is lecture an invite carrying the inviter, medium, source, feature and device id is logged
 * with the backend. The cached inviter details are then cleared. Each test makes a random key, so
 * invites logged by earlier runs can't match. invite scans the backend's admin state for that key,
 * and openHome launches the app and waits until splash starts the next activity.
 */
package com.drarorex.liveclasses.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.drarorex.data.service.CacheService;
import com.drarorex.liveclasses.AppTest;
import com.drarorex.liveclasses.StandIn;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.UUID;
import org.junit.Test;
import standin.host.PlayStore;

public class InstallReferrerTest extends AppTest {

    /** The invite that the backend logged for the lecture key, or null. */
    private static JsonObject invite(String key) {
        // Walks the whole invites array and returns the first entry whose feature_component_id
        // equals the key, or null when none does.
        for (JsonElement e : StandIn.admin("state", null).getAsJsonArray("invites")) {
            if (key.equals(e.getAsJsonObject().get("feature_component_id").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    private void openHome() {
        launch();
        Activity[] home = new Activity[1];
        // The one-slot array lets the lambda keep the started activity; waitFor polls for up to 15
        // s.
        assertTrue("splash hands on to home", waitFor(() -> (home[0] = startNext()) != null, 15000));
    }

    @Test
    public void anInviteToALectureIsLoggedOnceOnFirstStart() {
        // A 9-character key, "k" followed by the first 8 characters of a random UUID, unique to
        // this run.
        String key = "k" + UUID.randomUUID().toString().substring(0, 8);
        String referrer = "page=lecture&feature_component_id=" + key
                + "&feature=lecture&inviter=103&utm_source=share&utm_medium=whatsapp";
        PlayStore.install(app, referrer);
        CacheService cache = fromDi("cacheServiceProvider");
        openHome();
        assertEquals(referrer, cache.getReferrer());
        assertTrue("logged", waitFor(() -> invite(key) != null, 10000));
        JsonObject logged = invite(key);
        assertEquals("103", logged.get("inviter").getAsString());
        assertEquals("whatsapp", logged.get("medium").getAsString());
        assertEquals("share", logged.get("source").getAsString());
        assertEquals("lecture", logged.get("feature").getAsString());
        assertEquals("standin-device", logged.get("device_id").getAsString());
        // Once the invite is logged, the inviter details are dropped from the cache.
        assertTrue("cleared once logged", waitFor(() -> cache.getInviterDetails() == null, 5000));

        // once per install: a later start reads no referrer and logs nothing
        PlayStore.install(app, referrer.replace(key, key + "x"));
        openHome();
        // Gives any logging a second to happen before its absence is asserted.
        settle(1000);
        assertEquals(referrer, cache.getReferrer());
        assertNull(invite(key + "x"));
    }

    @Test
    public void anInviteWithAnEmptyValueIsStillLogged() {
        String key = "k" + UUID.randomUUID().toString().substring(0, 8);
        // utm_medium has an empty value; the invite is still logged with its inviter.
        PlayStore.install(app, "page=lecture&feature_component_id=" + key + "&feature=lecture&inviter=103&utm_source=share&utm_medium=");
        openHome();
        assertTrue("logged", waitFor(() -> invite(key) != null, 10000));
        assertEquals("103", invite(key).get("inviter").getAsString());
    }

    @Test
    public void aReferrerWithoutALecturePageIsKeptButLogsNoInvite() {
        String key = "k" + UUID.randomUUID().toString().substring(0, 8);
        // page is course rather than lecture, although a feature and key are present.
        String referrer = "page=course&feature=lecture&feature_component_id=" + key + "&inviter=103";
        PlayStore.install(app, referrer);
        CacheService cache = fromDi("cacheServiceProvider");
        openHome();
        settle(1000);
        assertEquals(referrer, cache.getReferrer());
        // Accepts either null or empty inviter details, since the two are not told apart here.
        assertTrue(cache.getInviterDetails() == null || cache.getInviterDetails().isEmpty());
        assertNull(invite(key));
    }
}
