package unnamed;

import kotlin.jvm.functions.Function1;

/** Kind 2: a word's first character, for ChannelAvatar's initials. */
public final class WordInitial implements Function1 {
    public final byte kind;

    public WordInitial(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object word) {
        return String.valueOf(((String) word).charAt(0));
    }
}
