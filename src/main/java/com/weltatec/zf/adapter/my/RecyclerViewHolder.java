/*
 * A generic holder that caches child views by id. When the item layout contains
 * R.id.rceommend_recycler, the constructor sets up that nested list as horizontal with
 * MyProfitDecoration spacing.
 */
package com.weltatec.zf.adapter.my;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.R;
import com.weltatec.zf.utils.MyProfitDecoration;

public class RecyclerViewHolder extends RecyclerView.ViewHolder {
    /**
     * A view id that is not found stores null, which reads as absent, so that id is searched again
     * on every call.
     */
    public SparseArray<View> mViews;
    public RecyclerView recycler;

    public RecyclerViewHolder(View itemView) {
        super(itemView);
        mViews = new SparseArray<View>();
        recycler = (RecyclerView) itemView.findViewById(R.id.rceommend_recycler);
        // Layouts without the nested list skip this setup and leave recycler null.
        if (null != recycler) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false);
            recycler.setLayoutManager(layoutManager);
            recycler.addItemDecoration(new MyProfitDecoration(
                    itemView
                            .getContext().getResources().getDimensionPixelSize(R.dimen._3dp),
                    true, 1
            ));
        }
    }


    /**
     * 通过控件的Id获取对于的控件，如果没有则加入views
     */

    public View getView(int viewId) {

        // The first call for an id runs findViewById, and later calls return the cached view.
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return view;
    }

}
