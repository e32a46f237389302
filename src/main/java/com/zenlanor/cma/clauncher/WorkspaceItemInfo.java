package com.zenlanor.cma.clauncher;

class WorkspaceItemInfo extends ItemInfo {
}
