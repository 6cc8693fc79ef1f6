/*
 * Wraps the image-loading library's RequestOptions so that every builder call hands back an
 * ImageOptions, keeping the concrete type through a chain of calls. The static "of" factories each
 * start from a new instance and apply one setting. Six of them cover center crop, center inside,
 * fit center, circle crop and the two no-transform variants; these build their object on first
 * use, make it auto-cloning, cache it in a static field and return that same object afterwards.
 * Every instance override delegates to the superclass and casts the result. The cast holds because
 * the superclass returns either this object or a clone of it, and a clone keeps the runtime class
 * ImageOptions.
 */
package app.main;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.BaseRequestOptions;

import annotation.CheckResult;
import annotation.FloatRange;
import annotation.IdRes;
import annotation.LongRange;
import annotation.NonNull;
import annotation.Nullable;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;

/**
 * Declared final, so no subclass can add state that the superclass copy would not carry into the
 * clones made by auto-cloned options.
 */
public final class ImageOptions extends RequestOptions implements Cloneable {

  // static options
  private static ImageOptions circleCropOptions;
  /**
   * Each field stays null until its factory runs once, then holds the shared instance for the rest
   * of the process; there is no reset path.
   */
  private static ImageOptions fitCenterOptions;
  private static ImageOptions centerCropOptions;
  private static ImageOptions centerInsideOptions;
  private static ImageOptions noTransformationOptions;
  private static ImageOptions dontTransformOptions;

  /**
   * override(size) uses one value for both sides, so ofSize(200) asks for a 200 by 200 target.
   */
  @CheckResult @NonNull
  public static ImageOptions ofSize(int size) {
    return new ImageOptions().override(size);
  }

  /**
   * Width and height are set independently, so ofDimensions(300, 150) yields a non-square 300 by
   * 150 target.
   */
  @CheckResult @NonNull
  public static ImageOptions ofDimensions(int width, int height) {
    return new ImageOptions().override(width, height);
  }

  /**
   * The id is passed straight to placeholder(int), which treats it as a drawable resource id
   * resolved when the request runs.
   */
  @CheckResult @NonNull
  public static ImageOptions ofPlaceholderId(@IdRes int id) {
    return new ImageOptions().placeholder(id);
  }

  @CheckResult @NonNull
  public static ImageOptions ofPlaceholder(@Nullable Drawable drawable) {
    return new ImageOptions().placeholder(drawable);
  }

  /**
   * Returns a new instance each call, unlike the cached crop factories, because the transformation
   * argument differs between callers.
   */
  @CheckResult @NonNull
  public static ImageOptions ofTransformation(@NonNull Transformation<Bitmap> transformation) {
    return new ImageOptions().transform(transformation);
  }

  @CheckResult @NonNull
  public static ImageOptions ofPriority(@NonNull Priority priority) {
    return new ImageOptions().priority(priority);
  }

  /**
   * autoClone() locks the cached object and makes later setters return a modified copy, so a
   * caller chaining onto the shared instance never alters what the next caller receives.
   */
  @CheckResult @NonNull
  public static ImageOptions ofCenterCrop() {
    if (centerCropOptions == null) {
      centerCropOptions =  new ImageOptions().centerCrop().autoClone();
    }
    return centerCropOptions;
  }

  @CheckResult @NonNull
  public static ImageOptions ofCenterInside() {
    if (centerInsideOptions == null) {
      centerInsideOptions =  new ImageOptions().centerInside().autoClone();
    }
    return centerInsideOptions;
  }

  @CheckResult @NonNull
  public static ImageOptions ofKey(@NonNull Key key) {
    return new ImageOptions().signature(key);
  }

  @CheckResult @NonNull
  public static ImageOptions ofFitCenter() {
    if (fitCenterOptions == null) {
      fitCenterOptions = new ImageOptions().fitCenter().autoClone();
    }
    return fitCenterOptions;
  }

  /**
   * sizeMultiplier scales the target size, so 0.25 against a 400 by 400 target loads at 100 by
   * 100; the annotation limits the value to 0..1.
   */
  @CheckResult @NonNull
  public static ImageOptions ofThumbnail(@FloatRange(from = 0, to = 1) float value) {
    return new ImageOptions().sizeMultiplier(value);
  }

  @CheckResult @NonNull
  public static ImageOptions ofSkipMemoryCache(boolean skipMemoryCache) {
    return new ImageOptions().skipMemoryCache(skipMemoryCache);
  }

  @CheckResult @NonNull
  public static ImageOptions ofResourceClass(@NonNull Class<?> clazz) {
    return new ImageOptions().decode(clazz);
  }

  /**
   * The parameter is an int even though the annotation is LongRange; it only bounds it at zero and
   * above.
   */
  @CheckResult @NonNull
  public static ImageOptions ofTimeout(@LongRange(from = 0) int value) {
    return new ImageOptions().timeout(value);
  }

  @CheckResult @NonNull
  public static ImageOptions ofDiskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
    return new ImageOptions().diskCacheStrategy(strategy);
  }

  @CheckResult @NonNull
  public static ImageOptions ofDecoder(@NonNull DownsampleStrategy strategy) {
    return new ImageOptions().downsample(strategy);
  }

  @CheckResult @NonNull
  public static ImageOptions ofCompressFormat(@NonNull Bitmap.CompressFormat format) {
    return new ImageOptions().encodeFormat(format);
  }

  /**
   * Quality applies when the decoded bitmap is encoded for the cache, with the range 0..100
   * matching Bitmap.compress.
   */
  @CheckResult @NonNull
  public static ImageOptions ofQuality(@LongRange(from = 0, to = 100) int value) {
    return new ImageOptions().encodeQuality(value);
  }

  @CheckResult @NonNull
  public static ImageOptions ofErrorId(@IdRes int id) {
    return new ImageOptions().error(id);
  }

  @CheckResult @NonNull
  public static ImageOptions ofErrorPlaceholder(@Nullable Drawable drawable) {
    return new ImageOptions().error(drawable);
  }

  @CheckResult @NonNull
  public static ImageOptions ofCircleCrop() {
    if (circleCropOptions == null) {
      circleCropOptions = new ImageOptions().circleCrop().autoClone();
    }
    return circleCropOptions;
  }

  @CheckResult @NonNull
  public static ImageOptions ofDecodeFormat(@NonNull DecodeFormat format) {
    return new ImageOptions().format(format);
  }

  /**
   * frame selects the video frame at the given time, which the library reads in microseconds, so
   * 2000000 picks the frame near two seconds.
   */
  @CheckResult @NonNull
  public static ImageOptions ofFrameTime(@LongRange(from = 0) long value) {
    return new ImageOptions().frame(value);
  }

  /**
   * Builds the same dontTransform configuration as ofDontTransform but caches it in its own field,
   * so the two factories return different shared objects.
   */
  @CheckResult @NonNull
  public static ImageOptions ofNoTransformation() {
    if (noTransformationOptions == null) {
      noTransformationOptions =
          new ImageOptions().dontTransform().autoClone();
    }
    return noTransformationOptions;
  }

  @CheckResult @NonNull
  public static ImageOptions ofDontTransform() {
    if (dontTransformOptions == null) {
      dontTransformOptions =
          new ImageOptions().dontTransform().autoClone();
    }
    return dontTransformOptions;
  }

  /**
   * Generic T ties the value's type to the option, so a mismatched value fails to compile rather
   * than at load time.
   */
  @CheckResult @NonNull
  public static <T> ImageOptions ofOption(@NonNull Option<T> option, @NonNull T value) {
    return new ImageOptions().set(option, value);
  }

  /**
   * After lock(), the library throws on further setters unless autoClone was enabled; the cast
   * only narrows the returned type.
   */
  @CheckResult @NonNull @Override
  public ImageOptions lock() {
    return (ImageOptions) super.lock();
  }

  @CheckResult @NonNull @Override
  public ImageOptions transform(@NonNull Transformation<Bitmap> transformation) {
    return (ImageOptions) super.transform(transformation);
  }

  /**
   * The class argument scopes the transformation to one decoded resource type, so it is applied
   * only to resources of that type.
   */
  @CheckResult @NonNull @Override
  public <Y> ImageOptions transform(@NonNull Class<Y> clazz, @NonNull Transformation<Y> transformation) {
    return (ImageOptions) super.transform(clazz, transformation);
  }

  @CheckResult @NonNull @Override
  public ImageOptions override(int size) {
    return (ImageOptions) super.override(size);
  }

  @CheckResult @NonNull @Override
  public ImageOptions override(int width, int height) {
    return (ImageOptions) super.override(width, height);
  }

  @CheckResult @NonNull @Override
  public ImageOptions placeholder(@IdRes int id) {
    return (ImageOptions) super.placeholder(id);
  }

  @CheckResult @NonNull @Override
  public ImageOptions placeholder(@Nullable Drawable drawable) {
    return (ImageOptions) super.placeholder(drawable);
  }

  /**
   * apply merges the given options into this one and returns the merged result, so ImageOptions
   * can combine with plain RequestOptions built elsewhere.
   */
  @CheckResult @NonNull @Override
  public ImageOptions apply(@NonNull BaseRequestOptions<?> options) {
    return (ImageOptions) super.apply(options);
  }

  /**
   * No CheckResult here because the returned object is this instance; the call changes its state
   * in place and makes later setters copy instead of mutating.
   */
  @Override @NonNull
  public ImageOptions autoClone() {
    return (ImageOptions) super.autoClone();
  }

  @CheckResult @NonNull @Override
  public ImageOptions priority(@NonNull Priority priority) {
    return (ImageOptions) super.priority(priority);
  }

  @CheckResult @NonNull @Override
  public ImageOptions centerCrop() {
    return (ImageOptions) super.centerCrop();
  }

  @CheckResult @NonNull @Override
  public <T> ImageOptions set(@NonNull Option<T> option, @NonNull T value) {
    return (ImageOptions) super.set(option, value);
  }

  @CheckResult @NonNull @Override
  public ImageOptions centerInside() {
    return (ImageOptions) super.centerInside();
  }

  @CheckResult @NonNull @Override
  public ImageOptions signature(@NonNull Key key) {
    return (ImageOptions) super.signature(key);
  }

  @CheckResult @NonNull @Override
  public ImageOptions fitCenter() {
    return (ImageOptions) super.fitCenter();
  }

  @CheckResult @NonNull @Override
  public ImageOptions sizeMultiplier(
      @FloatRange(from = 0, to = 1) float value) {
    return (ImageOptions) super.sizeMultiplier(value);
  }

  /**
   * Returns a deep copy of the option state; the cast is safe because Object.clone keeps the
   * runtime class.
   */
  @CheckResult
  @Override public ImageOptions clone() {
    return (ImageOptions) super.clone();
  }

  @CheckResult @NonNull @Override
  public ImageOptions skipMemoryCache(boolean skipMemoryCache) {
    return (ImageOptions) super.skipMemoryCache(skipMemoryCache);
  }

  @CheckResult @NonNull @Override
  public ImageOptions decode(@NonNull Class<?> clazz) {
    return (ImageOptions) super.decode(clazz);
  }

  @CheckResult @NonNull @Override
  public ImageOptions theme(@Nullable Resources.Theme theme) {
    return (ImageOptions) super.theme(theme);
  }

  @CheckResult @NonNull @Override
  public ImageOptions dontAnimate() {
    return (ImageOptions) super.dontAnimate();
  }

  @CheckResult @NonNull @Override
  public ImageOptions timeout(@LongRange(from = 0) int value) {
    return (ImageOptions) super.timeout(value);
  }

  @CheckResult @NonNull @Override
  public ImageOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
    return (ImageOptions) super.diskCacheStrategy(strategy);
  }

  /**
   * The optional form adds the transformation without making it required for the load.
   */
  @CheckResult @NonNull @Override
  public ImageOptions optionalTransform(@NonNull Transformation<Bitmap> transformation) {
    return (ImageOptions) super.optionalTransform(transformation);
  }

  @CheckResult @NonNull @Override
  public ImageOptions optionalCircleCrop() {
    return (ImageOptions) super.optionalCircleCrop();
  }

  @CheckResult @NonNull @Override
  public <Y> ImageOptions optionalTransform(@NonNull Class<Y> clazz, @NonNull Transformation<Y> transformation) {
    return (ImageOptions) super.optionalTransform(clazz, transformation);
  }

  @CheckResult @NonNull @Override
  public ImageOptions dontTransform() {
    return (ImageOptions) super.dontTransform();
  }

  /**
   * Java allows SafeVarargs only on final, static or private methods, so this override must be
   * final to keep the annotation.
   */
  @SafeVarargs @CheckResult @NonNull @Override
  public final ImageOptions transform(@NonNull Transformation<Bitmap>... transformations) {
    return (ImageOptions) super.transform(transformations);
  }

  @CheckResult @NonNull @Override
  public ImageOptions downsample(@NonNull DownsampleStrategy strategy) {
    return (ImageOptions) super.downsample(strategy);
  }

  /**
   * Delegates the same way as the varargs transform above, forwarding the array unchanged to the
   * superclass.
   */
  @SafeVarargs @Deprecated @CheckResult @NonNull @Override
  public final ImageOptions transforms(@NonNull Transformation<Bitmap>... transformations) {
    return (ImageOptions) super.transforms(transformations);
  }

  /**
   * With the flag set, a load that misses every cache fails instead of fetching from the source.
   */
  @CheckResult @NonNull @Override
  public ImageOptions onlyRetrieveFromCache(boolean flag) {
    return (ImageOptions) super.onlyRetrieveFromCache(flag);
  }

  @CheckResult @NonNull @Override
  public ImageOptions encodeFormat(@NonNull Bitmap.CompressFormat format) {
    return (ImageOptions) super.encodeFormat(format);
  }

  @CheckResult @NonNull @Override
  public ImageOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
    return (ImageOptions) super.useUnlimitedSourceGeneratorsPool(flag);
  }

  @CheckResult @NonNull @Override
  public ImageOptions encodeQuality(@LongRange(from = 0, to = 100) int value) {
    return (ImageOptions) super.encodeQuality(value);
  }

  /**
   * The error drawable is shown when the load fails; fallback below covers a null model instead.
   */
  @CheckResult @NonNull @Override
  public ImageOptions error(@IdRes int id) {
    return (ImageOptions) super.error(id);
  }

  @CheckResult @NonNull @Override
  public ImageOptions error(@Nullable Drawable drawable) {
    return (ImageOptions) super.error(drawable);
  }

  @CheckResult @NonNull @Override
  public ImageOptions fallback(@IdRes int id) {
    return (ImageOptions) super.fallback(id);
  }

  @CheckResult @NonNull @Override
  public ImageOptions fallback(@Nullable Drawable drawable) {
    return (ImageOptions) super.fallback(drawable);
  }

  @CheckResult @NonNull @Override
  public ImageOptions circleCrop() {
    return (ImageOptions) super.circleCrop();
  }

  @CheckResult @NonNull @Override
  public ImageOptions format(@NonNull DecodeFormat format) {
    return (ImageOptions) super.format(format);
  }

  @CheckResult @NonNull @Override
  public ImageOptions frame(@LongRange(from = 0) long value) {
    return (ImageOptions) super.frame(value);
  }

  /**
   * Stops the decoder from using hardware-backed bitmaps, which matters when pixels must be read
   * or drawn into a software canvas.
   */
  @Override @NonNull
  public ImageOptions disallowHardwareConfig() {
    return (ImageOptions) super.disallowHardwareConfig();
  }

  @CheckResult @NonNull @Override
  public ImageOptions useAnimationPool(boolean flag) {
    return (ImageOptions) super.useAnimationPool(flag);
  }

  /**
   * Like centerCrop but applied only where a matching transformation exists for the decoded type,
   * so other resource types load untouched.
   */
  @CheckResult @NonNull @Override
  public ImageOptions optionalCenterCrop() {
    return (ImageOptions) super.optionalCenterCrop();
  }

  @CheckResult @NonNull @Override
  public ImageOptions optionalFitCenter() {
    return (ImageOptions) super.optionalFitCenter();
  }

  /**
   * The last of the optional variants; like the others it only narrows the returned type of the
   * superclass call.
   */
  @CheckResult @NonNull @Override
  public ImageOptions optionalCenterInside() {
    return (ImageOptions) super.optionalCenterInside();
  }

}
