// Stand-in for RongCloud IM: a high-quality voice message (nothing records one here).
package io.rong.message;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

@MessageTag(value = "RC:HQVCMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class HQVoiceMessage extends MessageContent {
    @Override
    public byte[] encode() {
        return getBaseJsonObject().toString().getBytes(StandardCharsets.UTF_8);
    }
}
