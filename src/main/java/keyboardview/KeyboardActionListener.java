package keyboardview;

/**
 * Receives the code of each key the keyboard view sends.
 */
public interface KeyboardActionListener {
    void onKeyPressed(int primaryCode);
}
