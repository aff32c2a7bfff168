// Stand-in for the Play Store app on the Robolectric device: its install-referrer service answers with the
// referrer that the setting standin.installReferrer gives (empty when unset). Its in-app update side (Updates, which
// ShadowAppUpdateManagerFactory hands out) holds the version code that the setting standin.storeVersionCode gives
// (unset: no newer version than the app's).
package standin.host;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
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

    /**
     * The store's in-app update side: Play Core's own FakeAppUpdateManager, offering the store's version when it is
     * newer than the installed app's. Starting the flow opens the store's update screen for result with the app's
     * request code; the host answers it as Play's screen would.
     */
    public static final class Updates extends FakeAppUpdateManager {
        public Updates(Context context) {
            super(context);
            int store = Integer.getInteger("standin.storeVersionCode", 0);
            try {
                if (store > context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode) {
                    setUpdateAvailable(store);
                }
            } catch (PackageManager.NameNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public boolean startUpdateFlowForResult(AppUpdateInfo info, int type, Activity activity, int requestCode) {
            boolean started = super.startUpdateFlowForResult(info, type, activity, requestCode);
            if (started) {
                activity.startActivityForResult(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + activity.getPackageName())).setPackage(PACKAGE)
                        .putExtra("update_type", type), requestCode);
            }
            return started;
        }
    }
}
