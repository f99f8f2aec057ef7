/*
 * Receives the click actions of a video item: consult, house detail, call, agent shop, disclaimer
 * and share, each with its entity.
 */
package com.weltatec.zf.activity.vod;

import com.weltatec.zf.bean.main.VideoVodEntity;

public interface VideoVodCallback {
    void onConsultClick(VideoVodEntity entity);

    void onHouseDetailClick(VideoVodEntity entity);    //房源详情

    void onCallClick(VideoVodEntity entity);

    void onAgentShopClick(VideoVodEntity entity);

    void onDisclaimerClick(VideoVodEntity entity);

    void onShareClick(VideoVodEntity entity);
}
