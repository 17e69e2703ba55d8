package com.bumptech.glide.load;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 *  Utility methods for {@link ImageHeaderParser}.
 */
public final class HeaderParserUtils {

    /**
     * Runs one parser against a data source that the caller has captured, and returns an
     * orientation or -1.
     */
    private interface OrientationReader {
        int getOrientationAndRewind(ImageHeaderParser parser) throws IOException;
    }

    /**
     * Runs one parser against a captured data source and returns its ImageType.
     */
    private interface TypeReader {
        ImageHeaderParser.ImageType getTypeAndRewind(ImageHeaderParser parser) throws IOException;
    }

    /**
     * Returns the orientation from the first parser that reports one, reading from the rewinder's
     * file descriptor, or -1 if none does.
     */
    @RequiresApi(21)
    public static int getOrientation(
            @NonNull List<ImageHeaderParser> parsers,
            @NonNull final ParcelFileDescriptorRewinder rewinder,
            @NonNull final ArrayPool byteArrayPool)
            throws IOException {
        return getOrientationInternal(
                parsers,
                new OrientationReader() {
                    @Override
                    public int getOrientationAndRewind(ImageHeaderParser parser) throws IOException {
                        InputStream is = null;
                        // Each parser gets a new FileInputStream over the descriptor returned by
                        // rewinder.rewindAndGet(), wrapped in RecyclableBufferedInputStream. No stream is shared between parsers.
                        try {
                            is =
                                    new RecyclableBufferedInputStream(
                                            new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()),
                                            byteArrayPool);
                            return parser.getOrientation(is, byteArrayPool);
                        } finally {
                            // The close failure is swallowed so it cannot replace the parser's
                            // result or its exception, and so rewinder.rewindAndGet() below still runs.
                            try {
                                if (is != null) {
                                    is.close();
                                }
                            } catch (IOException ignored) {
                                // Ignored.
                            }
                            // rewinder.rewindAndGet() is called after the stream is closed, whether the
                            // parser returned normally or threw.
                            rewinder.rewindAndGet();
                        }
                    }
                });
    }

    /**
     * Returns the orientation reported by the first parser that can determine one, or -1
     * otherwise.
     *
     * @param parsers The list of parsers to use to attempt to determine the orientation.
     * @param is The InputStream to read from. It is marked before parsing and reset after each
     *     parser.
     */
    public static int getOrientation(
            @NonNull List<ImageHeaderParser> parsers,
            @Nullable InputStream is,
            @NonNull final ArrayPool byteArrayPool)
            throws IOException {
        // A null stream gives -1 without calling any parser.
        if (is == null) {
            return ImageHeaderParser.UNKNOWN_ORIENTATION;
        }
        // mark() and reset() are needed to let several parsers read the same bytes. A stream that
        // does not support them is wrapped in RecyclableBufferedInputStream, and the wrapper is used from here on.
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }

        final InputStream markedStream = is;
        // The read limit is 5 * 1024 * 1024 = 5242880 bytes (5 MiB). If a parser reads past it
        // before reset(), the InputStream mark contract no longer guarantees that reset() can
        // return to the start, so later parsers may not begin at the first byte.
        markedStream.mark(5242880);

        return getOrientationInternal(
                parsers,
                new OrientationReader() {
                    @Override
                    public int getOrientationAndRewind(ImageHeaderParser parser) throws IOException {
                        try {
                            return parser.getOrientation(markedStream, byteArrayPool);
                        } finally {
                            // Reset in finally so that each parser, including one that throws or
                            // returns -1, leaves the stream at the marked start for the next
                            // parser.
                            markedStream.reset();
                        }
                    }
                });
    }

    /**
     * Returns the orientation reported by the first parser that can determine one, or -1
     * otherwise.
     *
     * @param parsers The list of parsers to use to attempt to determine the orientation.
     * @param byteBuffer The bytes to read from.
     */
    public static int getOrientation(
            @NonNull List<ImageHeaderParser> parsers,
            @Nullable final ByteBuffer byteBuffer,
            @NonNull final ArrayPool byteArrayPool)
            throws IOException {
        // A null buffer gives -1 without calling any parser.
        if (byteBuffer == null) {
            return ImageHeaderParser.UNKNOWN_ORIENTATION;
        }

        return getOrientationInternal(
                parsers,
                new OrientationReader() {
                    @Override
                    public int getOrientationAndRewind(ImageHeaderParser parser) throws IOException {
                        return parser.getOrientation(byteBuffer, byteArrayPool);
                    }
                });
    }

    /**
     * Tries the parsers in list order and returns the first result that is not -1. An empty list
     * gives -1. An IOException from any parser stops the loop and is passed to the caller.
     */
    private static int getOrientationInternal(
            @NonNull List<ImageHeaderParser> parsers, OrientationReader reader) throws IOException {
        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser imageHeaderParser = parsers.get(i);
            int orientation = reader.getOrientationAndRewind(imageHeaderParser);
            if (orientation != ImageHeaderParser.UNKNOWN_ORIENTATION) {
                return orientation;
            }
        }

        return ImageHeaderParser.UNKNOWN_ORIENTATION;
    }

    /**
     * Returns the first type other than UNKNOWN reported by a parser reading the rewinder's file
     * descriptor, or UNKNOWN if none is found.
     */
    @NonNull
    @RequiresApi(21)
    public static ImageHeaderParser.ImageType getType(
            @NonNull List<ImageHeaderParser> parsers,
            @NonNull final ParcelFileDescriptorRewinder rewinder,
            @NonNull final ArrayPool byteArrayPool)
            throws IOException {
        return getTypeInternal(
                parsers,
                new TypeReader() {
                    @Override
                    public ImageHeaderParser.ImageType getTypeAndRewind(ImageHeaderParser parser)
                            throws IOException {
                        InputStream is = null;
                        // Like the orientation path, each parser gets its own RecyclableBufferedInputStream over a new
                        // FileInputStream for the descriptor from rewinder.rewindAndGet().
                        try {
                            is =
                                    new RecyclableBufferedInputStream(
                                            new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()),
                                            byteArrayPool);
                            return parser.getType(is);
                        } finally {
                            try {
                                if (is != null) {
                                    is.close();
                                }
                            } catch (IOException ignored) {
                                // Ignored.
                            }
                            // rewinder.rewindAndGet() is called after the stream is closed, on both the
                            // normal and the exception path.
                            rewinder.rewindAndGet();
                        }
                    }
                });
    }

    /**
     * Returns the {@link com.bumptech.glide.load.ImageHeaderParser.ImageType} of the image read from
     * the {@link InputStream is} if its parsed, or {@link com.bumptech.glide.load.ImageHeaderParser.ImageType#UNKNOWN} if the data cannot be parsed.
     *
     * @param parsers The list of parsers to use to attempt to determine the type.
     * @param is The InputStream to read from. It is marked before parsing and reset after each
     *     parser.
     */
    @NonNull
    public static ImageHeaderParser.ImageType getType(
            @NonNull List<ImageHeaderParser> parsers,
            @Nullable InputStream is,
            @NonNull final ArrayPool byteArrayPool)
            throws IOException {
        // A null stream gives UNKNOWN without calling any parser.
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        // Streams without mark support are wrapped in RecyclableBufferedInputStream so that every parser in the list can be
        // given the same starting point.
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }

        final InputStream markedStream = is;
        markedStream.mark(5242880);

        return getTypeInternal(
                parsers,
                new TypeReader() {
                    @Override
                    public ImageHeaderParser.ImageType getTypeAndRewind(ImageHeaderParser parser)
                            throws IOException {
                        try {
                            return parser.getType(markedStream);
                        } finally {
                            // Reset in finally so that the next parser in the list reads from the
                            // marked start, no matter how far this parser read or whether it
                            // threw.
                            markedStream.reset();
                        }
                    }
                });
    }

    /**
     * Returns the {@link com.bumptech.glide.load.ImageHeaderParser.ImageType} of the image read
     * from the {@link ByteBuffer} if its parsed, or {@link com.bumptech.glide.load.ImageHeaderParser.ImageType#UNKNOWN} if the data cannot be parsed.
     *
     * @param parsers The list of parsers to use to attempt to determine the type.
     * @param byteBuffer The bytes to read from.
     */
    @NonNull
    public static ImageHeaderParser.ImageType getType(
            @NonNull List<ImageHeaderParser> parsers, @Nullable final ByteBuffer byteBuffer)
            throws IOException {
        // A null buffer gives UNKNOWN without calling any parser.
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }

        return getTypeInternal(
                parsers,
                new TypeReader() {
                    @Override
                    public ImageHeaderParser.ImageType getTypeAndRewind(ImageHeaderParser parser)
                            throws IOException {
                        return parser.getType(byteBuffer);
                    }
                });
    }

    /**
     * Tries the parsers in list order and returns the first type that is not UNKNOWN. An empty
     * list gives UNKNOWN, and an IOException stops the search.
     */
    @NonNull
    private static ImageHeaderParser.ImageType getTypeInternal(
            @NonNull List<ImageHeaderParser> parsers, TypeReader reader) throws IOException {
        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser imageHeaderParser = parsers.get(i);
            ImageHeaderParser.ImageType type = reader.getTypeAndRewind(imageHeaderParser);
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }

        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
