/*
 * Callback given the old and new tab IDs, answering with a boolean.
 */
package com.drarorex.bottombar;

import androidx.annotation.IdRes;

public interface TabSelectionInterceptor {
  boolean shouldInterceptTabSelection(@IdRes int oldTabId, @IdRes int newTabId);
}
