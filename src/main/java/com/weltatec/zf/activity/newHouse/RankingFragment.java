/*
 * Shows one ranking list: it fetches the entries from the toplist endpoint, using the top id from
 * its arguments and the district id taken from the host, and fills a shared list that backs a
 * RankingAdapter. The host must be a RankingActivity, because mActivity is set only in that case
 * in onAttach and is then used for inflating, requests, JSON parsing and navigation. The lifecycle
 * order matters: onAttach takes the district, onCreate reads the arguments, and onCreateView calls
 * initView, which wires the adapter callbacks and sends the first request. Adapter clicks open
 * details, toggle follow through a POST request, send a house card over IM, or start a phone call
 * after a permission request; upList reloads the list for a new district.
 */
package com.weltatec.zf.activity.newHouse;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.permissionx.guolindev.PermissionX;
import com.weltatec.zf.R;
import com.weltatec.zf.bean.building.ReviewListBean;
import com.weltatec.zf.cloud.RongCloudSendMessageUtil;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.MyProfitDecoration;
import com.weltatec.zf.utils.Q;
import com.weltatec.zf.view.CustomDialog;
import com.weltatec.zf.view.NoView;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RankingFragment extends Fragment {

    /**
     * Bundle keys shared by newInstance and onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private int mParam1;
    /**
     * Ranking id: sent as top_id in the list request and also passed to the adapter as its rank
     * type, so the same value picks the counter wording.
     */
    private String mParam2;

    private RecyclerView recycler;
    private RankingAdapter rankingAdapter;

    /**
     * Set only when the host is a RankingActivity; initView and every callback use it without a
     * null check.
     */
    private RankingActivity mActivity;

    /**
     * The same instance is given to the adapter, so newList and initFavor change it in place
     * instead of replacing it.
     */
    private List<ReviewListBean> mList = new ArrayList<>();
    private NoView mNoView;

    //页码
    private int page = 1;
    /**
     * Starts empty, then is overwritten from the host in onAttach and by upList before each
     * reload.
     */
    private String district_id = "";


    public RankingFragment() {
        // Required empty public constructor
    }

    /**
     * Storing the values in arguments lets them survive fragment recreation; onCreate reads them
     * back.
     */
    public static RankingFragment newInstance(int param1, String param2) {
        RankingFragment fragment = new RankingFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if(context instanceof RankingActivity) {
            mActivity = (RankingActivity)context;
            district_id = mActivity.districtId;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Falls back to 0 when the key is absent.
            mParam1 = getArguments().getInt(ARG_PARAM1, 0);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_ranking, container, false);
        recycler = view.findViewById(R.id.recycler);
        mNoView = view.findViewById(R.id.no_view_data);

        initView();

        return view;
    }

    private void initView() {
        // With vertical scrolling turned off, the list does not scroll on its own and all its rows
        // are laid out.
        recycler.setLayoutManager(new LinearLayoutManager(mActivity){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recycler.addItemDecoration(new MyProfitDecoration(mActivity.getResources().getDimensionPixelOffset(R.dimen._20dp), false, 7));
        rankingAdapter = new RankingAdapter(mActivity, mList, mParam2);
        recycler.setAdapter(rankingAdapter);

        // pos comes from the adapter's getLayoutPosition and indexes mList, which is the adapter's
        // own list.
        rankingAdapter.setClickDetailsListener((v, pos) ->  {
            ReviewListBean reListBean = mList.get(pos);
            String id = reListBean.getId();
            Intent launch = new Intent(mActivity, NewDetailsActivity.class);
            launch.putExtra("id", id);
            LaunchUtil.launchPage(mActivity, launch);
        });

        rankingAdapter.setFollowClickListener((v, pos) -> {
            ReviewListBean bean = mList.get(pos);
            String itemId = bean.getId();
            String is_follow = bean.getIs_foucs();

            // Passes the current follow flag so initFavor can request the opposite state.
            initFavor(itemId, is_follow, pos);
        });

        rankingAdapter.setChatClickListener((v, pos) -> {
            ReviewListBean chatBean = mList.get(pos);
            String concate = chatBean.getConcat_type();
            // Chat runs only when the entry's contact type is "1", matching the case in which the
            // adapter shows the chat button.
            if(TextUtils.equals(concate, "1")) {
                webSocket(chatBean);
            }
        });

        rankingAdapter.setCallClickListener((v, pos) -> {
            ReviewListBean bean = mList.get(pos);
            String concate = bean.getConcat_type();
            if(TextUtils.equals(concate, "2")) {
                // Uses the agent's phone number; the call path runs only for contact type "2".
                setPermission(bean.getAgent_info().getUser_tel());
            }
        });
        newList();
    }

    /**
     * 新房关注/取消关注接口
     *
     * @param itemId
     * @param is_footer
     */
    private void initFavor(String itemId, String is_footer, int position) {
        Request<JSONObject> favorRequest = NoHttp.createJsonObjectRequest(
                "https://api.house-app.example//api/house/favor",
                RequestMethod.POST);

        Map<String, Object> params = new TreeMap<>();
        params.put("type", "3");
        params.put("id", itemId);        //房源ID
        // Requests the opposite of the current flag: "1" sends 0 and anything else, including null
        // or empty, sends 1.
        params.put("state", !TextUtils.isEmpty(is_footer) && is_footer.equals("1") ? 0 : 1);       //状态：1关注，0取消关注

        HttpServer.getInstance().add(mActivity, favorRequest, params, (what, response) -> {
            JSONObject js = response.get();
            mActivity.isErrcode("新房关注接口456", what, js);
            int code = js.getInt("code");
            // A code of 1 counts as success; any other code leaves the list and the row unchanged.
            if (code == 1) {
                String msg = js.getString("msg");
                mActivity.t(msg);
                // Only the entry at position is flipped: "1" becomes "0" and any other value
                // becomes "1"; notifyItemChanged then rebinds that row so the button text and
                // background follow.
                for (int i = 0; i < mList.size(); i++) {
                    if (position == i) {
                        ReviewListBean bean = mList.get(i);
                        String isF = bean.getIs_foucs();
                        if (TextUtils.equals(isF, "1")) {
                            bean.setIs_foucs("0");
                        } else {
                            bean.setIs_foucs("1");
                        }
                    }
                }
                rankingAdapter.notifyItemChanged(position);
            }
        }, 18, true, true, null, null);
    }

    /**
     * 拨打电话权限申请
     *
     * @param moble
     */
    private void setPermission(String moble) {
        List<String> permissionList = new ArrayList<>();
        permissionList.add(Manifest.permission.CALL_PHONE);
        // Before the system prompt, a CustomDialog explains the permission; the settings-forward
        // callback and the final result both pass the number to Q.phoneDial, whether or not the
        // permission was granted.
        PermissionX.init(this)
                .permissions(permissionList)
                .explainReasonBeforeRequest()
                .onExplainRequestReason((scope, deniedList, beforeRequest) -> {
                    if (beforeRequest) {
                        String content = "我们访问您的拨打电话权限是便于您直接将号码拨打出去，省略跳转拨号面板的步骤。\n\n点击“同意”开始申请权限。" +
                                "\n点击“不同意”不申请任何权限并打开拨号面板";
                        scope.showRequestReasonDialog(new CustomDialog(mActivity,
                                deniedList, "拨打电话权限使用说明", content, "同意", "不同意"));
                    }
                })
                .onForwardToSettings((scope, deniedList) -> {
                    Q.phoneDial(mActivity, moble);
                })
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        Q.phoneDial(mActivity, moble);
                    } else {
                        Q.phoneDial(mActivity, moble);
                    }
                });
    }

    /**
     * IM聊天接口
     *
     * @param itemBean
     */
    public void webSocket(ReviewListBean itemBean) {
        String user_token = HttpServer.getInstance().toKen;
        // Without a token the login screen opens for a result with request code 2001 and the extra
        // logResult "1", and no message is sent.
        if (TextUtils.isEmpty(user_token)) {
            Intent logInt = mActivity.getLoginIntent();
            logInt.putExtra("logResult", "1");
            LaunchUtil.launchPageForResult(mActivity, logInt, 2001);
        } else {
            ReviewListBean.AgentInfoBean agent_info = itemBean.getAgent_info();
            JSONObject js = new JSONObject();
            try {
                js.put("house_id", itemBean.getId());
                js.put("house_type", "3");
                js.put("title", itemBean.getTitle());
                js.put("room", itemBean.getBedroom_num());
                js.put("oriented", "");
                String district = itemBean.getDistrict();
                // District and commercial area are joined with "·" only when the district is
                // present: "A" and "B" give "A·B", while an empty district gives "" even if
                // commercial is set.
                if (!TextUtils.isEmpty(district)) {
                    String commercial = itemBean.getCommercial();
                    if (!TextUtils.isEmpty(commercial)) {
                        district = district + "·" + commercial;
                    }
                    js.put("district", district);
                } else {
                    js.put("district", "");
                }
                // Area and unit are joined with no separator, so "89" and "㎡" give "89㎡".
                js.put("acreage", itemBean.getAcreage() + itemBean.getAcreage_unit());
                js.put("decoration", "");
                js.put("price", itemBean.getPrice());
                js.put("price_unit", itemBean.getPrice_unit());
                js.put("unit_price", "");
                js.put("unit_price_unit", "");
                js.put("house_img", itemBean.getImage_cover());
                js.put("rent_way", "");
                js.put("property_type_title", itemBean.getProperty_type());
                js.put("status_title", itemBean.getStatus());
                js.put("status", itemBean.getStatus_id());
            } catch (JSONException e) {
                // A JSONException is rethrown unchecked instead of sending a partial card.
                throw new RuntimeException(e);
            }
            String conId = agent_info.getIm_id();
            // The card JSON is sent as a string to the agent's IM id.
            RongCloudSendMessageUtil.sendHouseCardMessage(mActivity, conId, js.toString(), true);
        }
    }

    /**
     * Replaces the district filter and reloads; the top id stays the same.
     */
    public void upList(String districtId) {
        district_id = districtId;
        newList();
    }

    /**
     * 列表接口
     *
     */
    private void newList() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(
                "https://api.house-app.example//api/loupan/toplist",
                RequestMethod.GET);

        Map<String, Object> params = new TreeMap<>();
        params.put("top_id", mParam2);                 //榜单ID
        params.put("district_id", district_id);           //区域id
        HttpServer.getInstance().add(mActivity, request, params, (what, response) -> {
            // The list is cleared before the response is parsed, so an error response or empty
            // result ends in the no-data view rather than stale rows.
            mList.clear();
            JSONObject js = response.get();
            Object reObj = mActivity.isErrcode("榜单列表接口", what, js);
            // The value returned by isErrcode is used as the data object; each element of its
            // "list" array is turned into a ReviewListBean with the host's Gson.
            if (reObj != null && reObj instanceof JSONObject) {
                JSONObject jsonObject = (JSONObject) reObj;
                JSONArray jsonArray = mActivity.mJSONArray(jsonObject, "list");
                if (jsonArray != null && jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject rslt = jsonArray.getJSONObject(i);
                        ReviewListBean reListBean = mActivity.gson.fromJson(rslt.toString(), ReviewListBean.class);
                        mList.add(reListBean);
                    }
                }
            }
            // Non-empty data shows the list and refreshes the adapter; empty data hides the list
            // and shows the no-data placeholder instead.
            if(mList.size() > 0) {
                recycler.setVisibility(View.VISIBLE);
                mNoView.setVisibility(View.GONE);
                rankingAdapter.notifyDataSetChanged();
            } else {
                recycler.setVisibility(View.GONE);
                mNoView.setVisibility(View.VISIBLE);
                mNoView.setNo_text(R.mipmap.icon_default_no_data_new, "暂无数据", "");
            }
        }, 13, true, true, null, null);
    }
}
