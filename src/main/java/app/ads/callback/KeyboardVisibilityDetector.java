/*
 * Decides whether the soft keyboard is open by comparing the root view's height with the visible
 * window frame on each global layout pass, and tells registered listeners when that state flips.
 * The constructor hooks the detector into the view tree, so detection starts as soon as the object
 * exists; listeners added later only hear later changes. keyboardShown carries the state from one
 * pass to the next, so a listener hears one shown or hidden call per change, not one call per
 * layout.
 */
package app.ads.callback;

import android.app.Activity;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.reflect.Method;
import java.util.LinkedList;
import java.util.List;

public final class KeyboardVisibilityDetector implements ViewTreeObserver.OnGlobalLayoutListener {
    public Activity activity;
    public final View activityRootView;
    /**
     * True after onKeyboardShown has been sent, until onKeyboardHidden is sent; it starts false.
     */
    public boolean keyboardShown;
    public final List<KeyboardListener> listeners;

    public interface KeyboardListener {
        void onKeyboardHidden();

        void onKeyboardShown(int keyboardHeight);
    }

    public KeyboardVisibilityDetector(Activity activity, View view) {
        this.activity = activity;
        this.activityRootView = view;
        this.keyboardShown = false;
        view.getViewTreeObserver().addOnGlobalLayoutListener(this);
        this.listeners = new LinkedList<>();
    }

    public final void addListener(KeyboardListener keyboardListener) {
        this.listeners.add(keyboardListener);
    }

    @Override
    public void onGlobalLayout() {
        // without an activity the threshold stays at its least, 256 px
        float threshold = 256.0f;
        Rect rect = new Rect();
        this.activityRootView.getWindowVisibleDisplayFrame(rect);
        View rootView = this.activityRootView.getRootView();
        // This is the height hidden below the visible frame: a 2400 px root view with a visible
        // frame 1500 px tall gives 900.
        int height = rootView.getHeight() - (rect.bottom - rect.top);
        if (this.activity != null) {
            int[] realSize = new int[2];
            Display defaultDisplay = this.activity.getWindowManager().getDefaultDisplay();
            DisplayMetrics realMetrics = new DisplayMetrics();
            try {
                Class<?> cls = Class.forName("android.view.Display");
                Method method = cls.getMethod("getRealMetrics", realMetrics.getClass());
                method.invoke(defaultDisplay, realMetrics);
                realSize[0] = realMetrics.widthPixels;
                realSize[1] = realMetrics.heightPixels;
            } catch (Exception e) {
                // If the reflective call fails, realSize stays {0, 0}, so the gap below turns
                // negative and the threshold falls to 256.
                e.printStackTrace();
            }
            DisplayMetrics usableMetrics = new DisplayMetrics();
            this.activity.getWindowManager().getDefaultDisplay().getMetrics(usableMetrics);
            // threshold: twice the gap between real and usable screen height, at least 256 px
            threshold = Math.max((realSize[1] - usableMetrics.heightPixels) * 2, 256);
        }
        // Example: a real height of 2400 and a usable height of 2200 give a threshold of 400, so a
        // hidden height of 900 reports shown and a later 100 reports hidden; a height exactly
        // equal to the threshold matches neither branch and leaves the state unchanged.
        if (!this.keyboardShown && height > threshold) {
            this.keyboardShown = true;
            for (KeyboardListener keyboardListener : this.listeners) {
                keyboardListener.onKeyboardShown(height);
            }
        } else if (this.keyboardShown && height < threshold) {
            this.keyboardShown = false;
            for (KeyboardListener keyboardListener : this.listeners) {
                keyboardListener.onKeyboardHidden();
            }
        }
    }
}
