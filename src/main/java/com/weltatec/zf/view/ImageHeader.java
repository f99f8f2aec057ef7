/*
 * A RelativeLayout that inflates its header layout into itself and plays an animated GIF drawable
 * in that layout's image view through Glide.
 */
package com.weltatec.zf.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.weltatec.zf.R;

public class ImageHeader extends RelativeLayout {
    private ImageView no_img;

    public ImageHeader(Context context) {
        this(context, null);
    }

    public ImageHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageHeader(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs);
    }

    private void initView(Context mContext, AttributeSet attrs) {
        // Passing this as the root attaches the inflated layout to the header and returns the
        // header itself, so the lookup below searches the header's children.
        View view = inflate(mContext, R.layout.item_header_image, this);
        no_img = view.findViewById(R.id.no_img);
        Glide.with(mContext).asGif().load(R.drawable.gif_img).into(no_img);
    }
}
