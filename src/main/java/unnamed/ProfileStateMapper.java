package unnamed;

import kotlin.jvm.functions.Function1;

/** Maps the database to what a profile screen collects: kind 9 the active profile's id, kinds 8 and 10 the profiles. */
public final class ProfileStateMapper implements Function1 {
    public final byte kind;

    public ProfileStateMapper(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object source) {
        PlaylistDatabase database = (PlaylistDatabase) source;
        return kind == 9 ? (Object) database.getActiveProfileId() : database.getProfiles();
    }
}
