/*
 * Shows a zoomable, pannable image in a PhotoView and lays draggable FreeView markers over it that
 * stay pinned to points on the image. Each marker's tag is an IconBean holding its position as
 * fractions of the displayed image's width and height. Every matrix change turns those fractions
 * back into pixels, and every drag turns the marker's pixel position back into fractions. The
 * latest image rectangle is cached in tempRectF and read by addIcon and by drag handling, so
 * markers can only be placed after the first matrix change, which OnLayoutReadyListener reports.
 * Taps on the image and on markers go to the caller's listeners.
 */
package com.weltatec.zf.view.photo;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.OnMatrixChangedListener;
import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.weltatec.zf.utils.ScreenPixelsUtil;
import com.weltatec.zf.view.FreeView;
import com.yanzhenjie.nohttp.Logger;

import java.util.ArrayList;
import java.util.List;

public class PhotoDotLayout extends FrameLayout implements View.OnClickListener, View.OnLongClickListener {

    private static final String TAG = "PhotoDotLayout";
    boolean firstLoadPhotoView = true;

    private PhotoView photoView;
    /**
     * The PhotoView's supplementary matrix captured in addIcon; it stays non-null only until the
     * next onLayout applies it.
     */
    private Matrix photoViewMatrix;
    /**
     * Last displayed image rectangle in view pixels, as reported by onMatrixChanged; null until
     * the first change.
     */
    private RectF tempRectF;
    /**
     * Marker views in insertion order, each tagged with its IconBean; created on the first
     * addIcon.
     */
    private List<FreeView> iconList;
    private OnIconClickListener onIconClickListener;
    private OnIconLongClickListener onIconLongClickListener;
    private OnImageClickListener onImageClickListener;
    private OnLayoutReadyListener onLayoutReadyListener;
    private int mIndexCurrent = -1;

    public PhotoDotLayout(@NonNull Context context) {
        this(context, null);
    }

    public PhotoDotLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoDotLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    void initView(Context context) {

        photoView = new PhotoView(context);

        // Width and height both come from getMaxWidth, so the PhotoView is square.
        LayoutParams params = new LayoutParams(ScreenPixelsUtil.getMaxWidth(context), ScreenPixelsUtil.getMaxWidth(context));

        photoView.setScaleType(ImageView.ScaleType.CENTER);

        addView(photoView, params);

        photoView.setOnMatrixChangeListener(new OnMatrixChangedListener() {
            @Override
            public void onMatrixChanged(RectF rect) {
                if (iconList != null && iconList.size() > 0) {
                    for (FreeView iconBean : iconList) {
                        IconBean tag = (IconBean) iconBean.getTag();

                        // Worked example: with rect left 100, right 500, top 50, bottom 350 and sx
                        // 0.25, sy 0.5, newX is 100 and newY is 150. A 60 by 40 marker then gets x
                        // = 100 + 100 - 30 = 170 and y = 50 + 150 - 40 = 160, so its bottom-centre
                        // lands on the point.
                        float newX = tag.sx * (rect.right - rect.left);
                        float newY = tag.sy * (rect.bottom - rect.top);

                        iconBean.setX(rect.left + newX - iconBean.getWidth() / 2);
                        iconBean.setY(rect.top + newY - iconBean.getHeight());
                    }
                }
                // Cached because addIcon and the drag handler need the current image rectangle to
                // convert between pixels and fractions.
                tempRectF = rect;
                // The ready listener fires on the first matrix change only and is then cleared; a
                // caller must set a new one to be told again.
                if (onLayoutReadyListener != null) {
                    onLayoutReadyListener.onLayoutReady();
                    onLayoutReadyListener = null;
                    Logger.e("加载完成控件的宽");
                }
            }
        });

        // PhotoView reports the tap as fractions of the drawable, the same units as IconBean's sx
        // and sy. Only a proposed bean is built here; nothing is added until the caller passes it
        // to addIcon.
        photoView.setOnPhotoTapListener(new OnPhotoTapListener() {

            @Override
            public void onPhotoTap(ImageView view, float x, float y) {

                Logger.e("onPhotoTap v = " + x + "， v1 = " + y);
                // The proposed id is the current marker count: 0 with no markers, 3 with three.
                int nextIndex = 0;
                if (iconList != null && iconList.size() > 0) {
                    nextIndex = iconList.size();
                }

                IconBean icon = new IconBean(nextIndex, x, y);

                if (onImageClickListener != null) {
                    onImageClickListener.onImageClick(icon);
                }
            }
        });
    }

    /**
     * Adds one marker for the bean using the cached image rectangle. The bean object itself
     * becomes the view's tag, so later drags write straight into it.
     */
    public void addIcon(IconBean iconBean) {

        // The current zoom and pan are copied before addView triggers a layout pass.
        if (photoViewMatrix == null) {
            photoViewMatrix = new Matrix();
        }

        photoView.getSuppMatrix(photoViewMatrix); // 获取图片移动缩放参数

        if (iconList == null) {
            iconList = new ArrayList<>();
        }

        FreeView iconView = new FreeView(getContext());
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        iconView.setText("1234号楼");
        iconView.setAllowDrag(true);
        iconView.setTag(iconBean);

        // Same fraction-to-pixel mapping as onMatrixChanged, but without the half-width and
        // full-height offsets. The view's top-left corner therefore starts on the point until the
        // next matrix change re-places it.
        float newX = iconBean.sx * (tempRectF.right - tempRectF.left);
        float newY = iconBean.sy * (tempRectF.bottom - tempRectF.top);

        iconView.setX(tempRectF.left + newX);
        iconView.setY(tempRectF.top + newY);

        Logger.e("新增 控件的宽" + " = left = " + tempRectF.left + ",right = " + tempRectF.right + ",newX = " + newX);
        Logger.e("新增 控件的高" + " = bottom = " + tempRectF.bottom + ",top = " + tempRectF.top + ",newY = " + newY);

        iconView.setOnClickListener(this);
        iconView.setOnLongClickListener(this);
        // A drag moves the marker itself; its new bottom-centre becomes the stored fractions, so the
        // next matrix change keeps it where it was dropped.
        iconView.setOnMoveListener(new FreeView.OnMoveListener() {
            @Override
            public void moveTag(int l, int t, int cx, int cy) {
                // Inverse of the placement: with rect 100 to 500 and a 60-wide marker at x 170, sx
                // = (170 + 30 - 100) / 400 = 0.25.
                iconBean.sx = (iconView.getX() + iconView.getWidth() / 2 - tempRectF.left) / (tempRectF.right - tempRectF.left);
                iconBean.sy = (iconView.getY() + iconView.getHeight() - tempRectF.top) / (tempRectF.bottom - tempRectF.top);
            }

            @Override
            public void pointInLeftOrRight(String leftOrRight) {
            }

            @Override
            public void clickWhich() {
            }

            @Override
            public void down() {
            }

            @Override
            public void reDraw() {
            }
        });

        addView(iconView, params);
        iconList.add(iconView);
    }

    /**
     * Only sets the drawable on the given view; the marker list is not touched.
     */
    public void updateIconResource(ImageView view, Drawable icon) {
        view.setImageDrawable(icon);
    }

    /**
     * Convenience overload that wraps the id and fractions in a new IconBean.
     */
    public void addIcon(int id, float sx, float sy) {

        IconBean bean = new IconBean(id, sx, sy);

        addIcon(bean);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onClick(View v) {
        if (onIconClickListener != null) {
            onIconClickListener.onIconClick(v);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Restores the matrix saved by the last addIcon once, so adding a marker keeps the zoom
        // and pan.
        if (photoViewMatrix != null) {
            photoView.setDisplayMatrix(photoViewMatrix);
            photoViewMatrix = null;
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (onIconLongClickListener != null) {
            onIconLongClickListener.onIconLongClick(v);
        }
        return true;
    }

    public void setOnIconClickListener(OnIconClickListener onIconClickListener) {
        this.onIconClickListener = onIconClickListener;
    }

    public void setOnIconLongClickListener(OnIconLongClickListener onIconLongClickListener) {
        this.onIconLongClickListener = onIconLongClickListener;
    }

    public void setOnLayoutReadyListener(OnLayoutReadyListener onLayoutReadyListener) {
        this.onLayoutReadyListener = onLayoutReadyListener;
    }

    public void setOnImageClickListener(OnImageClickListener onImageClickListener) {
        this.onImageClickListener = onImageClickListener;
    }

    public void setImage(String iamgeUrl) {

        // Existing markers stay; they keep their fractions and are re-placed against the new image
        // on the next matrix change.
        firstLoadPhotoView = true;

        Glide.with(getContext()).load(iamgeUrl).into(photoView);
    }

    public void removeIcon(ImageView iconView) {
        removeView(iconView);
    }

    /**
     * Removes the marker views and empties the list.
     */
    public void removeAllIcon() {
        // Views leave the layout and the list is emptied; the beans themselves are not changed.
        if (null != iconList && iconList.size() > 0) {
            for (FreeView iconView : iconList) {
                removeView(iconView);
            }
            iconList.clear();
        }
    }

    /**
     * Builds a new list of the marker beans in insertion order. These are the live objects that
     * drags update. Returns an empty list when there are no markers.
     */
    public List<IconBean> getAllIconInfos() {
        List<IconBean> list = new ArrayList<>();
        if (null != iconList && iconList.size() > 0) {
            for (FreeView iconView : iconList) {
                list.add((IconBean) iconView.getTag());
            }
        }

        return list;
    }

    /**
     * Each bean goes through addIcon, so the cached image rectangle must already exist. A null or
     * empty list does nothing.
     */
    public void addIcons(List<IconBean> list) {
        if (null != list && list.size() > 0) {
            for (IconBean iconBean : list) {
                addIcon(iconBean);
            }
        }
    }

    // 监听图片加载完成
    public interface OnLayoutReadyListener {
        void onLayoutReady();
    }

    public interface OnIconClickListener {
        void onIconClick(View v);
    }

    public interface OnIconLongClickListener {
        void onIconLongClick(View v);
    }

    public interface OnImageClickListener {
        void onImageClick(IconBean iconBean);
    }

    /**
     * Marker data: an id and a position as fractions of the displayed image's width (sx) and
     * height (sy), measured from its left and top edges; 0.5, 0.5 is the centre.
     */
    public static class IconBean {

        public IconBean(int id, float sx, float sy) {
            this.id = id;
            this.sx = sx;
            this.sy = sy;
        }

        public int id;

        public float sx;

        public float sy;
    }
}
