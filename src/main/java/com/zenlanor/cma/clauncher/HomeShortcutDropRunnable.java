package com.zenlanor.cma.clauncher;

final class HomeShortcutDropRunnable implements Runnable {
    final HomeShortcutDropTarget target;
    final DragObject dragObject;

    HomeShortcutDropRunnable(HomeShortcutDropTarget target, DragObject dragObject) {
        this.target = target;
        this.dragObject = dragObject;
    }

    @Override
    public final void run() {
        if (dragObject.itemRemoved)
            HomeShortcutDropTarget.completeDrop(target, dragObject);
        target.mLauncher.getDragLayer().removeView(dragObject.dragView);
        target.mDropTargetBar.onDragEnd();
    }
}
