/*
 * Shows a grid comparing several buildings whose ids arrive in the intent extra "ids". getInfoList
 * turns the response into building headers (rowTitleList), row titles (leftTitles) and a row-major
 * grid of cells (lists). It then copies the references into leftVisible/listVisible and
 * leftGong/listGong, so all these lists share the same ColTitle objects and the same inner row
 * lists. Three RecyclerViews draw the data: one for building headers, one for row titles and one
 * for rows of cells, and the title and cell lists scroll together through listeners guarded by
 * isSyncing. Pinning a building moves its column out of the grid and into each row title's cell,
 * and unpinning puts it back as column 0. initView must run, once, before any adapter or layout
 * manager is used.
 */
package com.weltatec.zf.activity.newHouse;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.weltatec.zf.R;
import com.weltatec.zf.adapter.main.HomeSortAdapter;
import com.weltatec.zf.adapter.main.UsedDetailsTabelAdapter;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.IdTitleBean;
import com.weltatec.zf.bean.KeyValTowBean;
import com.weltatec.zf.bean.KeyValueBean;
import com.weltatec.zf.bean.comparing.Cell;
import com.weltatec.zf.bean.comparing.ColTitle;
import com.weltatec.zf.bean.main.RecommendSaleBean;
import com.weltatec.zf.cloud.RongCloudSendMessageUtil;
import com.weltatec.zf.databinding.ActivityComparingLouPanBinding;
import com.weltatec.zf.utils.CornerTransform;
import com.weltatec.zf.utils.GeneralUtils;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.MyProfitDecoration;
import com.weltatec.zf.utils.ShadowDrawableUtil;
import com.weltatec.zf.view.AutoLineFeedLayoutManager;
import com.weltatec.zf.view.MyRadiuImageView;
import com.weltatec.zf.view.MyTextView;
import com.weltatec.zf.view.TitleView;
import com.yanzhenjie.nohttp.Logger;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 楼盘对比结果
 */
public class ComparingLouPanActivity extends BaseActivity {
    @BindView(R.id.title_view) TitleView titleView;
    @BindView(R.id.check_text) TextView checkText;
    @BindView(R.id.recycler_title) RecyclerView recyclerTitle;
    @BindView(R.id.text_type_click) MyTextView textTypeClick;
    @BindView(R.id.recycler_left) RecyclerView recyclerLeft;
    @BindView(R.id.recycler_content) RecyclerView recyclerContent;
    @BindView(R.id.nested_scroll) HorizontalScrollView nestedScroll;
    @BindView(R.id.recycler) RecyclerView recycler;
    @BindView(R.id.layout) LinearLayout layoutId;
    @BindView(R.id.line) View line;
    @BindView(R.id.l1) LinearLayout l1;
    /**
     * Same object as this; the inner adapters use it as the Context for colors and for
     * sendHouseCardMessage.
     */
    private ComparingLouPanActivity mActivity;

    /**
     * View binding for the whole screen. It is set in onCreate before findView, and every
     * listener, adapter and scroll reset reaches its views through it.
     */
    private ActivityComparingLouPanBinding inflate;
    private TitleAdapter titleAdapter;//表头大布局-表头
    private LeftAdapter leftAdapter;//表头大布局-表左侧数据
    private ContentAdapter contentAdapter;//内容大布局数据

    /**
     * One entry per compared building, in column order: column c of every row in lists belongs to
     * rowTitleList.get(c). setFixedBean removes the pinned building from this list through
     * setDelete whenever more than one building is present, and setFixedBeanCancel reinserts it at
     * index 0.
     */
    private List<RecommendSaleBean> rowTitleList = new ArrayList<>();
    /**
     * Row titles currently shown, one for each row of lists at the same index. LeftAdapter holds
     * this very list, so it is cleared and refilled in place and never replaced.
     */
    private List<ColTitle> leftTitles = new ArrayList<>();;
    /**
     * Rows of cells shown on screen, read as lists.get(row).get(column). ContentAdapter reads this
     * field directly, and its inner row lists are the same objects as those in listVisible and
     * listGong.
     */
    private List<List<Cell>> lists = new ArrayList<>();
    /**
     * Complete set of rows, with the rows named in sameList included. checkText copies these back
     * into leftTitles and lists when hiding is switched off, and the pin code stores and restores
     * cells through them.
     */
    private List<ColTitle>leftVisible = new ArrayList<>();
    private List<List<Cell>>listVisible = new ArrayList<>();
    /**
     * Rows kept while hiding is on: checkText removes the rows named in sameList from these two
     * lists and then copies the rest into leftTitles and lists. Removed rows are never added back,
     * so later toggles reuse the reduced lists.
     */
    private List<ColTitle>leftGong = new ArrayList<>();
    private List<List<Cell>>listGong = new ArrayList<>();
    /**
     * Row ids read from the response's same array; checkText hides the rows whose id is in this
     * list.
     */
    private List<String>sameList=new ArrayList<>();
    /**
     * True until the first successful response has been handled, so that initView runs only once.
     */
    private boolean isText=true;
    /**
     * Options for the sort dropdown, one per group in response order. The key is the group key and
     * the name is the group's label.
     */
    private List<KeyValueBean> orderlist=new ArrayList<>();
    /**
     * Groups from the response, each collecting its fields as child beans; used only while
     * leftTitles is being built.
     */
    private List<KeyValTowBean>towBeanList=new ArrayList<>();
    /**
     * Becomes 1 once any building's price_average has has_offer "1", and nothing in this class
     * resets it. From then on, price cells without an offer keep an INVISIBLE offer button instead
     * of a GONE one.
     */
    private int hasOffer=0;
    private boolean isEvent=true;
    /**
     * Tags shown on the pinned card. fixedTabAdapter holds this very list, so setFixedBean clears
     * and refills it and then notifies the adapter.
     */
    private List<String>labels=new ArrayList<>();
    private HomeSortAdapter sortAdapter;//楼盘对比排序
    private UsedDetailsTabelAdapter fixedTabAdapter;
    /**
     * Building shown in the pinned card, or null when nothing is pinned. While it is set, each row
     * title holds this building's cell.
     */
    private RecommendSaleBean fixedBean=null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated and set as content first, because findView attaches listeners to
        // its views.
        inflate = ActivityComparingLouPanBinding.inflate(LayoutInflater.from(this));
        setContentView(inflate.getRoot());
        mActivity = this;
        findView();

        inflate.titleView.setTitle("楼盘对比结果");
        // The ids string goes unchanged into the loupan_ids request parameter. The grid stays
        // empty until that request succeeds and initView has run.
        String ids = getIntent().getStringExtra("ids");
        getInfoList(ids);
    }

    /**
     * Never bound: this screen uses view binding, and findView() sets the listeners of check_text,
     * text_type_click and layout.
     */
    public void onClick(View view) {
    }

    /**
     * 固定栏、隐藏相同项与排序的点击事件
     */
    private void findView() {

        ShadowDrawableUtil.setShadowDrawableRectangular(inflate.fixedItem, 4, "#201A202A", "#ffffff");

        // The pinned card's tag list uses the shared labels list. It stays empty until
        // setFixedBean fills it.
        inflate.recyclerFixed.setLayoutManager(new AutoLineFeedLayoutManager());
        inflate.recyclerFixed.addItemDecoration(new MyProfitDecoration(getResources().getDimensionPixelSize(R.dimen._3dp), true,1));
        fixedTabAdapter = new UsedDetailsTabelAdapter(this,labels);
        inflate.recyclerFixed.setAdapter(fixedTabAdapter);

        // Touches on the tag list are handed to the card view, and the card's own result decides
        // whether the event counts as handled.
        inflate.recyclerFixed.setOnTouchListener((v, event) -> inflate.fixedItem.onTouchEvent(event));

        // Closing the pinned card drops that building from the comparison. setDelete already
        // removed its column, so the card is hidden, the reference cleared and the stored cells
        // dropped from the row titles.
        inflate.clearClick.setOnClickListener(v -> {
            inflate.fixedLayout.setVisibility(View.GONE);
            fixedBean=null;
            // Clearing each ColTitle's cell makes LeftAdapter set layoutHouse to GONE on every
            // row. leftVisible holds the same ColTitle objects as leftTitles, so the change shows
            // without touching leftTitles.
            for(ColTitle colTitle:leftVisible){
                colTitle.setCell(null);
            }
            leftAdapter.notifyDataSetChanged();
        });
        // Unpin button of the fixed card: puts the building back as column 0 through
        // setFixedBeanCancel, then returns the grid to its start both horizontally and vertically
        // so the restored column is in view.
        inflate.itemFixed.setOnClickListener(v -> {
            if(fixedBean!=null) {
                setFixedBeanCancel();
                fixedBean=null;
                inflate.nestedScroll.scrollTo(0,0);
                // Each list jumps only when its first visible row is past position 0, and both
                // lists are reset so titles and cells stay aligned.
                if (linearLayoutManager.findFirstVisibleItemPosition() > 0) {
                    linearLayoutManager.scrollToPositionWithOffset(0, 0);
                }
                if (managerContent.findFirstVisibleItemPosition() > 0) {
                    managerContent.scrollToPositionWithOffset(0, 0);
                }
            }
        });

        // Toggles hiding of the rows named in sameList. leftTitles and lists are emptied first and
        // then refilled, either from leftGong/listGong (hiding on) or from leftVisible/listVisible
        // (hiding off), so the adapters keep their list objects.
        inflate.checkText.setOnClickListener(v -> {
            leftTitles.clear();
            lists.clear();
            TextPaint paint = inflate.checkText.getPaint();
            // isHide holds the current state. The check icon and a bolder, stroked text style mark
            // hiding as on, and the other icon with a plain fill marks it off.
            if(!isHide){
                isHide=true;
                inflate.checkText.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.mipmap.icon_check_green), null, null);
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                paint.setStrokeWidth(1.2f); //设置线宽
                // For each same id, the row is found by title id in leftGong and by the key of its
                // first cell in listGong, and it is removed only when both searches return the
                // same index. This keeps the two lists row-aligned. Example: id "x" found at index
                // 5 in both is removed from both. Group title rows never match, because their
                // cells are created without setKey.
                for(int num=0;num<sameList.size();num++){
                    String related_field = sameList.get(num);
                    int index=-1;
                    int indexList=-1;
                    for(int i=0;i<leftGong.size();i++){
                        String id=leftGong.get(i).getId();
                        if(related_field.equals(id)){
                            index=i;
                            break;
                        }
                    }

                    for(int k=0;k<listGong.size();k++){
                        List<Cell> cellList = listGong.get(k);
                        if(cellList!=null&&cellList.size()>0&&related_field.equals(cellList.get(0).getKey())){
                            indexList=k;
                            break;
                        }
                    }
                    if(index!=-1&&index==indexList){
                        listGong.remove(indexList);
                        leftGong.remove(index);
                    }
                }
                // References are copied, not rows: the ColTitle objects and cell lists now shown
                // are the same ones the pin code edits through leftVisible and listVisible.
                leftTitles.addAll(leftGong);
                lists.addAll(listGong);
            } else {
                isHide=false;
                inflate.checkText.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.mipmap.icon_this_option_green), null, null);
                paint.setStyle(Paint.Style.FILL);
                leftTitles.addAll(leftVisible);
                lists.addAll(listVisible);
            }
            mPlaceholder();
            contentAdapter.notifyDataSetChanged();
            leftAdapter.notifyDataSetChanged();
            // The row count has changed, so both lists go back to the top together. Scrolling only
            // one of them would leave titles and cells at different positions.
            linearLayoutManager.scrollToPositionWithOffset(0,0);
            managerContent.scrollToPositionWithOffset(0,0);
        });

        // Sort button: opens a dropdown of groups; picking one scrolls both lists to that group's
        // title row.
        inflate.textTypeClick.setOnClickListener(v -> {//排序
            // The adapter and its item listener are created on the first open only and reused
            // afterwards.
            if(sortAdapter==null){
                sortAdapter = new HomeSortAdapter(baseActivity,orderlist,0);
                inflate.recycler.setAdapter(sortAdapter);
                sortAdapter.setMyOnClickListener((v1,position) -> {
                    sortAdapter.setIsChck(position);
                    KeyValueBean keyValueBean = orderlist.get(position);
                    String key = keyValueBean.getKey();
                    String name = keyValueBean.getName();
                    // Group title rows carry the group key as their id, so the match is the
                    // group's header row. Both lists jump there with no offset, and the label
                    // takes the group name. The dropdown closes whether or not a match was found.
                    for(int i=0;i<leftTitles.size();i++){
                        boolean matches = TextUtils.equals(key, leftTitles.get(i).getId());
                        if(matches){
                            linearLayoutManager.scrollToPositionWithOffset(i, 0);
                            managerContent.scrollToPositionWithOffset(i, 0);
                            inflate.textTypeClick.setText(name);
                            break;
                        }
                    }
                    mDismiss();
                });
            }
            // Before the dropdown shows, the item whose name equals the current label is marked.
            // The label reflects the group last picked or the last group title scrolled to the
            // top.
            String s = inflate.textTypeClick.getText().toString();
            for(int i=0;i<orderlist.size();i++){
                boolean matches = TextUtils.equals(s, orderlist.get(i).getName());
                if(matches){
                    sortAdapter.setIsChck(i);
                    break;
                }
            }
            // layout is the dropdown overlay. Showing it turns the arrow icon up, and mDismiss
            // turns it back down.
            inflate.layout.setVisibility(View.VISIBLE);
            inflate.textTypeClick.setCompoundDrawablesWithIntrinsicBounds(0,0,R.mipmap.icon_filter_top,0);
        });
        // A tap on the overlay itself closes the dropdown.
        inflate.layout.setOnClickListener(v -> {
            mDismiss();
        });
    }

    /**
     * Puts the pinned building back as column 0. Each row gets, at index 0, the cell that
     * setFixedBean stored in its ColTitle. This requires leftVisible and listVisible to have the
     * same length, and every ColTitle to have its cell set. Callers check that fixedBean is non-null,
     * since whatever it holds is inserted as a column.
     */
    private void setFixedBeanCancel() {
        inflate.fixedLayout.setVisibility(View.GONE);
        // The header goes back first, at index 0, matching the cell inserted at index 0 of every
        // row below.
        rowTitleList.add(0,fixedBean);
        // leftVisible and listVisible are walked by the same index, so both must hold the full row
        // set. Rows hidden by checkText still get their cell back, because listGong and lists
        // share these inner row lists.
        for(int i=0;i<leftVisible.size();i++){
            ColTitle colTitle = leftVisible.get(i);
            Cell cell = colTitle.getCell();
            List<Cell> cellList =listVisible.get(i);
            cellList.add(0,cell);
            // Clearing the stored cell makes LeftAdapter hide the pinned part of the row.
            colTitle.setCell(null);
            listVisible.set(i,cellList);
        }
        titleAdapter.notifyDataSetChanged();
        contentAdapter.notifyDataSetChanged();
        leftAdapter.notifyDataSetChanged();
    }

    /**
     * Layout managers for the row-title list and the cell list. They are created in initView and
     * used by every scroll reset, so no reset may run before initView.
     */
    private LinearLayoutManager linearLayoutManager;
    private LinearLayoutManager managerContent;
    /**
     * Called once, after the first response: shows the controls, sets up layouts and scroll
     * syncing, and creates the three adapters over lists that are already filled.
     */
    private void initView(){
        inflate.checkText.setVisibility(View.VISIBLE);
        inflate.line.setVisibility(View.VISIBLE);
        inflate.l1.setVisibility(View.VISIBLE);

        inflate.recyclerTitle.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {//禁止滚动
                return false;
            }
        });
        linearLayoutManager = new LinearLayoutManager(this);
        inflate.recyclerLeft.setLayoutManager(linearLayoutManager);
        managerContent = new LinearLayoutManager(this);
        inflate.recyclerContent.setLayoutManager(managerContent);

        // The content list drives the left list by replaying its vertical delta on recyclerLeft.
        // isSyncing is set around the call because scrollBy makes recyclerLeft fire its own
        // onScrolled, which would otherwise scroll the content again in a loop.
        inflate.recyclerContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (!isSyncing) {
                    isSyncing = true;
                    inflate.recyclerLeft.scrollBy(0, dy);
                    isSyncing = false;
                }
            }
        });
        // All touches on the left list are forwarded to the content list and consumed. A drag on
        // the titles therefore scrolls the content, and the left list follows through the listener
        // above.
        inflate.recyclerLeft.setOnTouchListener((v, event) -> {
            inflate.recyclerContent.onTouchEvent(event);
            return true;
        });
        // Replays any movement of the left list on the content list. The isSyncing check stops the
        // echo when the move came from the content listener.
        inflate.recyclerLeft.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (!isSyncing) {
                    isSyncing = true;
                    inflate.recyclerContent.scrollBy(dx, dy);
                    isSyncing = false;
                }
                // The sort label follows scrolling: when the first visible row is a group title
                // (start 4), its title becomes the label.
                int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                // 列表为空或只剩底部提示行时没有对应的标题
                if(firstVisibleItemPosition<0||firstVisibleItemPosition>=leftTitles.size()){
                    return;
                }
                ColTitle colTitle = leftTitles.get(firstVisibleItemPosition);
                int start = colTitle.getStart();
                String title = colTitle.getTitle();
                if(start==4){
                    inflate.textTypeClick.setText(title);
                }
            }
        });
        ((SimpleItemAnimator) inflate.recyclerTitle.getItemAnimator()).setSupportsChangeAnimations(false);
        // TitleAdapter and LeftAdapter keep references to rowTitleList and leftTitles, and
        // ContentAdapter reads lists through the activity. All three must be edited in place and
        // followed by a notify call.
        titleAdapter = new TitleAdapter(this,rowTitleList);
        inflate.recyclerTitle.setAdapter(titleAdapter);
        leftAdapter = new LeftAdapter(this,leftTitles);
        inflate.recyclerLeft.setAdapter(leftAdapter);
        contentAdapter = new ContentAdapter(this);
        inflate.recyclerContent.setAdapter(contentAdapter);
    }

    /**
     * Requests the comparison data and, on success, rebuilds the lists from the response. Parsing
     * runs in a fixed order (groups, same ids, fields, buildings, then a merge pass) because each
     * step reads what the one before it built.
     */
    private void getInfoList(String ids){
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.housing.example//api/loupan/compare", RequestMethod.GET);
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("loupan_ids", ids);
        HttpServer.getInstance().add(this, request, map, (what, response) -> {

            // Only a JSONObject result from isErrcode leads to parsing; any other result leaves
            // every list as it was.
            Object bean = isErrcode("楼盘对比 - 对比结果:", what, response.get());
            if (bean instanceof JSONObject) {
                JSONObject object = (JSONObject) bean;
                 // Lists rebuilt from this response are emptied first. leftVisible and listVisible
                 // are not among them; they are appended to at the end.
                 orderlist.clear();
                 towBeanList.clear();
                 leftTitles.clear();
                 rowTitleList.clear();
                 lists.clear();
                 sameList.clear();//楼盘相同字段
                 leftGong.clear();
                 listGong.clear();

                // Each group yields one sort option and one group bean, both in response order.
                // That order becomes the order of the group rows.
                JSONArray group = mJSONArray(object, "group");
                if(group!=null&&group.length()>0){
                    for(int i=0;i<group.length();i++){
                        JSONObject data = group.getJSONObject(i);
                        String key = mJSONString(data, "key");
                        String val = mJSONString(data, "val");
                        KeyValueBean keyValueBean = new KeyValueBean();
                        keyValueBean.setKey(key);
                        keyValueBean.setName(val);
                        orderlist.add(keyValueBean);
                        KeyValTowBean groupBean = new KeyValTowBean();
                        groupBean.setKey(key);
                        groupBean.setVal(val);
                        towBeanList.add(groupBean);
                    }
                }
                JSONArray same = mJSONArray(object, "same");
                if(same!=null&&same.length()>0){
                    for (int k=0;k<same.length();k++){
                        String val = same.getString(k);
                        sameList.add(val);
                    }
                }
                // Each field joins the first group whose key equals its gid, and a field with no
                // matching group is dropped. Example: field {gid "g1", key "k"} becomes a child of
                // group "g1", and the child's own key is "k".
                JSONArray field = mJSONArray(object, "field");
                if(field!=null&&field.length()>0){
                    for(int i=0;i<field.length();i++){
                        JSONObject data = field.getJSONObject(i);
                        String gId = mJSONString(data, "gid");
                        String key = mJSONString(data, "key");
                        String val = mJSONString(data, "val");
                        for (int k=0;k<towBeanList.size();k++){
                            KeyValTowBean keyValTowBean = towBeanList.get(k);
                            String id = keyValTowBean.getKey();
                            if(id.equals(gId)){
                                KeyValTowBean fieldBean = new KeyValTowBean();
                                fieldBean.setKey(key);
                                fieldBean.setVal(val);
                                fieldBean.setGid(gId);
                                List<KeyValTowBean> keys = keyValTowBean.getKeyValTowBean();
                                if(keys==null){
                                    keys=new ArrayList<>();
                                }
                                keys.add(fieldBean);
                                keyValTowBean.setKeyValTowBean(keys);
                                // set stores the same bean again; only its child list has changed.
                                towBeanList.set(k,keyValTowBean);
                                break;
                            }
                        }

                    }
                    // Flattens the groups into rows: a group title row (start 4) followed by its
                    // fields in order, each starting at 0 until buildings are read. Example: group
                    // A with fields a1, a2 and group B with b1 give rows A, a1, a2, B, b1.
                    // title_tow starts equal to the title.
                    for(KeyValTowBean groupBean:towBeanList){
                        ColTitle colTitle = new ColTitle();
                        colTitle.setStart(4);
                        colTitle.setTitle(groupBean.getVal());
                        colTitle.setTitle_tow(groupBean.getVal());
                        colTitle.setGid(groupBean.getGid());
                        colTitle.setId(groupBean.getKey());
                        leftTitles.add(colTitle);
                        List<KeyValTowBean> keyValTowBeans = groupBean.getKeyValTowBean();
                        if(keyValTowBeans!=null&&keyValTowBeans.size()>0){
                            for (KeyValTowBean fieldBean:keyValTowBeans){
                                ColTitle fieldTitle = new ColTitle();
                                fieldTitle.setStart(0);
                                fieldTitle.setTitle(fieldBean.getVal());
                                fieldTitle.setTitle_tow(fieldBean.getVal());
                                fieldTitle.setId(fieldBean.getKey());
                                leftTitles.add(fieldTitle);
                            }
                        }
                    }
                }
                // Each building adds a header to rowTitleList and one cell to every row. After n
                // buildings, each row of lists has n cells, and column c matches
                // rowTitleList.get(c).
                JSONArray data = mJSONArray(object, "data");
                if(data!=null&&data.length()>0){
                    for(int i=0;i<data.length();i++){
                        JSONObject dataObject =data.getJSONObject(i);
                        RecommendSaleBean recommendSaleBean = new RecommendSaleBean();
                        String id = mJSONString(dataObject, "id");
                        String title = mJSONString(dataObject, "title");
                        String image_cover = mJSONString(dataObject, "image_cover");
                        String area = mJSONString(dataObject, "area");
                        String price = mJSONString(dataObject, "price");
                        String price_unit = mJSONString(dataObject, "price_unit");
                        recommendSaleBean.setId(id);
                        recommendSaleBean.setTitle(title);
                        recommendSaleBean.setImage_cover(image_cover);
                        recommendSaleBean.setDistrict(area);
                        recommendSaleBean.setPrice(price);
                        recommendSaleBean.setPrice_unit(price_unit);

                        // This local list shadows the labels field, so each building gets its own
                        // tag list.
                        List<String>labels = new ArrayList<>();
                        JSONArray array = mJSONArray(dataObject, "labels");
                        if(array!=null&&array.length()>0){
                            for(int k=0;k<array.length();k++){
                                String label = array.getString(k);
                                labels.add(label);
                            }
                        }
                        recommendSaleBean.setLabels(labels);
                        String property_type = mJSONString(dataObject, "property_type");
                        String status_title = mJSONString(dataObject, "status_title");
                        String status_id = mJSONString(dataObject, "status_id");
                        recommendSaleBean.setProperty_type(property_type); //物业类型
                        recommendSaleBean.setStatus(status_title);
                        recommendSaleBean.setStatus_id(status_id);
                        String acreage = mJSONString(dataObject, "acreage");
                        String acreage_unit = mJSONString(dataObject, "acreage_unit");
                        String bedroom_num = mJSONString(dataObject, "bedroom_num");
                        recommendSaleBean.setAcreage(acreage);
                        recommendSaleBean.setAcreage_unit(acreage_unit);
                        recommendSaleBean.setBedroom_num(bedroom_num);
                        // The agent's user_name, user_logo and id go into the bean's browse_first,
                        // browse_time and browse_id fields, and im_id is kept as is. The offer
                        // buttons later send to getIm_id().
                        JSONObject agent_info = mJSONObject(dataObject, "agent_info");
                        if(agent_info!=null){
                            String user_name = mJSONString(agent_info, "user_name");
                            String user_logo = mJSONString(agent_info, "user_logo");
                            String user_id = mJSONString(agent_info, "id");
                            String im_id = mJSONString(agent_info, "im_id");
                            recommendSaleBean.setBrowse_first(user_name);
                            recommendSaleBean.setBrowse_time(user_logo);
                            recommendSaleBean.setBrowse_id(user_id);
                            recommendSaleBean.setIm_id(im_id);
                        }
                        rowTitleList.add(recommendSaleBean);

                        // The first building creates each row's cell list and later buildings
                        // append to it. The row's ColTitle also changes here: its start is set
                        // from the row id, and it keeps the widest value seen so far.
                        for(int k=0;k<leftTitles.size();k++){
                            ColTitle colTitle = leftTitles.get(k);
                            List<Cell> cellList;
                            if(lists.size()<=k){
                                cellList=new ArrayList<>();
                            }else {
                                cellList = lists.get(k);
                            }
                            int start = colTitle.getStart();
                            // Group title rows get a blank start-4 cell without a key, so every
                            // row has the same number of columns.
                            if(start==4){
                                Cell cell = new Cell();
                                cell.setTitle("");
                                cell.setStart(4);
                                cellList.add(cell);
                            }else {
                                String rowId = colTitle.getId();
                                Cell cell = new Cell();
                                cell.setKey(rowId);
                                // price_average rows become start 1. The cell shows value followed
                                // by unit, and has_offer "1" marks the cell, the row and the
                                // screen-wide hasOffer. A building without a price_average object
                                // leaves its cell without a title.
                                if(rowId.equals("price_average")){//均价
                                    cell.setStart(1);
                                    colTitle.setStart(1);
                                    JSONObject price_average = mJSONObject(dataObject, "price_average");
                                    if(price_average!=null){
                                       String value = mJSONString(price_average, "value");
                                        String unit = mJSONString(price_average, "unit");
                                        String has_offer = mJSONString(price_average, "has_offer");
                                        cell.setTitle(value+unit);
                                        cell.setRole_type(has_offer);
                                        if(has_offer.equals("1")){
                                            colTitle.setRole_type(has_offer);
                                            hasOffer=1;
                                        }
                                    }
                                    //板式
                                }else if(rowId.equals("layout")) {
                                    JSONArray layout = mJSONArray(dataObject, "layout");
                                    List<IdTitleBean>idTitleBeans = new ArrayList<>();
                                    if(layout!=null&&layout.length()>0){
                                        for(int index=0;index<layout.length();index++){
                                            JSONObject layoutItem = layout.getJSONObject(index);
                                            String room = mJSONString(layoutItem, "room");
                                            String layoutPrice = mJSONString(layoutItem, "price");
                                            IdTitleBean idTitleBean = new IdTitleBean();
                                            idTitleBean.setId(room);
                                            idTitleBean.setTitle(layoutPrice);
                                            idTitleBeans.add(idTitleBean);
                                        }
                                    }
                                    cell.setLayout(idTitleBeans);
                                    cell.setStart(2);
                                    colTitle.setStart(2);

                                    // The row keeps the longest layout list seen across buildings.
                                    // With sizes 2, 4 and 3, it ends with the size-4 list.
                                    List<IdTitleBean> longestLayout = colTitle.getLayout();
                                    if(longestLayout==null||longestLayout.size()<idTitleBeans.size()){
                                        colTitle.setLayout(idTitleBeans);
                                    }
                                }else{
                                    // Every other row becomes start 10 and reads the building's
                                    // value under the row id itself.
                                    colTitle.setStart(10);
                                    cell.setStart(10);
                                    String value = mJSONString(dataObject, rowId);
                                    cell.setTitle(value);
                                    // title_tow starts as the row title and is replaced by any
                                    // longer value. Example: a 3-character title with values of 2
                                    // and 5 characters ends with the 5-character value.
                                    String title_tow = colTitle.getTitle_tow();
                                    if(title_tow.length()<value.length()){
                                        colTitle.setTitle_tow(value);
                                    }
                                }
                                cellList.add(cell);
                            }


                            // When a row is new, k equals lists.size(), because rows are filled in
                            // order, so add puts it at index k.
                            if(lists.size()>k){
                                lists.set(k,cellList);
                            }else{
                                lists.add(cellList);
                            }
                            leftTitles.set(k,colTitle);
                        }
                    }
                }
                //合并 2表示 板式，10 普通数据
                for(int k=0;k<leftTitles.size();k++){
                    // For each start-2 or start-10 row, copies its longest text and layout into
                    // the cells as title_tow and layout_tow. The target is the first row of lists
                    // holding a cell keyed by the row id, and the search stops after that row.
                    ColTitle colTitle = leftTitles.get(k);
                    int start = colTitle.getStart();
                    String id = colTitle.getId();
                    if(start==10||start==2){
                        String title_tow = colTitle.getTitle_tow();
                        List<IdTitleBean> rowLayout = colTitle.getLayout();
                        for (int i=0;i<lists.size();i++){
                            List<Cell> cellList = lists.get(i);
                            boolean isHave=false;
                            for(int s=0;s<cellList.size();s++){
                                Cell cell = cellList.get(s);
                                if(TextUtils.equals(id,cell.getKey())){
                                    cell.setTitle_tow(title_tow);
                                    cell.setLayout_tow(rowLayout);
                                    cellList.set(s,cell);
                                    isHave=true;
                                }
                            }
                            lists.set(i,cellList);
                            if(isHave){
                                break;
                            }
                        }
                    }
                }
                mPlaceholder();

                // The working lists receive the same ColTitle objects and row lists as leftTitles
                // and lists; the pin, delete and hide code depend on this sharing.
                leftVisible.addAll(leftTitles);
                leftGong.addAll(leftTitles);
                listVisible.addAll(lists);
                listGong.addAll(lists);
                if(isText){
                    initView();
                    isText=false;
                }
            }
        }, 2230, true, true, null, null);
    }

    private void mPlaceholder(){
    }


    /**
     * Draws one header card per building in titleList, each with tags, price, image, a close
     * button that removes the building and a pin button.
     */
    class TitleAdapter extends RecyclerView.Adapter<TitleAdapter.TitleHolder> {

        private Context mContext;
        private List<RecommendSaleBean> titleList;
        /**
         * 1 hides every close button. It is set to 1 at construction when two or fewer buildings
         * are present, and later through setIsClose.
         */
        private int isClose=0;

        public TitleAdapter(Context context, List<RecommendSaleBean> titleList) {
            mContext = context;
            this.titleList = titleList;
            if(titleList.size()<=2){
                isClose=1;
            }else {
                isClose=0;
            }
        }

        public void setIsClose(int isClose){
            this.isClose=isClose;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public TitleAdapter.TitleHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_comparing_title, parent, false);
            return new TitleHolder(inflate);
        }

        @Override
        public void onBindViewHolder(@NonNull TitleHolder holder, int position) {
            RecommendSaleBean recommendSaleBean = titleList.get(position);
            String title = recommendSaleBean.getTitle();
            String district = recommendSaleBean.getDistrict();
            holder.itemDescribe.setText(district);
            holder.itemTitle.setText(title);
            String price = recommendSaleBean.getPrice();
            // A price containing the marker text is shown as it is; any other price gets the
            // prefix and is followed by its unit.
            if (!TextUtils.isEmpty(price) && price.contains("暂无") ) {
                holder.itemMoney.setText(recommendSaleBean.getPrice());
            } else {
                String price_unit = recommendSaleBean.getPrice_unit();
                holder.itemMoney.setText("约" + price + price_unit);
            }
            // The property type and then the status are put in front of the tags when absent, so
            // the status ends up first. Example: tags [A], type P and status S give [S, P, A]. The
            // contains checks keep repeated binds from adding them twice.
            List<String> labelList = recommendSaleBean.getLabels();
            if(labelList==null){
                labelList=new ArrayList<>();
            }
            String state = recommendSaleBean.getStatus();
            String property_type = recommendSaleBean.getProperty_type();
            if(!TextUtils.isEmpty(property_type)&&!labelList.contains(property_type)){
                labelList.add(0,property_type);
            }
            // type is 3 when a status exists and the tags contain the property type, otherwise 5.
            // It is passed to UsedDetailsTabelAdapter unchanged.
            int type = 5;
            if(!TextUtils.isEmpty(state)&&labelList.contains(property_type)){
                type=3;
            }
            if(!TextUtils.isEmpty(state)&&!labelList.contains(state)){
                labelList.add(0,state);
            }
            UsedDetailsTabelAdapter tabelAdapter = new UsedDetailsTabelAdapter(mContext, labelList,type);
            holder.recycler.setAdapter(tabelAdapter);
            // The tag list hands touches to the card layout, the same way as on the pinned card.
            holder.recycler.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return holder.layout.onTouchEvent(event);
                }
            });

            String image_cover = recommendSaleBean.getImage_cover();
            if(TextUtils.isEmpty(image_cover)){
                holder.itemImage.setImageResource(R.mipmap.bg_metu2_ban);
            }else{
                CornerTransform transformation = new CornerTransform(mContext, GeneralUtils.dip2px(mContext, 4));
                transformation.setExceptCorner(false, false, true, true);
                // On a successful load, the url is stored as the image view's tag. Returning false
                // from both callbacks leaves Glide to set the image or the error drawable itself.
                Glide.with(mContext)
                        .load(image_cover)
                        .placeholder(R.mipmap.bg_metu1)
                        .error(R.mipmap.bg_metu3_ban)
                        .centerCrop()
                        .addListener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                holder.itemImage.setTag(image_cover);
                                return false;
                            }
                        })
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .priority(Priority.NORMAL)
                        .transform(transformation)
                        .into(holder.itemImage);

            }
            if(isClose==1){
                holder.clearClick.setVisibility(View.INVISIBLE);
            }else {
                holder.clearClick.setVisibility(View.VISIBLE);
            }

            ShadowDrawableUtil.setShadowDrawableRectangular(holder.layout, 4, "#201A202A", "#ffffff");
            // Close button: removes this building's column through setDelete. It uses the holder's
            // current position, so it stays correct after earlier removals.
            holder.clearClick.setOnClickListener(v -> {
                int layoutPosition = holder.getLayoutPosition();
                if(layoutPosition>=0){
                    setDelete(layoutPosition);
                }
            });
            // Pin button. If a building is already pinned, it is first put back as column 0, which
            // shifts every column right by one, so the tapped building is now at adapterPosition +
            // 1. The range check always passes because the list grew by one. Example: pinned A,
            // columns [B, C], tap C at 1; after the restore the columns are [A, B, C], and C is
            // pinned from index 2.
            holder.itemFixed.setOnClickListener(v -> {
                int adapterPosition = holder.getAdapterPosition();
                if(adapterPosition>=0){
                    if(fixedBean!=null){
                        setFixedBeanCancel();
                        int i = adapterPosition + 1;
                        if(titleList.size()>i){
                            adapterPosition=i;
                        }
                    }
                    fixedBean=titleList.get(adapterPosition);
                    setFixedBean(adapterPosition);
                    // The scroll reset runs 50 ms later through the handler rather than
                    // immediately.
                    handler.postDelayed(runnable, 50);
                }
            });
        }

        @Override
        public int getItemCount() {
            return titleList == null ? 0 : titleList.size();
        }

        class TitleHolder extends RecyclerView.ViewHolder {
            MyRadiuImageView itemImage;
            MyTextView itemTitle;
            RecyclerView recycler;
            TextView itemDescribe;
            MyTextView itemMoney;
            ConstraintLayout layout;
            ImageView clearClick;
            TextView itemFixed;

            TitleHolder(View itemView) {
                super(itemView);
                itemImage = itemView.findViewById(R.id.item_image);
                itemTitle = itemView.findViewById(R.id.item_title);
                recycler = itemView.findViewById(R.id.recycler);
                itemDescribe = itemView.findViewById(R.id.item_describe);
                itemMoney = itemView.findViewById(R.id.item_money);
                layout = itemView.findViewById(R.id.layout);
                clearClick = itemView.findViewById(R.id.clear_click);
                itemFixed = itemView.findViewById(R.id.item_fixed);
                // Each holder sets up its tag layout manager and spacing once, so each bind only
                // swaps the adapter.
                recycler.setLayoutManager(new AutoLineFeedLayoutManager());
                recycler.addItemDecoration(new MyProfitDecoration(
                        itemView.getContext().getResources().getDimensionPixelSize(R.dimen._3dp)
                        , true, 1));
            }
        }
    }

    /**
     * Draws the row titles plus one trailing footer row. When a building is pinned, each row also
     * shows that building's cell beside its title.
     */
    class LeftAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * View type of the footer row, which sits at position leftList.size().
         */
        private final int TIP=1;
        private Context mContext;
        private List<ColTitle> leftList;

        public LeftAdapter(Context mContext, List<ColTitle> leftList) {
            this.mContext = mContext;
            this.leftList = leftList;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TIP) {
                View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tip_one, parent, false);
                return new TipLeftHolder(inflate);
            }
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comparing_left, parent, false);
            return new LeftHolder(inflate);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder1, int position) {
            if(holder1 instanceof LeftHolder){
                LeftHolder holder = (LeftHolder) holder1;
                ColTitle colTitle = leftList.get(position);
                // A non-null cell means a building is pinned; setBean draws it in layoutHouse.
                Cell cell = colTitle.getCell();
                if(cell!=null){
                    setBean(cell,holder);
                    holder.layoutHouse.setVisibility(View.VISIBLE);
                }else {
                    holder.layoutHouse.setVisibility(View.GONE);
                }

                int start = colTitle.getStart();
                String title = colTitle.getTitle();
                // Paddings and lineOne's top margin are set on every bind, because holders are
                // reused across different row kinds.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.lineOne.getLayoutParams();
                TextPaint paint = holder.bookingName.getPaint();
                TextPaint gonPaint = holder.bookingGon.getPaint();
                if(start==4){
                    holder.textClick.setVisibility(View.GONE);
                    holder.recycler.setVisibility(View.GONE);
                    holder.bookingGon.setVisibility(View.INVISIBLE);
                    holder.bookingName.setPadding(mContext.getResources().getDimensionPixelOffset(R.dimen._margin_dp)
                            , mContext.getResources().getDimensionPixelOffset(R.dimen._9dp)
                            , mContext.getResources().getDimensionPixelOffset(R.dimen._5dp)
                            ,0);
                    holder.bookingGon.setPadding(0
                            , mContext.getResources().getDimensionPixelOffset(R.dimen._9dp)
                            ,0
                            , 0);
                    layoutParams.topMargin=mContext.getResources().getDimensionPixelOffset(R.dimen._9dp);
                    paint.setStyle(Paint.Style.FILL_AND_STROKE);
                    paint.setStrokeWidth(1.2f); //设置线宽
                    gonPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                    gonPaint.setStrokeWidth(1.2f); //设置线宽
                }else {
                    paint.setStyle(Paint.Style.FILL);
                    gonPaint.setStyle(Paint.Style.FILL);
                    // Price row: when this row has an offer, the title keeps the offer button's
                    // space with INVISIBLE; otherwise the button is GONE.
                    if (start == 1) {
                        boolean rowHasOffer = TextUtils.equals(colTitle.getRole_type(), "1");
                        if (rowHasOffer) {
                            holder.textClick.setVisibility(View.INVISIBLE);
                        }else {
                            holder.textClick.setVisibility(View.GONE);
                        }
                        holder.recycler.setVisibility(View.GONE);
                        holder.bookingGon.setVisibility(View.INVISIBLE);
                        holder.bookingName.setPadding(mContext.getResources().getDimensionPixelOffset(R.dimen._margin_dp)
                                , mContext.getResources().getDimensionPixelOffset(R.dimen._15dp)
                                , mContext.getResources().getDimensionPixelOffset(R.dimen._5dp)
                                ,0);
                        holder.bookingGon.setPadding(0
                                , mContext.getResources().getDimensionPixelOffset(R.dimen._15dp)
                                ,0
                                , 0);
                        layoutParams.topMargin=mContext.getResources().getDimensionPixelOffset(R.dimen._15dp);
                    } else if (start==2) {
                        holder.textClick.setVisibility(View.GONE);
                        List<IdTitleBean> layout = colTitle.getLayout();
                        if(layout.size()>0){
                            if(holder.recycler.getAdapter()==null){
                                LayoutAdapter adapter = new LayoutAdapter(mContext, layout);
                                holder.recycler.setAdapter(adapter);
                            }else {
                                holder.recycler.getAdapter().notifyDataSetChanged();
                            }
                            holder.recycler.setVisibility(View.INVISIBLE);
                            holder.bookingGon.setVisibility(View.GONE);
                            holder.bookingName.setPadding(mContext.getResources().getDimensionPixelOffset(R.dimen._margin_dp)
                                    , mContext.getResources().getDimensionPixelOffset(R.dimen._margin_dp)
                                    , mContext.getResources().getDimensionPixelOffset(R.dimen._10dp)
                                    ,0);
                            layoutParams.topMargin=mContext.getResources().getDimensionPixelOffset(R.dimen._0dp);
                        }else {
                            holder.recycler.setVisibility(View.GONE);
                            holder.bookingGon.setVisibility(View.INVISIBLE);
                            holder.bookingName.setPadding(mContext.getResources().getDimensionPixelOffset(R.dimen._margin_dp)
                                    , mContext.getResources().getDimensionPixelOffset(R.dimen._15dp)
                                    ,mContext.getResources().getDimensionPixelOffset(R.dimen._5dp)
                                    ,0);
                            holder.bookingGon.setPadding(0
                                    , mContext.getResources().getDimensionPixelOffset(R.dimen._15dp)
                                    ,0
                                    , 0);
                            layoutParams.topMargin=mContext.getResources().getDimensionPixelOffset(R.dimen._15dp);
                        }
                    }else {
                        holder.textClick.setVisibility(View.GONE);
                        holder.recycler.setVisibility(View.GONE);
                        holder.bookingGon.setVisibility(View.INVISIBLE);
                        holder.bookingName.setPadding(mContext.getResources().getDimensionPixelOffset(R.dimen._margin_dp)
                                , mContext.getResources().getDimensionPixelOffset(R.dimen._15dp)
                                , mContext.getResources().getDimensionPixelOffset(R.dimen._5dp)
                                , 0);
                        holder.bookingGon.setPadding(0
                                , mContext.getResources().getDimensionPixelOffset(R.dimen._15dp)
                                , 0
                                , 0);
                        layoutParams.topMargin = mContext.getResources().getDimensionPixelOffset(R.dimen._15dp);
                    }
                }
                // bookingGon holds the row's longest text. Most row kinds keep it INVISIBLE, so it
                // is measured but not drawn.
                holder.bookingName.setText(title);
                String title_tow = colTitle.getTitle_tow();
                holder.bookingGon.setText(title_tow);
                holder.lineOne.setLayoutParams(layoutParams);
            }
        }

        /**
         * Draws the pinned building's cell for one row. It follows the same per-start rules as
         * CellAdapter.onBindViewHolder, but the offer button sends fixedBean's data.
         */
        private void setBean(Cell colTitle,LeftHolder holder){
            int start = colTitle.getStart();
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.lineOneHouse.getLayoutParams();
            // Group title row: only blank space on a white background, with the line hidden.
            if(start==4){
                holder.lineHouse.setVisibility(View.INVISIBLE);
                holder.textClickHouse.setVisibility(View.GONE);
                holder.recyclerHouse.setVisibility(View.GONE);
                holder.recyclerGidHouse.setVisibility(View.GONE);
                holder.bookingNameHouse.setVisibility(View.GONE);
                holder.bookingNameGidHouse.setVisibility(View.INVISIBLE);
                holder.layoutHouse.setBackgroundResource(R.color.white);
                holder.bookingNameGidHouse.setPadding(0
                        , getResources().getDimensionPixelOffset(R.dimen._9dp)
                        ,0
                        , 0);
                layoutParams.topMargin=getResources().getDimensionPixelOffset(R.dimen._9dp);
            }else {
                String title = colTitle.getTitle();
                holder.lineHouse.setVisibility(View.VISIBLE);
                TextPaint paint = holder.bookingNameHouse.getPaint();
                if (start == 1) {
                    holder.bookingNameGidHouse.setVisibility(View.INVISIBLE);
                    holder.bookingNameHouse.setVisibility(View.VISIBLE);
                    holder.recyclerHouse.setVisibility(View.GONE);
                    paint.setStyle(Paint.Style.FILL_AND_STROKE);
                    paint.setStrokeWidth(1.2f); //设置线宽
                    holder.bookingNameHouse.setTextColor(ContextCompat.getColor(mActivity,R.color.qF6514D));
                    boolean rowHasOffer = TextUtils.equals(colTitle.getRole_type(), "1");
                    // The offer button appears only when this cell has an offer and its price text
                    // is not empty.
                    if(rowHasOffer&&!TextUtils.isEmpty(title)){
                        holder.textClickHouse.setVisibility(View.VISIBLE);
                        // Builds a house-card JSON from fixedBean, with empty strings for fields
                        // this screen lacks and each "-" in the district replaced by "·", and
                        // sends it to the building's im_id. A JSONException only prints its trace,
                        // and the card is still sent.
                        holder.textClickHouse.setOnClickListener(v -> {
                            if(fixedBean!=null){
                                JSONObject object=new JSONObject();
                                try {
                                    object.put("house_id",fixedBean.getId());
                                    object.put("house_type","3");
                                    object.put("title",fixedBean.getTitle());
                                    object.put("room",fixedBean.getBedroom_num());
                                    object.put("oriented","");
                                    object.put("district",fixedBean.getDistrict().replace("-","·"));
                                    object.put("acreage",fixedBean.getAcreage()+fixedBean.getAcreage_unit());
                                    object.put("decoration","");
                                    object.put("price",fixedBean.getPrice());
                                    object.put("price_unit",fixedBean.getPrice_unit());
                                    object.put("unit_price","");
                                    object.put("unit_price_unit","");
                                    object.put("house_img",fixedBean.getImage_cover());
                                    object.put("rent_way","");
                                    object.put("property_type_title",fixedBean.getProperty_type());
                                    object.put("status_title",fixedBean.getStatus());
                                    object.put("status",fixedBean.getStatus_id());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                Logger.e("RongCloudSendMessageUtil===" + object.toString());
                                RongCloudSendMessageUtil.sendHouseCardMessage(mActivity, fixedBean.getIm_id(), object.toString(),true);
                            }
                        });
                    }else if(hasOffer==1){
                        holder.textClickHouse.setVisibility(View.INVISIBLE);
                    }else {
                        holder.textClickHouse.setVisibility(View.GONE);
                    }

                    holder.bookingNameGidHouse.setText(colTitle.getTitle_tow());
                    holder.bookingNameHouse.setText(title);
                    holder.bookingNameHouse.setPadding(0
                            , getResources().getDimensionPixelOffset(R.dimen._15dp)
                            ,0
                            , 0);
                    layoutParams.topMargin=getResources().getDimensionPixelOffset(R.dimen._15dp);
                } else if(start==2) {
                    paint.setStyle(Paint.Style.FILL);
                    holder.textClickHouse.setVisibility(View.GONE);
                    // layout_tow is the row's longest layout and layout is this building's own.
                    // The longest one goes into recyclerGidHouse, kept INVISIBLE. New
                    // LayoutAdapters are created on every bind here.
                    List<IdTitleBean> layout = colTitle.getLayout_tow();
                    layoutParams.topMargin=getResources().getDimensionPixelOffset(R.dimen._0dp);
                    List<IdTitleBean> layout1 = colTitle.getLayout();
                    if((layout1!=null&&layout1.size()>0)||(layout!=null&&layout.size()>0)){
                        holder.bookingNameHouse.setVisibility(View.GONE);
                        holder.bookingNameGidHouse.setVisibility(View.GONE);
                        holder.recyclerHouse.setVisibility(View.VISIBLE);
                        holder.recyclerGidHouse.setVisibility(View.INVISIBLE);
                        LayoutAdapter layoutAdapter = new LayoutAdapter(mContext, layout1);
                        holder.recyclerHouse.setAdapter(layoutAdapter);
                        LayoutAdapter layoutAdapter2 = new LayoutAdapter(mContext, layout);
                        holder.recyclerGidHouse.setAdapter(layoutAdapter2);
                    }else {
                        holder.bookingNameHouse.setVisibility(View.VISIBLE);
                        holder.bookingNameGidHouse.setVisibility(View.INVISIBLE);
                        holder.bookingNameGidHouse.setText("暂无");
                        holder.bookingNameHouse.setText("暂无");
                        holder.bookingNameHouse.setTextColor(ContextCompat.getColor(mActivity,R.color.m1A202A));
                        holder.recyclerHouse.setVisibility(View.GONE);
                        holder.recyclerGidHouse.setVisibility(View.GONE);
                    }
                }else {
                    paint.setStyle(Paint.Style.FILL);
                    holder.textClickHouse.setVisibility(View.GONE);
                    holder.recyclerHouse.setVisibility(View.GONE);
                    holder.bookingNameHouse.setVisibility(View.VISIBLE);
                    holder.bookingNameGidHouse.setVisibility(View.INVISIBLE);
                    holder.bookingNameHouse.setTextColor(ContextCompat.getColor(mActivity,R.color.m1A202A));
                    holder.bookingNameHouse.setPadding(0
                            , getResources().getDimensionPixelOffset(R.dimen._15dp)
                            ,0
                            , 0);
                    layoutParams.topMargin=getResources().getDimensionPixelOffset(R.dimen._15dp);
                    holder.bookingNameHouse.setText(title);
                    String title_tow = colTitle.getTitle_tow();
                    holder.bookingNameGidHouse.setText(title_tow);
                }
                holder.layoutHouse.setBackgroundResource(R.color.aF6F8FA);
            }
            holder.lineOneHouse.setLayoutParams(layoutParams);
        }

        @Override
        public int getItemViewType(int position) {
            // The position just past the last title is the footer.
            if(leftList.size()==position){
                return TIP;
            }
            return super.getItemViewType(position);
        }

        @Override
        public int getItemCount() {
            // One more than the number of titles, for the footer. ContentAdapter adds the same
            // footer, so both lists have equal item counts while leftTitles and lists hold the
            // same number of rows.
            return leftList==null?0:leftList.size()+1;
        }

        class TipLeftHolder extends RecyclerView.ViewHolder {
            private MyTextView title;
            private TextView tip;

            public TipLeftHolder(@NonNull View itemView) {
                super(itemView);
                title = itemView.findViewById(R.id.title);
                tip = itemView.findViewById(R.id.tip);
            }
        }

        class LeftHolder extends RecyclerView.ViewHolder {

            private View lineOne;
            private TextView bookingName;
            private TextView bookingGon;
            private MyTextView textClick;
            private RelativeLayout layout;
            private RecyclerView recycler;

            private View lineOneHouse;
            private View lineHouse;
            private TextView bookingNameHouse;
            private MyTextView textClickHouse;
            private RelativeLayout layoutHouse;
            private RecyclerView recyclerHouse;
            private TextView bookingNameGidHouse;
            private RecyclerView recyclerGidHouse;

            public LeftHolder(@NonNull View itemView) {
                super(itemView);
                lineOne = itemView.findViewById(R.id.line_one);
                bookingName = itemView.findViewById(R.id.text);
                bookingGon = itemView.findViewById(R.id.text_gon);
                textClick = itemView.findViewById(R.id.text_click);
                layout = itemView.findViewById(R.id.layout);
                recycler = itemView.findViewById(R.id.recycler);
                recycler.setLayoutManager(new LinearLayoutManager(itemView.getContext()) {
                    @Override
                    public boolean canScrollVertically() {//禁止滚动
                        return false;
                    }
                });

                lineOneHouse = itemView.findViewById(R.id.line_one_house);
                lineHouse = itemView.findViewById(R.id.line_house);
                bookingNameHouse = itemView.findViewById(R.id.text_house);
                textClickHouse = itemView.findViewById(R.id.text_click_house);
                layoutHouse = itemView.findViewById(R.id.layout_house);
                recyclerHouse = itemView.findViewById(R.id.recycler_house);
                bookingNameGidHouse = itemView.findViewById(R.id.text_gid_house);
                recyclerGidHouse = itemView.findViewById(R.id.recycler_gid_house);
                recyclerHouse.setLayoutManager(new LinearLayoutManager(itemView.getContext()) {
                    @Override
                    public boolean canScrollVertically() {//禁止滚动
                        return false;
                    }
                });
                recyclerGidHouse.setLayoutManager(new LinearLayoutManager(itemView.getContext()) {
                    @Override
                    public boolean canScrollVertically() {//禁止滚动
                        return false;
                    }
                });
            }
        }
    }

    /**
     * Draws one item per row of the activity's lists, each a non-scrolling horizontal list of that
     * row's cells, plus an empty footer.
     */
    class ContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int TIP=1;
        private Context mContext;

        public ContentAdapter(Context mContext) {
            this.mContext = mContext;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TIP) {
                View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tip_one, parent, false);
                return new TipContentHolder(inflate);
            }

            View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_comparing_content_one, parent, false);
            return new ContentHolder(inflate);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder1, int position) {
            if(holder1 instanceof ContentHolder){
                ContentHolder holder = (ContentHolder) holder1;
                // A fresh CellAdapter is made on every bind over the row's own list, so removals
                // done by setDelete show after notifyDataSetChanged.
                List<Cell> cellList = lists.get(position);
                CellAdapter cellAdapter = new CellAdapter(mContext, cellList);
                holder.recycler.setAdapter(cellAdapter);
            }else if(holder1 instanceof TipContentHolder){
                // The footer is blank and transparent; it only brings the item count up to match
                // the left list.
                TipContentHolder holder = (TipContentHolder) holder1;
                holder.title.setVisibility(View.INVISIBLE);
                holder.tip.setVisibility(View.INVISIBLE);
                holder.layout.setBackgroundResource(R.color.transparent);
            }
        }

        @Override
        public int getItemViewType(int position) {
            // The footer sits at lists.size(). The activity field is read here, so the count
            // follows checkText's refill.
            if(lists.size()==position){
                return TIP;
            }
            return super.getItemViewType(position);
        }

        @Override
        public int getItemCount() {
            return lists==null?0:lists.size()+1;
        }

        class TipContentHolder extends RecyclerView.ViewHolder {
            private MyTextView title;
            private TextView tip;
            private LinearLayout layout;
            public TipContentHolder(@NonNull View itemView) {
                super(itemView);
                title = itemView.findViewById(R.id.title);
                tip = itemView.findViewById(R.id.tip);
                layout = itemView.findViewById(R.id.layout);
            }
        }

        class ContentHolder extends RecyclerView.ViewHolder {
            private RecyclerView recycler;
            public ContentHolder(@NonNull View itemView) {
                super(itemView);
                recycler = itemView.findViewById(R.id.recycler);
                recycler.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false) {
                    @Override
                    public boolean canScrollHorizontally() {//禁止滚动
                        return false;
                    }
                });
            }
        }
    }

    /**
     * Draws the cells of one row, one per building in rowTitleList order. Each cell's start code
     * chooses its style.
     */
    class CellAdapter extends RecyclerView.Adapter<CellAdapter.CellHolder> {

        private Context mContext;
        private List<Cell> list;

        public CellAdapter(Context mContext, List<Cell> list) {
            this.mContext = mContext;
            this.list = list;
        }

        @NonNull
        @Override
        public CellAdapter.CellHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_comparing_content, parent, false);
            return new CellHolder(inflate);
        }

        @Override
        public void onBindViewHolder(@NonNull CellAdapter.CellHolder holder, int position) {
            Cell colTitle = list.get(position);
            int start = colTitle.getStart();
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.lineOne.getLayoutParams();
            // Group title row cell: blank and white, with the line hidden.
            if(start==4){
                holder.line.setVisibility(View.INVISIBLE);
                holder.textClick.setVisibility(View.GONE);
                holder.recycler.setVisibility(View.GONE);
                holder.recyclerGid.setVisibility(View.GONE);
                holder.bookingName.setVisibility(View.GONE);
                holder.bookingNameGid.setVisibility(View.INVISIBLE);
                holder.layout.setBackgroundResource(R.color.white);
                holder.bookingNameGid.setPadding(0
                        , getResources().getDimensionPixelOffset(R.dimen._9dp)
                        ,0
                        , 0);
                layoutParams.topMargin=getResources().getDimensionPixelOffset(R.dimen._9dp);
            }else {
                String title = colTitle.getTitle();
                holder.line.setVisibility(View.VISIBLE);
                TextPaint paint = holder.bookingName.getPaint();
                // Price cell: bold red text. The offer button shows for a cell that has an offer
                // and price text, is kept INVISIBLE when any building has an offer, and is GONE
                // otherwise.
                if (start == 1) {
                    holder.bookingNameGid.setVisibility(View.INVISIBLE);
                    holder.bookingName.setVisibility(View.VISIBLE);
                    holder.recycler.setVisibility(View.GONE);
                    paint.setStyle(Paint.Style.FILL_AND_STROKE);
                    paint.setStrokeWidth(1.2f); //设置线宽
                    holder.bookingName.setTextColor(ContextCompat.getColor(mActivity,R.color.qF6514D));
                    boolean rowHasOffer = TextUtils.equals(colTitle.getRole_type(), "1");
                    if(rowHasOffer&&!TextUtils.isEmpty(title)){
                        holder.textClick.setVisibility(View.VISIBLE);
                        holder.textClick.setOnClickListener(v -> {
                            // The holder's position inside the row is the building's column, so it
                            // indexes rowTitleList. The bounds check skips any position outside
                            // that list.
                            int layoutPosition = holder.getLayoutPosition();
                            Logger.e(layoutPosition+"==="+rowTitleList.size());
                            if(layoutPosition>=0&&rowTitleList.size()>layoutPosition){
                                RecommendSaleBean recommendSaleBean = rowTitleList.get(layoutPosition);
                                JSONObject object=new JSONObject();
                                try {
                                    // Same card fields as the pinned-card button in setBean, taken
                                    // from this column's building.
                                    object.put("house_id",recommendSaleBean.getId());
                                    object.put("house_type","3");
                                    object.put("title",recommendSaleBean.getTitle());
                                    object.put("room",recommendSaleBean.getBedroom_num());
                                    object.put("oriented","");
                                    object.put("district",recommendSaleBean.getDistrict().replace("-","·"));
                                    object.put("acreage",recommendSaleBean.getAcreage()+recommendSaleBean.getAcreage_unit());
                                    object.put("decoration","");
                                    object.put("price",recommendSaleBean.getPrice());
                                    object.put("price_unit",recommendSaleBean.getPrice_unit());
                                    object.put("unit_price","");
                                    object.put("unit_price_unit","");
                                    object.put("house_img",recommendSaleBean.getImage_cover());
                                    object.put("rent_way","");
                                    object.put("property_type_title",recommendSaleBean.getProperty_type());
                                    object.put("status_title",recommendSaleBean.getStatus());
                                    object.put("status",recommendSaleBean.getStatus_id());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                Logger.e("RongCloudSendMessageUtil===" + object.toString());
                                RongCloudSendMessageUtil.sendHouseCardMessage(mActivity, recommendSaleBean.getIm_id(), object.toString(),true);
                            }
                        });
                    }else if(hasOffer==1){
                        holder.textClick.setVisibility(View.INVISIBLE);
                    }else {
                        holder.textClick.setVisibility(View.GONE);
                    }

                    holder.bookingNameGid.setText(colTitle.getTitle_tow());
                    holder.bookingName.setText(title);
                    holder.bookingName.setPadding(0
                            , getResources().getDimensionPixelOffset(R.dimen._15dp)
                            ,0
                            , 0);
                    layoutParams.topMargin=getResources().getDimensionPixelOffset(R.dimen._15dp);
                } else if(start==2) {
                    // Layout cell: its own layout is listed in recycler, and the row's longest
                    // layout goes in recyclerGid, kept INVISIBLE. Each adapter is created once per
                    // holder and only notified on later binds.
                    paint.setStyle(Paint.Style.FILL);
                    holder.textClick.setVisibility(View.GONE);
                    List<IdTitleBean> layout = colTitle.getLayout_tow();
                    layoutParams.topMargin=getResources().getDimensionPixelOffset(R.dimen._0dp);
                    List<IdTitleBean> layout1 = colTitle.getLayout();
                    if((layout1!=null&&layout1.size()>0)||(layout!=null&&layout.size()>0)){
                        holder.bookingName.setVisibility(View.GONE);
                        holder.bookingNameGid.setVisibility(View.GONE);
                        holder.recycler.setVisibility(View.VISIBLE);
                        holder.recyclerGid.setVisibility(View.INVISIBLE);

                        if(holder.recycler.getAdapter()==null){
                            LayoutAdapter layoutAdapter = new LayoutAdapter(mContext, layout1);
                            holder.recycler.setAdapter(layoutAdapter);
                        }else {
                            holder.recycler.getAdapter().notifyDataSetChanged();
                        }
                        if(holder.recyclerGid.getAdapter()==null){
                            LayoutAdapter layoutAdapter2 = new LayoutAdapter(mContext, layout);
                            holder.recyclerGid.setAdapter(layoutAdapter2);
                        }else {
                            holder.recyclerGid.getAdapter().notifyDataSetChanged();
                        }
                    }else {
                        // Neither this building nor the row has a layout, so both views show the
                        // placeholder text.
                        holder.bookingName.setVisibility(View.VISIBLE);
                        holder.bookingNameGid.setVisibility(View.INVISIBLE);
                        holder.bookingNameGid.setText("暂无");
                        holder.bookingName.setText("暂无");
                        holder.bookingName.setTextColor(ContextCompat.getColor(mActivity,R.color.m1A202A));
                        holder.recycler.setVisibility(View.GONE);
                        holder.recyclerGid.setVisibility(View.GONE);
                    }
                }else {
                    // Plain field cell: the value, with the row's longest value behind it kept
                    // INVISIBLE.
                    paint.setStyle(Paint.Style.FILL);
                    holder.textClick.setVisibility(View.GONE);
                    holder.recycler.setVisibility(View.GONE);
                    holder.bookingName.setVisibility(View.VISIBLE);
                    holder.bookingNameGid.setVisibility(View.INVISIBLE);
                    holder.bookingName.setTextColor(ContextCompat.getColor(mActivity,R.color.m1A202A));
                    holder.bookingName.setPadding(0
                            , getResources().getDimensionPixelOffset(R.dimen._15dp)
                            ,0
                            , 0);
                    layoutParams.topMargin=getResources().getDimensionPixelOffset(R.dimen._15dp);
                    holder.bookingName.setText(title);
                    String title_tow = colTitle.getTitle_tow();
                    holder.bookingNameGid.setText(title_tow);
                }
                holder.layout.setBackgroundResource(R.color.aF6F8FA);
            }
            holder.lineOne.setLayoutParams(layoutParams);
        }

        @Override
        public int getItemCount() {
            return list==null?0:list.size();
        }

        class CellHolder extends RecyclerView.ViewHolder{

            private View lineOne;
            private View line;
            private TextView bookingName;
            private MyTextView textClick;
            private RelativeLayout layout;
            private RecyclerView recycler;
            private TextView bookingNameGid;
            private RecyclerView recyclerGid;

            public CellHolder(@NonNull View itemView) {
                super(itemView);
                lineOne = itemView.findViewById(R.id.line_one);
                line = itemView.findViewById(R.id.line);
                bookingName = itemView.findViewById(R.id.text);
                textClick = itemView.findViewById(R.id.text_click);
                layout = itemView.findViewById(R.id.layout);
                recycler = itemView.findViewById(R.id.recycler);
                bookingNameGid = itemView.findViewById(R.id.text_gid);
                recyclerGid = itemView.findViewById(R.id.recycler_gid);
                recycler.setLayoutManager(new LinearLayoutManager(itemView.getContext()) {
                    @Override
                    public boolean canScrollVertically() {//禁止滚动
                        return false;
                    }
                });
                recyclerGid.setLayoutManager(new LinearLayoutManager(itemView.getContext()) {
                    @Override
                    public boolean canScrollVertically() {//禁止滚动
                        return false;
                    }
                });
            }
        }
    }

    /**
     * Set while one list replays the other's scroll, so the replayed scroll does not bounce back.
     */
    private boolean isSyncing=false;

    /**
     * Whether the rows named in sameList are hidden; toggled by checkText.
     */
    private boolean isHide=false;



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes the sort dropdown if it is open and consumes the key; otherwise back
        // is handled as usual.
        if( keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN ){
            if(inflate.layout.getVisibility()==View.VISIBLE){
                mDismiss();
                return true;
            }

        }
        return super.onKeyDown(keyCode, event);
    }

    private void  mDismiss(){
        inflate.layout.setVisibility(View.GONE);
        inflate.textTypeClick.setCompoundDrawablesWithIntrinsicBounds(0,0,R.mipmap.icon_filter_down,0);
    }

    /**
     * Pins the building at adapterPosition, which the caller has already stored in fixedBean. It
     * fills the fixed card, stores that column's cell in every row title, then removes the column
     * through setDelete.
     */
    private void setFixedBean(int adapterPosition){
        if(fixedBean!=null){
            String title = fixedBean.getTitle();
            String district = fixedBean.getDistrict();
            inflate.itemDescribe.setText(district);
            inflate.itemTitle.setText(title);
            String price = fixedBean.getPrice();
            if (!TextUtils.isEmpty(price) && price.contains("暂无")) {
                inflate.itemMoney.setText(fixedBean.getPrice());
            } else {
                String price_unit = fixedBean.getPrice_unit();
                inflate.itemMoney.setText("约" + price + price_unit);
            }
            // labels is the list held by fixedTabAdapter, so it is refilled in place. The tag
            // order and the type rule match TitleAdapter.
            labels.clear();
            List<String> labelList = fixedBean.getLabels();
            if(labelList!=null&&labelList.size()>0){
                labels.addAll(labelList);
            }
            String state = fixedBean.getStatus();
            String property_type = fixedBean.getProperty_type();
            if(!TextUtils.isEmpty(property_type)&&!labels.contains(property_type)){
                labels.add(0,property_type);
            }
            int type = 5;
            if(!TextUtils.isEmpty(state)&&labels.contains(property_type)){
                type=3;
            }
            if(!TextUtils.isEmpty(state)&&!labels.contains(state)){
                labels.add(0,state);
            }
            fixedTabAdapter.setType(type);
            fixedTabAdapter.notifyDataSetChanged();

            String image_cover = fixedBean.getImage_cover();
            if(TextUtils.isEmpty(image_cover)){
                inflate.itemImage.setImageResource(R.mipmap.bg_metu2_ban);
            }else{
                CornerTransform transformation = new CornerTransform(this, GeneralUtils.dip2px(this, 4));
                transformation.setExceptCorner(false, false, true, true);
                Glide.with(this)
                        .load(image_cover)
                        .placeholder(R.mipmap.bg_metu1)
                        .error(R.mipmap.bg_metu3_ban)
                        .centerCrop()
                        .addListener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                inflate.itemImage.setTag(image_cover);
                                return false;
                            }
                        })
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .priority(Priority.NORMAL)
                        .transform(transformation)
                        .into(inflate.itemImage);
            }

            // Stores each row's cell at adapterPosition in its ColTitle before setDelete removes
            // that column. Rows without that column get an empty Cell, so every row shows a pinned
            // part. leftVisible shares its ColTitle objects with leftTitles, so LeftAdapter sees
            // the cells, including those of hidden rows.
            for(int i=0;i<listVisible.size();i++){
                List<Cell> cellList = listVisible.get(i);
                ColTitle colTitle = leftVisible.get(i);
                if(cellList!=null&&cellList.size()>adapterPosition){
                    Cell cell = cellList.get(adapterPosition);
                    colTitle.setCell(cell);
                    leftVisible.set(i,colTitle);
                }else {
                    Cell cell = new Cell();
                    colTitle.setCell(cell);
                    leftVisible.set(i,colTitle);
                }
            }
            leftAdapter.notifyDataSetChanged();
            inflate.fixedLayout.setVisibility(View.VISIBLE);
            // Must come after the copy above, because it deletes the cells being copied.
            setDelete(adapterPosition);
            // The card's close button shows only while at least two buildings remain in the grid.
            if(rowTitleList.size()==1){
                inflate.clearClick.setVisibility(View.INVISIBLE);
            }else{
                inflate.clearClick.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Removes the building at adapterPosition: its header from rowTitleList and its cell from
     * every row, then updates the close buttons. With one building or fewer, nothing is removed
     * and the close buttons are hidden.
     */
    private void setDelete(int adapterPosition){
        if(rowTitleList.size()>1){
            logOutPut("哈哈哈哈");
            rowTitleList.remove(adapterPosition);
            // i1 is the column count after removal. The row lists inside listVisible, listGong and
            // lists are the same objects, so the size check trims each one only once. Example:
            // with 3 columns, the first pass cuts a row from 3 cells to 2; later passes see 2,
            // which is not more than i1, and skip it.
            int i1 = rowTitleList.size();
            for(int i=0;i<listVisible.size();i++){
                List<Cell> cellList = listVisible.get(i);
                if(cellList.size()>i1){
                    cellList.remove(adapterPosition);
                    listVisible.set(i,cellList);
                }
            }
            for(int i=0;i<listGong.size();i++){
                List<Cell> cellList = listGong.get(i);
                if(cellList.size()>i1){
                    cellList.remove(adapterPosition);
                    listGong.set(i,cellList);
                }
            }
            for(int i=0;i<lists.size();i++){
                List<Cell> cellList = lists.get(i);
                if(cellList.size()>i1){
                    cellList.remove(adapterPosition);
                    lists.set(i,cellList);
                }
            }
            // Close buttons stay while more than two buildings remain, or two plus a pinned one;
            // otherwise they are hidden. Example: 3 buildings with one pinned leaves 2 in the grid
            // and keeps the buttons, while 2 buildings with one pinned leaves 1 and hides them.
            if(i1>2){
                titleAdapter.notifyDataSetChanged();
            }else if(i1==2&&fixedBean!=null){
                titleAdapter.notifyDataSetChanged();
            }else {
                mPlaceholder();
                titleAdapter.setIsClose(1);
                inflate.clearClick.setVisibility(View.INVISIBLE);
            }
            contentAdapter.notifyDataSetChanged();
        }else {
            titleAdapter.setIsClose(1);
            inflate.clearClick.setVisibility(View.INVISIBLE);
            logOutPut("哈哈哈哈========");
        }
    }
    /**
     * Handler bound to the thread that creates the activity; it delays runnable after a pin.
     */
    private final Handler handler = new Handler();

    /**
     * Brings the grid back to its start: a smooth horizontal scroll to the left, and an instant
     * jump to the top for each list that is scrolled down.
     */
    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            inflate.nestedScroll.smoothScrollTo(0,0);
            int i = managerContent.findFirstVisibleItemPosition();
            if(i>0){
                managerContent.scrollToPositionWithOffset(0, 0);
            }

            int i1 = linearLayoutManager.findFirstVisibleItemPosition();
            if(i1>0){
                linearLayoutManager.scrollToPositionWithOffset(0, 0);
            }
        }
    };
}
