/*
 * Shows a dialog that cannot be cancelled and asks the user to open one of three system settings,
 * chosen by guideType, then reports the user's choice to an OnGuideListener. The caller passes in
 * the type and the listener. onCreate fills in the text and sets up both buttons, and each button
 * tells the listener first and then closes the dialog.
 */
package com.weltatec.zf.push.ali;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.weltatec.zf.R;

public class PermissionAliDialog extends Dialog {

    private Context context;
    private int guideType;
    private OnGuideListener listener;

    /**
     * Callbacks for the two buttons; a null listener is allowed, because both click handlers check
     * for it and just close the dialog.
     */
    public interface OnGuideListener {
        void onGoToSetting();
        void onCancel();
    }

    protected PermissionAliDialog(Context context, int guideType, OnGuideListener listener) {
        super(context);
        this.context = context;
        this.guideType = guideType;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_permission_ali);

        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvMessage = findViewById(R.id.tv_message);
        Button btnConfirm = findViewById(R.id.btn_confirm);
        Button btnCancel = findViewById(R.id.btn_cancel);

        // 设置标题和内容
        switch (guideType) {
            case 1: // 自启动权限
                tvTitle.setText("自启动权限设置");
                tvMessage.setText("为了确保离线消息及时接收，请在系统设置中允许应用自启动");
                break;
            case 2: // 后台弹窗权限
                tvTitle.setText("后台弹出界面权限");
                tvMessage.setText("请允许应用在后台弹出界面，以便显示离线通知消息");
                break;
            case 3: // 电池优化设置
                tvTitle.setText("电池优化设置");
                tvMessage.setText("请忽略电池优化，避免系统限制应用后台运行影响接收离线消息");
                break;
        }

        btnConfirm.setOnClickListener(v -> {
            if (listener != null) {
                listener.onGoToSetting();
            }
            dismiss();
        });

        btnCancel.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancel();
            }
            dismiss();
        });

        // With cancelling turned off, the back key and touches outside do not close the dialog, so
        // the user can only close it with one of the two buttons.
        setCancelable(false);
    }
}
