/*
 * Builds the new-edition tips dialog whenever the fragment is created. A FastDialogFragment makes
 * its binding with TipsBindingInflater, and a TipsDialogBinder given the dialog and this fragment
 * fills it in.
 */
package com.manyueyue.feiman.mvvm.view.fragment.download;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.dialog.tips.TipsBindingInflater;
import app.dialog.tips.TipsDialogBinder;

import com.manyueyue.feiman.databinding.DialogTipsNewEditionBinding;
import com.shulin.tools.base.FastDialogFragment;

/**
 * Download screen. When it opens, it shows the new-edition tips dialog.
 */
public final class DownloadFragment extends Fragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTipsDialog();
    }

    public final void showTipsDialog() {
        FastDialogFragment<DialogTipsNewEditionBinding> dialog = new FastDialogFragment<>(TipsBindingInflater.INSTANCE);
        dialog.setBinder(new TipsDialogBinder(dialog, this));
        // The tag lets the dialog be found again in the child fragment manager, as AppTest does
        // with findFragmentByTag.
        dialog.show(getChildFragmentManager(), "tips_new_edition");
    }
}
