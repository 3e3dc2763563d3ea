/*
 * Holder for the empty interface b_2; the class cannot be instantiated.
 */
package com.google.android.material.tabs;

/** Holder of a role type that MultiplexCallback takes on; no member of it is called. */
public final class e_2 {
    private e_2() {}

    /**
     * Declares no methods, so it only marks a type.
     */
    public interface b_2 {
    }
}
