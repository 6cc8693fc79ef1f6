package app.main;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * The app's Glide module, reached through com.bumptech.glide.GeneratedAppGlideModuleImpl.
 */
@GlideModule
public final class AppImageModule extends AppGlideModule {
}
