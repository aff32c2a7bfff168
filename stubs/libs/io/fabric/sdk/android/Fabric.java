// Stand-in for Fabric (io.fabric.sdk.android), which no registry here serves. The stand-in
// Crashlytics kit needs no start-up, so with() has nothing to do.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {
  public static void with(Context context, Object... kits) {
  }
}
