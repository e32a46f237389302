package com.zenlanor.cma.clauncher;

final class DeleteCmaWidgetIdThread extends DeleteAppWidgetIdThread {
    DeleteCmaWidgetIdThread(HomeShortcutDropTarget target, String threadName, CmaWidgetHost host, CmaWidgetInfo info) {
        super(target, threadName, host, info);
    }
}
