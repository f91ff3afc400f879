package emojiart;

import java.util.Locale;

/**
 * The letter shapes the emoji art is drawn with: 5 rows of 5 cells a character, '#' a cell drawn
 * with the emoji. Letters and digits are drawn one under another, a blank line between them.
 */
public final class LetterPatterns {
    // A cell left empty, about as wide as an emoji
    static final String BLANK = "\u3000";

    static final String[][] LETTERS = {
            {" ### ", "#   #", "#####", "#   #", "#   #"},  // A
            {"#### ", "#   #", "#### ", "#   #", "#### "},  // B
            {" ####", "#    ", "#    ", "#    ", " ####"},  // C
            {"#### ", "#   #", "#   #", "#   #", "#### "},  // D
            {"#####", "#    ", "#### ", "#    ", "#####"},  // E
            {"#####", "#    ", "#### ", "#    ", "#    "},  // F
            {" ####", "#    ", "#  ##", "#   #", " ####"},  // G
            {"#   #", "#   #", "#####", "#   #", "#   #"},  // H
            {"#####", "  #  ", "  #  ", "  #  ", "#####"},  // I
            {"#####", "   # ", "   # ", "#  # ", " ##  "},  // J
            {"#   #", "#  # ", "###  ", "#  # ", "#   #"},  // K
            {"#    ", "#    ", "#    ", "#    ", "#####"},  // L
            {"#   #", "## ##", "# # #", "#   #", "#   #"},  // M
            {"#   #", "##  #", "# # #", "#  ##", "#   #"},  // N
            {" ### ", "#   #", "#   #", "#   #", " ### "},  // O
            {"#### ", "#   #", "#### ", "#    ", "#    "},  // P
            {" ### ", "#   #", "# # #", "#  # ", " ## #"},  // Q
            {"#### ", "#   #", "#### ", "#  # ", "#   #"},  // R
            {" ####", "#    ", " ### ", "    #", "#### "},  // S
            {"#####", "  #  ", "  #  ", "  #  ", "  #  "},  // T
            {"#   #", "#   #", "#   #", "#   #", " ### "},  // U
            {"#   #", "#   #", "#   #", " # # ", "  #  "},  // V
            {"#   #", "#   #", "# # #", "## ##", "#   #"},  // W
            {"#   #", " # # ", "  #  ", " # # ", "#   #"},  // X
            {"#   #", " # # ", "  #  ", "  #  ", "  #  "},  // Y
            {"#####", "   # ", "  #  ", " #   ", "#####"},  // Z
    };

    static final String[][] DIGITS = {
            {" ### ", "#  ##", "# # #", "##  #", " ### "},  // 0
            {"  #  ", " ##  ", "  #  ", "  #  ", " ### "},  // 1
            {" ### ", "#   #", "  ## ", " #   ", "#####"},  // 2
            {"#### ", "    #", " ### ", "    #", "#### "},  // 3
            {"#   #", "#   #", "#####", "    #", "    #"},  // 4
            {"#####", "#    ", "#### ", "    #", "#### "},  // 5
            {" ### ", "#    ", "#### ", "#   #", " ### "},  // 6
            {"#####", "    #", "   # ", "  #  ", "  #  "},  // 7
            {" ### ", "#   #", " ### ", "#   #", " ### "},  // 8
            {" ### ", "#   #", " ####", "    #", " ### "},  // 9
    };

    // Characters with no shape (a space, punctuation) leave a blank line
    public static String draw(String text, String emoji) {
        StringBuilder art = new StringBuilder();
        for (char c : text.toUpperCase(Locale.ROOT).toCharArray()) {
            String[] shape = c >= 'A' && c <= 'Z' ? LETTERS[c - 'A'] : c >= '0' && c <= '9' ? DIGITS[c - '0'] : null;
            if (shape == null) {
                art.append('\n');
                continue;
            }
            for (String row : shape) {
                for (char cell : row.toCharArray()) {
                    art.append(cell == '#' ? emoji : BLANK);
                }
                art.append('\n');
            }
            art.append('\n');
        }
        return art.toString();
    }
}
