package com.zenlanor.cma.clauncher;

import android.appwidget.AppWidgetHost;
import android.content.Context;

class CmaWidgetHost extends AppWidgetHost {
    CmaWidgetHost(Context context) {
        super(context, 2048);
    }
}
