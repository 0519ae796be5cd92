// Stand-in for the Play services annotation, which no served jar holds.
package androidx.annotation;

public @interface RecentlyNonNull {
}
