/*
 * Inflates the tips dialog layout without a parent and builds its binding, failing at once when a
 * required view is absent. The three views are looked up in a fixed order: cancel, then confirm,
 * then content. id tracks the current lookup, so the exception names the first view that is
 * missing.
 */
package app.dialog.tips;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.manyueyue.feiman.R;
import com.manyueyue.feiman.databinding.DialogTipsNewEditionBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TipsBindingInflater extends Lambda<DialogTipsNewEditionBinding> implements Function1<LayoutInflater, DialogTipsNewEditionBinding> {
    /**
     * A shared instance that holds no state; super(1) declares a function of one argument.
     */
    public static final TipsBindingInflater INSTANCE = new TipsBindingInflater();

    public TipsBindingInflater() {
        super(1);
    }

    @Override
    public DialogTipsNewEditionBinding invoke(LayoutInflater layoutInflater) {
        View root = layoutInflater.inflate(R.layout.dialog_tips_new_edition, null, false);
        // id of the view being looked up, reported if it is missing
        int id = R.id.b_cancel;
        Button bCancel = root.findViewById(R.id.b_cancel);
        if (bCancel != null) {
            id = R.id.b_confirm;
            // For example, if the cancel button is found but the confirm button is not, id holds
            // R.id.b_confirm when the exception is thrown.
            Button bConfirm = root.findViewById(R.id.b_confirm);
            if (bConfirm != null) {
                id = R.id.tv_content;
                TextView tvContent = root.findViewById(R.id.tv_content);
                if (tvContent != null) {
                    // The root is cast to FrameLayout, so the layout's root element must be a
                    // FrameLayout.
                    return new DialogTipsNewEditionBinding((FrameLayout) root, bCancel, bConfirm, tvContent);
                }
            }
        }
        // id still holds the id of the lookup that failed, so the message names that view.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
