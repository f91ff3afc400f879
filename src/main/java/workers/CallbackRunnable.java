package workers;

import android.content.Context;

import com.goaltech.goaltechaikeyboard.latin.DictionaryFacilitatorImpl;

import java.io.File;

/**
 * Background work by kind. 8: loads the word lists copied to filesDir/db into the dictionary
 * (first: the dictionary, second: the service, third: its suggestion manager).
 */
public final class CallbackRunnable implements Runnable {

    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public CallbackRunnable(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 8:
                File dbFolder = new File(((Context) second).getFilesDir(), "db");
                ((DictionaryFacilitatorImpl) first).loadDictionaries(dbFolder);
                break;
        }
    }
}
