package com.zenlanor.cma.clauncher;

import android.app.Activity;

final class RequestLoader {
    private LoadRequest mActiveRequest;
    Thread mThread;

    LoadRequest getActiveRequest(LoadRequest key) {
        return key == mActiveRequest ? key : null;
    }

    void load(Activity activity, LoadRequest request) {
        mActiveRequest = request;
        mThread = new Thread(() -> activity.runOnUiThread(new DeliverResultTask(this, request, LauncherModel.load(activity))));
        mThread.start();
    }

    void cancel() {
        mActiveRequest = null;
    }
}
