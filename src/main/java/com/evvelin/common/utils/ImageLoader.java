/*
 * Wraps Glide requests that put images into ImageView targets. Each static method fixes its own
 * mix of scaling (centerCrop or centerInside), placeholder and error drawables, a 0.3 thumbnail,
 * circular cropping, blur or animated-frame handling. Most URL loaders build a RequestOptions,
 * pass it to a request started from Glide.with(context), and swallow any exception thrown while
 * the request is set up. loadGifImage also sums the GIF's frame delays through reflection into
 * Glide's decoder, and hides a mask view once that time has passed. It keeps the static
 * isGifPlaying flag true in between. displayImage is the one abstract member, left for subclasses.
 */
package com.evvelin.common.utils;

import static com.bumptech.glide.request.RequestOptions.bitmapTransform;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.gif.GifDrawableTransformation;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.evvelin.common.R;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.MessageDigest;

import jp.wasabeef.glide.transformations.BlurTransformation;

/** 图片加载工具类. */
public abstract class ImageLoader {

  /**
   * Shared by every loadGifImage call. It is set true when a GIF is ready and set back to false
   * after that GIF's summed frame delays. Overlapping GIFs all write this one flag, so it holds
   * whichever write came last.
   */
  public static boolean isGifPlaying;

  /**
   * Instance hook for subclasses; none of the static loaders here call it.
   */
  public abstract void displayImage(Context context, Object path, ImageView imageView);

  /** 显示圆形头像. */
  @SuppressLint("CheckResult")
  public static void loadHead(Context context, ImageView view, String url) {
    // An exception thrown while the request is built or started is printed and dropped; a failed
    // download shows the error drawable instead.
    try {
      // 配置图片参数
      RequestOptions options = new RequestOptions();
      // The chained calls configure options itself, so their return values are ignored, which is
      // what the CheckResult suppression covers.
      options
          .centerCrop()
          .placeholder(R.mipmap.me_default_head)
          .error(R.mipmap.me_default_head);
      // 加载图片
      Glide.with(context)
          .asBitmap()
          .load(url)
          .apply(options)
          .thumbnail(0.3f)
          .into(
              new BitmapImageViewTarget(view) {
                // Replaces the default bitmap display so the decoded avatar is drawn as a circle;
                // centerCrop has already cropped it to the target size.
                @Override
                protected void setResource(Bitmap resource) {
                  RoundedBitmapDrawable circularBitmapDrawable =
                      RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                  // Clips the drawable to a circle, so the square crop shows as a round avatar.
                  circularBitmapDrawable.setCircular(true);
                  view.setImageDrawable(circularBitmapDrawable);
                }
              });
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * 显示图片-本地 解析webp.
   *
   * @param context 上下文
   * @param view 控件
   * @param data 数据
   */
  @SuppressLint("CheckResult")
  public static void loadImage(Context context, ImageView view, int data) {
    // Loads a drawable resource id. optionalTransform applies only when the result decodes as a
    // WebpDrawable and leaves other decoded types untouched.
    Glide.with(context)
        .load(data)
        .optionalTransform(
            WebpDrawable.class,
            new WebpDrawableTransformation(
                new Transformation<Bitmap>() {
                  // Identity transformation: each frame bitmap is returned as is, so WebP frames
                  // keep their size and pixels while still passing through
                  // WebpDrawableTransformation.
                  @NonNull
                  @Override
                  public Resource<Bitmap> transform(
                      @NonNull Context context,
                      @NonNull Resource<Bitmap> resource,
                      int outWidth,
                      int outHeight) {
                    return resource;
                  }

                  // Writes nothing into the digest, so this transformation adds no part to the
                  // disk cache key.
                  @Override
                  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {}
                }))
        .into(view);
  }

  /**
   * 显示图片-本地 解析gif.
   *
   * @param context 上下文
   * @param view 控件
   * @param data 数据
   */
  @SuppressLint("CheckResult")
  public static void loadImageGif(Context context, ImageView view, int data) {
    // Same pass-through as the WebP loader, applied when the resource decodes as a GifDrawable.
    Glide.with(context)
        .load(data)
        .optionalTransform(
            GifDrawable.class,
            new GifDrawableTransformation(
                new Transformation<Bitmap>() {
                  @NonNull
                  @Override
                  public Resource<Bitmap> transform(
                      @NonNull Context context,
                      @NonNull Resource<Bitmap> resource,
                      int outWidth,
                      int outHeight) {
                    return resource;
                  }

                  @Override
                  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {}
                }))
        .into(view);
  }

  /** 显示图片-url. */
  public static void loadImage(Context context, ImageView view, String url) {
    // Plain URL load with null_img as both the placeholder and the error image. The 0.3 thumbnail
    // request loads a copy at 30% of the target size, which shows until the full image arrives.
    try {
      // 配置图片参数
      RequestOptions options = new RequestOptions();
      options
          .placeholder(R.mipmap.null_img)
          .error(R.mipmap.null_img);
      // 加载图片
      Glide.with(context)
          .load(url)
          .apply(options)
          .thumbnail(0.3f)
          .into(view);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /** 显示图片-url 无占位图. */
  public static void loadImageHtts(Context context, ImageView view, String url) {
    // Same as the plain URL loader but with empty options, so no placeholder or error drawable is
    // set.
    try {
      // 配置图片参数
      RequestOptions options = new RequestOptions();
      // 加载图片
      Glide.with(context)
          .load(url)
          .apply(options)
          .thumbnail(0.3f)
          .into(view);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * 显示图片-不拉伸.
   *
   * @param context 上下文
   * @param view 控件
   * @param data 数据
   */
  @SuppressLint("CheckResult")
  public static void loadImageNinemage(Context context, ImageView view, String data) {
    try {
      // 配置图片参数
      RequestOptions options = new RequestOptions();
      // centerInside scales an image down to fit inside the view, keeping its aspect ratio and
      // never enlarging it. For example, a 400×200 image in a 100×100 view becomes 100×50.
      options
          .centerInside()
          .placeholder(R.mipmap.null_img)
          .error(R.mipmap.null_img);
      // 加载图片
      Glide.with(context)
          .load(data)
          .apply(options)
          .thumbnail(0.3f)
          .into(view);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /** 显示图片-url 居中裁剪. */
  @SuppressLint("CheckResult")
  public static void loadLocalHead(Context context, ImageView view, String url) {
    try {
      // 配置图片参数
      RequestOptions options = new RequestOptions();
      // centerCrop scales an image to cover the whole view and crops the overflow. For example, a
      // 400×200 image in a 100×100 view is scaled to 200×100, and its middle 100×100 is kept.
      options.
          centerCrop()
          .placeholder(R.mipmap.null_img)
          .error(R.mipmap.null_img);

      // 加载图片
      Glide.with(context)
          .load(url)
          .apply(options)
          .thumbnail(0.3f)
          .into(view);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /** 显示图片-url 不拉伸. */
  @SuppressLint("CheckResult")
  public static void loadImageScale(Context context, ImageView view, String url) {
    // Same settings as loadImageNinemage.
    try {
      // 配置图片参数
      RequestOptions options = new RequestOptions();
      options
          .centerInside()
          .placeholder(R.mipmap.null_img)
          .error(R.mipmap.null_img);

      // 加载图片
      Glide.with(context)
          .load(url)
          .apply(options)
          .thumbnail(0.3f)
          .into(view);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /** 显示图片-url. */
  @SuppressLint("CheckResult")
  public static void loadImageItem(Context context, ImageView view, String url) {
    try {
      // 配置图片参数
      RequestOptions options = new RequestOptions();
      options
          .placeholder(R.mipmap.null_img)
          .error(R.mipmap.null_img);

      // 加载图片
      Glide.with(context)
          .load(url)
          .apply(options)
          .thumbnail(0.3f)
          .into(view);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * 显示图片-展示默认图片.
   *
   * @param context 上下文
   * @param view 控件
   * @param url 链接
   * @param img 默认图
   */
  @SuppressLint("CheckResult")
  public static void loadImageDefault(
      Context context, ImageView view, String url, int img) {
    // The caller's drawable id serves as both placeholder and error image. No thumbnail is
    // requested, so only that drawable shows before the full image.
    try {
      // 配置图片参数
      RequestOptions options = new RequestOptions();
      options
          .centerCrop()
          .placeholder(img)
          .error(img);

      // 加载图片
      Glide.with(context)
          .load(url)
          .apply(options)
          .into(view);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * 加载gif, 播放一遍后隐藏蒙版.
   *
   * @param context 上下文
   * @param view 控件
   * @param data 数据
   * @param line 蒙版
   */
  @SuppressLint("CheckResult")
  public static void loadGifImage(Context context, ImageView view, Integer data, LinearLayout line) {
    // Plays a resource GIF once and hides the mask layout after the playback time worked out in
    // onResourceReady.
    try {
      // 配置图片参数
      RequestOptions options = new RequestOptions();
      // DiskCacheStrategy.ALL keeps both the source data and the decoded result on disk.
      options
          .centerCrop()
          .diskCacheStrategy(DiskCacheStrategy.ALL);
      // 加载图片
      Glide.with(context)
          .asGif()
          .load(data)
          .apply(options)
          .thumbnail(0.3f)
          .listener(
              new RequestListener<GifDrawable>() {
                @Override
                public boolean onLoadFailed(
                    @Nullable GlideException e,
                    Object model,
                    Target<GifDrawable> target,
                    boolean isFirstResource) {

                  // Returning false leaves the failure to Glide's default handling for the target;
                  // the mask is not hidden on this path.
                  return false;
                }

                @Override
                public boolean onResourceReady(
                    GifDrawable resource,
                    Object model,
                    Target<GifDrawable> target,
                    DataSource dataSource,
                    boolean isFirstResource) {

                  // If any reflective lookup or call below fails, the exception is printed and no
                  // hide task is posted. The mask then stays visible and isGifPlaying stays true.
                  try {
                    isGifPlaying = true;

                    // 通过反射取得GifDecoder, 用于读取每一帧的时长
                    final Field stateField = GifDrawable.class.getDeclaredField("state");
                    stateField.setAccessible(true);
                    final Field fieldFrameLoader =
                        Class.forName("com.bumptech.glide.load.resource.gif.GifDrawable$GifState")
                            .getDeclaredField("frameLoader");
                    fieldFrameLoader.setAccessible(true);
                    final Field fieldGifDecoder =
                        Class.forName("com.bumptech.glide.load.resource.gif.GifFrameLoader")
                            .getDeclaredField("gifDecoder");
                    fieldGifDecoder.setAccessible(true);
                    Class<?> classGifDecoder = Class.forName("com.bumptech.glide.gifdecoder.GifDecoder");
                    final Object mGifDecoder =
                        fieldGifDecoder.get(fieldFrameLoader.get(stateField.get(resource)));
                    Method getDelayMethod = classGifDecoder.getDeclaredMethod("getDelay", int.class);
                    getDelayMethod.setAccessible(true);
                    //获取gif的总播放时长
                    resource.setLoopCount(1);
                    int gifTotalDuration = 0;
                    for (int i = 0, count = resource.getFrameCount();
                         i < count;
                         i++) {
                      // Adds up the delays of all frames; for example, frames of 100, 100 and 200
                      // ms total 400 ms.
                      final int delay = (int) getDelayMethod.invoke(mGifDecoder, i);
                      gifTotalDuration += delay;
                    }
                    // Once the summed delay has passed, the posted task runs on the view's UI
                    // thread, hiding the mask and clearing the flag.
                    view.postDelayed(
                        new Runnable() {
                          @Override
                          public void run() {
                            line.setVisibility(View.GONE);
                            isGifPlaying = false;
                          }
                        },
                        gifTotalDuration);

                  } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                  } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                  } catch (IllegalAccessException e) {
                    e.printStackTrace();
                  } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                  } catch (InvocationTargetException e) {
                    e.printStackTrace();
                  }

                  // Returning false lets Glide still put the GifDrawable into the view, which
                  // starts playback.
                  return false;
                }
              })
          .into(view);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  //实现高斯模糊
  public static void vague(Context context, ImageView imageView, String url) {
    // BlurTransformation with radius 5 and sampling 3 shrinks the bitmap by 3 on each side before
    // blurring. For example, a 300×300 image is blurred at 100×100.
    Glide.with(context)
        .load(url)
        .apply(bitmapTransform(new BlurTransformation(5, 3)))
        .into(imageView);
  }

  //实现高斯模糊
  public static void vague(Context context, ImageView imageView, int resId) {
    // The resource variant uses radius 500 and sampling 100, so the bitmap is shrunk to a
    // hundredth per side first. For example, 1000×1000 becomes 10×10, which gives a much heavier
    // blur.
    Glide.with(context)
        .load(resId)
        .apply(bitmapTransform(new BlurTransformation(500, 100)))
        .into(imageView);
  }
}
