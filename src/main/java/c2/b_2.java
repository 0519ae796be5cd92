package c2;

import u1.c_2;

/**
 * Load callback whose loaded value is this package's a_2.
 */
public abstract class b_2 extends c_2<a_2> {
}
