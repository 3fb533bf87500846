package com.welsario.slqy;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
