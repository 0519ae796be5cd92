// Stand-in for the ads SDK's ad request (no ad server here).
package u1;

public class e_2 {
    /** Hands the loader the request data. */
    public e_2 a() {
        return this;
    }
}
