// Stand-in for the ads SDK's task base: running a task runs a(). b() runs the debug-logging task
// once, on the first ad request.
package b2;

import android.content.Context;

public abstract class e_2 implements Runnable {
    private static boolean started;

    public static synchronized void b(Context context) {
        if (!started) {
            started = true;
            new x_2(context).run();
        }
    }

    public abstract void a();

    @Override
    public final void run() {
        a();
    }
}
