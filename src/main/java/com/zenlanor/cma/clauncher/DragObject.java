package com.zenlanor.cma.clauncher;

import android.view.View;

class DragObject {
    View dragView;
    Object dragInfo;
    DragSource dragSource;
    boolean itemRemoved, favoriteDeleted;
}
