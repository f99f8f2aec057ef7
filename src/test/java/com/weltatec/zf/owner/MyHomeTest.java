package com.weltatec.zf.owner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.AppHost;
import com.weltatec.zf.LogInActivity;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.entrust.MyHomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The owner tab: the home community's price trend, the city's listings and the nearby communities. */
@RunWith(RobolectricTestRunner.class)
public class MyHomeTest {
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
    public void ownerTabShowsTrendStatisticsAndNearbyHouses() throws Exception {
        owner.ownerTab();
        assertEquals("陆家嘴花园房价走势", ((TextView) owner.main.findViewById(R.id.text_price_title)).getText().toString());
        RecyclerView dynamic = owner.main.findViewById(R.id.recycler_dynamic);
        assertEquals(3, dynamic.getAdapter().getItemCount());
        RecyclerView nearby = owner.main.findViewById(R.id.recycler_nearby);
        RecyclerView houses = owner.main.findViewById(R.id.recycler_house_info);
        assertEquals(3, nearby.getAdapter().getItemCount());
        assertEquals(2, houses.getAdapter().getItemCount());

        Owner.tapRow(nearby, 1, R.id.text_title);
        assertEquals(1, houses.getAdapter().getItemCount());
        assertEquals("世纪花园 学区两居", ((TextView) houses.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.text_house_title)).getText().toString());
    }

    @Test
    public void myHousesListThenDeleteOne() throws Exception {
        owner.ownerTab();
        owner.main.findViewById(R.id.text_my_house).performClick();
        owner.open(LogInActivity.class);
        owner.logIn("13800007001");
        owner.host.screens.remove(owner.top());
        owner.main.findViewById(R.id.text_my_house).performClick();
        Activity houses = owner.open(MyHomeActivity.class);
        RecyclerView list = houses.findViewById(R.id.recycler_house);
        assertEquals(2, list.getAdapter().getItemCount());

        Owner.tapRow(list, 0, R.id.ll_delete_house);
        PopupWindow confirm = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        confirm.getContentView().findViewById(R.id.text_confirm).performClick();
        AppHost.settle(Duration.ofMillis(800));
        assertEquals("删除成功", Owner.toast());
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
