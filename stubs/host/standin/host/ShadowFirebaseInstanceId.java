// Stand-in for Firebase's instance-id service, whose tokens come from Google's servers through Play services,
// neither of which can be had here: it gives the device one instance id and one registration token.
package standin.host;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import java.util.UUID;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadow.api.Shadow;

@Implements(value = FirebaseInstanceId.class, isInAndroidSdk = false)
public class ShadowFirebaseInstanceId {
    private static FirebaseInstanceId instance;
    private static String id;
    private static String token;

    @Implementation
    protected static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = Shadow.newInstanceOf(FirebaseInstanceId.class);
            id = UUID.randomUUID().toString().substring(0, 11);
            token = id + ":standin-" + UUID.randomUUID();
        }
        return instance;
    }

    @Implementation
    protected String getId() {
        return id;
    }

    @Implementation
    protected Task<InstanceIdResult> getInstanceId() {
        return Tasks.forResult(new InstanceIdResult() {
            @Override public String getId() { return id; }
            @Override public String getToken() { return token; }
        });
    }

    /** The token the device registered with, as the push server would address it. */
    public static String token() {
        getInstance();
        return token;
    }

    @Resetter
    public static synchronized void reset() {
        instance = null;
    }
}
