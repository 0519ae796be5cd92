// Stand-in for the Play services precondition check: a null reference throws with the message.
package com.google.android.gms.common.internal;

public final class f_2 {
    public static <T> T g(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
