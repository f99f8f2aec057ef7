// Stand-in for RongCloud IM: an image message; the image stays at its local URI (nothing is uploaded).
package io.rong.message;

import android.net.Uri;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "RC:ImgMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class ImageMessage extends MessageContent {
    private Uri localUri;
    private Uri remoteUri;

    /**
     * isFull is ignored in this stub, and remoteUri is never set because nothing is uploaded, so
     * it stays null.
     */
    public static ImageMessage obtain(Uri localUri, boolean isFull) {
        ImageMessage message = new ImageMessage();
        message.localUri = localUri;
        return message;
    }

    public Uri getLocalUri() {
        return localUri;
    }

    public Uri getRemoteUri() {
        return remoteUri;
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObject = getBaseJsonObject();
        try {
            jsonObject.put("localPath", String.valueOf(localUri));
        } catch (JSONException ignored) {
        }
        return jsonObject.toString().getBytes(StandardCharsets.UTF_8);
    }
}
