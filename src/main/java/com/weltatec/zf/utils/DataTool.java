/*
 * Builds date and time pickers and text-entry dialogs for a BaseActivity, and reports the user's
 * choice through one OnStringClickListener with an int or long code that tells the caller which
 * picker answered. answerDialog, communityDialog, mDataWheel and mOneWheel all show their view in
 * the shared MyDialog qDialog, creating it on first use and swapping its content view after that.
 * The two getWheelView overloads hand a fresh view to activity.publicWindowBottom instead. Each
 * wheel picker follows the same path: list builders such as getYearData, getMonthData and
 * getDayData make suffixed labels, and item listeners rebuild the later wheels when an earlier one
 * moves. The confirm button then strips the suffixes and sends the joined text. answerDialog and
 * communityDialog share viewAnswer, so whichever runs first on an instance inflates its layout and
 * wires its buttons.
 */
package com.weltatec.zf.utils;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weltatec.zf.R;
import com.weltatec.zf.adapter.main.MyWheelAdapter;
import com.weltatec.zf.adapter.main.TitleIdWheelAdapter;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.IdTitleBean;
import com.weltatec.zf.interfaces.OnStringClickListener;
import com.weltatec.zf.view.MyDialog;
import com.weltatec.zf.view.MyTextView;
import com.wx.wheelview.widget.WheelView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DataTool {
    private PopupWindow pPopup;
    /**
     * One dialog shared by every MyDialog-based picker of this instance; each method either
     * creates it with its own view or replaces its content view before show().
     */
    private MyDialog qDialog;
    /**
     * Built once by mDataWheel and kept, so later calls show the same wheels with their current
     * positions instead of rebuilding them.
     */
    private View viewDataWheel;
    private View viewAnswer;
    /**
     * isYear is parsed from the chosen year label, and isMonch is the month number picked on the
     * month wheel. Both are shared by every picker of this instance.
     */
    private int isYear;
    private int isMonch;
    /**
     * Position last chosen on a year or date wheel, shared by mDataWheel and both getWheelView
     * overloads; 0 means the first row (the current year or today), which makes the month or hour
     * wheel start at the current value instead of at the beginning.
     */
    private int start_month_position=1;
    /**
     * Receives every confirmed result; it must be set before any confirm button is tapped, because
     * the handlers call it without a null check.
     */
    private OnStringClickListener onClickListenter;

    public void setOnClickListener(OnStringClickListener onClickListenter) {
        this.onClickListenter = onClickListenter;
    }

    /**
     * Shows a text-entry dialog; a non-empty answer dismisses the dialog and goes to the listener
     * with code 2003.
     */
    public void answerDialog(final BaseActivity activity) {
        if (viewAnswer == null) {
            viewAnswer = LayoutInflater.from(activity).inflate(R.layout.dialog_answer,
                    null, false);
            EditText msgEdit = viewAnswer
                    .findViewById(R.id.et_msg);
            MyTextView  cancelView = viewAnswer.findViewById(R.id.cancel);
            MyTextView yesView = viewAnswer.findViewById(R.id.yes_tel);
            ImageView img = viewAnswer.findViewById(R.id.cancel_img);
            // The cancel text and the close image both just dismiss; nothing reaches the listener.
            cancelView.setOnClickListener(v -> {
                qDialog.dismiss();
            });
            img.setOnClickListener(v -> {
                qDialog.dismiss();
            });
            yesView.setOnClickListener(v -> {
                String text = msgEdit.getText().toString();
                // Empty input keeps the dialog open and calls activity.t with a prompt, so the
                // listener only ever gets non-empty text.
                if (TextUtils.isEmpty(text)) {
                    activity.t("请输入你的回答内容");
                } else {

                    qDialog.dismiss();
                    onClickListenter.onClicktr(v, text, 2003);
                }
            });
        }
        // The first call creates qDialog around viewAnswer; later calls clear et_msg and put
        // viewAnswer back as content, because another picker may have replaced it since.
        if (qDialog == null) {
            qDialog = new MyDialog(activity, WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT, viewAnswer,
                    R.style.DialogTheme, false);
            qDialog.setCancelable(true);
        } else {
            EditText msgEdit = viewAnswer
                    .findViewById(R.id.et_msg);
            msgEdit.setText("");
            qDialog.setContentView(viewAnswer);
        }
        qDialog.show();
    }

    /**
     * Like answerDialog but with a custom title (msg) and hint (edit), and it reports with code
     * 2007.
     */
    public void communityDialog(final BaseActivity activity, String msg, String edit) {
        if (viewAnswer == null) {
            viewAnswer = LayoutInflater.from(activity).inflate(R.layout.dialog_add_community_layout,
                    null, false);
            EditText msgEdit = viewAnswer
                    .findViewById(R.id.et_msg);
            // The cast needs et_msg to sit directly in a RelativeLayout in that layout; its height
            // is then fixed to the _85dp dimension.
            android.widget.RelativeLayout.LayoutParams p= (android.widget.RelativeLayout.LayoutParams) msgEdit.getLayoutParams();
            p.height=activity.getResources().getDimensionPixelOffset(R.dimen._85dp);
            msgEdit.setLayoutParams(p);
            MyTextView  cancelView = viewAnswer.findViewById(R.id.cancel);
            MyTextView yesView = viewAnswer.findViewById(R.id.yes_tel);
            ImageView img = viewAnswer.findViewById(R.id.cancel_img);
            MyTextView title = viewAnswer.findViewById(R.id.title);
            // Hint and title are set only while the view is first built, so the msg and edit of
            // later calls do not change them; the hint text also doubles as the empty-input prompt
            // below.
            msgEdit.setHint(edit);
            title.setText(msg);
            cancelView.setOnClickListener(v -> {
                qDialog.dismiss();
            });
            img.setOnClickListener(v -> {
                qDialog.dismiss();
            });
            yesView.setOnClickListener(v -> {
                String text = msgEdit.getText().toString();
                if (TextUtils.isEmpty(text)) {
                    activity.t(edit);
                } else {
                    qDialog.dismiss();
                    onClickListenter.onClicktr(v, text, 2007);
                }
            });
        }
        if (qDialog == null) {
            qDialog = new MyDialog(activity, WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT, viewAnswer,
                    R.style.DialogTheme, false);
            qDialog.setCancelable(true);
        } else {
            EditText msgEdit = viewAnswer
                    .findViewById(R.id.et_msg);
            msgEdit.setText("");
            qDialog.setContentView(viewAnswer);
        }
        qDialog.show();
    }

    /**
     * Three-wheel year/month/day picker that starts at dat ("yyyy-MM-dd") or at today when dat is
     * empty; on confirm it sends the parts joined by diff with code 2001.
     */
    public void mDataWheel(final BaseActivity activity, final String diff, String msg, String dat) {
        if (viewDataWheel == null) {
            final int year;
            final int month;
            final int day;
            SimpleDateFormat dateNow = new SimpleDateFormat("yyyy-MM-dd");//设置日期格式
            Date date = null;
            // Because of the viewDataWheel check, dat and msg only take effect on the first call
            // for this instance.
            if (!TextUtils.isEmpty(dat)) {
                try {
                    date = dateNow.parse(dat);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else {
                date = new Date();
            }
            // Formatting the parsed date back gives a canonical "yyyy-MM-dd" string whose three
            // parts become the start year, month and day.
            String[] split = dateNow.format(date).split("-");
            year = Integer.parseInt(split[0]);
            month = Integer.parseInt(split[1]);
            day = Integer.parseInt(split[2]);
            // The year wheel offers the start year and the four after it, e.g. y年 to (y+4)年.
            final ArrayList<String> yearData = getYearData(year,"年");
            WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
            style.selectedTextColor = Color.parseColor("#253650");
            style.textColor = Color.parseColor("#5B6A80");
            style.selectedTextSize = 18;
            viewDataWheel = LayoutInflater.from(activity).inflate(R.layout.dialog_time_three, null, false);
            WheelView wheelViewYear = viewDataWheel.findViewById(R.id.month);
            WheelView wheelViewMonth = viewDataWheel.findViewById(R.id.day);
            WheelView wheelViewDay = viewDataWheel.findViewById(R.id.shi);
            MyTextView ok = viewDataWheel.findViewById(R.id.tv_ok);
            TextView  cancel = viewDataWheel.findViewById(R.id.tv_cancel);
            MyTextView title_trim = viewDataWheel.findViewById(R.id.title_trim);
            RelativeLayout layout_click = viewDataWheel.findViewById(R.id.layout_click);
            title_trim.setText(msg);
            wheelViewYear.setStyle(style);
            wheelViewMonth.setStyle(style);
            wheelViewDay.setStyle(style);
            wheelViewYear.setWheelSize(5);
            wheelViewMonth.setWheelSize(5);
            wheelViewDay.setWheelSize(5);
            MyWheelAdapter myWheelAdapterMonth = new MyWheelAdapter(activity);
            MyWheelAdapter myWheelAdapterDay = new MyWheelAdapter(activity);

            wheelViewYear.setWheelAdapter(new MyWheelAdapter(activity));
            wheelViewYear.setWheelData(yearData);
            wheelViewYear.setSelection(0);
            // Row 0 limits months to the start month onward and days to the start day onward; any
            // later year offers all months and days from 1 of the currently selected month.
            wheelViewYear.setOnWheelItemSelectedListener((position1, s) -> {
                start_month_position=position1;
                if (position1 == 0) {
                    wheelViewMonth.setWheelData(getMonthData(month,"月"));
                    wheelViewDay.setWheelData(getDayData(year, month, day,"日"));
                } else {
                    // Drops the one-character 年 suffix so the label parses as an int into isYear.
                    String substring=yearData.get(position1).substring(0,yearData.get(position1).length()-1);
                    isYear = Integer.parseInt(substring);
                    wheelViewMonth.setWheelData(getMonthData(1,"月"));
                    // The month list was just reset to start at January, so position + 1 is the
                    // month number.
                    wheelViewDay.setWheelData(getDayData(isYear,wheelViewMonth.getCurrentPosition()+1, 1,"日"));
                }
                myWheelAdapterMonth.notifyDataSetChanged();
                myWheelAdapterDay.notifyDataSetChanged();
            });

            wheelViewMonth.setWheelAdapter(myWheelAdapterMonth);
            // Initially the month wheel lists all twelve months with January selected, while the
            // day wheel lists the start day to the end of the start month.
            wheelViewMonth.setWheelData(getMonthData(1,"月"));
            wheelViewMonth.setSelection(0);
            wheelViewMonth.setOnWheelItemSelectedListener((position1, s) -> {
                // In the start year the month list begins at the start month, otherwise at January.
                isMonch=start_month_position==0?position1+month:position1+1;
                    if(start_month_position==0&&position1==0){
                        wheelViewDay.setWheelData(getDayData(year, month, day,"日"));
                    }else{
                        wheelViewDay.setWheelData(getDayData(start_month_position==0?year:isYear,isMonch, 1,"日"));
                    }
                myWheelAdapterDay.notifyDataSetChanged();
            });
            wheelViewDay.setWheelAdapter(myWheelAdapterDay);
            wheelViewDay.setWheelData(getDayData(year, month, day,"日"));
            wheelViewDay.setSelection(0);
            // Each label loses its last character, e.g. "06月" becomes "06" and "09日" becomes "09";
            // with diff "-" the result reads year-06-09.
            ok.setOnClickListener(v -> {
                String yearItem =  (String)wheelViewYear.getSelectionItem();
                String monthItem =  (String)wheelViewMonth.getSelectionItem();
                String dayItem =  (String)wheelViewDay.getSelectionItem();

                String  yearItem_one =yearItem.substring(0,yearItem.length()-1);
                String  monthItem_one = monthItem.substring(0,monthItem.length()-1);
                String  dayItem_one =dayItem.substring(0,dayItem.length()-1);

                qDialog.dismiss();

                onClickListenter.onClicktr(v, yearItem_one+diff+monthItem_one+diff+dayItem_one, 2001);
            });
            cancel.setOnClickListener(v -> {
                qDialog.dismiss();
            });
        }
        // The dialog holds whichever view was shown last, so it is pointed back at viewDataWheel
        // before showing.
        if (qDialog == null) {
            qDialog = new MyDialog(activity, WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT, viewDataWheel,
                    R.style.DialogTheme, false);
            qDialog.setCancelable(true);
        } else {
            qDialog.setContentView(viewDataWheel);
        }
        qDialog.show();
    }
    /**
     * Single-wheel chooser over mData, preselecting row pos; the view is inflated fresh on every
     * call.
     */
    public void mOneWheel(final BaseActivity activity,String title,List<IdTitleBean> mData,int pos) {
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.selectedTextColor = Color.parseColor("#222222");
        style.textColor = Color.parseColor("#555555");
        style.selectedTextSize = 18;
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_time_one, null, false);
        WheelView wheelViewYear = view.findViewById(R.id.month);
        MyTextView ok = view.findViewById(R.id.tv_ok);
        TextView  cancel = view.findViewById(R.id.tv_cancel);
        MyTextView title_trim = view.findViewById(R.id.title_trim);
        RelativeLayout layout_click = view.findViewById(R.id.layout_click);
        title_trim.setText(title);
        wheelViewYear.setStyle(style);
        wheelViewYear.setWheelSize(5);
        TitleIdWheelAdapter myWheelAdapterMonth = new TitleIdWheelAdapter(activity);
        wheelViewYear.setWheelAdapter(myWheelAdapterMonth);
        wheelViewYear.setWheelData(mData);
        wheelViewYear.setSelection(pos);
        ok.setOnClickListener(v -> {
            qDialog.dismiss();
            // The code argument is the selected row index, not an id from the bean, and the text
            // argument is the title that was passed in.
            onClickListenter.onClicktr(v, title, wheelViewYear.getCurrentPosition());
        });

        cancel.setOnClickListener(v -> {
            qDialog.dismiss();

        });
        // Tapping the area outside the wheel also dismisses without reporting.
        layout_click.setOnClickListener(v -> {
            qDialog.dismiss();

        });

        // Reuses qDialog by swapping in this call's view, so no other picker's view stays visible.
        if (qDialog == null) {
            qDialog = new MyDialog(activity, WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT, view,
                    R.style.DialogTheme, false);
            qDialog.setCancelable(true);
        } else {
            qDialog.setContentView(view);
        }
        qDialog.show();
    }
    /**
     * Visit-time picker: a seven-day wheel starting today, then hour and minute wheels; on confirm
     * it sends the visible text and a long produced from the full date string.
     */
    public void getWheelView(final BaseActivity activity) {
        final int year;
        final int month;
        final int day;
        String week;
        final int hour;
        final int minute;
        // With Locale.CHINA the E field gives labels such as 周一, which getDayDataWu matches; the
        // dashes let split pull out all six fields.
        SimpleDateFormat dateNow = new SimpleDateFormat("yyyy-MM-dd-E-HH-mm", Locale.CHINA);//设置日期格式

        //获取当前系统时间
        String[] split = dateNow.format(new Date()).split("-");
        year = Integer.parseInt(split[0]);
        month = Integer.parseInt(split[1]);
        day = Integer.parseInt(split[2]);
        week = split[3];
        hour = Integer.parseInt(split[4]);
        minute = Integer.parseInt(split[5]);
        ArrayList<String> dayDataWu_list = getDayDataWu(week);
        // Seven entries running from today, each made of month, day and weekday label, e.g.
        // 6月28日今天.
        final ArrayList<String> dayData = getDayData(month, day, getLastDay(year, month),dayDataWu_list,"月","日");
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.selectedTextColor = Color.parseColor("#333333");
        style.textColor = Color.parseColor("#777777");
        // The size comes from a dimension resource in pixels, unlike the fixed 18 used by
        // mDataWheel and mOneWheel.
        style.selectedTextSize = activity.getResources().getDimensionPixelSize(R.dimen.dime_9sp);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_time, null, false);
        WheelView wheelViewYear = view.findViewById(R.id.month);
        WheelView wheelViewMonth = view.findViewById(R.id.day);
        WheelView wheelViewDay = view.findViewById(R.id.shi);
        TextView ok = view.findViewById(R.id.tv_ok);
        TextView  cancel = view.findViewById(R.id.tv_cancel);
        TextView  title_trim = view.findViewById(R.id.title_trim);
        RelativeLayout layout_click = view.findViewById(R.id.layout_click);
        title_trim.setText("到访时间");
        wheelViewYear.setStyle(style);
        wheelViewMonth.setStyle(style);
        wheelViewDay.setStyle(style);
        MyWheelAdapter myWheelAdapterMonth = new MyWheelAdapter(activity);
        MyWheelAdapter myWheelAdapterDay = new MyWheelAdapter(activity);
        wheelViewYear.setWheelAdapter(new MyWheelAdapter(activity));
        wheelViewYear.setWheelData(dayData);
        wheelViewYear.setSelection(0);
        // Today (row 0) only offers the hours and minutes from now on; any later day offers 00 to
        // 23 and 00 to 59.
        wheelViewYear.setOnWheelItemSelectedListener((position1, s) -> {
            start_month_position=position1;
            if (position1 == 0) {
                wheelViewMonth.setWheelData(getTimeDataCreate(hour,24,"点"));
                wheelViewDay.setWheelData( getBranchDataCreate(minute,60,"分"));
            } else {
                wheelViewMonth.setWheelData(getTimeData(24,"点"));
                wheelViewDay.setWheelData(getBranchData(60,"分"));
            }
            myWheelAdapterMonth.notifyDataSetChanged();
            myWheelAdapterDay.notifyDataSetChanged();
        });
        wheelViewMonth.setWheelAdapter(myWheelAdapterMonth);
        wheelViewMonth.setWheelData(getTimeDataCreate(hour,24,"点"));
        wheelViewMonth.setSelection(0);
        wheelViewMonth.setOnWheelItemSelectedListener((position1, s) -> {

            // Minutes are limited to now onward only when both today and the current hour (the
            // first hour row) are selected.
            if(start_month_position==0&&position1==0){
                wheelViewDay.setWheelData(getBranchDataCreate(minute,60,"分"));
            }else{
                wheelViewDay.setWheelData(getBranchData(60,"分"));
            }
            myWheelAdapterDay.notifyDataSetChanged();
        });
        wheelViewDay.setWheelAdapter(myWheelAdapterDay);
        wheelViewDay.setWheelData(getBranchDataCreate(minute,60,"分"));
        wheelViewDay.setSelection(0);
        ok.setOnClickListener(v -> {
            activity.publicDismissBottom();
            String yearItem =  (String)wheelViewYear.getSelectionItem();
            String monthItem =  (String)wheelViewMonth.getSelectionItem();
            String dayItem =  (String)wheelViewDay.getSelectionItem();

            // Removes the two-character weekday label, e.g. "6月28日今天" becomes "6月28日".
            String  yearItem_one =yearItem.substring(0,yearItem.length()-2);
            // A month lower than the current one means the week has crossed into January, so the
            // next year is used; e.g. in month 12 a label "1月2日" gets year + 1. The built text,
            // such as 年6月28日08点30分 after the year, is passed to Q.getDateTime with the matching
            // pattern.
            long dateTime = Q.getDateTime((Integer.parseInt(yearItem_one.substring(0, yearItem_one.indexOf("月"))) < month ? year + 1 : year) + "年" + yearItem_one + monthItem + dayItem, "yyyy年MM月dd日HH点mm分");

            // The listener gets the visible text, such as "<date label> 08点:30分", together with
            // the parsed value dateTime.
            onClickListenter.onClicktr(v, yearItem+" "+monthItem+":"+dayItem, dateTime);
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.publicDismissBottom();
            }
        });
        layout_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.publicDismissBottom();
            }
        });
        // The view goes to the activity's bottom window instead of qDialog, and every close path
        // calls publicDismissBottom.
        activity.publicWindowBottom(view);
    }

    /**
     * Year/month/day picker in the activity's bottom window, always starting at today; confirm
     * sends the parts joined by diff with code 0.
     */
    public void getWheelView(final BaseActivity activity,String diff) {
        final int year;
        final int month;
        final int day;
        // Only the year, month and day fields are used, so the locale of the weekday field does
        // not matter here.
        SimpleDateFormat dateNow = new SimpleDateFormat("yyyy-MM-dd-E-HH-mm");//设置日期格式

        //获取当前系统时间
        String[] split = dateNow.format(new Date()).split("-");
        year = Integer.parseInt(split[0]);
        month = Integer.parseInt(split[1]);
        day = Integer.parseInt(split[2]);
        final ArrayList<String> yearData = getYearData(year,"年");
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.selectedTextColor = Color.parseColor("#333333");
        style.textColor = Color.parseColor("#777777");
        style.selectedTextSize = activity.getResources().getDimensionPixelSize(R.dimen.dime_9sp);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_time, null, false);
            WheelView wheelViewYear = view.findViewById(R.id.month);
            WheelView wheelViewMonth = view.findViewById(R.id.day);
            WheelView wheelViewDay = view.findViewById(R.id.shi);
            TextView ok = view.findViewById(R.id.tv_ok);
            TextView  cancel = view.findViewById(R.id.tv_cancel);
            RelativeLayout layout_click = view.findViewById(R.id.layout_click);
            wheelViewYear.setStyle(style);
            wheelViewMonth.setStyle(style);
            wheelViewDay.setStyle(style);
            MyWheelAdapter myWheelAdapterMonth = new MyWheelAdapter(activity);
            MyWheelAdapter myWheelAdapterDay = new MyWheelAdapter(activity);
            wheelViewYear.setWheelAdapter(new MyWheelAdapter(activity));
            wheelViewYear.setWheelData(yearData);
            wheelViewYear.setSelection(0);
            wheelViewYear.setOnWheelItemSelectedListener((position1, s) -> {
                start_month_position=position1;
                if (position1 == 0) {
                    wheelViewMonth.setWheelData(getMonthData(month,"月"));
                    wheelViewDay.setWheelData(getDayData(year, month, day,"日"));
                } else {
                    String substring=yearData.get(position1).substring(0,yearData.get(position1).length()-1);
                    isYear = Integer.parseInt(substring);
                    wheelViewMonth.setWheelData(getMonthData(1,"月"));
                    wheelViewDay.setWheelData(getDayData(isYear,wheelViewMonth.getCurrentPosition()+1, 1,"日"));
                }
                myWheelAdapterMonth.notifyDataSetChanged();
                myWheelAdapterDay.notifyDataSetChanged();
            });

            wheelViewMonth.setWheelAdapter(myWheelAdapterMonth);
            wheelViewMonth.setWheelData(getMonthData(1,"月"));
            // The list starts at January, so row month - 1 is the current month.
            wheelViewMonth.setSelection(month-1);
            wheelViewMonth.setOnWheelItemSelectedListener((position1, s) -> {
                // In the start year the month list begins at the current month, e.g. current month
                // 6 and row 2 give month 8; otherwise row 2 gives month 3.
                isMonch=start_month_position==0?position1+month:position1+1;
                if(start_month_position==0&&position1==0){
                    wheelViewDay.setWheelData(getDayData(year, month, day,"日"));
                }else{
                    wheelViewDay.setWheelData(getDayData(start_month_position==0?year:isYear,isMonch, 1,"日"));
                }
                myWheelAdapterDay.notifyDataSetChanged();
            });
            wheelViewDay.setWheelAdapter(myWheelAdapterDay);
            wheelViewDay.setWheelData(getDayData(year, month, day,"日"));
            wheelViewDay.setSelection(0);

            ok.setOnClickListener(v -> {
                activity.publicDismissBottom();
                String yearItem =  (String)wheelViewYear.getSelectionItem();
                String monthItem =  (String)wheelViewMonth.getSelectionItem();
                String dayItem =  (String)wheelViewDay.getSelectionItem();

                String  yearItem_one =yearItem.substring(0,yearItem.length()-1);
                String  monthItem_one = monthItem.substring(0,monthItem.length()-1);
                String  dayItem_one =dayItem.substring(0,dayItem.length()-1);

                // Same suffix stripping as mDataWheel, but the code is 0 and the window is closed
                // before the labels are read.
                onClickListenter.onClicktr(v, yearItem_one+diff+monthItem_one+diff+dayItem_one, 0);
            });
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.publicDismissBottom();
                }
            });
            layout_click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.publicDismissBottom();
                }
            });
            activity.publicWindowBottom(view);
    }

    /**
     * Five labels from year to year + 4, each followed by content.
     */
    public  ArrayList<String> getYearData(int year,String content){
        ArrayList<String> yearData=new ArrayList<>();
        for(int i=year;i<5+year;i++){
            yearData.add(i+content);
        }
        return yearData;
    }

    /**
     * Labels from month through 12, zero-padded below 10, e.g. month 11 gives "11月", "12月"; a
     * month above 12 gives an empty list.
     */
    public  ArrayList<String> getMonthData(int month,String content){
        ArrayList<String> monthData=new ArrayList<>();
        for(int i=month;i<=12;i++){
            if(i<10){
                monthData.add("0"+i+content);
            }else{
                monthData.add(i+content);
            }
        }
        return monthData;
    }
    /**
     * Labels from day to the last day of that month, zero-padded, e.g. day 29 of a 30-day month
     * gives "29日", "30日".
     */
    public  ArrayList<String> getDayData(int year,int month,int day,String content){
        ArrayList<String> monthData=new ArrayList<>();
        for(int i=day;i<=getLastDay(year,month);i++){
            if(i<10){
                monthData.add("0"+i+content);
            }else{
                monthData.add(i+content);
            }
        }
        return monthData;
    }
    /**
     * Labels 0 to svae - 1, zero-padded, e.g. svae 24 gives "00点" to "23点".
     */
    public  ArrayList<String> getTimeData(int svae,String content){
        ArrayList<String> monthData=new ArrayList<>();
        for(int i=0;i<svae;i++){
            if(i<10){
                monthData.add("0"+i+content);
            }else{
                monthData.add(i+content);
            }
        }
        return monthData;
    }
    /**
     * Labels from svae to a - 1, zero-padded; svae 22 with a 24 gives "22点", "23点".
     */
    public  ArrayList<String> getTimeDataCreate(int svae,int a,String content){
        ArrayList<String> monthData=new ArrayList<>();
        for(int i=svae;i<a;i++){
            if(i<10){
                monthData.add("0"+i+content);
            }else{
                monthData.add(i+content);
            }
        }
        return monthData;
    }
    /**
     * Labels 0 to a - 1, zero-padded; used for the 60 minute rows.
     */
    public  ArrayList<String> getBranchData(int a,String content){
        ArrayList<String> monthData=new ArrayList<>();
        for(int i=0;i<a;i++){
            if(i<10){
                monthData.add("0"+i+content);
            }else{
                monthData.add(i+content);
            }
        }
        return monthData;
    }
    /**
     * Labels from a to s - 1, zero-padded, starting at the current minute.
     */
    public  ArrayList<String> getBranchDataCreate(int a,int s,String content){
        ArrayList<String> monthData=new ArrayList<>();
        for(int i=a;i<s;i++){
            if(i<10){
                monthData.add("0"+i+content);
            }else{
                monthData.add(i+content);
            }
        }
        return monthData;
    }


    /**
     * Builds at most seven labels from month/day onward, pairing each with the next entry of
     * dayDataWu_list; j counts the labels and stops the list at seven. Day labels are not
     * zero-padded.
     */
    public ArrayList<String> getDayData(int months, int day, int dayNunber, ArrayList<String> dayDataWu_list,String mon,String dat){
        ArrayList<String> monthData=new ArrayList<>();
        int month=months;
        int day1=day;
        int j=0;
        for(int i=month;i<=12;i++){
            for (int s=1;s<=dayNunber;s++){
                // day1 skips the days before the start day in the first month only; once a month
                // ends it is reset to 1.
                if(day1<=s&&j<7){
                    monthData.add(i+mon+s+dat+dayDataWu_list.get(j));
                    // Trace for month 12, day 30, dayNunber 31: "12月30日…" and "12月31日…", then i
                    // becomes 0, the outer loop moves it to 1, and "1月1日" to "1月5日" complete the
                    // seven.
                    if(dayNunber==s){
                        // December rolls over to January
                        if(months==12){
                            i=0;
                        }
                        day1=1;
                    }
                    j++;

                }
            }
        }
        return monthData;
    }



    /**
     * Maps today's short weekday name to seven labels: "今天" and then the following six weekday
     * names in order, matching the seven days getDayData builds.
     */
    public ArrayList<String> getDayDataWu(String dayDataWu){
        ArrayList<String> monthData=new ArrayList<>();
         switch (dayDataWu){
            case "周一":
                monthData.add("今天");
                monthData.add("周二");
                monthData.add("周三");
                monthData.add("周四");
                monthData.add("周五");
                monthData.add("周六");
                monthData.add("周日");
                break;
            case "周二":
                monthData.add("今天");
                monthData.add("周三");
                monthData.add("周四");
                monthData.add("周五");
                monthData.add("周六");
                monthData.add("周日");
                monthData.add("周一");
                break;
            case "周三":
                monthData.add("今天");

                monthData.add("周四");
                monthData.add("周五");
                monthData.add("周六");
                monthData.add("周日");
                monthData.add("周一");
                monthData.add("周二");
                break;
            case "周四":
                monthData.add("今天");
                monthData.add("周五");
                monthData.add("周六");
                monthData.add("周日");
                monthData.add("周一");
                monthData.add("周二");
                monthData.add("周三");
                break;
            case "周五":
                monthData.add("今天");
                monthData.add("周六");
                monthData.add("周日");
                monthData.add("周一");
                monthData.add("周二");
                monthData.add("周三");
                monthData.add("周四");
                break;
            case "周六":
                monthData.add("今天");
                monthData.add("周日");
                monthData.add("周一");
                monthData.add("周二");
                monthData.add("周三");
                monthData.add("周四");
                monthData.add("周五");
                break;
            case "周日":
                monthData.add("今天");
                monthData.add("周一");
                monthData.add("周二");
                monthData.add("周三");
                monthData.add("周四");
                monthData.add("周五");
                monthData.add("周六");
                break;
             // Any other string, such as a weekday name from another locale, gives an empty list.
             default:
                 break;

        }
        return monthData;
    }

    /**
     * Gregorian rule: e.g. 100 is not a leap year, 400 and 8 are.
     */
    public boolean isLeapYear(int year)
    {
        return ((year % 100 == 0 && year % 400 == 0) || (year % 100 != 0 && year % 4 == 0));
    }
    public int getLastDay(int year, int month)
    {
        // Months 4, 6, 9 and 11, and any number outside 1 to 12, fall through to 30.
        int day = 30;
        switch (month)
        {
            case 2:
                day = isLeapYear(year) ? 29 : 28;
                break;
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                day = 31;
                break;
        }
        return day;
    }

}
