// Stand-in for RongCloud IM: the notice left by a recalled message (nothing is recalled here).
package io.rong.message;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

@MessageTag(value = "RC:RcNtf", flag = MessageTag.ISPERSISTED)
public class RecallNotificationMessage extends MessageContent {
    @Override
    public byte[] encode() {
        return getBaseJsonObject().toString().getBytes(StandardCharsets.UTF_8);
    }
}
