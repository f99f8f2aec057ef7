/*
 * Shows the rent-house search history inside HomeSearchHouseActivity and lets the user reopen a
 * past search or wipe the history. onCreateView builds the views, wires the listeners and then
 * loads the records through the host activity into mRentHouseHistoryList, the one list the adapter
 * renders. Tapping a record copies its parameters and launches RentActivity. The delete icon opens
 * a confirmation sheet through the host, and confirming removes the history file and empties the
 * shared list. Nearly every step goes through mActivity, so the fragment depends on being attached
 * to HomeSearchHouseActivity.
 */
package com.weltatec.zf.activity.homeSearch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.R;
import com.weltatec.zf.activity.rentHouse.RentActivity;
import com.weltatec.zf.adapter.main.SearchHistoryAdapter;
import com.weltatec.zf.bean.main.ParamListBean;
import com.weltatec.zf.bean.msg.SearchResidentialBean;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.MyProfitDecoration;
import com.weltatec.zf.utils.SoftKeyUtils;
import com.weltatec.zf.view.AutoLineFeedLayoutManager;
import com.yanzhenjie.nohttp.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class HomeSearchRentHouseFragment extends Fragment {
    /**
     * Set only in onAttach when the host is a HomeSearchHouseActivity. With any other host it
     * stays null, and the adapter, history loading and dialogs that go through it cannot work.
     */
    private HomeSearchHouseActivity mActivity;

    private ImageView mImgDeleteHistory;
    private RecyclerView mRecyclerSearchHistory;
    protected LinearLayout mLLSearchHistoryLayout;

    protected SearchHistoryAdapter searchHistoryAdapter;
    /**
     * Handed to the adapter by reference and only ever cleared and refilled in place, never
     * replaced, so notifyDataSetChanged always makes the adapter show the current contents.
     */
    protected List<SearchResidentialBean> mRentHouseHistoryList = new ArrayList<>();

    public static HomeSearchRentHouseFragment newInstance() {
        return new HomeSearchRentHouseFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof HomeSearchHouseActivity){
            mActivity = (HomeSearchHouseActivity)context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState){
        View view = layoutInflater.inflate(R.layout.fragment_home_search_rent_house_layout,container,false);
        // Order matters: initListener attaches to views and the adapter created in initView, and
        // the history load comes last because it notifies that adapter and toggles the history
        // layout.
        initView(view);
        initListener();
        getRentHouseHistoryRecord();

        return view;
    }

    private void initView(View view){
        mLLSearchHistoryLayout = view.findViewById(R.id.ll_search_history_layout);
        mImgDeleteHistory = view.findViewById(R.id.img_delete_history);
        mRecyclerSearchHistory = view.findViewById(R.id.recycler_search_history);
        mRecyclerSearchHistory.setLayoutManager(new AutoLineFeedLayoutManager());
        mRecyclerSearchHistory.addItemDecoration(new MyProfitDecoration(getResources().getDimensionPixelSize(R.dimen._8dp), true));
        // With nested scrolling off, the RecyclerView does not take part in nested scrolling with
        // an enclosing scrolling parent.
        mRecyclerSearchHistory.setNestedScrollingEnabled(false);
        // mActivity is already set here because onAttach runs before onCreateView in the fragment
        // lifecycle.
        searchHistoryAdapter = new SearchHistoryAdapter(mRentHouseHistoryList, mActivity);
        mRecyclerSearchHistory.setAdapter(searchHistoryAdapter);

    }
    private void initListener(){
        mImgDeleteHistory.setOnClickListener(view -> {
            SoftKeyUtils.hideSystemSoftKeyboard(mActivity);
            showDeleteSecondDialog();
        });

        searchHistoryAdapter.setMyOnClickListener((view, i) -> {
            // i is the adapter position, used directly as an index into the same list the adapter
            // renders.
            SearchResidentialBean bean = mRentHouseHistoryList.get(i);
            int id = bean.getId();
            String title = bean.getTitle();
            List<SearchResidentialBean.ParamListBean> param_list = bean.getParam_list();

            // The int id is converted to a String because RentActivity receives it as the
            // "community_id" string extra.
            openSearchResult(String.valueOf(id), title, param_list);
        });
    }



    private void  openSearchResult(String community_id, String title, List<SearchResidentialBean.ParamListBean> param_list){
        List<ParamListBean> paramList = new ArrayList<>();
        // A null or empty param_list still yields an empty list, which is passed on as the
        // "p_list" extra.
        if (param_list != null && param_list.size() > 0) {
            for (int i = 0; i < param_list.size(); i++) {
                SearchResidentialBean.ParamListBean paramListBean = param_list.get(i);
                // The local names are crossed, but getKey flows into setKey and getValue into
                // setValue, so each field keeps its role in the copy.
                String value = paramListBean.getKey();
                String key = paramListBean.getValue();
                String paramTitle = paramListBean.getTitle();

                ParamListBean listBean = new ParamListBean();
                listBean.setKey(value);
                listBean.setValue(key);
                listBean.setTitle(paramTitle);
                paramList.add(listBean);
                Logger.e(listBean.getValue()+"========,"+listBean.getKey()+","+listBean.getTitle());
            }
        }
        Intent intent = new Intent(mActivity, RentActivity.class);
        // The cast works because paramList is created as an ArrayList above.
        intent.putParcelableArrayListExtra("p_list",(ArrayList<? extends Parcelable>) paramList);
        intent.putExtra("titlePos", title);
        intent.putExtra("community_id",community_id);
        intent.putExtra("type",1);
        intent.putExtra("selectRentType", 0);
        LaunchUtil.launchPage(mActivity,intent);
    }
    private void getRentHouseHistoryRecord(){
        // Cleared first so that a repeated load replaces the entries instead of appending
        // duplicates.
        mRentHouseHistoryList.clear();
        //获取以前历史记录
        List<SearchResidentialBean> recordList = mActivity.readListFromSdCard(mActivity.homeRentHouse);
        if (recordList !=null && recordList.size()>0){
            mRentHouseHistoryList.addAll(recordList);
        }
        // The history layout is hidden when nothing was read, for example when readListFromSdCard
        // returns null or an empty list.
        if (mRentHouseHistoryList.size()>0){
            searchHistoryAdapter.notifyDataSetChanged();
            mLLSearchHistoryLayout.setVisibility(View.VISIBLE);
        }else{
            mLLSearchHistoryLayout.setVisibility(View.GONE);
        }
    }
    private void showDeleteSecondDialog() {
        // Inflated with no parent because the view is handed to the host through
        // publicWindowBottom rather than added to this fragment's layout.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_second_confirm_layout_2_2, null);
        ImageView img_close = view.findViewById(R.id.img_close);
        TextView text_title = view.findViewById(R.id.text_title);
        TextView text_cancel = view.findViewById(R.id.text_cancel);
        TextView text_confirm = view.findViewById(R.id.text_confirm);

        text_confirm.setText("确定");
        text_title.setText("您确定要清空搜索记录吗？");
        img_close.setOnClickListener(view12 -> mActivity.publicDismissBottom());
        text_cancel.setOnClickListener(view1 -> mActivity.publicDismissBottom());
        // Confirm clears the history before dismissing, while close and cancel only dismiss.
        text_confirm.setOnClickListener(view13 -> {
            deleteHistory();
            mActivity.publicDismissBottom();
        });
        // The content is set before the sheet is shown.
        mActivity.publicWindowBottom(view);
        mActivity.publicShowBottom();
    }
    /**
     * Deletes the file named by mActivity.homeRentHouse, the same key getRentHouseHistoryRecord
     * passes to readListFromSdCard, from the app's external "homeHistory" directory. The list and
     * the history layout are reset only when delete() returns true. When the file is missing or
     * delete() fails, the list on screen is left as it is and only a message is shown.
     */
    public void deleteHistory() {
        // 获取应用程序的外部文件目录
        File externalFilesDir = mActivity.getExternalFilesDir("homeHistory");

        // 检查外部文件目录是否可访问
        if (externalFilesDir == null) {
            Logger.e("FileDelete = 无法获取存储目录");
        }

        // 要删除的文件名
        String fileName = mActivity.homeRentHouse;

        // 创建文件对象
        File fileToDelete = new File(externalFilesDir, fileName);
        // A SecurityException from exists() or delete() is logged and leaves the list untouched.
        try {
            // 检查文件是否存在
            if (fileToDelete.exists()) {
                // 尝试删除文件
                boolean isDeleted = fileToDelete.delete();
                if (isDeleted) {
                    mActivity.t("历史记录已清除");
                    mRentHouseHistoryList.clear();
                    mLLSearchHistoryLayout.setVisibility(View.GONE);
                    searchHistoryAdapter.notifyDataSetChanged();
                } else {
                    mActivity.t("清除历史记录失败");
                }
            } else {
                mActivity.t("没有历史记录可清除");
            }
        } catch (SecurityException e) {
            Logger.e("FileDelete = 删除文件时发生安全异常");
        }
    }
}
