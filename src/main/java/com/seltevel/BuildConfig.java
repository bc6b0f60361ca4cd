package com.seltevel;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
