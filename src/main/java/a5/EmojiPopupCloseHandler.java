package a5;

public interface EmojiPopupCloseHandler
{
    void onPopupClose();
}
