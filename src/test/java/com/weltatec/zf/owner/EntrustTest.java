package com.weltatec.zf.owner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.LogInActivity;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.entrust.FloorInfoActivity;
import com.weltatec.zf.activity.entrust.SellersActivity;
import com.weltatec.zf.activity.entrust.SellersSearchActivity;
import com.weltatec.zf.activity.my.SubscribeActivity;
import com.weltatec.zf.activity.publicActivity.ReturnStatusActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import com.weltatec.zf.AppHost;

/** Entrusting a house for sale from the owner tab: community, door, price, then my entrusts. */
@RunWith(RobolectricTestRunner.class)
public class EntrustTest {
    private final Owner owner = new Owner();

    @Before
    public void setUp() throws Exception {
        owner.host.startServer();
    }

    @After
    public void tearDown() {
        owner.host.stopServer();
    }

    @Test
    public void entrustASaleThenSeeItInMyEntrusts() throws Exception {
        owner.ownerTab();
        owner.main.findViewById(R.id.text_sell_house).performClick();
        owner.open(LogInActivity.class);
        owner.logIn("13800007009");
        owner.host.screens.remove(owner.top());
        owner.main.findViewById(R.id.text_sell_house).performClick();
        Activity sellers = owner.open(SellersActivity.class);

        sellers.findViewById(R.id.text_community_name).performClick();
        Activity search = owner.open(SellersSearchActivity.class);
        ((EditText) search.findViewById(R.id.search_main_et)).setText("花园");
        AppHost.settle(Duration.ofMillis(500));
        RecyclerView found = search.findViewById(R.id.search_main_recycler);
        Owner.tapRow(found, 0, R.id.search_item);
        owner.back();
        String community = ((TextView) sellers.findViewById(R.id.text_community_name)).getText().toString();
        assertTrue(community.endsWith("花园"));

        sellers.findViewById(R.id.room_number_click).performClick();
        Activity floors = owner.open(FloorInfoActivity.class);
        RecyclerView levels = floors.findViewById(R.id.recycler_info);
        Owner.tapRow(levels, 0, R.id.text_floor);
        Owner.tapRow(levels, 0, R.id.text_floor);
        Owner.tapRow(levels, 4, R.id.text_floor);
        Owner.tapRow(levels, 1, R.id.text_floor);
        owner.back();
        assertEquals("1号楼1单元502室", ((TextView) sellers.findViewById(R.id.room_number_click)).getText().toString());

        ((EditText) sellers.findViewById(R.id.price_edit)).setText("350");
        ((EditText) sellers.findViewById(R.id.name_edit)).setText("王先生");
        sellers.findViewById(R.id.commit_click).performClick();
        Activity done = owner.open(ReturnStatusActivity.class);

        done.findViewById(R.id.button_click).performClick();
        Activity mine = owner.open(SubscribeActivity.class);
        AppHost.settle(Duration.ofMillis(500));
        RecyclerView list = mine.findViewById(R.id.recycler);
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
