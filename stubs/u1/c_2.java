// Stand-in for the ads SDK's load callback: a() when the load failed, b() with the loaded ad.
package u1;

public abstract class c_2<T> {
    public void a(j_2 error) {
    }

    public void b(T ad) {
    }
}
