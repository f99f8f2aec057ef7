package com.weltatec.zf.mine;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.MainActivity;
import com.weltatec.zf.R;

import org.junit.Test;

/** Bindings: the profile lists WeChat, QQ and Weibo as the server has them; binding WeChat needs the WeChat app. */
public class BindingTest extends MineTest {

    @Test
    public void weChatBindingNeedsWeChat() throws Exception {
        MainActivity main = host.home();
        Mine.login(host, main, "13800138013");
        Activity profile = Mine.open(host, main, R.id.rl_head_layout);
        RecyclerView list = profile.findViewById(R.id.tripartite_recycler);
        assertEquals(3, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tripartite_click).performClick();
        assertEquals("未安装微信", Mine.toast());
    }
}
