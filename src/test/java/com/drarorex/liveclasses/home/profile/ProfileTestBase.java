package com.drarorex.liveclasses.home.profile;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.drarorex.data.service.CacheService;
import com.drarorex.liveclasses.AppTest;
import com.drarorex.liveclasses.R;
import com.drarorex.liveclasses.domain.auth.model.LoginParamModel;
import com.drarorex.liveclasses.domain.auth.model.SignUpRequestParamModel;
import com.drarorex.liveclasses.domain.auth.model.SignupResponse;
import com.drarorex.liveclasses.domain.home.profile.model.ChangePasswordReqModel;
import com.drarorex.liveclasses.domain.repo.ApiRepo;
import com.drarorex.liveclasses.home.HomeActivity;
import io.reactivex.processors.PublishProcessor;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import org.robolectric.Robolectric;

/** The profile tests' way in: home with the profile tab open, fresh users, the started services run as the host runs them. */
abstract class ProfileTestBase extends AppTest {

    ApiRepo api() {
        return fromDi("bindApiRepoProvider");
    }

    CacheService cache() {
        return fromDi("cacheServiceProvider");
    }

    /** HomeActivity as the splash opens it, settled. */
    Activity home() {
        Activity home = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)).setup().get();
        settle(300);
        return home;
    }

    /** Taps the profile tab and waits for the options. */
    void profileTab(Activity home, String expected) {
        home.findViewById(R.id.profile_dst).performClick();
        assertTrue(texts(home), waitFor(() -> texts(home).contains(expected), 10000));
    }

    /** Taps the profile option with that label. */
    static void option(Activity home, String label) {
        RecyclerView options = home.findViewById(R.id.profileOptionsRv);
        for (int i = 0; i < options.getChildCount(); i++) {
            View row = options.getChildAt(i);
            if (label.equals(((TextView) row.findViewById(R.id.profileOptionLabelTv)).getText().toString())) {
                row.performClick();
                settle(100);
                return;
            }
        }
        throw new AssertionError("no option " + label + " in " + texts(home));
    }

    /** Opens the option's container screen as the profile tab starts it. */
    Activity container(Activity home, String label) {
        option(home, label);
        Activity next = startNext();
        settle(200);
        return next;
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** A new user signed up through the app's ApiRepo and logged in; with a password when one is given. */
    String freshUser(String password) {
        String phone = "7" + (100000000 + new Random().nextInt(899999999));
        Map<String, String> form = new HashMap<>();
        form.put("phone", phone);
        form.put("name", "Profile Tester");
        form.put("country_iso_code", "IN");
        SignupResponse signup = api().signup(new SignUpRequestParamModel("", form)).blockingGet();
        cache().saveAccessToken(signup.getData().getAccessToken());
        cache().saveRefreshToken(signup.getData().getRefresh_token());
        this.<PublishProcessor<Boolean>>fromDi("providesLoginEventsProvider").onNext(true);
        if (password != null) {
            Map<String, String> set = new HashMap<>();
            set.put("new_password", password);
            set.put("retype_password", password);
            assertTrue(api().updatePassword(new ChangePasswordReqModel(false, set)).blockingGet().isSuccess());
        }
        settle(300);
        return phone;
    }

    /** Whether the backend takes this phone and password, through the app's own password login. */
    boolean logsIn(String phone, String password) {
        LoginParamModel login = new LoginParamModel();
        login.setPhone("91" + phone);
        login.setPassword(password);
        try {
            return api().passwordLogin(login).blockingGet().getAccess_token() != null;
        } catch (RuntimeException refused) {
            return false;
        }
    }

    /** Runs the services that the app started, as the host would. */
    void runStartedServices() {
        for (Intent next; (next = shadowOf(app).getNextStartedService()) != null; ) {
            try {
                Robolectric.buildService(Class.forName(next.getComponent().getClassName()).asSubclass(Service.class), next)
                        .create().startCommand(0, 1);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Whether the image view shows a loaded image rather than its placeholder resource. */
    static boolean showsLoadedImage(ImageView view) {
        return view.getDrawable() instanceof BitmapDrawable
                && !shadowOf(((BitmapDrawable) view.getDrawable()).getBitmap())
                        .getDescription().contains("drawable/");
    }
}
