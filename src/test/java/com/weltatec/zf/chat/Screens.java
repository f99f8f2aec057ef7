package com.weltatec.zf.chat;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.R;

import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Finding what a screen shows, as the eye does: lists by what they hold, and their rows. */
final class Screens {
    private Screens() {
    }

    /** The first shown list under root whose adapter is of the given type. */
    static RecyclerView list(View root, Class<?> adapterType) {
        for (View v : all(root)) {
            if (v instanceof RecyclerView && v.isShown() && adapterType.isInstance(((RecyclerView) v).getAdapter())) return (RecyclerView) v;
        }
        throw new AssertionError("no list of " + adapterType.getSimpleName());
    }

    /** The row at position, laid out. */
    static View row(RecyclerView list, int position) {
        layOut(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
    }

    static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Every text the list shows, laid out. */
    static List<String> texts(RecyclerView list) {
        layOut(list);
        List<String> texts = new ArrayList<>();
        for (View v : all(list)) if (v instanceof TextView && v.getVisibility() == View.VISIBLE) texts.add(((TextView) v).getText().toString());
        return texts;
    }

    /** Text of the last toast (the app's toasts carry their own view). */
    static String toast() {
        View view = ShadowToast.getLatestToast().getView();
        return view == null ? ShadowToast.getTextOfLatestToast() : ((TextView) view.findViewById(R.id.toast_text)).getText().toString();
    }

    static List<View> all(View root) {
        List<View> list = new ArrayList<>();
        list.add(root);
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) instanceof ViewGroup) {
                ViewGroup g = (ViewGroup) list.get(i);
                for (int c = 0; c < g.getChildCount(); c++) list.add(g.getChildAt(c));
            }
        }
        return list;
    }
}
