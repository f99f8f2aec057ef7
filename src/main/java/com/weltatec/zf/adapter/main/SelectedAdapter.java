/*
 * Shows sections of ChoiceSaleBean, each with a title, a more link and a nested three-column grid
 * of up to three of the section's entries. The section's type string decides where a tapped entry
 * opens: 1 opens the rent details screen, 2 the used details screen and 3 the new details screen,
 * each passed the entry's id. Taps on the more link go to the listener from setOnClickListener,
 * with the numeric type in place of a position.
 */
package com.weltatec.zf.adapter.main;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltatec.zf.R;
import com.weltatec.zf.activity.newHouse.NewDetailsActivity;
import com.weltatec.zf.activity.rentHouse.RentDetailsActivity;
import com.weltatec.zf.activity.usedHouse.UsedDetailsActivity;
import com.weltatec.zf.bean.main.ChoiceSaleBean;
import com.weltatec.zf.interfaces.MyOnClickListener;
import com.weltatec.zf.utils.MyProfitDecoration;
import com.weltatec.zf.utils.Q;

import java.util.ArrayList;
import java.util.List;

public class SelectedAdapter extends RecyclerView.Adapter<SelectedAdapter.ViewHolder> {
    private Context context;
    private List<ChoiceSaleBean> newHomeBeanList;
    private MyOnClickListener onClickListener;

    public void setOnClickListener(MyOnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public SelectedAdapter(Context context, List<ChoiceSaleBean> newHomeBeanList) {
        this.context =  context;
        this.newHomeBeanList = newHomeBeanList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from( context ).inflate( R.layout.item_selected,parent,false );
        return new ViewHolder( view );
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final ChoiceSaleBean choiceSaleBean = newHomeBeanList.get(position);
        String title = choiceSaleBean.getTitle();
        holder.newHomeTitle.setText( title );
        holder.moreTitle.setText( choiceSaleBean.getMore_title() );
        List<ChoiceSaleBean.ListBean> list= choiceSaleBean.getList();
        final String type= choiceSaleBean.getType();
        // Keeps at most the first three entries: a list of five gives entries 0 to 2, a list of
        // two is copied whole, and a null list leaves the grid empty.
        final List<ChoiceSaleBean.ListBean> listHot = new ArrayList<>();
        if (list != null){
            if (list.size() > 3){
                for (int i = 0; i < 3; i++) {
                    listHot.add(list.get(i));
                }
            }else {
                listHot.addAll(list);
            }
        }
        // A new HomePageAdapter is made on each bind, so the grid shows this section's entries
        // even when the holder is recycled.
        HomePageAdapter homePageAdapter = new HomePageAdapter(listHot, context,type);
        holder.selectedNewHome.setAdapter(homePageAdapter);
        // 判断type 是否是 提供的 1.租房 2.二手房 3.新房
        final int typeValue = Q.isNum(type)? Integer.parseInt(type):0;
        homePageAdapter.setMyOnClickListener(new MyOnClickListener() {
            @Override
            public void onClicktr(View v, int position) {
                // 获取id
               String id = listHot.get(position).getId();
                if (typeValue == 1){
                    Intent intent = new Intent(context, RentDetailsActivity.class);
                    intent.putExtra("id",id);
                    context.startActivity(intent);
                }else if (typeValue == 2){
                    Intent intent = new Intent(context, UsedDetailsActivity.class);
                    intent.putExtra("id",id);
                    context.startActivity(intent);
                }else if (typeValue == 3){
                    Intent intent = new Intent(context, NewDetailsActivity.class);
                    intent.putExtra("id",id);
                    context.startActivity(intent);
                }
            }
        });
        holder.moreTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes typeValue as the second argument, so the listener learns which kind of
                // section's more link was tapped, not its row.
                onClickListener.onClicktr(v,typeValue);
            }
        });

    }

    @Override
    public int getItemCount() {
        return newHomeBeanList == null ? 0 : newHomeBeanList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.new_home_title)
        TextView newHomeTitle;
        @BindView(R.id.more_title)
        TextView moreTitle;
        @BindView(R.id.selected_new_home)
        RecyclerView selectedNewHome;
        ViewHolder(View itemView) {
            super( itemView );
            ButterKnife.bind( this,itemView );

            // The grid layout, item animator and spacing decoration are set once per holder here
            // rather than in onBindViewHolder, so binding again does not stack decorations.
            selectedNewHome.setLayoutManager(new GridLayoutManager(itemView.getContext(),3));
            // 条目增删动画效果
            selectedNewHome.setItemAnimator(new DefaultItemAnimator());
            selectedNewHome.addItemDecoration(new MyProfitDecoration(itemView.getContext().getResources()
                    .getDimensionPixelSize(R.dimen._10dp),true));
        }
    }
}
