package app.dialog.tips;

import android.view.View;

/**
 * Click listener of the new-edition tips dialog's buttons, tag 0 for confirm and 1 for cancel.
 * Either one closes the dialog.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final int tag;
    public final TipsDialogBinder binder;

    public DialogClickListener(int tag, TipsDialogBinder binder) {
        this.tag = tag;
        this.binder = binder;
    }

    @Override
    public void onClick(View view) {
        this.binder.dialog.dismiss();
    }
}
