package com.zenlanor.cma.clauncher;

import static android.view.MotionEvent.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.graphics.Rect;
import android.os.Looper;
import android.view.*;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    Context app = RuntimeEnvironment.getApplication();
    ActivityController<Launcher> controller = Robolectric.buildActivity(Launcher.class);
    Launcher launcher;
    ViewGroup workspace;
    HomeShortcutDropTarget target;

    // Shortcut 1 and folder 2 on the desktop, shortcut 3 in the folder.
    void start() throws Exception {
        new LauncherModel(app).getWritableDatabase().execSQL("INSERT INTO favorites (_id, container, itemType) VALUES (?, ?, ?), (?, ?, ?), (?, ?, ?)",
                new Object[] {1, -100, 0, 2, -100, 2, 3, 2, 0});
        launcher = controller.setup().get();
        launcher.mLoader.mThread.join();
        idle(0);
        workspace = launcher.getWorkspace();
        target = launcher.findViewById(R.id.delete_target);
    }

    void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    void touch(int action, View over) {
        Rect r = new Rect();
        launcher.getDragLayer().getViewRectRelativeToSelf(over, r);
        launcher.getDragLayer().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, r.centerX(), r.centerY(), 0));
    }

    void dragOntoTarget(View item) {
        item.performLongClick();
        idle(0);
        touch(ACTION_MOVE, target);
    }

    @Test
    public void startBindsItemsAndDestroyedLauncherDropsPayload() throws Exception {
        start();
        assertEquals(1, Launcher.sFolders.get(2L).contents.size());
        controller.destroy();
        new DeliverResultTask(launcher.mLoader, launcher, LauncherModel.load(app)).run();
        assertEquals(2, workspace.getChildCount());
    }

    @Test
    public void droppingAWorkspaceItemRemovesIt() throws Exception {
        start();
        dragOntoTarget(workspace.getChildAt(0));
        View dragView = launcher.getDragLayer().getChildAt(4);
        assertEquals(launcher.getColor(R.color.delete_drop_hover_foreground), target.mText.getCurrentTextColor());
        assertEquals(View.LAYER_TYPE_HARDWARE, dragView.getLayerType());
        touch(ACTION_UP, target);
        assertEquals(-1, target.mText.getCurrentTextColor());
        assertTrue(target.isShown());
        idle(250);
        assertNull(dragView.getParent());
        assertEquals(1, workspace.getChildCount());
        assertEquals(1, LauncherModel.load(app).size());
        assertFalse(target.isShown());
    }

    @Test
    public void holdingAnAppOnTheTargetFor800msStartsItsUninstall() throws Exception {
        start();
        launcher.findViewById(R.id.all_apps_button).performClick();
        idle(0);
        dragOntoTarget(launcher.mAllApps.getChildAt(0));
        idle(400);
        touch(ACTION_MOVE, workspace);
        touch(ACTION_MOVE, target);
        idle(400);
        assertNull(shadowOf(launcher).getNextStartedActivity());
        idle(400);
        Intent started = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, started.getAction());
        assertEquals("package:" + app.getPackageName(), started.getDataString());
    }
}
