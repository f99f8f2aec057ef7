/*
 * Shows a single action button that opens the subscription screen with a type taken from the
 * intent extra "type", defaulting to 2. When that screen returns result code 20251229, or the
 * title's back action is used, this screen passes the same code back to its own caller and
 * finishes.
 */
package com.weltatec.zf.activity.publicActivity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import butterknife.BindView;
import butterknife.OnClick;

import com.weltatec.zf.R;
import com.weltatec.zf.activity.my.SubscribeActivity;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.view.TitleViewNew;

/**
 * 退回到另一个activity的公用页面
 */
public class ReturnStatusActivity extends BaseActivity {
    @BindView(R.id.button_click) TextView buttonClick;
    TitleViewNew titleView;
    private int type;

    private final ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            int resultCode = result.getResultCode();
            result.getData();
            // Only result code 20251229 is forwarded; any other result leaves this screen open.
            switch (resultCode) {
                case 20251229:
                    setResult(20251229);
                    finish();
                    break;
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return_status);
        findView();
        initView();
    }

    private void findView() {
        TextView mTextOpenPlay = findViewById(R.id.button_click);
        titleView = (TitleViewNew) findViewById(R.id.title_view);
        mTextOpenPlay.setOnClickListener(v -> onViewClicked());
    }

    @OnClick(R.id.button_click)
    public void onViewClicked() {
        Intent intent = new Intent(this, SubscribeActivity.class);
        intent.putExtra("type", type);
        // Single-top reuses the subscription screen if it is already on top instead of stacking a
        // new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);//如果已经启动就复用,不新建
        launcher.launch(intent);
    }

    private void initView() {
        titleView.setTitle("");
        // Read once here and reused for every launch of the subscription screen.
        type = getIntent().getIntExtra("type", 2);
        titleView.setOnFinishClickListener((text, t) -> {
            setResult(20251229);
            finish();
        });
    }
}
