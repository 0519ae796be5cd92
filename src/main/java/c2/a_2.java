package c2;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.j60;

import u1.e_2;
import u1.i_2;

public abstract class a_2 {
    /**
     * All four arguments are checked before any loading starts. The result is delivered to
     * callback.
     */
    public static void a(@RecentlyNonNull Context context, @RecentlyNonNull String adUnitId, @RecentlyNonNull e_2 request, @RecentlyNonNull b_2 callback) {
        Preconditions.checkNotNull(context, "Context cannot be null.");
        Preconditions.checkNotNull(adUnitId, "AdUnitId cannot be null.");
        Preconditions.checkNotNull(request, "AdRequest cannot be null.");
        Preconditions.checkNotNull(callback, "LoadCallback cannot be null.");
        new j60<>(context, adUnitId).f(request.a(), callback);
    }

    public abstract void b(i_2 callback);

    public abstract void c(boolean enabled);

    public abstract void d(@RecentlyNonNull Activity activity);
}
