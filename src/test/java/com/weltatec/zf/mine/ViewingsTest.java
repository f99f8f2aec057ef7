package com.weltatec.zf.mine;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.AppHost;
import com.weltatec.zf.MainActivity;
import com.weltatec.zf.R;

import org.junit.Test;

import java.time.Duration;

import apistub.ApiServer;

/** Viewing management lists the user's viewings of used houses that the server keeps; a note is kept on a viewed house. */
public class ViewingsTest extends MineTest {

    @Test
    public void viewingsOfUsedHouses() throws Exception {
        MainActivity main = host.home();
        Mine.login(host, main, "13800138008");
        Activity viewings = Mine.open(host, main, R.id.look_house_manage);
        assertEquals(2, ((RecyclerView) viewings.findViewById(R.id.recycler_info)).getAdapter().getItemCount());
    }

    @Test
    public void noteIsWrittenOnAViewedHouse() throws Exception {
        MainActivity main = host.home();
        Mine.login(host, main, "13800138008");
        Activity viewings = Mine.open(host, main, R.id.look_house_manage);
        RecyclerView list = viewings.findViewById(R.id.recycler_info);
        View done = list.findViewHolderForAdapterPosition(1).itemView;
        int before = host.screens.size();
        done.findViewById(R.id.text_write_note).performClick();
        host.follow(before + 1);
        Activity note = host.screens.get(host.screens.size() - 1);
        note.findViewById(R.id.submit_click).performClick();
        assertEquals("请至少填写一项内容（有无意向、标签备注、文字备注或图片备注）", Mine.toast());
        ((EditText) note.findViewById(R.id.edit_remark)).setText("采光很好，楼下就是公园");
        note.findViewById(R.id.submit_click).performClick();
        AppHost.settle(Duration.ofMillis(800));
        assertEquals("笔记已保存", Mine.toast());
        assertEquals("采光很好，楼下就是公园", ApiServer.store().table("looks").get(1).getAsJsonArray("houses")
                .get(0).getAsJsonObject().getAsJsonObject("reviews_detail").get("content").getAsString());
    }
}
