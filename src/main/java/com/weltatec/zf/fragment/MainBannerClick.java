/*
 * Maps a banner or push entry to the screen it should open. When type is positive, the string code
 * click picks one of ten screens: list screens "1"–"4" and "9" open without an id, and detail
 * screens "5"–"8" and "10" receive dataId. When type is zero or negative, a non-empty clickUrl
 * opens ServiceActivity with that URL and the title, and click is ignored. An empty code, an
 * unknown code, or a non-positive type with an empty clickUrl opens nothing.
 */
package com.weltatec.zf.fragment;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.weltatec.zf.ServiceActivity;
import com.weltatec.zf.activity.newHouse.NewDetailsActivity;
import com.weltatec.zf.activity.newHouse.HouseNewActivity;
import com.weltatec.zf.activity.newHouse.RankingActivity;
import com.weltatec.zf.activity.publicActivity.InformationDetailsActivity;
import com.weltatec.zf.activity.publicActivity.NewsActivity;
import com.weltatec.zf.activity.rentHouse.RentActivity;
import com.weltatec.zf.activity.rentHouse.RentDetailsActivity;
import com.weltatec.zf.activity.usedHouse.HouseOldActivity;
import com.weltatec.zf.activity.usedHouse.UsedDetailsActivity;
import com.weltatec.zf.clinchadeal.ClinchADealActivity;
import com.weltatec.zf.utils.LaunchUtil;
import com.yanzhenjie.nohttp.Logger;

/**
 * desc : 点击banner
 */
public class MainBannerClick {
    public static void mClick(Context context, String title, String dataId, int type, String click, String clickUrl, int isPush) {
        Logger.e("阿里离线 = " + click);

        if (type > 0) {
            if (!TextUtils.isEmpty(click)) {
                switch (click) {
                    // Codes "1" and "2" both pass category 2, to the used-house list and the rent
                    // list respectively.
                    case "1":
                        Intent intent = new Intent(context, HouseOldActivity.class);
                        intent.putExtra("category", 2);
                        LaunchUtil.launchPage(context, intent);
                        break;
                    case "2":
                        intent = new Intent(context, RentActivity.class);
                        intent.putExtra("category", 2);
                        LaunchUtil.launchPage(context, intent);
                        break;
                    case "3"://新房行情
                        LaunchUtil.launchPage(context, new Intent(context, HouseNewActivity.class));
                        break;
                    case "4":
                        LaunchUtil.launchPage(context, new Intent(context, NewsActivity.class));
                        break;
                    case "5"://房源二手房
                        // Code "5" starts the activity directly on the given context rather than
                        // through LaunchUtil, unlike the other cases.
                        intent = new Intent(context, UsedDetailsActivity.class);
                        intent.putExtra("id", dataId);
                        // isPush is forwarded only by the detail cases "5" to "8"; "10" passes
                        // just the id.
                        intent.putExtra("is_push", isPush);
                        context.startActivity(intent);
                        break;
                    case "6"://房源租房
                        intent = new Intent(context, RentDetailsActivity.class);
                        intent.putExtra("id", dataId);
                        intent.putExtra("is_push", isPush);
                        LaunchUtil.launchPage(context, intent);
                        break;
                    case "7"://小区楼盘
                        intent = new Intent(context, NewDetailsActivity.class);
                        intent.putExtra("id", dataId);
                        intent.putExtra("is_push", isPush);
                        LaunchUtil.launchPage(context, intent);
                        break;
                    case "8"://资讯
                        intent = new Intent(context, InformationDetailsActivity.class);
                        intent.putExtra("id", dataId);
                        intent.putExtra("is_push", isPush);
                        LaunchUtil.launchPage(context, intent);
                        break;
                    case "9":
                        LaunchUtil.launchPage(context, new Intent(context, ClinchADealActivity.class));
                        break;
                    case "10"://排行
                        intent = new Intent(context, RankingActivity.class);
                        intent.putExtra("id", dataId);
                        LaunchUtil.launchPage(context, intent);
                        break;
                }
            }
        } else if (!TextUtils.isEmpty(clickUrl)) {
            // The URL is sent as "html" with type 0, and the banner title becomes the page title.
            Intent intent = new Intent(context, ServiceActivity.class);
            intent.putExtra("html", clickUrl);
            intent.putExtra("type", 0);
            intent.putExtra("title_text", title);
            LaunchUtil.launchPage(context, intent);
        }
    }
}
