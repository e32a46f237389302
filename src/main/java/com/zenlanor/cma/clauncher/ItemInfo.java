package com.zenlanor.cma.clauncher;

public class ItemInfo {
    long id, container;
    CharSequence title;
}
