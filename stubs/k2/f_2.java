// Stand-in for Play services' "repairable" exception.
package k2;

public class f_2 extends Exception {
}
