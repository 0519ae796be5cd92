// Stand-in for the ads SDK's ad manager request and its builder.
package v1;

public class a_2 extends u1.e_2 {
    public static class a_3 {
        public a_2 c() {
            return new a_2();
        }
    }
}
