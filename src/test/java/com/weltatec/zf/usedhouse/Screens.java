package com.weltatec.zf.usedhouse;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.weltatec.zf.AppHost;
import com.weltatec.zf.MainActivity;
import com.weltatec.zf.R;
import com.weltatec.zf.fragment.RentHouseFragment;
import com.weltatec.zf.mine.Mine;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Steps the package's tests share: a home entry's route, a list row's tap, the text a screen shows. */
final class Screens {
    private Screens() {
    }

    /** Starts the app and taps the home screen's icon with the given title; returns the screen it opens. */
    static Activity openFromHome(AppHost host, String title) throws Exception {
        return tapIcon(host, host.home(), title);
    }

    static Activity tapIcon(AppHost host, MainActivity main, String title) throws Exception {
        AppHost.settle(Duration.ofMillis(800));
        RecyclerView icons = main.findViewById(R.id.recycler_view_top);
        ArrayList<View> found = new ArrayList<>();
        icons.findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
        icons.findContainingItemView(found.get(0)).performClick();
        return next(host);
    }

    /** From the home screen: the mine tab, its follows, then the communities tab; returns that tab's view. */
    static View followedCommunities(AppHost host, MainActivity main) throws Exception {
        Mine.openTab(main);
        Activity follows = Mine.open(host, main, R.id.ll_my_focus_layout);
        TabLayout tabs = follows.findViewById(R.id.title_tab);
        tabs.getTabAt(tabs.getTabCount() - 1).select();
        AppHost.settle(Duration.ofMillis(800));
        return shown(((FragmentActivity) follows).getSupportFragmentManager().getFragments());
    }

    /** The view of the follows tab on show (each tab is a fragment inside the follows fragment). */
    private static View shown(List<Fragment> fragments) {
        for (Fragment f : fragments) {
            if (f.isHidden() || f.getView() == null) continue;
            View inner = shown(f.getChildFragmentManager().getFragments());
            if (inner != null) return inner;
            if (f instanceof RentHouseFragment) return f.getView();
        }
        return null;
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
