/*
 * Holds one period's tracks as parallel arrays, where index i of trackTypes, tracks, formats and
 * the derived uris describes the same track. nextGroupStart scans trackTypes for the next index
 * whose type is 0 or 1, which marks where a group begins. Equality and hashing cover the period
 * index and every stored array except uris, which is derived from tracks.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.common.Format;

import java.util.Arrays;

public final class PlaybackItem {
   public final int periodIndex;
   public final int[] trackTypes;
   public final MediaItem[] tracks;
   public final long[] durations;
   public final String[] ids;
   public final Format[] formats;
   public final Uri[] uris;

   public PlaybackItem(int periodIndex, int[] trackTypes, MediaItem[] tracks, long[] durations, String[] ids, Format[] formats) {
      // Only tracks and formats are checked against trackTypes; durations and ids are stored
      // without a length check.
      Preconditions.checkArgument(trackTypes.length == tracks.length);
      Preconditions.checkArgument(trackTypes.length == formats.length);
      this.periodIndex = periodIndex;
      this.trackTypes = trackTypes;
      this.tracks = tracks;
      this.durations = durations;
      this.uris = new Uri[tracks.length];

      for (int i = 0; i < this.uris.length; i++) {
         // A null track gives a null URI at the same index, so uris stays aligned with tracks.
         this.uris[i] = tracks[i] == null ? null : tracks[i].localConfiguration.uri;
      }

      this.ids = ids;
      this.formats = formats;
   }

   // Returns the first index after e whose type is 0 or 1.
   public int nextGroupStart(int e) {
      // Example: with types [0, 2, 2, 1] and e = 0, indexes 1 and 2 are skipped and 3 is returned.
      // With e = 3 the result is 4, the array length, meaning no later start exists.
      int searchFrom = e + 1;

      while (true) {
         int[] types = this.trackTypes;

         if (searchFrom >= types.length) {
            return searchFrom;
         }

         if (types[searchFrom] == 0 || types[searchFrom] == 1) {
            break;
         }

         searchFrom += 1;
      }

      return searchFrom;
   }

   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }

      if (obj == null) {
         return false;
      }

      if (this.getClass() != obj.getClass()) {
         return false;
      }

      PlaybackItem greaterThanPlaybackItem = (PlaybackItem) obj;
      return this.periodIndex == greaterThanPlaybackItem.periodIndex
              && Arrays.equals(this.tracks, greaterThanPlaybackItem.tracks)
              && Arrays.equals(this.trackTypes, greaterThanPlaybackItem.trackTypes)
              && Arrays.equals(this.durations, greaterThanPlaybackItem.durations)
              && Arrays.equals(this.ids, greaterThanPlaybackItem.ids)
              && Arrays.equals(this.formats, greaterThanPlaybackItem.formats);
   }

   public int hashCode() {
      // Hashes the same fields that equals compares, so equal items always get equal hashes; int
      // overflow simply wraps.
      int result = (this.periodIndex * 31 - 1) * 961;
      result = (Arrays.hashCode(this.tracks) + result) * 31;
      result = (Arrays.hashCode(this.trackTypes) + result) * 31;
      result = ((Arrays.hashCode(this.durations) + result) * 29791 + Arrays.hashCode(this.ids)) * 31;
      return (Arrays.hashCode(this.formats) + result) * 31;
   }

   static {
      CommonCalls.ofIds(0, 1, 2, 3, 4);
      CommonCalls.ofIds(5, 6, 7, 8, 9);
      EmptyStrings.ofId(10);
      EmptyStrings.ofId(11);
   }
}
