/*
 * Runs in a fixed order: the constructor keeps the texts and the permission list, onCreate
 * inflates the layout and fills in the labels, and show widens the window once it is displayed.
 * PermissionX then reads the buttons and the list through the overridden getters, which depend on
 * onCreate having run first.
 */
package com.weltatec.zf.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.permissionx.guolindev.dialog.RationaleDialog;
import com.weltatec.zf.R;
import com.weltatec.zf.databinding.CustomDialogLayoutBinding;

import java.util.List;

/**
 * The explanation PermissionX shows before it asks for permissions again: a title, the reason and
 * two buttons. PermissionX takes the buttons and the permissions to ask for from the getters.
 */
public class CustomDialog extends RationaleDialog {
    private final List<String> permissions;
    private final String title;
    private final String message;
    private final String positiveText;
    private final String negativeText;
    private CustomDialogLayoutBinding binding;

    public CustomDialog(Context context, List<String> permissions, String title, String message, String positiveText, String negativeText) {
        super(context, R.style.DialogTheme);
        this.permissions = permissions;
        this.title = title;
        this.message = message;
        this.positiveText = positiveText;
        this.negativeText = negativeText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding is set only here, so the button getters return views only after onCreate, which
        // Dialog runs when the dialog is first created or shown.
        binding = CustomDialogLayoutBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        // The title goes into messageText and the message into mContent.
        binding.messageText.setText(title);
        binding.mContent.setText(message);
        binding.positiveBtn.setText(positiveText);
        binding.negativeBtn.setText(negativeText);
    }

    @Override
    public void show() {
        // super.show() comes first because it creates and shows the window, so attributes set
        // after it apply to the visible window.
        super.show();
        // Width fills the screen less 37dp each side; height wraps the content.
        Window window = getWindow();
        window.getDecorView().setPadding(
                getContext().getResources().getDimensionPixelOffset(R.dimen._37dp), 0,
                getContext().getResources().getDimensionPixelOffset(R.dimen._37dp), 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }

    @Override
    public View getPositiveButton() {
        return binding.positiveBtn;
    }

    @Override
    public View getNegativeButton() {
        return binding.negativeBtn;
    }

    @Override
    public List<String> getPermissionsToRequest() {
        return permissions;
    }
}
