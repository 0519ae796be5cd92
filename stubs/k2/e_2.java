// Stand-in for Play services' "not available" exception.
package k2;

public class e_2 extends Exception {
    public e_2() {
        super("Google Play services is not available");
    }
}
