package com.zenlanor.cma.clauncher;

interface DragSource {
    void onDropCompleted(DragObject dragObject);
}
