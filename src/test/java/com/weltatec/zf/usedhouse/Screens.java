package com.weltatec.zf.usedhouse;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.AppHost;
import com.weltatec.zf.MainActivity;
import com.weltatec.zf.fragment.MainBannerClick;

import java.time.Duration;

/** Steps the area's tests share: a home entry's route, a list row's tap, the text a screen shows. */
final class Screens {
    private Screens() {
    }

    /** Taps a home entry (banner or icon) whose route is the given click code; returns the screen it opens. */
    static Activity openFromHome(AppHost host, String click, String dataId) throws Exception {
        MainActivity main = host.home();
        MainBannerClick.mClick(main, "", dataId, 1, click, "", 0);
        return next(host);
    }

    /** Starts the activity the app asked for and lets its requests answer. */
    static Activity next(AppHost host) throws Exception {
        int before = host.screens.size();
        host.follow(before + 1);
        AppHost.settle(Duration.ofMillis(500));
        return host.screens.get(host.screens.size() - 1);
    }

    /** Taps the row at the position as a user does: the first view of the row that takes clicks. */
    static void tapRow(RecyclerView list, int position) {
        layout(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        clickable(holder.itemView).performClick();
    }

    /** Lays the list out on a phone-sized area, so its rows are bound. */
    static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    private static View clickable(View v) {
        if (v.hasOnClickListeners()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View c = clickable(((ViewGroup) v).getChildAt(i));
                if (c != null) return c;
            }
        }
        return null;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
