// Stand-in for the Album library API the app calls (com.yanzhenjie.album, a modified 2.x with initTools and clip.*),
// which the served 2.1.3 lacks; media are picked and captured through the Android system picker and camera.
package com.yanzhenjie.album.api;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.util.AlbumUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Invisible screen that runs one request: it opens the system picker (or camera), copies what was
 * picked into the album folder and hands the files to the request's callbacks. The manifest
 * registers it with a translucent theme.
 */
public class AlbumPickerActivity extends Activity {
    private static final int REQUEST_PICK = 1;
    private static BasicChoiceWrapper<?> sChoice;
    private static ImageCameraWrapper sCamera;

    static void start(Context context, BasicChoiceWrapper<?> choice, ImageCameraWrapper camera) {
        sChoice = choice;
        sCamera = camera;
        Intent intent = new Intent(context, AlbumPickerActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (sChoice == null && sCamera == null) {
            finish();
            return;
        }
        if (savedInstanceState != null) {
            return;
        }
        Intent intent = sCamera != null ? captureIntent(AlbumFile.TYPE_IMAGE) : pickIntent(sChoice);
        try {
            // The picked files come from the Android system picker or camera rather than the Album
            // library's own album screen, so the grid columns and every part of the widget except
            // its title have no effect here.
            startActivityForResult(intent, REQUEST_PICK);
        } catch (ActivityNotFoundException e) {
            cancel();
            finish();
        }
    }

    private Intent pickIntent(BasicChoiceWrapper<?> choice) {
        boolean video = choice.mMediaType == AlbumFile.TYPE_VIDEO;
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType(video ? "video/*" : "image/*");
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        int checked = choice.mChecked == null ? 0 : choice.mChecked.size();
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, choice.mMultiple && choice.mLimitCount - checked > 1);
        if (!choice.mCamera) {
            return pick;
        }
        Intent chooser = Intent.createChooser(pick, choice.mWidget == null ? null : choice.mWidget.getTitle());
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{captureIntent(choice.mMediaType)});
        return chooser;
    }

    private Intent captureIntent(int mediaType) {
        if (mediaType == AlbumFile.TYPE_IMAGE) {
            // No EXTRA_OUTPUT is passed, so the system camera returns only a small preview bitmap
            // in its "data" extra, and savePhoto stores that bitmap; the Album library's camera
            // writes the full photo to a file instead.
            return new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        }
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, sChoice.mQuality);
        if (sChoice.mVideoInterval > 0) {
            intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, (int) (sChoice.mVideoInterval / 1000));
        }
        return intent;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            cancel();
        } else if (sCamera != null) {
            String path = savePhoto(data);
            if (path == null) {
                cancel();
            } else if (sCamera.mResult != null) {
                sCamera.mResult.onAction(path);
            }
        } else {
            deliverChoice(data);
        }
        sChoice = null;
        sCamera = null;
        finish();
    }

    private void cancel() {
        if (sCamera != null && sCamera.mCancel != null) {
            sCamera.mCancel.onAction("");
        } else if (sChoice != null && sChoice.mCancel != null) {
            sChoice.mCancel.onAction("");
        }
    }

    private void deliverChoice(Intent data) {
        BasicChoiceWrapper<?> choice = sChoice;
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        List<AlbumFile> picked = new ArrayList<>();
        for (Uri uri : uris) {
            AlbumFile file = toAlbumFile(uri, choice.mMediaType);
            if (file != null && !isFiltered(choice, file)) {
                picked.add(file);
            }
        }
        if (uris.isEmpty()) {
            String photo = savePhoto(data);
            if (photo != null) {
                picked.add(newFile(photo, photo, AlbumFile.TYPE_IMAGE));
            }
        }
        if (picked.isEmpty()) {
            cancel();
            return;
        }
        ArrayList<AlbumFile> result = new ArrayList<>();
        if (choice.mMultiple && choice.mChecked != null) {
            result.addAll(choice.mChecked);
        }
        for (AlbumFile file : picked) {
            if (!containsPath(result, file.getPath())) {
                result.add(file);
            }
        }
        int limit = choice.mMultiple ? choice.mLimitCount : 1;
        // The Album library refuses further checks once the limit is reached. This stub lets any
        // number be picked and trims the list afterwards, and for a single choice it keeps the
        // first file picked.
        while (result.size() > limit) {
            // Over the limit: the earliest chosen files give way to the new ones.
            result.remove(choice.mMultiple ? 0 : result.size() - 1);
        }
        if (choice.mResult != null) {
            choice.mResult.onAction(result);
        }
    }

    private static boolean containsPath(List<AlbumFile> files, String path) {
        for (AlbumFile file : files) {
            if (path.equals(file.getPath())) {
                return true;
            }
        }
        return false;
    }

    private boolean isFiltered(BasicChoiceWrapper<?> choice, AlbumFile file) {
        if (file.getMediaType() != AlbumFile.TYPE_VIDEO || choice.mDurationFilter == null) {
            return false;
        }
        return choice.mDurationFilter.filter(videoDuration(file.getPath()));
    }

    private AlbumFile toAlbumFile(Uri uri, int requestedType) {
        String mime = getContentResolver().getType(uri);
        int mediaType = mime == null ? requestedType : mime.startsWith("video") ? AlbumFile.TYPE_VIDEO : AlbumFile.TYPE_IMAGE;
        String path;
        if ("file".equals(uri.getScheme())) {
            path = uri.getPath();
        } else {
            String extension = mime == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(mime);
            if (extension == null) {
                extension = mediaType == AlbumFile.TYPE_VIDEO ? "mp4" : "jpg";
            }
            File target = new File(AlbumUtils.getAlbumRootPath(this), AlbumUtils.getMD5ForString(uri.toString()) + "." + extension);
            try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(target)) {
                if (in == null) {
                    return null;
                }
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } catch (Exception e) {
                return null;
            }
            path = target.getAbsolutePath();
        }
        String thumb = mediaType == AlbumFile.TYPE_VIDEO ? videoThumbnail(path) : path;
        return newFile(path, thumb, mediaType);
    }

    private static AlbumFile newFile(String path, String thumbPath, int mediaType) {
        AlbumFile file = new AlbumFile();
        file.setPath(path);
        file.setThumbPath(thumbPath);
        file.setMediaType(mediaType);
        file.setChecked(true);
        return file;
    }

    private static long videoDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Long.parseLong(duration);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            release(retriever);
        }
    }

    /** First frame of the video saved as a JPEG beside it; the video path itself when there is none. */
    private String videoThumbnail(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            Bitmap frame = retriever.getFrameAtTime();
            if (frame == null) {
                return path;
            }
            String thumb = saveBitmap(frame, AlbumUtils.getMD5ForString(path) + "_thumb.jpg");
            return thumb == null ? path : thumb;
        } catch (RuntimeException e) {
            return path;
        } finally {
            release(retriever);
        }
    }

    private static void release(MediaMetadataRetriever retriever) {
        try {
            retriever.release();
        } catch (Exception ignored) {
            // nothing held
        }
    }

    /** The photo a camera returned in its "data" extra, saved as a JPEG; null when there is none. */
    private String savePhoto(Intent data) {
        Object photo = data.getExtras() == null ? null : data.getExtras().get("data");
        if (!(photo instanceof Bitmap)) {
            if (data.getData() != null) {
                AlbumFile file = toAlbumFile(data.getData(), AlbumFile.TYPE_IMAGE);
                return file == null ? null : file.getPath();
            }
            return null;
        }
        return saveBitmap((Bitmap) photo, "IMG_" + System.currentTimeMillis() + ".jpg");
    }

    private String saveBitmap(Bitmap bitmap, String name) {
        File target = new File(AlbumUtils.getAlbumRootPath(this), name);
        try (OutputStream out = new FileOutputStream(target)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return target.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }
}
