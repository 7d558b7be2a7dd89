/*
 * Checks app start and the new-edition tips. The first start time must be written once and kept by
 * later starts, the width must land in GlobalData, and DownloadFragment must fill the content
 * view. Its tips dialog must show converted text and close from either button. TextUtil's
 * line-break modes are checked too. Dialog fragments are committed asynchronously, so the helpers
 * idle the main looper before looking them up.
 */
package com.manyueyue.feiman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.ads.loader.TextUtil;
import app.common.GlobalData;

import com.manyueyue.feiman.mvvm.view.fragment.download.DownloadFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private static long firstStart(MainActivity activity) {
        // Reads 0 when no start time is stored, which is why 0 stands for unset.
        return activity.getSharedPreferences(GlobalData.startTimeKey, Context.MODE_PRIVATE).getLong(GlobalData.startTimeKey, 0);
    }

    private static Dialog tipsDialog(DownloadFragment fragment) {
        shadowOf(Looper.getMainLooper()).idle();
        // The lookup finds the dialog only after the looper has run the commit issued by show().
        return ((DialogFragment) fragment.getChildFragmentManager().findFragmentByTag("tips_new_edition")).getDialog();
    }

    @Test
    public void startKeepsFirstStartTimeTakesScreenWidthAndShowsDownloadScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        long first = firstStart(activity);
        assertNotEquals(0, first);
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels, GlobalData.screenWidth);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof DownloadFragment);

        // A minute passes before the second start, so a rewritten time would differ; equality
        // shows the first one was kept.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(1));
        assertEquals(first, firstStart(Robolectric.buildActivity(MainActivity.class).setup().get()));
    }

    @Test
    public void downloadScreenShowsNewEditionTipsThatEitherButtonCloses() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DownloadFragment fragment = (DownloadFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        Dialog dialog = tipsDialog(fragment);
        assertTrue(dialog.isShowing());
        // the content's CRLF comes out as LF
        assertEquals("新版本已发布。\n下载新版本，体验更多内容。", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("下载新版本", ((TextView) dialog.findViewById(R.id.b_confirm)).getText().toString());

        // Cancel closes the dialog here; showTipsDialog then opens a fresh one so the confirm
        // button can be tried too.
        dialog.findViewById(R.id.b_cancel).performClick();
        assertFalse(dialog.isShowing());

        fragment.showTipsDialog();
        dialog = tipsDialog(fragment);
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.b_confirm).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void textUtilTurnsLineBreaksIntoLineFeedsOnlyInLfMode() {
        // CRLF becomes one LF and the lone CR another, so a\r\nb\rc gives three lines.
        assertEquals("a\nb\nc", TextUtil.convert("a\r\nb\rc", "lf"));
        // Any mode other than lf, here crlf, returns the text unchanged rather than converting to
        // CRLF.
        assertEquals("a\r\nb", TextUtil.convert("a\r\nb", "crlf"));
    }
}
