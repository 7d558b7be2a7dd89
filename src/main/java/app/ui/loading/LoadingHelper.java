package app.ui.loading;

import android.app.Dialog;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;

/**
 * Loading state of one activity, shown in a plain dialog with a progress indicator.
 */
public final class LoadingHelper {
    public final Dialog dialog;
    public boolean loading;

    public LoadingHelper(FragmentActivity fragmentActivity) {
        this.dialog = new Dialog(fragmentActivity);
        this.dialog.setContentView(new ProgressBar(fragmentActivity));
    }

    /** Clearing the loading state also dismisses the dialog. */
    public final void setLoading(boolean loading) {
        this.loading = loading;
        if (!loading) {
            this.dialog.dismiss();
        }
    }
}
