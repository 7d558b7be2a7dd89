package app.ads.loader;

/**
 * Whether ads may be shown: members get none. Membership comes from sign-in and billing, which
 * are not part of this code, so nobody is a member unless a test sets it.
 */
public final class AdPolicy {
    public static boolean member;

    public static boolean isAdEnabled() {
        return !member;
    }
}
