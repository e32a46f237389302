package com.zenlanor.cma.clauncher;

import android.appwidget.AppWidgetHost;

class DeleteAppWidgetIdThread extends Thread {
    final AppWidgetHost host;
    final LauncherAppWidgetInfo info;

    DeleteAppWidgetIdThread(HomeShortcutDropTarget target, String threadName, AppWidgetHost host, LauncherAppWidgetInfo info) {
        super(threadName);
        this.host = host;
        this.info = info;
    }

    @Override
    public final void run() {
        host.deleteAppWidgetId(info.appWidgetId);
    }
}
