package com.weltatec.zf.area5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.AppHost;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.shop.AgentShopNewActivity;
import com.weltatec.zf.activity.shop.CommitmentRuleActivity;
import com.weltatec.zf.activity.shop.PromiseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * An agent's shop, opened as the house and search screens open it (an Intent with "gent_id"), then the
 * company's promises and one promise's rule.
 */
@RunWith(RobolectricTestRunner.class)
public class AgentShopTest {
    private final AppHost host = new AppHost();

    @Before
    public void setUp() throws Exception {
        host.startServer();
    }

    @After
    public void tearDown() {
        host.stopServer();
    }

    @Test
    public void shopThenPromisesThenARule() throws Exception {
        AgentShopNewActivity shop = (AgentShopNewActivity) host.show(new Intent(RuntimeEnvironment.getApplication(), AgentShopNewActivity.class).putExtra("gent_id", "5501"));
        AppHost.settle(Duration.ofMillis(300));
        assertEquals("王磊", ((TextView) shop.findViewById(R.id.text_agent_name)).getText().toString());
        assertEquals(View.VISIBLE, shop.findViewById(R.id.promise).getVisibility());
        shop.findViewById(R.id.promise).performClick();
        host.follow(2);
        PromiseActivity promises = (PromiseActivity) host.screens.get(1);
        RecyclerView list = promises.findViewById(R.id.recycler);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(3, list.getAdapter().getItemCount());
        AppHost.settle(Duration.ofMillis(600));
        list.getChildAt(1).findViewById(R.id.item_click).performClick();
        host.follow(3);
        CommitmentRuleActivity rule = (CommitmentRuleActivity) host.screens.get(2);
        AppHost.settle(Duration.ofMillis(300));
        assertEquals("交易安全", ((TextView) rule.findViewById(R.id.title_tv)).getText().toString());
    }

    @Test
    public void sharingToMomentsWithoutWeChatIsRefused() throws Exception {
        AgentShopNewActivity shop = (AgentShopNewActivity) host.show(new Intent(RuntimeEnvironment.getApplication(), AgentShopNewActivity.class).putExtra("gent_id", "5501"));
        AppHost.settle(Duration.ofMillis(300));
        shop.findViewById(R.id.img_share).performClick();
        shop.publicPopup.getContentView().findViewById(R.id.item_share_friends).performClick();
        assertTrue(ShadowToast.showedCustomToast("手机上微信版本不支持分享到朋友圈", R.id.toast_text));
    }
}
