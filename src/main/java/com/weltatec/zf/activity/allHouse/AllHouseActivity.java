package com.weltatec.zf.activity.allHouse;

import com.weltatec.zf.ancestor.BaseActivity;

/**
 * Host of the allHouse list fragments, which read the search state below.
 */
public class AllHouseActivity extends BaseActivity {
    public String searchId = "";
    public String searchTitle = "";
    public String paramListInfo = "";
}
