/*
 * Captures the front of an owner's ID card with a camera screen, sends the photo to an OCR
 * endpoint, shows the recognized fields, and posts them with the house id to a save endpoint. If a
 * "file" extra is present, the screen shows owner data passed in through extras as read-only and
 * hides the commit button. Otherwise the capture flow runs: photo tap, permission check,
 * takePhoto, the result launcher, ocrCheck, then commit, which calls saleOther. The timestamp kept
 * in pic ties the launched camera output to the file read back in the result callback. A
 * successful save sets RESULT_OK and closes the screen.
 */
package com.weltatec.zf.activity.entrust;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.baidu.ocr.ui.camera.CameraActivity;
import com.google.gson.Gson;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.weltatec.zf.R;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.entrust.OcrCheckEntity;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.InitPermission;
import com.weltatec.zf.utils.Q;
import com.weltatec.zf.view.TitleViewNew;
import com.yanzhenjie.nohttp.Logger;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public class OwnerCertActivity extends BaseActivity {

    private OwnerCertActivity mActivity;

    private ImageView mImgIdCard;
    private ImageView mImgPhoto;
    private TextView mTextPhotoTips;
    private RelativeLayout mRLDeleteImg;

    private ConstraintLayout mConstraintCardInfoLayout;
    private TextView mTextCardSex;
    private TextView mTextCardName;
    private TextView mTextCardNation;
    private TextView mTextCardBirth;
    private TextView mTextCardAddress;
    private TextView mTextCardNumber;

    private TextView mTextCommit;

    /**
     * Millisecond timestamp used as the camera output file name. It is saved in the instance state
     * so the path can be rebuilt if the activity is recreated while the camera is open.
     */
    private long pic;

    /**
     * Empty means there is no usable photo. The commit button checks this before anything else.
     */
    private String filePath = "";

    private List<String> permissionList = new ArrayList<>();
    private InitPermission instance;

    private String imageName = "";  // 上传OCR照片的返回值
    private String cardName = "";
    private String cardSex = "";
    private String cardNation = "";
    /**
     * Raw birthday as returned by OCR, for example 20210415. cardBirth holds the dashed form, and
     * saleOther sends cardBirth when it is set and falls back to this raw value.
     */
    private String birth = "";
    private String cardBirth = "";
    private String cardAddress = "";
    private String cardNumber = "";

    private String houseId = "";
    private String houseType = "";

    /**
     * Path from the "file" extra. When it is non-empty, initView switches the screen to view-only
     * mode.
     */
    private String getFilePath = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_owner_cert_layout);
        mActivity = this;
        if (savedInstanceState != null) {
            // Restores the timestamp so the result callback looks for the same file the camera was
            // told to write.
            pic = savedInstanceState.getLong("pic");
        }

        getIntentData();
        initView();
        initListener();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong("pic", pic);
    }

    private void getIntentData() {
        getFilePath = getIntent().getStringExtra("file");
        houseId = getIntent().getStringExtra("house_id");
        houseType = getIntent().getStringExtra("house_type");
    }

    private void initListener() {

        // 点击拍照获取身份证信息
        mImgPhoto.setOnClickListener(v -> {
            // The list is reused between taps, so it is cleared first to avoid duplicate entries.
            permissionList.clear();
            permissionList.add(Permission.CAMERA);   // 拍照
            permissionList.add(Permission.READ_MEDIA_IMAGES);  // 保存相册
            // If both permissions are already granted, the camera opens directly. Otherwise the
            // permission dialog is shown, and its button callback also calls takePhoto.
            if (XXPermissions.isGranted(mActivity, permissionList)) {
                takePhoto();
            } else {
                setPermission(permissionList, getResources().getString(R.string.camera), getResources().getString(R.string.camera_tips_4));
            }
        });

        // 点击删除照片重新拍摄
        mRLDeleteImg.setOnClickListener(v -> {

            // 清空身份证照片和识别的基础信息
            filePath = "";
            cardSex = "";
            cardName = "";
            cardNation = "";
            birth = "";
            cardBirth = "";
            cardAddress = "";
            cardNumber = "";

            // Puts back the placeholder and capture prompts. The info panel is made INVISIBLE, so
            // it keeps its space in the layout.
            mImgIdCard.setImageResource(R.mipmap.icon_id_card);
            mImgPhoto.setVisibility(View.VISIBLE);
            mTextPhotoTips.setVisibility(View.VISIBLE);
            mConstraintCardInfoLayout.setVisibility(View.INVISIBLE);
            mRLDeleteImg.setVisibility(View.GONE);
        });

        // 点击提交
        mTextCommit.setOnClickListener(v -> {
            // Only a photo path is required here; the name and number checks happen inside
            // saleOther.
            if (TextUtils.isEmpty(filePath)) {
                t("请上传身份证照片");
            } else {
                if (isFastDoubleClick()) {
                    saleOther();
                }
            }
        });
    }

    private void initView() {
        TitleViewNew tvn = findViewById(R.id.title_view);
        tvn.setTitle("业主证件信息");
        tvn.setBjBackground(R.color.qF4F6FA);

        mImgIdCard = findViewById(R.id.img_id_card);
        mImgPhoto = findViewById(R.id.img_photo);
        mTextPhotoTips = findViewById(R.id.text_photo_tips);
        mRLDeleteImg = findViewById(R.id.rl_delete_img);

        mConstraintCardInfoLayout = findViewById(R.id.constraint_card_info_layout);
        mTextCardName = findViewById(R.id.text_card_name);
        mTextCardSex = findViewById(R.id.text_card_sex);
        mTextCardNation = findViewById(R.id.text_card_nation);
        mTextCardBirth = findViewById(R.id.text_card_birth);
        mTextCardAddress = findViewById(R.id.text_card_address);
        mTextCardNumber = findViewById(R.id.text_card_number);

        mTextCommit = findViewById(R.id.text_commit);

        if (!TextUtils.isEmpty(getFilePath)) {
            setLookIdCard();
        }
    }

    private void setLookIdCard() {
        // Shows the previously stored card image, with a fallback drawable if loading fails.
        runOnUiThread(() -> Q.loadCirclePic(mActivity, getFilePath, R.mipmap.icon_new_fail_pic_big, 8, mImgIdCard));

        // Owner fields come from intent extras instead of OCR, because no photo is taken in this
        // mode.
        String name = getIntent().getStringExtra("owner_name");
        String gender = getIntent().getStringExtra("owner_gender");
        String nation = getIntent().getStringExtra("owner_nation");
        String birth = getIntent().getStringExtra("owner_birthday");
        String address = getIntent().getStringExtra("owner_address");
        String number = getIntent().getStringExtra("owner_number");

        mTextCardName.setText(name);
        mTextCardSex.setText(gender);
        mTextCardNation.setText(nation);
        mTextCardBirth.setText(birth);
        mTextCardAddress.setText(address);
        mTextCardNumber.setText(number);

        mImgPhoto.setVisibility(View.GONE);
        mTextPhotoTips.setVisibility(View.GONE);
        mRLDeleteImg.setVisibility(View.GONE);

        // Hiding commit and delete leaves the screen display-only.
        mTextCommit.setVisibility(View.GONE);
        mConstraintCardInfoLayout.setVisibility(View.VISIBLE);
    }

    // ==================================== 拍照提取身份证信息 ====================================
    private void takePhoto() {
        try {
            // Set before launching so the result callback can rebuild the same file name. A new
            // millisecond value gives each shot its own file.
            pic = System.currentTimeMillis();

            // 准备输出文件
            File file = new File(this.getFilesDir(), pic + ".jpg");

            Intent intent = new Intent(mActivity, CameraActivity.class);
            intent.putExtra("outputFilePath", file.getAbsolutePath());
            // Asks the camera screen for front-of-ID-card mode. The result's contentType extra is
            // then used as the signal to run OCR.
            intent.putExtra("contentType", CameraActivity.CONTENT_TYPE_ID_CARD_FRONT);

            launcher.launch(intent);

        } catch (Exception e) {
            e.printStackTrace();
            t("打开相机失败");
        }
    }

    /**
     * Registered as a field initializer so registration happens during construction, before the
     * activity is started, as AndroidX requires.
     */
    private final ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            try {

                int resultCode = result.getResultCode();
                Intent data = result.getData();

                // 确保结果是OK且包含数据
                if (resultCode == RESULT_OK && data != null) {
                    String contentType = data.getStringExtra("contentType");

                    // 从内部存储获取文件
                    File outputFile = new File(getFilesDir(), pic+".jpg");

                    if (outputFile.exists()) {
                        // 获取文件绝对路径
                        filePath = outputFile.getAbsolutePath();
                        // 显示成功日志
                        Logger.e("图片路径: " + filePath);
                        Logger.e("图片类型: " + contentType);

                        // Without contentType, filePath stays set but no card fields are filled,
                        // so a later commit stops at the missing-name check in saleOther.
                        if (!TextUtils.isEmpty(contentType)) {
                            // 提交照片文件进行OCR识别 -> 识别完成后显示信息
                            ocrCheck(filePath);
                        }
                    } else {
                        t("图片文件不存在");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                Logger.e("处理拍照结果异常: " + e.getMessage());
                t("处理图片失败");
            }
        }
    });

    // ==================================== 提交业主证件信息 ====================================
    private void saleOther() {

        // Only name and ID number are required here; the other fields may be sent empty.
        if (TextUtils.isEmpty(cardName)) {
            t("姓名未识别，请重新上传身份证证件");
            return;
        }
        if (TextUtils.isEmpty(cardNumber)) {
            t("身份证号未识别，请重新上传身份证证件");
            return;
        }

        Map<String, String> map = new TreeMap<>();
        map.put("id", houseId);
        map.put("image_file", imageName);
        map.put("number", cardNumber);
        map.put("username", cardName);
        map.put("gender", cardSex);
        map.put("nation", cardNation);
        // Takes the raw OCR string when formatting was skipped, which happens when it had six or
        // fewer characters.
        map.put("birthday", TextUtils.isEmpty(cardBirth) ? birth : cardBirth);
        map.put("address", cardAddress);
        Logger.e("业主证件信息入参 = " + new Gson().toJson(map));


        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.rental.example//api/owner/certIdCardSave", RequestMethod.POST);
        HttpServer.getInstance().add(mActivity, request, map, (what, response) -> {
            // A null result is treated as failure and the screen stays open. The message in
            // msgBase is shown in both cases.
            Object object = isErrcode("提交业主证件信息:", what, response.get());
            t(msgBase);
            if (object == null) {
                return;
            }

            // Tells the calling screen the certificate was saved, then closes this screen.
            setResult(RESULT_OK);
            finish();
        }, 205963, true, true, null, null);
    }

    // ==================================== OCRCheck & 显示身份证信息 ====================================
    private void ocrCheck(String logPathString) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.rental.example//api/owner/certIdCardOCR", RequestMethod.POST);
        Map<String, Object> map = new TreeMap<>();

        // 组装参数
        map.put("file", new File(logPathString));
        map.put("id", houseId);

        HttpServer.getInstance().add(this, request, map, (what, response) -> {
            Object object = isErrcode("OCR-获取身份证信息", what, response.get());
            if (object != null && object instanceof JSONObject) {
                JSONObject obj = (JSONObject) object;
                // The top-level "name" value is kept as the uploaded image name and sent later as
                // image_file.
                imageName = mJSONString(obj, "name");

                // The nested "data" object is mapped onto OcrCheckEntity to get the card fields.
                JSONObject jo = mJSONObject(obj, "data");
                OcrCheckEntity entity = gson.fromJson(jo.toString(), OcrCheckEntity.class);
                Logger.e("识别的身份证信息 = " + new Gson().toJson(obj));


                cardName = entity.getName();
                cardSex = entity.getGender();
                cardNation = entity.getNation();
                birth = entity.getBirthday();
                cardAddress = entity.getAddress();
                cardNumber = entity.getNumber();

                // All six fields must be recognized. If any is empty, the photo, the stored values
                // and the displayed text are all reset so the user has to shoot again.
                if (TextUtils.isEmpty(cardName) || TextUtils.isEmpty(cardSex) || TextUtils.isEmpty(cardNation) || TextUtils.isEmpty(birth) || TextUtils.isEmpty(cardAddress) || TextUtils.isEmpty(cardNumber)) {
                    t("身份证照片不清晰,请重新拍摄");

                    // 清空身份证照片和识别的基础信息
                    filePath = "";
                    cardSex = "";
                    cardName = "";
                    cardNation = "";
                    birth = "";
                    cardBirth = "";
                    cardAddress = "";
                    cardNumber = "";
                    mImgIdCard.setImageResource(R.mipmap.icon_id_card);
                    mImgPhoto.setVisibility(View.VISIBLE);
                    mTextPhotoTips.setVisibility(View.VISIBLE);
                    mTextCardName.setText("");
                    mTextCardSex.setText("");
                    mTextCardNation.setText("");
                    mTextCardBirth.setText("");
                    mTextCardAddress.setText("");
                    mTextCardNumber.setText("");
                    mConstraintCardInfoLayout.setVisibility(View.INVISIBLE);
                    mRLDeleteImg.setVisibility(View.GONE);

                } else {
                    runOnUiThread(() -> {
                        Q.loadCirclePic(mActivity, filePath, R.mipmap.icon_new_fail_pic_big, 8, mImgIdCard);
                        mImgPhoto.setVisibility(View.GONE);
                        mTextPhotoTips.setVisibility(View.GONE);
                    });
                    mTextCardName.setText(cardName);
                    mTextCardSex.setText(cardSex);
                    mTextCardNation.setText(cardNation);
                    // A date of six or fewer characters shows a placeholder and leaves cardBirth
                    // unchanged. For example, 20210415 is 8 characters, so it becomes 2021-04-15
                    // from substrings 0–4, 4–6 and 6 onward.
                    if (TextUtils.isEmpty(birth) || birth.length() <= 6) {
                        mTextCardBirth.setText("暂无识别信息");
                    } else {
                        // 组装成YYYY-mm-dd格式 eg：20210415 -> 2021-04-15
                        cardBirth = birth.substring(0, 4) + "-" + birth.substring(4, 6) + "-" + birth.substring(6);
                        mTextCardBirth.setText(cardBirth);
                    }
                    mTextCardAddress.setText(cardAddress);
                    mTextCardNumber.setText(cardNumber);

                    // 显示最终提交信息
                    mRLDeleteImg.setVisibility(View.VISIBLE);
                    mConstraintCardInfoLayout.setVisibility(View.VISIBLE);
                }
            }
        }, 19856, true, true, null, null);
    }

    // ==================================== 调申请相机权限的弹窗 ====================================
    private void setPermission(List<String> permissionList, final String title, final String msg) {
        // The helper is created once and reused. Its button callback launches the camera through
        // takePhoto.
        if (instance == null) {
            instance = new InitPermission();
            instance.setOnButtonClickListener(() -> takePhoto());
        }
        instance.setPermission(mActivity, permissionList, title, msg);
    }

}
