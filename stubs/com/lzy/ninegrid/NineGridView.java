// Stand-in for the NineGridView library (com.lzy.ninegrid), not served by the registry.
package com.lzy.ninegrid;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lzy.ninegrid.preview.NineGridViewClickAdapter;

import java.util.List;

/**
 * Shows up to nine images in a grid: one image at the single-image size, four in two columns,
 * otherwise three columns. The images are loaded by the app-wide ImageLoader; a tap goes to the
 * adapter with the image's index.
 */
public class NineGridView extends ViewGroup {
    private static final int MAX_SIZE = 9;
    private static ImageLoader mImageLoader;

    private int gridSpacing;
    private int singleImageSize;
    private int columnCount;
    private int rowCount;
    private int gridWidth;
    private int gridHeight;
    private NineGridViewClickAdapter mAdapter;

    /** Loads an image URL into an ImageView; the app gives one at start. */
    public interface ImageLoader {
        void onDisplayImage(Context context, ImageView imageView, String url);

        void onDisplayPreviewImage(Context context, ImageView imageView, String url);

        Bitmap getCacheImage(String url);
    }

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        gridSpacing = (int) (3 * density);
        singleImageSize = (int) (250 * density);
    }

    public static void setImageLoader(ImageLoader imageLoader) {
        mImageLoader = imageLoader;
    }

    public static ImageLoader getImageLoader() {
        return mImageLoader;
    }

    public void setGridSpacing(int spacing) {
        gridSpacing = spacing;
        requestLayout();
    }

    public void setSingleImageSize(int maxImageSize) {
        singleImageSize = maxImageSize;
        requestLayout();
    }

    public void setAdapter(NineGridViewClickAdapter adapter) {
        mAdapter = adapter;
        removeAllViews();
        List<ImageInfo> images = adapter.getImageInfo();
        // Images past the ninth are dropped here with no overflow count shown, where the library
        // marks the last cell with the number of hidden images.
        int count = Math.min(images.size(), MAX_SIZE);
        columnCount = count == 4 ? 2 : Math.min(count, 3);
        rowCount = count == 0 ? 0 : (count + columnCount - 1) / columnCount;
        for (int i = 0; i < count; i++) {
            final int index = i;
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setOnClickListener(v -> mAdapter.onImageItemClick(getContext(), this, index, mAdapter.getImageInfo()));
            addView(imageView);
            if (mImageLoader != null) {
                mImageLoader.onDisplayImage(getContext(), imageView, images.get(i).getThumbnailUrl());
            }
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int totalWidth = width - getPaddingLeft() - getPaddingRight();
        int height = 0;
        if (getChildCount() > 0) {
            if (getChildCount() == 1) {
                gridWidth = singleImageSize > totalWidth ? totalWidth : singleImageSize;
            } else {
                gridWidth = (totalWidth - gridSpacing * 2) / 3;
            }
            gridHeight = gridWidth;
            width = gridWidth * columnCount + gridSpacing * (columnCount - 1) + getPaddingLeft() + getPaddingRight();
            height = gridHeight * rowCount + gridSpacing * (rowCount - 1) + getPaddingTop() + getPaddingBottom();
            int childSpec = MeasureSpec.makeMeasureSpec(gridWidth, MeasureSpec.EXACTLY);
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).measure(childSpec, childSpec);
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int row = i / columnCount;
            int column = i % columnCount;
            int left = (gridWidth + gridSpacing) * column + getPaddingLeft();
            int top = (gridHeight + gridSpacing) * row + getPaddingTop();
            child.layout(left, top, left + gridWidth, top + gridHeight);
        }
    }
}
