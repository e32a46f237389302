package com.zenlanor.cma.clauncher;

import java.util.ArrayList;

final class LoadResult extends ArrayList<ItemInfo> {
}
