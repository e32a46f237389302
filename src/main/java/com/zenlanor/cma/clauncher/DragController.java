package com.zenlanor.cma.clauncher;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import java.util.ArrayList;

class DragController {
    final Launcher mLauncher;
    final ArrayList<DragListener> mListeners = new ArrayList<>();
    final ArrayList<DropTarget> mDropTargets = new ArrayList<>();
    DragObject mDragObject;
    DropTarget mLastTarget;

    DragController(Launcher launcher) {
        mLauncher = launcher;
    }

    void addDragListener(DragListener listener) {
        mListeners.add(listener);
    }

    void addDropTarget(DropTarget target) {
        mDropTargets.add(target);
    }

    void removeDropTarget(DropTarget target) {
        mDropTargets.remove(target);
    }

    void startDrag(View v, DragSource source) {
        Bitmap picture = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(picture));
        ImageView dragView = new ImageView(mLauncher);
        dragView.setImageBitmap(picture);
        mLauncher.getDragLayer().addView(dragView, new FrameLayout.LayoutParams(v.getWidth(), v.getHeight()));
        mDragObject = new DragObject();
        mDragObject.dragView = dragView;
        mDragObject.dragInfo = v.getTag();
        mDragObject.dragSource = source;
        for (DragListener listener : mListeners)
            listener.onDragStart(source, v.getTag());
    }

    boolean onTouchEvent(MotionEvent ev) {
        DragObject d = mDragObject;
        d.dragView.setTranslationX(ev.getX() - d.dragView.getWidth() / 2f);
        d.dragView.setTranslationY(ev.getY() - d.dragView.getHeight() / 2f);
        DropTarget target = null;
        Rect r = new Rect();
        for (DropTarget t : mDropTargets) {
            mLauncher.getDragLayer().getViewRectRelativeToSelf((View) t, r);
            if (r.contains((int) ev.getX(), (int) ev.getY()))
                target = t;
        }
        if (target != mLastTarget) {
            if (mLastTarget != null)
                mLastTarget.onDragExit(d);
            if (target != null)
                target.onDragEnter(d);
            mLastTarget = target;
        }
        if (target != null)
            target.onDragOver(d);
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            mDragObject = null;
            mLastTarget = null;
            if (target != null)
                target.onDragExit(d);
            if (target != null && target.acceptDrop(d))
                target.onDrop(d);
            else
                mLauncher.getDragLayer().removeView(d.dragView);
            d.dragSource.onDropCompleted(d);
            for (DragListener listener : mListeners)
                listener.onDragEnd();
        }
        return true;
    }
}
