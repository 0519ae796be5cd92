// Stand-in for the ads SDK's ad error.
package u1;

public class a_2 {
    private final String message;

    public a_2(String message) {
        this.message = message;
    }

    public String c() {
        return this.message;
    }
}
