package com.zenlanor.cma.clauncher;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import com.zenlanor.cma.CmaPreferences;
import java.util.HashMap;

public class Launcher extends Activity implements LoadRequest {
    static final HashMap<Long, FolderInfo> sFolders = new HashMap<>();

    final RequestLoader mLoader = new RequestLoader();
    final DragController mDragController = new DragController(this);
    LauncherAppWidgetHost mAppWidgetHost;
    CmaWidgetHost mCmaWidgetHost;
    DragLayer mDragLayer;
    Workspace mWorkspace;
    AllAppsView mAllApps;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.launcher);
        CmaPreferences.init(this);
        mDragLayer = findViewById(R.id.drag_layer);
        mDragLayer.mController = mDragController;
        mWorkspace = findViewById(R.id.workspace);
        mAllApps = findViewById(R.id.all_apps);
        findViewById(R.id.all_apps_button).setOnClickListener(v -> mAllApps.toggle(this));

        DropTargetBar bar = findViewById(R.id.drop_target_bar);
        bar.mTarget = findViewById(R.id.delete_target);
        bar.mTarget.mDropTargetBar = bar;
        bar.mTarget.setLauncher(this, mDragController);
        mDragController.addDragListener(bar);

        mAppWidgetHost = new LauncherAppWidgetHost(this);
        mCmaWidgetHost = new CmaWidgetHost(this);
        mLoader.load(this, this);
    }

    @Override
    protected void onDestroy() {
        mLoader.cancel();
        super.onDestroy();
    }

    @Override
    public void deliverResult(LoadResult payload) {
        for (ItemInfo item : payload) {
            if (item instanceof FolderInfo)
                sFolders.put(item.id, (FolderInfo) item);
            mWorkspace.addView(createItemView(item, mWorkspace));
        }
    }

    View createItemView(ItemInfo item, DragSource source) {
        View view;
        if (item instanceof LauncherAppWidgetInfo) {
            LauncherAppWidgetInfo widget = (LauncherAppWidgetInfo) item;
            view = widget.hostView = (item instanceof CmaWidgetInfo ? mCmaWidgetHost : mAppWidgetHost).createView(this,
                    widget.appWidgetId, AppWidgetManager.getInstance(this).getAppWidgetInfo(widget.appWidgetId));
        } else {
            view = new TextView(this);
            ((TextView) view).setText(item.title);
        }
        if (item instanceof FolderInfo)
            view.setOnClickListener(v -> mWorkspace.addView(new Folder(this, (FolderInfo) item)));
        view.setTag(item);
        view.setOnLongClickListener(v -> {
            mDragController.startDrag(v, source);
            return true;
        });
        return view;
    }

    boolean isAllAppsVisible() {
        return mAllApps.isShown();
    }

    DragController getDragController() {
        return mDragController;
    }

    Workspace getWorkspace() {
        return mWorkspace;
    }

    DragLayer getDragLayer() {
        return mDragLayer;
    }

    LauncherAppWidgetHost getAppWidgetHost() {
        return mAppWidgetHost;
    }

    CmaWidgetHost getCmaWidgetHost() {
        return mCmaWidgetHost;
    }

    void removeAppWidget(View hostView) {
        mWorkspace.removeView(hostView);
    }

    static void removeFolder(FolderInfo info) {
        sFolders.remove(info.id);
    }
}
