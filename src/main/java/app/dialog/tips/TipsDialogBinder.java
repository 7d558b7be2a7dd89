/*
 * Fills a bound tips dialog. It sets the content and confirm texts from string resources after
 * passing them through TextUtil.convert with "lf", and gives both buttons a DialogClickListener
 * that carries this binder, and through it the dialog and the fragment.
 */
package app.dialog.tips;

import app.ads.loader.TextUtil;

import com.manyueyue.feiman.R;
import com.manyueyue.feiman.databinding.DialogTipsNewEditionBinding;
import com.manyueyue.feiman.mvvm.view.fragment.download.DownloadFragment;
import com.shulin.tools.base.FastDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TipsDialogBinder extends Lambda<Unit> implements Function1<DialogTipsNewEditionBinding, Unit> {
    public final FastDialogFragment dialog;
    public final DownloadFragment fragment;

    public TipsDialogBinder(FastDialogFragment dialog, DownloadFragment fragment) {
        super(1);
        this.dialog = dialog;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(DialogTipsNewEditionBinding binding) {
        String content = this.dialog.getString(R.string.tips_new_edition_content);
        // A null string falls back to empty text; the cancel button keeps the text set in the
        // layout.
        binding.tvContent.setText(content != null ? TextUtil.convert(content, "lf") : "");
        String confirm = this.dialog.getString(R.string.tips_new_edition_confirm);
        binding.bConfirm.setText(confirm != null ? TextUtil.convert(confirm, "lf") : "");
        // Code 0 marks the confirm button and code 1 the cancel button for the shared
        // DialogClickListener.
        binding.bConfirm.setOnClickListener(new DialogClickListener(0, this));
        binding.bCancel.setOnClickListener(new DialogClickListener(1, this));
        return Unit.INSTANCE;
    }
}
