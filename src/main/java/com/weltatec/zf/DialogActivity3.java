/*
 * Shows the same confirm/cancel dialog and layout as the code-3 variant, with title and message
 * taken from the intent extras. Confirming posts a SocketBean with code 999 on the default
 * EventBus instead, so subscribers can tell the two confirmations apart by code. Cancelling only
 * closes.
 */
package com.weltatec.zf;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.weltatec.zf.websocket.SocketBean;

import org.greenrobot.eventbus.EventBus;

public class DialogActivity3   extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_second_confirm_layout_7);

        String title = getIntent().getStringExtra("title");
        String msg = getIntent().getStringExtra("msg");

        TextView text_content = findViewById(R.id.text_content);
        TextView text_title = findViewById(R.id.text_title);
        TextView text_confirm = findViewById(R.id.text_confirm);
        TextView text_cancel = findViewById(R.id.text_cancel);

        // The confirm label is set in code, which overrides the text from the shared layout.
        text_confirm.setText("确定");
        text_content.setText(msg);
        text_title.setText(title);

        text_confirm.setOnClickListener(v -> {
            // The post happens before finish, so the event is sent while the dialog closes.
            EventBus.getDefault().post(new SocketBean("",999));
            finish();
        });

        text_cancel.setOnClickListener(v -> {
            finish();
        });
    }

}
