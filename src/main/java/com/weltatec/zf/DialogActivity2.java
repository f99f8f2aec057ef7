/*
 * Shows a single-button notice whose title and message come from the "title" and "msg" intent
 * extras, using its own layout. Unlike the confirm/cancel variants, its button posts no event.
 */
package com.weltatec.zf;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class DialogActivity2   extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_second_confirm_layout_8);

        String title = getIntent().getStringExtra("title");
        String msg = getIntent().getStringExtra("msg");

        TextView text_content = findViewById(R.id.text_content);
        TextView text_title = findViewById(R.id.text_title);
        TextView text_confirm = findViewById(R.id.text_confirm);

        text_content.setText(msg);
        text_title.setText(title);

        // Closing is the only effect, and nothing is returned to the caller.
        text_confirm.setOnClickListener(v -> {
            finish();
        });
    }

}
