package layouts;

import android.view.View;

/** Views of the saved names screen: root, back button and the list. */
public final class ListScreenBinding {
    public final View backButton;
    public final View listView;

    public ListScreenBinding(View root, View backButton, View listView) {
        this.backButton = backButton;
        this.listView = listView;
    }
}
