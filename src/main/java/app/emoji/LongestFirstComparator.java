package app.emoji;

import java.util.Comparator;

public final class LongestFirstComparator implements Comparator<String>
{
    public final int kind;

    public LongestFirstComparator(int kind)
    {
        this.kind = kind;
    }

    @Override
    public final int compare(String first, String second)
    {
        switch (this.kind) {
            default:
                // 4: longest first, so a longer emoji sequence is tried before its prefixes.
                return second.length() - first.length();
        }
    }
}
