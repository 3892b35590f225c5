/*
 * Shows one picture from a URL in a fragment. Glide first downloads the picture to a local file.
 * The file's decoded bounds and EXIF orientation then decide between two views: a tiled long image
 * in the LargeImageView, or a normal fitted image in the ImageView with PhotoViewAttacher zoom.
 * Only one of the two views is visible at a time, and each display path sets both visibilities
 * itself. If the download fails, a second download that skips the memory and disk caches is sent
 * to the LargeImageView, and the error drawable appears only when that also fails. A tap on either
 * view, or a photo tap from the attacher, finishes the hosting activity.
 */
package com.health.exk.nim.aty;

import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.health.exk.nim.R;
import com.luck.picture.lib.tools.MediaUtils;
import com.shizhefei.view.largeimage.LargeImageView;
import com.shizhefei.view.largeimage.factory.FileBitmapDecoderFactory;

import java.io.File;
import java.io.IOException;

import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * 图片预览分片，支持普通缩放与超长图（LargeImageView）两种展示；
 */
public class PictureSlideFragment extends Fragment {

    private static final String TAG = "PictureSlideFragment";

    /**
     * Zoom and tap handling attached to imageView. It is created in onCreateView and refreshed
     * with update() whenever the drawable changes.
     */
    private PhotoViewAttacher mAttacher;
    /**
     * Image address read from the arguments in onCreate. It is an empty string when there are no
     * arguments, and null when the arguments lack the "url" key.
     */
    private String url;

    private ImageView imageView;
    private LargeImageView largeImageView;

    /**
     * Stores the address under the "url" argument key, which onCreate reads back, so the framework
     * keeps it when the fragment is recreated.
     */
    public static PictureSlideFragment newInstance(String url) {
        PictureSlideFragment fragment = new PictureSlideFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        url = getArguments() != null ? getArguments().getString("url") : "";
        Log.d(TAG, "onCreate url=" + url);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.nim_fragment_picture_slide, container, false);
        imageView = view.findViewById(R.id.iv_main_pic);
        largeImageView = view.findViewById(R.id.largeImageView);
        largeImageView.setLayerType(View.LAYER_TYPE_NONE, null);
        // The attacher must exist before bindCloseActions runs, because that method registers the
        // photo-tap listener on it.
        mAttacher = new PhotoViewAttacher(imageView);
        bindCloseActions();

        // Downloads to a File rather than a decoded image, so the bounds decoder, the EXIF reader
        // and the LargeImageView all read the same local copy.
        Glide.with(requireContext())
                .asFile()
                .load(url)
                .into(new CustomTarget<File>() {
                    @Override
                    public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                        Log.d(TAG, "asFile success path=" + resource.getAbsolutePath() + ", size=" + resource.length());
                        // 按解码边界 + EXIF 方向判定是否为长图
                        int[] imageSize = getImageSize(resource);
                        int orientationDegrees = getImageOrientationDegrees(resource);
                        // A 90 or 270 degree EXIF turn swaps width and height. For example, a
                        // stored 4000x3000 photo tagged 90 is judged as 3000 wide by 4000 high.
                        int displayWidth = isQuarterTurn(orientationDegrees) ? imageSize[1] : imageSize[0];
                        int displayHeight = isQuarterTurn(orientationDegrees) ? imageSize[0] : imageSize[1];
                        // Bounds decoding leaves -1 in the sizes when the file cannot be decoded,
                        // so the positive checks keep such files out of the long-image test.
                        boolean longImg = displayWidth > 0 && displayHeight > 0
                                && MediaUtils.isLongImg(displayWidth, displayHeight);
                        Log.d(TAG, "image bounds w=" + imageSize[0]
                                + ", h=" + imageSize[1]
                                + ", displayW=" + displayWidth
                                + ", displayH=" + displayHeight
                                + ", orientation=" + orientationDegrees
                                + ", longImg=" + longImg);
                        // Visibility is set here first, but a long image with an EXIF turn goes to
                        // showNormalImage, which shows imageView again.
                        imageView.setVisibility(longImg ? View.GONE : View.VISIBLE);
                        largeImageView.setVisibility(longImg ? View.VISIBLE : View.GONE);

                        // Only an unrotated long image goes straight to the LargeImageView. Every
                        // rotated image and every non-long image takes the Glide branch.
                        if (longImg && orientationDegrees == 0) {
                            Log.d(TAG, "show by LargeImageView");
                            showByLargeImageView(resource, "long image");
                        } else {
                            Log.d(TAG, "show by normal image branch");
                            showNormalImage(resource, orientationDegrees);
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        Log.e(TAG, "asFile failed url=" + url);
                        // 不走缓存重试一次，仍失败则显示错误图
                        fallbackLargeImageOnAsFileFailed(errorDrawable);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
        // Runs right after the asynchronous load starts, before any image has arrived. The normal
        // branch refreshes the attacher again once Glide delivers the drawable.
        mAttacher.update();
        return view;
    }

    /**
     * Reads only the header dimensions without allocating pixels. It returns {width, height} in
     * stored orientation, so callers swap them for quarter turns.
     */
    private int[] getImageSize(File imageFile) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
        Log.d(TAG, "decodeBounds result w=" + options.outWidth + ", h=" + options.outHeight);
        return new int[]{options.outWidth, options.outHeight};
    }

    /**
     * Loads the downloaded file into imageView with fitCenter, after resetting the view's own
     * rotation to 0. If the load fails and the orientation is 0, the file is shown in the
     * LargeImageView instead. A rotated file gets no such second display.
     */
    private void showNormalImage(File resource, int orientation) {
        imageView.setVisibility(View.VISIBLE);
        largeImageView.setVisibility(View.GONE);
        imageView.setRotation(0f);
        Glide.with(this)
                .load(resource)
                .apply(new RequestOptions().fitCenter())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        Log.w(TAG, "Glide normal image failed: " + (e != null ? e.getMessage() : ""));
                        if (orientation == 0) {
                            showByLargeImageView(resource, "Glide normal image failed");
                        }
                        // Returning false lets Glide go on with its normal failure handling on the
                        // target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Posted so the attacher recomputes its zoom state after the ImageView has
                        // taken the new drawable.
                        imageView.post(new Runnable() {
                            @Override
                            public void run() {
                                mAttacher.update();
                            }
                        });
                        // Returning false lets Glide still set the drawable on imageView.
                        return false;
                    }
                })
                .into(imageView);
    }

    /**
     * Switches to the tiled view, which reads the image from the file through the decoder factory.
     * The reason is used only in the log.
     */
    private void showByLargeImageView(File imageFile, String reason) {
        Log.d(TAG, "showByLargeImageView reason=" + reason + ", path=" + imageFile.getAbsolutePath());
        imageView.setVisibility(View.GONE);
        largeImageView.setVisibility(View.VISIBLE);
        largeImageView.setEnabled(true);
        largeImageView.setImage(new FileBitmapDecoderFactory(imageFile));
    }

    /**
     * Fetches the same URL again with both caches bypassed, so the result comes from a fresh load.
     * Success always goes to the LargeImageView without the long-image test. On failure it shows
     * the retry's error drawable, or the first attempt's drawable when the retry gives none.
     */
    private void fallbackLargeImageOnAsFileFailed(@Nullable Drawable errorDrawable) {
        Log.w(TAG, "asFile failed, retry asFile(no-cache) for LargeImageView");
        Glide.with(requireContext())
                .asFile()
                .load(url)
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true))
                .into(new CustomTarget<File>() {
                    @Override
                    public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                        Log.d(TAG, "asFile no-cache retry success");
                        showByLargeImageView(resource, "asFile failed retry success");
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable retryErrorDrawable) {
                        Log.e(TAG, "asFile no-cache retry failed, show error drawable");
                        imageView.setVisibility(View.VISIBLE);
                        largeImageView.setVisibility(View.GONE);
                        imageView.setImageDrawable(retryErrorDrawable != null ? retryErrorDrawable : errorDrawable);
                        mAttacher.update();
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
    }

    /**
     * Maps the EXIF orientation tag to degrees. The three plain rotations give 90, 180 and 270.
     * Normal, missing, mirrored or transposed values and read errors all give 0.
     */
    private int getImageOrientationDegrees(File imageFile) {
        try {
            ExifInterface exifInterface = new ExifInterface(imageFile.getAbsolutePath());
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            Log.w(TAG, "read Exif orientation failed: " + e.getMessage());
            return 0;
        }
    }

    /**
     * Finishes the hosting activity. It does nothing when the fragment is detached or the activity
     * is already finishing, so repeated taps do not call finish twice.
     */
    private void closePage() {
        if (!isAdded() || getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        getActivity().finish();
    }

    /**
     * Every tap path leads to closePage. Taps on imageView are covered both by its click listener
     * and by the attacher's photo-tap callback.
     */
    private void bindCloseActions() {
        View.OnClickListener closeClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closePage();
            }
        };
        imageView.setOnClickListener(closeClickListener);
        largeImageView.setClickable(true);
        largeImageView.setOnClickListener(closeClickListener);
        mAttacher.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                closePage();
            }
        });
    }

    /**
     * True for 90 and 270, the turns that swap displayed width and height.
     */
    private boolean isQuarterTurn(int orientation) {
        return orientation == 90 || orientation == 270;
    }
}
