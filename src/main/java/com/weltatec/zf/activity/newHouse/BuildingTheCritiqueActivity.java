/*
 * Shows the reviews for one property, whose id comes from the "id" intent extra, with category
 * tabs above the list and actions to like a review or write a new one. layoutList() fetches
 * reviews for the current posType, and the first response that carries a "title_list" builds the
 * tabs. Selecting a tab changes posType and fetches again. Likes go through praiseAnswer(), which
 * sends the flipped like state and patches the row in place. Both actions send users without a
 * token to the login screen first. A successful like, or a new review coming back, sets isResult,
 * which becomes RESULT_OK when the user backs out.
 */
package com.weltatec.zf.activity.newHouse;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.weltatec.zf.LogInActivity;
import com.weltatec.zf.R;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.building.ReviewBean;
import com.weltatec.zf.bean.main.RealEstateBean;
import com.weltatec.zf.interfaces.HttpCallBack;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.SpanUtil;
import com.weltatec.zf.view.MyTextView;
import com.weltatec.zf.view.NoView;
import com.weltatec.zf.view.TitleView;
import com.yanzhenjie.nohttp.Logger;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BuildingTheCritiqueActivity extends BaseActivity {


    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.my_tab)
    TabLayout myTab;
    @BindView(R.id.recycler_list)
    RecyclerView recyclerList;
    @BindView(R.id.no_view)
    NoView noView;
    @BindView(R.id.write_click)
    MyTextView writeClick;


    /**
     * Category sent as "type" in the list request; it starts at "0" and is replaced by the
     * selected tab's type.
     */
    private String posType = "0";
    /**
     * Backing list shared with the adapter; layoutList() clears and refills it in place, so the
     * adapter's reference stays valid.
     */
    private List<ReviewBean> layoutList = new ArrayList<>();
    /**
     * Tab categories, filled once from the first response that holds a title_list; while this list
     * is non-empty, later responses don't rebuild the tabs.
     */
    private List<RealEstateBean> realEstateList = new ArrayList<>();
    private String lou_pan_id;

    private BuildingTheCritiqueAdapter typeAdapter;

    /**
     * Set after a like succeeds or WriteCommentsActivity returns RESULT_OK; onKeyDown turns it
     * into this activity's own RESULT_OK.
     */
    private boolean isResult = false;
    /**
     * Registered in a field initializer so that registration happens before the activity starts,
     * as the Activity Result API requires; on RESULT_OK it reloads the list so the new review
     * appears.
     */
    private ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK) {
                isResult = true;
                layoutList();
            }
        }
    });
    /**
     * Row of the most recent like tap. praiseAnswer reads it when the request is sent.
     */
    private int position = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_building_the_critique);
        ButterKnife.bind(this);

        initView();
    }

    /**
     * Connects the adapter to layoutList and sets up like taps, then loads the first set of
     * reviews for the property id from the intent.
     */
    private void initView() {

        titleView.setTitle("楼盘点评");
        titleView.setResult(false);

        recyclerList.setLayoutManager(new LinearLayoutManager(this));
        typeAdapter = new BuildingTheCritiqueAdapter(this, layoutList);
        recyclerList.setAdapter(typeAdapter);

        // Without a token, a tap opens login for a result; otherwise it stores the row in
        // position, which praiseAnswer reads. Negative positions are ignored.
        typeAdapter.setOniItemClickListener((v, p) -> {

            if (TextUtils.isEmpty(HttpServer.getInstance().toKen)) {
                Intent intent = new Intent(BuildingTheCritiqueActivity.this, LogInActivity.class);
                intent.putExtra("logResult", "1");
                LaunchUtil.launchPageForResult(this, intent, 2001);
            } else if (p >= 0) {
                position = p;
                ReviewBean bean = layoutList.get(p);
                praiseAnswer(bean.getId(),bean.getIs_use());
            }
        });

        // The list is only requested when an intent is present, because lou_pan_id comes from it.
        Intent intent = getIntent();
        if (intent != null) {
            lou_pan_id = intent.getStringExtra("id");
            layoutList();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // setResult runs before super.onKeyDown so the result is already in place when the back
        // press finishes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (isResult){
                setResult(Activity.RESULT_OK);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Uses the same login gate as a like, then starts WriteCommentsActivity through launcher,
     * passing the property id as lou_pan_id, only when isFastDoubleClick() returns true.
     */
    @OnClick(R.id.write_click)
    public void onClick() {

        if (TextUtils.isEmpty(HttpServer.getInstance().toKen)) {
            Intent intent = new Intent(this, LogInActivity.class);
            intent.putExtra("logResult", "1");
            LaunchUtil.launchPageForResult(this, intent, 2001);
        } else if (isFastDoubleClick()) {
            Intent intent = new Intent(BuildingTheCritiqueActivity.this, WriteCommentsActivity.class);
            intent.putExtra("lou_pan_id", lou_pan_id);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            launcher.launch(intent);
        }
    }

    /**
     * Rebuilds the tab strip from realEstateList with one custom TextView per entry, labelled
     * title(total); for example, title A with total 12 reads "A(12)". The first tab gets the
     * selected style (fill-and-stroke paint, highlight colour and background) and the rest get the
     * plain style. The listener then moves that style as the selection changes.
     */
    private void initTab() {
        myTab.removeAllTabs();
        for (int i = 0; i < realEstateList.size(); i++) {
            RealEstateBean bean = realEstateList.get(i);
            TabLayout.Tab tab = myTab.newTab();
            TextView textView = new TextView(this);
            textView.setHeight(getResources().getDimensionPixelOffset(R.dimen._28dp));
            textView.setTextSize(12);
            textView.setGravity(Gravity.CENTER);
            textView.setPadding(getResources().getDimensionPixelOffset(R.dimen._12dp),
                    0,
                    getResources().getDimensionPixelOffset(R.dimen._12dp),
                    0);
            SpanUtil.create().addSection(bean.getTitle())
                    .addSection("(" + bean.getTotal())
                    .addSection(")")
                    .showIn(textView);
            TextPaint paint = textView.getPaint();
            if (i == 0) {
                paint.setStrokeWidth(1);
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                textView.setTextColor(ContextCompat.getColor(this, R.color.q3072F6));
                textView.setBackgroundResource(R.drawable.able4_a10);
            } else {
                paint.setStyle(Paint.Style.FILL);
                textView.setTextColor(ContextCompat.getColor(this, R.color.a1D2D4C));
                textView.setBackgroundResource(R.drawable.yuan);
            }

            tab.setCustomView(textView);
            myTab.addTab(tab);
        }
        // Selecting a tab restyles it, switches posType to that entry's type and fetches again.
        // Reselecting takes the same path, so tapping the current tab reloads the list.
        myTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int p = tab.getPosition();
                TextView textView = (TextView) tab.getCustomView();
                if (textView != null) {
                    TextPaint paint = textView.getPaint();
                    paint.setStrokeWidth(1);
                    paint.setStyle(Paint.Style.FILL_AND_STROKE);
                    textView.setTextColor(ContextCompat.getColor(BuildingTheCritiqueActivity.this, R.color.q3072F6));
                    textView.setBackgroundResource(R.drawable.able4_a10);
                    // Tab position p indexes realEstateList directly, which works because tabs are
                    // added in list order.
                    posType = realEstateList.get(p).getType();
                    layoutList();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView textView = (TextView) tab.getCustomView();
                if (textView != null) {
                    TextPaint paint = textView.getPaint();
                    paint.setStyle(Paint.Style.FILL);
                    textView.setTextColor(ContextCompat.getColor(BuildingTheCritiqueActivity.this, R.color.a1D2D4C));
                    textView.setBackgroundResource(R.drawable.yuan);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                onTabSelected(tab);
            }
        });
    }

    /**
     * Sends the toggled like state for one review and, on success, updates that review's count and
     * state in place. The bean is taken from position when the request is built, so another tap
     * before the reply doesn't change which review is updated.
     */
    private void praiseAnswer(String id,String is_use) {


        Map<String, Object> map = new TreeMap<>();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.estate-portal.example/api/loupan/commentuse", RequestMethod.POST);
        map.put("id", id);
        // toggle the current like state
        String state = TextUtils.equals(is_use,"1") ?"0":"1";
        map.put("state", state);
        final ReviewBean target = layoutList.get(position);
        HttpServer.getInstance().add(this, request, map, new HttpCallBack<JSONObject>() {
            @Override
            public void onSucceed(int what, Response<JSONObject> response) throws JSONException {
                Logger.e("点赞点评:" + response.get().toString());
                // isErrcode returns null for an error response, and in that case nothing local
                // changes.
                if (isErrcode("点赞点评", what, response.get()) == null) {
                    return;
                }
                isResult = true;
                titleView.setResult(true);
                ReviewBean bean = target;
                String use_num = bean.getUse_num();
                // An empty use_num becomes "1" whatever the state. Otherwise "5" with state "0"
                // becomes "4", and with state "1" becomes "6".
                if (TextUtils.isEmpty(use_num)) {
                    bean.setUse_num("1");
                } else {
                    int count = Integer.parseInt(use_num);
                    if (state.equals("0")) {
                        count--;
                    } else {
                        count++;
                    }
                    bean.setUse_num(String.valueOf(count));
                }
                bean.setIs_use(state);
                // The bean is looked up again because a reload may have refilled layoutList since
                // the tap; if the list no longer contains it, no row is refreshed.
                int index = layoutList.indexOf(bean);
                if (index >= 0) {
                    layoutList.set(index, bean);
                    typeAdapter.notifyItemChanged(index);
                }
            }
        }, 2227, true, true, null, null);
    }

    /**
     * Fetches reviews for lou_pan_id and posType and replaces layoutList with the "list" array.
     * Tabs are built from "title_list" only while realEstateList is empty. Afterwards the tab
     * strip shows only when there are categories, and the empty view only when no reviews came
     * back.
     */
    private void layoutList() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.estate-portal.example/api/loupan/commentlist", RequestMethod.GET);
        Map<String, Object> map = new TreeMap<>();
        map.put("id", lou_pan_id);
        map.put("type", posType);
        HttpServer.getInstance().add(this, request, map, new HttpCallBack<JSONObject>() {
            @Override
            public void onSucceed(int what, Response<JSONObject> response) throws JSONException {
                // The list is cleared before the error check, so a failed response leaves an empty
                // list and shows the empty view.
                layoutList.clear();
                Object o = isErrcode("楼盘点评列表接口", what, response.get());
                if (o != null && o instanceof JSONObject) {
                    JSONObject object = (JSONObject) o;
                    JSONArray array = mJSONArray(object, "list");
                    if (array != null) {
                        for (int i = 0; i < array.length(); i++) {
                            ReviewBean bean = gson.fromJson(array.getJSONObject(i).toString(), ReviewBean.class);
                            layoutList.add(bean);
                        }
                    }
                    if (realEstateList.size() <= 0) {
                        array = mJSONArray(object, "title_list");
                        if (array != null) {
                            realEstateList.clear();
                            for (int i = 0; i < array.length(); i++) {
                                RealEstateBean bean = gson.fromJson(array.getJSONObject(i).toString(), RealEstateBean.class);
                                realEstateList.add(bean);
                            }
                            initTab();
                        }
                    }
                }
                typeAdapter.notifyDataSetChanged();

                if (realEstateList != null && realEstateList.size() > 0) {
                    myTab.setVisibility(View.VISIBLE);
                } else {
                    myTab.setVisibility(View.GONE);
                }

                if (layoutList.size() > 0) {
                    noView.setVisibility(View.GONE);
                } else {
                    noView.setVisibility(View.VISIBLE);
                    noView.setNo_text(R.mipmap.icon_no_data, "暂无数据");
                }
            }
        }, 2226, true, true, noView, recyclerList);
    }
}
