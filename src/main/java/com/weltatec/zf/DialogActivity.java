/*
 * Shows a confirm/cancel dialog whose title and message come from the "title" and "msg" intent
 * extras. Confirming posts a SocketBean with code 3 on the default EventBus, so any subscriber can
 * react, and then closes. Cancelling only closes and posts nothing.
 */
package com.weltatec.zf;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.weltatec.zf.websocket.SocketBean;

import org.greenrobot.eventbus.EventBus;

public class DialogActivity   extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_second_confirm_layout_7);

        // If either extra is absent, getStringExtra yields null and the matching TextView shows
        // empty text.
        String title = getIntent().getStringExtra("title");
        String msg = getIntent().getStringExtra("msg");

        TextView text_content = findViewById(R.id.text_content);
        TextView text_title = findViewById(R.id.text_title);
        TextView text_confirm = findViewById(R.id.text_confirm);
        TextView text_cancel = findViewById(R.id.text_cancel);

        text_content.setText(msg);
        text_title.setText(title);

        text_confirm.setOnClickListener(v -> {
            // The event is posted before finish, so it is sent even though the dialog is closing.
            EventBus.getDefault().post(new SocketBean("",3));
            finish();
        });

        text_cancel.setOnClickListener(v -> {
            finish();
        });
    }

}
