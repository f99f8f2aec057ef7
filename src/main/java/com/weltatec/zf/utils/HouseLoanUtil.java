/*
 * Computes mortgage repayment figures for a single loan (leixingCal) or for a combined
 * provident-fund plus commercial loan (zuheCal). Each is computed in both equal-installment (等额本息)
 * and equal-principal (等额本金) modes. Both entry points parse string inputs (amount in 万, years,
 * annual rate in percent), derive the headline figures and build per-month rows through
 * dengebenXiCal and dengebenjinCal. They then format every amount with numberFormat and call
 * onCalListener.OnCal synchronously, so setOnCalListener must be called first. The static helpers
 * pick a default annual rate by term and apply a rate multiplier.
 */
package com.weltatec.zf.utils;

import com.weltatec.zf.bean.main.HuanKuanCalresults;
import com.weltatec.zf.bean.main.HuanKuanXiangQingBean;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;

/**
 * 贷款计算
 */

public class HouseLoanUtil {
    //贷款总额
    double daikuanzonge;
    //还款月数
    double huankuanyueshu;
    //每月还款
    double yuehuankuan;
    //支付利息
    double zhifulixi;
    //本息总和
    double benxizonghe;
    //月减(等额本金)
    double yuejian;

    /**
     * 类型计算
     */
    public void leixingCal(
            String eDaikuan,
            String huankuanniankuanshu,
            String eLv) {
        // Amounts arrive in 万, so they are multiplied by 10000 to get yuan and divided back when
        // reported; 12 turns years into months and annual rates into monthly ones.
        double wan = 10000;
        double jinnianshu = 12;

        //贷款总额
        double daikuanzonge = Double.parseDouble(eDaikuan) * wan;
        //还款月数
        double huankuanyueshu = Double.parseDouble(huankuanniankuanshu) * jinnianshu;
        //年利率
        double nianlilv = Double.parseDouble(eLv) / 100;
        //月利率
        double yuelilv = nianlilv / jinnianshu;

        /*
         * 等额本息
         * 公式【a*i】*(1+i)^n÷[(1+i)^n-1]
         *  a表示贷款本金，i表示月利率，n表示还款月数
         */
        double yuehuankuan = daikuanzonge * yuelilv * Math.pow((1 + yuelilv), huankuanyueshu) / (Math.pow((1 + yuelilv), huankuanyueshu) - 1); //每月还款
        // Worked case: 12 万 over 1 year at 6% gives principal 120000, 12 months and monthly rate
        // 0.005, so the payment is 120000*0.005*1.005^12/(1.005^12-1) ≈ 10327.97, interest ≈
        // 3935.64 and the total ≈ 123935.64. A rate of 0 makes the payment 0/0, which is NaN.
        double zhifulixi = yuehuankuan * huankuanyueshu - daikuanzonge;//支付利息
        double benxizonghe = yuehuankuan * huankuanyueshu;//本息总和
        // The annual rate is passed, not the monthly one; dengebenXiCal divides by 12 itself.
        ArrayList<HuanKuanXiangQingBean> dengEBenXiList = dengebenXiCal(
                daikuanzonge,
                nianlilv,
                huankuanyueshu,
                yuehuankuan,
                benxizonghe);


        /*
         * 等额本金
         * 每月还款本金计算公式：a/n
         *每月还款利息计算公式：（a-a/n*（n-1））*i
         *每月还款值=本金+利息
         *a表示贷款本金，i表示月利率，n表示还款月数
         */
        double meiyuehuankuanbenjin = daikuanzonge / huankuanyueshu;//每月还款本金
        // Principal repaid each month is fixed at a/n, so the balance before the last payment is
        // one month's principal and this product is the last month's interest: 10000*0.005 = 50 in
        // the 12 万/12 months/6% case.
        double meiyuehuankuanlixi = meiyuehuankuanbenjin * yuelilv; //每月还款利息
        // The first month pays interest on the full balance: 10000 + 120000*0.005 = 10600 in the
        // worked case.
        double yueshouhuankuan = meiyuehuankuanbenjin + daikuanzonge * yuelilv;//首月还款
        double zuihouhuankuan = meiyuehuankuanbenjin + meiyuehuankuanlixi;//末月还款
        // Payments fall linearly from first to last, so their sum is the average of the two times
        // n: (10600 + 10050)/2*12 = 123900, leaving interest of 3900.
        double bxzh = (yueshouhuankuan + zuihouhuankuan) / 2 * huankuanyueshu;//等额本金【本息总和】
        // Each month's payment drops by one month's principal times the monthly rate, 50 in the
        // worked case; dengebenjinCal uses it to get the remaining total.
        double meiyueyingjian = meiyuehuankuanbenjin * yuelilv; //每月本金应减去的利息
        ArrayList<HuanKuanXiangQingBean> dengEBenJinList = dengebenjinCal(
                huankuanyueshu,
                daikuanzonge,
                nianlilv,
                yueshouhuankuan,
                bxzh,
                meiyueyingjian);

        // Every amount is handed over as a formatted string and the loan total is divided back
        // into 万. The month count is recomputed from the years string with Integer.valueOf, so
        // here the years input must be a whole number or NumberFormatException is thrown, even
        // though Double.parseDouble accepted it above.
        HuanKuanCalresults mHuanKuanCalresults = new HuanKuanCalresults();
        //贷款总额
        mHuanKuanCalresults.setDaikuanzonge(numberFormat(daikuanzonge / wan));
        //还款月数
        mHuanKuanCalresults.setHuankuanyueshu(String.valueOf(Integer.valueOf(huankuanniankuanshu) * 12));
        //等额本息月还款
        mHuanKuanCalresults.setYuehuankuanDengeBenXi(numberFormat(yuehuankuan));
        //等额本息支付利息
        mHuanKuanCalresults.setZhifulixiDengeBenXi(numberFormat(zhifulixi));
        //等额本息本息总和
        mHuanKuanCalresults.setBenxizongheDengeBenXi(numberFormat(benxizonghe));
        //等额本金首月还款
        mHuanKuanCalresults.setYuehuankuanDengeBenJin(numberFormat(yueshouhuankuan));
        //等额本金支付利息
        mHuanKuanCalresults.setZhifulixiDengeBenJin(numberFormat(bxzh - daikuanzonge));
        //等额本金本息总和
        mHuanKuanCalresults.setBenxizongheDengeBenJin(numberFormat(bxzh));
        //月递减
        mHuanKuanCalresults.setYuejianDengeBenJin(numberFormat(meiyueyingjian));
        //详情list
        mHuanKuanCalresults.setDengEBenXiList(dengEBenXiList);
        mHuanKuanCalresults.setDengEBenJinList(dengEBenJinList);
        // Delivered synchronously on the calling thread; with no listener set this call throws
        // NullPointerException.
        onCalListener.OnCal(mHuanKuanCalresults);
    }

    /**
     * 组合贷款
     */
    public void zuheCal(
            String huankuanniankuanshu,
            String eDaikuanZuHe,
            String eLvZuHe,
            String sDaikuanZuHe,
            String sLvZuHe) {

        // Same conversions as leixingCal: 万 to yuan, years to months and annual rates to monthly
        // ones.
        double wan = 10000;
        double jinnianshu = 12;

        //还款月数
        double huankuanyueshu = Double.parseDouble(huankuanniankuanshu) * jinnianshu;
        //公积金贷款总额
        double eDaikuanzongeZuHe = Double.parseDouble(eDaikuanZuHe) * wan;
        //公积金贷款年利率
        double eNianlilvZuHe = Double.parseDouble(eLvZuHe) / 100;
        //公积金贷款月利率
        double eYuelilvZuHe = eNianlilvZuHe / jinnianshu;

        //商业贷款总额
        double sDaikuanzongeZuHe = Double.parseDouble(sDaikuanZuHe) * wan;
        //商业贷款年利率
        double sNianlilvZuHe = Double.parseDouble(sLvZuHe) / 100;
        //商业贷款月利率
        double sYuelilvZuHe = sNianlilvZuHe / jinnianshu;

        /*
         *等额本息
         * 公式【a*i】*(1+i)^n÷[(1+i)^n-1]
         *  a表示贷款本金，i表示月利率，n表示还款月数
         */
        //公积金贷款等额本息月还款
        double gjjdengeBenXiYuehuankuan = eDaikuanzongeZuHe
                * eNianlilvZuHe / jinnianshu * Math.pow((1 + eYuelilvZuHe), huankuanyueshu)
                / (Math.pow((1 + eYuelilvZuHe), huankuanyueshu) - 1);
        //公积金贷款等额本息支付利息
        double gjjdengeBenXiZhifulixi = gjjdengeBenXiYuehuankuan * huankuanyueshu - eDaikuanzongeZuHe;
        //公积金贷款等额本息本息总和
        double gjjdengeBenXiBenxizonghe = gjjdengeBenXiYuehuankuan * huankuanyueshu;

        //商业贷款等额本息月还款
        double sydengeBenXiYuehuankuan = sDaikuanzongeZuHe
                * sNianlilvZuHe / jinnianshu * Math.pow((1 + sYuelilvZuHe), huankuanyueshu)
                / (Math.pow((1 + sYuelilvZuHe), huankuanyueshu) - 1);
        //商业贷款等额本息支付利息
        double sydengeBenXiZhifulixi = sydengeBenXiYuehuankuan * huankuanyueshu - sDaikuanzongeZuHe;
        //商业贷款等额本息本息总和
        double sydengeBenXiBenxizonghe = sydengeBenXiYuehuankuan * huankuanyueshu;


        //贷款总额
        double daikuanzonge = eDaikuanzongeZuHe + sDaikuanzongeZuHe;
        //平均利率
        double pingjunlilv = (eDaikuanzongeZuHe * eNianlilvZuHe + sDaikuanzongeZuHe * sNianlilvZuHe) / daikuanzonge;
        //等额本息月还款
        double yuehuankuan = gjjdengeBenXiYuehuankuan + sydengeBenXiYuehuankuan;
        //等额本息支付利息
        double zhifulixi = gjjdengeBenXiZhifulixi + sydengeBenXiZhifulixi;
        //等额本息本息总和
        double benxizonghe = gjjdengeBenXiBenxizonghe + sydengeBenXiBenxizonghe;

        // Rows use the summed principal with the two annual rates averaged by amount, so the
        // first month's interest is the sum of the two loans' interest.
        ArrayList<HuanKuanXiangQingBean> dengEBenXiList = dengebenXiCal(
                daikuanzonge,
                pingjunlilv,
                huankuanyueshu,
                yuehuankuan,
                benxizonghe);

        /*
         * 等额本金
         * 每月还款本金计算公式：a/n
         *每月还款利息计算公式：（a-a/n*（n-1））*i
         *每月还款值=本金+利息
         *a表示贷款本金，i表示月利率，n表示还款月数
         */

        //公积金每月还款本金
        double gjjmeiyuehuankuanbenjin = eDaikuanzongeZuHe / huankuanyueshu;
        //公积金每月还款利息
        double gjjmeiyuehuankuanlixi = gjjmeiyuehuankuanbenjin * eYuelilvZuHe;
        //公积金首月还款
        double gjjyueshouhuankuan = gjjmeiyuehuankuanbenjin + eDaikuanzongeZuHe * eYuelilvZuHe;
        //公积金末月还款
        double gjjzuihouhuankuan = gjjmeiyuehuankuanbenjin + gjjmeiyuehuankuanlixi;
        //公积金等额本金本息总和
        double gjjdengeBenXibenxizonghe = (gjjyueshouhuankuan + gjjzuihouhuankuan) / 2 * huankuanyueshu;
        // Monthly drop in the provident-fund loan's equal-principal payment: one month's principal
        // times its monthly rate.
        double gjjmeiyueyingjian = gjjmeiyuehuankuanbenjin * eYuelilvZuHe;

        //商业贷款每月还款本金
        double symeiyuehuankuanbenjin = sDaikuanzongeZuHe / huankuanyueshu;
        //商业贷款每月还款利息
        double symeiyuehuankuanlixi = symeiyuehuankuanbenjin * sYuelilvZuHe;
        //商业贷款首月还款
        double syyueshouhuankuan = symeiyuehuankuanbenjin + sDaikuanzongeZuHe * sYuelilvZuHe;
        //商业贷款末月还款
        double syzuihouhuankuan = symeiyuehuankuanbenjin + symeiyuehuankuanlixi;
        //商业贷款等额本金本息总和
        double sydengeBenXibenxizonghe = (syyueshouhuankuan + syzuihouhuankuan) / 2 * huankuanyueshu;
        // Same drop for the commercial loan; the two are added because the combined payment falls
        // by their sum each month.
        double symeiyueyingjian = symeiyuehuankuanbenjin * sYuelilvZuHe;

        //等额本金首月还款
        double bxzhyueshouhuankuan = gjjyueshouhuankuan + syyueshouhuankuan;
        //等额本金本息总和
        double bxzhdengeBenXibenxizonghe = gjjdengeBenXibenxizonghe + sydengeBenXibenxizonghe;
        //等额本金每月应减
        double bxzhmeiyueyingjian = gjjmeiyueyingjian + symeiyueyingjian;

        // Same averaged rate, which makes each row's interest the sum of the two loans'; the first
        // payment, total and drop passed in are the summed per-loan values.
        ArrayList<HuanKuanXiangQingBean> dengEBenJinList = dengebenjinCal
                (huankuanyueshu,
                        daikuanzonge,
                        pingjunlilv,
                        bxzhyueshouhuankuan,
                        bxzhdengeBenXibenxizonghe,
                        bxzhmeiyueyingjian);

        // Headline figures are sums of the two loans' separately computed values, and
        // equal-principal interest is each loan's total minus its own principal. The rows use the
        // amount-weighted rate: 50 万 at 3.25% plus 50 万 at 4.9% gives (500000*0.0325 +
        // 500000*0.049)/1000000 = 4.075%. If both amounts are 0 that rate is 0/0, which is NaN.
        HuanKuanCalresults mHuanKuanCalresults = new HuanKuanCalresults();
        //贷款总额
        mHuanKuanCalresults.setDaikuanzonge(numberFormat(daikuanzonge / wan));
        //还款月数
        mHuanKuanCalresults.setHuankuanyueshu(String.valueOf(Integer.valueOf(huankuanniankuanshu) * 12));
        //等额本息月还款
        mHuanKuanCalresults.setYuehuankuanDengeBenXi(numberFormat(yuehuankuan));
        //等额本息支付利息
        mHuanKuanCalresults.setZhifulixiDengeBenXi(numberFormat(zhifulixi));
        //等额本息本息总和
        mHuanKuanCalresults.setBenxizongheDengeBenXi(numberFormat(benxizonghe));
        //等额本金首月还款
        mHuanKuanCalresults.setYuehuankuanDengeBenJin(numberFormat(bxzhyueshouhuankuan));
        //等额本金支付利息
        mHuanKuanCalresults.setZhifulixiDengeBenJin(numberFormat(gjjdengeBenXibenxizonghe - eDaikuanzongeZuHe + (sydengeBenXibenxizonghe - sDaikuanzongeZuHe)));
        //等额本金本息总和
        mHuanKuanCalresults.setBenxizongheDengeBenJin(numberFormat(bxzhdengeBenXibenxizonghe));
        //月递减
        mHuanKuanCalresults.setYuejianDengeBenJin(numberFormat(bxzhmeiyueyingjian));
        //详情list
        mHuanKuanCalresults.setDengEBenXiList(dengEBenXiList);
        mHuanKuanCalresults.setDengEBenJinList(dengEBenJinList);
        // Same synchronous delivery as in leixingCal; a missing listener throws
        // NullPointerException.
        onCalListener.OnCal(mHuanKuanCalresults);

    }

    /**
     * @param daikuan           贷款
     * @param lilv              利率
     * @param yuhuankuanshu     还款月数
     * @param yuehuankuan       月还款
     * @param huankuanzonge     还款总额
     * @return 等额本息list
     */
    private ArrayList<HuanKuanXiangQingBean> dengebenXiCal(
            double daikuan,
            double lilv,
            double yuhuankuanshu,
            double yuehuankuan,
            double huankuanzonge) {
        // 等额本息 公式如下：
        //
        // 每月偿还的本息=贷款本金×月利率×(1+月利率)^还款月数÷{[(1+月利率)^还款月数]-1}
        //
        // 每月偿还的利息=(贷款本金×月利率-每月偿还的本息)×(1+月利率)^(还款月序号-1)+每月偿还的本息
        //
        // 每月偿还的本金=每月偿还的本息-每月偿还的利息
        ArrayList<HuanKuanXiangQingBean> mHuanKuanList = new ArrayList<>();
        double
                yuegonglixi;//月供利息
        double
                yuegongbenjin;//月供本金
        double
                huankuanyuebenxi;//本息还款
        // Starts at the full principal and is reduced by each month's principal share.
        double
                shengyubenjin = daikuan;//剩余本金

        int nianfen = 0;
        // One row per month; the count is a double, so 360.0 yields 360 rows.
        for (int i = 0; i < yuhuankuanshu; i++) {
            // Closed form for the interest of month i+1 (i from 0): at i = 0 it reduces to
            // daikuan*lilv/12, the interest on the full balance, e.g. 120000*0.005 = 600 in the 12
            // 万/6% case, and it falls as the balance shrinks.
            yuegonglixi =
                    (daikuan * lilv / 12 - yuehuankuan) * Math.pow((1 + lilv / 12), i) + yuehuankuan;
            // Principal is what remains of the fixed payment: 10327.97 - 600 = 9727.97 in the
            // first month of the worked case, leaving 110272.03 outstanding.
            yuegongbenjin = yuehuankuan - yuegonglixi;
            shengyubenjin -= yuegongbenjin;
            //还款本息
            huankuanyuebenxi = huankuanzonge - yuehuankuan * (i + 1);
            HuanKuanXiangQingBean mBean = new HuanKuanXiangQingBean();
            // Only the first month of each 12-month block carries the year number (1, 2, …); the
            // other months carry 0.
            if (i % 12 == 0) {
                nianfen++;
                mBean.setNianfen(nianfen);
            } else {
                mBean.setNianfen(0);
            }
            mBean.setYuefen(i % 12 + 1);
            mBean.setYuegongbenjin(numberFormat(yuegongbenjin));
            mBean.setYuegonglixi(numberFormat(yuegonglixi));
            // Total still to pay after this month: the overall total minus the i+1 payments made
            // so far.
            mBean.setYuehuankuanbenxi(numberFormat(huankuanyuebenxi));
            // Despite the setter's name, this stores the principal still outstanding after this
            // month.
            mBean.setYuehuankuanbenjin(numberFormat(shengyubenjin));
            // 0 marks equal-installment rows; dengebenjinCal uses 1.
            mBean.setType(0);
            mHuanKuanList.add(mBean);
        }
        return mHuanKuanList;
    }


    /**
     * 等额本金
     *
     * @param huankuanyueshu 还款月数
     * @param huankuan       贷款
     * @param lilv           利率
     * @param yuehuankuan    月还款
     * @param huankuanzonge  还款总额
     * @param yuejian        月减
     * @return 等额本金list
     */
    private ArrayList<HuanKuanXiangQingBean> dengebenjinCal(
            double huankuanyueshu,
            double huankuan,
            double lilv,
            double yuehuankuan,
            double huankuanzonge,
            double yuejian) {
        // 等额本金 公式如下：
        //
        // 每月偿还的本金=贷款本金÷还款月数
        //
        // 每月应还的利息=(贷款本金-已还本金)×月利率
        ArrayList<HuanKuanXiangQingBean> mHuanKuanList = new ArrayList<>();
        double
                huankuanbenxi;//还款本息
        double
                huankuanbenjinzongji;//还款本金总计

        int nianfen = 0;
        for (int i = 0; i < huankuanyueshu; i++) {
            // Payment k (from 0) is yuehuankuan - k*yuejian, so i+1 payments sum to
            // (i+1)*yuehuankuan - yuejian*i*(i+1)/2 and this is what is left. In the 12 万/12
            // months/6% case, i = 0 gives 123900-10600 = 113300 and i = 1 gives 123900-21200+50 =
            // 102750.
            huankuanbenxi =
                    huankuanzonge - yuehuankuan * (i + 1) + i * yuejian * (i + 1) / 2;
            // Principal outstanding after i+1 equal principal payments: 120000 - 10000 = 110000
            // after the first month of the worked case.
            huankuanbenjinzongji =
                    huankuan - (huankuan / huankuanyueshu) * (i + 1);
            HuanKuanXiangQingBean mHuanKuanXiangQingBean =  new HuanKuanXiangQingBean();
            if (i % 12 == 0) {
                nianfen++;
                mHuanKuanXiangQingBean.setNianfen(nianfen);
            } else {
                mHuanKuanXiangQingBean.setNianfen(0);
            }

            double  yuegongbenjina = huankuan / huankuanyueshu;
            // Interest on the balance before this month's payment, with i months of principal
            // already repaid: 600 at i = 0, then 550, 500, … in the worked case.
            double  yuegonglixib = (huankuan - i * (huankuan / huankuanyueshu)) * (lilv / 12);

            mHuanKuanXiangQingBean.setYuefen(i % 12 + 1);
            mHuanKuanXiangQingBean.setYuegongbenjin(numberFormat(yuegongbenjina));
            mHuanKuanXiangQingBean.setYuegonglixi(numberFormat(yuegonglixib));
            mHuanKuanXiangQingBean.setYuehuankuanbenxi(numberFormat(huankuanbenxi));
            mHuanKuanXiangQingBean.setYuehuankuanbenjin(numberFormat(huankuanbenjinzongji));
            mHuanKuanXiangQingBean.setType(1);
            mHuanKuanList.add(mHuanKuanXiangQingBean);

        }
        return mHuanKuanList;
    }

    /**
     * Receiver of every result; set through setOnCalListener before calling leixingCal or zuheCal.
     */
    OnCalListener onCalListener;

    public void setOnCalListener(OnCalListener onCalListener) {
        this.onCalListener = onCalListener;
    }

    public interface OnCalListener {
        void OnCal(HuanKuanCalresults mHuanKuanCalresults);
    }

    /**
     * @param s 数字
     * @return 格式化
     */
    public static String numberFormat(double s) {
        // Uses the default locale's format, so grouping separators appear: 1234567.891 becomes
        // "1,234,567.89" where the separator is a comma.
        NumberFormat nf = NumberFormat.getInstance();
        // Equal minimum and maximum pin exactly two decimals, so 5 becomes "5.00".
        nf.setMaximumFractionDigits(2);
        nf.setMinimumFractionDigits(2);
        return nf.format(s);
    }

    /**
     * @param s 输入元转成万
     * @return 万
     */
    public static String stringToWan(String s) {
        // Parsing uses the locale format too, so grouped input such as "1,500,000" is accepted and
        // becomes "150.00".
        NumberFormat nf = NumberFormat.getInstance();
        try {
            s = numberFormat(nf.parse(s).floatValue() / 10000);
        } catch (ParseException e) {
            // On a parse failure the stack trace is printed and the input string is returned
            // unchanged.
            e.printStackTrace();
        }
        return s;
    }

    /**
     * @param type     类型 0是商业贷款 1是公积金贷款
     * @param huankuan 还款
     * @return 利率
     */
    public static String rateCal(int type, String huankuan) {
        String nianlilv = "";
        // The term must be a whole number of years or Integer.valueOf throws
        // NumberFormatException.
        int huankuanniankuanshu = Integer.valueOf(huankuan);
        // Type 0: more than 5 years gives 4.90, 2 to 5 years gives 4.75, 1 year or less gives
        // 4.35.
        if (type == 0) {

            if (huankuanniankuanshu > 5)
                nianlilv = "4.90";
            else if (huankuanniankuanshu > 1 && huankuanniankuanshu <= 5)
                nianlilv = "4.75";
            else if (huankuanniankuanshu <= 1) {
                nianlilv = "4.35";
            }
        } else if (type == 1) {
            // Type 1: more than 5 years gives 3.25, otherwise 2.75; any other type leaves the
            // empty string.
            if (huankuanniankuanshu > 5)
                nianlilv = "3.25";
            else if (huankuanniankuanshu <= 5)
                nianlilv = "2.75";
        }
        // Returned in percent form, the form leixingCal and zuheCal divide by 100.
        return nianlilv;
    }

    /**
     * @param nianlilv 年利率
     * @param zhekou   折扣
     */
    public static String rateZheKouCal(String nianlilv, String zhekou) {
        // "4.90" with "1.1" multiplies to 5.390000000000001, which is formatted as "5.39".
        String zhekounianlilv =numberFormat(Double.valueOf(nianlilv) * Double.valueOf(zhekou)) ;
        return zhekounianlilv;
    }

    /**
     * rateCal(0, "15") returns "4.90" and the multiplier turns it into "5.39"; neither result is
     * printed.
     */
    public static void main(String args[]) {
       String nianlilv =rateCal(0,"15");
       rateZheKouCal(nianlilv,"1.1");
    }
}
