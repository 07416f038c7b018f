package us.dorvobex.purplevrs.utils;

/**
 * Text helpers for account and contact display.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * Initials of a display name: the first letter of the first word and, when there are more
     * words, of the last one, in upper case. "Ann Lee" gives "AL", "Ann" gives "A"; null or blank
     * gives "".
     */
    public static String getInitialsForName(String name) {
        if (name == null) {
            return "";
        }
        String trimmed = name.trim();
        if (trimmed.isEmpty()) {
            return "";
        }
        // Splitting trimmed text on whitespace runs gives no empty words, so codePointAt(0) always
        // finds a character.
        String[] words = trimmed.split("\\s+");
        StringBuilder initials = new StringBuilder();
        // Code points keep a character outside the BMP whole, rather than taking half a surrogate
        // pair.
        initials.appendCodePoint(words[0].codePointAt(0));
        if (words.length > 1) {
            initials.appendCodePoint(words[words.length - 1].codePointAt(0));
        }
        // Upper-cased with the default locale.
        return initials.toString().toUpperCase();
    }
}
