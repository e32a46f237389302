package com.zenlanor.cma.clauncher;

class PendingAddItemInfo extends ItemInfo {
}
