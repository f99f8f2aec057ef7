// Stand-in for RongCloud IM kit: the quick-reply bar: once phrases are enabled, its phrase list fills the text field.
package io.rong.imkit.feature.quickreply;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.weltatec.zf.R;

import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.extension.IExtensionModule;
import io.rong.imkit.conversation.extension.RongExtension;

/** Adds rc_ext_quick_reply_icon above the input; its common-phrases button shows or hides the phrase list. */
public class QuickReplyExtensionModule implements IExtensionModule {
    @Override
    public void onAttachedToExtension(Fragment fragment, RongExtension extension) {
        IQuickReplyProvider provider = RongConfigCenter.featureConfig().getQuickReplyProvider();
        if (provider == null) return;
        LayoutInflater inflater = LayoutInflater.from(extension.getContext());
        View bar = inflater.inflate(R.layout.rc_ext_quick_reply_icon, extension, false);
        View panel = inflater.inflate(R.layout.rc_ext_quick_reply_list, extension, false);
        ListView list = panel.findViewById(R.id.rc_list);
        list.setAdapter(new ArrayAdapter<>(extension.getContext(), R.layout.rc_ext_quick_reply_list_item, R.id.rc_phrases_tv, provider.getPhraseList(extension.getConversationType())));
        list.setOnItemClickListener((parent, view, position, id) -> {
            ((EditText) extension.findViewById(R.id.edit_btn)).setText((String) parent.getItemAtPosition(position));
            panel.setVisibility(View.GONE);
        });
        panel.setVisibility(View.GONE);
        bar.findViewById(R.id.ext_common_phrases).setOnClickListener(v -> panel.setVisibility(panel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        extension.addView(bar, 0);
        extension.addView(panel, 1);
    }
}
