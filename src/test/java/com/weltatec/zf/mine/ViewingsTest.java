package com.weltatec.zf.mine;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.MainActivity;
import com.weltatec.zf.R;

import org.junit.Test;

/** Viewing management lists the user's viewings of used houses that the server keeps. */
public class ViewingsTest extends MineTest {

    @Test
    public void viewingsOfUsedHouses() throws Exception {
        MainActivity main = host.home();
        Mine.login(host, main, "13800138008");
        Activity viewings = Mine.open(host, main, R.id.look_house_manage);
        assertEquals(2, ((RecyclerView) viewings.findViewById(R.id.recycler_info)).getAdapter().getItemCount());
    }
}
