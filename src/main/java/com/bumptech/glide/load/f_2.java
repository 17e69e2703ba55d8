package com.bumptech.glide.load;

import com.bumptech.glide.load.engine.Resource;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

/**
 * Decodes data of type {@code T} into a resource of type {@code Z}.
 *
 * @param <T> The type of data that will be decoded.
 * @param <Z> The type of the decoded resource that will be returned.
 */
public interface f_2<T, Z> {
    /**
     * Returns {@code true} if this decoder can handle the given source and {@code false}
     * otherwise.
     *
     * @param source The data to be decoded.
     */
    boolean a(@NonNull T source, @NonNull Options options) throws IOException;

    /**
     * Returns a {@link Resource} containing the decoded resource for the given data, or null.
     *
     * @param source The data to be decoded.
     * @param width The requested width for the output resource.
     * @param height The requested height for the output resource.
     * @param options Options for the decoding.
     */
    @Nullable
    Resource<Z> b(@NonNull T source, int width, int height, @NonNull Options options)
            throws IOException;
}
