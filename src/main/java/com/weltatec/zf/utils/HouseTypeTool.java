/*
 * Builds bottom-sheet wheel pickers from the dialog_time layout and supplies fixed option lists.
 * getHouseType builds a four-wheel picker into viewHouse, and getOrientation builds a one-wheel
 * picker into viewOriented; neither method shows the view, and every close path calls
 * activity.publicDismissBottom. On confirm, the selected ids are stored in the public fields and
 * the titles go to the listener given to setOnClickListener, which must be set before confirm is
 * tapped. notifyList changes the list, title and adapter that the last getOrientation call set up.
 */
package com.weltatec.zf.utils;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weltatec.zf.R;
import com.weltatec.zf.adapter.main.KeyValueWheelAdapter;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.KeyValueBean;
import com.weltatec.zf.interfaces.OnStringClickListener;
import com.wx.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

public class HouseTypeTool {
    /**
     * sId, tId, cId and wId hold the ids picked on the four wheels of getHouseType, in wheel
     * order, as of the last confirm; they stay empty until then.
     */
    public String sId="";
    public String tId="";
    public String cId="";
    public String wId="";
    /**
     * Holds the id picked on the last confirm of the getOrientation picker.
     */
    public String orientedId="";
    /**
     * Adapter of the single wheel built by getOrientation, kept so notifyList can refresh it; it
     * is null until getOrientation gets past its null check.
     */
    private KeyValueWheelAdapter keyValueWheelAdapter;
    /**
     * Title view of the latest single-wheel picker; notifyList only retitles and refreshes once
     * this is set.
     */
    private TextView title_trim;
    private OnStringClickListener onClickListenter;
    /**
     * The single wheel is given this list object itself, so getOrientation and notifyList refill
     * it in place rather than replace it, and notifyDataSetChanged then shows the new items.
     */
    private List<KeyValueBean> aList=new ArrayList<>();
    /**
     * Passed as the third listener argument on confirm in the single-wheel picker; the last call
     * to getOrientation or notifyList sets it.
     */
    private int posType;

    public void setOnClickListener(OnStringClickListener clickListener){
        onClickListenter=clickListener;
    }

    /**
     * 户型选择TimePopupWindow
     *
     * @param type     各滚轮选中标题之间的连接文字
     * @param datas2
     */
    public View viewHouse;
    /**
     * Each of datas1 to datas4 feeds one wheel in that order, and each wheel starts at index 0. On
     * confirm the four titles are joined with type between them and sent with code 1; for example,
     * titles A, B, C and D with type "/" give "A/B/C/D".
     */
    public void getHouseType(final BaseActivity activity, final String type, List<KeyValueBean> datas1,
                              List<KeyValueBean> datas2,List<KeyValueBean> datas3,List<KeyValueBean> datas4) {

        // All four wheels share one style: selected items are darker and size 18, and the rest are
        // lighter.
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.selectedTextColor = Color.parseColor("#222222");
        style.textColor = Color.parseColor("#6A7891");
        style.selectedTextSize = 18;
        // A new view is inflated on each call and replaces the earlier viewHouse; with no parent,
        // its root gets no layout params from one.
        viewHouse= LayoutInflater.from(activity).inflate(R.layout.dialog_time, null, false);
        final WheelView startMonth = (WheelView) viewHouse.findViewById(R.id.month);
        final WheelView startDay = (WheelView) viewHouse.findViewById(R.id.day);
        final WheelView shiWheel = (WheelView) viewHouse.findViewById(R.id.shi);
        final WheelView timeWheel = (WheelView) viewHouse.findViewById(R.id.time);
        //多个滚轮显示（第四个滚轮）  0显示  8不显示
        timeWheel.setVisibility(View.VISIBLE);

        TextView ok = (TextView) viewHouse.findViewById(R.id.tv_ok);
        TextView cancel = (TextView) viewHouse.findViewById(R.id.tv_cancel);
        // This local title view is separate from the title_trim field, so notifyList never
        // retitles this picker.
        TextView title_trim=viewHouse.findViewById(R.id.title_trim);
        title_trim.setText("选择户型");

        RelativeLayout layout_click=viewHouse.findViewById(R.id.layout_click);

        startMonth.setStyle(style);
        startMonth.setWheelSize(5);
        // This selection comes before any adapter or data is set, so it is set again once the data
        // is loaded below.
        startMonth.setSelection(0);
        startMonth.setWheelClickable(true);

        startDay.setStyle(style);
        startDay.setWheelSize(5);
        startDay.setWheelClickable(true);

        shiWheel.setStyle(style);
        shiWheel.setWheelSize(5);
        shiWheel.setWheelClickable(true);

        timeWheel.setStyle(style);
        timeWheel.setWheelSize(5);
        timeWheel.setWheelClickable(true);

        KeyValueWheelAdapter adapterDay = new KeyValueWheelAdapter(activity);
        KeyValueWheelAdapter adapterShi = new KeyValueWheelAdapter(activity);
        KeyValueWheelAdapter adapterTime = new KeyValueWheelAdapter(activity);
        // Each wheel gets its own adapter instance because each one shows a different list.
        startMonth.setWheelAdapter(new KeyValueWheelAdapter(activity));

        startMonth.setWheelData(datas1);
        startMonth.setSelection(0);

        startDay.setWheelAdapter(adapterDay);
        startDay.setWheelData(datas2);
        startDay.setSelection(0);

        shiWheel.setWheelAdapter(adapterShi);
        shiWheel.setWheelData(datas3);
        shiWheel.setSelection(0);

        timeWheel.setWheelAdapter(adapterTime);
        timeWheel.setWheelData(datas4);
        timeWheel.setSelection(0);

        // 确认事件
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ids are stored before the listener runs, so the listener can already read
                // them from the fields.
                activity.publicDismissBottom();
                KeyValueBean selectionItem = (KeyValueBean) startMonth.getSelectionItem();
                sId = selectionItem.getId();
                KeyValueBean selectionItem2 = (KeyValueBean) startDay.getSelectionItem();
                tId = selectionItem2.getId();
                KeyValueBean selectionItem3 = (KeyValueBean) shiWheel.getSelectionItem();
                cId = selectionItem3.getId();
                KeyValueBean selectionItem4 = (KeyValueBean) timeWheel.getSelectionItem();
                wId = selectionItem4.getId();
                onClickListenter.onClicktr(v,selectionItem.getTitle()+type+selectionItem2.getTitle()+
                        type+selectionItem3.getTitle()+type+selectionItem4.getTitle(),1);
            }
        });
        //当你点击返回按钮后，pop消失.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.publicDismissBottom();
            }
        });
        //当你点击外部，pop消失
        layout_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.publicDismissBottom();
            }
        });
    }

    /**
     * 朝向TimePopupWindow
     *
     */
    public View viewOriented;
    /**
     * position is stored as posType before the null check, so a null datas still changes posType
     * but builds nothing, and viewOriented and the adapter from any earlier call are kept. The
     * wheel shows a copy of datas in aList, titled with title.
     */
    public void getOrientation(final BaseActivity activity,final String title, final List<KeyValueBean> datas,int position) {
        this.posType=position;
        if (datas == null) {
            return;
        }
        // The items are copied into aList rather than handed over, so later changes the caller
        // makes to datas do not reach the wheel.
        aList.clear();
        aList.addAll(datas);
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.selectedTextColor = Color.parseColor("#222222");
        style.textColor = Color.parseColor("#6A7891");
        style.selectedTextSize = 18;
        viewOriented= LayoutInflater.from(activity).inflate(R.layout.dialog_time, null, false);
        final WheelView startMonth = (WheelView) viewOriented.findViewById(R.id.month);
        final WheelView startDay = (WheelView) viewOriented.findViewById(R.id.day);
        final WheelView shiWheel = (WheelView) viewOriented.findViewById(R.id.shi);
        final WheelView timeWheel = (WheelView) viewOriented.findViewById(R.id.time);

        TextView ok = (TextView) viewOriented.findViewById(R.id.tv_ok);
        // Only the month wheel stays visible, which makes this a single-choice picker.
        startDay.setVisibility(View.GONE);
        timeWheel.setVisibility(View.GONE);
        shiWheel.setVisibility(View.GONE);

        TextView cancel = (TextView) viewOriented.findViewById(R.id.tv_cancel);
        // The title view is stored in the field so notifyList can retitle this picker later.
        title_trim=viewOriented.findViewById(R.id.title_trim);
        title_trim.setText(title);

        RelativeLayout layout_click=viewOriented.findViewById(R.id.layout_click);

        startMonth.setStyle(style);
        startMonth.setWheelSize(5);

         // The adapter is stored in the field so notifyList can call notifyDataSetChanged on it.
         keyValueWheelAdapter = new KeyValueWheelAdapter(activity);
        startMonth.setLoop(false);//取消循环滚动
        startMonth.setWheelAdapter(keyValueWheelAdapter);
        // The wheel shows aList itself, the same list that notifyList refills.
        startMonth.setWheelData(aList);
        startMonth.setSelection(0);
        // 确认事件
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.publicDismissBottom();
                KeyValueBean selectionItem = (KeyValueBean) startMonth.getSelectionItem();
                orientedId=  selectionItem.getId();
                // posType is read at tap time, so a notifyList call between building and
                // confirming changes the code passed.
                onClickListenter.onClicktr(v,selectionItem.getTitle(),posType);
            }
        });
        //当你点击返回按钮后，pop消失.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.publicDismissBottom();
            }
        });
        //当你点击外部，pop消失
        layout_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.publicDismissBottom();
            }
        });
    }

    /*刷新列表*/
    public void notifyList(List<KeyValueBean> datas, String title,int position){
        this.posType=position;
        if (datas != null) {
            aList.clear();
            aList.addAll(datas);
        }
        if (title_trim!=null){
            title_trim.setText(title);
            keyValueWheelAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 获取类型
     *
     * @param size
     * @return
     */
    public ArrayList<String> getTypeText(int size, String type) {
        // Numbers run from 1 to size, each with type appended; for example, size 3 and type "室"
        // give "1室", "2室" and "3室". A size of 0 or less gives an empty list.
        ArrayList<String> datas = new ArrayList<String>();
        for (int i = 1; i <= size; i++) {
            datas.add(i + type);
                }
        return datas;
    }

    /**
     * 获取朝向
     *
     * @return
     */
    public ArrayList<String> getOrientationText() {
        // Each call returns a new list of the same eleven entries in this fixed order, so callers
        // may change it freely.
        ArrayList<String> orientation = new ArrayList<String>();
        orientation.add("东");
        orientation.add("南");
        orientation.add("西");
        orientation.add("北");
        orientation.add("东南");
        orientation.add("东北");
        orientation.add("西南");
        orientation.add("西北");
        orientation.add("南北");
        orientation.add("东西");
        orientation.add("东西北");
        return orientation;
    }
    /**
     * 获取房源
     *
     * @return
     */
    public ArrayList<String> getHouseText() {
        // Each call returns a new list of four entries.
        ArrayList<String> houseText = new ArrayList<String>();
        houseText.add("新房");
        houseText.add("二手房");
        houseText.add("租房");
        houseText.add("小区");
        return houseText;
    }
    /**
     * 获取问题类型
     *
     * @return
     */
    public ArrayList<String> getProblemText() {
        // This list starts with the same four entries as getHouseText and adds four more.
        ArrayList<String> problemText = new ArrayList<String>();
        problemText.add("新房");
        problemText.add("二手房");
        problemText.add("租房");
        problemText.add("小区");
        problemText.add("无法上传图片");
        problemText.add("页面有闪退问题");
        problemText.add("APP无响应");
        problemText.add("其他问题");
        return problemText;
            }
}
