package com.zenlanor.cma.clauncher;

import android.view.View;

class LauncherAppWidgetInfo extends ItemInfo {
    int appWidgetId;
    View hostView;
}
