package com.zenlanor.cma.clauncher;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class AllAppsView extends LinearLayout implements DragSource {
    public AllAppsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void toggle(Launcher launcher) {
        if (isShown()) {
            setVisibility(GONE);
            return;
        }
        removeAllViews();
        PackageManager pm = launcher.getPackageManager();
        for (ResolveInfo ri : pm.queryIntentActivities(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), 0)) {
            ShortcutInfo app = new ShortcutInfo();
            app.title = ri.loadLabel(pm);
            app.intent = pm.getLaunchIntentForPackage(ri.activityInfo.packageName);
            addView(launcher.createItemView(app, this));
        }
        setVisibility(VISIBLE);
    }

    @Override
    public void onDropCompleted(DragObject dragObject) {
    }
}
