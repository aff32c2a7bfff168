/*
 * Tests home's bottom bar and the profile it fetches. Search and learn switch the screen in the
 * nav host. Logged out, the profile tab starts the login activity for a result with request code
 * 400 and stays on learn. Only an OK result, arriving after a real login, moves to the profile
 * screen. Opening home while logged in fills CacheService with the backend's profile.
 */
package com.drarorex.liveclasses.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.drarorex.data.service.CacheService;
import com.drarorex.liveclasses.R;
import com.drarorex.liveclasses.auth.login.ui.LoginActivity;
import com.drarorex.liveclasses.home.learn.ui.LearnFragment;
import com.drarorex.liveclasses.home.profile.ui.UserFragment;
import com.drarorex.liveclasses.home.search.ui.SearchFragment;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

/** The bottom bar's tabs, the login that the profile tab asks for, and the profile fetched when logged in. */
public class HomeShellTest extends HomeTest {

    private void tap(int tab) {
        view(tab).performClick();
        // The settle lets the navigation from the tap finish before the test reads the shown
        // screen.
        settle(300);
    }

    @Test
    public void bottomBarTabsSwitchScreensAndProfileAsksForLogin() {
        openHome();
        assertTrue(tab() instanceof LearnFragment);
        tap(R.id.search_dst);
        assertTrue(tab() instanceof SearchFragment);
        assertTrue(view(R.id.search_dst).isSelected());
        tap(R.id.learn_dst);
        assertTrue(tab() instanceof LearnFragment);

        tap(R.id.profile_dst);
        ShadowActivity.IntentForResult login = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        // 400 is the request code that home uses to match the login screen's result when it comes
        // back.
        assertEquals(400, login.requestCode);
        assertTrue("no profile while logged out", tab() instanceof LearnFragment);
        assertTrue(view(R.id.learn_dst).isSelected());

        // the login screen answers OK once the user has logged in
        logIn("9876543210", "asha1234");
        // Logging in first means a session exists when home gets the OK result and opens the
        // profile.
        shadowOf(home).receiveResult(login.intent, Activity.RESULT_OK, new Intent());
        assertTrue("profile tab after login", waitFor(() -> tab() instanceof UserFragment, 3000));
        assertTrue(view(R.id.profile_dst).isSelected());
    }

    @Test
    public void loggedInHomeFetchesAndCachesTheProfile() {
        logIn("9988776655", "meera1234");
        CacheService cache = fromDi("cacheServiceProvider");
        // The cache starts empty, so a profile found later can only come from home's own fetch.
        assertNull(cache.getProfile());
        openHome();
        assertTrue("profile cached", waitFor(() -> cache.getProfile() != null, 10000));
        assertEquals("Meera Iyer", cache.getProfile().getUserName());
        assertEquals("9988776655", cache.getProfile().getContactNumber());
    }
}
