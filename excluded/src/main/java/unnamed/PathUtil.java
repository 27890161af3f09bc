/*
 * Joins and normalizes file paths held as byte strings (eq) inside e32 values, accepting both '/'
 * and '\' as separators along with drive-letter and double-backslash roots. resolve picks a
 * separator, concatenates parent and child in a dp buffer and passes it to normalize. normalize
 * splits off the root, breaks the rest into segments, drops '.' segments, optionally folds '..',
 * and rejoins everything with one separator. volumeRootLength measures a root prefix, while
 * toSeparator and separatorOf map a byte or a string to one of the shared constants.
 */
package unnamed;

import java.util.ArrayList;

public abstract class PathUtil {

    public static final eq SLASH = ff.o("/");

    public static final eq BACKSLASH = ff.o("\\");

    public static final eq SLASHES = ff.o("/\\");

    public static final eq DOT = ff.o(".");

    public static final eq DOT_DOT = ff.o("..");

    public static final e32 resolve(e32 path, e32 child, boolean normalizeParts) {
        // A child with any root, or one whose f() is non-null, replaces the parent outright.
        if (volumeRootLength(child) != -1 || child.f() != null) {
            return child;
        }
        // The separator comes from the parent if it contains a slash, otherwise from the child,
        // otherwise from e32.m; '/' is checked before '\', so it wins when a path has both.
        eq separator = findAltSeparator(path);
        if (separator == null && (separator = findAltSeparator(child)) == null) {
            separator = separatorOf(e32.m);
        }
        dp buffer = new dp();
        buffer.E(path.l);
        // No separator follows an empty parent, so resolving "a" against "" yields "a".
        if (buffer.m > 0) {
            buffer.E(separator);
        }
        buffer.E(child.l);
        return normalize(buffer, normalizeParts);
    }

    public static final eq findAltSeparator(e32 path) {
        if (eq.g(path.l, SLASH) != -1) {
            return SLASH;
        }
        if (eq.g(path.l, BACKSLASH) != -1) {
            return BACKSLASH;
        }
        return null;
    }

    /**
     * Returns the byte length of the root prefix, or -1 for an empty or relative path: "/usr"
     * gives 1, "C:\x" gives 3, "\x" gives 1, and "\\srv\share" gives 5, the index of the backslash
     * after "srv".
     */
    public static final int volumeRootLength(e32 path) {
        eq bytes = path.l;
        if (bytes.d() != 0) {
            if (bytes.i(0) != 47) {
                if (bytes.i(0) != 92) {
                    // Drive letter root such as "C:\".
                    if (bytes.d() > 2 && bytes.i(1) == 58 && bytes.i(2) == 92) {
                        char c = (char) bytes.i(0);
                        // '{' and '[' follow 'z' and 'Z', so only ASCII letters count as drive
                        // letters.
                        if (('a' <= c && c < '{') || ('A' <= c && c < '[')) {
                            return 3;
                        }
                    }
                    return -1;
                }
                // UNC root: the length runs up to the next backslash.
                if (bytes.d() > 2 && bytes.i(1) == 92) {
                    eq backslash = BACKSLASH;
                    backslash.getClass();
                    int f = bytes.f(2, backslash.h());
                    // With no later backslash, the whole string is the root.
                    if (f == -1) {
                        return bytes.d();
                    }
                    return f;
                }
            }
            return 1;
        }
        return -1;
    }

    public static final e32 normalize(dp buffer, boolean normalizeParts) {
        dp result = new dp();
        eq separator = null;
        int leadingSlashes = 0;
        // Consume leading slashes; the first one decides the separator.
        while (true) {
            if (!buffer.j(SLASH) && !buffer.j(BACKSLASH)) {
                break;
            }
            byte slash = buffer.m();
            if (separator == null) {
                separator = toSeparator(slash);
            }
            leadingSlashes++;
        }
        boolean windowsUnc;
        // Two or more leading backslashes keep a double-separator root, while any other run of
        // leading slashes collapses to a single separator.
        if (leadingSlashes >= 2 && m81.o(separator, BACKSLASH)) {
            windowsUnc = true;
        } else {
            windowsUnc = false;
        }
        if (windowsUnc) {
            separator.getClass();
            result.E(separator);
            result.E(separator);
        } else if (leadingSlashes > 0) {
            separator.getClass();
            result.E(separator);
        } else {
            // Without leading slashes, the first slash of either kind decides the separator, and
            // e32.m decides it when there is none.
            long slashIndex = buffer.i(SLASHES);
            if (separator == null) {
                if (slashIndex == -1) {
                    separator = separatorOf(e32.m);
                } else {
                    separator = toSeparator(buffer.f(slashIndex));
                }
            }
            // Under a backslash separator, a letter followed by ':' is a drive prefix: "C:\a"
            // gives the root "C:\", while "C:a" gives only "C:".
            if (m81.o(separator, BACKSLASH) && buffer.m >= 2 && buffer.f(1L) == 58) {
                char drive = (char) buffer.f(0L);
                if (('a' <= drive && drive < '{') || ('A' <= drive && drive < '[')) {
                    if (slashIndex == 2) {
                        result.n(3L, buffer);
                    } else {
                        result.n(2L, buffer);
                    }
                }
            }
        }
        boolean absolute;
        // Any root text, even a bare "C:", makes the path absolute.
        if (result.m > 0) {
            absolute = true;
        } else {
            absolute = false;
        }
        ArrayList parts = new ArrayList();
        while (!buffer.d()) {
            // Each pass takes one segment up to the next '/' or '\' and then consumes that
            // separator byte.
            long nextSlash = buffer.i(SLASHES);
            eq segment;
            if (nextSlash == -1) {
                segment = buffer.p(buffer.m);
            } else {
                segment = buffer.p(nextSlash);
                buffer.m();
            }
            if (m81.o(segment, DOT_DOT)) {
                // A '..' directly under an absolute root is dropped, so "/../a" becomes "/a".
                if (absolute && parts.isEmpty()) {
                    continue;
                }
                // With normalizeParts, '..' removes the previous segment unless the path is
                // relative and that segment is missing or is itself '..': "a/../../b" goes [a],
                // [], [..], [.., b] and comes out as "../b".
                if (normalizeParts && (absolute || !parts.isEmpty() && !m81.o(fv.l0(parts), DOT_DOT))) {
                    // In a double-separator root path, the first segment after the root is never
                    // popped.
                    if (windowsUnc && parts.size() == 1) {
                        continue;
                    }
                    kv.a0(parts);
                    continue;
                }
                parts.add(segment);
                continue;
            }
            // Segments equal to '.' or to eq.o are skipped.
            if (!m81.o(segment, DOT) && !m81.o(segment, eq.o)) {
                parts.add(segment);
            }
        }
        int size = parts.size();
        // Segments are rejoined with the single chosen separator, so mixed input such as "a\b/c"
        // comes out with one kind.
        for (int index = 0; index < size; index++) {
            if (index > 0) {
                result.E(separator);
            }
            result.E((eq) parts.get(index));
        }
        // An empty result becomes "."; for example, "a/.." with normalizeParts gives ".".
        if (result.m == 0) {
            result.E(DOT);
        }
        return new e32(result.p(result.m));
    }

    /**
     * Maps byte 47 to SLASH and 92 to BACKSLASH; any other byte goes to vg0.m with a message, and
     * null is returned if that call returns.
     */
    public static final eq toSeparator(byte character) {
        if (character != 47) {
            if (character == 92) {
                return BACKSLASH;
            }
            vg0.m(ik1.d(character, "not a directory separator: "));
            return null;
        }
        return SLASH;
    }

    /**
     * Maps the strings "/" and "\" to the shared constants; any other string goes to vg0.j, and
     * null is returned if that call returns.
     */
    public static final eq separatorOf(String str) {
        if (m81.o(str, "/")) {
            return SLASH;
        }
        if (m81.o(str, "\\")) {
            return BACKSLASH;
        }
        vg0.j(str, "not a directory separator: ");
        return null;
    }
}
