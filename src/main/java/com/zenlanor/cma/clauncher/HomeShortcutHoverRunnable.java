package com.zenlanor.cma.clauncher;

import android.content.Intent;
import android.net.Uri;

final class HomeShortcutHoverRunnable implements Runnable {
    final HomeShortcutDropTarget target;

    HomeShortcutHoverRunnable(HomeShortcutDropTarget target) {
        this.target = target;
    }

    @Override
    public final void run() {
        Object app = target.mDragObject.dragInfo;
        if (app instanceof ShortcutInfo)
            target.mLauncher.startActivity(new Intent(Intent.ACTION_DELETE,
                    Uri.parse("package:" + ((ShortcutInfo) app).intent.getComponent().getPackageName())));
    }
}
