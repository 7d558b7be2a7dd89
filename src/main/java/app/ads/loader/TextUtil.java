package app.ads.loader;

public final class TextUtil {
    /**
     * Converts the line breaks of text to the given mode: "lf" turns CRLF and CR into LF. Any other
     * mode leaves text as it is.
     */
    public static String convert(String text, String mode) {
        return "lf".equals(mode) ? text.replace("\r\n", "\n").replace('\r', '\n') : text;
    }
}
