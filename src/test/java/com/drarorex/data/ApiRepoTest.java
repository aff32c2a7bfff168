/*
 * Runs the app's ApiRepo, and in one test its DeviceRepo, as the dependency graph builds them,
 * blocking on each Single against a running backend. Helpers make fresh phone numbers, request
 * maps, sign-ups and logins. errorBody turns an expected HTTP failure into its body, so tests
 * parse it as the app's view models do. Authenticated calls need tokens in CacheService first, so
 * those tests log in and call saveTokens before them. Tests needing a new account get a phone from
 * newPhone; the others use accounts already on the backend.
 */
package com.drarorex.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.drarorex.data.service.CacheService;
import com.drarorex.liveclasses.AppTest;
import com.drarorex.liveclasses.StandIn;
import com.drarorex.liveclasses.domain.auth.model.CheckPhoneResponse;
import com.drarorex.liveclasses.domain.auth.model.LoginParamModel;
import com.drarorex.liveclasses.domain.auth.model.LoginPasswordResponse;
import com.drarorex.liveclasses.domain.auth.model.SendVerificationSmsResponse;
import com.drarorex.liveclasses.domain.auth.model.SignUpRequestParamModel;
import com.drarorex.liveclasses.domain.auth.model.SignupResponse;
import com.drarorex.liveclasses.domain.auth.model.VerifySmsCodeResponse;
import com.drarorex.liveclasses.domain.base.model.BaseResponse;
import com.drarorex.liveclasses.domain.home.profile.model.ChangePasswordReqModel;
import com.drarorex.liveclasses.domain.home.profile.model.ChangePasswordResModel;
import com.drarorex.liveclasses.domain.home.profile.model.UserModel;
import com.drarorex.liveclasses.domain.repo.ApiRepo;
import com.drarorex.liveclasses.domain.repo.DeviceRepo;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import org.junit.Before;
import org.junit.Test;
import retrofit2.HttpException;

/** ApiRepoImpl as the app's DI joins it (Retrofit, header interceptor, token authenticator) against the stand-in. */
public class ApiRepoTest extends AppTest {
    private ApiRepo api;
    private CacheService cache;
    private final Gson gson = new Gson();

    @Before
    public void setUp() {
        // Both come from the graph fromDi reads, so the test sees the same CacheService whose
        // tokens the refresh test checks after a 401.
        api = fromDi("bindApiRepoProvider");
        cache = fromDi("cacheServiceProvider");
    }

    /**
     * Seeded from the clock and taken modulo a billion with floorMod, so it is never negative and
     * separate runs tend to start at different numbers; being atomic, it never gives one value to
     * two callers.
     */
    private static final AtomicLong PHONES = new AtomicLong(Math.floorMod(System.nanoTime(), 1_000_000_000L));

    /** A 10-digit phone that no earlier call has given, so that it signs up as new. */
    private static String newPhone() {
        // The prefix 7 and nine zero-padded digits always make 10 digits: a counter of 42 gives 7
        // followed by 000000042. The modulo wraps back to 0 after 999999999.
        return "7" + String.format("%09d", PHONES.getAndIncrement() % 1_000_000_000L);
    }

    private static Map<String, String> map(String... kv) {
        Map<String, String> m = new HashMap<>();
        // Reads keys and values in pairs: an odd count throws on the last key, and a repeated key
        // keeps its later value.
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        return m;
    }

    /** The HTTP error that the call fails with, and its body as the app's view models read it. */
    private static <T> String errorBody(Single<T> call, int code) {
        try {
            // Only HttpException is caught; any other failure escapes and fails the test with its
            // own error.
            call.blockingGet();
        } catch (HttpException e) {
            // A different status fails here before the body is read.
            assertEquals(code, e.code());
            try {
                return e.response().errorBody().string();
            } catch (java.io.IOException io) {
                throw new AssertionError(io);
            }
        }
        // Reached only when blockingGet returned normally.
        throw new AssertionError("the call succeeded");
    }

    private SignupResponse signUp(String phone, String name) {
        SignUpRequestParamModel model = new SignUpRequestParamModel("", map("phone", phone, "name", name, "country_iso_code", "IN"));
        model.setEvent("signup");
        model.setIncludeUser(true);
        return api.signup(model).blockingGet();
    }

    /** As the password login sends it: the username is the country's code and the phone. */
    private LoginPasswordResponse passwordLogin(String username, String password) {
        LoginParamModel login = new LoginParamModel();
        login.setPhone(username);
        login.setPassword(password);
        return api.passwordLogin(login).blockingGet();
    }

    private void saveTokens(String access, String refresh) {
        // Authenticated calls later in the same test depend on these cached tokens.
        cache.saveAccessToken(access);
        cache.saveRefreshToken(refresh);
    }

    @Test
    public void checkPhoneThenSignUpAndAlreadyRegistered() {
        CheckPhoneResponse known = api.checkPhone(map("phone", "9876543210", "country_name", "India")).blockingGet();
        assertEquals(200, known.getStatusCode());
        assertTrue(known.getData().getHasPassword());
        assertFalse(known.getData().isNewPhone());

        String phone = newPhone();
        // The same check flips from new to not new once the sign-up succeeds.
        assertTrue(api.checkPhone(map("phone", phone, "country_name", "India")).blockingGet().getData().isNewPhone());
        SignupResponse created = signUp(phone, "Nila Das");
        assertEquals(200, created.getStatusCode());
        assertNotNull(created.getData().getAccessToken());
        assertEquals("Nila Das", created.getHeader().getUser().getName());
        assertFalse(api.checkPhone(map("phone", phone, "country_name", "India")).blockingGet().getData().isNewPhone());

        // the second sign-up fails; its body is read as LoginSignUpViewModel.signUpExceptionCheck reads it
        SignUpRequestParamModel again = new SignUpRequestParamModel("", map("phone", phone, "name", "Nila", "country_iso_code", "IN"));
        // Signing up the same phone again fails with 400, and the body is parsed into
        // SignupResponse to reach its error code.
        SignupResponse error = gson.fromJson(errorBody(api.signup(again), 400), SignupResponse.class);
        assertEquals("EMAIL_ALREADY_REGISTERED", error.getData().getError_code());
    }

    @Test
    public void passwordLoginAndWrongPassword() {
        LoginPasswordResponse ok = passwordLogin("919988776655", "meera1234");
        assertNotNull(ok.getAccess_token());
        assertNotNull(ok.getRefresh_token());

        LoginParamModel wrong = new LoginParamModel();
        wrong.setPhone("919988776655");
        wrong.setPassword("meera0000");
        // read as LoginSignUpViewModel.exceptionCheckPasswordLogin reads it
        LoginPasswordResponse error = gson.fromJson(errorBody(api.passwordLogin(wrong), 400), LoginPasswordResponse.class);
        assertNull(error.getAccess_token());
        assertEquals("Invalid phone number or password.", error.getError_msg());
    }

    @Test
    public void otpLoginWrongThenRightCode() {
        SendVerificationSmsResponse sent = api.otpVerification(map("phone", "9123456780", "country_iso_code", "IN")).blockingGet();
        assertEquals(200, sent.getStatusCode());
        String vid = String.valueOf(sent.getData().getVerificationId());
        String code = StandIn.lastCode("9123456780");
        // Chooses a code that surely differs from the real one: 111111 if the real code is 000000,
        // otherwise 000000.
        String wrongCode = code.equals("000000") ? "111111" : "000000";

        // The map stays mutable, so the same request is sent twice with only otp replaced.
        Map<String, String> login = map("username", "9123456780", "country_iso_code", "IN", "is_reset_password", "false", "verification_id", vid);
        login.put("otp", wrongCode);
        // read as LoginViewModel.exceptionCheckOtp reads it
        BaseResponse<?> error = gson.fromJson(errorBody(api.loginWithOtp(login), 400), BaseResponse.class);
        assertEquals("Invalid OTP.", error.getMessage());

        login.put("otp", code);
        // The right code is still accepted on the same verification id after a wrong try.
        VerifySmsCodeResponse ok = api.loginWithOtp(login).blockingGet();
        assertEquals(200, ok.getStatusCode());
        assertNotNull(ok.getData().getAccessToken());
    }

    @Test
    public void resetThenChangePasswordWithFieldErrors() {
        String phone = newPhone();
        SignupResponse created = signUp(phone, "Ira Sen");
        // Forgot password: the OTP login's token goes in the header of reset-password
        LoginParamModel reset = new LoginParamModel();
        reset.setAccessToken(created.getData().getAccessToken());
        reset.setNewPassword("first-pass");
        BaseResponse<Object> done = api.resetPassword(reset).blockingGet();
        assertEquals(200, done.getStatusCode());
        assertNotNull(done.getData());
        // The username joins the dial code 91, for the country given at sign-up, with the phone.
        LoginPasswordResponse login = passwordLogin("91" + phone, "first-pass");
        saveTokens(login.getAccess_token(), login.getRefresh_token());

        // a wrong current password comes back as a 400 body, turned into field errors by getError
        ChangePasswordResModel refused = api.updatePassword(new ChangePasswordReqModel(true,
                map("password", "wrong-pass", "new_password", "second-pass", "retype_password", "second-pass"))).blockingGet();
        // A refused change comes back as a normal result with isSuccess false, not as an error
        // from blockingGet.
        assertFalse(refused.isSuccess());
        assertEquals("The current password is wrong.", refused.getOldPasswordError());
        // Leaving out the current password is also refused with an old-password error.
        ChangePasswordResModel setAgain = api.updatePassword(new ChangePasswordReqModel(false,
                map("new_password", "second-pass", "retype_password", "second-pass"))).blockingGet();
        assertFalse(setAgain.isSuccess());
        assertNotNull(setAgain.getOldPasswordError());

        ChangePasswordResModel changed = api.updatePassword(new ChangePasswordReqModel(true,
                map("password", "first-pass", "new_password", "second-pass", "retype_password", "second-pass"))).blockingGet();
        assertTrue(changed.isSuccess());
        // Logging in with the new password shows the change took effect.
        assertNotNull(passwordLogin("91" + phone, "second-pass").getAccess_token());
    }

    @Test
    public void profileAndTokenRefreshOn401() {
        LoginPasswordResponse login = passwordLogin("12025550143", "carter123"); // Sam, US (+1)
        saveTokens(login.getAccess_token(), login.getRefresh_token());
        UserModel user = api.getProfile().blockingGet().getUserData();
        assertEquals("Sam Carter", user.getUserName());
        // The contact number comes back without the country code.
        assertEquals("2025550143", user.getContactNumber());
        assertTrue(user.getHasPassword());

        // the access token expires: UserTokenAuthenticator refreshes it with the refresh token and
        // retries, also for two calls at once (as the home screen's profile fetch and the socket's JWT fetch)
        StandIn.admin("expire", "{\"user\":\"104\",\"what\":\"access\"}");
        // Both calls run on io threads, so their 401s arrive close together; zip succeeds only if
        // both retries do, and only the profile is kept.
        UserModel again = Single.zip(api.getProfile().subscribeOn(Schedulers.io()), api.getJwtToken().subscribeOn(Schedulers.io()),
                (profile, jwt) -> profile.getUserData()).blockingGet();
        assertEquals("Sam Carter", again.getUserName());
        // The refresh replaced both cached tokens.
        assertNotEquals(login.getAccess_token(), cache.getAccessToken());
        assertNotEquals(login.getRefresh_token(), cache.getRefreshToken());

        // without a refresh token the 401 stands and the app logs out
        StandIn.admin("expire", "{\"user\":\"104\",\"what\":\"access\"}");
        // With the access token expired again and no refresh token, nothing can be renewed.
        cache.saveRefreshToken(null);
        errorBody(api.getProfile(), 401);
        // The failed refresh leaves the cache logged out.
        assertFalse(cache.isUserLoggedIn());
    }

    @Test
    public void fcmRegisterAndUnregister() {
        LoginPasswordResponse login = passwordLogin("919876543210", "asha1234");
        saveTokens(login.getAccess_token(), login.getRefresh_token());
        // Device fields come from the app's own DeviceRepo, so the request carries what the app
        // sends.
        DeviceRepo device = fromDi("deviceRepoImplProvider");
        // A clock-based token keeps this registration apart from earlier runs.
        String token = "fcm-" + System.nanoTime();
        HashMap<String, String> args = device.getGeneralDeviceInfoLogin(true);
        args.put("registration_id", token);
        args.put("app_instance_id", "instance-1");
        assertEquals(200, api.registerFCM(args).blockingGet().getStatusCode());
        // Registration is checked in the backend's state, not only by the status code.
        assertTrue(registered(token));

        HashMap<String, String> out = device.getGeneralDeviceInfoLogin(true);
        out.put("auth_token", login.getAccess_token());
        out.put("registration_id", token);
        assertEquals(200, api.unRegisterFCM(out).blockingGet().getStatusCode());
        assertFalse(registered(token));
        out.put("auth_token", login.getAccess_token());
        // Unregistering a token that is already gone returns 404.
        errorBody(api.unRegisterFCM(out), 404);
    }

    private static boolean registered(String token) {
        // Scans the fcm_registrations list from the backend's state call for an entry whose
        // registration_id equals the token.
        for (JsonElement r : StandIn.admin("state", null).getAsJsonArray("fcm_registrations")) {
            if (token.equals(r.getAsJsonObject().get("registration_id").getAsString())) return true;
        }
        return false;
    }
}
