// Stand-in for Crashlytics (com.crashlytics.sdk.android:crashlytics), which no registry here
// serves: only the members the app calls, reporting to the device log instead of a crash server.
package com.crashlytics.android;

import android.util.Log;

public class Crashlytics {
  private static final String TAG = "Crashlytics";
  private static String userIdentifier;

  public static void setUserIdentifier(String identifier) {
    userIdentifier = identifier;
  }

  public static void log(String msg) {
    Log.i(TAG, msg);
  }

  public static void log(int priority, String tag, String msg) {
    Log.println(priority, tag, msg);
  }

  public static void logException(Throwable throwable) {
    Log.e(TAG, "user " + userIdentifier, throwable);
  }
}
