/*
 * Holds the dialog's root frame, its cancel and confirm buttons and its content text, so the
 * binder reaches them without looking up views.
 */
package com.manyueyue.feiman.databinding;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout dialog_tips_new_edition.
 */
public final class DialogTipsNewEditionBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final Button bCancel;
    public final Button bConfirm;
    public final TextView tvContent;

    public DialogTipsNewEditionBinding(FrameLayout rootView, Button bCancel, Button bConfirm, TextView tvContent) {
        this.rootView = rootView;
        this.bCancel = bCancel;
        this.bConfirm = bConfirm;
        this.tvContent = tvContent;
    }

    /**
     * Returning FrameLayout narrows ViewBinding's View return type, so callers get the frame
     * without a cast.
     */
    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
