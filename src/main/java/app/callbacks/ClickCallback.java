package app.callbacks;

/** A confirm action handed to an adapter or a dialog (the nickname maker's save). */
public interface ClickCallback {
    void onConfirm();
}
