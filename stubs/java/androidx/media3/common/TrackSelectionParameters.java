// Stand-in for Media3's TrackSelectionParameters and its Builder, not the library: the tracks the
// app picks per type, and the types it turns off.
package androidx.media3.common;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Keeps only the overrides and disabled track types out of Media3's many selection settings.
 */
public final class TrackSelectionParameters {
    public static final TrackSelectionParameters DEFAULT = new Builder().build();
    public final Map<TrackGroup, TrackSelectionOverride> overrides;
    public final Set<Integer> disabledTrackTypes;

    TrackSelectionParameters(Builder builder) {
        overrides = Collections.unmodifiableMap(new HashMap<>(builder.overrides));
        disabledTrackTypes = Collections.unmodifiableSet(new HashSet<>(builder.disabledTrackTypes));
    }

    public Builder buildUpon() {
        Builder builder = new Builder();
        builder.overrides.putAll(overrides);
        builder.disabledTrackTypes.addAll(disabledTrackTypes);
        return builder;
    }

    public boolean hasOverrideForType(int type) {
        for (TrackGroup group : overrides.keySet()) {
            if (group.type == type) {
                return true;
            }
        }
        return false;
    }

    public static final class Builder {
        final HashMap<TrackGroup, TrackSelectionOverride> overrides = new HashMap<>();
        final HashSet<Integer> disabledTrackTypes = new HashSet<>();

        /** Replaces any override of the same track type. */
        public Builder addOverride(TrackSelectionOverride override) {
            // Clearing the type first makes this act like Media3's setOverrideForType; Media3's
            // addOverride replaces only an override on the same TrackGroup.
            clearOverridesOfType(override.trackGroup.type);
            overrides.put(override.trackGroup, override);
            return this;
        }

        public Builder clearOverridesOfType(int type) {
            overrides.keySet().removeIf(group -> group.type == type);
            return this;
        }

        public Builder setTrackTypeDisabled(int type, boolean disabled) {
            if (disabled) {
                disabledTrackTypes.add(type);
            } else {
                disabledTrackTypes.remove(type);
            }
            return this;
        }

        public TrackSelectionParameters build() {
            return new TrackSelectionParameters(this);
        }
    }
}
