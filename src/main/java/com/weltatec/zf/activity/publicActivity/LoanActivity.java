/*
 * Mortgage calculator screen: the user picks a commercial, combination or provident-fund loan tab,
 * enters amounts, picks a loan period from a bottom wheel picker and sets a rate built as LPR plus
 * basis points, then starts a calculation whose result is passed to LoanDetailsActivity. The LPR,
 * basis-point and final-rate fields feed each other through text watchers, editor actions and a
 * keyboard-close listener, and most of these paths end in calculation(), which writes the combined
 * rate into interestRateTv3. Shared string fields (lpr, jd, liLvMr, gStr, subYear, daikuanleixing)
 * carry state between these listeners, the picker and the button handler. When the screen opens,
 * loan() fetches the default LPR and the list of fund rates from the server and overwrites the
 * local defaults with them.
 */
package com.weltatec.zf.activity.publicActivity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weltatec.zf.R;
import com.weltatec.zf.adapter.main.MyWheelAdapter;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.IdTitleBean;
import com.weltatec.zf.bean.main.HuanKuanCalresults;
import com.weltatec.zf.bean.main.HuanKuanXiangQingBean;
import com.weltatec.zf.interfaces.HttpCallBack;
import com.weltatec.zf.utils.HouseLoanUtil;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.Q;
import com.weltatec.zf.utils.SoftKeyUtils;
import com.weltatec.zf.utils.SoftKeyboardStateHelper;
import com.weltatec.zf.view.TitleView;
import com.wx.wheelview.widget.WheelView;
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
 * Holds its inputs as string fields rather than numbers; Double.valueOf parsing happens in
 * calculation() and in the final-rate done action, so lpr, jd and liv must hold numeric text when
 * those run.
 */
public class LoanActivity extends BaseActivity {

    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.sy_type_tv)
    TextView syTypeTv;//商业贷款
    @BindView(R.id.sy_type_line)
    View syTypeLine;//商业贷款
    @BindView(R.id.zh_type_tv)
    TextView zhTypeTv;//组合贷款
    @BindView(R.id.zh_type_line)
    View zhTypeLine;//组合贷款
    @BindView(R.id.loan_type_tv)
    TextView loanTypeTv;//公积金贷款
    @BindView(R.id.loan_type_line)
    View loanTypeLine;//公积金贷款
    @BindView(R.id.loan_type_ll)
    LinearLayout loanTypeLl;
    @BindView(R.id.loan_mony_et)
    EditText loanMonyEt;//输入商贷
    @BindView(R.id.loan_mony_tv)
    TextView loanMonyTv;//商贷
    @BindView(R.id.loan_year_tv)
    TextView loanYearTv;//贷款年限
    @BindView(R.id.loan_year_title)
    TextView loanYearTitle;//贷款年限标题
    @BindView(R.id.accumulation_fund_tv)
    TextView accumulationFundTv;//公积金
    @BindView(R.id.accumulation_fund_et)
    EditText accumulationFundEt;//输入公积金
    @BindView(R.id.butt)
    TextView butt;//开始计算
    @BindView(R.id.accumulation_fund_ll)
    RelativeLayout accumulationFundLl;
    @BindView(R.id.accumulation_fund_ell)
    RelativeLayout accumulationFundEll;
    @BindView(R.id.loan_year_ll)
    LinearLayout loanYearLl;//贷款年限
    @BindView(R.id.loan_interest_rate)
    LinearLayout loanInterestRate;
    @BindView(R.id.lpr_layout)
    RelativeLayout lprLayout;//lpr
    @BindView(R.id.jd_layout)
    RelativeLayout jdLayout;//基点
    @BindView(R.id.jd_tv)
    EditText jdTv;
    @BindView(R.id.jd_title)
    TextView jdTitle;
    @BindView(R.id.lpr_title)
    TextView lprTitle;
    @BindView(R.id.lpr_tv)
    EditText lprTv;
    @BindView(R.id.loan_mony_layout)
    LinearLayout loanMonyLayout;
    @BindView(R.id.interest_rate_tv)
    TextView interestRateTv;//商贷利率
    @BindView(R.id.interest_rate_title)
    TextView interestRateTitle;
    @BindView(R.id.interest_rate_tv2)
    TextView interestRateTv2;//基点
    @BindView(R.id.interest_rate_tv3)
    EditText interestRateTv3;

    private String loanMony;
    private String accumulationFund;
    private List<IdTitleBean> llvList = new ArrayList<>();
    private TextView popTitle;
    private WheelView wheelView;
    private String typeTitle = "贷款年限";
    /**
     * 0 means commercial loan, the initial tab, alongside the 1 and 2 noted here; only the three
     * tab clicks set it, and getHouseLoanUtil reads it to choose the calculator call.
     */
    private int daikuanleixing = 0;//贷款类型，1为公积金，2为组合
    /**
     * Period in years as bare digits, e.g. "30" taken from the wheel item "30年" after its last
     * character is cut; it is passed to every HouseLoanUtil call.
     */
    private String subYear = "30";
    private List<String> yearOptions;
    private String liLv = "1";
    private String liGLv = "1";
    /**
     * Fallback LPR percentage: shown at start, restored when the LPR field starts with "." or when
     * lpr is empty in calculation(), and replaced by the server value in loan().
     */
    private String liLvMr = "4.65";//current_rate
    /**
     * Final commercial rate text, copied from interestRateTv3 just before calculating; it stays
     * empty until the button is pressed.
     */
    private String liLvStr = "";
    private View view;
    private HouseLoanUtil houseLoanUtil = new HouseLoanUtil();
    private ArrayList<HuanKuanXiangQingBean> luanKuanXiangQingBean = new ArrayList<HuanKuanXiangQingBean>();
    /**
     * Provident-fund rate percentage; the server's selected entry or the wheel choice replaces
     * this default, and the fund-only and combination calculations use it.
     */
    private String gStr = "3.25";
    private MyWheelAdapter myWheelAdapter;

    /**
     * Current LPR and basis-point texts as last read from their fields; calculation() reads both
     * and replaces empty values with the fallback LPR and "0".
     */
    private String lpr = "0";
    private String jd = "0";
    /**
     * Last final-rate text from the done action on interestRateTv3; the basis points are computed
     * back from it.
     */
    private String liv = "0";

    /**
     * Tab label used by the button validation and sent to the details page under "loanType"; each
     * tab click sets it together with daikuanleixing, so the two stay in step.
     */
    private String loanTypeTitle = "商业贷款";
    /**
     * Set by the HouseLoanUtil listener; the details intent carries whatever value this field
     * holds once getHouseLoanUtil returns.
     */
    private HuanKuanCalresults myHuanKuanCalresults;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan);
        // Binding has to come before initView, which uses the bound views straight away.
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Sets defaults, applies the optional prefill, wires every rate input and then starts the rate
     * request; the watchers are attached after the prefill, so setting those texts does not
     * trigger them.
     */
    private void initView() {
        titleView.setTitle("算房贷");
        lprTv.setText(liLvMr);
        // The year list must exist before popupInitView, which gives it to the wheel as its data.
        yearOptions = new ArrayList<>();
        yearOptions.add("5年");
        yearOptions.add("10年");
        yearOptions.add("15年");
        yearOptions.add("20年");
        yearOptions.add("25年");
        yearOptions.add("30年");

        popupInitView();

        /**
         * 获取详情传过来的值
         */
        Intent intent = getIntent();
        if (intent != null) {
            String notice = intent.getStringExtra("notice");
            if (!TextUtils.isEmpty(notice)) {
                // Drops the last character and reads the rest as an integer, so the extra must be
                // digits followed by exactly one other character; for digits 120 the prefilled
                // amount is 120 × 0.7 = 84.0, formatted by Q.getDistance.
                String substring = notice.substring(0, notice.length() - 1);
                double dec = Integer.parseInt(substring) * 0.7;
                String distance = Q.getDistance(dec);
                loanMonyEt.setText(distance);
                interestRateTv.setText(liLvMr);
                subYear = "30";
                loanYearTv.setText(subYear + "年");
                e("携带价格:" + substring);
            }
        }


        //设置lpr输入框
        lprTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String input = s.toString().trim();//获取文本框输入的值
                // A leading "." is rejected by restoring the fallback LPR; that setText re-enters
                // this watcher with valid text, which then runs calculation().
                if (input.length() > 0) {
                    String s1 = input.substring(0, 1);
                    if (s1.equals(".")) {
                        lprTv.setText(liLvMr);
                        return;
                    }
                }
                // Keeps at most two decimals: for "4.655" posDot is 1 and 5 - 1 - 1 = 3 > 2, so
                // the character at index 4 is deleted, leaving "4.65". Editing the Editable
                // re-runs this watcher, so calculation() runs in the nested call and again here on
                // the trimmed text.
                int posDot = input.indexOf(".");//判断值里面是否包含"."
                if (posDot > 0) {
                    if (input.length() - posDot - 1 > 2) {
                        //删除多余输入的字（不会显示出来）
                        s.delete(posDot + 3, posDot + 4);
                    }
                }
                Logger.e("========");
                jd = jdTv.getText().toString().trim();
                lpr = lprTv.getText().toString().trim();
                calculation();
            }
        });


        //基点监听
        jdTv.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Swaps a lone "0" for an empty field while editing and puts "0" back on leaving,
                // so the field is not left empty after focus moves away.
                String j = jdTv.getText().toString();
                if (hasFocus) {
                    //焦点获取
                    if (j.equals("0")) {
                        jdTv.setText("");//如果原值为0，设置空
                    }
                } else {
                    //焦点丢失
                    if (TextUtils.isEmpty(j)) {
                        jd = "0";
                        jdTv.setText(jd);//如果原值为空，设置0
                    }
                }
            }
        });


        jdTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String input = s.toString().trim();//获取文本框输入的值
                // An empty field and a lone "-" are in-between states while typing a negative
                // value, so they return without recalculating; a lone "." is cleared, and a
                // trailing "." waits for the next digit.
                if (input.isEmpty() || input.equals("-")) {
                    return;
                }
                if (input.equals(".")) {
                    jdTv.setText("");
                    return;
                }
                String s1 = String.valueOf(input.charAt(input.length() - 1));
                if (s1.equals(".")) {
                    return;
                }

                if (input.contains(".")) {
                    int posDot = input.indexOf(".");//判断值里面是否包含"."
                    // Text starting with "." (for example a pasted ".5") stops here without
                    // recalculating.
                    if (posDot <= 0) {
                        return;
                    }

                    // Same two-decimal trim as the LPR field: "12.345" loses index 5 and becomes
                    // "12.34".
                    if (input.length() - posDot - 1 > 2) {
                        //删除多余输入的字（不会显示出来）
                        s.delete(posDot + 3, posDot + 4);
                    }
                }
                // Both values are read again, so a change in either field recomputes the combined
                // rate.
                jd = jdTv.getText().toString().trim();
                lpr = lprTv.getText().toString().trim();
                calculation();
            }
        });

        interestRateTv3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only shapes the typed final rate (no leading ".", at most two decimals) and
                // never recalculates; the done action below derives the basis points from it.
                String input = s.toString().trim();//获取文本框输入的值
                if (input.length() > 0) {
                    String s1 = input.substring(0, 1);
                    if (s1.equals(".")) {
                        interestRateTv3.setText("");
                        return;
                    }
                }
                int posDot = input.indexOf(".");//判断值里面是否包含"."
                if (posDot < 0) {
                    return;
                }
                if (input.length() - posDot - 1 > 2) {
                    //删除多余输入的字（不会显示出来）
                    s.delete(posDot + 3, posDot + 4);
                }
            }
        });


        // Pressing Done recalculates after reading only the LPR text; jd keeps its last stored
        // value.
        lprTv.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent event) {
                if (i == EditorInfo.IME_ACTION_DONE) {
                    lpr = textView.getText().toString().trim();
                    calculation();
                    return true;
                }
                return false;
            }
        });

        jdTv.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent event) {
                if (i == EditorInfo.IME_ACTION_DONE) {
                    jd = textView.getText().toString().trim();
                    calculation();
                    return true;
                }
                return false;
            }
        });

        interestRateTv3.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent event) {
                if (i == EditorInfo.IME_ACTION_DONE) {
                    liv = textView.getText().toString().trim();
                    // When the rate field is emptied, the current basis points are shown again and
                    // the fallback LPR becomes the rate text.
                    if (TextUtils.isEmpty(liv)) {
                        jdTv.setText(jd);
                        interestRateTv2.setText("  " + "+" + "  " + jd + "‱" + "  =   ");
                        interestRateTv3.setText(liLvMr);
                    } else {
                        // Computes basis points back from the typed rate: 4.95 typed with LPR 4.65
                        // gives (4.95 - 4.65) × 100 ≈ 30, formatted by Q.getDec. Writing jdTv
                        // triggers its watcher, which runs calculation() and rewrites this field
                        // from LPR plus the new basis points.
                        double livD = Double.valueOf(liv);
                        double lprD = Double.valueOf(lpr);
                        double jdD = (livD - lprD) * 100;
                        jd = Q.getDec(jdD);
                        jdTv.setText(jd);
                        interestRateTv2.setText("  " + "+" + "  " + jd + "‱" + "  =   ");
                    }
                    return true;
                }
                return false;
            }
        });

        //软键盘收起时重新计算
        setListenerFotEditText(interestRateTv3);

        //请求房贷lpr
        loan();
    }

    /**
     * 监听软键盘收起，收起时重新计算利率
     *
     * @param view
     */
    private void setListenerFotEditText(View view) {
        // Watches keyboard visibility through the given view; when the keyboard closes, the
        // combined rate is rebuilt from the LPR and basis-point fields, which replaces any rate
        // typed into interestRateTv3 that did not go through its Done action.
        SoftKeyboardStateHelper softKeyboardStateHelper = new SoftKeyboardStateHelper(view);
        softKeyboardStateHelper.addSoftKeyboardStateListener(new SoftKeyboardStateHelper.SoftKeyboardStateListener() {
            @Override
            public void onSoftKeyboardOpened(int keyboardHeightInPx) {

            }

            @Override
            public void onSoftKeyboardClosed() {
                Logger.e("========");
                jd = jdTv.getText().toString().trim();
                lpr = lprTv.getText().toString().trim();
                calculation();
            }
        });
    }

    //基点与lpr计算利率
    private void calculation() {
        // Normalises the inputs before checking them: an empty lpr takes liLvMr and an empty jd
        // becomes "0"; only the fields change here, not the views.
        if (TextUtils.isEmpty(lpr)) {
            lpr = liLvMr;
        }
        // a counts minus signs that are not in first place (plus a lone "-") and b counts dots
        // after the first character; "-5" passes, while "5-" or "1.2.3" shows the toast and leaves
        // the displayed rate unchanged.
        int a = 0;
        int b = 0;
        if (TextUtils.isEmpty(jd)) {
            jd = "0";
        } else {
            if ("-".equals(jd)) {
                a++;
            }
            String substring = jd.substring(1, jd.length());
            for (int i = 0; i < substring.length(); i++) {
                String s = String.valueOf(substring.charAt(i));
                if ("-".equals(s)) {
                    a++;
                }
                if (".".equals(s)) {
                    b++;
                }
            }
        }
        if (a > 0 || b > 1) {
            t("基点只可以输入数字");
        } else {
            interestRateTv.setText(lpr);
            interestRateTv2.setText("  " + "+" + "  " + jd + "‱" + "  =   ");
            // Works in basis points: LPR 4.65 becomes 465, adding jd 30 gives 495, and dividing by
            // 100 gives a rate of 4.95, formatted by Q.getDec.
            double lprD = Double.valueOf(lpr);
            double ch = lprD * 100;
            double jdD = Double.valueOf(jd);
            double zrjg = ch + jdD;
            double ratePercent = zrjg / 100;
            String s = Q.getDec(ratePercent);
            interestRateTv3.setText(s);
        }
    }

    //滚轮初始化
    public void popupInitView() {
        // Builds one bottom-sheet picker view that is reused for both the loan period and the fund
        // rate; typeTitle, set by the click that opens it, decides what the OK button does with
        // the selected item.
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.selectedTextColor = ContextCompat.getColor(this, R.color.a1D2D4C);
        style.textColor = ContextCompat.getColor(this, R.color.q6A7891);
        view = LayoutInflater.from(this).inflate(R.layout.pickerview_custom_options, null);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        popTitle = (TextView) view.findViewById(R.id.pop_title);
        TextView tvOk = view.findViewById(R.id.tv_ok);
        RelativeLayout cancelLl = view.findViewById(R.id.cancel_ll);
        wheelView = view.findViewById(R.id.shi);
        wheelView.setStyle(style);
        // onViewClicked refills yearOptions in place and calls notifyDataSetChanged on this
        // adapter rather than giving the wheel new data.
        myWheelAdapter = new MyWheelAdapter(this);
        wheelView.setWheelAdapter(myWheelAdapter);

        wheelView.setWheelData(yearOptions);
        wheelView.setWheelSize(5);
        wheelView.setSelection(0);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                publicDismissBottom();
            }
        });

        cancelLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                publicDismissBottom();
            }
        });

        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                publicDismissBottom();
                // The selected item is read after the sheet is dismissed; for the period, "20年"
                // becomes subYear "20".
                String yearOption = wheelView.getSelectionItem().toString();
                switch (typeTitle) {
                    case "贷款年限":
                        loanYearTv.setText(yearOption);
                        subYear = yearOption.substring(0, yearOption.length() - 1);
                        break;
                    case "公积金利率":
                        // Maps the chosen fund-rate title back to its rate through llvList; with
                        // duplicate titles the last match wins, and with no match gStr keeps its
                        // value while the label still changes.
                        for (int i = 0; i < llvList.size(); i++) {
                            IdTitleBean idTitleBean = llvList.get(i);
                            if (idTitleBean.getTitle().equals(yearOption)) {
                                String gst = idTitleBean.getId();

                                gStr = gst;
                            }
                        }
                        accumulationFundTv.setText(yearOption);
                        break;
                }
            }
        });
    }


    /**
     * Picks the calculator by daikuanleixing: combination passes both amounts with fund rate gStr
     * and commercial rate liLvStr, fund-only passes the fund amount with gStr, and any other value
     * passes the commercial amount with liLvStr. All three calls use subYear, so the period picker
     * applies to every loan type.
     */
    public void getHouseLoanUtil(String loanMony, String accumulationFund) {
        houseLoanUtil.setOnCalListener(new HouseLoanUtil.OnCalListener() {
            @Override
            public void OnCal(HuanKuanCalresults huanKuanCalresults) {
                // The result is stored rather than used here; the button handler reads this field
                // right after getHouseLoanUtil returns.
                myHuanKuanCalresults = huanKuanCalresults;
            }
        });
        if (daikuanleixing == 2) {
            houseLoanUtil.zuheCal(subYear, accumulationFund, gStr, loanMony, liLvStr);
        } else if (daikuanleixing == 1) {
            houseLoanUtil.leixingCal(accumulationFund, subYear, gStr);
        } else {
            houseLoanUtil.leixingCal(loanMony, subYear, liLvStr);
        }
    }




    @Override
    protected void onPause() {
        super.onPause();
    }

    @OnClick({R.id.loan_year_ll, R.id.butt, R.id.accumulation_fund_tv, R.id.ll_sy_type_tv, R.id.ll_zh_type_tv, R.id.ll_loan_type_tv})
    public void onViewClicked(View view) {
        // Hides the keyboard first when it is showing, before any of the click actions run.
        if (SoftKeyUtils.isSoftShowing(this)) {
            SoftKeyUtils.showORhideSoftKeyboard(this);
        }

        switch (view.getId()) {
            case R.id.loan_year_ll:
                // The year list is rebuilt on each open because the fund-rate case replaces its
                // contents with fund titles.
                typeTitle = "贷款年限";
                yearOptions.clear();
                yearOptions.add("5年");
                yearOptions.add("10年");
                yearOptions.add("15年");
                yearOptions.add("20年");
                yearOptions.add("25年");
                yearOptions.add("30年");
                popTitle.setText("商业贷款");
                myWheelAdapter.notifyDataSetChanged();
                publicWindowBottom(LoanActivity.this.view);
                publicShowBottom();
                break;
            case R.id.accumulation_fund_tv:
                // Fills the wheel with fund-rate titles from llvList; until loan() has filled that
                // list, the wheel has no items.
                typeTitle = "公积金利率";
                yearOptions.clear();
                for (int i = 0; i < llvList.size(); i++) {
                    IdTitleBean idTitleBean = llvList.get(i);
                    yearOptions.add(idTitleBean.getTitle());
                }
                popTitle.setText("公积金利率");
                myWheelAdapter.notifyDataSetChanged();
                publicWindowBottom(LoanActivity.this.view);
                publicShowBottom();
                break;
            case R.id.butt:
                // Goes on only when isFastDoubleClick returns true.
                if (!isFastDoubleClick()) {
                    return;
                }
                loanMony = loanMonyEt.getText().toString();//输入商贷
                accumulationFund = accumulationFundEt.getText().toString();//输入公积金
                // Validation depends on the tab: a commercial amount is required unless the tab is
                // fund-only, and a fund amount is required for combination and fund-only.
                if (!loanTypeTitle.equals("公积金贷款")) {//贷款类型不为公积金贷款
                    if (TextUtils.isEmpty(loanMony)) {
                        t("请输入商业贷款金额");
                        return;
                    }
                }
                if (loanTypeTitle.equals("组合贷款") && TextUtils.isEmpty(accumulationFund)) {
                    t("请输入公积金贷款金额");
                    return;
                } else if (loanTypeTitle.equals("公积金贷款") && TextUtils.isEmpty(accumulationFund)) {
                    t("请输入公积金贷款金额");
                    return;
                }
                // The rate is rebuilt from the current fields before it is copied, so liLvStr
                // holds LPR plus basis points; if calculation() rejects jd, interestRateTv3 keeps
                // its previous text and that text is used.
                jd = jdTv.getText().toString().trim();
                lpr = lprTv.getText().toString().trim();
                calculation();
                liLvStr = interestRateTv3.getText().toString().trim();

                t("开始计算...");
                getHouseLoanUtil(loanMony, accumulationFund);

                // Sends the tab label and the stored result object to the details page.
                Intent intent = new Intent(this, LoanDetailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("loanType", loanTypeTitle);
                bundle.putSerializable("huanKuanCalresults", myHuanKuanCalresults);//传递对象
                intent.putExtras(bundle);
                LaunchUtil.launchPage(this, intent);
                break;
            case R.id.ll_sy_type_tv:
                // Each tab click sets the label, bold style, text size and underline of the
                // selected tab, which input rows show, and daikuanleixing; the commercial tab
                // hides the fund amount and fund-rate rows.
                loanTypeTitle = "商业贷款";
                syTypeTv.getPaint().setStrokeWidth(1.2f);//设置粗体
                syTypeTv.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);//风格设置为加粗
                zhTypeTv.getPaint().setStyle(Paint.Style.FILL);
                loanTypeTv.getPaint().setStyle(Paint.Style.FILL);
                loanTypeTv.setTextSize(14);
                zhTypeTv.setTextSize(14);
                syTypeTv.setTextSize(16);
                syTypeLine.setVisibility(View.VISIBLE);
                zhTypeLine.setVisibility(View.INVISIBLE);
                loanTypeLine.setVisibility(View.INVISIBLE);
                loanMonyLayout.setVisibility(View.VISIBLE);
                accumulationFundEll.setVisibility(View.GONE);
                accumulationFundLl.setVisibility(View.GONE);
                lprLayout.setVisibility(View.VISIBLE);
                jdLayout.setVisibility(View.VISIBLE);
                loanInterestRate.setVisibility(View.VISIBLE);
                loanYearTitle.setText("商贷年限");
                daikuanleixing = 0;
                break;
            case R.id.ll_zh_type_tv:
                loanTypeTitle = "组合贷款";
                zhTypeTv.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);//风格设置为加粗
                zhTypeTv.getPaint().setStrokeWidth(1.2f);//设置粗体
                syTypeTv.getPaint().setStyle(Paint.Style.FILL);
                loanTypeTv.getPaint().setStyle(Paint.Style.FILL);
                loanTypeTv.setTextSize(14);
                zhTypeTv.setTextSize(16);
                syTypeTv.setTextSize(14);
                syTypeLine.setVisibility(View.INVISIBLE);
                zhTypeLine.setVisibility(View.VISIBLE);
                loanTypeLine.setVisibility(View.INVISIBLE);
                loanMonyLayout.setVisibility(View.VISIBLE);
                accumulationFundEll.setVisibility(View.VISIBLE);
                accumulationFundLl.setVisibility(View.VISIBLE);
                lprLayout.setVisibility(View.VISIBLE);
                jdLayout.setVisibility(View.VISIBLE);
                loanInterestRate.setVisibility(View.VISIBLE);
                loanYearTitle.setText("年限");
                daikuanleixing = 2;
                break;
            case R.id.ll_loan_type_tv:
                // The fund-only tab hides the commercial amount and all LPR, basis-point and
                // final-rate rows, because its calculation uses only gStr.
                loanTypeTitle = "公积金贷款";
                loanTypeTv.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);//风格设置为加粗
                loanTypeTv.getPaint().setStrokeWidth(1.2f);//设置粗体
                syTypeTv.getPaint().setStyle(Paint.Style.FILL);
                zhTypeTv.getPaint().setStyle(Paint.Style.FILL);
                loanTypeTv.setTextSize(16);
                zhTypeTv.setTextSize(14);
                syTypeTv.setTextSize(14);
                syTypeLine.setVisibility(View.INVISIBLE);
                zhTypeLine.setVisibility(View.INVISIBLE);
                loanTypeLine.setVisibility(View.VISIBLE);
                loanMonyLayout.setVisibility(View.GONE);
                accumulationFundEll.setVisibility(View.VISIBLE);
                accumulationFundLl.setVisibility(View.VISIBLE);
                lprLayout.setVisibility(View.GONE);
                jdLayout.setVisibility(View.GONE);
                loanInterestRate.setVisibility(View.GONE);
                loanYearTitle.setText("公积金年限");
                daikuanleixing = 1;
                break;
        }
    }


    /**
     * Posts a request for two system options by name; the response supplies the fund-rate list and
     * the five-year LPR.
     */
    private void loan() {
        String url = "https://api.housing-app.example/api/login/sysoption";
        Request<JSONObject> jsonRequest = NoHttp.createJsonObjectRequest(url, RequestMethod.POST);
        Map<String, Object> objectMap = new TreeMap<>();
        objectMap.put("param_list", "system_loan_accs,system_loan_lpr_5");
        HttpServer.getInstance().add(this, jsonRequest, objectMap, new HttpCallBack<JSONObject>() {
            @Override
            public void onSucceed(int what, Response<JSONObject> response) throws JSONException {
                Object o = isErrcode("房贷计算器利率", what, response.get());
                if (o != null) {
                    if (o instanceof JSONObject) {
                        JSONObject jsonObject = (JSONObject) o;
                        JSONArray jsonArray = mJSONArray(jsonObject, "system_loan_accs");
                        if (jsonArray != null) {
                            // Replaces the fund-rate list: each entry's name becomes the wheel
                            // title and its rate the id; an entry with selected "1" becomes the
                            // default gStr and label, and if several are selected the last one
                            // wins.
                            llvList.clear();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                String name = mJSONString(jsonObject1, "name");
                                String rate = mJSONString(jsonObject1, "rate");
                                String selected = mJSONString(jsonObject1, "selected");
                                IdTitleBean idTitleBean = new IdTitleBean();
                                idTitleBean.setTitle(name);
                                idTitleBean.setId(rate);
                                llvList.add(idTitleBean);
                                if (!TextUtils.isEmpty(selected)) {
                                    if (selected.equals("1")) {
                                        gStr = rate;
                                        accumulationFundTv.setText(name);
                                    }
                                }
                            }
                        }

                        // A non-empty server LPR replaces both the fallback and the current value;
                        // setText already runs the LPR watcher's calculation, and the explicit
                        // call recalculates once more.
                        String system_loan_lpr_5 = mJSONString(jsonObject, "system_loan_lpr_5");
                        if (!TextUtils.isEmpty(system_loan_lpr_5)) {
                            liLvMr = system_loan_lpr_5;
                            lpr = system_loan_lpr_5;
                            lprTv.setText(system_loan_lpr_5);
                            calculation();
                        }
                    }
                }
            }
        }, 70, true, true, null, null);
    }
}
