// Stand-in for the Album library API the app calls (com.yanzhenjie.album, a modified 2.x with initTools and clip.*),
// which the served 2.1.3 lacks; media are picked and captured through the Android system picker and camera.
package com.yanzhenjie.album.api;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen review of a GalleryAlbumWrapper's files, built in code: a pager with an "n/total"
 * counter, a check box per file when checkable, and a done button that returns the files still
 * checked. Back leaves without a result.
 */
public class GalleryActivity extends Activity {
    static GalleryAlbumWrapper sRequest;

    private GalleryAlbumWrapper mRequest;
    private List<AlbumFile> mFiles;
    private boolean[] mChecked;
    private int mCurrent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRequest = sRequest;
        if (mRequest == null || mRequest.mChecked == null) {
            finish();
            return;
        }
        mFiles = mRequest.mChecked;
        mChecked = new boolean[mFiles.size()];
        for (int i = 0; i < mFiles.size(); i++) {
            mChecked[i] = mFiles.get(i).isChecked();
        }

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(this);
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        final TextView counter = new TextView(this);
        counter.setTextColor(Color.WHITE);
        bar.addView(counter, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        final CheckBox check = new CheckBox(this);
        check.setVisibility(mRequest.mCheckable ? View.VISIBLE : View.GONE);
        bar.addView(check);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        bar.setPadding(padding, padding, padding, padding);
        root.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));

        Button done = new Button(this);
        done.setText("完成");
        FrameLayout.LayoutParams doneParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END);
        doneParams.setMargins(padding, padding, padding, padding);
        root.addView(done, doneParams);
        setContentView(root);

        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mFiles.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                if (Album.getAlbumConfig() != null && Album.getAlbumConfig().getAlbumLoader() != null) {
                    Album.getAlbumConfig().getAlbumLoader().load(imageView, mFiles.get(position));
                }
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mCurrent = position;
                counter.setText((position + 1) + "/" + mFiles.size());
                check.setChecked(mChecked[position]);
            }
        });
        check.setOnClickListener(v -> mChecked[mCurrent] = check.isChecked());
        done.setOnClickListener(v -> {
            ArrayList<AlbumFile> result = new ArrayList<>();
            for (int i = 0; i < mFiles.size(); i++) {
                if (!mRequest.mCheckable || mChecked[i]) {
                    mFiles.get(i).setChecked(true);
                    result.add(mFiles.get(i));
                }
            }
            sRequest = null;
            if (mRequest.mResult != null) {
                mRequest.mResult.onAction(result);
            }
            finish();
        });

        mCurrent = Math.max(0, Math.min(mRequest.mCurrentPosition, mFiles.size() - 1));
        pager.setCurrentItem(mCurrent, false);
        counter.setText(mFiles.isEmpty() ? "0/0" : (mCurrent + 1) + "/" + mFiles.size());
        check.setChecked(!mFiles.isEmpty() && mChecked[mCurrent]);
    }
}
