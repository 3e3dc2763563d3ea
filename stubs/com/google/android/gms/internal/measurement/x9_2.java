package com.google.android.gms.internal.measurement;

/**
 * Stands in for a Play services measurement flag: e supplies the flag set, c() reads it
 * and i() the one flag. Flags come from Google's servers, which this build has none of, so the flag
 * keeps its off default.
 */
public final class x9_2 {
    public static final x9_2 e = new x9_2();

    public x9_2 c() {
        return this;
    }

    public boolean i() {
        return false;
    }
}
