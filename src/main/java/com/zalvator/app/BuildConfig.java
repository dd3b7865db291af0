package com.zalvator.app;

/**
 * The build constants the code reads, which an Android Gradle build would generate; this build is
 * the production one.
 */
public final class BuildConfig {
    public static final String APPLICATION_ID = "com.zalvator.app";
    public static final String FLAVOR = "prod";
    public static final String URL_MY_WARRANTY = "https://www.shop.example/my-warranty";
}
