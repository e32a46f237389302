package com.zenlanor.cma.clauncher;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

public class DragLayer extends FrameLayout {
    DragController mController;

    public DragLayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return mController.mDragObject != null ? mController.onTouchEvent(ev) : super.dispatchTouchEvent(ev);
    }

    void getViewRectRelativeToSelf(View v, Rect r) {
        int[] loc = new int[2], self = new int[2];
        v.getLocationInWindow(loc);
        getLocationInWindow(self);
        r.set(0, 0, v.getWidth(), v.getHeight());
        r.offset(loc[0] - self[0], loc[1] - self[1]);
    }

    void animateView(View view, Rect from, Rect to, float finalAlpha, float finalScale, int duration,
            Interpolator motion, Interpolator alpha, Runnable onComplete, boolean unused) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(duration);
        animator.addUpdateListener(a -> {
            float m = motion.getInterpolation(a.getAnimatedFraction());
            float f = alpha.getInterpolation(a.getAnimatedFraction());
            view.setTranslationX(from.left + (to.left - from.left) * m - view.getLeft());
            view.setTranslationY(from.top + (to.top - from.top) * m - view.getTop());
            view.setAlpha(1f + (finalAlpha - 1f) * f);
            float scale = 1f + (finalScale - 1f) * f;
            view.setScaleX(scale);
            view.setScaleY(scale);
            if (a.getAnimatedFraction() == 1f)
                onComplete.run();
        });
        animator.start();
    }
}
