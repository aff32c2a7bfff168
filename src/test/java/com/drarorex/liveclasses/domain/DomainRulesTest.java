/*
 * Exercises the domain rules directly, without starting the app: the update check's three
 * outcomes, phone validation and two-digit padding. check builds the parameter map that
 * CheckForUpdateUsecase reads and blocks on its single result.
 */
package com.drarorex.liveclasses.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.drarorex.liveclasses.domain.auth.model.AppUpdateInfo;
import com.drarorex.liveclasses.domain.auth.usecase.CheckForUpdateUsecase;
import com.drarorex.liveclasses.domain.constant.NumberExtKt;
import com.drarorex.liveclasses.domain.constant.Validators;
import java.util.HashMap;
import org.junit.Test;

/** The domain's own rules that the login and splash jobs rest on. */
public class DomainRulesTest {

    private static AppUpdateInfo check(String app, String latest, String min) {
        HashMap<String, String> params = new HashMap<>();
        params.put("app-version", app);
        params.put("latest-version-code", latest);
        params.put("min-version-code", min);
        // Set to "v" plus the latest code, so the result's latest version can be checked as "v5".
        params.put("latest-version", "v" + latest);
        return new CheckForUpdateUsecase().execute(params).blockingGet();
    }

    @Test
    public void updateCheckGivesNoneOptionalOrForced() {
        // The app code 5 equals the latest 5: no update.
        AppUpdateInfo none = check("5", "5", "2");
        assertFalse(none.getUpdateAvailable());
        assertFalse(none.getForceUpdate());
        assertEquals("v5", none.getLatestVersion());

        // 3 lies between the minimum 2 and the latest 5, so the update is offered but not forced.
        AppUpdateInfo optional = check("3", "5", "2");
        assertTrue(optional.getUpdateAvailable());
        assertFalse(optional.getForceUpdate());

        // 1 is below the minimum 2, so the update is forced.
        AppUpdateInfo forced = check("1", "5", "2");
        assertTrue(forced.getUpdateAvailable());
        assertTrue(forced.getForceUpdate());

        // The codes compare as numbers: app 13 is above latest 9, so nothing is due, although as
        // text "13" sorts before "9". Likewise "100" beats "13" only numerically.
        AppUpdateInfo shorterCodes = check("13", "9", "8");
        assertFalse(shorterCodes.getUpdateAvailable() || shorterCodes.getForceUpdate());
        assertTrue(check("13", "100", "8").getUpdateAvailable());
    }

    @Test
    public void phoneMustBeExactlyTenDigits() {
        // Exactly ten digits pass; nine digits, a country prefix or letters fail.
        assertTrue(Validators.INSTANCE.isPhoneValid("9876543210"));
        assertFalse(Validators.INSTANCE.isPhoneValid("987654321"));
        assertFalse(Validators.INSTANCE.isPhoneValid("+919876543210"));
        assertFalse(Validators.INSTANCE.isPhoneValid("98765abc10"));
    }

    @Test
    public void timerDigitsArePaddedToTwo() {
        assertEquals("07", NumberExtKt.twoDigitNumber(7));
        assertEquals("12", NumberExtKt.twoDigitNumber(12));
    }
}
