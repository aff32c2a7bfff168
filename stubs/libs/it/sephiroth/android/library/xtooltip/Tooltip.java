// Stand-in for the xtooltip library's Tooltip (it.sephiroth.android.library.xtooltip), which no
// registry here serves: only the members the app calls. It shows the text in a PopupWindow below
// the anchor and closes as its ClosePolicy says; gravity, arrow, animation, style and overlay are
// not applied.
package it.sephiroth.android.library.xtooltip;

import android.content.Context;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

public class Tooltip {
  public enum Animation { DEFAULT }

  public enum Gravity { LEFT, RIGHT, TOP, BOTTOM, CENTER }

  private final PopupWindow popupWindow;

  Tooltip(Context context, CharSequence text, final ClosePolicy policy) {
    TextView textView = new TextView(context);
    textView.setText(text);
    textView.setTextColor(Color.WHITE);
    textView.setBackgroundColor(0xE0212121);
    int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
    textView.setPadding(padding, padding, padding, padding);
    popupWindow = new PopupWindow(textView, ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT);
    popupWindow.setOutsideTouchable(policy.outside);
    popupWindow.setTouchInterceptor(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        boolean inside = event.getAction() != MotionEvent.ACTION_OUTSIDE;
        if (event.getAction() == MotionEvent.ACTION_DOWN || !inside) {
          if (inside ? policy.inside : policy.outside) {
            dismiss();
            return policy.consume;
          }
        }
        return false;
      }
    });
  }

  public void show(View parent, Gravity gravity, boolean fitToScreen) {
    popupWindow.showAsDropDown(parent);
  }

  public boolean isShowing() {
    return popupWindow.isShowing();
  }

  public void dismiss() {
    popupWindow.dismiss();
  }

  public static class Builder {
    private final Context context;
    private CharSequence text;
    private ClosePolicy closePolicy = new ClosePolicy.Builder().build();

    public Builder(Context context) {
      this.context = context;
    }

    /**
     * Unlike xtooltip, whose anchor sets the view and offsets the tooltip is placed against, this
     * stub drops all four arguments; the popup is placed only by the parent passed to show.
     */
    public Builder anchor(View view, int xoff, int yoff, boolean follow) {
      return this;
    }

    public Builder text(CharSequence text) {
      this.text = text;
      return this;
    }

    public Builder arrow(boolean value) {
      return this;
    }

    public Builder floatingAnimation(Animation animation) {
      return this;
    }

    public Builder closePolicy(ClosePolicy policy) {
      closePolicy = policy;
      return this;
    }

    public Builder styleId(Integer styleId) {
      return this;
    }

    public Builder overlay(boolean value) {
      return this;
    }

    public Tooltip create() {
      return new Tooltip(context, text, closePolicy);
    }
  }
}
