/*
 * Fixed input and output pairs pin the shared helpers Q, NumberParser, DataUtil and
 * ChineseNumberUtil, and two Robolectric tests drive HttpServer. One sends a request to a local
 * ApiServer and polls the main looper until the callback stores the reply. The other checks which
 * screen its loading popup is built on. The tests share no state except the "zf.api" system
 * property and the server, which the request test sets up and undoes in its finally block.
 */
package com.weltatec.zf.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.weltatec.zf.AppHost;
import com.weltatec.zf.ancestor.BaseActivity;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Map;
import java.util.TreeMap;

import apistub.ApiServer;

/**
 * The rules the shared utilities hold and the screens rely on: Q's checks and formats, NumberParser's
 * defaults, DataUtil's decimal arithmetic, and the request signature HttpServer builds with Q.md5,
 * checked against the API stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SharedRulesTest {

    @Test
    public void md5IsLowerCaseHexOfUtf8() {
        // Each expected digest is 32 lowercase hex characters; the non-ASCII third case fixes
        // which character encoding is applied before hashing.
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", Q.md5(""));
        assertEquals("900150983cd24fb0d6963f7d28e17f72", Q.md5("abc"));
        assertEquals("a7bac2239fcdcb3a067903d8077c4a07", Q.md5("中文"));
    }

    @Test
    public void phoneIsElevenDigitsStartingOneThreeToNine() {
        assertTrue(Q.isPhone("13812345678"));
        assertTrue(Q.isPhone("19912345678"));
        // A second digit of 2 is outside 3-9, so this is rejected; the next two cases reject 10
        // and 12 digits.
        assertFalse(Q.isPhone("12812345678"));
        assertFalse(Q.isPhone("1381234567"));
        assertFalse(Q.isPhone("138123456789"));
        // The masked form from getStartPhone is refused, so a masked number never passes as a
        // phone.
        assertFalse(Q.isPhone("138****5678"));
        assertFalse(Q.isPhone(null));
    }

    @Test
    public void numberChecks() {
        assertTrue(Q.isNum("123"));
        assertFalse(Q.isNum(""));
        assertFalse(Q.isNum("12.5"));
        assertFalse(Q.isNum("abc123"));
        assertFalse(Q.isNum(null));
        // With an explicit pattern, a sign and a fraction are accepted, while a trailing letter
        // makes the check fail.
        assertTrue(Q.isNum("-0.6", "(-?\\d+)(\\.\\d+)?$"));
        assertFalse(Q.isNum("0.6x", "(-?\\d+)(\\.\\d+)?$"));
        assertTrue(Q.isDoubleOrFloat("39.91"));
        assertTrue(Q.isDoubleOrFloat("-116"));
        assertFalse(Q.isDoubleOrFloat(""));
        assertFalse(Q.isDoubleOrFloat("北纬"));
    }

    @Test
    public void textPricesContainChinese() {
        assertTrue(Q.checkCountName("面议"));
        assertTrue(Q.checkCountName("120万"));
        assertFalse(Q.checkCountName("120"));
        assertFalse(Q.checkCountName(null));
        assertTrue(Q.checkcountname("复制的文字"));
        assertFalse(Q.checkcountname("AB12CD"));
    }

    @Test
    public void formats() {
        assertEquals("138****5678", Q.getStartPhone("13812345678"));
        // 300 * 0.7 is 209.99999999999997 as a double, so "210" shows the value is rounded, not
        // cut, and a whole result drops its decimals; 1.234 keeps two places and 2.5 keeps one.
        assertEquals("210", Q.getDistance(300 * 0.7));
        assertEquals("1.23", Q.getDistance(1.234));
        assertEquals("2.5", Q.getDistance(2.5));
        // The difference is not exactly 0.2 in binary, yet the product is rounded to "20.00", and
        // both cases keep two decimals.
        assertEquals("20.00", Q.getDec((4.85 - 4.65) * 100));
        assertEquals("4.85", Q.getDec(485 / 100.0));
        // The Chinese character counts 2 and each Latin letter 1: 1 + 1 + 2 = 4.
        assertEquals(4, Q.getLength("ab中"));
        assertEquals("三", ChineseNumberUtil.arabicToChinese(3));
        assertEquals("十二", ChineseNumberUtil.arabicToChinese(12));
    }

    @Test
    public void numberParserFallsBackToZero() {
        assertEquals(Integer.valueOf(12), NumberParser.parseInteger("12"));
        assertEquals(Integer.valueOf(7), NumberParser.parseInteger(" 7 "));
        assertEquals(Integer.valueOf(0), NumberParser.parseInteger(null));
        assertEquals(Integer.valueOf(0), NumberParser.parseInteger(""));
        // A decimal string falls back to 0 rather than being truncated to 4.
        assertEquals(Integer.valueOf(0), NumberParser.parseInteger("4.5"));
        // The results are compared with equals, so equal parsed values match whatever the boxing.
        assertTrue(NumberParser.parseInteger("3").equals(NumberParser.parseInteger("3")));
        assertEquals(4.5f, NumberParser.parseFloat("4.5"), 0);
        assertEquals(0f, NumberParser.parseFloat("暂无"), 0);
        assertEquals(-1.25, NumberParser.parseDouble("-1.25"), 0);
        assertEquals(0, NumberParser.parseDouble(null), 0);
    }

    @Test
    public void dataUtilArithmetic() {
        // 100 / 0.3 = 333.333… rounded at scale 2; the next case pads 0.5 out to five places.
        assertEquals("333.33", DataUtil.divide("100", "0.3", 2));
        assertEquals("0.50000", DataUtil.divide("448", "896", 5));
        assertEquals("896.00000", DataUtil.subtraction("996", "100", 5));
        // Unlike divide and subtraction, multiply returns a double, so a scaled string such as
        // "896.00000" can be fed back in.
        assertEquals(448.0, DataUtil.multiply("0.5", "896.00000", 5), 0);
        assertEquals(1.5, DataUtil.multiply2("0.5", "3"), 0);
        // Trailing zeros go, and the point goes with them once nothing is left after it.
        assertEquals("50", DataUtil.trimZero("50.0"));
        assertEquals("12.5", DataUtil.trimZero("12.50"));
        assertEquals("100", DataUtil.trimZero("100"));
        // Six Chinese characters at 2 each plus "A" at 1 give 13.
        assertEquals(13, DataUtil.stringLength("阳光花园一期A"));
    }

    /**
     * HttpServer adds city_id and timestamp, signs the map with Q.md5 and the salt, and the API
     * stand-in answers only correctly signed requests with something other than "签名错误".
     */
    @Test
    public void httpServerSignatureIsAccepted() throws Exception {
        // The property is set before the activity and request are built, and the finally block
        // clears it and stops the server, so no later test inherits them.
        System.setProperty("zf.api", "http://127.0.0.1:" + ApiServer.start(0));
        try {
            BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
            JSONObject[] reply = new JSONObject[1];
            Map<String, Object> params = new TreeMap<>();
            params.put("phone", "13812345678");
            params.put("type", "中文");
            HttpServer.getInstance().add(activity,
                    NoHttp.createJsonObjectRequest("https://api.housing.example//api/login/setting", RequestMethod.GET),
                    params, (what, response) -> reply[0] = response.get(), 1, false, false, null, null);
            // The reply arrives asynchronously, so the looper is advanced in 50 ms steps, at most
            // 100 times, until the callback has stored a response.
            for (int i = 0; i < 100 && reply[0] == null; i++) {
                AppHost.settle(Duration.ofMillis(50));
            }
            assertNotNull(reply[0]);
            assertEquals("成功", reply[0].getString("msg"));
        } finally {
            ApiServer.stop();
            System.clearProperty("zf.api");
        }
    }

    /**
     * After a screen that showed loading is closed, the next screen's request shows a loading popup
     * built on that next screen, not one kept from the closed screen.
     */
    @Test
    public void loadingPopupBelongsToTheScreenThatShowsIt() {
        HttpServer server = HttpServer.getInstance();
        ActivityController<BaseActivity> first = Robolectric.buildActivity(BaseActivity.class).setup();
        HttpServer.ResponseListener<JSONObject> request = server.new ResponseListener<>(first.get(), null, true, false, null, null, "");
        request.onStart(1);
        // Idling runs the UI work that onStart posted, so the first popup really exists before the
        // first screen is destroyed.
        shadowOf(Looper.getMainLooper()).idle();
        request.onFinish(1);
        first.pause().stop().destroy();
        BaseActivity second = Robolectric.buildActivity(BaseActivity.class).setup().get();
        server.new ResponseListener<JSONObject>(second, null, true, false, null, null, "").onStart(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(server.getInstance(second).isShowing());
        // The popup's content view must carry the second activity's context, not the destroyed
        // first one's.
        assertSame(second, server.getInstance(second).getContentView().getContext());
    }
}
