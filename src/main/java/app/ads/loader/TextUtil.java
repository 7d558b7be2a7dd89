package app.ads.loader;

public final class TextUtil {
    /**
     * Converts the line breaks of str to the given mode: "lf" turns CRLF and CR into LF. Any other
     * mode leaves str as it is.
     */
    public static String convert(String str, String mode) {
        return "lf".equals(mode) ? str.replace("\r\n", "\n").replace('\r', '\n') : str;
    }
}
