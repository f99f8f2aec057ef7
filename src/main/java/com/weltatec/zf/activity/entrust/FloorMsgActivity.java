/*
 * Lets the user edit one of two kinds of input, chosen by the "type" extra: building information
 * (building, unit and room number) or floor (current and total floor). The entered values go back
 * to the caller through setResult. onCreate must run findView before initView and initListener,
 * because both use the views that findView looks up. initView shows the matching layout, fills it
 * from the extras and uses type as the title. The save listener then reads the same type to decide
 * which fields to check and return.
 */
package com.weltatec.zf.activity.entrust;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.weltatec.zf.R;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.view.TitleViewNew;

public class FloorMsgActivity extends BaseActivity {
    @BindView(R.id.tung) EditText tung;
    @BindView(R.id.unit) EditText unit;
    @BindView(R.id.house_number) EditText houseNumber;
    @BindView(R.id.floor_d) EditText floorD;
    @BindView(R.id.floor_z) EditText floorZ;
    TitleViewNew titleView;
    private EditText mEditBuildNum;
    private EditText mEditUnitNum;
    private EditText mEditRoomNum;
    TextView release;
    LinearLayout tunLayout;
    private EditText mEditCurFloor;
    private EditText mEditTotalFloor;
    LinearLayout floorLayout;
    /**
     * Set once in initView from the "type" extra. It picks the visible layout and the title, and
     * decides what the save button reads. If it is null or empty, both layouts keep their XML
     * visibility and saving does nothing.
     */
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_floor_msg);
        findView();
        initView();
        initListener();
    }

    private void initListener() {
        release.setOnClickListener(view -> {
                // With no type the click is ignored: no result is set and the screen stays open.
                if (!TextUtils.isEmpty(type)){
                    Intent intent = new Intent();
                    if (TextUtils.equals(type, "楼栋信息")){  // 楼栋信息  楼号，单元号，门牌号
                        String build = mEditBuildNum.getText().toString().trim();
                        String unit = mEditUnitNum.getText().toString().trim();
                        String room = mEditRoomNum.getText().toString().trim();
                        // Checks run in the order building, unit, room and stop at the first empty
                        // field. The prompt is shown through t and the method returns before
                        // setResult, so the screen stays open for correction.
                        if (TextUtils.isEmpty(build)){
                            t("请输入楼栋号");
                            return;
                        }
                        if (TextUtils.isEmpty(unit)){
                            t("请输入单元号");
                            return;
                        }
                        if (TextUtils.isEmpty(room)){
                            t("请输入门牌号");
                            return;
                        }
                        // Values are trimmed before they are returned, so input of "  3 " comes
                        // back as "3".
                        intent.putExtra("tung",build);
                        intent.putExtra("unit",unit);
                        intent.putExtra("houseNumber",room);
                    }else if (TextUtils.equals(type, "楼层")){ // 楼层  本层， 总层
                        String curFloor = mEditCurFloor.getText().toString().trim();
                        String totalFloor = mEditTotalFloor.getText().toString().trim();
                        if (TextUtils.isEmpty(curFloor)){
                            t("请输入当前楼层");
                            return;
                        }
                        if (TextUtils.isEmpty(totalFloor)){
                            t("请输入总楼层");
                            return;
                        }
                        // The results go back under floorD and floorZ, while initView reads
                        // floor_d and floor_z. A caller therefore uses different key spellings for
                        // input and output.
                        intent.putExtra("floorD",curFloor);
                        intent.putExtra("floorZ",totalFloor);
                    }
                    // Reached for any non-empty type that passed its checks. A type other than the
                    // two known values returns RESULT_OK with an Intent that has no extras.
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        );
    }

    @OnClick(R.id.release)
    public void onViewClicked() {
        release.performClick();
    }

    /**
     * The fields set here are used by both initView and initListener, so this must run first.
     */
    private void findView() {
        titleView = findViewById(R.id.title_view);
        mEditBuildNum = findViewById(R.id.edit_build_num);// 楼号
        mEditUnitNum = findViewById(R.id.edit_unit_num);//  单元号
        mEditRoomNum = findViewById(R.id.edit_rom_num);//  门牌号
        release = findViewById(R.id.release);  //保存按钮
        tunLayout = findViewById(R.id.tun_layout);//楼栋布局


        mEditCurFloor = findViewById(R.id.edit_cur_floor);//本层
        mEditTotalFloor = findViewById(R.id.edit_total_floor);//总层
        floorLayout = findViewById(R.id.floor_layout);//楼层布局
    }


    private void initView() {
        Intent intent = getIntent();

        // The type stored here stays available to the save listener after this method returns.
        if (intent != null) {
            //当前 tag 类型
             type = intent.getStringExtra("type");
            if (!TextUtils.isEmpty(type)){
                if(type.equals("楼栋信息")){
                    // 楼栋信息  楼号，单元号，门牌号
                    tunLayout.setVisibility(View.VISIBLE);
                    floorLayout.setVisibility(View.GONE);
                    String tung = intent.getStringExtra("tung");
                    String unit = intent.getStringExtra("unit");
                    String houseNumber = intent.getStringExtra("houseNumber");
                    mEditBuildNum.setText(tung);
                    mEditUnitNum.setText(unit);
                    // A room number of "0" is treated as empty. For example, houseNumber "0" leads
                    // to a blank field, and saving then stops at the room-number prompt until a
                    // real value is entered.
                    if (!TextUtils.isEmpty(houseNumber)&&!TextUtils.equals(houseNumber,"0")){
                        mEditRoomNum.setText(houseNumber);
                    }else {
                        mEditRoomNum.setText("");
                    }
                }else if (type.equals("楼层")){
                    // 楼层  本层， 总层
                    tunLayout.setVisibility(View.GONE);
                    floorLayout.setVisibility(View.VISIBLE);
                    // These keys use underscores, unlike the floorD and floorZ keys of the result.
                    String floor_d = intent.getStringExtra("floor_d");
                    String floor_z = intent.getStringExtra("floor_z");
                    mEditCurFloor.setText(floor_d);
                    mEditTotalFloor.setText(floor_z);
                }
            }
        }

        // Called outside the checks, so it receives null when no type extra was given.
        titleView.setTitle(type);

    }
}
