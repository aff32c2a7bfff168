package com.drarorex.liveclasses;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.drarorex.data.service.CacheService;
import com.drarorex.liveclasses.domain.auth.model.LoginParamModel;
import com.drarorex.liveclasses.domain.auth.model.LoginPasswordResponse;
import com.drarorex.liveclasses.domain.repo.ApiRepo;
import io.reactivex.processors.PublishProcessor;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import javax.inject.Provider;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import standin.host.PlayStore;

/**
 * What the tests share: the stand-in backend, the host's device set-up (an Android id, the stand-in Play Store),
 * the app as its manifest starts it, and waiting while its network and socket work lands on the main thread.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTest {
    protected LiveClassesApplication app;

    @Before
    public void setUpHost() {
        StandIn.ensureStarted();
        app = (LiveClassesApplication) RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "standin-device");
        PlayStore.install(app, PlayStore.referrerSetting());
        // the host's media player knows no media of its own: the app's sounds play as a short clip
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
    }

    /** Runs the main looper, its clock included, for about ms of real time. */
    protected static void settle(long ms) {
        waitFor(() -> false, ms);
    }

    /** Runs the main looper until the condition holds or about ms of real time have passed. */
    protected static boolean waitFor(BooleanSupplier condition, long ms) {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) return true;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return condition.getAsBoolean();
    }

    /** The manifest's launcher activity, created and shown as the launcher starts it. */
    protected Activity launch() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        try {
            return Robolectric.buildActivity(
                    Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The next activity that the app started, created and shown, or null. */
    protected Activity startNext() {
        Intent next = shadowOf(app).getNextStartedActivity();
        if (next == null || next.getComponent() == null) return null;
        try {
            Class<? extends Activity> type =
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** An object of the app's DI graph, by the name of its provider in the generated component. */
    @SuppressWarnings("unchecked")
    protected <T> T fromDi(String providerName) {
        try {
            Field component = LiveClassesApplication.class.getDeclaredField("appComponent");
            component.setAccessible(true);
            Object graph = component.get(app);
            Field provider = graph.getClass().getDeclaredField(providerName);
            provider.setAccessible(true);
            return ((Provider<T>) provider.get(graph)).get();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Logs in as the app's password login ends: the backend's tokens for "91" + phone saved in the app's cache,
     * then the login event. For tests whose job starts logged in.
     */
    protected void logIn(String phone, String password) {
        LoginParamModel login = new LoginParamModel();
        login.setPhone("91" + phone);
        login.setPassword(password);
        LoginPasswordResponse tokens = this.<ApiRepo>fromDi("bindApiRepoProvider").passwordLogin(login).blockingGet();
        CacheService cache = fromDi("cacheServiceProvider");
        cache.saveAccessToken(tokens.getAccess_token());
        cache.saveRefreshToken(tokens.getRefresh_token());
        this.<PublishProcessor<Boolean>>fromDi("providesLoginEventsProvider").onNext(true);
        settle(500);
    }

    /** The texts that the screen shows, one per line. */
    protected static String texts(Activity activity) {
        StringBuilder out = new StringBuilder();
        collect(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** Draws the screen into target/screenshots/{name}.png (with NATIVE graphics). */
    protected static File screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        int w = root.getWidth();
        int h = root.getHeight();
        if (w == 0 || h == 0) {
            w = activity.getResources().getDisplayMetrics().widthPixels;
            h = activity.getResources().getDisplayMetrics().heightPixels;
            root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, w, h);
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screenshots/" + name + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        return out;
    }
}
