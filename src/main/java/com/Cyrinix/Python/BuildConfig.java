package com.Cyrinix.Python;

public final class BuildConfig {
public static final boolean DEBUG = true;
}
