package app.common;

/**
 * App-wide values.
 */
public final class GlobalData {
    /** Shared-preferences name and key under which the first start time lies, in milliseconds. */
    public static final String startTimeKey = "first_start_time";
    public static final Config config = new Config();
    public static String userId;
    /** Set from the display when the app starts. */
    public static int screenWidth;

    /**
     * Ad settings. The server that would send them is not part of this code, so they keep their
     * defaults.
     */
    public static final class Config {
        /** Time after the first start during which a new user sees no full-screen ad: one day. */
        private final long adDelayed = 24 * 60 * 60 * 1000L;

        public long getAdDelayed() {
            return this.adDelayed;
        }
    }
}
