/*
 * Joins the text forms of a list of codecs into one bracketed, comma-separated string. The class
 * holds only static members and cannot be instantiated.
 */
package net.brinelia.cdlt.codec.msg;

import java.util.List;
import java.util.Optional;

public final class CodecUtil {

    private CodecUtil() {
        throw new AssertionError();
    }

    public static <T extends Codec<?>> String getString(final List<T> codecList) {
        return Optional.ofNullable(codecList).filter(l -> !l.isEmpty())
                .map(l -> {
                    final var sb = new StringBuilder();
                    sb.append('[');
                    for (Codec<?> codec : codecList) {
                        sb.append(codec.getString()).append(',');
                    }
                    // A null or empty list gives "[]". Otherwise each element's getString is
                    // appended followed by a comma. For parts "a" and "b" this builds "[a,b,", and
                    // deleting the last comma gives "[a,b]".
                    sb.deleteCharAt(sb.length() - 1).append(']');
                    return sb.toString();
                })
                .orElse("[]");
    }

}
