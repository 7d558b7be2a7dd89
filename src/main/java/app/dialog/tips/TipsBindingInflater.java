package app.dialog.tips;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.manyueyue.feiman.databinding.DialogTipsNewEditionBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless binding factory used where a LayoutInflater-to-binding function is expected, so one
 * shared INSTANCE is enough.
 */
public final class TipsBindingInflater extends Lambda<DialogTipsNewEditionBinding> implements Function1<LayoutInflater, DialogTipsNewEditionBinding> {
    public static final TipsBindingInflater INSTANCE = new TipsBindingInflater();

    public TipsBindingInflater() {
        super(1);
    }

    @Override
    public DialogTipsNewEditionBinding invoke(LayoutInflater layoutInflater) {
        LayoutInflater layoutInflater2 = layoutInflater;
        // Inflated with no parent and not attached; the caller decides where the root goes.
        View inflate = layoutInflater2.inflate(2131427459, null, false);
        // id of the view being looked up, reported if it is missing
        int i = 2131230810;
        Button button = (Button) inflate.findViewById(2131230810);
        if (button != null) {
            i = 2131230811;
            Button button2 = (Button) inflate.findViewById(2131230811);
            if (button2 != null) {
                i = 2131232170;
                TextView textView = (TextView) inflate.findViewById(2131232170);
                if (textView != null) {
                    // All three views must be found. The root is cast to FrameLayout, so any other
                    // root type throws ClassCastException.
                    return new DialogTipsNewEditionBinding((FrameLayout) inflate, button, button2, textView);
                }
            }
        }
        // i still holds the id of the lookup that failed, so the message names that view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
