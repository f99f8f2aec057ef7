/*
 * A screen with four tabs, each backed by its own NearbyFragment in frame_main; switching tabs
 * hides every created fragment and then adds or shows the selected one. Tapping the search bar
 * starts SearchMainActivity through an ActivityResultLauncher; the returned title, community_id
 * and filter data are written into the current tab's fragment, which is reset to page 1 and
 * reloaded. The clear icon empties those same fragment fields and reloads. The field position (the
 * current tab index) links tab selection to the launcher contract, the result callback and the
 * click handler, and all four must read it with the same index-to-fragment mapping.
 */
package com.weltatec.zf.activity.publicActivity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.main.ParamListBean;
import com.weltatec.zf.fragment.NearbyFragment;

import java.util.ArrayList;

/**
 * The fragments are looked up by the tags "nearby_0" to "nearby_3", the same tags showFragment
 * adds them under, so fragments the FragmentManager already holds are reused instead of being
 * added a second time.
 */
public class NearbyActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.empty_search_main)
    ImageView emptySearchMain;
    @BindView(R.id.search_main)
    TextView searchMain;
    @BindView(R.id.search_bj_layout)
    LinearLayout searchBjLayout;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.title_tab)
    TabLayout myTab;
    @BindView(R.id.frame_main)
    FrameLayout frameMain;
    /**
     * Holds the last filter string taken from a search result. The result callback copies it into
     * the current tab's fragment, and it keeps its value between searches.
     */
    public String param_list = "";
    /**
     * The index of the selected tab, 0 to 3, in the order of the tab labels in initTab. It is set
     * in onTabSelected before showFragment runs.
     */
    private int position = 0;
    private FragmentManager supportFragmentManager;
    /**
     * One fragment per tab, matching indices 0 to 3. Each is null until it is found by its tag or
     * created on first display.
     */
    private NearbyFragment reFragment;
    private NearbyFragment rentHouseFragment;
    private NearbyFragment newHouseFragment;
    private NearbyFragment districtFragment;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nearby);
        // Binding must come before initView, because initView and initTab use searchMain and
        // myTab.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        searchMain.setHint("请输入小区名/商圈名");
        supportFragmentManager = getSupportFragmentManager();
        // If one of these tags is changed here but not in showFragment, the lookup misses and a
        // second fragment with the same role is added into frame_main.
        reFragment = (NearbyFragment) supportFragmentManager.findFragmentByTag("nearby_0");
        rentHouseFragment = (NearbyFragment) supportFragmentManager.findFragmentByTag("nearby_1");
        newHouseFragment = (NearbyFragment) supportFragmentManager.findFragmentByTag("nearby_2");
        districtFragment = (NearbyFragment) supportFragmentManager.findFragmentByTag("nearby_3");
        initTab();
    }
    private void initTab() {
        // The order of these labels defines the position values that showFragment, the launcher
        // contract and the result callback all switch on.
        String[] strings = new String[]{"二手房", "租房", "新房", "小区"};
        for (int index = 0; index < strings.length; index++) {
            TabLayout.Tab tab = myTab.newTab();
            View inflate = View.inflate(this, R.layout.tab_title_news, null);
            TextView picture_xg = inflate.findViewById(R.id.picture_xg);
            TextPaint paint = picture_xg.getPaint();
            picture_xg.setText(strings[index]);
            // Index 0 gets the selected look (white text, blue background, thickened glyphs
            // through FILL_AND_STROKE with a 1.2 stroke) by hand, because the selection listener
            // is attached only after the loop.
            if (index == 0) {
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                paint.setStrokeWidth(1.2f);
                picture_xg.setTextColor(ContextCompat.getColor(this, R.color.white));
                picture_xg.setBackgroundResource(R.drawable.blue_all_4);
            } else {
                paint.setStyle(Paint.Style.FILL);
                picture_xg.setTextColor(ContextCompat.getColor(this, R.color.q6A7891));
                picture_xg.setBackgroundResource(R.drawable.gray_all_4);
            }
            tab.setCustomView(inflate);
            myTab.addTab(tab);
        }
        // The listener styles tabs and switches fragments. Selecting and unselecting repeat the
        // same paint and color settings used when the tabs were built.
        myTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Stored before showFragment, so later search launches and result deliveries act
                // on the fragment of this tab.
                position = tab.getPosition();
                View view = tab.getCustomView();
                // If a tab has no custom view, both the restyle and the fragment switch are
                // skipped.
                if (view != null) {
                    TextView picture_xg = (TextView) view.findViewById(R.id.picture_xg);
                    picture_xg.setBackgroundResource(R.drawable.blue_all_4);
                    picture_xg.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                    TextPaint paint = picture_xg.getPaint();
                    paint.setStyle(Paint.Style.FILL_AND_STROKE);
                    paint.setStrokeWidth(1.2f);
                    showFragment(position);
                }
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view != null) {
                    TextView picture_xg = view.findViewById(R.id.picture_xg);
                    picture_xg.setBackgroundResource(R.drawable.gray_all_4);
                    picture_xg.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.q6A7891));
                    // Only the style is reset. The 1.2 stroke width stays on the paint but has no
                    // effect under FILL.
                    picture_xg.getPaint().setStyle(Paint.Style.FILL);
                }
            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        //首次进入显示第一个
        showFragment(0);
    }
    /**
     * Builds one transaction that hides all fragments and then adds or shows the target. The hide
     * also runs on the target, and the later show in the same transaction overrides it. A new
     * fragment starts with an empty search bar; an existing one puts its saved titlePos back in
     * the bar. For example, opening tab 2 for the first time hides reFragment, creates
     * newInstance(3, "新房"), adds it as "nearby_2" and switches to the tab-2 hint.
     */
    private void showFragment(int position) {
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        hideFragment(transaction);
        // A position outside 0 to 3 matches no case: every fragment would be hidden and none
        // shown.
        switch (position) {
            case 0:
                searchMain.setHint("请输入小区名/商圈名");
                if (reFragment == null) {
                    reFragment = NearbyFragment.newInstance(2, "二手房");
                    transaction.add(R.id.frame_main, reFragment, "nearby_0");
                    searchMain.setText("");
                } else {
                    transaction.show(reFragment);
                    searchMain.setText(reFragment.titlePos);
                }
                break;
            case 1:
                searchMain.setHint("请输入小区名/商圈名");
                if (rentHouseFragment == null) {
                    rentHouseFragment = NearbyFragment.newInstance(1, "租房");
                    transaction.add(R.id.frame_main, rentHouseFragment, "nearby_1");
                    searchMain.setText("");
                } else {
                    transaction.show(rentHouseFragment);
                    searchMain.setText(rentHouseFragment.titlePos);
                }
                break;
            case 2:
                searchMain.setHint("请输入楼盘名称");
                if (newHouseFragment == null) {
                    newHouseFragment = NearbyFragment.newInstance(3, "新房");
                    transaction.add(R.id.frame_main, newHouseFragment, "nearby_2");
                    searchMain.setText("");
                } else {
                    transaction.show(newHouseFragment);
                    searchMain.setText(newHouseFragment.titlePos);
                }
                break;
            case 3:
                searchMain.setHint("请输入小区名/商圈名");
                if (districtFragment == null) {
                    districtFragment = NearbyFragment.newInstance(4, "小区");
                    transaction.add(R.id.frame_main, districtFragment, "nearby_3");
                    searchMain.setText("");
                } else {
                    transaction.show(districtFragment);
                    searchMain.setText(districtFragment.titlePos);
                }
                break;
        }
        // commitAllowingStateLoss lets a switch that happens after the state has been saved go
        // through without throwing. Such a change is not kept in the saved state.
        transaction.commitAllowingStateLoss();
    }
    /**
     * Each fragment is hidden only if it exists, because hide needs a fragment instance.
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (reFragment != null) {
            transaction.hide(reFragment);
        }
        if (rentHouseFragment != null) {
            transaction.hide(rentHouseFragment);
        }
        if (newHouseFragment != null) {
            transaction.hide(newHouseFragment);
        }
        if (districtFragment != null) {
            transaction.hide(districtFragment);
        }
    }
    /**
     * createIntent and parseResult fill these fields, since the result callback receives only the
     * Intent and needs both codes to decide whether to act.
     */
    private int requestCode = 0;
    private int resultCode = 0;
    /**
     * The launcher is registered in a field initializer, which places registration during
     * construction, before the activity is started, as registerForActivityResult requires.
     */
    private ActivityResultLauncher<Integer> launcher = registerForActivityResult(new ActivityResultContract<Integer, Intent>() {
        @NonNull
        @Override
        public Intent createIntent(@NonNull Context context, Integer integer) {
            // Only input 506 produces an Intent. Any other input returns null.
            requestCode = integer;
            if (integer == 506) {
                Intent intent = new Intent(NearbyActivity.this, SearchMainActivity.class);
                // The "type" extra for each tab matches the first argument that showFragment
                // passes to NearbyFragment.newInstance (tab 0 sends 2, tab 1 sends 1, tab 2 sends
                // 3, tab 3 sends 4). titlePos carries that fragment's current search text, or ""
                // if the fragment has not been created yet. Only tab 2 also sends "history".
                if (position == 0) {
                    intent.putExtra("type", 2);
                    intent.putExtra("titlePos", reFragment != null ? reFragment.titlePos : "");
                } else if (position == 1) {
                    intent.putExtra("type", 1);
                    intent.putExtra("titlePos", rentHouseFragment != null ? rentHouseFragment.titlePos : "");
                } else if (position == 2) {
                    intent.putExtra("type", 3);
                    intent.putExtra("history", 3);
                    intent.putExtra("titlePos", newHouseFragment != null ? newHouseFragment.titlePos : "");
                } else if (position == 3) {
                    intent.putExtra("type", 4);
                    intent.putExtra("titlePos", districtFragment != null ? districtFragment.titlePos : "");
                }
                return intent;
            }
            return null;
        }

        @Override
        public Intent parseResult(int i, @Nullable Intent intent) {
            // The result code is saved for the callback, and the Intent is passed through
            // unchanged, possibly null.
            resultCode = i;
            return intent;
        }
    }, new ActivityResultCallback<Intent>() {
        @Override
        public void onActivityResult(Intent result) {
            // 此处是跳转的result回调方法
            if (requestCode == 506 && resultCode == RESULT_OK) {
                if (result != null) {
                    String titlePos = result.getStringExtra("titlePos");
                    String community_id = result.getStringExtra("community_id");
                    // A null or empty title becomes "", so the fragment receives "" rather than
                    // null.
                    if (!TextUtils.isEmpty(titlePos)) {
                        searchMain.setText(titlePos);
                    } else {
                        searchMain.setText("");
                        titlePos = "";
                    }
                    // param_list takes the extra as returned, which may be null.
                    param_list = result.getStringExtra("param_list");
                    ArrayList<ParamListBean> pList = null;
                    // "p_list" is tried first as a single bean and then as a list. In the list
                    // case, a first entry with key "c" replaces param_list with key plus value;
                    // for example, key "c" and value "12" give "c12". In the single-bean case
                    // param_list stays as read from the extra.
                    ParamListBean data = result.getParcelableExtra("p_list");
                    if (data != null) {
                        pList = new ArrayList<>();
                        pList.add(data);
                    } else {
                        pList = result.getParcelableArrayListExtra("p_list");
                        if (pList != null && pList.size() > 0) {
                            ParamListBean paramListBean = pList.get(0);
                            String key = paramListBean.getKey();
                            if (key.equals("c")) {
                                param_list = key + paramListBean.getValue();
                            }
                        }
                    }
                    // Only the fragment of the current tab is updated, and a fragment that was
                    // never created is skipped. pList, which may be null, reaches screen before
                    // the community_id "0" check. In that case param_list is cleared and
                    // eliminate() runs after pList has been applied. Resetting page to 1 before
                    // newList() makes the reload start from the first page.
                    if (position == 0) {
                        if (reFragment != null) {
                            reFragment.community_id = community_id;
                            reFragment.param_list = param_list;
                            reFragment.titlePos = titlePos;
                            if (reFragment.screen != null) {
                                reFragment.screen.pList(pList);
                                if (TextUtils.equals(community_id, "0")) {
                                    reFragment.param_list = "";
                                    reFragment.screen.eliminate();
                                }
                            }
                            reFragment.page = 1;
                            reFragment.newList();
                        }
                    } else if (position == 1) {
                        if (rentHouseFragment != null) {
                            rentHouseFragment.community_id = community_id;
                            rentHouseFragment.param_list = param_list;
                            rentHouseFragment.titlePos = titlePos;
                            if (rentHouseFragment.screen != null) {
                                rentHouseFragment.screen.pList(pList);
                                if (TextUtils.equals(community_id, "0")) {
                                    rentHouseFragment.param_list = "";
                                    rentHouseFragment.screen.eliminate();
                                }
                            }
                            rentHouseFragment.page = 1;
                            rentHouseFragment.newList();
                        }
                    } else if (position == 2) {
                        if (newHouseFragment != null) {
                            newHouseFragment.community_id = community_id;
                            newHouseFragment.param_list = param_list;
                            newHouseFragment.titlePos = titlePos;
                            if (newHouseFragment.screen != null) {
                                newHouseFragment.screen.pList(pList);
                                if (TextUtils.equals(community_id, "0")) {
                                    newHouseFragment.param_list = "";
                                    newHouseFragment.screen.eliminate();
                                }
                            }
                            newHouseFragment.page = 1;
                            newHouseFragment.newList();
                        }
                    } else if (position == 3) {
                        if (districtFragment != null) {
                            districtFragment.community_id = community_id;
                            districtFragment.param_list = param_list;
                            districtFragment.titlePos = titlePos;
                            if (districtFragment.screen != null) {
                                districtFragment.screen.pList(pList);
                                if (TextUtils.equals(community_id, "0")) {
                                    districtFragment.param_list = "";
                                    districtFragment.screen.eliminate();
                                }
                            }
                            districtFragment.page = 1;
                            districtFragment.newList();
                        }
                    }
                }
            }
        }
    });
    /**
     * Only calls super. Results of the search screen are handled in the launcher callback above.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.back, R.id.empty_search_main, R.id.search_bj_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.empty_search_main:
                // Clearing hides the clear icon, empties the bar and resets the current tab's
                // fragment: page 1, empty param_list, community_id and titlePos, then eliminate()
                // on screen if present, then a reload. Nothing is reloaded if that tab's fragment
                // does not exist.
                emptySearchMain.setVisibility(View.GONE);
                searchMain.setText("");
                if (position == 0) {
                    if (reFragment != null) {
                        reFragment.page = 1;
                        reFragment.param_list = "";
                        reFragment.community_id = "";
                        reFragment.titlePos = "";
                        if (reFragment.screen != null) {
                            reFragment.screen.eliminate();
                        }
                        reFragment.page = 1;
                        reFragment.newList();
                    }
                } else if (position == 1) {
                    if (rentHouseFragment != null) {
                        rentHouseFragment.page = 1;
                        rentHouseFragment.param_list = "";
                        rentHouseFragment.titlePos = "";
                        rentHouseFragment.community_id = "";
                        if (rentHouseFragment.screen != null) {
                            rentHouseFragment.screen.eliminate();
                        }
                        rentHouseFragment.page = 1;
                        rentHouseFragment.newList();
                    }
                } else if (position == 2) {
                    if (newHouseFragment != null) {
                        newHouseFragment.page = 1;
                        newHouseFragment.param_list = "";
                        newHouseFragment.community_id = "";
                        newHouseFragment.titlePos = "";
                        if (newHouseFragment.screen != null) {
                            newHouseFragment.screen.eliminate();
                        }
                        newHouseFragment.page = 1;
                        newHouseFragment.newList();
                    }
                } else if (position == 3) {
                    if (districtFragment != null) {
                        districtFragment.page = 1;
                        districtFragment.param_list = "";
                        districtFragment.community_id = "";
                        districtFragment.titlePos = "";
                        if (districtFragment.screen != null) {
                            districtFragment.screen.eliminate();
                        }
                        districtFragment.page = 1;
                        districtFragment.newList();
                    }
                }
                break;
            case R.id.search_bj_layout:
                // The launch happens only when the inherited isFastDoubleClick() returns true.
                if (isFastDoubleClick()) {
                    launcher.launch(506);
                }
                break;
        }
    }
}
