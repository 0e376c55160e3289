/*
 * Represents one log event: a message template with "{}" placeholders, its arguments and an
 * optional throwable. It renders the event either to Logcat or as one appended line in a file. The
 * formatted message and the stack trace text are built lazily and cached in fields, so
 * writeToLogCat and writeToFile reuse one rendering. Logcat output is cut into entries of at most
 * 2000 characters, breaking at spaces where possible. File output is assembled from byte buffers
 * and written in one gathering write on a FileChannel.
 */
package net.brinelia.cuavgs.log;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

final class Message {

    /**
     * Upper bound on the characters sent in one Log.println call; writeToLogCat splits longer
     * messages against it.
     */
    private static final int MAX_LOGCAT_LENGTH = 2000;

    private static final Object[] EMPTY_ARG_ARRAY = new Object[0];

    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);

    /**
     * Shared templates that are never written directly: each write uses duplicate(). A channel
     * write advances a buffer's position, so reusing the original would write nothing the second
     * time.
     */
    private static final ByteBuffer SEPARATOR_BUFFER = ByteBuffer.wrap(" ".getBytes(StandardCharsets.US_ASCII));

    private static final ByteBuffer NEW_LINE_BUFFER = ByteBuffer.wrap("\n".getBytes(StandardCharsets.US_ASCII));
    /**
     * 消息
     */
    private final String message;
    /**
     * 参数数组
     */
    private final transient Object[] argArray;
    /**
     * 异常栈
     */
    private final Throwable throwable;
    /**
     * 格式化后消息
     */
    private String formattedMessage;
    /**
     * 格式化异常栈
     */
    private String formatThrowable;

    Message(final Throwable throwable) {
        this(null, null, throwable);
    }

    Message(final String message) {
        this(message, null, null);
    }

    Message(final String message, final Object... argArray) {
        this(message, argArray, null);
    }

    /**
     * A null message becomes empty and null arguments become the shared empty array, so the
     * formatting code never needs null checks.
     */
    Message(final String message, final Object[] argArray, final Throwable throwable) {
        this.message = Objects.isNull(message) ? "" : message;
        this.argArray = Objects.isNull(argArray) ? EMPTY_ARG_ARRAY : argArray;
        this.throwable = throwable;
    }

    /**
     * Replaces each "{}" in turn with the next argument through StringBuilder.append, which prints
     * null as "null", and caches the result. For example, "a {} b {}" with [1] gives "a " then 1,
     * then the tail " b {}", which yields "a 1 b {}". An empty template gives an empty result
     * whatever the arguments. With no arguments the template is returned unchanged, so a literal
     * "{}" stays.
     */
    String getFormattedMessage() {
        if (Objects.nonNull(formattedMessage)) {
            return formattedMessage;
        }
        if (message.isEmpty()) {
            formattedMessage = "";
            return formattedMessage;
        }
        if (argArray.length == 0) {
            formattedMessage = message;
            return formattedMessage;
        }
        final StringBuilder stringBuilder = new StringBuilder();
        int lastCopiedIndex = 0;
        int currentArgIndex = 0;
        for (int i = 0; i < argArray.length; i++) {
            final Object parameter = argArray[i];
            currentArgIndex = message.indexOf("{}", currentArgIndex);
            if (currentArgIndex >= 0) {
                stringBuilder.append(message, lastCopiedIndex, currentArgIndex).append(parameter);
                currentArgIndex += 2;
                lastCopiedIndex = currentArgIndex;
            }
        }
        if (lastCopiedIndex < message.length()) {
            stringBuilder.append(message.substring(lastCopiedIndex));
        }
        formattedMessage = stringBuilder.toString();
        return formattedMessage;
    }

    /**
     * Cached like the formatted message: empty when there is no throwable, otherwise the text from
     * Android's Log.getStackTraceString.
     */
    String getFormatThrowable() {
        if (Objects.nonNull(formatThrowable)) {
            return formatThrowable;
        }
        if (Objects.isNull(throwable)) {
            formatThrowable = "";
            return formatThrowable;
        }
        formatThrowable = Log.getStackTraceString(throwable);
        return formatThrowable;
    }

    String getFormat() {
        return message;
    }

    @SuppressWarnings("unused")
    Object[] getParameters() {
        return argArray;
    }
    
    @SuppressWarnings("unused")
    Throwable getThrowable() {
        return throwable;
    }

    /**
     * If the message, a newline and the stack trace fit together within 2000 characters, they go
     * out as a single entry; with no throwable, that entry ends in a bare newline. Otherwise the
     * message is printed on its own, split if it is too long, and the trace follows as a separate
     * entry.
     */
    void writeToLogCat(final Level level, final String tag) {
        final String formattedMessage = getFormattedMessage();
        final String formatThrowable = getFormatThrowable();
        if (formattedMessage.length() + formatThrowable.length() + 1 <= MAX_LOGCAT_LENGTH) {
            Log.println(level.getIntLevel(), tag, formattedMessage + "\n" + formatThrowable);
            return;
        }
        if (formattedMessage.length() <= MAX_LOGCAT_LENGTH) {
            Log.println(level.getIntLevel(), tag, formattedMessage);
        } else {
            final int formattedMessageLength = formattedMessage.length();
            int i = 0;
            int j = MAX_LOGCAT_LENGTH;
            // Each pass prints the range [i, j). For example, take a 4500-character message whose
            // only space is at 1990. The passes print 0 to 1990, then 1991 to 3991 (the space lies
            // before i, so there is a hard cut), then 3991 to 4500.
            do {
                // split the chunk at its last space, if it has one
                final int lastSpace = formattedMessage.lastIndexOf(" ", j);
                if (lastSpace > i) {
                    j = lastSpace;
                }
                Log.println(level.getIntLevel(), tag, formattedMessage.substring(i, j));
                // Steps past the space at the break, so the next chunk does not begin with it.
                if (lastSpace > i) {
                    j++;
                }
                i = j;
                j = i + MAX_LOGCAT_LENGTH;
                // Clamps the window to the message length, so the last chunk ends exactly at the
                // end of the message.
                if (j > formattedMessageLength) {
                    j = formattedMessageLength;
                }
            } while (i < formattedMessageLength);
        }
        // The stack trace goes out unsplit, so this entry is not held to the 2000-character limit.
        if (!formatThrowable.isEmpty()) {
            Log.println(level.getIntLevel(), tag, formatThrowable);
        }
    }

    /**
     * Appends one line: timestamp, level name and tag, each followed by a space, then the message,
     * a newline, the stack trace and a final newline. A missing file is created first. A failure
     * to create the file, or an IOException while writing, is swallowed, so nothing is written and
     * the caller sees no error.
     */
    void writeToFile(final Level level, final String tag, final File file) {
        if (Objects.isNull(file)) {
            return;
        }
        try {
            if (!file.exists() && !file.createNewFile()) {
                return;
            }
        } catch (final Exception e) {
            return;
        }
        try (final FileOutputStream fileOutputStream = new FileOutputStream(file, true);
             final FileChannel channel = fileOutputStream.getChannel()) {
            final String formattedMessage = getFormattedMessage();
            final String formatThrowable = getFormatThrowable();
            // There are seven fixed buffers: timestamp, level, tag, three separators and the final
            // newline. One more is added for the message, one for the stack trace, and one for the
            // newline between them when both are present. For example, both present gives 10.
            int arraySize = 7;
            if (!formattedMessage.isEmpty()) {
                arraySize++;
            }
            if (!formatThrowable.isEmpty()) {
                arraySize++;
                if (!formattedMessage.isEmpty()) {
                    arraySize++;
                }
            }
            final ByteBuffer[] buffers = new ByteBuffer[arraySize];
            // The header fields are encoded as US-ASCII, while the message and the trace use
            // UTF-8.
            buffers[0] = ByteBuffer.wrap(DATE_FORMAT.format(new Date()).getBytes(StandardCharsets.US_ASCII));
            buffers[1] = SEPARATOR_BUFFER.duplicate();
            buffers[2] = ByteBuffer.wrap(level.getName().getBytes(StandardCharsets.US_ASCII));
            buffers[3] = SEPARATOR_BUFFER.duplicate();
            buffers[4] = ByteBuffer.wrap(tag.getBytes(StandardCharsets.US_ASCII));
            buffers[5] = SEPARATOR_BUFFER.duplicate();
            int i = 5;
            if (!formattedMessage.isEmpty()) {
                buffers[++i] = ByteBuffer.wrap(formattedMessage.getBytes(StandardCharsets.UTF_8));
            }
            if (!formatThrowable.isEmpty()) {
                if (!formattedMessage.isEmpty()) {
                    buffers[++i] = NEW_LINE_BUFFER.duplicate();
                }
                buffers[++i] = ByteBuffer.wrap(formatThrowable.getBytes(StandardCharsets.UTF_8));
            }
            buffers[++i] = NEW_LINE_BUFFER.duplicate();
            channel.write(buffers);
        } catch (final IOException ignored) {
        }
    }
}
