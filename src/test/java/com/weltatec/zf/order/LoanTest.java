/*
 * Starts the mortgage calculator directly with host.show, enters amounts, and checks the figures
 * on the details screen the submit button opens. Each calculation is a click on the submit button
 * followed by host.follow(2), after which the details screen is the second entry of host.screens.
 * The repayment tab on the details screen switches the same screen to equal-principal figures.
 */
package com.weltatec.zf.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.weltatec.zf.AppHost;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.publicActivity.LoanActivity;
import com.weltatec.zf.activity.publicActivity.LoanDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The mortgage calculator: nothing in the app opens LoanActivity, so the test opens it; it computes with no server. */
@RunWith(RobolectricTestRunner.class)
public class LoanTest {
    private final AppHost host = new AppHost();

    @Before
    public void setUp() throws Exception {
        host.startServer();
    }

    @After
    public void tearDown() {
        host.stopServer();
    }

    private LoanActivity open() throws Exception {
        // Started from the application context; host.show returns the shown activity, which is
        // cast back to LoanActivity.
        return (LoanActivity) host.show(new Intent(RuntimeEnvironment.getApplication(), LoanActivity.class));
    }

    @Test
    public void commercialLoanShowsMonthlyPayments() throws Exception {
        LoanActivity loan = open();
        ((EditText) loan.findViewById(R.id.loan_mony_et)).setText("100");
        loan.findViewById(R.id.butt).performClick();
        // Waits until two screens exist; index 1 is the details screen and index 0 is the
        // calculator.
        host.follow(2);
        LoanDetailsActivity details = (LoanDetailsActivity) host.screens.get(1);
        // 1,000,000 over 30 years at the default 4.65%: equal principal and interest 5,156.37 a month.
        assertEquals("5156.37", ((TextView) details.findViewById(R.id.text_price_average)).getText().toString());
        // 30 years times 12 months gives 360 payments.
        assertEquals("360", ((TextView) details.findViewById(R.id.monthly_num)).getText().toString());
        // The first month is 1,000,000 / 360 = 2,777.78 of principal plus one month's interest at
        // 4.65% / 12 = 0.3875% on the full 1,000,000.
        details.findViewById(R.id.ll_bj_tv).performClick();
        // Equal principal: 2,777.78 principal + 3,875.00 interest in the first month.
        assertEquals("6652.78", ((TextView) details.findViewById(R.id.text_price_average)).getText().toString());
    }

    @Test
    public void combinedLoanDeclineIsTheSumOfBothLoans() throws Exception {
        LoanActivity loan = open();
        loan.findViewById(R.id.ll_zh_type_tv).performClick();
        AppHost.settle(java.time.Duration.ofMillis(300));
        ((EditText) loan.findViewById(R.id.loan_mony_et)).setText("70");
        ((EditText) loan.findViewById(R.id.accumulation_fund_et)).setText("30");
        loan.findViewById(R.id.butt).performClick();
        host.follow(2);
        LoanDetailsActivity details = (LoanDetailsActivity) host.screens.get(1);
        // Each loan drops by its monthly principal times its monthly rate: 700,000 / 360 × 0.3875%
        // ≈ 7.535 and 300,000 / 360 × 0.2708% ≈ 2.257, which gives 9.79 together.
        details.findViewById(R.id.ll_bj_tv).performClick();
        // Equal principal over 360 months: 700,000 at 4.65% drops 7.53 a month and 300,000 at 3.25% drops 2.26.
        assertEquals("9.79", ((TextView) details.findViewById(R.id.decline)).getText().toString());
    }

    @Test
    public void emptyAmountIsRefused() throws Exception {
        LoanActivity loan = open();
        loan.findViewById(R.id.butt).performClick();
        AppHost.settle(java.time.Duration.ofMillis(300));
        // The refusal is a custom toast whose toast_text view holds the message.
        assertTrue(ShadowToast.showedCustomToast("请输入商业贷款金额", R.id.toast_text));
        // Only the calculator is open, so no details screen was started.
        assertEquals(1, host.screens.size());
    }
}
