package com.zenlanor.cma.clauncher;

import android.content.Intent;

class ShortcutInfo extends ItemInfo {
    Intent intent;
}
