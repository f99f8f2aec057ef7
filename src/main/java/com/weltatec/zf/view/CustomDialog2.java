/*
 * A dialog with a title text, an optional content text, positive and negative buttons and a close
 * image. The constructor only stores the button labels. onCreate inflates the binding, applies
 * those labels and wires the click handlers. The setCustomDialog, setCustomColors and
 * setPositiveNegative setters all need that binding, so they run after show(). Each setter records
 * a type code that the handlers pass to the listeners and that picks the close behaviour.
 * isOnDismiss tells a button-driven close from any other dismissal, so a type-2 dialog reports a
 * back-key or outside dismissal to the dismiss listener.
 */
package com.weltatec.zf.view;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.weltatec.zf.R;
import com.weltatec.zf.databinding.CustomDialogLayout2Binding;
import com.weltatec.zf.utils.OnCustomizeClickListener;
import com.weltatec.zf.utils.SpanUtil;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class CustomDialog2 extends Dialog {
    /**
     * Maps permission names to group names; buildPermissionsLayout reads it, and a permission with
     * no entry is skipped there.
     */
    private final Map<String, String> permissionMap = new HashMap<>();
    private OnCustomizeClickListener onCustomizeClickListener;
    private OnCustomizeClickListener dismissClickListener;
    /**
     * Kept only until onCreate copies them onto the buttons.
     */
    private String mPositive = "", mNegative = "";
    private CustomDialogLayout2Binding binding;
    private String title = "";
    private List<String> permissions;
    /**
     * Groups already listed; never cleared, so a group shown by one build is skipped by every
     * later build.
     */
    private HashSet<String> groupSet = new HashSet<>();
    /**
     * Code passed to both listeners; 2, 4 and 1220 let the close image delegate, and only 2
     * reports plain dismissals.
     */
    private int type = 0;
    /**
     * Set back to true by each content setter and cleared by every button or close-image click;
     * the dismiss listener uses it to tell a dismissal those clicks caused from any other. Nothing
     * else resets it, so a dialog shown again without a setter keeps the cleared value.
     */
    private boolean isOnDismiss = true;

    public CustomDialog2(Context context, String positive, String negative) {
        super(context, R.style.DialogTheme);
        mNegative = negative;
        mPositive = positive;

    }

    public void setDismissClickListener(OnCustomizeClickListener onCustomizeClickListener) {
        this.dismissClickListener = onCustomizeClickListener;
    }

    public void setOnCustomizeClickListener(OnCustomizeClickListener onCustomizeClickListener) {
        this.onCustomizeClickListener = onCustomizeClickListener;
    }

    /**
     * Uses binding, so call only after onCreate has run, e.g. after show(). An empty content hides
     * mContent. Type 2401 shows only mContent, and other types show both views.
     */
    public void setCustomDialog(String message, String content, int type) {
        binding.messageText.setText(message);
        if (TextUtils.isEmpty(content)) {
            binding.mContent.setVisibility(View.GONE);
            binding.messageText.setVisibility(View.VISIBLE);
        } else {
            if (type == 2401) {
                binding.messageText.setVisibility(View.GONE);
                binding.mContent.setText(content);
                binding.mContent.setVisibility(View.VISIBLE);
            } else {
                binding.mContent.setText(content);
                binding.mContent.setVisibility(View.VISIBLE);
                binding.messageText.setVisibility(View.VISIBLE);
            }
        }
        this.type = type;
        isOnDismiss = true;
    }

    /**
     * The builder's spans render into mContent, and both views are shown whatever the type.
     */
    public void setCustomDialog(String message, SpanUtil.SpanBuilder spanBuilder, int type) {
        binding.messageText.setText(message);
        spanBuilder.showIn(binding.mContent);
        binding.mContent.setVisibility(View.VISIBLE);
        binding.messageText.setVisibility(View.VISIBLE);
        this.type = type;
        isOnDismiss = true;
    }

    /**
     * Passes highlight and the ARGB color 0xFF4364CE to setForeColor, renders the message into
     * messageText and hides mContent.
     */
    public void setCustomColors(String message, String highlight,int type){
        SpanUtil.create()
                .addSection(message)
                .setForeColor(highlight,0xFF4364CE)
                .showIn(binding.messageText);
        binding.mContent.setVisibility(View.GONE);
        this.type=type;
        isOnDismiss=true;
    }
    /**
     * Type 1220 wraps start in 【】 and builds a fixed sentence, with start, middle and end in
     * medium weight. Any other type joins the three strings, with only middle in medium.
     */
    public void setCustomDialog(String start, String middle, String end, int type) {

        if (type == 1220) {
            String ss="【" + start + "】";
            SpanUtil.create()
                    .addTypefaceSection("确认要换房到已定房源",  "sans-serif-light")
                    .addTypefaceSection(ss, "sans-serif-medium")
                    .addTypefaceSection("吗？交定人","sans-serif-light")
                    .addTypefaceSection(middle,"sans-serif-medium")
                    .addTypefaceSection("，已交定金", "sans-serif-light")
                    .addTypefaceSection(end,"sans-serif-medium")
                    .addTypefaceSection("元", "sans-serif-light")
                    .showIn(binding.messageText);
        } else {
            SpanUtil.create()
                    .addTypefaceSection(start, "sans-serif-light")
                    .addTypefaceSection(middle, "sans-serif-medium")
                    .addTypefaceSection(end, "sans-serif-light")
                    .showIn(binding.messageText);
        }
        // Applied after the spans are set, forcing the message paint back to a plain fill style.
        binding.messageText.getPaint().setStyle(Paint.Style.FILL);
        binding.mContent.setVisibility(View.GONE);
        this.type = type;
        isOnDismiss = true;
    }

    /**
     * Replaces the labels given to the constructor; needs the binding, so call after show().
     */
    public void setPositiveNegative(String positive, String negative) {
        binding.negativeBtn.setText(negative);
        binding.positiveBtn.setText(positive);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding exists only from here on; any setter that reads binding earlier gets a null
        // field and throws NullPointerException.
        binding = CustomDialogLayout2Binding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());

        binding.negativeBtn.setText(mNegative);
        binding.positiveBtn.setText(mPositive);

        // Clearing the flag first stops the dismiss listener from reporting this click a second
        // time. With a dismiss listener set, the dialog stays open unless that listener closes it.
        binding.negativeBtn.setOnClickListener(view -> {
            isOnDismiss = false;
            if (dismissClickListener != null) {
                dismissClickListener.onClick(type);
            } else {
                dismiss();
            }
        });
        binding.positiveBtn.setOnClickListener(view -> {
            isOnDismiss = false;
            // Does not dismiss; onCustomizeClickListener must be set before a positive click,
            // since it is called without a null check.
            onCustomizeClickListener.onClick(type);
        });
        binding.cancelImg.setOnClickListener(view -> {
            isOnDismiss = false;
            // Only these three types hand the close image to the dismiss listener; every other
            // type simply dismisses.
            if (type == 2 ||
                    type == 4 ||
                    type == 1220) {
                if (dismissClickListener != null) {
                    dismissClickListener.onClick(type);
                } else {
                    dismiss();
                }
            } else {
                dismiss();
            }
        });

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Example: a type-2 dialog closed with the back key still has isOnDismiss true, so
                // the listener gets 2. After a negative click the flag is false, so nothing fires
                // twice.
                if (isOnDismiss && type == 2) {
                    if (dismissClickListener != null) {
                        dismissClickListener.onClick(type);
                    }
                }
            }
        });
    }

    @Override
    public void show() {
        super.show();
        // Reapplied on every show so the width and padding hold each time the dialog appears.
        setFullScreenWidth();
    }

    public void setFullScreenWidth() {
        Window window = getWindow();
        // With MATCH_PARENT width, the content spans the screen width minus twice the _37dp
        // dimension.
        window.getDecorView().setPadding(
                getContext().getResources().getDimensionPixelOffset(R.dimen._37dp), 0,
                getContext().getResources().getDimensionPixelOffset(R.dimen._37dp), 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }

    private void buildPermissionsLayout() {
        StringBuilder messageBuilder = new StringBuilder();
        // Example: two permissions mapped to the same group add one line; the second finds the
        // group in groupSet and is skipped.
        for (int i = 0; i < permissions.size(); i++) {
            String group = permissionMap.get(permissions.get(i));
            if (group == null || groupSet.contains(group)) {
                continue;
            }
            groupSet.add(group);
            // A newline goes in only when text already exists, so lines are separated without a
            // leading break.
            if (!TextUtils.isEmpty(messageBuilder.toString())) {
                messageBuilder.append("\n");
            }
            messageBuilder.append(groupLabel(group));
        }
        binding.messageText.setText(messageBuilder.toString());
    }

    private String groupLabel(String group) {
        switch (group) {
            case Manifest.permission_group.ACTIVITY_RECOGNITION:
                title = "健康运动";
                break;
            case Manifest.permission_group.CALENDAR:
                title = "日历";
                break;
            case Manifest.permission_group.CAMERA:
                title = "相机";
                break;
            case Manifest.permission_group.CONTACTS:
                title = "联系人";
                break;
            case Manifest.permission_group.LOCATION:
                title = "位置信息";
                break;
            case Manifest.permission_group.MICROPHONE:
                title = "麦克风（录制音频）";
                break;
            case Manifest.permission_group.PHONE:
                title = "电话";
                break;
            case Manifest.permission_group.SENSORS:
                title = "传感器";
                break;
            case Manifest.permission_group.SMS:
                title = "短信";
                break;
            case Manifest.permission_group.STORAGE:
                title = "存储空间";
                break;
        }
        // A group matching no case returns whatever title already holds.
        return title;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Dismisses when the dialog stops, which can run the dismiss listener above.
        dismiss();
    }
}
