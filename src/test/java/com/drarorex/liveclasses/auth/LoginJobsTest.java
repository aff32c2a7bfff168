/*
 * Drives LoginActivity through its real views against the backend. open() starts the activity for
 * a result from a plain activity, tap() clicks with spacing, and dest() reads the nav controller's
 * current destination, which each step waits on because navigation follows network replies.
 * One-time codes are read from the backend's SMS record through StandIn.admin. Verification ids
 * are compared so that a code sent before the action is never used. A login succeeds when the
 * activity finishes with RESULT_OK, a true reaches the login event processor and CacheService
 * holds non-empty tokens.
 */
package com.drarorex.liveclasses.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import com.drarorex.data.service.CacheService;
import com.drarorex.liveclasses.AppTest;
import com.drarorex.liveclasses.R;
import com.drarorex.liveclasses.StandIn;
import com.drarorex.liveclasses.auth.login.ui.LoginActivity;
import com.drarorex.liveclasses.domain.auth.model.LoginParamModel;
import com.drarorex.liveclasses.domain.auth.model.SignUpRequestParamModel;
import com.drarorex.liveclasses.domain.repo.ApiRepo;
import com.google.android.material.textfield.TextInputLayout;
import io.reactivex.processors.PublishProcessor;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The login jobs: LoginActivity as the app opens it for a result, driven through its real views. */
public class LoginJobsTest extends AppTest {
    /**
     * ASHA's number leads to the password step and ROHAN's to the OTP step, as the first test
     * asserts.
     */
    private static final String ASHA = "9876543210", ROHAN = "9123456780";
    /** Fresh +91 numbers per run, so that reruns against the same stand-in sign up new users. */
    private static final AtomicLong FRESH = new AtomicLong(7_000_000_000L + System.currentTimeMillis() % 1_000_000_000L);
    /**
     * Set by open(); every helper reads its views from this activity.
     */
    private LoginActivity login;
    /**
     * Time of the previous click in ms; it starts at 0, so the first tap never waits.
     */
    private long lastTap;

    /** LoginActivity as the home screen's profile tab opens it: for a result, request code 400. */
    private void open() {
        // A bare Activity acts as the caller; startNext then builds the LoginActivity from the
        // intent that was recorded.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        LoginActivity.Companion.startActivityForResult(caller, "Log in to see your profile", 400);
        login = (LoginActivity) startNext();
        // The graph starts at login_dest; reaching it shows the nav host is attached before later
        // steps use dest().
        assertTrue(waitFor(() -> dest() == R.id.login_dest, 5000));
    }

    private int dest() {
        Fragment host = login.getSupportFragmentManager().findFragmentById(R.id.navHostFragment);
        // Current destination id of the graph in navHostFragment, which the tests compare with
        // R.id values.
        return NavHostFragment.findNavController(host).getCurrentDestination().getId();
    }

    private void type(int id, String text) {
        ((EditText) login.findViewById(id)).setText(text);
    }

    /** A click on the view; taps are spaced beyond the screens' 500 ms click throttle. */
    private void tap(View view) {
        // E.g. a last tap at t=1000 and now t=1300 give a wait of 300, so the looper runs 300 ms
        // first and taps stay 600 ms apart.
        long wait = lastTap + 600 - System.currentTimeMillis();
        if (wait > 0) settle(wait);
        view.performClick();
        lastTap = System.currentTimeMillis();
        // Gives the click's handlers a short run of the main looper before the caller reads views.
        settle(100);
    }

    private void tap(int id) {
        tap(login.findViewById(id));
    }

    private String text(int id) {
        return ((TextView) login.findViewById(id)).getText().toString();
    }

    private boolean shows(String text) {
        return texts(login).contains(text);
    }

    private void phoneStep(String phone, int expectedDest) {
        type(R.id.phoneNumberETv, phone);
        tap(R.id.loginBtv);
        // The destination depends on the backend's phone check, so this waits up to 10 s, and a
        // failure prints the screen's texts.
        assertTrue(texts(login), waitFor(() -> dest() == expectedDest, 10000));
    }

    private static String smsId(String phone) {
        // The latest verification id for the phone as a string; when the member is missing, get
        // returns null and String.valueOf gives "null".
        return String.valueOf(StandIn.admin("sms?phone=" + phone, null).get("verification_id"));
    }

    /** The code that the stand-in's SMS gateway sends next to the phone, once it has gone out. */
    private static String newCode(String phone, String smsIdBefore) {
        // The id changes once a new SMS is recorded.
        assertTrue("a code was sent", waitFor(() -> !smsId(phone).equals(smsIdBefore), 10000));
        return StandIn.lastCode(phone);
    }

    private void assertLoggedIn(List<Boolean> loginEvents) {
        assertTrue(texts(login), waitFor(login::isFinishing, 10000));
        // All three results of a login are checked: finishing with RESULT_OK, a true login event
        // and both tokens stored.
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertTrue(waitFor(() -> loginEvents.contains(true), 5000));
        CacheService cache = fromDi("cacheServiceProvider");
        assertFalse(cache.getAccessToken().isEmpty());
        assertFalse(cache.getRefreshToken().isEmpty());
    }

    private List<Boolean> loginEvents() {
        List<Boolean> events = new CopyOnWriteArrayList<>();
        // Tests subscribe before the login action, because a PublishProcessor does not replay
        // earlier events.
        this.<PublishProcessor<Boolean>>fromDi("providesLoginEventsProvider").subscribe(events::add);
        return events;
    }

    @Test
    public void phoneStepGoesToPasswordOtpOrSignUpAsCheckPhoneDecides() {
        open();
        phoneStep(ASHA, R.id.password_dest);
        // Back returns to login_dest so that the next phone goes through the same check.
        login.onBackPressed();
        assertTrue(waitFor(() -> dest() == R.id.login_dest, 5000));
        phoneStep(ROHAN, R.id.otp_dest);
        login.onBackPressed();
        assertTrue(waitFor(() -> dest() == R.id.login_dest, 5000));
        String phone = String.valueOf(FRESH.incrementAndGet());
        // An unregistered number leads to sign-up.
        phoneStep(phone, R.id.signup_dest);
        assertEquals("the typed phone goes on to sign-up", phone, text(R.id.phoneNumberETv));
    }

    @Test
    public void phoneAndNameRulesShowTheirErrorsAndSendNothing() {
        open();
        // An empty phone shows the error and sends no request, as the later destination check
        // confirms.
        tap(R.id.loginBtv);
        assertEquals("This field cannot be empty", text(R.id.errorInvalidPhoneNumberTv));
        type(R.id.phoneNumberETv, "987654321");
        assertFalse("typing clears the error", login.findViewById(R.id.errorInvalidPhoneNumberTv).isShown());
        tap(R.id.loginBtv);
        assertEquals("Please enter a valid phone number", text(R.id.errorInvalidPhoneNumberTv));
        // A dash makes the input invalid for +91 as well.
        type(R.id.phoneNumberETv, "98765-4321");
        tap(R.id.loginBtv);
        assertEquals("Please enter a valid phone number", text(R.id.errorInvalidPhoneNumberTv));
        type(R.id.phoneNumberETv, "987654321099");
        assertEquals("+91 numbers stop at 10 digits", "9876543210", text(R.id.phoneNumberETv));
        // After a second the screen is still login_dest, so none of the invalid taps started the
        // phone check.
        settle(1000);
        assertEquals(R.id.login_dest, dest());

        tap(R.id.signupTv);
        assertTrue(waitFor(() -> dest() == R.id.signup_dest, 5000));
        tap(R.id.signupBtn);
        assertEquals("This field cannot be empty", text(R.id.errorInvalidPhoneNumberTv));
        type(R.id.phoneNumberETv, "12345");
        tap(R.id.signupBtn);
        assertEquals("Please enter a valid phone number", text(R.id.errorInvalidPhoneNumberTv));
        // A valid fresh phone with an empty name shows the name error instead.
        type(R.id.phoneNumberETv, String.valueOf(FRESH.incrementAndGet()));
        tap(R.id.signupBtn);
        assertEquals("This field cannot be empty", text(R.id.errorInvalidNameTv));
        settle(1000);
        assertEquals(R.id.signup_dest, dest());
    }

    @Test
    public void countryPickerListsTheBackendsCountriesAndTheChoiceIsShownSavedAndUsed() {
        open();
        assertTrue(shows("+91") && shows("India"));
        // until the list has loaded, a tap fetches it again and shows no picker
        assertTrue(waitFor(() -> {
            // Each poll taps again, spaced by tap(), until a showing dialog appears.
            tap(R.id.countryDialogLayout);
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        }, 10000));
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView rows = dialog.findViewById(R.id.countryRv);
        // Waiting on the child count lets the RecyclerView lay out all five of the backend's rows.
        assertTrue(waitFor(() -> rows.getChildCount() == 5, 5000));
        View us = null;
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            String name = ((TextView) row.findViewById(R.id.itemTv)).getText().toString();
            String code = ((TextView) row.findViewById(R.id.codeTv)).getText().toString();
            assertEquals(name + " is ticked only as the default", name.equals("India"), row.findViewById(R.id.selectedIv).isShown());
            if (name.equals("India")) assertEquals("+91", code);
            if (name.equals("United States")) us = row;
        }
        tap(us);
        assertTrue(waitFor(() -> !dialog.isShowing(), 5000));
        assertEquals("+1", text(R.id.countryCodeTv));
        assertEquals("United States", text(R.id.countryNameTv));
        // The choice is saved in CacheService, and the sign-up screen shows the same country next.
        assertEquals("US", this.<CacheService>fromDi("cacheServiceProvider").getCountry().getIsoCode());

        tap(R.id.signupTv);
        assertTrue(waitFor(() -> dest() == R.id.signup_dest, 5000));
        assertEquals("+1", text(R.id.countryCodeTv));
        assertEquals("United States", text(R.id.countryNameTv));
        login.onBackPressed();
        assertTrue(waitFor(() -> dest() == R.id.login_dest, 5000));

        // other countries: digits only, of any length
        type(R.id.phoneNumberETv, "202-555-0143");
        tap(R.id.loginBtv);
        assertEquals("Please enter a valid phone number", text(R.id.errorInvalidPhoneNumberTv));
        // Outside +91 twelve digits are kept, unlike the ten-digit limit there.
        type(R.id.phoneNumberETv, "202555014399");
        assertEquals("202555014399", text(R.id.phoneNumberETv));
        List<Boolean> events = loginEvents();
        // The assertion requires this number to reach the password step, so it is a registered
        // user with a password.
        phoneStep("2025550143", R.id.password_dest);
        type(R.id.fieldEtv, "carter123");
        tap(R.id.loginBtv);
        assertLoggedIn(events);
    }

    @Test
    public void passwordLoginSavesTheTokensEmitsTheLoginEventAndReturnsOk() {
        open();
        List<Boolean> events = loginEvents();
        phoneStep(ASHA, R.id.password_dest);
        // An empty password is rejected by the screen before any request.
        tap(R.id.loginBtv);
        assertEquals("Please enter a valid password", text(R.id.errorInvalidFieldInputTv));
        type(R.id.fieldEtv, "asha1234");
        tap(R.id.loginBtv);
        assertLoggedIn(events);
        assertEquals("the saved token is the backend's for 91" + ASHA, "Asha Verma",
                this.<ApiRepo>fromDi("bindApiRepoProvider").getProfile().blockingGet().getUserData().getUserName());
    }

    @Test
    public void otpLoginSendsTheCodeOnOpeningResendsAndLogsInWithIt() {
        open();
        List<Boolean> events = loginEvents();
        // Opening the OTP step sends a code by itself, so the id read before it is what newCode
        // waits to change from.
        String before = smsId(ROHAN);
        phoneStep(ROHAN, R.id.otp_dest);
        newCode(ROHAN, before);
        // Code and number are joined by two spaces.
        assertTrue(shows("+91  " + ROHAN));
        assertEquals("Login", text(R.id.loginBtv));

        // The resend must produce an id newer than that of the code sent on opening.
        String first = smsId(ROHAN);
        tap(R.id.resendBTv);
        assertTrue(waitFor(() -> shows("OTP sent again"), 10000));
        String code = newCode(ROHAN, first);

        // Five digits fail the screen's length check without a request.
        type(R.id.fieldEtv, code.substring(0, 5));
        tap(R.id.loginBtv);
        assertEquals("Please enter the 6-digit OTP", text(R.id.errorTv));
        type(R.id.fieldEtv, code);
        tap(R.id.loginBtv);
        assertLoggedIn(events);
    }

    @Test
    public void signUpWithANewPhoneGoesOnToTheOtpAndLogsIn() {
        open();
        List<Boolean> events = loginEvents();
        String phone = String.valueOf(FRESH.incrementAndGet());
        phoneStep(phone, R.id.signup_dest);
        type(R.id.userNameTv, "Nisha Rao");
        tap(R.id.signupBtn);
        assertTrue(texts(login), waitFor(() -> dest() == R.id.otp_dest, 10000));
        assertEquals("Sign up", text(R.id.loginBtv));
        assertTrue(shows("+91  " + phone));
        // A fresh number has no SMS yet, so its id reads "null" until the sign-up code goes out.
        type(R.id.fieldEtv, newCode(phone, "null"));
        tap(R.id.loginBtv);
        assertLoggedIn(events);
        assertEquals("Nisha Rao",
                this.<ApiRepo>fromDi("bindApiRepoProvider").getProfile().blockingGet().getUserData().getUserName());
    }

    @Test
    public void signUpWithAKnownPhoneGoesToPasswordOrOtpWithTheExistingUserToast() {
        open();
        tap(R.id.signupTv);
        assertTrue(waitFor(() -> dest() == R.id.signup_dest, 5000));
        type(R.id.userNameTv, "Asha");
        type(R.id.phoneNumberETv, ASHA);
        tap(R.id.signupBtn);
        // A registered number entered on sign-up is routed as the login phone check routes it,
        // here to the password step.
        assertTrue(waitFor(() -> dest() == R.id.password_dest, 10000));
        assertEquals("This number is already registered. Please log in.", ShadowToast.getTextOfLatestToast());

        login.onBackPressed();
        assertTrue(waitFor(() -> dest() == R.id.signup_dest, 5000));
        // Reset so that the next toast check cannot pass on the earlier toast.
        ShadowToast.reset();
        type(R.id.userNameTv, "Rohan");
        type(R.id.phoneNumberETv, ROHAN);
        tap(R.id.signupBtn);
        assertTrue(waitFor(() -> dest() == R.id.otp_dest, 10000));
        assertEquals("This number is already registered. Please log in.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wrongPasswordAndWrongCodeShowTheBackendsErrorsAndStay() {
        open();
        phoneStep(ASHA, R.id.password_dest);
        type(R.id.fieldEtv, "asha12345");
        tap(R.id.loginBtv);
        assertTrue(waitFor(() -> shows("Invalid phone number or password."), 10000));

        String before = smsId(ASHA);
        tap(R.id.otpLoginBTv);
        assertTrue(waitFor(() -> dest() == R.id.otp_dest, 5000));
        String code = newCode(ASHA, before);
        // Changes only the last digit, to 1 if it was 0 and else to 0, so the code is wrong but
        // still six digits; e.g. 482910 becomes 482911.
        type(R.id.fieldEtv, code.substring(0, 5) + (code.charAt(5) == '0' ? '1' : '0'));
        tap(R.id.loginBtv);
        assertTrue(waitFor(() -> shows("Invalid OTP."), 10000));
        // The error keeps the screen open on the OTP step.
        assertFalse(login.isFinishing());
        assertEquals(R.id.otp_dest, dest());
    }

    @Test
    public void resetPasswordThroughTheOtpThenTheNewPasswordLogsIn() {
        // a user of this run with a password
        String phone = String.valueOf(FRESH.incrementAndGet());
        // The user is made through ApiRepo, not the UI: signup returns an access token that
        // resetPassword uses to set the first password.
        ApiRepo api = fromDi("bindApiRepoProvider");
        Map<String, String> form = new HashMap<>();
        form.put("phone", phone);
        form.put("name", "Reset Tester");
        form.put("country_iso_code", "IN");
        LoginParamModel set = new LoginParamModel();
        set.setAccessToken(api.signup(new SignUpRequestParamModel("", form)).blockingGet().getData().getAccessToken());
        set.setNewPassword("first-pass");
        api.resetPassword(set).blockingGet();

        InstrumentationRegistry.getInstrumentation().setInTouchMode(true); // as on a phone: a cleared focus stays cleared
        open();
        List<Boolean> events = loginEvents();
        phoneStep(phone, R.id.password_dest);
        // Read before the forgot-password tap, which sends the code that newCode then waits for.
        String before = smsId(phone);
        tap(R.id.forgotPasswordBTv);
        assertTrue(waitFor(() -> dest() == R.id.otp_dest, 5000));
        type(R.id.fieldEtv, newCode(phone, before));
        tap(R.id.loginBtv);
        assertTrue(texts(login), waitFor(() -> dest() == R.id.reset_password_dest, 10000));

        String newPassword = "new-" + phone;
        type(R.id.new_password, newPassword);
        type(R.id.confirm_new_password, newPassword + "x");
        // A mismatch is shown as the error of the confirm field's TextInputLayout.
        tap(R.id.btn_save_password);
        assertEquals("Passwords do not match",
                String.valueOf(((TextInputLayout) login.findViewById(R.id.confirm_new_password_layout)).getError()));
        type(R.id.confirm_new_password, newPassword);
        tap(R.id.btn_save_password);
        assertTrue(waitFor(() -> login.findViewById(R.id.success_layout).isShown(), 10000));
        assertTrue(shows("Your password has been reset"));
        assertFalse("the keyboard is closed", shadowOf((InputMethodManager) login.getSystemService(Context.INPUT_METHOD_SERVICE)).isSoftInputVisible());
        assertFalse("the reset itself logs nobody in", login.isFinishing());

        // After the reset the password step takes the new password, which logs in as before.
        tap(R.id.post_reset_login_btn);
        assertTrue(waitFor(() -> dest() == R.id.password_dest, 5000));
        type(R.id.fieldEtv, newPassword);
        tap(R.id.loginBtv);
        assertLoggedIn(events);
    }
}
