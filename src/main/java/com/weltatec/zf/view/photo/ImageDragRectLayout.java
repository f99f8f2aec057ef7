/*
 * Shows a zoomable photo with labelled mark views laid over it, and keeps each mark pinned to the
 * same spot of the image while the user zooms and pans. setImage loads the picture and records its
 * original pixel size, addPhotoView attaches the PhotoView, and addIcon adds one DragScaleView per
 * RectBean, with the bean carried as the view's tag. Every matrix change of the PhotoView
 * recomputes each mark's place from its pixel point and the displayed image bounds. Dragging a
 * mark writes its new relative position back into the bean before the listeners are told.
 * setCanDrag should be called before marks are added, because both the mark width and the vertical
 * offset depend on it.
 */
package com.weltatec.zf.view.photo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.chrisbanes.photoview.OnViewDragListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.weltatec.zf.R;
import com.weltatec.zf.utils.DataUtil;
import com.weltatec.zf.utils.Q;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 支持缩放的ViewGroup
 */
public class ImageDragRectLayout extends FrameLayout implements View.OnClickListener {
    private static final String TAG = "ImageDragRectLayout";
    PhotoView photoView;
    /**
     * Marks in the order they were added; null until the first addIcon, and each view's tag is its
     * RectBean.
     */
    List<DragScaleView> iconList;
    /**
     * Measured size of the PhotoView, -1 until the first matrix change records it; after that it
     * is never refreshed.
     */
    int imageViewWidth = -1;
    int imageViewHeight = -1;
    /**
     * Displayed image bounds from the last matrix change; null before the first one, and onMoved
     * and addMiddleIcon divide by its width and height.
     */
    RectF tempRectF;
    float tempScale;
    private Matrix photoViewMatrix;//用于photoview_组件恢复matrix
    private OnDragListener onDragListener;//在图片换位置后的拖动的回调

    private OnPhotoClickListener onPhotoClickListener;//点击图片的click事件设置传进来点击得到的点位信息参数
    private DeleteSingleMarkListener deleteSingleMarkListener;//删除点位的回调

    private OnClickPicListener onClickPicListener;

    public ImageDragRectLayout(Context context) {
        this(context, null);
    }

    public ImageDragRectLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageDragRectLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    void initView(final Context context) {
        photoView = new PhotoView(context);
        // Runs on each zoom, pan or new drawable; every mark position is derived here from scratch
        // rather than shifted by a delta.
        photoView.setOnMatrixChangeListener(rect -> {
            if (imageViewWidth == -1) {
                imageViewWidth = photoView.getMeasuredWidth();
                imageViewHeight = photoView.getMeasuredHeight();
            }
            //用于层级 Layout 对照
            tempRectF = rect;
            tempScale = (rect.right - rect.left) / 896.0F;
            if (iconList != null && iconList.size() > 0) {
                for (DragScaleView rectView : iconList) {
                    RectBean rectBean = (RectBean) rectView.getTag();
                    rectView.setBoundary(rect.left, rect.right, rect.top, rect.bottom);
                    // The relative position is rebuilt from the bean's pixel point over the
                    // original bitmap size, so it depends on setImage having delivered that size;
                    // e.g. point (300, 200) on a 1200x800 bitmap gives sx 0.25 and sy 0.25.
                    rectBean.setSx(Float.parseFloat(DataUtil.divide(String.valueOf(rectBean.getPointX()), String.valueOf(mRealityImgWidth), 5)));
                    rectBean.setSy(Float.parseFloat(DataUtil.divide(String.valueOf(rectBean.getPointY()), String.valueOf(mRealityImgHeight), 5)));
                    // Scaled to the displayed size: with bounds 100..900 horizontally, x = 0.25 *
                    // 800 = 200 from the image's left edge.
                    double x = DataUtil.multiply(String.valueOf(rectBean.getSx()), DataUtil.subtraction(String.valueOf(rect.right), String.valueOf(rect.left), 5), 5);
                    double y = DataUtil.multiply(String.valueOf(rectBean.getSy()), DataUtil.subtraction(String.valueOf(rect.bottom), String.valueOf(rect.top), 5), 5);
                    //设置 控件左上角 所在 图片的位置
                    int width = rectView.getWidth();
                    int height = rectView.getHeight();
                    // With a mark width of 120, left = 100 + 200 - 60 = 240. Draggable marks are
                    // pushed 22dp lower, and onMoved subtracts the same 22dp again.
                    int left = (int) (tempRectF.left + x - width / 2);
                    int top;
                    if (isCanDrag){
                        top = (int) (tempRectF.top + y - height + DataUtil.dip2px(context,22));
                    }else {
                        top = (int) (tempRectF.top + y - height);
                    }
                    // 图标的 尺寸 左移动 宽度的一半，上移动 图标的高度（中间为图标下方的三角形中心）
                    rectView.layout(left, top, left + width, top + height);
                    rectView.invalidate();
                }
            }
        });
        // Tapping the photo rather than a mark hands the whole mark list to the listener; iconList
        // is null here if no mark was ever added.
        photoView.setOnPhotoTapListener((view, x, y) -> {
            if(null!=onClickPicListener){
                onClickPicListener.clickPicListener(iconList);
            }

        });
        photoView.setOnViewDragListener(new OnViewDragListener() {
            @Override
            public void onDrag(float dx, float dy) {
            }
        });
    }

    /**
     * The PhotoView is only attached here, so this must be called once before any mark can be
     * shown over it.
     */
    public void addPhotoView(int w, int h) {
        LayoutParams lp = new LayoutParams(w, h);
        photoView.setScaleType(ImageView.ScaleType.CENTER);
        addView(photoView, lp);
    }

    public void setCanDrag(boolean isCanDrag) {
        this.isCanDrag = isCanDrag;
    }

    /**
     * The id is captured by the listeners and sent back unchanged on drag end and delete, which is
     * how callers tell which mark fired.
     */
    public void addIcon(final RectBean rectBean, final int id) {
        if (photoViewMatrix == null) {
            photoViewMatrix = new Matrix();
        }
        // The current zoom and pan are saved before addView requests a layout; onLayout reapplies
        // them so they survive that layout.
        photoView.getSuppMatrix(photoViewMatrix);
        if (iconList == null) {
            iconList = new ArrayList<>();
        }
        final DragScaleView rectView = new DragScaleView(getContext(),isCanDrag);
        String buildingName = rectBean.getBuildingName();
        final int width;
        // Names longer than 12, as DataUtil.stringLength counts them, get a fixed width that is
        // wider when draggable; shorter names wrap their content.
        if (DataUtil.stringLength(buildingName) > 12){
            if (isCanDrag){
                width = DataUtil.dip2px(getContext(),164);
            }else {
                width = DataUtil.dip2px(getContext(),120);
            }
        }else {
            width = LayoutParams.WRAP_CONTENT;
        }
        final LayoutParams lp = new LayoutParams(width, LayoutParams.WRAP_CONTENT);
        rectView.setTextSingleLine();
        rectView.setText(buildingName);
        rectView.setCanDrag(isCanDrag);
        rectView.setTag(rectBean);

        // Edit state chooses a visible or hidden background, and drag mode chooses the variant
        // with or without drag support.
        if (rectBean.isEditStatus()){
            if (isCanDrag){
                rectView.setBackgroundVisible();
            }else {
                rectView.setBackgroundVisibleNoDrag();
            }
        }else {
            if (isCanDrag){
                rectView.setBackgroundGone();
            }else {
                rectView.setBackgroundGoneNoDrag();
            }
        }
        rectView.setOnClickListener(this);
        rectView.setOnMoveListener(new DragScaleView.OnMoveListener() {
            @Override
            public void onMoved(float x, float y, int width, int height) {
                // Inverse of the placement in the matrix listener: the mark's bottom-centre point
                // becomes a fraction of the displayed image. E.g. x 240 and width 120 (halved by
                // integer division) with bounds 100..900 give (240 + 60 - 100) / 800 = 0.25.
                float sx = (x + width / 2 - tempRectF.left) / (tempRectF.right - tempRectF.left);
                float sy;
                if (isCanDrag){
                    sy = (y + (float) height - DataUtil.dip2px(getContext(),22) - tempRectF.top) / (tempRectF.bottom - tempRectF.top);
                }else {
                    sy = (y + (float) height - tempRectF.top) / (tempRectF.bottom - tempRectF.top);
                }
                // Only sx and sy change here; pointX and pointY keep their earlier values.
                rectBean.setSx(sx);
                rectBean.setSy(sy);
                if (null != onDragListener) {
                    onDragListener.dragMark();
                }

            }

            @Override
            public void onActionUp() {
                if (null != onPhotoClickListener) {
                    onPhotoClickListener.click(iconList, id,mRealityImgWidth,mRealityImgHeight);
                }
            }

            @Override
            public void deleteMark() {
                if (null != deleteSingleMarkListener) {
                    deleteSingleMarkListener.deleteMark(iconList, id,rectBean.getBuildingName());
                }
            }

            @Override
            public void clickMark() {

            }

            @Override
            public void onScale(int top, int left, int right, int bottom) {

            }
        });
        addView(rectView, lp);
        iconList.add(rectView);
    }

    public void setOnDragListener(OnDragListener onDragListener) {
        this.onDragListener = onDragListener;
    }

    public void setOnPhotoClickListener(OnPhotoClickListener onPhotoClickListener) {
        this.onPhotoClickListener = onPhotoClickListener;
    }

    public void setDeleteSingleMarkListener(DeleteSingleMarkListener deleteSingleMarkListener) {
        this.deleteSingleMarkListener = deleteSingleMarkListener;
    }

    public void setOnClickPicListener(OnClickPicListener onClickPicListener) {
        this.onClickPicListener = onClickPicListener;
    }

    public void addMiddleIcon() {
        if (iconList == null || iconList.size() <= 0) {
        } else {
            int size = iconList.size();
        }
        // Builds a default 80x60dp mark; it reads tempRectF, so it only works after the photo has
        // had at least one matrix change.
        int controlWidth = Q.dip2px(getContext(),80);
        int controlHeight = Q.dip2px(getContext(),60);
        // The centre fraction minus half the mark size as a fraction: with 80dp = 160px and a
        // displayed width of 800, 0.5 - 80 / 800 = 0.4.
        float sx = (0.5f - controlWidth / 2/  (tempRectF.right - tempRectF.left));

        float sy = (0.5f -  controlHeight / 2 / (tempRectF.bottom - tempRectF.top));

        RectBean bean = new RectBean();
        bean.setId(1);
        bean.setSx(sx);
        bean.setSy(sy);
        bean.setWidth(controlWidth);
        bean.setHeight(controlHeight);
        addIcon(bean,1);
    }

    @Override
    public void onClick(View v) {
        RectBean rectBean = (RectBean) v.getTag();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Reapplies the zoom and pan saved by addIcon after the children are laid out, then clears
        // it so later layouts leave the matrix alone.
        super.onLayout(changed, left, top, right, bottom);
        if (photoViewMatrix != null) {
            photoView.setDisplayMatrix(photoViewMatrix);
            photoViewMatrix = null;
        }
    }

    /**
     * Original bitmap pixel size, 0 until the first Glide load in setImage returns; the matrix
     * listener divides mark points by these.
     */
    private int mRealityImgWidth = 0, mRealityImgHeight = 0;

    /**
     * Read when a mark is created and on every placement; changing it later does not rebuild the
     * backgrounds of existing marks.
     */
    private boolean isCanDrag = false;

    public void setImage(String url) {
        // With no url a placeholder is shown and the original size keeps its previous value.
        if (TextUtils.isEmpty(url)) {
            photoView.setImageResource(R.mipmap.icon_no_building_pic);
        } else {
            // The first load reads the original bitmap's pixel size; the image is displayed once
            // that size is known, because placing the marks divides by it.
            Glide.with(getContext()).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    mRealityImgWidth = resource.getWidth();
                    mRealityImgHeight = resource.getHeight();
                    Glide.with(getContext()).load(url).into(photoView);
                }
            });
        }
    }

    /**
     * 拖动打点标记的回调
     */
    public interface OnDragListener {
        void dragMark();
    }

    /**
     * 拖动结束后的回调，返回点位组件列表及原图尺寸
     */
    public interface OnPhotoClickListener {
        /**
         * id is the value given to addIcon, and the sizes are the original bitmap's pixels.
         */
        void click(List<DragScaleView> iconList, int id,int originImgWidth,int originImgHeight);
    }

    /**
     * 点击删除回调接口
     */
    public interface DeleteSingleMarkListener {
        /**
         * title is the mark's building name at the time of the delete.
         */
        void deleteMark(List<DragScaleView> iconList, int id, String title);
    }

    /**
     * 点击图片的回调
     */
    public interface OnClickPicListener {
        void clickPicListener(List<DragScaleView> iconList);
    }

    /**
     * The list object stays and is only emptied, so the next addIcon reuses it.
     */
    public void removeAllIcon() {
        if (iconList != null && iconList.size() > 0) {
            for (DragScaleView iconView : iconList) {
                removeView(iconView);
            }
            iconList.clear();
        }
    }

    /**
     * 得到所有点位信息
     */
    public List<RectBean> getMarkPoint() {
        // Beans come back in the order the marks were added; they are the tags themselves, so
        // changes made through this list reach the marks.
        List<RectBean> beanList = new ArrayList<>();
        if (iconList != null && iconList.size() > 0) {
            for (DragScaleView iconView : iconList) {
                RectBean rectBean = (RectBean) iconView.getTag();
                beanList.add(rectBean);
            }
        }
        return beanList;
    }

    public int getRealityImgWidth() {
        return mRealityImgWidth;
    }

    public int getRealityImgHeight() {
        return mRealityImgHeight;
    }

    private boolean isCanAdd = true;

    public void setIsCanAdd(boolean b) {
        isCanAdd = b;
    }

    /**
     * Reads the bitmap at the given path, writes it as a PNG with a random name into the disk
     * cache dir, then removes every mark and shows the saved file in the PhotoView; the returned
     * string is that file's absolute path.
     */
    public String savePhotoView(String pigPath) {
        Bitmap bitmap = BitmapHelper.returnBitMap(pigPath);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setColor(Color.RED);
        int strokeWidth = 2;
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        int bw = bitmap.getWidth();
        int bh = bitmap.getHeight();
        Log.i(TAG, "bw=" + bw + ",imageViewWidth=" + imageViewWidth);
        if (iconList != null && iconList.size() > 0) {
            for (DragScaleView rectView : iconList) {
            }
        }
        // A random UUID name keeps each save from overwriting an earlier one.
        String imgPath = UUID.randomUUID().toString() + ".png";
        File picFile = FileUtil.getDiskCacheDir(getContext(), imgPath);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(picFile);
        } catch (FileNotFoundException e) {
            Log.i(TAG, "找不到文件");
            e.printStackTrace();
        }
        bitmap.compress(Bitmap.CompressFormat.PNG, 60, fos);
        Log.i(TAG, "保存成功");
        // A failure while flushing or closing is only printed, and the path is still returned.
        if (fos != null) {
            try {
                fos.flush();
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Marks are removed before the saved picture is loaded into the PhotoView in their place.
        removeAllIcon();
        Glide.with(getContext()).load(picFile.getAbsolutePath()).into(photoView);
        return picFile.getAbsolutePath();
    }

}
