/*
 * Tests the screens reached from the profile tab: edit profile, feedback, and setting or changing
 * a password. Each test logs in or makes a fresh user, opens home and the profile tab, then starts
 * the chosen option's activity through ProfileTestBase's helpers. The password tests use a user
 * made by freshUser, so changed passwords touch no shared account. logsIn then proves the effect
 * by logging in against the backend.
 */
package com.drarorex.liveclasses.home.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;
import com.drarorex.liveclasses.R;
import com.drarorex.liveclasses.StandIn;
import com.google.android.material.textfield.TextInputLayout;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ProfileScreensTest extends ProfileTestBase {

    @Test
    public void editProfileShowsNamePhoneAndAvatar() {
        logIn("9876543210", "asha1234");
        Activity home = home();
        profileTab(home, "Asha Verma");
        home.findViewById(R.id.editProfileBtn).performClick();
        settle(100);
        // The edit button starts a new activity, taken here as the next one started.
        Activity edit = startNext();
        assertEquals("Asha Verma", ((TextView) edit.findViewById(R.id.userNameTv)).getText().toString());
        assertEquals("9876543210", ((TextView) edit.findViewById(R.id.phoneNumberTv)).getText().toString());
        assertTrue(waitFor(() -> showsLoadedImage(edit.findViewById(R.id.avatarIv)), 10000));
    }

    @Test
    public void feedbackIsSentOverTheSocketAndKept() {
        logIn("9876543210", "asha1234");
        Activity home = home();
        profileTab(home, "Send Feedback");
        Activity feedback = container(home, "Send Feedback");
        feedback.findViewById(R.id.sendBtv).performClick();
        settle(600);
        // An empty form only shows a toast and keeps the screen open.
        assertEquals("Please enter your feedback", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
        // nanoTime makes the text unique, so the check below cannot match feedback kept from an
        // earlier run.
        String text = "The board work was clear " + System.nanoTime();
        type(feedback, R.id.feedbackEt, text);
        feedback.findViewById(R.id.sendBtv).performClick();
        assertTrue(waitFor(feedback::isFinishing, 10000));
        assertEquals("Feedback sent", ShadowToast.getTextOfLatestToast());
        // The sent text must appear in the feedback that StandIn.admin's state reports, showing it
        // reached the backend.
        assertTrue(StandIn.admin("state", null).get("feedback").toString().contains(text));
    }

    @Test
    public void setPasswordForAnAccountWithout() {
        // freshUser(null) makes an account without a password, so the tab offers Set Password and
        // no current-password field is shown.
        String phone = freshUser(null);
        Activity home = home();
        profileTab(home, "Set Password");
        Activity set = container(home, "Set Password");
        assertFalse(set.findViewById(R.id.currentPasswordLayout).isShown());
        type(set, R.id.newPasswordEt, "first123");
        type(set, R.id.confirmNewPasswordEt, "first123");
        set.findViewById(R.id.changePasswordBtv).performClick();
        assertTrue(waitFor(set::isFinishing, 10000));
        assertEquals("Password changed", ShadowToast.getTextOfLatestToast());
        assertTrue(logsIn(phone, "first123"));
    }

    @Test
    public void changePasswordThenTheNewOneLogsIn() {
        String phone = freshUser("before123");
        Activity home = home();
        profileTab(home, "Change Password");
        Activity change = container(home, "Change Password");
        type(change, R.id.oldPasswordEt, "before123");
        type(change, R.id.newPasswordEt, "after4567");
        type(change, R.id.confirmNewPasswordEt, "after4567");
        change.findViewById(R.id.changePasswordBtv).performClick();
        assertTrue(waitFor(change::isFinishing, 10000));
        assertEquals("Password changed", ShadowToast.getTextOfLatestToast());
        assertTrue(logsIn(phone, "after4567"));
        // After the change only the new password logs in; the old one is refused.
        assertFalse(logsIn(phone, "before123"));
    }

    @Test
    public void theFormsRulesShowTheirFieldErrorsAndSendNothing() {
        String phone = freshUser("rules123");
        Activity home = home();
        profileTab(home, "Change Password");
        Activity change = container(home, "Change Password");
        // Each assertError presses the button with the form filled only so far, and the fields are
        // checked in turn: current, new, new against current, confirm, then match.
        assertError(change, R.id.currentPasswordLayout, "Please enter your current password");
        type(change, R.id.oldPasswordEt, "rules123");
        assertError(change, R.id.newPasswordLayout, "Please enter a new password");
        type(change, R.id.newPasswordEt, "rules123");
        // A new password equal to the current one is refused.
        assertError(change, R.id.newPasswordLayout, "The new password must differ from the current one");
        type(change, R.id.newPasswordEt, "other123");
        assertError(change, R.id.confirmNewPasswordLayout, "Please confirm your new password");
        type(change, R.id.confirmNewPasswordEt, "other124");
        assertError(change, R.id.confirmNewPasswordLayout, "Passwords do not match");
        assertFalse(change.isFinishing());
        // The form was never sent, so the original password still logs in.
        assertTrue(logsIn(phone, "rules123"));
    }

    @Test
    public void theBackendsRefusalIsShownAndTheFormStays() {
        String phone = freshUser("right123");
        Activity home = home();
        profileTab(home, "Change Password");
        Activity change = container(home, "Change Password");
        type(change, R.id.oldPasswordEt, "wrong123");
        type(change, R.id.newPasswordEt, "newer123");
        type(change, R.id.confirmNewPasswordEt, "newer123");
        change.findViewById(R.id.changePasswordBtv).performClick();
        // The refusal arrives asynchronously as a toast carrying the backend's message, so the
        // test polls for it.
        assertTrue(waitFor(() -> "The current password is wrong.".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertFalse(change.isFinishing());
        assertTrue(logsIn(phone, "right123"));
    }

    private static void assertError(Activity change, int layout, String error) {
        settle(600); // past the button's click throttle
        change.findViewById(R.id.changePasswordBtv).performClick();
        settle(100);
        // String.valueOf turns a field with no error into "null", so a missing error fails the
        // equality instead of throwing.
        assertEquals(error, String.valueOf(((TextInputLayout) change.findViewById(layout)).getError()));
    }
}
