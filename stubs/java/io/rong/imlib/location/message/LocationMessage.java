// Stand-in for RongCloud IM: the kit's own location message (the app sends its own location contents).
package io.rong.imlib.location.message;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

@MessageTag(value = "RC:LBSMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class LocationMessage extends MessageContent {
    @Override
    public byte[] encode() {
        return getBaseJsonObject().toString().getBytes(StandardCharsets.UTF_8);
    }
}
