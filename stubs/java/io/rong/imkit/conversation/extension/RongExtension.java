// Stand-in for RongCloud IM kit: the input panel: a text field whose send button sends a text message, and the plugin row.
package io.rong.imkit.conversation.extension;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.weltatec.zf.R;

import io.rong.imkit.IMCenter;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.List;

public class RongExtension extends LinearLayout {
    private Conversation.ConversationType conversationType;
    private String targetId;

    public RongExtension(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.rc_extension_input_panel, this, true);
    }

    public String getTargetId() {
        return targetId;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    /** Called by ConversationFragment: wires the send button, adds the configured plugins and attaches the modules. */
    public void bindConversation(Fragment fragment, Conversation.ConversationType type, String target) {
        conversationType = type;
        targetId = target;
        // The panel here has only a text field, with no voice or emoji input of the kind the kit's
        // panel offers.
        EditText input = findViewById(R.id.edit_btn);
        findViewById(R.id.input_panel_send_btn).setOnClickListener(v -> {
            if (input.length() == 0) return;
            IMCenter.getInstance().sendMessage(Message.obtain(targetId, conversationType, TextMessage.obtain(input.getText().toString())), null, null, null);
            input.setText("");
        });
        // Plugins sit in one always-visible row here; the kit shows them on a plugin board opened
        // from the panel's add button.
        LinearLayout row = new LinearLayout(getContext());
        List<IPluginModule> plugins = RongExtensionManager.getInstance().getExtensionConfig().getPluginModules(type, target);
        for (int i = 0; i < plugins.size(); i++) {
            IPluginModule plugin = plugins.get(i);
            int index = i;
            View item = LayoutInflater.from(getContext()).inflate(R.layout.rc_ext_plugin_item, row, false);
            ((ImageView) item.findViewById(R.id.rc_ext_plugin_icon)).setImageDrawable(plugin.obtainDrawable(getContext()));
            ((TextView) item.findViewById(R.id.rc_ext_plugin_title)).setText(plugin.obtainTitle(getContext()));
            item.setOnClickListener(v -> plugin.onClick(fragment, this, index));
            row.addView(item);
        }
        addView(row);
        for (IExtensionModule module : RongExtensionManager.getInstance().getExtensionModules()) {
            module.onAttachedToExtension(fragment, this);
        }
    }
}
