package app.dialog.tips;

import android.widget.Button;
import android.widget.TextView;

import app.ads.loader.TextUtil;

import com.manyueyue.feiman.databinding.DialogTipsNewEditionBinding;
import com.manyueyue.feiman.mvvm.view.fragment.download.DownloadFragment;
import com.shulin.tools.base.FastDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Fills the new-edition tips dialog binding: content and confirm text from string resources, then
 * click listeners on both buttons.
 */
public final class TipsDialogBinder extends Lambda<Unit> implements Function1<DialogTipsNewEditionBinding, Unit> {
    public final FastDialogFragment dialog;
    public final DownloadFragment fragment;

    public TipsDialogBinder(FastDialogFragment fastDialogFragment, DownloadFragment downloadFragment) {
        super(1);
        this.dialog = fastDialogFragment;
        this.fragment = downloadFragment;
    }

    @Override
    public Unit invoke(DialogTipsNewEditionBinding dialogTipsNewEditionBinding) {
        DialogTipsNewEditionBinding dialogTipsNewEditionBinding2 = dialogTipsNewEditionBinding;
        TextView textView = dialogTipsNewEditionBinding2.tvContent;
        String string = this.dialog.getString(2131689794);
        // A null string becomes empty text instead of being passed to TextUtil.convert.
        textView.setText(string != null ? TextUtil.convert(string, "lf") : "");
        Button button = dialogTipsNewEditionBinding2.bConfirm;
        String string2 = this.dialog.getString(2131690262);
        button.setText(string2 != null ? TextUtil.convert(string2, "lf") : "");
        // Confirm gets tag 0 and cancel tag 1; both listeners receive this binder, with its dialog
        // and fragment.
        dialogTipsNewEditionBinding2.bConfirm.setOnClickListener(new DialogClickListener(0, this));
        dialogTipsNewEditionBinding2.bCancel.setOnClickListener(new DialogClickListener(1, this));
        return Unit.INSTANCE;
    }
}
