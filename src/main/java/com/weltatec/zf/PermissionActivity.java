/*
 * Presents a permission-consent screen with a tip text holding two tappable agreement links and a
 * list of five permission groups, all selected at first. The selected positions live in posList,
 * which the list click handler and the adapter share. The confirm button turns these positions
 * into Android permission names and requests them through PermissionX, which offers a settings
 * dialog for denied ones. Pressing back or the exit control ends the whole app through AppManager
 * instead of returning.
 */
package com.weltatec.zf;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ForwardScope;
import com.weltatec.zf.adapter.PermissionAdapter;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.PermissionActivityBean;
import com.weltatec.zf.databinding.ActivityPermissionBinding;
import com.weltatec.zf.utils.AppManager;
import com.weltatec.zf.utils.LaunchUtil;

import java.util.ArrayList;
import java.util.List;

/**
 *  APP授权页
 */
public class PermissionActivity extends BaseActivity {

    private ActivityPermissionBinding inflate;
    private PermissionAdapter adapter;

    /**
     * The last 23 characters are the two bracketed agreement titles joined by one character. The
     * span offsets in initView depend on this, so changing the ending means recalculating them.
     */
    private String tipText = "必选项为核心业务必要功能，如无授权将无法正常使用我们的APP，您也可在系统中关闭授权，或进入APP内设置、删除、修改个人信息，可能影响到部分功能的正常使用，使用APP前请阅读并同意《安居宝隐私保护政策》及《安居宝平台服务协议》";

    /**
     * title, img and context are parallel arrays read together in initView and must stay the same
     * length. Each index is also the position code that setPermission maps to permission names.
     */
    private String[] title = {"读取手机状态信息", "拨打电话", "修改或删除您SD卡中的内容", "位置信息", "使用手机摄像头"};
    private int[]  img = { R.mipmap.icon_handset, R.mipmap.icon_telephony, R.mipmap.icon_sd, R.mipmap.icon_position, R.mipmap.icon_camera};
    private String[] context = {"用于判别用户身份，预防恶意程序及安全运营所需"
            , "如您在APP中使用电话通信功能与经纪人联系，我们将使用该权限"
            , "如您需要更换头像或者向客服提交信息时需要调取相册权限，但我们不会主动读取您的SD卡数据"
            , "如您使用城市切换，地图找房，查附近房源，我们将使用该权限"
            , "如您需要修改头像，拍照上传房源照片，我们将使用该权限"
    };
    private List<PermissionActivityBean> beanList = new ArrayList();

    /**
     * Holds the positions of the currently selected groups. It starts with every index, is toggled
     * by the list click handler and is read by setPermission. Because it holds Integer values,
     * removal is by value.
     */
    private List<Integer> posList = new ArrayList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflate = ActivityPermissionBinding.inflate(LayoutInflater.from(this));
        setContentView(inflate.getRoot());
        initView();
        onViewClicked();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Back exits the whole app instead of returning, matching the exit control. Only
        // ACTION_DOWN is consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            AppManager.getAppManager().AppExit(getApplication());
            return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    private void initView() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(tipText);
        // The span [length-23, length-12) covers the first bracketed title. The 11-character
        // second title sits at [length-11, length) with one joining character before it, so the
        // first title's 11 characters end at length-12.
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(PermissionActivity.this, ServiceActivity.class);
                // Since type is nonzero and not in 301–307, ServiceActivity fetches this agreement
                // by POSTing the type, and the empty html extra is never loaded.
                intent.putExtra("html","");
                intent.putExtra("type",2);
                intent.putExtra("title_text","安居宝隐私保护政策");
                LaunchUtil.launchPage(PermissionActivity.this, intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Removes the default link underline; the link color comes from the separate
                // ForegroundColorSpan.
                ds.setUnderlineText(false);
            }
        },tipText.length() - 23, tipText.length() - 12, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(PermissionActivity.this, ServiceActivity.class);
                intent.putExtra("html","");
                intent.putExtra("type",1);
                intent.putExtra("title_text","安居宝平台服务协议");
                LaunchUtil.launchPage(PermissionActivity.this, intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        }, tipText.length() - 11, tipText.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // These colour spans cover the same two ranges as the clickable spans, so both links stand
        // out.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this,R.color.new_007eff)),tipText.length() - 23, tipText.length() - 12, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this,R.color.new_007eff)),tipText.length() - 11, tipText.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        inflate.tip.setText(spannableStringBuilder);
        // LinkMovementMethod is needed for the ClickableSpans to receive taps. The transparent
        // highlight hides the tap background.
        inflate.tip.setMovementMethod(LinkMovementMethod.getInstance());
        inflate.tip.setHighlightColor(ContextCompat.getColor(this,R.color.transparent));

        // Each bean's permissions value equals its index, and every index is added to posList, so
        // all groups start selected.
        for (int i = 0 ; i < title.length ; i++){
            PermissionActivityBean bean = new PermissionActivityBean();
            bean.setTitle(title[i]);
            bean.setImg(img[i]);
            bean.setContext(context[i]);
            bean.setPermissions(i);
            beanList.add(bean);
            posList.add(i);
        }

        inflate.recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PermissionAdapter(this,beanList,posList);
        inflate.recycler.setAdapter(adapter);
        adapter.setOnClickListener((view, position) -> {
            Integer permissions = beanList.get(position).getPermissions();
            // permissions is an Integer, so remove(Object) deletes that value, not the element at
            // that index. For example, tapping group 3 when posList is [0,1,2,3,4] gives
            // [0,1,2,4]. Re-adding appends, so the list order follows the order of taps.
            if (posList.contains(permissions)){
                posList.remove(permissions);
            }else {
                posList.add(permissions);
            }
            // Passes the updated list to the adapter so it can redraw the selected states.
            adapter.setPos(posList);
        });

    }

    private void onViewClicked() {
        inflate.buttonClick.setOnClickListener(view -> {
            setPermission();
        });
        inflate.onClick.setOnClickListener(view -> {
            AppManager.getAppManager().AppExit(getApplication());
        });
    }

    /**
     * RECORD_AUDIO always comes first and INTERNET always last, with the selected groups between
     * them in posList order. For example, posList [0,3] gives RECORD_AUDIO, READ_PHONE_STATE,
     * ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION, INTERNET.
     */
    private void setPermission(){
        List<String> list = new ArrayList<>();
        list.add(Manifest.permission.RECORD_AUDIO);// 录音
        for (int i = 0 ; i < posList.size() ; i++){
            Integer pos = posList.get(i);
            // Groups 2 and 3 each add two permissions, and any value outside 0–4 adds nothing.
            switch (pos){
                case 0: // 0读取手机状态信息
                    list.add(Manifest.permission.READ_PHONE_STATE);
                    break;
                case 1: // 1拨打电话
                    list.add(Manifest.permission.CALL_PHONE);
                    break;
                case 2: // 2修改或删除您SD卡中的内容
                    list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    list.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                    break;
                case 3: // 3位置信息
                    list.add(Manifest.permission.ACCESS_COARSE_LOCATION);
                    list.add(Manifest.permission.ACCESS_FINE_LOCATION);
                    break;
                case 4: // 4使用手机摄像头
                    list.add(Manifest.permission.CAMERA);
                    break;
            }
        }
        list.add(Manifest.permission.INTERNET);
        PermissionX.init(this)
                .permissions(list)
                .onForwardToSettings(new ForwardToSettingsCallback() {
                    @Override
                    public void onForwardToSettings(@NonNull ForwardScope scope, @NonNull List<String> deniedList) {
                        // Lists the permissions the user must now enable by hand and offers to
                        // open the app settings.
                        scope.showForwardToSettingsDialog(deniedList, "您需要去应用程序设置当中手动开启权限", "去开启", "关闭");
                    }
                })
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                        // Only the all-granted case goes on to init. If any permission is denied,
                        // the callback does nothing and the screen stays open.
                        if (allGranted) {
                            init();
                        }
                    }
                });
    }

    private void init() {

    }
}
