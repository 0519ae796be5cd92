// Stand-in for the ads SDK's ad manager interstitial: showing it tells the content callback, from
// the main looper, that it showed, then that it was closed, with no ad drawn.
package v1;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.j60;

import u1.i_2;

public class c_2 extends c2.a_2 {
    private i_2 callback;

    public static void e(Context context, String adUnitId, a_2 request, d_2 callback) {
        new j60<c_2>(context, adUnitId).f(request.a(), callback);
    }

    @Override
    public void b(i_2 callback) {
        this.callback = callback;
    }

    @Override
    public void c(boolean enabled) {
        // Immersive mode: nothing is drawn here, so there is nothing to change.
    }

    @Override
    public void d(Activity activity) {
        final i_2 shown = this.callback;
        if (shown != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    shown.e();
                    shown.b();
                }
            });
        }
    }
}
