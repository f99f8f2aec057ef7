/*
 * Supplies the fixed "more" panel of a chat screen, with three entries: picture, take photo and
 * location, each with an icon. Taps are passed to the registered NnSetClickListener along with the
 * entry's position, so the host tells entries apart by index: 0 picture, 1 photo, 2 location.
 */
package com.weltatec.zf.activity.msg;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.R;
import com.weltatec.zf.interfaces.NnSetClickListener;

public class MicroChatMoreAdapter extends RecyclerView.Adapter<MicroChatMoreAdapter.ViewHolder> {
    private Context context;
    /**
     * Indexed in parallel with strings. Both arrays must keep the same length and order, because
     * the count comes from this one.
     */
    private int[] image = {R.mipmap.icon_picture, R.mipmap.icon_photo, R.mipmap.icon_place};
    private String[] strings = {"图片", "拍照", "位置"};
    private NnSetClickListener clickListener;

    /**
     * Must be called before the first tap, because the tap handler calls the listener without a
     * null check.
     */
    public void setClickListener(NnSetClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public MicroChatMoreAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_micro_chat_more, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.img.setImageResource(image[position]);
        holder.title.setText(strings[position]);
        holder.layoutClick.setOnClickListener(view -> {
            // Reads the position at tap time, and ignores a negative value, which means the holder
            // has no position.
            int layoutPosition = holder.getLayoutPosition();
            if (layoutPosition >= 0) {
                clickListener.onClick(view, layoutPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Always 3, the length of the icon array.
        return image.length;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView img;
        private TextView title;
        private LinearLayout layoutClick;
        ViewHolder(View view) {
            super(view);
            img = view.findViewById(R.id.img);
            title = view.findViewById(R.id.title);
            layoutClick = view.findViewById(R.id.layout_click);
        }
    }
}
