package com.weltatec.zf.shop;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.AppHost;
import com.weltatec.zf.MainActivity;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.shop.AgentShopNewActivity;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The way to an agent's shop from the start: the home screen's new-house icon, the first project, all its consultants, the first one's photo. */
final class Shop {
    private Shop() {
    }

    static AgentShopNewActivity open(AppHost host, MainActivity main) throws Exception {
        AppHost.settle(Duration.ofMillis(800));
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the user backs out of the city page the first start opens
        }
        ((RecyclerView) main.findViewById(R.id.recycler_view_top)).findViewHolderForAdapterPosition(0).itemView.performClick();
        ((RecyclerView) next(host).findViewById(R.id.news_recycler)).findViewHolderForAdapterPosition(0).itemView.performClick();
        RecyclerView rows = laidOut(next(host).findViewById(R.id.recycler), 30000);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View all = rows.getChildAt(i).findViewById(R.id.consultant_whole);
            if (all != null) all.performClick();
        }
        laidOut(next(host).findViewById(R.id.recycler)).getChildAt(0).findViewById(R.id.agent_img).performClick();
        return (AgentShopNewActivity) next(host);
    }

    /** Starts the screen the app asked for and lets its requests answer. */
    static Activity next(AppHost host) throws Exception {
        host.follow(host.screens.size() + 1);
        AppHost.settle(Duration.ofMillis(500));
        return host.screens.get(host.screens.size() - 1);
    }

    /** Lays the list out on a phone-sized area, so its rows are bound. */
    static RecyclerView laidOut(RecyclerView list) throws Exception {
        return laidOut(list, 1920);
    }

    private static RecyclerView laidOut(RecyclerView list, int height) throws Exception {
        for (int i = 0; i < 2; i++) {
            if (i > 0) AppHost.settle(Duration.ofMillis(50));
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, height);
        }
        return list;
    }
}
