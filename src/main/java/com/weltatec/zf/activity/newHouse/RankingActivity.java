/*
 * Shows a new-house ranking screen with up to four switchable ranking tabs, a district filter and
 * an optional share button. onCreate binds the views, reads the launch extras, wires the listeners
 * and the blur, and then requests the tab, district and share configuration from the server. When
 * the tabs arrive, setTabShowTitle picks the selected tab, highlights it in both the in-page and
 * the pinned tab rows, and shows the matching RankingFragment through initFragment. Picking a
 * district in the grid dialog rewrites the titles and asks each fragment already created to reload
 * with the new district id. Scrolling past a threshold swaps the transparent title bar for an
 * image background and reveals the pinned tab row, and a delayed runnable marks when scrolling has
 * stopped.
 */
package com.weltatec.zf.activity.newHouse;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.adapter.new_house.NewHouseRankAreaAdapter;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.KeyValueBean;
import com.weltatec.zf.bean.building.RankingTabBean;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.NumberParser;
import com.weltatec.zf.utils.PreferencesUtil;
import com.weltatec.zf.utils.GeneralUtils;
import com.weltatec.zf.utils.StatusBarUtils;
import com.weltatec.zf.view.TitleFourView;
import com.yanzhenjie.nohttp.Logger;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;

import eightbitlab.com.blurview.BlurView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;

//新房排行榜
public class RankingActivity extends BaseActivity {
    @BindView(R.id.my_tab) TabLayout myTab;
    @BindView(R.id.app_bar_layout) AppBarLayout appBarLayout;
    @BindView(R.id.frame_layout) FrameLayout frameLayout;
    @BindView(R.id.title_view) TitleFourView titleView;
    @BindView(R.id.back_ground) View backGround;

    /**
     * Holds this activity so that lambdas and adapters can use it as a Context without qualifying
     * the outer class.
     */
    private RankingActivity mActivity;

    //标题
    private RelativeLayout mRLTitleLayout;
    private ImageView mImgBack;
    private TextView mTextTitle;
    private ImageView mImgShare;
    private BlurView mBlurView;
    //标题栏高度
    private View mViewBlankTop;
    /**
     * The two heading lines under the title bar, rebuilt from the district name plus the selected
     * tab's title or intro whenever either changes.
     */
    TextView detailsTitle;
    TextView detailsTitleB;
    /**
     * Shows the current district name; tapping it, or the blank strip above it, opens the district
     * grid dialog.
     */
    TextView wholeCityClick;

    //滚动部分
    private NestedScrollView mScrollView;
    //新房，购者信赖，人气，口碑
    private LinearLayout mLLTabTitleLayout;
    /**
     * In-page tab row: each of the four cells has a layout, a left and right image shown only when
     * selected, and a text filled from the tab's nav label.
     */
    private LinearLayout mLLRqTitleLayout;
    private ImageView mImgRqLeft;
    private TextView mTextRqTitle;
    private ImageView mImgRqRight;
    private LinearLayout mLLGzTitleLayout;
    private ImageView mImgGzLeft;
    private TextView mTextGzTitle;
    private ImageView mImgGzRight;
    private LinearLayout mLLRsTitleLayout;
    private ImageView mImgRsLeft;
    private TextView mTextRsTitle;
    private ImageView mImgRsRight;
    private LinearLayout mLLRpTitleLayout;
    private ImageView mImgRpLeft;
    private TextView mTextRpTitle;
    private ImageView mImgRpRight;
    /**
     * Copy of the tab row that sits in the title area and is made visible only once the page has
     * scrolled past the threshold; every state change is applied to both rows.
     */
    private LinearLayout mLLTabTitleLayout_top;
    private LinearLayout mLLRqTitleLayout_top;
    private ImageView mImgRqLeft_top;
    private TextView mTextRqTitle_top;
    private ImageView mImgRqRight_top;
    private LinearLayout mLLGzTitleLayout_top;
    private ImageView mImgGzLeft_top;
    private TextView mTextGzTitle_top;
    private ImageView mImgGzRight_top;
    private LinearLayout mLLRsTitleLayout_top;
    private ImageView mImgRsLeft_top;
    private TextView mTextRsTitle_top;
    private ImageView mImgRsRight_top;
    private LinearLayout mLLRpTitleLayout_top;
    private ImageView mImgRpLeft_top;
    private TextView mTextRpTitle_top;
    private ImageView mImgRpRight_top;
    /**
     * One fragment per tab id 1 to 4, created lazily by initFragment under the tags "rq", "gz",
     * "rs" and "rp", and recovered by those tags in initView.
     */
    private RankingFragment rqRankingFragment;
    private RankingFragment gzRankingFragment;
    private RankingFragment rsRankingFragment;
    private RankingFragment rpRankingFragment;

    /**
     * Only mFragment reads or fills this list; the four tagged fields above are what initFragment
     * and updateNewList use.
     */
    private List<RankingFragment> fragmentList = new ArrayList<>();
    private FragmentManager fragmentManager;
    private int page = 1;
    private int appBar = 1;

    /**
     * District options from the server's "district" array, shown in the dialog grid; a title of
     * "不限" is stored as "全城".
     */
    private List<KeyValueBean> priceList = new ArrayList<>();
    /**
     * Holds exactly one entry, the currently selected district; it starts with the district from
     * the launch extras and is replaced on each pick in the dialog.
     */
    private List<KeyValueBean> valueList = new ArrayList<>();
    /**
     * Ranking tabs from the server's "list" array, in server order; list position decides which
     * cell is highlighted, while the tab id decides which fragment is shown.
     */
    private List<RankingTabBean> tabList = new ArrayList<>();

    /**
     * The dialog's content view, inflated once and reused so that its adapter and listeners
     * survive repeated openings.
     */
    private View areaInflate;
    /**
     * Id of the selected tab, first taken from the "id" extra; setTabShowTitle replaces it with
     * the first tab's id when no loaded tab matches.
     */
    private String selectTabId = "";
    public String districtId = "";
    public String details = "全城";
    private String beanTitle;
    private String intro;
    private String shareImage = "";
    private String shareTitle = "";
    private String shareContent = "";
    private String shareWxApp = "";
    private String shareH5 = "";
    /**
     * Share panel built on the first share tap and reused afterwards, so it keeps the share fields
     * as they were at that first tap.
     */
    private View wxView;
    //滚动监听
    private boolean isNeedClickChange = false;

    /**
     * The scroll-stop runnable runs only after this many milliseconds pass with no new scroll
     * event.
     */
    private static final int SCROLL_DELAY = 100; // 判定停止滚动的超时时间（毫秒）
    /**
     * Remembers which title style is applied (1 transparent, 2 image background with pinned tabs)
     * so the scroll listener restyles only when the state flips, not on every scroll event.
     */
    private int titleStatus1 = 1;

    /**
     * The order matters: views must be found before initView writes the district text, the blur
     * needs mBlurView, and the request goes last because its callback writes into the views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ranking);
        mActivity = this;
        findView();
        StatusBarUtils.setStatusBar(this, false, true);
        initView();
        initListener();
        setupBlurView();
        houseParam();
    }


    /**
     * Looks up every view this activity touches directly; the ButterKnife-bound fields above are
     * separate.
     */
    private void findView() {
        //titel栏
        mRLTitleLayout = findViewById(R.id.rl_title_layout);
        mImgBack = findViewById(R.id.img_back);
        mTextTitle = findViewById(R.id.text_title);
        mImgShare = findViewById(R.id.img_share);
        detailsTitle = findViewById(R.id.details_title);
        detailsTitleB = findViewById(R.id.details_title_b);
        wholeCityClick = findViewById(R.id.whole_city_click);
        mBlurView = findViewById(R.id.blur_view);
        mViewBlankTop = findViewById(R.id.view_blank_top);
        //滚动部分
        mScrollView = findViewById(R.id.nested_scroll);
        mLLTabTitleLayout = findViewById(R.id.ll_tab_title_layout);
        mLLRqTitleLayout = findViewById(R.id.ll_rq_title_layout);
        mImgRqLeft = findViewById(R.id.img_rq_left);
        mTextRqTitle = findViewById(R.id.text_rq_title);
        mImgRqRight = findViewById(R.id.img_rq_right);
        mLLGzTitleLayout = findViewById(R.id.ll_gz_title_layout);
        mImgGzLeft = findViewById(R.id.img_gz_left);
        mTextGzTitle = findViewById(R.id.text_gz_title);
        mImgGzRight = findViewById(R.id.img_gz_right);
        mLLRsTitleLayout = findViewById(R.id.ll_rs_title_layout);
        mImgRsLeft = findViewById(R.id.img_rs_left);
        mTextRsTitle = findViewById(R.id.text_rs_title);
        mImgRsRight = findViewById(R.id.img_rs_right);
        mLLRpTitleLayout = findViewById(R.id.ll_rp_title_layout);
        mImgRpLeft = findViewById(R.id.img_rp_left);
        mTextRpTitle = findViewById(R.id.text_rp_title);
        mImgRpRight = findViewById(R.id.img_rp_right);

        mLLTabTitleLayout_top = findViewById(R.id.ll_tab_title_layout_top);
        mLLRqTitleLayout_top = findViewById(R.id.ll_rq_title_layout_top);
        mImgRqLeft_top = findViewById(R.id.img_rq_left_top);
        mTextRqTitle_top = findViewById(R.id.text_rq_title_top);
        mImgRqRight_top = findViewById(R.id.img_rq_right_top);
        mLLGzTitleLayout_top = findViewById(R.id.ll_gz_title_layout_top);
        mImgGzLeft_top = findViewById(R.id.img_gz_left_top);
        mTextGzTitle_top = findViewById(R.id.text_gz_title_top);
        mImgGzRight_top = findViewById(R.id.img_gz_right_top);
        mLLRsTitleLayout_top = findViewById(R.id.ll_rs_title_layout_top);
        mImgRsLeft_top = findViewById(R.id.img_rs_left_top);
        mTextRsTitle_top = findViewById(R.id.text_rs_title_top);
        mImgRsRight_top = findViewById(R.id.img_rs_right_top);
        mLLRpTitleLayout_top = findViewById(R.id.ll_rp_title_layout_top);
        mImgRpLeft_top = findViewById(R.id.img_rp_left_top);
        mTextRpTitle_top = findViewById(R.id.text_rp_title_top);
        mImgRpRight_top = findViewById(R.id.img_rp_right_top);

    }

    /**
     * Reads the launch extras, seeds valueList with the starting district, and recovers any
     * fragments the FragmentManager already holds under the four tags.
     */
    private void initView() {
        Intent intent = getIntent();
        selectTabId = intent.getStringExtra("id");
        districtId = intent.getStringExtra("district_id");
        details = intent.getStringExtra("details");
        // With no district extra the screen starts city-wide: id "0" and the name "全城"; when a
        // district id is given, the "details" extra is used as it is.
        if (TextUtils.isEmpty(districtId)) {
            districtId = "0";
            details = "全城";
        }
        // A push message id means the screen was opened from a notification, so a click report is
        // posted at once with the current time.
        String messageId = intent.getStringExtra("ali_msg_id");//推送消息id
        if(!TextUtils.isEmpty(messageId)){
            clickSendAction2(messageId, System.currentTimeMillis());
        }

        wholeCityClick.setText(details);
        KeyValueBean valueBean = new KeyValueBean();
        valueBean.setId(districtId);
        valueBean.setTitle(details);
        valueList.add(valueBean);
        // Looking the fragments up by tag lets a recreated activity reuse the fragments the system
        // restored instead of adding duplicates on top of them.
        fragmentManager = getSupportFragmentManager();
        rqRankingFragment = (RankingFragment) fragmentManager.findFragmentByTag("rq");
        gzRankingFragment = (RankingFragment) fragmentManager.findFragmentByTag("gz");
        rsRankingFragment = (RankingFragment) fragmentManager.findFragmentByTag("rs");
        rpRankingFragment = (RankingFragment) fragmentManager.findFragmentByTag("rp");

    }

    private void initListener() {
        // Setting a listener makes the title bar clickable, so taps on it are consumed there
        // rather than reaching the scrolling content underneath.
        mRLTitleLayout.setOnClickListener(v -> {

        });
        // Forwards touches on the blank strip to the district label: the pressed state follows
        // down and cancel, and a release fires the label's click. Returning true for down is what
        // makes the later up and cancel events arrive here.
        mViewBlankTop.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    wholeCityClick.setPressed(true);
                    return true;
                case MotionEvent.ACTION_UP:
                    wholeCityClick.setPressed(false);
                    wholeCityClick.performClick(); // 触发点击事件
                    return true;
                case MotionEvent.ACTION_CANCEL:
                    wholeCityClick.setPressed(false);
                    return true;
            }
            return false;
        });
        // Closing through this image calls finish() directly, so it never passes through
        // onKeyDown.
        mImgBack.setOnClickListener(v -> finish());
        //分享
        mImgShare.setOnClickListener(v -> {
            // If the share fields are still empty because the configuration has not arrived, the
            // panel is built from those empty values and kept.
            if (wxView == null) {
                wxView = wxShareProgram(shareTitle, shareImage, shareContent, shareH5, shareWxApp, 0);
            }
            if (wxView != null) {
                publicWindowBottom(wxView);
                publicShowBottom();
            }
        });
        //区域选择
        wholeCityClick.setOnClickListener(v -> {
            // Same action as the @OnClick method below; both open the district dialog.
            areaDialog();
        });
        //点击切换
        mLLRqTitleLayout.setOnClickListener(v -> {
            // Each cell maps to a fixed list position (0 to 3) and is ignored when the server sent
            // fewer tabs; setTabShowTitle then resolves the id, highlights the cell and switches
            // the fragment.
            if (tabList.size() > 0) {
                selectTabId = tabList.get(0).getId();
                beanTitle = tabList.get(0).getTitle();
                intro = tabList.get(0).getIntro();
                setTabShowTitle();
            }
        });
        // Pinned-row twin of the listener above, kept identical so both rows behave alike.
        mLLRqTitleLayout_top.setOnClickListener(v -> {
            if (tabList.size() > 0) {
                selectTabId = tabList.get(0).getId();
                beanTitle = tabList.get(0).getTitle();
                intro = tabList.get(0).getIntro();
                setTabShowTitle();
            }
        });
        mLLGzTitleLayout.setOnClickListener(v -> {
            if (tabList.size() > 1) {
                selectTabId = tabList.get(1).getId();
                beanTitle = tabList.get(1).getTitle();
                intro = tabList.get(1).getIntro();
                setTabShowTitle();
            }
        });
        mLLGzTitleLayout_top.setOnClickListener(v -> {
            if (tabList.size() > 1) {
                selectTabId = tabList.get(1).getId();
                beanTitle = tabList.get(1).getTitle();
                intro = tabList.get(1).getIntro();
                setTabShowTitle();
            }
        });
        mLLRsTitleLayout.setOnClickListener(v -> {
            if (tabList.size() > 2) {
                selectTabId = tabList.get(2).getId();
                beanTitle = tabList.get(2).getTitle();
                intro = tabList.get(2).getIntro();
                setTabShowTitle();
            }
        });
        mLLRsTitleLayout_top.setOnClickListener(v -> {
            if (tabList.size() > 2) {
                selectTabId = tabList.get(2).getId();
                beanTitle = tabList.get(2).getTitle();
                intro = tabList.get(2).getIntro();
                setTabShowTitle();
            }
        });
        mLLRpTitleLayout.setOnClickListener(v -> {
            if (tabList.size() > 3) {
                selectTabId = tabList.get(3).getId();
                beanTitle = tabList.get(3).getTitle();
                intro = tabList.get(3).getIntro();
                setTabShowTitle();
            }
        });
        mLLRpTitleLayout_top.setOnClickListener(v -> {
            if (tabList.size() > 3) {
                selectTabId = tabList.get(3).getId();
                beanTitle = tabList.get(3).getTitle();
                intro = tabList.get(3).getIntro();
                setTabShowTitle();
            }
        });

        // Each scroll event cancels the pending stop runnable and schedules it again, so it fires
        // only after SCROLL_DELAY ms of quiet; meanwhile every event clears isNeedClickChange.
        mScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) -> {
            // 移除延迟任务
            handler.removeCallbacks(scrollStopRunnable);
            // 延迟执行滚动停止回调
            handler.postDelayed(scrollStopRunnable, SCROLL_DELAY);
            // The threshold is the value GeneralUtils.dip2px returns for 135f, compared with the
            // vertical scroll offset in pixels.
            if (scrollY >= GeneralUtils.dip2px(mActivity, 135f)) {
                // Past the threshold: show the title text, switch to the image background and
                // reveal the pinned tab row, once per crossing.
                if(titleStatus1 != 2){
                    Logger.e("滚动轮==11111");
                    mTextTitle.setVisibility(View.VISIBLE);
                    titleStatus1 = 2;
                    mRLTitleLayout.setBackgroundResource(R.mipmap.icon_ranking_top);
                    mLLTabTitleLayout_top.setVisibility(View.VISIBLE);
                }
            } else {
                // Back above the threshold: hide the title text and the pinned row and restore the
                // transparent background, once per crossing.
                if(titleStatus1 != 1){
                    titleStatus1 = 1;
                    Logger.e("滚动轮==22222");
                    mTextTitle.setVisibility(View.GONE);
                    mRLTitleLayout.setBackgroundColor(ContextCompat.getColor(baseActivity, R.color.transparent));
                    mLLTabTitleLayout_top.setVisibility(View.GONE);
                }

            }
            // Cleared on every scroll event; only scrollStopRunnable sets it back to true.
            isNeedClickChange = false;
        });

    }

    /**
     * Created while the activity is constructed, so it posts to that thread's looper, the main
     * thread for an activity.
     */
    private final Handler handler = new Handler();
    /**
     * Runs only when no scroll event has arrived for SCROLL_DELAY ms, marking the scroll as
     * stopped.
     */
    private final Runnable scrollStopRunnable = () -> {
        // 滚动停止后的逻辑
        Logger.e("停止滚动");
        isNeedClickChange = true;
    };

    /**
     * Blurs whatever is drawn in the window's content root behind mBlurView, with radius 15,
     * redrawing the blur automatically as that content changes.
     */
    private void setupBlurView() {
        float radius = 15f;
        ViewGroup rootView = (ViewGroup) mActivity.getWindow().getDecorView().findViewById(android.R.id.content);
        mBlurView.setupWith(rootView)
                .setBlurRadius(radius)
                .setBlurAutoUpdate(true); // 可以设置自动更新，实时模糊
    }

    /**
     * ButterKnife-bound handler for the district label; it opens the same dialog as the listener
     * set in initListener.
     */
    @OnClick(R.id.whole_city_click)
    public void onClick() {
        areaDialog();
    }

    /**
     * The first call inflates and wires the grid dialog; every call then shows the cached view
     * through msgDialog2.
     */
    private void areaDialog() {
        if (areaInflate == null) {
            areaInflate = LayoutInflater.from(mActivity).inflate(R.layout.dialog_ranking_area, null);
            ImageView cancelImg = areaInflate.findViewById(R.id.cancel_img);
            RecyclerView recyclerView = areaInflate.findViewById(R.id.recycler);
            cancelImg.setOnClickListener(v -> dismissDialog());
            // Four district options per row.
            GridLayoutManager layoutManager = new GridLayoutManager(mActivity, 4);
            recyclerView.setLayoutManager(layoutManager);
            // The adapter receives the live priceList and valueList, so districts loaded after the
            // dialog was built appear without a new adapter.
            NewHouseRankAreaAdapter adapter = new NewHouseRankAreaAdapter(mActivity, priceList, valueList);
            recyclerView.setAdapter(adapter);
            adapter.setMyOnClickListener((v, position) -> {
                // Negative positions are ignored, so a stray callback cannot index priceList with
                // -1.
                if (position >= 0) {
                    KeyValueBean valueBean = priceList.get(position);
                    // Clearing before adding keeps exactly one selected district, which the
                    // adapter is then told about through setIsCheck.
                    valueList.clear();
                    valueList.add(valueBean);
                    districtId = valueBean.getId();
                    details = valueBean.getTitle();
                    adapter.setIsCheck(valueList);
                    detailsTitle.setText(details + beanTitle);
                    mTextTitle.setText(details + beanTitle);
                    detailsTitleB.setText("为您推荐" + details + intro);
                    wholeCityClick.setText(details);
                    dismissDialog();
                    // The dialog closes before the fragments are told to reload with the new
                    // districtId.
                    updateNewList();
                }
            });
        }
        // The cached view is passed in each time; the false flag comes from the base class and is
        // not interpreted here.
        msgDialog2(areaInflate, false);
    }

    /**
     * Only fragments already created are refreshed; a tab opened later is built by initFragment
     * without the new district being passed to it here.
     */
    private void updateNewList() {
        if (rqRankingFragment != null) {
            rqRankingFragment.upList(districtId);
        }
        if (gzRankingFragment != null) {
            gzRankingFragment.upList(districtId);
        }
        if (rsRankingFragment != null) {
            rsRankingFragment.upList(districtId);
        }
        if (rpRankingFragment != null) {
            rpRankingFragment.upList(districtId);
        }
    }

    /**
     * Loads the screen's configuration with no parameters: "list" fills the tabs and triggers the
     * first fragment, "district" fills the dialog options, and "share" decides whether the share
     * button shows. The callback id 34 and the flags go to the shared HttpServer queue.
     */
    private void houseParam() {
        String url = "https://api.house-app.example//api/loupan/top";
        Request<JSONObject> mRequest = NoHttp.createJsonObjectRequest(url, RequestMethod.GET);
        // A TreeMap keeps request parameters sorted by key; it is empty for this request.
        Map<String, Object> mMap = new TreeMap<>();
        HttpServer.getInstance().add(this, mRequest, mMap, (what, response) -> {
            // isErrcode inspects the response under the given label; only a JSONObject result is
            // treated as usable data, and anything else leaves the screen unchanged.
            Object networkError = isErrcode("新房排行榜列表配置", what, response.get());
            if (networkError != null && networkError instanceof JSONObject) {
                JSONObject object = (JSONObject) networkError;
                // A missing "list" array leaves tabList and the tab row untouched, so no fragment
                // is shown.
                JSONArray jsonArray = mJSONArray(object, "list");
                if (jsonArray != null) {
                    // Cleared before refilling so a repeated response replaces the tabs instead of
                    // appending duplicates.
                    tabList.clear();
                    for (int a = 0; a < jsonArray.length(); a++) {
                        JSONObject itemObject = jsonArray.getJSONObject(a);
                        RankingTabBean beans = gson.fromJson(itemObject.toString(), RankingTabBean.class);
                        tabList.add(beans);
                    }
                    // Runs as soon as the tabs are parsed, before the districts and the share data
                    // are read.
                    setTabShowTitle();
                }
                // Parsed independently of "list"; a missing array keeps the earlier options.
                JSONArray jsonArrays = mJSONArray(object, "district");
                if (jsonArrays != null) {
                    priceList.clear();
                    for (int a = 0; a < jsonArrays.length(); a++) {
                        JSONObject objectList = jsonArrays.getJSONObject(a);
                        KeyValueBean valueBean = new KeyValueBean();
                        String title1 = mJSONString(objectList, "title");
                        //全城
                        if (title1.equals("不限")) {
                            // The server's "no limit" option is shown as "全城", matching the label
                            // used for the default city-wide district.
                            title1 = "全城";
                        }
                        valueBean.setTitle(title1);
                        valueBean.setId(mJSONString(objectList, "id"));
                        priceList.add(valueBean);
                    }
                }

                // With no "share" object the button stays hidden and the share fields keep their
                // empty defaults.
                JSONObject object1 = mJSONObject(object, "share");
                if (object1 != null) {
                    shareImage = mJSONString(object1, "image");
                    shareTitle = mJSONString(object1, "title");
                    shareContent = mJSONString(object1, "content");
                    shareWxApp = mJSONString(object1, "route_wxapp");
                    shareH5 = mJSONString(object1, "route_h5");
                    mImgShare.setVisibility(View.VISIBLE);
                } else {
                    mImgShare.setVisibility(View.GONE);
                }
            }
        }, 34, false, false, null, null);
    }

    /**
     * Resolves the selected tab and applies it everywhere. Example: tab ids "1","2","3","4" with
     * selectTabId "3" give select 2, so the third cell is highlighted and initFragment(3) shows
     * the "rs" fragment; selectTabId "9" falls back to select 0, id "1" and fragment "rq".
     */
    private void setTabShowTitle() {
        // The nav labels are written only when at least four tabs arrived; with fewer the cells
        // keep their layout text.
        if (tabList.size() >= 4) {
            mTextRqTitle.setText(tabList.get(0).getNav());
            mTextRqTitle_top.setText(tabList.get(0).getNav());
            mTextGzTitle.setText(tabList.get(1).getNav());
            mTextGzTitle_top.setText(tabList.get(1).getNav());
            mTextRsTitle.setText(tabList.get(2).getNav());
            mTextRsTitle_top.setText(tabList.get(2).getNav());
            mTextRpTitle.setText(tabList.get(3).getNav());
            mTextRpTitle_top.setText(tabList.get(3).getNav());
        }
        // The loop does not stop early, so with duplicate ids the last matching tab supplies the
        // title and intro.
        int select = -1;
        // If no tab id equals selectTabId, the first tab is selected, and its id, title and intro
        // are used.
        for (int a = 0; a < tabList.size(); a++) {
            if (TextUtils.equals(tabList.get(a).getId(), selectTabId)) {
                beanTitle = tabList.get(a).getTitle();
                intro = tabList.get(a).getIntro();
                select = a;
            }
        }
        if (select < 0) {
            select = 0;
            if (tabList.size() > 0) {
                selectTabId = tabList.get(0).getId();
                beanTitle = tabList.get(0).getTitle();
                intro = tabList.get(0).getIntro();
            }
        }
        // The district name is prefixed to the tab title in the title bar and the first heading,
        // and "为您推荐" plus district plus intro forms the second heading.
        mTextTitle.setText(details + beanTitle);
        detailsTitle.setText(details + beanTitle);
        detailsTitleB.setText("为您推荐" + details + intro);
        // Highlighting uses the list position, while the fragment switch below uses the numeric
        // tab id.
        setTabSelectStatus(select);
        // The tab id picks one of the cases 1 to 4 in initFragment; any other number leaves all
        // fragments hidden.
        initFragment(NumberParser.parseInteger(selectTabId));
    }

    /**
     * Applies one selected style to one position and the plain style to the other three,
     * identically in the in-page and pinned rows. Positions outside 0 to 3 change nothing.
     */
    private void setTabSelectStatus(int postion) {
        TextPaint paint1 = mTextRqTitle.getPaint();
        TextPaint paint2 = mTextGzTitle.getPaint();
        TextPaint paint3 = mTextRsTitle.getPaint();
        TextPaint paint4 = mTextRpTitle.getPaint();

        TextPaint paint5 = mTextRqTitle_top.getPaint();
        TextPaint paint6 = mTextGzTitle_top.getPaint();
        TextPaint paint7 = mTextRsTitle_top.getPaint();
        TextPaint paint8 = mTextRpTitle_top.getPaint();
        // Selected style: the red rounded background, visible side images, FILL_AND_STROKE with a
        // 1.2 stroke to thicken the text, and colour qF6514D.
        if (postion == 0) {
            //排行榜新房部分
            mLLRqTitleLayout.setBackgroundResource(R.drawable.red_all_8dp_10);
            mImgRqLeft.setVisibility(View.VISIBLE);
            paint1.setStyle(Paint.Style.FILL_AND_STROKE);
            paint1.setStrokeWidth(1.2f);
            mTextRqTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.qF6514D));
            mImgRqRight.setVisibility(View.VISIBLE);
            //排行榜购者部分
            mLLGzTitleLayout.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.transparent));
            // Plain style: a transparent background, INVISIBLE side images that still keep their
            // space so the cells do not shift, FILL text and colour m1A202A; with FILL the earlier
            // stroke width is not drawn.
            mImgGzLeft.setVisibility(View.INVISIBLE);
            paint2.setStyle(Paint.Style.FILL);
            mTextGzTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.m1A202A));
            mImgGzRight.setVisibility(View.INVISIBLE);
            //排行榜人气部分
            mLLRsTitleLayout.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.transparent));
            mImgRsLeft.setVisibility(View.INVISIBLE);
            paint3.setStyle(Paint.Style.FILL);
            mTextRsTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.m1A202A));
            mImgRsRight.setVisibility(View.INVISIBLE);
            //排行榜口碑部分
            mLLRpTitleLayout.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.transparent));
            mImgRpLeft.setVisibility(View.INVISIBLE);
            paint4.setStyle(Paint.Style.FILL);
            mTextRpTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.m1A202A));
            mImgRpRight.setVisibility(View.INVISIBLE);

            //排行榜新房顶部部分
            mLLRqTitleLayout_top.setBackgroundResource(R.drawable.red_all_8dp_10);
            mImgRqLeft_top.setVisibility(View.VISIBLE);
            paint5.setStyle(Paint.Style.FILL_AND_STROKE);
            paint5.setStrokeWidth(1.2f);
            mTextRqTitle_top.setTextColor(ContextCompat.getColor(mActivity, R.color.qF6514D));
            mImgRqRight_top.setVisibility(View.VISIBLE);
            //排行榜购者顶部部分
            mLLGzTitleLayout_top.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.transparent));
            mImgGzLeft_top.setVisibility(View.INVISIBLE);
            paint6.setStyle(Paint.Style.FILL);
            mTextGzTitle_top.setTextColor(ContextCompat.getColor(mActivity, R.color.m1A202A));
            mImgGzRight_top.setVisibility(View.INVISIBLE);
            //排行榜人气顶部部分
            mLLRsTitleLayout_top.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.transparent));
            mImgRsLeft_top.setVisibility(View.INVISIBLE);
            paint7.setStyle(Paint.Style.FILL);
            mTextRsTitle_top.setTextColor(ContextCompat.getColor(mActivity, R.color.m1A202A));
            mImgRsRight_top.setVisibility(View.INVISIBLE);
            //排行榜口碑顶部部分
            mLLRpTitleLayout_top.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.transparent));
            mImgRpLeft_top.setVisibility(View.INVISIBLE);
            paint8.setStyle(Paint.Style.FILL);
            mTextRpTitle_top.setTextColor(ContextCompat.getColor(mActivity, R.color.m1A202A));
            mImgRpRight_top.setVisibility(View.INVISIBLE);
        } else if (postion == 1) {
            //排行榜新房部分
            mLLRqTitleLayout.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.transparent));
            mImgRqLeft.setVisibility(View.INVISIBLE);
            paint1.setStyle(Paint.Style.FILL);
            mTextRqTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.m1A202A));
            mImgRqRight.setVisibility(View.INVISIBLE);
            //排行榜购者部分
            mLLGzTitleLayout.setBackgroundResource(R.drawable.red_all_8dp_10);
            mImgGzLeft.setVisibility(View.VISIBLE);
            paint2.setStyle(Paint.Style.FILL_AND_STROKE);
            paint2.setStrokeWidth(1.2f);
            mTextGzTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.qF6514D));
            mImgGzRight.setVisibility(View.VISIBLE);
            //排行榜人气部分
            mLLRsTitleLayout.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.transparent));
            mImgRsLeft.setVisibility(View.INVISIBLE);
            paint3.setStyle(Paint.Style.FILL);
            mTextRsTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.m1A202A));
            mImgRsRight.setVisibility(View.INVISIBLE);
            //排行榜口碑部分
            mLLRpTitleLayout.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.transparent));
            mImgRpLeft.setVisibility(View.INVISIBLE);
            paint4.setStyle(Paint.Style.FILL);
            mTextRpTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.m1A202A));
            mImgRpRight.setVisibility(View.INVISIBLE);

            //排行榜新房顶部部分
            mLLRqTitleLayout_top.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.transparent));
            mImgRqLeft_top.setVisibility(View.INVISIBLE);
            paint5.setStyle(Paint.Style.FILL);
            mTextRqTitle_top.setTextColor(ContextCompat.getColor(mActivity, R.color.m1A202A));
            mImgRqRight_top.setVisibility(View.INVISIBLE);
            //排行榜购者顶部部分
            mLLGzTitleLayout_top.setBackgroundResource(R.drawable.red_all_8dp_10);
            mImgGzLeft_top.setVisibility(View.VISIBLE);
            paint6.setStyle(Paint.Style.FILL_AND_STROKE);
            paint6.setStrokeWidth(1.2f);
            mTextGzTitle_top.setTextColor(ContextCompat.getColor(mActivity, R.color.qF6514D));
            mImgGzRight_top.setVisibility(View.VISIBLE);
            //排行榜人气顶部部分
            mLLRsTitleLayout_top.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.transparent));
            mImgRsLeft_top.setVisibility(View.INVISIBLE);
            paint7.setStyle(Paint.Style.FILL);
            mTextRsTitle_top.setTextColor(ContextCompat.getColor(mActivity, R.color.m1A202A));
            mImgRsRight_top.setVisibility(View.INVISIBLE);
            //排行榜口碑顶部部分
            mLLRpTitleLayout_top.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.transparent));
            mImgRpLeft_top.setVisibility(View.INVISIBLE);
            paint8.setStyle(Paint.Style.FILL);
            mTextRpTitle_top.setTextColor(ContextCompat.getColor(mActivity, R.color.m1A202A));
            mImgRpRight_top.setVisibility(View.INVISIBLE);
        } else if (postion == 2) {
            //排行榜新房部分
            mLLRqTitleLayout.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.transparent));
            mImgRqLeft.setVisibility(View.INVISIBLE);
            paint1.setStyle(Paint.Style.FILL);
            mTextRqTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.m1A202A));
            mImgRqRight.setVisibility(View.INVISIBLE);
            //排行榜购者部分
            mLLGzTitleLayout.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.transparent));
            mImgGzLeft.setVisibility(View.INVISIBLE);
            paint2.setStyle(Paint.Style.FILL);
            mTextGzTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.m1A202A));
            mImgGzRight.setVisibility(View.INVISIBLE);
            //排行榜人气部分
            mLLRsTitleLayout.setBackgroundResource(R.drawable.red_all_8dp_10);
            mImgRsLeft.setVisibility(View.VISIBLE);
            paint3.setStyle(Paint.Style.FILL_AND_STROKE);
            paint3.setStrokeWidth(1.2f);
            mTextRsTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.qF6514D));
            mImgRsRight.setVisibility(View.VISIBLE);
            //排行榜口碑部分
            mLLRpTitleLayout.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.transparent));
            mImgRpLeft.setVisibility(View.INVISIBLE);
            paint4.setStyle(Paint.Style.FILL);
            mTextRpTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.m1A202A));
            mImgRpRight.setVisibility(View.INVISIBLE);

            //排行榜新房顶部部分
            mLLRqTitleLayout_top.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.transparent));
            mImgRqLeft_top.setVisibility(View.INVISIBLE);
            paint5.setStyle(Paint.Style.FILL);
            mTextRqTitle_top.setTextColor(ContextCompat.getColor(mActivity, R.color.m1A202A));
            mImgRqRight_top.setVisibility(View.INVISIBLE);
            //排行榜购者顶部部分
            mLLGzTitleLayout_top.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.transparent));
            mImgGzLeft_top.setVisibility(View.INVISIBLE);
            paint6.setStyle(Paint.Style.FILL);
            mTextGzTitle_top.setTextColor(ContextCompat.getColor(mActivity, R.color.m1A202A));
            mImgGzRight_top.setVisibility(View.INVISIBLE);
            //排行榜人气顶部部分
            mLLRsTitleLayout_top.setBackgroundResource(R.drawable.red_all_8dp_10);
            mImgRsLeft_top.setVisibility(View.VISIBLE);
            paint7.setStyle(Paint.Style.FILL_AND_STROKE);
            paint7.setStrokeWidth(1.2f);
            mTextRsTitle_top.setTextColor(ContextCompat.getColor(mActivity, R.color.qF6514D));
            mImgRsRight_top.setVisibility(View.VISIBLE);
            //排行榜口碑顶部部分
            mLLRpTitleLayout_top.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.transparent));
            mImgRpLeft_top.setVisibility(View.INVISIBLE);
            paint8.setStyle(Paint.Style.FILL);
            mTextRpTitle_top.setTextColor(ContextCompat.getColor(mActivity, R.color.m1A202A));
            mImgRpRight_top.setVisibility(View.INVISIBLE);
        } else if (postion == 3) {
            //排行榜新房部分
            mLLRqTitleLayout.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.transparent));
            mImgRqLeft.setVisibility(View.INVISIBLE);
            paint1.setStyle(Paint.Style.FILL);
            mTextRqTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.m1A202A));
            mImgRqRight.setVisibility(View.INVISIBLE);
            //排行榜购者部分
            mLLGzTitleLayout.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.transparent));
            mImgGzLeft.setVisibility(View.INVISIBLE);
            paint2.setStyle(Paint.Style.FILL);
            mTextGzTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.m1A202A));
            mImgGzRight.setVisibility(View.INVISIBLE);
            //排行榜人气部分
            mLLRsTitleLayout.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.transparent));
            mImgRsLeft.setVisibility(View.INVISIBLE);
            paint3.setStyle(Paint.Style.FILL);
            mTextRsTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.m1A202A));
            mImgRsRight.setVisibility(View.INVISIBLE);
            //排行榜口碑部分
            mLLRpTitleLayout.setBackgroundResource(R.drawable.red_all_8dp_10);
            mImgRpLeft.setVisibility(View.VISIBLE);
            paint4.setStyle(Paint.Style.FILL_AND_STROKE);
            paint4.setStrokeWidth(1.2f);
            mTextRpTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.qF6514D));
            mImgRpRight.setVisibility(View.VISIBLE);

            //排行榜新房顶部部分
            mLLRqTitleLayout_top.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.transparent));
            mImgRqLeft_top.setVisibility(View.INVISIBLE);
            paint5.setStyle(Paint.Style.FILL);
            mTextRqTitle_top.setTextColor(ContextCompat.getColor(mActivity, R.color.m1A202A));
            mImgRqRight_top.setVisibility(View.INVISIBLE);
            //排行榜购者顶部部分
            mLLGzTitleLayout_top.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.transparent));
            mImgGzLeft_top.setVisibility(View.INVISIBLE);
            paint6.setStyle(Paint.Style.FILL);
            mTextGzTitle_top.setTextColor(ContextCompat.getColor(mActivity, R.color.m1A202A));
            mImgGzRight_top.setVisibility(View.INVISIBLE);
            //排行榜人气顶部部分
            mLLRsTitleLayout_top.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.transparent));
            mImgRsLeft_top.setVisibility(View.INVISIBLE);
            paint7.setStyle(Paint.Style.FILL);
            mTextRsTitle_top.setTextColor(ContextCompat.getColor(mActivity, R.color.m1A202A));
            mImgRsRight_top.setVisibility(View.INVISIBLE);
            //排行榜口碑顶部部分
            mLLRpTitleLayout_top.setBackgroundResource(R.drawable.red_all_8dp_10);
            mImgRpLeft_top.setVisibility(View.VISIBLE);
            paint8.setStyle(Paint.Style.FILL_AND_STROKE);
            paint8.setStrokeWidth(1.2f);
            mTextRpTitle_top.setTextColor(ContextCompat.getColor(mActivity, R.color.qF6514D));
            mImgRpRight_top.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Switches among fragments kept in fragmentList by position: every listed fragment is hidden,
     * then the one at index is shown, or a new one is created.
     */
    private void mFragment(int index) {
        mActivity.logOutPut("那个排行榜 = " + index);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int a = 0; a < fragmentList.size(); a++) {
            transaction.hide(fragmentList.get(a));
        }
        // A new fragment is appended at the end of the list, not at index; with two listed
        // fragments, index 3 creates one at position 2, which a later call with index 2 would
        // show.
        if (fragmentList.size() > index) {
            transaction.show(fragmentList.get(index));
        } else {
            RankingFragment fragment = RankingFragment.newInstance(index, selectTabId);
            fragmentList.add(fragment);
            transaction.add(R.id.frame_layout, fragment);
        }
        // Allowing state loss lets the switch commit even after the activity's state has been
        // saved, at the cost of the change possibly not being restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Hides every created tab fragment, then shows the one for the tab id, creating and tagging it
     * on first use so the FragmentManager can restore it later.
     */
    private void initFragment(int index) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideFragment(transaction);
        // Cases follow the tab id from the server, 1 to 4, not the list position used for
        // highlighting.
        switch (index) {
            case 1:
                if (rqRankingFragment == null) {
                    // The fragment gets 0 and its tab id as text; the district id is not passed at
                    // creation and reaches the fragment only through upList.
                    rqRankingFragment = RankingFragment.newInstance(0, String.valueOf(index));
                    transaction.add(R.id.frame_layout, rqRankingFragment, "rq");
                } else {
                    transaction.show(rqRankingFragment);
                }
                break;
            case 2:
                if (gzRankingFragment == null) {
                    gzRankingFragment = RankingFragment.newInstance(0, String.valueOf(index));
                    transaction.add(R.id.frame_layout, gzRankingFragment, "gz");
                } else {
                    transaction.show(gzRankingFragment);
                }
                break;
            case 3:
                if (rsRankingFragment == null) {
                    rsRankingFragment = RankingFragment.newInstance(0, String.valueOf(index));
                    transaction.add(R.id.frame_layout, rsRankingFragment, "rs");
                } else {
                    transaction.show(rsRankingFragment);
                }
                break;
            case 4:
                if (rpRankingFragment == null) {
                    rpRankingFragment = RankingFragment.newInstance(0, String.valueOf(index));
                    transaction.add(R.id.frame_layout, rpRankingFragment, "rp");
                } else {
                    transaction.show(rpRankingFragment);
                }
                break;
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * Adds a hide for each created tab fragment to the caller's transaction; nothing is committed
     * here.
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (rqRankingFragment != null) {
            transaction.hide(rqRankingFragment);
        }
        if (gzRankingFragment != null) {
            transaction.hide(gzRankingFragment);
        }
        if (rsRankingFragment != null) {
            transaction.hide(rsRankingFragment);
        }
        if (rpRankingFragment != null) {
            transaction.hide(rpRankingFragment);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // RESULT_OK is only set when leaving with the back key; the back image calls finish()
        // without setting a result.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            setResult(RESULT_OK);
        }
        // The default key handling still runs after the result is set, so back keeps its usual
        // behaviour.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Reports that a push message was opened; the empty callback means the response is ignored and
     * no failure is surfaced.
     */
    private void clickSendAction2(String id, long timestamp) {
        String url = "https://api.house-app.example//api/notify/pushReport";
        Request<JSONObject> mRequest = NoHttp.createJsonObjectRequest(url, RequestMethod.POST);
        // The TreeMap sends the parameters in key order.
        Map<String, Object> mMap = new TreeMap<>();
        mMap.put("msgid", id);
        mMap.put("uid", "");
        // The user id comes from preferences and defaults to an empty string when none is saved.
        mMap.put("user_id", PreferencesUtil.get(baseActivity, "user_id", ""));
        mMap.put("channel", 1);
        mMap.put("action", 2);
        mMap.put("timestamp", timestamp);
        mMap.put("source", "1");
        // Uses callback id 10013 on the shared request queue.
        HttpServer.getInstance().add(baseActivity, mRequest, mMap, (what, response) -> {

        }, 10013, false, true, null, null);
    }
}
