package app.ads.callback;

/**
 * Declares a callback with one method for a negative choice and one for a positive choice.
 */
public interface ToggleCallback {
    void onNegative();

    void onPositive();
}
