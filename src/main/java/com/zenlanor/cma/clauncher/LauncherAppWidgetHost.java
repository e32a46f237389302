package com.zenlanor.cma.clauncher;

import android.appwidget.AppWidgetHost;
import android.content.Context;

class LauncherAppWidgetHost extends AppWidgetHost {
    LauncherAppWidgetHost(Context context) {
        super(context, 1024);
    }
}
