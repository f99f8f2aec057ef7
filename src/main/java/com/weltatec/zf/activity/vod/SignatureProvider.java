/*
 * Fetches a signature for a video entity and reports it through an OnSignatureLoaded listener.
 */
package com.weltatec.zf.activity.vod;

import com.weltatec.zf.bean.main.VideoVodEntity;

public interface SignatureProvider {
    void getSignature(VideoVodEntity entity, OnSignatureLoaded listener);
}
