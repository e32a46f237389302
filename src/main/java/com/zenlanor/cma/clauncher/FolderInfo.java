package com.zenlanor.cma.clauncher;

import java.util.ArrayList;

class FolderInfo extends ItemInfo {
    final ArrayList<ItemInfo> contents = new ArrayList<>();
}
