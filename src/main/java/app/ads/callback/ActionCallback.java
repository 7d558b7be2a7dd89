/*
 * Declares a callback with two methods, one for a first action and one for a second action.
 */
package app.ads.callback;

public interface ActionCallback {
    void onFirstAction();

    void onSecondAction();
}
