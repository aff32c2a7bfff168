// Stand-in for the rotate-layout library's RotateLayout (com.github.rongi.rotate_layout.layout),
// which no registry here serves: only setAngle, which the app calls. The children are measured with
// width and height swapped when the angle is a quarter turn, centred, and rotated by the angle.
package com.github.rongi.rotate_layout.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class RotateLayout extends FrameLayout {
  private int angle;

  public RotateLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setAngle(int angle) {
    this.angle = (angle % 360 + 360) % 360;
    requestLayout();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    if (angle % 180 == 0) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    } else {
      super.onMeasure(heightMeasureSpec, widthMeasureSpec);
      setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      int childLeft = (right - left - child.getMeasuredWidth()) / 2;
      int childTop = (bottom - top - child.getMeasuredHeight()) / 2;
      child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(),
          childTop + child.getMeasuredHeight());
      child.setRotation(angle);
    }
  }
}
