/*
 * Value object for one frame, made of a group key and an optional group offset, that is compared,
 * hashed and printed field by field.
 */
package unnamed;

public final class ComposeStackTraceFrame {

    public final int groupKey;

    public final Integer groupOffset;

    public ComposeStackTraceFrame(int groupKey, d41 sourceInformation, Integer groupOffset) {
        this.groupKey = groupKey;
        this.groupOffset = groupOffset;
    }

    // Source information is not kept, so it always compares and prints as null.
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComposeStackTraceFrame)) {
            return false;
        }
        ComposeStackTraceFrame composeStackTraceFrame = (ComposeStackTraceFrame) obj;
        if (this.groupKey != composeStackTraceFrame.groupKey || !m81.o(null, null) || !m81.o(this.groupOffset, composeStackTraceFrame.groupOffset)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The 0 term takes the place of the source information, keeping the hash in step with
        // equals, which sees null on both sides; for key 5 and offset 7 the hash is (5*31+0)*31+7
        // = 4812.
        int result = (Integer.hashCode(this.groupKey) * 31 + 0) * 31;
        Integer num = this.groupOffset;
        // A null offset adds nothing, so a frame with offset null hashes like one with offset 0,
        // though equals tells them apart.
        if (num != null) {
            return result + num.hashCode();
        }
        return result;
    }

    public final String toString() {
        return "ComposeStackTraceFrame(groupKey=" + this.groupKey + ", sourceInfo=" + null + ", groupOffset=" + this.groupOffset + ")";
    }
}
