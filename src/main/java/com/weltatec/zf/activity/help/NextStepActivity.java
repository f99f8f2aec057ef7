/*
 * Runs a multi-page questionnaire that collects housing preferences and then passes the answers to
 * HelpCommitActivity. initRequest fetches the settings for the current page and turns them into
 * MoreBean rows for MoreAdapter, prefilling values from the json_edit extra when it is present;
 * page numbers start at 2 and end at count_page from the intent JSON. The commit button saves the
 * page's rows as a snapshot in selMoreList and then either loads the next page or, on the last
 * page, calls mCommit, which merges all snapshots into the intent JSON; a back press removes a
 * snapshot and restores the previous page from it. Rows with table_type "3" open a bottom-sheet
 * picker with district and subway tabs. houseParam loads the picker's data once, and the picker's
 * state lives in selectedList, communityList and the comma-joined ID strings that the dialog,
 * unlimited and mCommit share.
 */
package com.weltatec.zf.activity.help;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.R;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.DistrictBean;
import com.weltatec.zf.bean.KeyValueBean;
import com.weltatec.zf.bean.SubwayBean;
import com.weltatec.zf.bean.main.SysoptionBean;
import com.weltatec.zf.utils.AppManager;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.MyProfitDecoration;
import com.weltatec.zf.utils.Q;
import com.weltatec.zf.utils.ScreenPixelsUtil;
import com.weltatec.zf.utils.SoftHideKeyBoardUtil;
import com.weltatec.zf.utils.SoftKeyUtils;
import com.weltatec.zf.utils.SoftKeyboardStateHelper;
import com.weltatec.zf.utils.SpanUtil;
import com.weltatec.zf.view.MoreAdapter;
import com.weltatec.zf.view.MoreBean;
import com.weltatec.zf.view.MyTextView;
import com.weltatec.zf.view.TitleViewNew;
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

/**
 * Serves as the click listener for the skip and commit buttons. The title bar's back button and
 * the hardware back key both go through initFinish.
 */
public class NextStepActivity extends BaseActivity implements View.OnClickListener {

    private TextView titleText;
    private RecyclerView recycler;
    private TextView commitClick;
    private TextView skipClick;

    /**
     * Rows of the page on screen. MoreAdapter receives this list when it is built; the code
     * refills it in place and calls notifyDataSetChanged instead of passing a new list.
     */
    private List<MoreBean> beanMoreList = new ArrayList<>();
    /**
     * Holds one snapshot of rows per confirmed page, in page order. The commit button appends the
     * rows of page p, and initFinish reads and removes index p-2 when going back to p. Example:
     * after confirming pages 2 and 3 there are two entries, and a back press from page 4 restores
     * entry 1.
     */
    private List<List<MoreBean>> selMoreList = new ArrayList<>();

    private MoreAdapter moreAdapter;
    private PurchaseHelpAdapter areaAdapter;
    private PurchaseHelpAdapter communityAdapter;

    /**
     * house_type, type and count_page are read from the intent JSON in analysisIntent; house_type
     * and type go out with every page request.
     */
    private String house_type;
    private String type;
    /**
     * Pages are numbered from 2, so count_page is the number of the last page. With the default of
     * 3 there are two pages, 2 and 3. The commit button label shows page/count_page.
     */
    private int count_page = 3;
    private int page = 2;

    private List<SubwayBean> subwayList = new ArrayList<>();       // 地铁
    /**
     * beanList is the list that areaAdapter shows in the dialog's left column. The tab handlers
     * and houseParam replace its contents with either districts or subway lines converted to
     * DistrictBean.
     */
    private List<DistrictBean> beanList = new ArrayList<>();      // 区域/地铁
    private List<DistrictBean> beanSubwayList = new ArrayList<>();      // 区域

    /**
     * Right-column list shared with communityAdapter. Several paths put a "不限" entry with ID "0"
     * at its head when the first entry is not already one.
     */
    private List<DistrictBean.ChildBean> communityList = new ArrayList<>();
    /**
     * Entries chosen in the dialog. Each is a new DistrictBean that holds only the chosen
     * children; a "不限" child, or no child at all, stands for the whole district or line. The
     * confirm button turns this list into areaText and the ID strings.
     */
    private List<DistrictBean> selectedList = new ArrayList<>();
    /**
     * Comma-separated ID strings. The district pair and the subway pair are kept separately, and
     * areaDistrict decides which pair mCommit sends. Inside the dialog, areaId also names the entry
     * tapped last.
     */
    private String areaId = "";
    private String areaIdSubway = "";
    /**
     * Comma-joined titles of the last confirmed choice. It is stored in the area row through
     * setIsEdit and sent as district_show_title.
     */
    private String areaText = "";
    private String communityId = "";
    private String communityIdSubway = "";
    /**
     * isDistrict follows the tab now open in the dialog and also decides which ID pair houseParam
     * rebuilds the selection from. areaDistrict changes only on confirm or when json_edit is
     * applied.
     */
    private int isDistrict = 2;  // 区域-2/地铁-1
    private int areaDistrict = 2;  // 已确认：区域-2/地铁-1

    /**
     * The dialog's content view. areaDialog inflates and wires it once, and later calls reuse it.
     */
    private View inflate;
    private NestedScrollView nestedScroll;
    private String jsonEdit = "";
    /**
     * Last title state set by the scroll listener: 0 before any scroll, 1 when the title is shown,
     * 2 when it is cleared. It stops setTitle from running on every scroll event.
     */
    private int y = 0;
    /**
     * Adapter position of the row last reported with itemPosition 2. It is used to scroll back to
     * that row when the keyboard opens.
     */
    private int position = 0;
    private SoftKeyboardStateHelper softKeyboardStateHelper;
    /**
     * Raw title of page 2, cached by initRequest so that initFinish can put it back without a new
     * request.
     */
    private String tipsPage2 = "";
    private TitleViewNew titleView;
    /**
     * The intent JSON parsed by analysisIntent, or null when it was absent or failed to parse.
     * mCommit adds the answers to it and sends it on.
     */
    private JSONObject jsonObject;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_next_step);

        // The views must be found before initView runs, because it wires listeners on them and
        // starts the first page request.
        findView();

        SoftHideKeyBoardUtil.assistActivity(NextStepActivity.this);

        initView();
    }

    private void findView() {
        titleText = (TextView) findViewById(R.id.title_text);
        recycler = (RecyclerView) findViewById(R.id.recycler);
        commitClick = (TextView) findViewById(R.id.commit_click);
        skipClick = (TextView) findViewById(R.id.skip_click);
        titleView = (TitleViewNew) findViewById(R.id.title_view);
        nestedScroll = (NestedScrollView) findViewById(R.id.nested_scroll);

        commitClick.setOnClickListener(this);
        skipClick.setOnClickListener(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Hides the soft keyboard if it is still up when the activity stops.
        if (SoftKeyUtils.isSoftShowing(this)) {
            SoftKeyUtils.hideSystemSoftKeyboard(this);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and sent to initFinish, so it steps back one page instead of closing
        // the activity at once.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            initFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Steps back one page. It restores the saved snapshot when one exists and fetches the page
     * again otherwise; on page 2 it closes the activity.
     */
    private void initFinish() {
        // Carries on only when BaseActivity's isFastDoubleClick returns true; otherwise the press
        // is ignored.
        if (!isFastDoubleClick()) {
            return;
        }

        // Page 2 is the first page, so going back from it closes this activity through AppManager.
        if (page == 2) {
            AppManager.getAppManager().finishActivity();
        } else {
            page = page - 1;
            // i is the snapshot index of the page being returned to. Example: from page 3, page
            // becomes 2 and i is 0, which holds the rows saved when page 2 was confirmed.
            int i = page - 2;
            if (i >= 0 && selMoreList.size() > i) {
                List<MoreBean> sels = selMoreList.get(i);
                beanMoreList.clear();
                beanMoreList.addAll(sels);
                moreAdapter.notifyDataSetChanged();
                // The snapshot is removed so that confirming this page again appends it back at
                // the same index.
                selMoreList.remove(i);

                // Skip is offered only after the first page, the same rule that initRequest and
                // the keyboard listener apply.
                skipClick.setVisibility(page > 2 ? View.VISIBLE : View.GONE);
                commitClick.setText("下一步（" + page + "/" + count_page + "）");

                // Only the title of page 2 is cached, so only that title is restored here.
                if (page == 2) {
                    titleText.setText(tipsPage2.replace("||", "\n"));
                }


            } else {
                // No snapshot exists for this page, so its settings are fetched again and
                // selMoreList stays as it is.
                initRequest();
            }
        }
    }

    private void initView() {
        // The title bar's back button takes the same path as the hardware back key.
        titleView.setBack(R.mipmap.btn_back, R.color.q3072F6, ContextCompat.getColor(this, R.color.white));
        titleView.setOnFinishClickListener(new TitleViewNew.OnFinishClickListener() {
            @Override
            public void onFinishClick(View v, int position) {
                initFinish();
            }
        });

        nestedScroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY
                    , int oldScrollX, int oldScrollY) {
                // Once the page has scrolled past the bottom of the title text, the header shows
                // the title instead; scrolling back up clears it.
                if (scrollY >= titleText.getBottom()) {
                    if (y != 1) {
                        y = 1;
                        titleView.setTitle("帮我找房");
                    }
                } else {
                    if (y != 2) {
                        y = 2;
                        titleView.setTitle("");
                    }
                }
            }
        });

        recycler.setLayoutManager(new LinearLayoutManager(this));
        // Screen width (the recycler's, which is not laid out yet) minus 78dp, split four ways.
        // Example: 1080 px at density 3 gives (1080 - 234) / 4 = 211 px.
        int itemWidth = (ScreenPixelsUtil.getMaxWidth(this) - Q.dip2px(this, 78.0F)) / 4;
        moreAdapter = new MoreAdapter(this, beanMoreList, itemWidth);
        recycler.setAdapter(moreAdapter);
        moreAdapter.setClickListener(new MoreAdapter.onClickListener() {
            @Override
            public void onClick(View view, int clickPosition, int itemPosition) {
                // itemPosition tells which part of a row reported the click. Code 2 with a valid
                // position records the row and sets up the keyboard listener, and code 3 clears
                // the area choice. Any other click on a table_type "3" row opens the area picker.
                if (itemPosition == 2 && clickPosition >= 0) {
                    position = clickPosition;

                    setListenerFotEditText(recycler);
                } else if (itemPosition == 3) {
                    unlimited();
                } else {
                    MoreBean bean = beanMoreList.get(clickPosition);
                    String table_type = bean.getTable_type();
                    if (TextUtils.equals(table_type, "3")) {
                        // An empty beanList means the district and subway data has not been loaded
                        // yet. houseParam loads it and then opens the dialog itself.
                        if (beanList != null && beanList.size() > 0) {
                            areaDialog();
                        } else {
                            houseParam();
                        }
                    }
                }
            }
        });

        Intent intent = getIntent();
        String json = intent.getStringExtra("json");
        // json_edit holds earlier answers. When it is present, initRequest uses it to preselect
        // values on every page it loads.
        jsonEdit = intent.getStringExtra("json_edit");

        // Must run before initRequest, because it sets house_type, type and count_page, which the
        // page request and the button label use.
        jsonObject = analysisIntent(json);

        initRequest();
    }

    /**
     * Installs the keyboard listener once, on the first text-entry click; later calls return
     * without adding another.
     */
    private void setListenerFotEditText(View view) {
        if (softKeyboardStateHelper == null) {
            softKeyboardStateHelper = new SoftKeyboardStateHelper(view);
            softKeyboardStateHelper.
                    addSoftKeyboardStateListener(new SoftKeyboardStateHelper.SoftKeyboardStateListener() {
                        @Override
                        public void onSoftKeyboardOpened(int keyboardHeightInPx) {
                            // Skip is hidden while the keyboard is up, and the list scrolls to
                            // bring the edited row into view. Row 0 is never scrolled to, because
                            // position must be above 0.
                            skipClick.setVisibility(View.GONE);
                            if (position > 0) {
                                recycler.scrollToPosition(position);
                            }
                        }

                        @Override
                        public void onSoftKeyboardClosed() {
                            // Skip comes back only after the first page, matching initFinish.
                            if (page > 2) {
                                skipClick.setVisibility(View.VISIBLE);
                            }
                        }
                    });
        }
    }

    /**
     * Clears the area choice for both tabs: the titles, both ID pairs, the dialog selection and
     * the area row's values. isDistrict and areaDistrict keep their values.
     */
    private void unlimited() {
        areaText = "";
        areaIdSubway = "";
        communityId = "";
        communityIdSubway = "";

        selectedList.clear();
        areaId = "";
        // The adapters exist only after areaDialog has built the dialog once, hence the null
        // checks. communityList is cleared only in that case as well.
        if (areaAdapter != null) {
            areaAdapter.setSelectedList(null);
        }
        if (communityAdapter != null) {
            communityList.clear();
            communityAdapter.setSelectedCommunity(null);
        }
        // Only the first row with table_type "3" is reset; the loop stops after it.
        for (int i = 0; i < beanMoreList.size(); i++) {
            MoreBean moreBean = beanMoreList.get(i);
            String table_type = moreBean.getTable_type();
            if (TextUtils.equals(table_type, "3")) {
                moreBean.setLarge("");
                moreBean.setSmall("");
                moreBean.setIsEdit("");
                beanMoreList.set(i, moreBean);
                break;
            }
        }
        moreAdapter.notifyDataSetChanged();
    }

    /**
     * Shows the area picker as a bottom sheet. The view and both adapters are built on the first
     * call, or when either reference is null, and are reused after that, so every listener below
     * reads the shared fields at the moment of the click.
     */
    private void areaDialog() {
        if (inflate == null || areaAdapter == null) {
            inflate = LayoutInflater.from(NextStepActivity.this).inflate(R.layout.dialog_help_area, null);

            MyTextView regionTextClick = (MyTextView) inflate.findViewById(R.id.region_click);
            TextView metroTextClick = (TextView) inflate.findViewById(R.id.metro_click);
            RecyclerView recyclerRegionA = (RecyclerView) inflate.findViewById(R.id.region_a);
            RecyclerView recyclerRegionB = (RecyclerView) inflate.findViewById(R.id.region_b);

            // A click on the outer layout dismisses the sheet without applying the selection.
            LinearLayout layout = (LinearLayout) inflate.findViewById(R.id.layout);
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    publicDismissBottom();
                }
            });

            // The "unlimited" button clears the choice at once, without the confirm step, and
            // leaves the sheet open.
            MyTextView unlimitedTextClick = (MyTextView) inflate.findViewById(R.id.item_unlimited_region);
            unlimitedTextClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    unlimited();
                }
            });
            MyTextView determineTextClick = (MyTextView) inflate.findViewById(R.id.item_determine_region);
            determineTextClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Joins selectedList into three strings. Example: entry 1 with children 11
                    // titled X and 12 titled Y, plus entry 2 titled B with only a "不限" child, give
                    // the IDs "1,2", the child IDs "11,12" and the titles "X,Y,B". A "不限" child
                    // adds its parent's title and no child ID, and an entry with no children adds
                    // only its title.
                    StringBuilder idSB = new StringBuilder();
                    StringBuilder idCommunitySB = new StringBuilder();
                    StringBuilder titleSB = new StringBuilder();
                    for (int i = 0; i < selectedList.size(); i++) {
                        DistrictBean bean = selectedList.get(i);
                        String ids = bean.getId();
                        String title = bean.getTitle();

                        if (idSB.length() > 0) {
                            idSB.append(",");
                        }
                        idSB.append(ids);

                        List<DistrictBean.ChildBean> child = bean.getChild();
                        if (child != null && child.size() > 0) {
                            for (int j = 0; j < child.size(); j++) {
                                DistrictBean.ChildBean childBean = child.get(j);
                                String id = childBean.getId();
                                String title1 = childBean.getTitle();
                                if (!title1.equals("不限")) {
                                    if (titleSB.toString().length() > 0) {
                                        titleSB.append(",");
                                    }
                                    titleSB.append(title1);

                                    if (idCommunitySB.length() > 0) {
                                        idCommunitySB.append(",");
                                    }
                                    idCommunitySB.append(id);
                                } else {
                                    if (titleSB.toString().length() > 0) {
                                        titleSB.append(",");
                                    }
                                    titleSB.append(title);
                                }
                            }
                        } else {
                            if (titleSB.toString().length() > 0) {
                                titleSB.append(",");
                            }
                            titleSB.append(title);
                        }
                    }

                    // The confirmed tab decides which ID pair is written and, through
                    // areaDistrict, which keys mCommit sends; the other pair keeps its old value.
                    // Both branches store the result in the first table_type "3" row as large,
                    // small and isEdit.
                    areaDistrict = isDistrict;
                    if (isDistrict == 1) {
                        areaText = titleSB.toString();
                        areaIdSubway = idSB.toString();
                        communityIdSubway = idCommunitySB.toString();
                        for (int i = 0; i < beanMoreList.size(); i++) {
                            MoreBean moreBean = beanMoreList.get(i);
                            String table_type = moreBean.getTable_type();
                            if (TextUtils.equals(table_type, "3")) {
                                moreBean.setLarge(areaIdSubway);
                                moreBean.setSmall(communityIdSubway);
                                moreBean.setIsEdit(areaText);
                                beanMoreList.set(i, moreBean);
                                break;
                            }
                        }
                    } else {
                        areaText = titleSB.toString();
                        areaId = idSB.toString();
                        communityId = idCommunitySB.toString();
                        for (int i = 0; i < beanMoreList.size(); i++) {
                            MoreBean moreBean = beanMoreList.get(i);
                            String table_type = moreBean.getTable_type();
                            if (TextUtils.equals(table_type, "3")) {
                                moreBean.setLarge(areaId);
                                moreBean.setSmall(communityId);
                                moreBean.setIsEdit(areaText);
                                beanMoreList.set(i, moreBean);
                                break;
                            }
                        }
                    }

                    // The row list is redrawn and the sheet closed after the row has been updated.
                    moreAdapter.notifyDataSetChanged();
                    publicDismissBottom();
                }
            });

            // Switching to the district tab drops the current selection and shows the districts.
            // The first district's children, behind a "不限" entry, are loaded into the right
            // column, which stays hidden until an entry on the left is tapped.
            regionTextClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isDistrict = 2;
                    // The active tab is drawn in the highlight colour with a stroked, bolder
                    // glyph, and the other tab goes back to a plain fill.
                    regionTextClick.setTextColor(ContextCompat.getColor(baseActivity, R.color.q3072f6));
                    TextPaint paintR = regionTextClick.getPaint();
                    paintR.setStyle(Paint.Style.FILL_AND_STROKE);
                    paintR.setStrokeWidth((float) 1.2);

                    metroTextClick.setTextColor(ContextCompat.getColor(baseActivity, R.color.a1D2D4C));
                    TextPaint paintM = metroTextClick.getPaint();
                    paintM.setStyle(Paint.Style.FILL);

                    selectedList.clear();
                    communityList.clear();

                    // beanSubwayList holds the districts loaded by houseParam. When it is empty,
                    // beanList keeps what it held before.
                    if (beanSubwayList != null && beanSubwayList.size() > 0) {
                        beanList.clear();
                        beanList.addAll(beanSubwayList);

                        List<DistrictBean.ChildBean> c = beanList.get(0).getChild();
                        if (c != null && c.size() > 0) {
                            communityList.addAll(c);
                        }
                    }

                    // Puts a "不限" entry with ID "0" first, unless the first child is already one.
                    if (communityList.size() > 0) {
                        DistrictBean.ChildBean baseBean = communityList.get(0);
                        String title = baseBean.getTitle();
                        if (!title.equals("不限")) {
                            DistrictBean.ChildBean b = new DistrictBean.ChildBean();
                            b.setTitle("不限");
                            b.setId("0");
                            b.setLat("0");
                            b.setLng("0");
                            communityList.add(0, b);
                        }
                    }

                    // The selections in both adapters are cleared to match the emptied
                    // selectedList.
                    areaAdapter.setSelected(null);
                    communityAdapter.setSelectedCommunityList(null);
                    recyclerRegionB.setVisibility(View.INVISIBLE);
                }
            });
            metroTextClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isDistrict = 1;
                    metroTextClick.setTextColor(ContextCompat.getColor(baseActivity, R.color.q3072f6));
                    TextPaint paintM = metroTextClick.getPaint();
                    paintM.setStyle(Paint.Style.FILL_AND_STROKE);
                    paintM.setStrokeWidth((float) 1.0);

                    regionTextClick.setTextColor(ContextCompat.getColor(baseActivity, R.color.a1D2D4C));
                    TextPaint paintR = regionTextClick.getPaint();
                    paintR.setStyle(Paint.Style.FILL);

                    // The subway tab does the same with lines. Each SubwayBean becomes a
                    // DistrictBean that takes its ID and title from the line's ID and name, and
                    // each station becomes a child in the same way. A line with no child list gets
                    // no children.
                    selectedList.clear();
                    List<DistrictBean> beans = new ArrayList<>();
                    communityList.clear();

                    if (subwayList != null) {
                        for (int i = 0; i < subwayList.size(); i++) {
                            SubwayBean bean = subwayList.get(i);
                            DistrictBean districtBean = new DistrictBean();
                            List<SubwayBean.ChildBean> child = bean.getChild();
                            if (child != null) {
                                List<DistrictBean.ChildBean> childBean = new ArrayList<>();
                                for (int j = 0; j < child.size(); j++) {
                                    SubwayBean.ChildBean bean1 = child.get(j);
                                    DistrictBean.ChildBean childBean1 = new DistrictBean.ChildBean();
                                    childBean1.setId(bean1.getId());
                                    childBean1.setTitle(bean1.getName());
                                    childBean.add(childBean1);
                                }
                                districtBean.setChild(childBean);
                            }

                            districtBean.setId(bean.getId());
                            districtBean.setTitle(bean.getName());
                            beans.add(districtBean);
                        }
                    }

                    // beanList is replaced only when at least one line was converted, so an empty
                    // subway list leaves the previous left column in place.
                    if (beans.size() > 0) {
                        beanList.clear();
                        beanList.addAll(beans);
                        List<DistrictBean.ChildBean> c = beanList.get(0).getChild();
                        if (c != null && c.size() > 0) {
                            communityList.addAll(c);
                        }
                    }
                    if (communityList.size() > 0) {
                        DistrictBean.ChildBean baseBean = communityList.get(0);
                        String title = baseBean.getTitle();
                        if (!title.equals("不限")) {
                            DistrictBean.ChildBean b = new DistrictBean.ChildBean();
                            b.setTitle("不限");
                            b.setId("0");
                            b.setLat("0");
                            b.setLng("0");
                            communityList.add(0, b);
                        }
                    }

                    areaAdapter.setSelected(null);
                    communityAdapter.setSelectedCommunityList(null);
                    recyclerRegionB.setVisibility(View.INVISIBLE);
                }
            });

            recyclerRegionA.setLayoutManager(new LinearLayoutManager(baseActivity));
            recyclerRegionA.addItemDecoration(new MyProfitDecoration(getResources().getDimensionPixelSize(R.dimen._05dp)
                    , false));
            recyclerRegionB.setLayoutManager(new LinearLayoutManager(baseActivity));
            recyclerRegionB.addItemDecoration(new MyProfitDecoration(getResources().getDimensionPixelSize(R.dimen._05dp)
                    , false));

            areaAdapter = new PurchaseHelpAdapter(baseActivity, "area", beanList);
            recyclerRegionA.setAdapter(areaAdapter);
            areaAdapter.setOnClickListener(new PurchaseHelpAdapter.onClickListener() {
                @Override
                public void onClick(View v, int position) {
                    // Left column: a tap makes the tapped entry current (areaId) and decides what
                    // the right column shows and which of its items are marked as chosen.
                    DistrictBean bean = beanList.get(position);
                    areaId = bean.getId();
                    List<DistrictBean.ChildBean> array = null;
                    boolean isBool = false;
                    DistrictBean districtBeanA = null;
                    List<DistrictBean.ChildBean> arrayA = null;

                    // Looks for the tapped entry in the current selection; arrayA keeps that
                    // entry's chosen children for marking.
                    for (int i = 0; i < selectedList.size(); i++) {
                        DistrictBean districtBean = selectedList.get(i);
                        String s = districtBean.getId();
                        if (TextUtils.equals(areaId, s)) {
                            isBool = true;
                            arrayA = districtBean.getChild();
                            array = arrayA;
                            districtBeanA = districtBean;
                            break;
                        }
                    }
                    // The entry is already selected and has chosen children. It stays as it is,
                    // and the right column lists all of its children with the chosen ones marked.
                    if (isBool && array != null && array.size() > 0) {
                        array = bean.getChild();
                        areaAdapter.setSelectedList(districtBeanA);
                    } else if (!TextUtils.equals(areaId, "0")) {
                        isBool = true;
                        List<DistrictBean.ChildBean> child = bean.getChild();

                        for (int i = selectedList.size() - 1; i >= 0; i--) {
                            DistrictBean districtBean = selectedList.get(i);
                            String s = districtBean.getId();
                            List<DistrictBean.ChildBean> selectedChild = districtBean.getChild();
                            if (TextUtils.equals(areaId, s)) {
                                isBool = false;
                                array = selectedChild;
                            }
                            if (selectedChild == null || selectedChild.size() == 0) {
                                selectedList.remove(i);
                            }
                        }

                        if (isBool) {
                            DistrictBean districtBeanA1 = new DistrictBean();
                            districtBeanA1.setId(areaId);
                            districtBeanA1.setTitle(bean.getTitle());
                            selectedList.add(districtBeanA1);
                            areaAdapter.setSelectedList(districtBeanA1);
                        } else {
                            if (array == null || array.size() == 0) {
                                DistrictBean districtBeanA1 = new DistrictBean();
                                districtBeanA1.setId(areaId);
                                districtBeanA1.setTitle(bean.getTitle());
                                selectedList.add(districtBeanA1);
                                areaAdapter.setSelectedList(districtBeanA1);
                            }
                        }
                        // The right column then shows the tapped entry's full list of children.
                        array = child;
                    } else {
                        // ID "0" stands for the whole list, so it replaces every other selection.
                        selectedList.clear();
                        DistrictBean districtBeanA2 = new DistrictBean();
                        districtBeanA2.setId(areaId);
                        districtBeanA2.setTitle(bean.getTitle());
                        selectedList.add(districtBeanA2);
                        areaAdapter.setSelectedList(districtBeanA2);
                    }
                    // When there are children to show, the right column becomes visible; otherwise
                    // it is removed from the layout and emptied.
                    if (array != null && array.size() > 0) {
                        if (recyclerRegionB.getVisibility() != View.VISIBLE) {
                            recyclerRegionB.setVisibility(View.VISIBLE);
                        }

                        communityList.clear();
                        communityList.addAll(array);
                        communityAdapter.setSelectedCommunityList(arrayA);
                    } else {
                        if (recyclerRegionB.getVisibility() == View.VISIBLE) {
                            recyclerRegionB.setVisibility(View.GONE);
                        }

                        communityList.clear();
                        communityAdapter.notifyDataSetChanged();
                    }
                }
            });

            communityAdapter = new PurchaseHelpAdapter(baseActivity, communityList, "community");
            recyclerRegionB.setAdapter(communityAdapter);
            communityAdapter.setOnClickListener(new PurchaseHelpAdapter.onClickListener() {
                @Override
                public void onClick(View v, int position) {
                    // Right column: a tap toggles a child inside the selected entry whose ID
                    // equals areaId. If that entry is not in selectedList, the tap changes
                    // nothing.
                    if (communityList.size() > position) {
                        DistrictBean.ChildBean child = communityList.get(position);
                        String id = child.getId();
                        String title = child.getTitle();
                        DistrictBean districtBean = null;
                        int index = 0;
                        int selectedChildCount = 0;
                        List<DistrictBean.ChildBean> arrays = null;
                        // selectedChildCount counts chosen children across all selected entries,
                        // "不限" placeholders included. index and districtBean locate the entry for
                        // the current areaId.
                        for (int i = 0; i < selectedList.size(); i++) {
                            DistrictBean districtBeanA = selectedList.get(i);
                            String id1 = districtBeanA.getId();
                            List<DistrictBean.ChildBean> arrayA = districtBeanA.getChild();
                            if (arrayA != null && arrayA.size() > 0) {
                                selectedChildCount += arrayA.size();
                            }
                            if (TextUtils.equals(id1, areaId)) {
                                arrays = districtBeanA.getChild();
                                index = i;
                                districtBean = districtBeanA;
                            }
                        }
                        if (districtBean != null) {
                            if (arrays == null) {
                                arrays = new ArrayList<>();
                            }
                            boolean isBool = true;
                            // A child that is already chosen is removed, which toggles it off. The
                            // entry stays in selectedList even when its list becomes empty.
                            for (int i = 0; i < arrays.size(); i++) {
                                DistrictBean.ChildBean childBean = arrays.get(i);
                                String s = childBean.getId();
                                if (id.equals(s)) {
                                    arrays.remove(i);
                                    isBool = false;
                                    break;
                                }
                            }
                            if (isBool) {
                                // The check runs before adding, so once selectedChildCount reaches
                                // 5, a sixth choice is refused. The cap is 5 children in total
                                // across all districts or lines.
                                if (selectedChildCount > 4) {
                                    t("最多只能选择5个区域/地铁站");
                                    return;
                                }

                                // "不限" (ID "0") rules out the specific children: choosing it
                                // clears them, and choosing a specific child removes "不限".
                                if (id.equals("0")) {
                                    arrays.clear();
                                } else {
                                    for (int i = 0; i < arrays.size(); i++) {
                                        DistrictBean.ChildBean childBean = arrays.get(i);
                                        String s = childBean.getId();
                                        if (s.equals("0")) {
                                            arrays.remove(i);
                                        }
                                    }
                                }

                                // A new ChildBean holding only the ID and title is stored, not the
                                // list item itself.
                                DistrictBean.ChildBean childBean = new DistrictBean.ChildBean();
                                childBean.setId(id);
                                childBean.setTitle(title);
                                arrays.add(childBean);

                                districtBean.setChild(arrays);
                                // The entry is written back at the index found above. The adapter
                                // is given the tapped child, or the new list, so that it can
                                // redraw the marks.
                                selectedList.set(index, districtBean);
                                communityAdapter.setSelectedCommunity(child);
                            } else {
                                districtBean.setChild(arrays);
                                selectedList.set(index, districtBean);
                                communityAdapter.setSelectedCommunityList(arrays);
                            }
                        }
                    }
                }
            });

            // On the first build, a selection restored by houseParam is shown. Its first entry
            // becomes current, and the right column is visible unless that entry has ID "0".
            if (selectedList.size() > 0) {
                DistrictBean districtBean = selectedList.get(0);
                areaId = districtBean.getId();
                areaAdapter.setSelected(selectedList);
                communityAdapter.setSelectedCommunityList(districtBean.getChild());

                if (TextUtils.equals(areaId, "0")) {
                    recyclerRegionB.setVisibility(View.GONE);
                } else {
                    recyclerRegionB.setVisibility(View.VISIBLE);
                }
            }
        }
        // Runs on every call, so reopening shows the same view with the state left from the last
        // time.
        publicWindowBottom(inflate);
        publicShowBottom();
    }

    /**
     * Reads house_type, type and count_page. getString and getInt throw when a key is missing or
     * cannot be converted, and the exception is caught: the method then returns null, but fields
     * set before the failing key keep their new values. Example: JSON without count_page sets
     * house_type and type, leaves count_page at 3 and returns null. Empty or null input also gives
     * null.
     */
    private JSONObject analysisIntent(String json) {
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                house_type = jsonObject.getString("house_type");
                type = jsonObject.getString("type");
                count_page = jsonObject.getInt("count_page");

                return jsonObject;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Builds the final payload from every snapshot in selMoreList and opens HelpCommitActivity
     * with it. The skip button calls this without saving the current page, so only pages confirmed
     * earlier are included.
     */
    private void mCommit() {
        // With no intent JSON, the payload is built from an empty object.
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }

        try {
            JSONArray array;
            // list_val entries that came with the intent are kept and updated by key.
            if (jsonObject.has("list_val")) {
                array = jsonObject.getJSONArray("list_val");
            } else {
                array = new JSONArray();
            }
            // Snapshots are read in page order, so a key set by a later page overwrites the same
            // key set by an earlier one.
            for (int i = 0; i < selMoreList.size(); i++) {
                List<MoreBean> moreBeans = selMoreList.get(i);

                for (int j = 0; j < moreBeans.size(); j++) {
                    MoreBean bean = moreBeans.get(j);

                    String table_type = bean.getTable_type();
                    if (TextUtils.equals(table_type, "3")) {
                        String areaIds = bean.getLarge();
                        String areaCommunity = bean.getSmall();

                        // The area keys follow the tab whose choice was last confirmed. Only one
                        // pair is written, and the other pair from the intent is left as it was.
                        if (areaDistrict == 1) {
                            jsonObject.put("line_id", areaIds);
                            jsonObject.put("station_id", areaCommunity);
                        } else {
                            jsonObject.put("district_id", areaIds);
                            jsonObject.put("commercial_id", areaCommunity);
                        }
                        // district_show_title is written for whichever tab was confirmed.
                        jsonObject.put("district_show_title", bean.getIsEdit());
                    } else if (TextUtils.equals(table_type, "4")) {
                        // table_type "4" rows carry their text in small, and it is sent as
                        // other_content.
                        String str = bean.getSmall();
                        jsonObject.put("other_content", str);
                    } else {
                        List<KeyValueBean> valueLists = bean.getValueList();
                        String id = bean.getId();
                        // Every other row with values becomes a {key, val} item in list_val,
                        // replacing the first item that already has the same key. Example: row ID
                        // bedroom with chosen values 2 and 3 adds {"key":"bedroom","val":"2,3"}.
                        if (valueLists != null && valueLists.size() > 0) {
                            for (int k = 0; k < array.length(); k++) {
                                JSONObject jsonObject2 = array.getJSONObject(k);
                                String key = jsonObject2.getString("key");
                                if (id.equals(key)) {
                                    array.remove(k);
                                    break;
                                }
                            }

                            JSONObject object = new JSONObject();
                            StringBuilder str = new StringBuilder();
                            for (int k = 0; k < valueLists.size(); k++) {
                                KeyValueBean valueBean = valueLists.get(k);
                                if (str.toString().length() > 0) {
                                    str.append(",");
                                }
                                str.append(valueBean.getId());
                            }
                            object.put("key", id);
                            object.put("val", str.toString());
                            array.put(object);
                        } else {
                            // For a required row without a value, t is called with a message and
                            // the method returns, so nothing is launched. Keys already put into
                            // jsonObject before this point stay in the field.
                            if (TextUtils.equals(bean.getIs_must(), "1")) {
                                if (TextUtils.equals(id, "bedroom")) {
                                    t("请选择户型");
                                } else {
                                    t("请选择 " + bean.getTitle());
                                }
                                return;
                            }
                        }
                    }
                }
            }
            jsonObject.put("list_val", array);
        } catch (JSONException e) {
            // A JSONException is only printed, and the activity is still launched with whatever
            // was written before it.
            e.printStackTrace();
        }
        // Logs the whole payload through NoHttp's Logger at error level.
        Logger.e("==::" + jsonObject.toString());

        Intent intent = new Intent(this, HelpCommitActivity.class);
        intent.putExtra("json", jsonObject.toString());
        LaunchUtil.launchPage(this, intent);
    }

    // 区域商圈筛选数据
    private void houseParam() {
        // Loads the district and subway lists in one POST, rebuilds selectedList and the right
        // column from the stored ID strings, and then opens the dialog. It is called only when
        // beanList is empty.
        Request request = NoHttp.createJsonObjectRequest("https://api.service.example//api/login/sysoption"
                , RequestMethod.POST);

        Map<String, Object> map = new TreeMap<>();
        // A single parameter asks for both lists, comma-joined; the TreeMap keeps the parameters
        // in key order.
        map.put("param_list", "district_list_app,subway_list_app");

        HttpServer.getInstance().add(baseActivity, request, map, new HttpServer.OnResponse<JSONObject>() {
            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                // The dialog opens only when isErrcode returns a JSONObject; any other result
                // leaves it closed.
                Object json = baseActivity.isErrcode("区域商圈筛选数据接口", what, response.get());
                if (json instanceof JSONObject) {
                    JSONObject jsonObject = (JSONObject) json;
                    SysoptionBean bean = baseActivity.gson.fromJson(jsonObject.toString(), SysoptionBean.class);
                    if (bean != null) {
                        List<DistrictBean> district_list = bean.getDistrict_list();
                        // Districts go into beanSubwayList and lines into subwayList. beanList is
                        // emptied here and refilled by one of the branches below.
                        beanSubwayList.clear();
                        beanList.clear();
                        if (district_list != null && district_list.size() > 0) {
                            beanSubwayList.addAll(district_list);
                        }
                        List<SubwayBean> subway_list = bean.getSubway_list();
                        subwayList.clear();
                        if (subway_list != null && subway_list.size() > 0) {
                            subwayList.addAll(subway_list);
                        }

                        if (isDistrict == 1 && !TextUtils.isEmpty(areaIdSubway)) {
                            List<DistrictBean> beans = new ArrayList<>();
                            communityList.clear();
                            if (subwayList != null) {
                                for (int i = 0; i < subwayList.size(); i++) {
                                    SubwayBean bean1 = subwayList.get(i);
                                    DistrictBean districtBean = new DistrictBean();
                                    List<SubwayBean.ChildBean> child = bean1.getChild();
                                    if (child != null) {
                                        List<DistrictBean.ChildBean> childBean = new ArrayList<>();
                                        for (int j = 0; j < child.size(); j++) {
                                            SubwayBean.ChildBean bean2 = child.get(j);
                                            DistrictBean.ChildBean childBean1 = new DistrictBean.ChildBean();
                                            childBean1.setId(bean2.getId());
                                            childBean1.setTitle(bean2.getName());
                                            childBean.add(childBean1);
                                        }
                                        districtBean.setChild(childBean);
                                    }

                                    districtBean.setId(bean1.getId());
                                    districtBean.setTitle(bean1.getName());
                                    beans.add(districtBean);
                                }
                            }

                            if (beans.size() > 0) {
                                beanList.addAll(beans);

                                for (int i = 0; i < beans.size(); i++) {
                                    DistrictBean bean1 = beans.get(i);

                                    // A comma means there are several IDs to match; without one,
                                    // the whole string is compared with the line ID.
                                    if (areaIdSubway.contains(",")) {
                                        String[] split = areaIdSubway.split(",");
                                        String id = bean1.getId();

                                        for (int j = 0; j < split.length; j++) {
                                            String s = split[j];
                                            if (s.equals(id)) {
                                                DistrictBean districtBean = new DistrictBean();
                                                districtBean.setTitle(bean1.getTitle());
                                                districtBean.setId(id);
                                                // This local list of stations hides the beanList
                                                // field until the end of the block.
                                                List<DistrictBean.ChildBean> beanList = bean1.getChild();
                                                if (beanList != null && beanList.size() > 0) {
                                                    List<DistrictBean.ChildBean> childBeanList = new ArrayList<>();
                                                    // Every station of a matched line is appended to
                                                    // communityList, whether chosen or not. A single
                                                    // stored ID is compared whole, and with no stored
                                                    // IDs no station is added.
                                                    if (communityIdSubway.contains(",")) {
                                                        String[] split1 = communityIdSubway.split(",");
                                                        for (int k = 0; k < beanList.size(); k++) {
                                                            DistrictBean.ChildBean childBean = beanList.get(k);
                                                            String id1 = childBean.getId();
                                                            for (int l = 0; l < split1.length; l++) {
                                                                String s1 = split1[l];
                                                                if (s1.equals(id1)) {
                                                                    childBeanList.add(childBean);
                                                                }
                                                            }
                                                            communityList.add(childBean);
                                                        }
                                                    } else if (!TextUtils.isEmpty(communityIdSubway)) {
                                                        for (int k = 0; k < beanList.size(); k++) {
                                                            DistrictBean.ChildBean childBean = beanList.get(k);
                                                            String id1 = childBean.getId();
                                                            if (communityIdSubway.equals(id1)) {
                                                                childBeanList.add(childBean);
                                                            }
                                                            communityList.add(childBean);
                                                        }
                                                    }
                                                    // When no station matched, the entry stands for the
                                                    // whole line and is marked by a "不限" child with ID
                                                    // "0".
                                                    if (childBeanList.size() == 0) {
                                                        DistrictBean.ChildBean b = new DistrictBean.ChildBean();
                                                        b.setTitle("不限");
                                                        b.setId("0");
                                                        childBeanList.add(b);
                                                    }
                                                    districtBean.setChild(childBeanList);
                                                }
                                                selectedList.add(districtBean);
                                            }
                                        }
                                    } else {
                                        if (TextUtils.equals(bean1.getId(), areaIdSubway)) {
                                            // Here beanList still refers to the field, which was
                                            // filled from beans just above in the same order, so
                                            // index i gives the same line as bean1. The local list
                                            // of the same name starts at its declaration below.
                                            DistrictBean districtBean1 = beanList.get(i);
                                            String id = districtBean1.getId();

                                            DistrictBean districtBean = new DistrictBean();
                                            districtBean.setTitle(bean1.getTitle());
                                            districtBean.setId(id);
                                            List<DistrictBean.ChildBean> beanList = districtBean1.getChild();
                                            if (beanList != null && beanList.size() > 0) {
                                                List<DistrictBean.ChildBean> childBeanList = new ArrayList<>();
                                                if (communityIdSubway.contains(",")) {
                                                    String[] split1 = communityIdSubway.split(",");
                                                    for (int k = 0; k < beanList.size(); k++) {
                                                        DistrictBean.ChildBean childBean = beanList.get(k);
                                                        String id1 = childBean.getId();
                                                        for (int l = 0; l < split1.length; l++) {
                                                            String s1 = split1[l];
                                                            if (s1.equals(id1)) {
                                                                childBeanList.add(childBean);
                                                            }
                                                        }
                                                        communityList.add(childBean);
                                                    }
                                                } else if (!TextUtils.isEmpty(communityIdSubway)) {
                                                    for (int k = 0; k < beanList.size(); k++) {
                                                        DistrictBean.ChildBean childBean = beanList.get(k);
                                                        String id1 = childBean.getId();
                                                        if (communityIdSubway.equals(id1)) {
                                                            childBeanList.add(childBean);
                                                        }
                                                        communityList.add(childBean);
                                                    }
                                                }
                                                if (childBeanList.size() == 0) {
                                                    DistrictBean.ChildBean b = new DistrictBean.ChildBean();
                                                    b.setTitle("不限");
                                                    b.setId("0");
                                                    childBeanList.add(b);
                                                }
                                                districtBean.setChild(childBeanList);
                                            }
                                            selectedList.add(districtBean);
                                        }
                                    }
                                }
                            }
                            // communityList may hold the stations of several matched lines here;
                            // it gets the same "不限" head as elsewhere.
                            if (communityList.size() > 0) {
                                DistrictBean.ChildBean baseBean = communityList.get(0);
                                String title = baseBean.getTitle();
                                if (!title.equals("不限")) {
                                    DistrictBean.ChildBean b = new DistrictBean.ChildBean();
                                    b.setTitle("不限");
                                    b.setId("0");
                                    b.setLat("0");
                                    b.setLng("0");
                                    communityList.add(0, b);
                                }
                            }
                        } else {
                            // Reached on the district tab, and also on the subway tab when no line
                            // IDs are stored. When district IDs are stored, the same matching runs
                            // against district_list using areaId and communityId.
                            if (!TextUtils.isEmpty(areaId)) {
                                beanList.addAll(district_list);
                                communityList.clear();
                                for (int i = 0; i < beanList.size(); i++) {
                                    DistrictBean districtBean1 = beanList.get(i);
                                    String id = districtBean1.getId();
                                    if (areaId.contains(",")) {
                                        String[] split = areaId.split(",");
                                        for (int j = 0; j < split.length; j++) {
                                            String s = split[j];
                                            if (s.equals(id)) {
                                                DistrictBean districtBean = new DistrictBean();
                                                districtBean.setTitle(districtBean1.getTitle());
                                                districtBean.setId(id);
                                                List<DistrictBean.ChildBean> beanList = districtBean1.getChild();
                                                if (beanList != null && beanList.size() > 0) {
                                                    List<DistrictBean.ChildBean> childBeanList = new ArrayList<>();
                                                    if (communityId.contains(",")) {
                                                        String[] split1 = communityId.split(",");
                                                        for (int k = 0; k < beanList.size(); k++) {
                                                            DistrictBean.ChildBean childBean = beanList.get(k);
                                                            String id1 = childBean.getId();
                                                            for (int l = 0; l < split1.length; l++) {
                                                                String s1 = split1[l];
                                                                if (s1.equals(id1)) {
                                                                    childBeanList.add(childBean);
                                                                }
                                                            }
                                                            communityList.add(childBean);
                                                        }
                                                    } else if (!TextUtils.isEmpty(communityId)) {
                                                        for (int k = 0; k < beanList.size(); k++) {
                                                            DistrictBean.ChildBean childBean = beanList.get(k);
                                                            String id1 = childBean.getId();
                                                            if (communityId.equals(id1)) {
                                                                childBeanList.add(childBean);
                                                            }
                                                            communityList.add(childBean);
                                                        }
                                                    }
                                                    if (childBeanList.size() == 0) {
                                                        DistrictBean.ChildBean b = new DistrictBean.ChildBean();
                                                        b.setTitle("不限");
                                                        b.setId("0");
                                                        childBeanList.add(b);
                                                    }
                                                    districtBean.setChild(childBeanList);
                                                }
                                                selectedList.add(districtBean);
                                            }
                                        }
                                    } else {
                                        if (areaId.equals(id)) {
                                            DistrictBean districtBean = new DistrictBean();
                                            districtBean.setTitle(districtBean1.getTitle());
                                            districtBean.setId(id);
                                            List<DistrictBean.ChildBean> beanList = districtBean1.getChild();
                                            if (beanList != null && beanList.size() > 0) {
                                                List<DistrictBean.ChildBean> childBeanList = new ArrayList<>();
                                                if (communityId.contains(",")) {
                                                    childBeanList = new ArrayList<>();
                                                    String[] split1 = communityId.split(",");
                                                    for (int k = 0; k < beanList.size(); k++) {
                                                        DistrictBean.ChildBean childBean = beanList.get(k);
                                                        String id1 = childBean.getId();
                                                        for (int l = 0; l < split1.length; l++) {
                                                            String s1 = split1[l];
                                                            if (s1.equals(id1)) {
                                                                childBeanList.add(childBean);
                                                            }
                                                        }
                                                        communityList.add(childBean);
                                                    }
                                                } else if (!TextUtils.isEmpty(communityId)) {
                                                    childBeanList = new ArrayList<>();
                                                    for (int k = 0; k < beanList.size(); k++) {
                                                        DistrictBean.ChildBean childBean = beanList.get(k);
                                                        String id1 = childBean.getId();
                                                        if (communityId.equals(id1)) {
                                                            childBeanList.add(childBean);
                                                        }
                                                        communityList.add(childBean);
                                                    }
                                                }
                                                if (childBeanList.size() == 0) {
                                                    DistrictBean.ChildBean b = new DistrictBean.ChildBean();
                                                    b.setTitle("不限");
                                                    b.setId("0");
                                                    childBeanList.add(b);
                                                }
                                                districtBean.setChild(childBeanList);
                                            }
                                            selectedList.add(districtBean);
                                        }
                                    }
                                }
                                if (communityList.size() > 0) {
                                    DistrictBean.ChildBean baseBean = communityList.get(0);
                                    String title = baseBean.getTitle();
                                    if (!title.equals("不限")) {
                                        DistrictBean.ChildBean b = new DistrictBean.ChildBean();
                                        b.setTitle("不限");
                                        b.setId("0");
                                        b.setLat("0");
                                        b.setLng("0");
                                        communityList.add(0, b);
                                    }
                                }
                            } else {
                                // Nothing is stored, so the first district becomes current and is
                                // selected with no chosen children, and its children fill the
                                // right column.
                                beanList.addAll(district_list);
                                DistrictBean districtBeanA = beanList.get(0);
                                List<DistrictBean.ChildBean> array = districtBeanA.getChild();
                                if (array != null && array.size() > 0) {
                                    communityList.clear();
                                    communityList.addAll(array);
                                }
                                if (TextUtils.isEmpty(areaId)) {
                                    areaId = districtBeanA.getId();
                                    areaText = districtBeanA.getTitle();
                                    DistrictBean districtBean2 = new DistrictBean();
                                    districtBean2.setId(areaId);
                                    districtBean2.setTitle(areaText);
                                    selectedList.add(districtBean2);
                                }
                            }
                        }
                        // Opens the dialog once the lists and the selection are ready; the
                        // dialog's first build then marks the restored selection.
                        areaDialog();
                    }
                }
            }
        }, 204, true, true, null, null);
    }

    /**
     * Loads the settings for the current page number and rebuilds beanMoreList from the list they
     * contain.
     */
    private void initRequest() {
        // Skip is only made visible here, for pages after the first; hiding it is left to
        // initFinish and the keyboard listener.
        if (page > 2) {
            skipClick.setVisibility(View.VISIBLE);
        }
        Map<String, Object> map = new TreeMap<>();
        Request request = NoHttp.createJsonObjectRequest("https://api.service.example//api/Find_House/getPageInfo"
                , RequestMethod.GET);
        // equipment_id comes from Q.getUuid, house_type and type come from the intent JSON, and
        // page is the current page number.
        map.put("equipment_id", Q.getUuid(this));
        map.put("house_type", house_type);
        map.put("type", type);
        map.put("page", page);
        HttpServer.getInstance().add(this, request, map, new HttpServer.OnResponse<JSONObject>() {
            @Override
            public void onSucceed(int what, Response<JSONObject> response) throws JSONException {
                Object json = isErrcode("帮我找房->获取每页配置文件:", what, response.get());
                if (json instanceof JSONObject) {
                    JSONObject jsonObject = (JSONObject) json;
                    String title = mJSONString(jsonObject, "title");
                    // The raw title of page 2 is kept for initFinish; "||" in a title marks a line
                    // break.
                    if (page == 2) {
                        tipsPage2 = title;
                    }
                    titleText.setText(title.replace("||", "\n"));

                    SpanUtil.create().addSection("下一步（")
                            .addSection(page + "/")
                            .addSection(String.valueOf(count_page))
                            .addSection("）")
                            .showIn(commitClick);

                    // The rows are rebuilt from scratch, so the current page's entries are lost
                    // unless the commit button saved a snapshot first.
                    beanMoreList.clear();
                    String str;
                    JSONArray array = mJSONArray(jsonObject, "list");

                    if (array != null && array.length() > 0) {
                        // When earlier answers exist, each row is prefilled from them: area rows
                        // from the district or line keys, table_type "4" rows from other_content,
                        // and other rows from the key equal to the row ID.
                        if (!TextUtils.isEmpty(jsonEdit)) {
                            JSONObject jsonEdit1 = new JSONObject(jsonEdit);
                            for (int i = 0; i < array.length(); i++) {
                                MoreBean bean = new MoreBean();
                                JSONObject jsonObject1 = array.getJSONObject(i);
                                bean.setTitle(mJSONString(jsonObject1, "title"));
                                String id = mJSONString(jsonObject1, "id");
                                bean.setId(id);
                                String table_type = mJSONString(jsonObject1, "table_type");
                                bean.setTable_type(table_type);
                                // Only table_type "2" rows allow several values.
                                bean.setMultiple(table_type.equals("2"));
                                bean.setIs_must(mJSONString(jsonObject1, "is_must"));
                                String content = "";
                                JSONArray array1 = mJSONArray(jsonObject1, "list");

                                if (TextUtils.equals(table_type, "3")) {
                                    // A stored line_id switches both tab fields to subway;
                                    // otherwise a stored district_id switches them to district.
                                    // These fields are set again from json_edit whenever a loaded
                                    // page holds an area row, replacing any choice made in the
                                    // dialog before.
                                    areaIdSubway = mJSONString(jsonEdit1, "line_id");
                                    if (!TextUtils.isEmpty(areaIdSubway)) {
                                        isDistrict = 1;
                                        areaDistrict = 1;
                                        communityIdSubway = mJSONString(jsonEdit1, "station_id");

                                        bean.setLarge(areaIdSubway);
                                        bean.setSmall(communityIdSubway);
                                    } else {
                                        areaId = mJSONString(jsonEdit1, "district_id");
                                        if (!TextUtils.isEmpty(areaId)) {
                                            communityId = mJSONString(jsonEdit1, "commercial_id");
                                            isDistrict = 2;
                                            areaDistrict = 2;

                                            bean.setLarge(areaId);
                                            bean.setSmall(communityId);
                                        }
                                    }
                                    areaText = mJSONString(jsonEdit1, "district_show_title");
                                    bean.setIsEdit(areaText);
                                } else if (TextUtils.equals(table_type, "4")) {
                                    str = mJSONString(jsonEdit1, "other_content");
                                    bean.setSmall(str);
                                } else {
                                    content = mJSONString(jsonEdit1, id);
                                }
                                // Options are matched against the stored answer: an answer with
                                // commas is split, and a single one is compared whole. Example:
                                // answer "1,3" with options 1, 2 and 3 marks 1 and 3; answer "2"
                                // marks 2.
                                if (array1 != null && array1.length() > 0) {
                                    String[] split = null;
                                    if (!TextUtils.isEmpty(content) && content.contains(",")) {
                                        split = content.split(",");
                                    }
                                    List<KeyValueBean> lists = new ArrayList<>();
                                    List<KeyValueBean> listAll = new ArrayList<>();
                                    for (int j = 0; j < array1.length(); j++) {
                                        JSONObject object1 = array1.getJSONObject(j);
                                        KeyValueBean beans = gson.fromJson(object1.toString(), KeyValueBean.class);
                                        String keyId = beans.getId();
                                        listAll.add(beans);
                                        if (split != null) {
                                            for (int k = 0; k < split.length; k++) {
                                                String s = split[k];
                                                if (s.equals(keyId)) {
                                                    lists.add(beans);
                                                    break;
                                                }
                                            }
                                        } else {
                                            if (content.equals(keyId)) {
                                                lists.add(beans);
                                            }
                                        }
                                    }
                                    // listAll keeps every option for display, and lists holds the
                                    // preselected ones.
                                    bean.setList(listAll);
                                    bean.setValueList(lists, 0);
                                }
                                beanMoreList.add(bean);
                            }
                        } else {
                            // Without earlier answers, rows carry their options and nothing is
                            // preselected.
                            for (int i = 0; i < array.length(); i++) {
                                MoreBean bean = new MoreBean();
                                JSONObject jsonObject1 = array.getJSONObject(i);
                                bean.setTitle(mJSONString(jsonObject1, "title"));
                                bean.setId(mJSONString(jsonObject1, "id"));
                                String table_type = mJSONString(jsonObject1, "table_type");
                                bean.setTable_type(table_type);
                                bean.setMultiple(table_type.equals("2"));
                                bean.setIs_must(mJSONString(jsonObject1, "is_must"));
                                JSONArray array1 = mJSONArray(jsonObject1, "list");
                                if (array1 != null && array1.length() > 0) {
                                    List<KeyValueBean> lists = new ArrayList<>();
                                    for (int j = 0; j < array1.length(); j++) {
                                        JSONObject object = array1.getJSONObject(j);
                                        KeyValueBean beans = gson.fromJson(object.toString(), KeyValueBean.class);
                                        lists.add(beans);
                                    }
                                    bean.setList(lists);
                                }
                                beanMoreList.add(bean);
                            }
                        }
                    }
                    moreAdapter.notifyDataSetChanged();
                }
            }
        }, 223, true, true, null, null);

    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // Skip goes straight to mCommit without saving this page's rows.
        if (viewId == R.id.skip_click) {
            mCommit();
        } else if (viewId == R.id.commit_click) {
            // Rows are read back from the adapter and checked. Area rows and other-content rows
            // pass as they are; other rows need a value when is_must is "1", and a missing value
            // calls t with a message and keeps the user on this page.
            List<MoreBean> beans = moreAdapter.getBeanList();
            if (beans != null && beans.size() > 0) {
                List<MoreBean> beanMoreListA = new ArrayList<>();
                for (int i = 0; i < beans.size(); i++) {
                    MoreBean bean = beans.get(i);
                    String table_type = bean.getTable_type();
                    if (TextUtils.equals(table_type, "4") || TextUtils.equals(table_type, "3")) {
                        beanMoreListA.add(bean);
                    } else {
                        List<KeyValueBean> valueLists = bean.getValueList();
                        String is_must = bean.getIs_must();
                        String id = bean.getId();
                        if (valueLists == null || valueLists.size() == 0) {
                            if (TextUtils.equals(is_must, "1")) {
                                if (TextUtils.equals(id, "bedroom")) {
                                    t("请选择户型");
                                } else {
                                    t("请选择 " + bean.getTitle());
                                }
                                return;
                            }
                        }
                        beanMoreListA.add(bean);
                    }
                }
                // The page's rows are saved only after every required row has a value. If the
                // adapter has no rows, nothing is added, but the code below still advances the
                // page.
                selMoreList.add(beanMoreListA);
            }
            // Example with count_page 3: on page 2 one page is left, so page 3 is requested; on
            // page 3 none is left, so the answers are committed.
            int pagesLeft = count_page - page;
            if (pagesLeft >= 1) {
                page = page + 1;
                initRequest();
            } else {
                mCommit();
            }
        }
    }
}
