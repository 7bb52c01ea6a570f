package com.aditya.worldcricket;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
