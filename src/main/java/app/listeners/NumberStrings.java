package app.listeners;

import java.util.List;

import m9.f_2;

public abstract class NumberStrings {
    public static final List placeholders;

    static {
        List list = f_2.h(new String[]{"",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "", "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                ""});
        placeholders = list;
    }
}
