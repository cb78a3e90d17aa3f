package com.cynovia.passwordgenerator;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
