package com.zenlanor.cma.clauncher;

import android.view.ViewGroup;
import android.widget.LinearLayout;

public class Folder extends LinearLayout implements DragSource {
    final FolderInfo mInfo;

    Folder(Launcher launcher, FolderInfo info) {
        super(launcher);
        mInfo = info;
        setOrientation(VERTICAL);
        for (ItemInfo item : info.contents)
            addView(launcher.createItemView(item, this));
    }

    void close() {
        ((ViewGroup) getParent()).removeView(this);
    }

    @Override
    public void onDropCompleted(DragObject dragObject) {
        if (dragObject.itemRemoved) {
            removeView(findViewWithTag(dragObject.dragInfo));
            mInfo.contents.remove(dragObject.dragInfo);
        }
    }
}
