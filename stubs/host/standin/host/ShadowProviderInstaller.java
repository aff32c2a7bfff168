// Stand-in for Google Play services' security-provider update on the Robolectric device, which has no Play services.
package standin.host;

import android.content.Context;
import com.google.android.gms.security.ProviderInstaller;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The provider update succeeds at once: the JVM's own TLS provider is already current. */
@Implements(value = ProviderInstaller.class, isInAndroidSdk = false)
public class ShadowProviderInstaller {
    @Implementation
    protected static void installIfNeeded(Context context) {}
}
