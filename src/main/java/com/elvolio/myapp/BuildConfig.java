package com.elvolio.myapp;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
