/*
 * Holds a public static int state and a shared lock object.
 */
package com.albedor.threeds.sdk.infrastructure;

public final class SchemeConfiguration$Builder {
    public static int state;
    public static final Object monitor = new Object();
}
