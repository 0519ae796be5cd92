// Stand-in for the ad id lookup. There are no Play services here, so it always throws k2.e_2.
package x1;

import android.content.Context;

import java.io.IOException;

public final class a_2 {
    public static boolean d(Context context) throws IOException, k2.e_2 {
        throw new k2.e_2();
    }
}
