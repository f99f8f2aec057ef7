/*
 * Logs in a seeded user and opens the profile's binding list, which holds three rows. It checks
 * that tapping WeChat's bind control raises the not-installed toast. The QQ row, bound on the
 * server, hides its bind control until it is unbound through a name tap and the confirm dialog.
 */
package com.weltatec.zf.mine;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.AppHost;
import com.weltatec.zf.MainActivity;
import com.weltatec.zf.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Bindings: the profile lists WeChat, QQ and Weibo as the server has them; binding WeChat needs the WeChat app; a bound QQ is unbound. */
public class BindingTest extends MineTest {

    @Test
    public void weChatNeedsWeChatAndQQIsUnbound() throws Exception {
        MainActivity main = host.home();
        Mine.login(host, main, "13800138013");
        Activity profile = Mine.open(host, main, R.id.rl_head_layout);
        RecyclerView list = profile.findViewById(R.id.tripartite_recycler);
        // Row 0 is WeChat and row 1 is QQ, and the rest of the test relies on that order.
        assertEquals(3, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tripartite_click).performClick();
        assertEquals("未安装微信", Mine.toast());

        View qq = list.findViewHolderForAdapterPosition(1).itemView;
        // The hidden bind control is what marks QQ as already bound.
        assertEquals(View.GONE, qq.findViewById(R.id.tripartite_click).getVisibility());
        qq.findViewById(R.id.name).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes_tel).performClick();
        AppHost.settle(Duration.ofMillis(800));
        assertEquals("解绑成功", Mine.toast());
        // The row is looked up again because the list rebinds after unbinding; a visible bind
        // control means QQ is now unbound.
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tripartite_click).getVisibility());
    }
}
