package com.zalvator.app;

/**
 * The build constants the code reads, which an Android Gradle build would generate; this build is
 * the production one.
 */
public final class BuildConfig {
    public static final String APPLICATION_ID = "com.zalvator.app";
    public static final String FLAVOR = "prod";
    public static final String URL_MY_WARRANTY = "https://www.shop.example/my-warranty";
    /**
     * The account of the qa build's email login: a qa build's settings give it; this prod build
     * leaves it empty.
     */
    public static final String QA_LOGIN_EMAIL = "";
    /** The password of {@link #QA_LOGIN_EMAIL}: a qa build's settings give it; empty in prod. */
    public static final String QA_LOGIN_PASSWORD = "";
}
