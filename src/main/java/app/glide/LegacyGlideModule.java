package app.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;

/**
 * Lets an application apply default options to Glide and register its own components.
 */
@Deprecated
public interface LegacyGlideModule {
  /**
   * Applies default options to the given builder.
   *
   * @param context An {@link android.content.Context} to use to build the default options.
   * @param builder The {@link GlideBuilder} to apply default options to.
   */
  void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder);

  /**
   * Registers components on the given registry.
   *
   * @param context  An {@link android.content.Context} to use to populate or build components.
   * @param glide    The {@link Glide} instance the components belong to.
   * @param registry The {@link Registry} to register the component on.
   */
  void registerComponents(
      @NonNull Context context, @NonNull Glide glide, @NonNull Registry registry);
}
