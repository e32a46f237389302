/*
 * A drag-time drop target that picks one of four modes (1002 to 1005) from the dragged item, from
 * whether all apps are visible and from mHovering, then shows that mode's text and cross-fading
 * icon and registers itself with the drag controller. onDragStart picks the mode through showMode,
 * and onDragEnter and onDragExit start or undo the icon fade and the delayed hover runnable.
 * onDrop flags the drag object by mode and runs HomeShortcutDropRunnable, either at once or after
 * animating the drag view into the icon. completeDrop deletes the dropped item by its source and
 * type.
 */
package com.zenlanor.cma.clauncher;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

public class HomeShortcutDropTarget extends LayoutDropTarget {
    /**
     * Posted 800 ms after a drag enters in mode 1004 and cancelled when the drag exits.
     */
    private Runnable mOpenRunnable = new HomeShortcutHoverRunnable(this);

    private int mHighlightColor = Color.BLUE;
    private boolean mDragActive = false;

    /**
     * One two-layer icon per mode: layer 0 is the idle icon and layer 1 appears once a drag is
     * over the target.
     */
    TransitionDrawable mTransitionDrawable1002;
    private TransitionDrawable mTransitionDrawable1003;
    private TransitionDrawable mTransitionDrawable1004;
    private TransitionDrawable mTransitionDrawable1005;

    /**
     * Null until showMode first runs. hide reads it only when mActive is true, and in this class
     * mActive is set true only in showMode, which also assigns this field.
     */
    TransitionDrawable mCurrentDrawable;
    /**
     * Set only while a mode-1004 drag is over the target and cleared on exit.
     */
    DragObject mDragObject;
    int mMode;
    public boolean mHovering;

    /**
     * Sets only the mode code; the text and icon keep whatever showMode last set.
     */
    static int setRemoveMode(HomeShortcutDropTarget target) {
        target.mMode = 1002;
        return 1002;
    }

    public HomeShortcutDropTarget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeShortcutDropTarget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        final Resources res = getResources();
        mHighlightColor = res.getColor(R.color.uninstall_cancel_highlight_color);
        // SRC_ATOP tints the hover paint's opaque pixels with the highlight colour.
        mHoverPaint.setColorFilter(new PorterDuffColorFilter(mHighlightColor, PorterDuff.Mode.SRC_ATOP));
        mText.setShadowLayer(0.0f, 0.0f, 0.0f, 0);

        // Cross-fading fades layer 0 out as layer 1 fades in, instead of drawing layer 1 on top of
        // layer 0.
        Drawable[] drawables = new Drawable[2];
        drawables[0] = res.getDrawable(R.drawable.i_uninstall_to_workspace);
        drawables[1] = res.getDrawable(R.drawable.i_uninstall_to_workspace_anim);
        mTransitionDrawable1002 = new TransitionDrawable(drawables);
        mTransitionDrawable1002.setCrossFadeEnabled(true);

        drawables = new Drawable[2];
        drawables[0] = res.getDrawable(R.drawable.i_delete);
        drawables[1] = res.getDrawable(R.drawable.i_delete_2);
        mTransitionDrawable1004 = new TransitionDrawable(drawables);
        mTransitionDrawable1004.setCrossFadeEnabled(true);

        drawables = new Drawable[2];
        drawables[0] = res.getDrawable(R.drawable.i_delete_order);
        drawables[1] = res.getDrawable(R.drawable.i_delete_order_2);
        mTransitionDrawable1003 = new TransitionDrawable(drawables);
        mTransitionDrawable1003.setCrossFadeEnabled(true);

        drawables = new Drawable[2];
        drawables[0] = res.getDrawable(R.drawable.i_hide_app);
        drawables[1] = res.getDrawable(R.drawable.i_hide_app_2);
        mTransitionDrawable1005 = new TransitionDrawable(drawables);
        mTransitionDrawable1005.setCrossFadeEnabled(true);
    }

    public final void setLauncher(Launcher launcher, DragController controller) {
        // Registering as a drag listener is what makes onDragStart and onDragEnd run for each
        // drag.
        controller.addDragListener(this);
        this.mLauncher = launcher;
    }

    @Override
    public final void onDragStart(DragSource source, Object dragInfo) {
        // Ignored items and pending adds leave the target in whatever state it already has.
        if (com.zenlanor.cma.util.DragFilter.isIgnored(dragInfo) || dragInfo instanceof PendingAddItemInfo) {
            return;
        } else if (mHovering && (!mLauncher.isAllAppsVisible() || !(dragInfo instanceof FolderInfo))) {
            if (dragInfo instanceof ShortcutInfo
                    && com.zenlanor.cma.CmaPreferences.getInstance().isHideAppEnabled()) {
                showMode(1005);
            }
        } else {

            // Cleared so showMode draws the idle icon and text colour.
            mDragActive = false;
            // Folder with all apps visible: 1004 if hovering, else 1003. Any other item with all
            // apps visible: 1004. Anything on the home screen: 1002.
            int type = 1002;
            if (dragInfo instanceof FolderInfo) {
                if (mLauncher.isAllAppsVisible()) {
                    if (mHovering) {
                        type = 1004;
                    } else {
                        type = 1003;
                    }
                }
            } else {
                if (mLauncher.isAllAppsVisible()) {
                    type = 1004;
                }
            }
            showMode(type);
        }
    }

    public final int getMode() {
        return mMode;
    }

    private void showMode(int mode) {
        // An unknown mode keeps the drawable that is currently shown
        TransitionDrawable newTransitionDrawable = mCurrentDrawable;
        switch (mode) {
            case 1002:
                mText.setText(R.string.application_removed);
                newTransitionDrawable = mTransitionDrawable1002;
                break;
            case 1003:
                mText.setText(R.string.delete_fav);
                newTransitionDrawable = mTransitionDrawable1003;
                break;
            case 1004:
                mText.setText(R.string.delete_target_uninstall);
                newTransitionDrawable = mTransitionDrawable1004;
                break;
            case 1005:
                mText.setText(R.string.hide_from_app_list);
                newTransitionDrawable = mTransitionDrawable1005;
                break;
        }
        mActive = true;
        mCurrentDrawable = newTransitionDrawable;
        mMode = mode;
        // Restarts from layer 0. If a drag is already over the target, the icon jumps straight to
        // layer 1 with a zero duration.
        mCurrentDrawable.resetTransition();
        if (mDragActive) {
            mCurrentDrawable.startTransition(0);
        }
        mIcon.setImageDrawable(mCurrentDrawable);
        // White is the idle text colour.
        mText.setTextColor(mDragActive ? getResources().getColor(R.color.delete_drop_hover_foreground) : Color.WHITE);
        setVisibility(View.VISIBLE);
        // Registered anew on every call; hide(true) removes it.
        mLauncher.getDragController().addDropTarget(this);
    }

    @Override
    public final boolean acceptDrop(DragObject dragObject) {
        // Any drop is accepted, whatever the mode or item.
        return true;
    }

    @Override
    public final void onDragEnd() {
        // With false, hide leaves the target shown and registered, so this only clears the drag
        // flag.
        hide(false);
        mDragActive = false;
    }

    public final void hide(boolean check) {
        // Both conditions must hold. Then the icon is reset, the target is unregistered and it is
        // hidden.
        if (mActive && check) {
            mActive = false;
            mCurrentDrawable.resetTransition();

            mLauncher.getDragController().removeDropTarget(this);
            setVisibility(GONE);
        }
    }

    @Override
    public final void onDragOver(DragObject dragObject) {
        super.onDragOver(dragObject);
    }

    @Override
    public final void onDragEnter(DragObject dragObject) {
        mDragActive = true;
        super.onDragEnter(dragObject);
        // Entering the target closes any open workspace folder.
        Folder openFolder = mLauncher.getWorkspace().getOpenFolder();
        if (openFolder != null) {
            openFolder.close();
        }
        if (mCurrentDrawable != null) {
            mCurrentDrawable.startTransition(mTransitionDuration);
        }
        // Only mode 1004 schedules the hover runnable, and it keeps the drag object for it.
        switch (mMode) {
            case 1004:
                mDragObject = dragObject;
                postDelayed(mOpenRunnable, 800);
                break;
        }
        mText.setTextColor(getResources().getColor(R.color.delete_drop_hover_foreground));
    }

    @Override
    public final void onDragExit(DragObject dragObject) {
        mDragActive = false;
        super.onDragExit(dragObject);
        // Undoes onDragEnter's mode-1004 scheduling so the runnable cannot fire after the drag
        // leaves.
        if (mMode == 1004) {
            mDragObject = null;
            removeCallbacks(mOpenRunnable);
        }
        mText.setTextColor(Color.WHITE);
        if (mCurrentDrawable != null) {
            mCurrentDrawable.resetTransition();
        }
    }

    @Override
    public final void onDrop(DragObject dragObject) {
        // 1003 marks the item as removed and its favourite as deleted, 1002 marks it as removed
        // only, and 1004 and 1005 leave it in place.
        if (mMode == 1003) {
            dragObject.itemRemoved = true;
            dragObject.favoriteDeleted = true;
        } else if (mMode == 1002) {
            dragObject.itemRemoved = true;
        } else {
            dragObject.itemRemoved = false;
        }
        // Delays the drop target bar's drag-end handling while the drop animation or cleanup runs.
        mDropTargetBar.deferOnDragEnd();
        Runnable cleanup = new HomeShortcutDropRunnable(this, dragObject);
        // Mode 1004 skips the shrink animation and cleans up at once.
        if (mMode == 1004) {
            cleanup.run();
        } else {
            DragLayer dragLayer = mLauncher.getDragLayer();
            Rect from = new Rect();
            Rect to = new Rect();
            dragLayer.getViewRectRelativeToSelf(dragObject.dragView, from);
            dragLayer.getViewRectRelativeToSelf(mIcon, to);
            int width = mCurrentDrawable.getIntrinsicWidth();
            int height = mCurrentDrawable.getIntrinsicHeight();
            // The target rect starts at the icon's padded top-left, is the drawable's intrinsic
            // width wide, and keeps the icon's bottom. For example, icon left 100, top 20, bottom
            // 120, padding 8 and a 48x48 drawable give (108, 28, 156, 120).
            to.set(to.left + getPaddingLeft(), to.top + getPaddingTop(), to.left + getPaddingLeft() + width, to.bottom);
            // Centres the drag view over the drawable. A 96x96 drag view shifts by -(96-48)/2 =
            // -24 on each axis, giving (84, 4, 132, 96).
            to.offset(-(dragObject.dragView.getMeasuredWidth() - width) / 2, -(dragObject.dragView.getMeasuredHeight() - height) / 2);
            // Animates over 250 ms with both final factors at 0.1, then runs the cleanup runnable.
            dragLayer.animateView(dragObject.dragView, from, to, 0.1f, 0.1f, 250, new DecelerateInterpolator(2f), new DecelerateInterpolator(1.5f), cleanup, false);
        }
    }

    private static boolean isWorkspaceOrFolder(DragObject d) {
        // A drag counts as coming from the home screen if its source is the workspace or a folder.
        return d.dragSource instanceof Workspace || d.dragSource instanceof Folder;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Clears any running view animation when the target is hidden.
        if (visibility == GONE) clearAnimation();
    }

    // Removes the dropped item from the launcher and its database once the drop has finished
    static void completeDrop(HomeShortcutDropTarget target, DragObject d) {
        // The cast requires every dropped item to be an ItemInfo; any other type throws here.
        ItemInfo item = (ItemInfo) d.dragInfo;
        // Shortcuts from the workspace or a folder, and workspace items dragged from the
        // workspace, only lose their database row.
        if ((isWorkspaceOrFolder(d) && d.dragInfo instanceof ShortcutInfo)
                || (d.dragSource instanceof Workspace && d.dragInfo instanceof WorkspaceItemInfo)) {
            LauncherModel.deleteItemFromDatabase(target.mLauncher, item);
        } else if (d.dragSource instanceof Workspace && d.dragInfo instanceof CmaWidgetInfo) {
            LauncherModel.deleteItemFromDatabase(target.mLauncher, item);
            CmaWidgetInfo cmaWidgetInfo = (CmaWidgetInfo) item;
            CmaWidgetHost cmaWidgetHost = target.mLauncher.getCmaWidgetHost();
            if (cmaWidgetHost != null) {
                new DeleteCmaWidgetIdThread(target, "deleteCmaWidgetId", cmaWidgetHost, cmaWidgetInfo).start();
            }
        } else if (d.dragSource instanceof Workspace && d.dragInfo instanceof FolderInfo) {
            // The folder is dropped from the launcher's folder list before its contents are
            // deleted from the database.
            FolderInfo folderInfo = (FolderInfo) item;
            Launcher.removeFolder(folderInfo);
            LauncherModel.deleteFolderContentsFromDatabase(target.mLauncher, folderInfo);
        } else if (isWorkspaceOrFolder(d) && d.dragInfo instanceof LauncherAppWidgetInfo) {
            // The host view is detached and the reference cleared before the row is deleted and
            // the widget id is freed off the main thread. Any source and type pair not matched
            // above deletes nothing.
            LauncherAppWidgetInfo widgetInfo = (LauncherAppWidgetInfo) item;
            target.mLauncher.removeAppWidget(widgetInfo.hostView);
            widgetInfo.hostView = null;
            LauncherModel.deleteItemFromDatabase(target.mLauncher, item);
            LauncherAppWidgetHost appWidgetHost = target.mLauncher.getAppWidgetHost();
            if (appWidgetHost != null) {
                new DeleteAppWidgetIdThread(target, "deleteAppWidgetId", appWidgetHost, widgetInfo).start();
            }
        }
    }
}
