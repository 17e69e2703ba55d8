package com.bumptech.glide.load;

import a0.v_2;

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
    boolean a(@NonNull T source, @NonNull y.e_2 options) throws IOException;

    /**
     * Returns a {@link v_2} containing the decoded resource for the given data, or null.
     *
     * @param source The data to be decoded.
     * @param width The requested width for the output resource.
     * @param height The requested height for the output resource.
     * @param options Options for the decoding.
     */
    @Nullable
    v_2<Z> b(@NonNull T source, int width, int height, @NonNull y.e_2 options)
            throws IOException;
}
