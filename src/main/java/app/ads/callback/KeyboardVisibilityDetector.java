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

/**
 * On every global layout, compares the root view height with the visible window frame and reports
 * when the keyboard is shown or hidden.
 */
public final class KeyboardVisibilityDetector implements ViewTreeObserver.OnGlobalLayoutListener {
    public Activity activity;
    public final View activityRootView;
    public boolean keyboardShown;
    public final List<KeyboardListener> listeners;

    public interface KeyboardListener {
        void onKeyboardHidden();

        void onKeyboardShown(int i);
    }

    public KeyboardVisibilityDetector(Activity activity, View view) {
        this.activity = activity;
        this.activityRootView = view;
        this.keyboardShown = false;
        view.getViewTreeObserver().addOnGlobalLayoutListener(this);
        this.listeners = new LinkedList();
    }

    public final void addListener(KeyboardListener keyboardListener) {
        this.listeners.add(keyboardListener);
    }

    @Override
    public void onGlobalLayout() {
        Activity activity;
        // without an activity the threshold stays at its least, 256 px
        Float f = Float.valueOf(256.0f);
        Rect rect = new Rect();
        this.activityRootView.getWindowVisibleDisplayFrame(rect);
        View rootView = this.activityRootView.getRootView();
        // Height not covered by the visible frame. For example, a 2400 px root with a visible
        // frame from 0 to 1500 gives 900.
        int height = rootView.getHeight() - (rect.bottom - rect.top);
        if ((activity = this.activity) != null) {
            int[] iArr = new int[2];
            Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            // getRealMetrics is called by reflection. If that fails, the real height stays 0 and
            // the threshold falls back to 256.
            try {
                Class<?> cls = Class.forName("android.view.Display");
                Method method = cls.getMethod("getRealMetrics", displayMetrics.getClass());
                method.invoke(defaultDisplay, displayMetrics);
                iArr[0] = displayMetrics.widthPixels;
                iArr[1] = displayMetrics.heightPixels;
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Real 2400 and usable 2280 give max(240, 256) = 256 px. Real 2400 and usable 2100
            // give 600.
            int i = iArr[1];
            DisplayMetrics displayMetrics2 = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics2);
            // threshold: twice the gap between real and usable screen height, at least 256 px
            f = Float.valueOf((float) Math.max((i - displayMetrics2.heightPixels) * 2, 256));
        }
        // Listeners fire only when the state changes. A height exactly equal to the threshold
        // changes nothing in either direction.
        if (!this.keyboardShown && height > f.floatValue()) {
            this.keyboardShown = true;
            for (KeyboardListener keyboardListener : this.listeners) {
                keyboardListener.onKeyboardShown(height);
            }
        } else if (this.keyboardShown && height < f.floatValue()) {
            this.keyboardShown = false;
            for (KeyboardListener keyboardListener2 : this.listeners) {
                keyboardListener2.onKeyboardHidden();
            }
        }
    }
}
