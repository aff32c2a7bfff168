// Stand-in for the Play Store app on the Robolectric device: its install-referrer service answers with the
// referrer that the setting standin.installReferrer gives (empty when unset). It has no app-update service: Play
// Core finds no genuine Play Store and answers that no update can be installed.
package standin.host;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowPackageManager;

public final class PlayStore {
    private static final String PACKAGE = "com.android.vending";
    private static final String ACTION = "com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE";
    private static final ComponentName REFERRER_SERVICE =
            new ComponentName(PACKAGE, "com.google.android.finsky.externalreferrer.GetInstallReferrerService");

    private PlayStore() {}

    /** Installs the Play Store on the device, its referrer service answering with the given referrer. */
    public static void install(Application app, String referrer) {
        ShadowPackageManager pm = Shadows.shadowOf(app.getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = PACKAGE;
        info.versionCode = 83_000_000;
        pm.installPackage(info);
        pm.addServiceIfNotPresent(REFERRER_SERVICE);
        pm.addIntentFilterForService(REFERRER_SERVICE, new IntentFilter(ACTION));
        long installed = System.currentTimeMillis() / 1000;
        Intent bind = new Intent(ACTION).setComponent(REFERRER_SERVICE);
        Shadows.shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, REFERRER_SERVICE,
                new IGetInstallReferrerService.Stub() {
                    @Override
                    public Bundle a(Bundle request) {
                        Bundle answer = new Bundle();
                        answer.putString("install_referrer", referrer);
                        answer.putLong("referrer_click_timestamp_seconds", installed - 60);
                        answer.putLong("install_begin_timestamp_seconds", installed);
                        return answer;
                    }
                });
    }

    /** The referrer the setting standin.installReferrer gives. */
    public static String referrerSetting() {
        return System.getProperty("standin.installReferrer", "");
    }
}
