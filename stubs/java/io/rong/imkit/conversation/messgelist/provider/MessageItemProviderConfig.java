// Stand-in for RongCloud IM kit: which parts of the kit's frame an item provider wants around its content.
package io.rong.imkit.conversation.messgelist.provider;

public class MessageItemProviderConfig {
    public boolean showPortrait = true;
    public boolean showWarning = true;
    public boolean showProgress = true;
    public boolean showContentBubble = true;
    public boolean showReadState = false;
    public boolean showSummaryWithName = true;
}
