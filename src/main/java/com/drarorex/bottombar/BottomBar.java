package com.drarorex.bottombar;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.core.widget.TextViewCompat;

/**
 * A bottom tab bar whose tabs are its child views, declared in the layout: a tab's id is the id
 * reported to the listener (the navigation destination it stands for). The first tab starts
 * selected. A tap selects a tab unless the interceptor refuses; selecting the current tab again
 * reports nothing.
 */
public class BottomBar extends LinearLayout {

  public interface OnTabSelectListener {
    void onTabSelected(@IdRes int tabId);
  }

  private OnTabSelectListener onTabSelectListener;
  private TabSelectionInterceptor tabSelectionInterceptor;
  private int currentTabPosition;
  private boolean notifying;
  private int activeTabColor;
  private float inActiveTabAlpha = 1f;

  public BottomBar(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    setOrientation(HORIZONTAL);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    for (int i = 0; i < getChildCount(); i++) {
      final int position = i;
      getChildAt(i).setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View v) {
          if (tabSelectionInterceptor == null || !tabSelectionInterceptor.shouldInterceptTabSelection(
              getChildAt(currentTabPosition).getId(), v.getId())) {
            selectTabAtPosition(position);
          }
        }
      });
    }
    updateTabs();
  }

  public void setOnTabSelectListener(OnTabSelectListener listener) {
    onTabSelectListener = listener;
  }

  public void setTabSelectionInterceptor(TabSelectionInterceptor interceptor) {
    tabSelectionInterceptor = interceptor;
  }

  /**
   * Marks the tab as selected without telling the listener.
   */
  public void setDefaultTabPosition(int position) {
    currentTabPosition = position;
    updateTabs();
  }

  /**
   * The listener runs before the tab counts as current, and a selection made from inside it (such
   * as one from a navigation callback it sets off) is ignored.
   */
  public void selectTabAtPosition(int position) {
    if (notifying || position == currentTabPosition || position < 0 || position >= getChildCount()) {
      return;
    }
    if (onTabSelectListener != null) {
      notifying = true;
      try {
        onTabSelectListener.onTabSelected(getChildAt(position).getId());
      } finally {
        notifying = false;
      }
    }
    currentTabPosition = position;
    updateTabs();
  }

  public void selectTabWithId(@IdRes int tabId) {
    View tab = findViewById(tabId);
    if (tab != null) {
      selectTabAtPosition(indexOfChild(tab));
    }
  }

  public void setTabTitleTextAppearance(@StyleRes int textAppearance) {
    for (int i = 0; i < getChildCount(); i++) {
      if (getChildAt(i) instanceof TextView) {
        TextViewCompat.setTextAppearance((TextView) getChildAt(i), textAppearance);
      }
    }
    updateTabs();
  }

  public void setTabTitleTypeface(@Nullable Typeface typeface) {
    for (int i = 0; i < getChildCount(); i++) {
      if (getChildAt(i) instanceof TextView) {
        ((TextView) getChildAt(i)).setTypeface(typeface);
      }
    }
  }

  public void setActiveTabColor(int color) {
    activeTabColor = color;
    updateTabs();
  }

  public void setInActiveTabAlpha(float alpha) {
    inActiveTabAlpha = alpha;
    updateTabs();
  }

  private void updateTabs() {
    for (int i = 0; i < getChildCount(); i++) {
      View tab = getChildAt(i);
      tab.setSelected(i == currentTabPosition);
      tab.setAlpha(i == currentTabPosition ? 1f : inActiveTabAlpha);
      if (activeTabColor != 0 && tab instanceof TextView) {
        ((TextView) tab).setTextColor(activeTabColor);
      }
    }
  }
}
