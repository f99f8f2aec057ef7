/*
 * Manages the list of common phrases: it fetches the entries from the sysoption endpoint and shows
 * them through CommonMsgAdapter, or shows an empty view when there are none. Deleting asks for
 * confirmation in a bottom dialog and then calls the delete endpoint. Adding and editing open
 * AddComMsgActivity through an activity-result launcher. The list is reloaded after a successful
 * delete, or when that page returns result code 305. listPhraseBook is shared with the adapter and
 * rebuilt in place by getInfo, so adapter positions index straight into it.
 */
package com.weltatec.zf.activity.msg;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.R;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.KeyValueBean;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.view.NoView;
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

/**
 * 管理常用语
 */
public class ManageComActivity extends BaseActivity {

    private ManageComActivity mActivity;
    private RecyclerView mRecyclerInfo;
    private NoView mNoView;
    private TextView mTextAdd;
    /**
     * Shared by reference with commonMsgAdapter. getInfo clears and refills it, then notifies.
     */
    private List<KeyValueBean> listPhraseBook = new ArrayList<>();
    private CommonMsgAdapter commonMsgAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_common_layout);
        mActivity = this;
        initView();
        initListener();
    }

    private void initView() {
        TitleViewNew titleView = (TitleViewNew) findViewById(R.id.title_view);
        titleView.setTitle("管理常用语");
        mRecyclerInfo = (RecyclerView) findViewById(R.id.recycler_info);
        mNoView = (NoView) findViewById(R.id.no_view);
        mTextAdd = (TextView) findViewById(R.id.text_add);
        mRecyclerInfo.setLayoutManager(new LinearLayoutManager(mActivity));
        commonMsgAdapter = new CommonMsgAdapter(mActivity, listPhraseBook);
        mRecyclerInfo.setAdapter(commonMsgAdapter);
        getInfo();
    }

    private void initListener() {
        // The adapter reports positions in this same list. Delete passes the entry's id to the
        // confirmation dialog, and edit passes both its id and title to the editor.
        commonMsgAdapter.setOnDeleteClickListener((view, position) -> showDeleteSecondDialog(listPhraseBook.get(position).getId()));
        commonMsgAdapter.setOnEditClickListener((view, position) -> openAddMsgPage(listPhraseBook.get(position).getId(), listPhraseBook.get(position).getTitle()));
        // Empty id and title open the editor for a new phrase.
        mTextAdd.setOnClickListener(view -> openAddMsgPage("", ""));
    }

    private void openAddMsgPage(String id, String title) {
        Intent intent = new Intent(mActivity, AddComMsgActivity.class);
        intent.putExtra("msg_id", id);
        intent.putExtra("msg_title", title);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        launcher.launch(intent);
    }

    /**
     * Registered as a field initializer, so registration happens before the activity reaches
     * STARTED, which registerForActivityResult requires.
     */
    private final ActivityResultLauncher<Intent> launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    int resultCode = result.getResultCode();
                    // Only this result code reloads. A cancel or any other code leaves the list
                    // unchanged.
                    if (resultCode == 305) {
                        getInfo();
                    }
                }
            }
    );

    /**
     * Posts param_list=system_phrasebook and reads the "system_phrasebook" array from the payload.
     * The list is cleared before refilling, so an empty or missing array shows the empty view. If
     * the payload is not a JSONObject, the list and views are left untouched.
     */
    private void getInfo() {
        String url = "https://api.housing.example/" + "/api/login/sysoption";
        Request<JSONObject> info = NoHttp.createJsonObjectRequest(url, RequestMethod.POST);
        Map<String, Object> obj = new TreeMap<>();
        obj.put("param_list", "system_phrasebook");
        HttpServer.getInstance().add(mActivity, info, obj, (what, response) -> {
            Object obj1 = isErrcode("即时通讯常用语", what, response.get());
            if (obj1 instanceof JSONObject) {
                JSONObject json = (JSONObject) obj1;
                JSONArray phrasebook = mJSONArray(json, "system_phrasebook");
                listPhraseBook.clear();
                if (phrasebook != null && phrasebook.length() > 0) {
                    for (int i = 0; i < phrasebook.length(); i++) {
                        KeyValueBean bean = gson.fromJson(phrasebook.getJSONObject(i).toString(), KeyValueBean.class);
                        listPhraseBook.add(bean);
                    }
                }
                if (listPhraseBook.size() > 0) {
                    mRecyclerInfo.setVisibility(View.VISIBLE);
                    mNoView.setVisibility(View.GONE);
                } else {
                    mRecyclerInfo.setVisibility(View.GONE);
                    mNoView.setVisibility(View.VISIBLE);
                }
                commonMsgAdapter.notifyDataSetChanged();
            }
        }, 19803, true, true, mNoView, mRecyclerInfo);
    }

    /**
     * Uses GET on delMyComment with the phrase id. A response code of 1 shows a success message
     * and reloads the list. Any other code shows the server's "msg" text.
     */
    private void deleteMsg(String id) {
        String url = "https://api.housing.example/" + "/api/my/delMyComment";
        Request<JSONObject> info = NoHttp.createJsonObjectRequest(url, RequestMethod.GET);
        Map<String, Object> obj = new TreeMap<>();
        obj.put("id", id);
        HttpServer.getInstance().add(mActivity, info, obj, (what, response) -> {
            isErrcode("删除", what, response.get());
            JSONObject json = response.get();
            if (json.getInt("code") == 1) {
                mActivity.t("删除成功");
                getInfo();
            } else {
                String msg = json.getString("msg");
                mActivity.t(msg);
            }
        }, 588, true, true, null, null);
    }

    /**
     * Close and cancel only dismiss the dialog. Confirm sends the delete request and dismisses
     * right away, without waiting for the response.
     */
    private void showDeleteSecondDialog(String id) {
        View v = LayoutInflater.from(mActivity).inflate(R.layout.dialog_second_confirm_layout_2_2, null);
        ImageView imgClose = (ImageView) v.findViewById(R.id.img_close);
        TextView textTitle = (TextView) v.findViewById(R.id.text_title);
        TextView textCancel = (TextView) v.findViewById(R.id.text_cancel);
        TextView textConfirm = (TextView) v.findViewById(R.id.text_confirm);
        textConfirm.setText("确定");
        textTitle.setText("是否确认删除此条常用语？");

        imgClose.setOnClickListener(view -> mActivity.publicDismissBottom());
        textCancel.setOnClickListener(view -> mActivity.publicDismissBottom());
        textConfirm.setOnClickListener(view -> {
            deleteMsg(id);
            mActivity.publicDismissBottom();
        });

        mActivity.publicWindowBottom(v);
        mActivity.publicShowBottom();
    }
}
