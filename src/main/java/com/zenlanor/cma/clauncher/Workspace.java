package com.zenlanor.cma.clauncher;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class Workspace extends LinearLayout implements DragSource {
    public Workspace(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    Folder getOpenFolder() {
        for (int i = 0; i < getChildCount(); i++)
            if (getChildAt(i) instanceof Folder)
                return (Folder) getChildAt(i);
        return null;
    }

    @Override
    public void onDropCompleted(DragObject dragObject) {
        // findViewWithTag skips widgets' host views.
        for (int i = getChildCount() - 1; i >= 0 && dragObject.itemRemoved; i--)
            if (getChildAt(i).getTag() == dragObject.dragInfo)
                removeViewAt(i);
    }
}
