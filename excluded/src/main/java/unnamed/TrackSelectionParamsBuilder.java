/*
 * Collects track-selection constraints in public fields, starting from no-limit defaults, and
 * hands them to TrackSelectionParameters. copyFrom reloads every field from an existing parameter
 * set. The set, add, clear and reset methods return the builder so calls can chain. addOverride
 * relies on clearOverridesOfType to keep one override per track type.
 */
package unnamed;

import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.TrackSelectionParameters;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Mutable builder for TrackSelectionParameters. build passes this builder itself to the constructor,
 * so state is read at build time.
 */
public class TrackSelectionParamsBuilder {
    public FrozenList disabledTrackGroups;
    /**
     * Track types are stored as boxed Integers and matched by equals, so disabling a type twice
     * keeps a single entry.
     */
    public HashSet disabledTrackTypes;
    public boolean exceedRendererCapabilities;
    public boolean forceLowestBitrate;
    public int maxAudioBitrate;
    public int maxAudioChannelCount;
    public int maxVideoBitrate;
    public int maxVideoChannelCount;
    public int maxVideoFrameRate;
    public int maxVideoHeight;
    public int maxVideoWidth;
    public FrozenList preferredAudioLanguages;
    public FrozenList preferredAudioMimeTypes;
    public FrozenList preferredTextLanguageRoles;
    public FrozenList preferredTextLanguages;
    public FrozenList preferredTextRoleFlags;
    public FrozenList preferredVideoMimeTypes;
    public FrozenList preferredVideoRoles;
    /**
     * Starts at 0; setDefaultPolicy sets it to -3, and copyFrom takes the source's value.
     */
    public int selectionPolicy;
    public boolean tunnelingEnabled;
    public TunnelingMode tunnelingMode;
    /**
     * Keyed by TrackGroup; after addOverride the map holds only the new override for that group's
     * track type.
     */
    public HashMap overrides;
    public int minVideoBitrate;

    public TrackSelectionParamsBuilder() {
        FrozenListIterator emptyIterator = FrozenList.EMPTY_ITERATOR;
        ArrayFrozenList empty = ArrayFrozenList.EMPTY;
        this.preferredAudioLanguages = empty;
        this.preferredTextLanguages = empty;
        this.preferredVideoMimeTypes = empty;
        this.preferredAudioMimeTypes = empty;
        this.preferredVideoRoles = empty;
        // Integer.MAX_VALUE caps here and below mean no limit, and minVideoBitrate 0 means no
        // floor.
        this.maxAudioChannelCount = Integer.MAX_VALUE;
        this.maxVideoChannelCount = Integer.MAX_VALUE;
        this.preferredTextRoleFlags = empty;
        this.tunnelingMode = TunnelingMode.DEFAULT;
        this.preferredTextLanguageRoles = empty;
        // Starts true; only setPreferredAudioLanguages, resetPreferredAudioLanguages and
        // clearForcedLowestBitrate turn it off.
        this.forceLowestBitrate = true;
        this.disabledTrackGroups = empty;
        this.selectionPolicy = 0;
        this.overrides = new HashMap();
        this.disabledTrackTypes = new HashSet();
        this.maxVideoWidth = Integer.MAX_VALUE;
        this.maxVideoHeight = Integer.MAX_VALUE;
        this.maxVideoFrameRate = Integer.MAX_VALUE;
        this.maxVideoBitrate = Integer.MAX_VALUE;
        this.minVideoBitrate = 0;
        this.maxAudioBitrate = Integer.MAX_VALUE;
        this.exceedRendererCapabilities = true;
        this.tunnelingEnabled = true;
    }

    public TrackSelectionParameters build() {
        return new TrackSelectionParameters(this);
    }

    public TrackSelectionParamsBuilder clearOverridesOfType(int i) {
        // Removing through the iterator is what allows entries to be dropped mid-loop. Calling
        // remove on the map here would make the HashMap iterator throw
        // ConcurrentModificationException.
        Iterator it = this.overrides.values().iterator();
        while (it.hasNext()) {
            if (((TrackSelectionOverride) it.next()).trackGroup.type == i) {
                it.remove();
            }
        }
        return this;
    }

    public final void copyFrom(TrackSelectionParameters params) {
        this.maxVideoWidth = params.maxVideoWidth;
        this.maxVideoHeight = params.maxVideoHeight;
        this.maxVideoFrameRate = params.maxVideoFrameRate;
        this.maxVideoBitrate = params.maxVideoBitrate;
        this.minVideoBitrate = params.minVideoBitrate;
        this.maxAudioBitrate = params.maxAudioBitrate;
        this.exceedRendererCapabilities = params.exceedRendererCapabilities;
        this.tunnelingEnabled = params.tunnelingEnabled;
        this.preferredAudioLanguages = params.preferredAudioLanguages;
        this.preferredTextLanguages = params.preferredTextLanguages;
        this.preferredVideoMimeTypes = params.preferredVideoMimeTypes;
        this.preferredAudioMimeTypes = params.preferredAudioMimeTypes;
        this.preferredVideoRoles = params.preferredVideoRoles;
        this.maxAudioChannelCount = params.maxAudioChannelCount;
        this.maxVideoChannelCount = params.maxVideoChannelCount;
        this.preferredTextRoleFlags = params.preferredTextRoleFlags;
        this.tunnelingMode = params.tunnelingMode;
        this.preferredTextLanguageRoles = params.preferredTextLanguageRoles;
        this.forceLowestBitrate = params.forceLowestBitrate;
        this.disabledTrackGroups = params.disabledTrackGroups;
        this.selectionPolicy = params.selectionPolicy;
        // The set and the map are copied, so later edits through this builder leave the source's
        // collections untouched. The frozen lists are shared by reference.
        this.disabledTrackTypes = new HashSet(params.disabledTrackTypes);
        HashMap hashMap = params.overrides;
        this.overrides = new HashMap(hashMap);
    }

    public TrackSelectionParamsBuilder setDefaultPolicy() {
        this.selectionPolicy = -3;
        return this;
    }

    public TrackSelectionParamsBuilder addOverride(TrackSelectionOverride override) {
        TrackGroup key = override.trackGroup;
        // Dropping every override of the same type first means a new video override replaces an
        // earlier one on a different video group rather than sitting beside it.
        clearOverridesOfType(key.type);
        this.overrides.put(key, override);
        return this;
    }

    public TrackSelectionParamsBuilder resetPreferredAudioLanguages() {
        // Calling the varargs method with no arguments stores an empty list and, like any call to
        // it, also clears forceLowestBitrate.
        return setPreferredAudioLanguages();
    }

    public TrackSelectionParamsBuilder setPreferredAudioLanguages(String... languages) {
        FrozenListBuilder builder = FrozenList.builder();
        for (String language : languages) {
            // Each tag is normalized before it is stored, and the input order becomes the
            // preference order.
            builder.add(LanguageTags.normalize(language));
        }
        this.preferredAudioLanguages = builder.build();
        this.forceLowestBitrate = false;
        return this;
    }

    public TrackSelectionParamsBuilder clearForcedLowestBitrate() {
        this.forceLowestBitrate = false;
        return this;
    }

    public TrackSelectionParamsBuilder setTrackTypeDisabled(int trackType, boolean disabled) {
        if (disabled) {
            this.disabledTrackTypes.add(Integer.valueOf(trackType));
        } else {
            // Removing a type that was never disabled leaves the set unchanged.
            this.disabledTrackTypes.remove(Integer.valueOf(trackType));
        }
        return this;
    }

    // Leaves every field at its default value.
    public TrackSelectionParamsBuilder(int ignored) {
    }
}
