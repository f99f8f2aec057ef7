package com.weltatec.zf.owner;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
}
