package callbacks;

import com.prinerex.artkeyboard.SelectKbActivity;

/**
 * A task posted with a delay; kind 18: SelectKbActivity re-checks whether the keyboard is
 * enabled and selected.
 */
public final class DelayedTask implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            default:
                ((SelectKbActivity) target).checkKeyboardStatus();
                break;
        }
    }
}
