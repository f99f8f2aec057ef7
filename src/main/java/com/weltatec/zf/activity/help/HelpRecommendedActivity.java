/*
 * Shows the recommended-listings screen for saved house-search conditions. On creation and on
 * every restart it requests a title payload, writes the condition count into a header, and turns
 * the payload's entries into either a tab row or a single directly shown fragment. Each entry's
 * type_val id ("1", "2" or "3") selects one of three HelpRecommendedFragment instances.
 * showFragment keeps those instances in one container by hiding them all and then adding or
 * showing the chosen one under its id as tag. A delete tap raises a confirmation with code 3001,
 * which comes back through the listener set in initView and starts the delete request.
 */
package com.weltatec.zf.activity.help;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.KeyValueBean;
import com.weltatec.zf.utils.AppManager;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.Q;
import com.weltatec.zf.utils.SpanUtil;
import com.weltatec.zf.utils.StatusBarUtils;
import com.weltatec.zf.view.TitleViewNew;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class HelpRecommendedActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Obtained in initView only when null; showFragment depends on it, so initView must set it
     * before the title request it starts can answer.
     */
    public FragmentManager fragmentManager;
    /**
     * The three fragment fields match tags "1", "2" and "3"; a null field makes showFragment
     * create and add that fragment instead of showing it.
     */
    private HelpRecommendedFragment rentFragment;
    private HelpRecommendedFragment oldFragment;
    private HelpRecommendedFragment newFragment;
    private HelpRecommendedActivity mActivity;
    private TitleViewNew titleView;
    private TabLayout xqTab;
    /**
     * Filled from the title response's list in order, so a tab's position is also its index here.
     */
    private List<KeyValueBean> beanList = new ArrayList<>();
    private TextView textNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_recommended);
        mActivity = HelpRecommendedActivity.this;
        StatusBarUtils.setStatusBar(HelpRecommendedActivity.this, false, false);
        // findView must come first, because initView starts the title request whose callback uses
        // xqTab and textNum.
        findView();
        initView();

    }

    private void findView() {
        titleView = (TitleViewNew) findViewById(R.id.title_view);
        textNum = (TextView) findViewById(R.id.text_num);
        TextView deleteClick = (TextView) findViewById(R.id.delete_click);
        TextView editClick = (TextView) findViewById(R.id.edit_click);
        xqTab = (TabLayout) findViewById(R.id.xq_tab);

        deleteClick.setOnClickListener(this);
        editClick.setOnClickListener(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Each return to the foreground rebuilds the count, tabs and shown fragment from a fresh
        // title response.
        initTitle();
    }

    private void initTitle() {
        Map<String, Object> map = new TreeMap<>();
        String url = "https://api.app.example//api/Find_House/recommendedTitle";
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(url, RequestMethod.GET);
        map.put("equipment_id", Q.getUuid(HelpRecommendedActivity.this));
        HttpServer.getInstance().add(HelpRecommendedActivity.this, request, map,
                (what, response) -> {
                    // Only a JSONObject result is handled; any other return from isErrcode leaves
                    // the screen as it was.
                    Object object = isErrcode("为你推荐页面标题：", what, response.get());
                    if (object instanceof JSONObject) {
                        JSONObject object1 = (JSONObject) object;
                        String num = mJSONString(object1, "num");
                        // The count is placed between two fixed phrases exactly as the server
                        // returned it.
                        SpanUtil.create().addSection("您有").addSection(num)
                                .addSection("个找房条件").showIn(textNum);
                        JSONArray array = mJSONArray(object1, "list");
                        // The list is cleared on every response, so an empty or missing list
                        // reaches the fallback branch below.
                        beanList.clear();
                        if (array != null && array.length() > 0) {
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject o = array.getJSONObject(i);
                                KeyValueBean bean = new KeyValueBean();
                                bean.setTitle(mJSONString(o, "title"));
                                // type_val becomes the bean id, which is also the fragment tag
                                // later passed to showFragment.
                                bean.setId(mJSONString(o, "type_val"));
                                beanList.add(bean);
                            }
                        }
                        // Two or more entries get tabs. Exactly one entry hides the tab row and
                        // shows its fragment directly: for example, a single entry with type_val
                        // "1" shows the tag-"1" fragment. No entries fall back to tag "2".
                        if (beanList.size() > 1) {
                            initTab();
                        } else if (beanList.size() > 0) {
                            xqTab.setVisibility(View.GONE);
                            showFragment(beanList.get(0).getId());
                        } else {
                            xqTab.setVisibility(View.GONE);
                            showFragment("2");
                        }
                    }
                }, 211, false, true, null, null);
    }

    private void initDelete() {
        Map<String, Object> map = new TreeMap<>();
        String url = "https://api.app.example//api/Find_House/delFindHouse";
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(url, RequestMethod.POST);
        map.put("equipment_id", Q.getUuid(HelpRecommendedActivity.this));
        HttpServer.getInstance().add(HelpRecommendedActivity.this, request, map,
                (what, response) -> {
                    JSONObject object = response.get();
                    // Success is code 1; any other code shows the server's msg and keeps the
                    // screen open.
                    if (object.getInt("code") == 1) {
                        t("删除成功");
                        // On success both the AppManager call and finish() run, so this screen
                        // closes after the conditions are deleted.
                        AppManager.getAppManager().finishActivity();
                        finish();
                    } else {
                        t(object.getString("msg"));
                    }
                }, 211, false, true, null, null);
    }

    private void initTab() {
        // Tabs are rebuilt from scratch on every multi-entry response, because onRestart can call
        // initTitle many times.
        xqTab.removeAllTabs();
        xqTab.setVisibility(View.VISIBLE);
        xqTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The selected look is 16sp text, a stroked paint for heavier glyphs and a visible
                // underline. The bean at the tab's position then picks the fragment, which holds
                // because tabs are added in beanList order.
                View customView = tab.getCustomView();

                if (customView != null) {
                    TextView textView = customView.findViewById(R.id.picture_xg);
                    //获得底部横线
                    ImageView tabLine = customView.findViewById(R.id.tab_line);
                    tabLine.setVisibility(View.VISIBLE);

                    textView.setTextSize(16);
                    TextPaint paint = textView.getPaint();
                    paint.setStyle(Paint.Style.FILL_AND_STROKE);
                    paint.setStrokeWidth(1.2f);
                    KeyValueBean bean = beanList.get(tab.getPosition());
                    showFragment(bean.getId());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Reverts a tab to the unselected look used in the build loop below: 14sp, plain
                // fill, hidden underline.
                View customView = tab.getCustomView();

                if (customView != null) {
                    TextView textView = customView.findViewById(R.id.picture_xg);
                    //获得底部横线
                    ImageView tabLine = customView.findViewById(R.id.tab_line);

                    textView.setTextSize(14);
                    tabLine.setVisibility(View.INVISIBLE);
                    TextPaint paint = textView.getPaint();
                    paint.setStyle(Paint.Style.FILL);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Index 0 is styled as selected while it is built, so the first tab looks active before
        // any selection callback reaches it.
        for (int i = 0; i < beanList.size(); i++) {
            TabLayout.Tab tab = xqTab.newTab();
            View view = View.inflate(this, R.layout.tab_new_details, null);
            TextView textView = view.findViewById(R.id.picture_xg);
            //获得底部横线
            ImageView tabLine = view.findViewById(R.id.tab_line);
            TextPaint paint = textView.getPaint();
            textView.setText(beanList.get(i).getTitle());
            //默认选中第一个Tab。
            if (i == 0) {
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                paint.setStrokeWidth(1.2f);
                tabLine.setVisibility(View.VISIBLE);
                textView.setTextSize(16);
            } else {
                paint.setStyle(Paint.Style.FILL);
                tabLine.setVisibility(View.INVISIBLE);
                textView.setTextSize(14);
            }
            tab.setCustomView(view);
            xqTab.addTab(tab);
        }
        // Makes index 0 the selected tab; its fragment is shown through onTabSelected when that
        // tab becomes selected.
        xqTab.getTabAt(0).select();
    }

    private void initView() {
        titleView.setTitle("为您推荐");
        // The title bar's back action closes the three help-flow screens named here and then the
        // current one through AppManager.
        titleView.setOnFinishClickListener((v, what) -> {
            AppManager.getAppManager().finishActivity(HelpEeActivity.class);
            AppManager.getAppManager().finishActivity(NextStepActivity.class);
            AppManager.getAppManager().finishActivity(HelpCommitActivity.class);
            AppManager.getAppManager().finishActivity();
        });
        if (fragmentManager == null) {
            fragmentManager = getSupportFragmentManager();
        }
        // Fragments may already sit in the manager, for example after the activity is recreated.
        // They are found by the same tags showFragment adds them with; otherwise showFragment
        // would add duplicates on top of them.
        rentFragment = (HelpRecommendedFragment) fragmentManager.findFragmentByTag("1");
        oldFragment = (HelpRecommendedFragment) fragmentManager.findFragmentByTag("2");
        newFragment = (HelpRecommendedFragment) fragmentManager.findFragmentByTag("3");
        // Runs after the fragment fields are resolved, since its response calls showFragment.
        initTitle();

        // Routes callbacks carrying 3001, the code handed to showMsg in onClick, to the delete
        // request.
        setMyOnClickListener((v, what) -> {
            if (what == 3001) {
                initDelete();
            }
        });

    }


    public void showFragment(String id) {
        //开启事务
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Every existing fragment is hidden first so only the one chosen below is visible; an id
        // outside "1" to "3" leaves them all hidden.
        hideFragment(transaction);
        //替换碎片
        switch (id) {
            case "1":
                if (rentFragment == null) {
                    // The number passed to newInstance equals the tag and becomes the fragment's
                    // type for its requests and detail screen.
                    rentFragment = HelpRecommendedFragment.newInstance(1, "");
                    transaction.add(R.id.frame_layout, rentFragment, "1");
                } else {
                    transaction.show(rentFragment);
                }
                //显示相应碎片
                break;
            case "2":
                if (oldFragment == null) {
                    oldFragment = HelpRecommendedFragment.newInstance(2, "");
                    transaction.add(R.id.frame_layout, oldFragment, "2");
                } else {
                    transaction.show(oldFragment);
                }
                break;
            case "3":
                if (newFragment == null) {
                    newFragment = HelpRecommendedFragment.newInstance(3, "");
                    transaction.add(R.id.frame_layout, newFragment, "3");
                } else {
                    transaction.show(newFragment);
                }
                break;
            default:
                break;
        }
        // Permits the commit even after state is saved, because showFragment is called from
        // network callbacks that can arrive after that point.
        transaction.commitAllowingStateLoss();
    }

    /**
     * 隐藏fragment
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (rentFragment != null) {
            transaction.hide(rentFragment);
        }
        if (oldFragment != null) {
            transaction.hide(oldFragment);
        }
        if (newFragment != null) {
            transaction.hide(newFragment);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.delete_click:
                // The confirmation dialog appears only when isFastDoubleClick returns true.
                if (isFastDoubleClick()) {
                    showMsg("删除找房条件后，我们就无法按照您的偏好，给您推荐房源了哦！", "确定删除找房条件？", 3001);
                }
                break;
            case R.id.edit_click:
                // Closes the help-flow screens before opening HelpEeActivity with edit_info set to
                // 1.
                AppManager.getAppManager().finishActivity(HelpEeActivity.class);
                AppManager.getAppManager().finishActivity(NextStepActivity.class);
                AppManager.getAppManager().finishActivity(HelpCommitActivity.class);
                Intent intent = new Intent(HelpRecommendedActivity.this, HelpEeActivity.class);
                intent.putExtra("edit_info", 1);
                LaunchUtil.launchPage(HelpRecommendedActivity.this, intent);
                break;
            default:
                break;

        }
    }
}
