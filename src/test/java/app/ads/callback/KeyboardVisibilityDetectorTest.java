/*
 * Drives KeyboardVisibilityDetector by faking the visible window frame of a root view laid out
 * 2400 px tall and firing global layout passes by hand. The first test moves the frame's bottom
 * through a series of values and expects one shown and one hidden event. The second test passes no
 * activity and expects a cover one pixel over 256 to count as shown.
 */
package app.ads.callback;

import static org.junit.Assert.assertEquals;

import android.graphics.Rect;
import android.view.View;

import com.manyueyue.feiman.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KeyboardVisibilityDetectorTest {
    @Test
    public void reportsKeyboardShownAndHiddenOnceEachOnGlobalLayout() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The overridden getWindowVisibleDisplayFrame copies this shared Rect, so changing
        // visible.bottom changes what the detector reads on the next layout pass.
        Rect visible = new Rect(0, 0, 1080, 2400);
        View root = new View(activity) {
            @Override
            public void getWindowVisibleDisplayFrame(Rect outRect) {
                outRect.set(visible);
            }
        };
        // The expected heights are 2400 minus the visible bottom: 1500 gives 900, and 2143 in the
        // second test gives 257.
        root.layout(0, 0, 1080, 2400);
        List<String> events = new ArrayList<>();
        new KeyboardVisibilityDetector(activity, root).addListener(new KeyboardVisibilityDetector.KeyboardListener() {
            public void onKeyboardHidden() { events.add("hidden"); }
            public void onKeyboardShown(int keyboardHeight) { events.add("shown " + keyboardHeight); }
        });
        // covered exactly by the threshold, 256 px: no change
        for (int bottom : new int[] {2144, 1500, 1500, 2144, 2400, 2400}) {
            visible.bottom = bottom;
            root.getViewTreeObserver().dispatchOnGlobalLayout();
        }
        assertEquals(List.of("shown 900", "hidden"), events);
    }

    @Test
    public void withoutActivityUsesTheLeastThreshold() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = new View(activity) {
            @Override
            public void getWindowVisibleDisplayFrame(Rect outRect) {
                outRect.set(0, 0, 1080, 2143);
            }
        };
        root.layout(0, 0, 1080, 2400);
        List<Integer> shown = new ArrayList<>();
        // Passing null instead of the activity must still work, and 257 px, one over the 256 px
        // the first test treats as no keyboard, must already report as shown.
        KeyboardVisibilityDetector detector = new KeyboardVisibilityDetector(null, root);
        detector.addListener(new KeyboardVisibilityDetector.KeyboardListener() {
            public void onKeyboardHidden() { }
            public void onKeyboardShown(int keyboardHeight) { shown.add(keyboardHeight); }
        });
        root.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(List.of(257), shown);
    }
}
