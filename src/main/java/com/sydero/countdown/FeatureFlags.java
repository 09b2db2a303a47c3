/*
 * Holds one compile-time constant, ENABLED, fixed to true.
 */
package com.sydero.countdown;

public final class FeatureFlags {
    public static final boolean ENABLED = true;
}
