/*
 * Abstract base that hands its context, looper, int and both listeners unchanged to the w6.e_2
 * constructor.
 */
package app.ads;

import android.content.Context;
import android.os.Looper;

public abstract class BaseClient extends w6.e_2 {
    public BaseClient(Context context, Looper looper, int i, w6.b_2 callbacks, w6.c_2 failureListener) {
        super(context, looper, i, callbacks, failureListener);
    }
}
