package app.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

/**
 * Base class for registering components with Glide. The default implementation registers nothing.
 */
public abstract class GlideModuleBase {

  /**
   * Registers components on the given registry.
   *
   * @param context  An {@link android.content.Context} to use to populate or build components.
   * @param glide    The {@link Glide} instance the components belong to.
   * @param registry The {@link Registry} to register the component on.
   */
  public void registerComponents(
      @NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {}

}
