// Stand-in for com.shulin.tools.base.FastDialogFragment, a library that no registry here serves:
// a DialogFragment that builds its view with a LayoutInflater-to-binding function, then runs a
// binder on the binding.
package com.shulin.tools.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class FastDialogFragment<VB extends ViewBinding> extends DialogFragment {
    private final Function1<LayoutInflater, VB> inflate;
    private Function1<? super VB, Unit> binder;

    public FastDialogFragment(Function1<LayoutInflater, VB> inflate) {
        this.inflate = inflate;
    }

    public void setBinder(Function1<? super VB, Unit> binder) {
        this.binder = binder;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        VB binding = inflate.invoke(inflater);
        binder.invoke(binding);
        return binding.getRoot();
    }
}
