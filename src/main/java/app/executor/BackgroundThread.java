/*
 * Thread with two behaviours chosen by mode. Mode 0 lowers its own priority and runs the Runnable
 * given to the Thread constructor. Mode 1 hands its text to a new TextProcessor.
 */
package app.executor;

import i6.TextProcessor;
import t3.BaseThreadFactory;

public final class BackgroundThread extends Thread
{
    // 0: runs the given runnable at background priority, 1: processes the given text
    public final int mode;
    public final Object target;

    @Override
    public final void run()
    {
        switch (mode)
        {
            case 0:
                // Android thread priorities follow nice values, where larger means lower, so 9
                // runs well below the default of 0.
                android.os.Process.setThreadPriority(9);
                // Thread.run executes the Runnable passed to super(runnable).
                super.run();
                break;
            // Any mode other than 0 takes this branch; the text constructor is the only one that
            // sets such a mode.
            default:
                new TextProcessor(null).process((String) target);
                break;
        }
    }

    public BackgroundThread(String text)
    {
        super();
        this.mode = 1;
        this.target = text;
    }

    public BackgroundThread(BaseThreadFactory factory, Runnable runnable)
    {
        super(runnable);
        this.mode = 0;
        this.target = factory;
    }
}
