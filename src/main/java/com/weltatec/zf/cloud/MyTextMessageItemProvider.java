/*
 * Restyles the SDK's text message bubble after the stock binding has run. It caps the text width,
 * picks a green or white background with mirrored padding according to message direction, and
 * swaps every link span for one that opens the URL in an outside viewer while drawing it like
 * plain text.
 */
package com.weltatec.zf.cloud;

import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.weltatec.zf.R;
import com.weltatec.zf.jcamera.camera.util.ScreenUtils;
import com.weltatec.zf.utils.Q;

import io.rong.imkit.conversation.messgelist.provider.TextMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.List;

public class MyTextMessageItemProvider extends TextMessageItemProvider {
    @Override
    protected void bindMessageContentViewHolder(ViewHolder viewHolder, ViewHolder collapseContentHolder, TextMessage content, UiMessage message, int position, @NonNull List<UiMessage> messages, final IViewProviderListener<UiMessage> listener) {
        // super runs first so the text and its link spans already exist; everything below
        // overrides or rewrites what it set.
        super.bindMessageContentViewHolder(viewHolder, collapseContentHolder, content, message, position, messages, listener);
        TextView textView = viewHolder.getView(R.id.rc_text);
        // The width cap is screen width minus 118dp; on a 360dp-wide screen the text may grow to
        // 242dp before wrapping.
        textView.setMaxWidth(ScreenUtils.getScreenWidth2(viewHolder.getContext())- Q.dip2px(viewHolder.getContext(),118));
        // Both branches set background and padding, so a view bound earlier for the other
        // direction does not keep its look. Sent uses 10dp left and 16dp right; received mirrors
        // it.
        if (message.getMessageDirection() == Message.MessageDirection.SEND) {
            textView.setBackground(ContextCompat.getDrawable(viewHolder.getContext(),R.drawable.green_4_chat));
            textView.setPadding(Q.dip2px(viewHolder.getContext(),10), Q.dip2px(viewHolder.getContext(),8),
                    Q.dip2px(viewHolder.getContext(),16), Q.dip2px(viewHolder.getContext(),8));
        } else {
            textView.setBackground(ContextCompat.getDrawable(viewHolder.getContext(),R.drawable.white_4_chat));
            textView.setPadding(Q.dip2px(viewHolder.getContext(),16), Q.dip2px(viewHolder.getContext(),8),
                    Q.dip2px(viewHolder.getContext(),10), Q.dip2px(viewHolder.getContext(),8));
        }
        textView.setTextColor(ContextCompat.getColor(viewHolder.getContext(), R.color.m1A202A));

        CharSequence sequence = textView.getText();
        // Only Spannable text can carry link spans; plain text is left as it is.
        if (sequence instanceof Spannable) {
            Spannable spannable = (Spannable) sequence;
            int length = spannable.length();
            URLSpan[] urlSpans = spannable.getSpans(0, length, URLSpan.class);
            // getSpans returns an array, so removing spans inside the loop does not disturb the
            // iteration; each replacement covers the same start and end as the span it replaces.
            for (final URLSpan urlSpan : urlSpans) {
                int start = spannable.getSpanStart(urlSpan);
                int end = spannable.getSpanEnd(urlSpan);

                spannable.removeSpan(urlSpan);

                spannable.setSpan(new ClickableSpan() {
                    public void onClick(@NonNull View widget) {
                        try {
                            // Any failure, such as no app being able to handle the URL, is caught
                            // and printed, so the tap does not crash the list.
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlSpan.getURL()));
                            viewHolder.getContext().startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    public void updateDrawState(@NonNull TextPaint ds) {
                        // Keeps the link in the normal text color with no underline, so links look
                        // like ordinary text but stay tappable.
                        ds.setColor(ContextCompat.getColor(viewHolder.getContext(), R.color.m1A202A));
                        ds.setUnderlineText(false);
                    }
                }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }
}
