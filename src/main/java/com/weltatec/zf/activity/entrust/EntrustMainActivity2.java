package com.weltatec.zf.activity.entrust;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.weltatec.zf.R;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.fragment.MyHomeFragment;

public class EntrustMainActivity2 extends BaseActivity {
    private MyHomeFragment myHomeFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entrust_main_layout_2);
        loadMyHomeFragment();
    }

    /**
     * The first call adds a new fragment into rc_content unless one was restored there. Later calls on the same activity
     * instance only show the existing one, so it is never added twice.
     */
    private void loadMyHomeFragment() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (myHomeFragment == null) {
            myHomeFragment = (MyHomeFragment) getSupportFragmentManager().findFragmentById(R.id.rc_content);
        }
        if (myHomeFragment == null) {
            myHomeFragment = new MyHomeFragment();
            fragmentTransaction.add(R.id.rc_content, myHomeFragment);
        } else {
            fragmentTransaction.show(myHomeFragment);
        }

        // Lets the commit go through even after state has been saved, at the cost of the change
        // being lost if that state is later restored.
        fragmentTransaction.commitAllowingStateLoss();
    }
}
