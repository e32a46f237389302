package com.zenlanor.cma.clauncher;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class LayoutDropTarget extends LinearLayout implements DropTarget, DragListener {
    Launcher mLauncher;
    DropTargetBar mDropTargetBar;
    TextView mText;
    ImageView mIcon;
    boolean mActive;
    int mTransitionDuration = 150;
    final Paint mHoverPaint = new Paint();

    LayoutDropTarget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mIcon = findViewById(R.id.icon);
        mText = findViewById(R.id.text);
    }

    @Override
    public void onDragEnter(DragObject dragObject) {
        dragObject.dragView.setLayerType(LAYER_TYPE_HARDWARE, mHoverPaint);
    }

    @Override
    public void onDragOver(DragObject dragObject) {
    }

    @Override
    public void onDragExit(DragObject dragObject) {
        dragObject.dragView.setLayerType(LAYER_TYPE_NONE, null);
    }
}
