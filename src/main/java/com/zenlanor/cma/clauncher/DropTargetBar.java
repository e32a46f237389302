package com.zenlanor.cma.clauncher;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DropTargetBar extends FrameLayout implements DragListener {
    HomeShortcutDropTarget mTarget;
    private boolean mDeferOnDragEnd;

    public DropTargetBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void deferOnDragEnd() {
        mDeferOnDragEnd = true;
    }

    @Override
    public void onDragStart(DragSource source, Object dragInfo) {
    }

    @Override
    public void onDragEnd() {
        if (!mDeferOnDragEnd)
            mTarget.hide(true);
        mDeferOnDragEnd = false;
    }
}
