/*
 * Checks that a shared lecture link, resolved through the package manager as a browser would
 * resolve it, reaches DeepLinkedVideoPlayingActivity. That activity finishes at once and starts
 * the player on top of the splash screen. A link without the lecture id starts nothing.
 * ShadowStackStart makes intents started together as a stack land in the same started-activity
 * queue that the tests read one intent at a time.
 */
package com.drarorex.liveclasses.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import androidx.lifecycle.ViewModelProvider;
import com.drarorex.liveclasses.AppTest;
import com.drarorex.liveclasses.domain.live.model.SharingInfoRequest;
import com.drarorex.liveclasses.domain.repo.ApiRepo;
import com.drarorex.liveclasses.live.ui.PlayerVideoChatActivity;
import com.drarorex.liveclasses.live.viewmodel.PlayerVideoChatViewModel;
import com.drarorex.liveclasses.splash.SplashScreenActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInstrumentation;

/**
 * Registers the shadow for every test in this class, so both tests read multi-intent starts
 * through getNextStartedActivity.
 */
@Config(shadows = DeepLinkTest.ShadowStackStart.class)
public class DeepLinkTest extends AppTest {

    /** The host records activities started one at a time; this records a stack started at once alike. */
    @Implements(Instrumentation.class)
    public static class ShadowStackStart extends ShadowInstrumentation {
        @Implementation
        protected int execStartActivitiesAsUser(Context who, IBinder contextThread, IBinder token, Activity target,
                Intent[] intents, Bundle options, int userId) {
            // Passes the whole intent array to the shadow's own multi-start recording, so the
            // intents of one startActivities call are queued like single starts; the first test
            // then reads them with two getNextStartedActivity calls.
            execStartActivities(who, contextThread, token, target, intents, options);
            // The tests read only the queued intents, never this result.
            return 0;
        }
    }

    /** Opens the link as a browser does: the activity that the package manager resolves it to. */
    private Activity open(String link) throws Exception {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        // With flags 0 the package manager returns the activity whose intent filter matches a VIEW
        // intent in the BROWSABLE category, which is what a browser would launch.
        ResolveInfo target = app.getPackageManager().resolveActivity(view, 0);
        // Fails here if the manifest routes the link anywhere else, before any activity is built.
        assertEquals(DeepLinkedVideoPlayingActivity.class.getName(), target.activityInfo.name);
        // Builds the resolved class with the same intent, so the activity reads the link as its
        // data; setup takes it through create, start and resume.
        return Robolectric.buildActivity(Class.forName(target.activityInfo.name).asSubclass(Activity.class), view)
                .setup().get();
    }

    @Test
    public void aSharedLinkOpensTheLectureWithSplashUnderIt() throws Exception {
        // The link is the short URL the backend issues for lecture 1004 through the API repo from
        // DI, so the test covers the real shape of a shared link.
        String link = this.<ApiRepo>fromDi("bindApiRepoProvider")
                .getSharingDetails(new SharingInfoRequest("whatsapp", "lecture", "1004")).blockingGet().getShort_url();
        Activity deepLink = open(link);
        // The deep-link activity only routes: it is already finishing once setup returns.
        assertTrue(deepLink.isFinishing());
        // The player comes out of the queue first, then the splash screen placed under it.
        Intent player = shadowOf(app).getNextStartedActivity();
        assertEquals(PlayerVideoChatActivity.class.getName(), player.getComponent().getClassName());
        Intent under = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashScreenActivity.class.getName(), under.getComponent().getClassName());
        // Starts the player from the recorded intent, then waits up to 10 s for its view model to
        // load lecture 1004, showing that the key inside the short link maps back to that id.
        Activity shown = Robolectric.buildActivity(PlayerVideoChatActivity.class, player).setup().get();
        PlayerVideoChatViewModel model = new ViewModelProvider((PlayerVideoChatActivity) shown).get(PlayerVideoChatViewModel.class);
        assertTrue("the shared key resolves to the lecture",
                waitFor(() -> model.getLecture() != null && model.getLecture().getId() == 1004, 10000));
    }

    @Test
    public void aLinkWithoutTheLectureOpensNothing() throws Exception {
        // Carries the feature and source parameters but no lecture id.
        Activity deepLink = open("https://www.drarorex.com/lecture?feature=lecture&utm_source=share");
        assertTrue(deepLink.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
