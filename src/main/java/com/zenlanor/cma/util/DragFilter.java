package com.zenlanor.cma.util;

import com.zenlanor.cma.clauncher.ItemInfo;

public final class DragFilter {
    public static boolean isIgnored(Object dragInfo) {
        return !(dragInfo instanceof ItemInfo);
    }
}
