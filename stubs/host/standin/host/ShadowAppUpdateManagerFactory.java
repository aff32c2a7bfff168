// Stand-in for Play Core's in-app update service on the Robolectric device: the stand-in Play Store's update side.
package standin.host;

import android.content.Context;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** AppUpdateManagerFactory.create answers with the stand-in Play Store's update manager (PlayStore.Updates). */
@Implements(value = AppUpdateManagerFactory.class, isInAndroidSdk = false)
public class ShadowAppUpdateManagerFactory {
    @Implementation
    protected static AppUpdateManager create(Context context) {
        return new PlayStore.Updates(context);
    }
}
