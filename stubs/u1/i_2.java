// Stand-in for the ads SDK's full-screen content callback: b() dismissed, c() failed to show,
// e() showed.
package u1;

public abstract class i_2 {
    public void b() {
    }

    public void c(a_2 error) {
    }

    public void e() {
    }
}
