package com.zenlanor.cma.clauncher;

class CmaWidgetInfo extends LauncherAppWidgetInfo {
}
