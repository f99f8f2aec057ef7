/*
 * Callback that receives a video entity together with the signature string obtained for it.
 */
package com.weltatec.zf.activity.vod;

import com.weltatec.zf.bean.main.VideoVodEntity;

public interface OnSignatureLoaded {
    void onLoaded(VideoVodEntity entity, String sign);
}
