package com.zenlanor.cma;

import android.content.Context;
import android.content.SharedPreferences;

public final class CmaPreferences {
    private static final CmaPreferences sInstance = new CmaPreferences();
    private SharedPreferences mPrefs;

    public static void init(Context context) {
        sInstance.mPrefs = context.getSharedPreferences("cma", Context.MODE_PRIVATE);
    }

    public static CmaPreferences getInstance() {
        return sInstance;
    }

    public boolean isHideAppEnabled() {
        return mPrefs.getBoolean("hide_app", false);
    }
}
