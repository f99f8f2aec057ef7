package com.weltatec.zf.contactview;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.weltatec.zf.bean.main.CiyChoiceBean;
import com.weltatec.zf.utils.PreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The city index: cities are grouped under the initial the API sends, or else under the first
 * letter of their pinyin; anything that is not a letter goes under "#" at the end.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactAdapterTest {

    @Test
    public void pinyinIsToneless_andKeepsOtherCharacters() {
        assertEquals("beijing", Utils.getPingYin("北京"));
        assertEquals("guangzhou", Utils.getPingYin("广州"));
        assertEquals("A1", Utils.getPingYin("A1"));
    }

    @Test
    public void citiesAreGroupedByInitial() {
        List<CiyChoiceBean> cities = new Gson().fromJson(
                "[{\"title\":\"上海\"},{\"title\":\"北京\"},{\"title\":\"广州\",\"initial\":\"g\"},"
                        + "{\"title\":\"深圳\",\"initial\":\"\"},{\"title\":\"123\"}]",
                new TypeToken<List<CiyChoiceBean>>() {
                }.getType());

        ContactAdapter adapter = new ContactAdapter(RuntimeEnvironment.getApplication(), cities);

        // The side index: letters in order, "#" last.
        assertArrayEquals(new String[]{"B", "G", "S", "#"}, PreferencesUtil.datas);
        // Rows: B 北京 G 广州 S 上海 深圳 # 123; cities of one letter keep their order.
        assertEquals(9, adapter.getItemCount());
        assertEquals(0, adapter.getScrollPosition("B"));
        assertEquals(2, adapter.getScrollPosition("G"));
        assertEquals(4, adapter.getScrollPosition("S"));
        assertEquals(7, adapter.getScrollPosition("#"));
        assertEquals(ContactAdapter.ITEM_TYPE.ITEM_TYPE_CONTACT.ordinal(), adapter.getItemViewType(6));
    }
}
