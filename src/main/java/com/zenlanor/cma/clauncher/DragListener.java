package com.zenlanor.cma.clauncher;

interface DragListener {
    void onDragStart(DragSource source, Object dragInfo);
    void onDragEnd();
}
