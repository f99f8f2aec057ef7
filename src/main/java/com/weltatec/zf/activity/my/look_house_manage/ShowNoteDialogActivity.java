/*
 * Shows a saved note in a dialog-styled activity, using the LookHouseNoteDetailEntity and context
 * strings passed in the launching Intent. setData fills the intention label, the tag chips, the
 * remark and a horizontal image strip, and hides each part that is empty. Tapping an image opens
 * the full-size viewer. Edit opens WriteNoteActivity for result with the same context. Delete asks
 * for confirmation, then posts the review_id to the server. Both a successful delete and an editor
 * that returns 1001 end with this activity returning 1001 and finishing.
 */
package com.weltatec.zf.activity.my.look_house_manage;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.R;
import com.weltatec.zf.activity.publicActivity.LookChartActivity;
import com.weltatec.zf.adapter.main.UsedDetailsTabelAdapter;
import com.weltatec.zf.adapter.my.NoteImage2Adapter;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.my.LookHouseNoteDetailEntity;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.MyProfitDecoration;
import com.weltatec.zf.view.AutoLineFeedLayoutManager;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

//看房笔记--弹窗预览
public class ShowNoteDialogActivity extends Activity {
    /**
     * Self-reference used as the Context inside lambdas and listeners.
     */
    private ShowNoteDialogActivity mActivity;
    /**
     * This default is replaced in getIntentData; if the extra is absent, getSerializableExtra
     * returns null and setData returns at once.
     */
    private LookHouseNoteDetailEntity noteDetailEntity = new LookHouseNoteDetailEntity();
    /**
     * These are overwritten by getStringExtra, which returns null for absent keys. They are only
     * forwarded to WriteNoteActivity.
     */
    private String lookId = "", lookDetailId = "", communityTitle = "", houseLayout = "";
    /**
     * Defaults to 1 when the launcher sends no house_type.
     */
    private int houseType;
    //Widget
    private ImageView mImgClose;
    private TextView mTextIntentionTitle, mTextRemark, mTextEdit, mTextDelete;
    private RecyclerView mRecyclerLabel, mRecyclerImg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_look_house_note_layout);
        mActivity = this;
        // Order matters: the entity must be read before setData, and initView must find the views
        // before listeners are set and data is bound.
        getIntentData();
        initView();
        initListener();
        setData();
    }

    //设置页面数据
    private void setData() {
        if (noteDetailEntity == null) return;
        //意向度
        if (TextUtils.isEmpty(noteDetailEntity.getIntention_title()))
            mTextIntentionTitle.setVisibility(View.GONE);
        else {
            String intention = noteDetailEntity.getIntention();
            // Intention "1" and "2" each get their own colour; any other value, including null,
            // gets a third.
            if (TextUtils.equals(intention, "1"))
                mTextIntentionTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.m07A88C));
            else if (TextUtils.equals(intention, "2"))
                mTextIntentionTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.qFD9D27));
            else
                mTextIntentionTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.qF6514D));
            mTextIntentionTitle.setText(noteDetailEntity.getIntention_title());
            mTextIntentionTitle.setVisibility(View.VISIBLE);
        }
        //标签
        if (noteDetailEntity.getTags_title().size() == 0)
            mRecyclerLabel.setVisibility(View.GONE);
        else {
            AutoLineFeedLayoutManager autoLineFeedLayoutManager = new AutoLineFeedLayoutManager();
            mRecyclerLabel.setLayoutManager(autoLineFeedLayoutManager);
            UsedDetailsTabelAdapter labelAdapter = new UsedDetailsTabelAdapter(mActivity,
                    noteDetailEntity.getTags_title(), 1002);
            mRecyclerLabel.setAdapter(labelAdapter);
            // Posted so these flags are applied after the current message on the UI thread, once
            // the adapter and layout manager are set.
            mRecyclerLabel.post(() -> {
                mRecyclerLabel.setHasFixedSize(true);
                mRecyclerLabel.setNestedScrollingEnabled(false);
            });
            mRecyclerLabel.setVisibility(View.VISIBLE);
        }
        //备注
        if (TextUtils.isEmpty(noteDetailEntity.getContent()))
            mTextRemark.setVisibility(View.GONE);
        else {
            mTextRemark.setText(noteDetailEntity.getContent());
            mTextRemark.setVisibility(View.VISIBLE);
        }
        //图片
        if (noteDetailEntity.getImages().size() == 0)
            mRecyclerImg.setVisibility(View.GONE);
        else {
            LinearLayoutManager manager = new LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false);
            mRecyclerImg.setLayoutManager(manager);
            MyProfitDecoration decoration = new MyProfitDecoration(getResources().
                    getDimensionPixelOffset(R.dimen._16dp), true, 22);
            // The decoration is added once, since setData runs only from onCreate; a second call
            // would stack spacing.
            mRecyclerImg.addItemDecoration(decoration);
            NoteImage2Adapter imgAdapter = new NoteImage2Adapter(mActivity, noteDetailEntity.getImages());
            mRecyclerImg.setAdapter(imgAdapter);
            // The tapped position and the adapter's list go to the full-screen viewer; the cast
            // expects that list to be an ArrayList.
            imgAdapter.setOnItemClickListener((position, list) ->
                    openLookBigPic(position, (ArrayList<String>) list));
            mRecyclerImg.setVisibility(View.VISIBLE);
        }
    }

    //获取Intent传递过来的数据
    private void getIntentData() {
        // These keys must match the extras set by whoever launches this activity.
        noteDetailEntity = (LookHouseNoteDetailEntity) getIntent().getSerializableExtra("note_detail_entity");
        lookId = getIntent().getStringExtra("look_id");
        lookDetailId = getIntent().getStringExtra("look_detail_id");
        communityTitle = getIntent().getStringExtra("community_title");
        houseLayout = getIntent().getStringExtra("house_layout");
        houseType = getIntent().getIntExtra("house_type", 1);
    }

    private void initView() {
        mImgClose = findViewById(R.id.img_close);
        mTextIntentionTitle = findViewById(R.id.text_intention_title);
        mRecyclerLabel = findViewById(R.id.recycler_label);
        mTextRemark = findViewById(R.id.text_remark);
        mRecyclerImg = findViewById(R.id.recycler_img);
        mTextDelete = findViewById(R.id.text_delete);
        mTextEdit = findViewById(R.id.text_edit);
    }

    private void initListener() {
        mTextDelete.setOnClickListener(view -> showDeleteDialog());
        mTextEdit.setOnClickListener(view -> openWriteNotePage());
        mImgClose.setOnClickListener(view -> finish());
    }

    //打开大图浏览
    private void openLookBigPic(int position, ArrayList<String> list) {
        Intent intent = new Intent(mActivity, LookChartActivity.class);
        // The viewer receives the start index under "pos" and the whole image list under
        // "imageList".
        intent.putExtra("pos", position);
        intent.putStringArrayListExtra("imageList", list);
        LaunchUtil.launchPage(mActivity, intent);
    }

    //打开记笔记页面
    private void openWriteNotePage() {
        Intent intent = new Intent(mActivity, WriteNoteActivity.class);
        intent.putExtra("look_id", lookId);
        intent.putExtra("house_type", houseType);
        intent.putExtra("look_detail_id", lookDetailId);
        // Forwards the review id so the editor works on this note, together with the same context
        // strings this activity received.
        intent.putExtra("review_id", noteDetailEntity.getReview_id());
        intent.putExtra("community_title", communityTitle);
        intent.putExtra("house_layout", houseLayout);
        // Request code 1000 is the one onActivityResult checks for.
        LaunchUtil.launchPageForResult(mActivity, intent, 1000);
    }

    //删除弹窗
    private void showDeleteDialog() {
        // setLayout is called after show so the MATCH_PARENT size applies to the window that is
        // already shown.
        Dialog dialog = new Dialog(mActivity, R.style.DialogOverlay);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_look_house_note_delete_layout, null);
        dialog.setContentView(view);
        // Touching outside does not close it; only close, cancel or a successful delete dismiss
        // it.
        dialog.setCanceledOnTouchOutside(false);
        ImageView mImgClose = view.findViewById(R.id.img_close);
        TextView mTextCancel = view.findViewById(R.id.text_cancel), mTextConfirm = view.findViewById(R.id.text_confirm);
        mImgClose.setOnClickListener(view1 -> dialog.dismiss());
        mTextCancel.setOnClickListener(view1 -> dialog.dismiss());
        // Confirm leaves the dialog open; deleteComment dismisses it only when the server returns
        // code 1.
        mTextConfirm.setOnClickListener(view1 -> deleteComment(dialog));
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null)
            dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    //删除记录请求
    private void deleteComment(Dialog dialog) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.rental-app.example//api/look_review/delete", RequestMethod.POST);
        // TreeMap keeps parameters sorted by key; the only parameter is review_id.
        Map<String, String> map = new TreeMap<>();
        map.put("review_id", noteDetailEntity.getReview_id());
        // The callback logs the reply, reads code and msg, and always toasts msg. Only code 1
        // dismisses the dialog, sets result 1001 and closes this preview; any other code leaves
        // both open so the user can retry or cancel.
        HttpServer.getInstance().add(BaseActivity.baseActivity, request, map, (what, response) -> {
            BaseActivity.baseActivity.logOutPut("删除笔记：" + response.get());
            JSONObject jsonObject = response.get();
            int code = jsonObject.getInt("code");
            String msg = jsonObject.getString("msg");
            Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
            if (code == 1) {
                dialog.dismiss();
                setResult(1001);
                finish();
            }
        }, 58809, true, true, null, null);
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000 && resultCode == 1001) {
            setResult(1001);
            finish();
        }
    }
}
