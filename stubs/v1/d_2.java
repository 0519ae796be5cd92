// Stand-in for the ads SDK's ad manager interstitial load callback.
package v1;

public abstract class d_2 extends u1.c_2<c_2> {
}
