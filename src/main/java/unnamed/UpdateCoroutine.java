/*
 * A Kotlin suspend lambda of two arguments whose work is chosen by caseIndex. invoke calls create
 * to get a fresh instance for the same case, bound to the call's argument, then runs that
 * instance's invokeSuspend. In case 3, invokeSuspend clears a playlist's channels through a view
 * model's repository and ignores any failure. In case 7, it imports a playlist into a database and
 * returns the imported count. For "xtream" playlists it first fetches account info, and then
 * either streams the import with that info or falls back to the API's playlist URL. Here create
 * and invokeSuspend throw UnsupportedOperationException for every other case.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInstaller;
import android.net.Uri;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class UpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

   /**
    * Selects the branch in invoke, create and invokeSuspend. The three Object fields mean
    * different things per case: in case 3, context is the view model and extra is the playlist; in
    * case 7, state is the database, context is the playlist and extra is the progress callback.
    */
   public final byte caseIndex;
   public final Object context;
   public final Object extra;
   /**
    * Not final, because case 3's create sets it after construction.
    */
   public Object state;

   public UpdateCoroutine(Context context, Object state, IptvPlaylistViewModel viewModel, Continuation continuation, byte caseIndex) {
      // The first argument is the lambda's arity, two parameters, matching Function2.
      super(2, continuation);
      this.caseIndex = caseIndex;
      this.context = context;
      this.state = state;
      this.extra = viewModel;
   }

   public UpdateCoroutine(Object context, Object extra, Continuation continuation, byte caseIndex) {
      super(2, continuation);
      this.caseIndex = caseIndex;
      this.context = context;
      this.extra = extra;
   }

   public UpdateCoroutine(Object state, Object context, Object extra, Continuation continuation, byte caseIndex) {
      super(2, continuation);
      this.caseIndex = caseIndex;
      this.state = state;
      this.context = context;
      this.extra = extra;
   }

   @Override
   public final Object invoke(Object value, Object completion) {

      byte caseId = caseIndex;

      Continuation cont = (Continuation) completion;
      Unit unit = Unit.INSTANCE;

      // Cases 0, 2, 4 and 7 pass on invokeSuspend's result, for case 7 the import count. The other
      // cases run it but return Unit instead.
      switch (caseId) {
         case 0:
            return ((UpdateCoroutine) this.create(value, cont)).invokeSuspend(unit);
         case 1:
            ((UpdateCoroutine) this.create(value, cont)).invokeSuspend(unit);
            return unit;
         case 2:
            return ((UpdateCoroutine) this.create(value, cont)).invokeSuspend(unit);
         case 3:
            ((UpdateCoroutine) this.create(value, cont)).invokeSuspend(unit);
            return unit;
         case 4:
            return ((UpdateCoroutine) this.create(value, cont)).invokeSuspend(unit);
         case 5:
            ((UpdateCoroutine) this.create(value, cont)).invokeSuspend(unit);
            return unit;
         case 6:
            ((UpdateCoroutine) this.create(value, cont)).invokeSuspend(unit);
            return unit;
         case 7:
            return ((UpdateCoroutine) this.create(value, cont)).invokeSuspend(unit);
         default:
            ((UpdateCoroutine) this.create(value, cont)).invokeSuspend(unit);
            return unit;
      }

   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {

      byte caseId = caseIndex;
      Object contextLocal = context;
      Object extraLocal = extra;

      switch (caseId) {
         // Cases 0-2, 4-6 and the default (update install and download, player effects) are under
         // pending/.
         case 3: {
            // Uses the two-field constructor, then stores the lambda's argument in state.
            UpdateCoroutine coroutine = new UpdateCoroutine((IptvPlaylistViewModel) contextLocal, (Playlist) extraLocal, continuation, (byte) 3);
            coroutine.state = value;
            return coroutine;
         }

         // The database, playlist and callback are carried over from this instance; the lambda's
         // argument is not stored.
         case 7:
            return new UpdateCoroutine(
                    (PlaylistDatabase) state,
                    (Playlist) contextLocal,
                    (Function1) extraLocal,
                    continuation,
                    (byte) 7
            );

         default:
            throw new UnsupportedOperationException();
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Every throwable, checked or not, is caught and passed on unchanged through rethrow.
      try {
         byte caseId = this.caseIndex;
         Unit unit = Unit.INSTANCE;

         switch (caseId) {
            // Cases 0-2, 4-6 and the default are under pending/ (see create).
            case 3: {
               // If result holds a failed Kotlin Result, its exception is thrown here before any
               // work.
               ResultKt.throwOnFailure(result);
               IptvPlaylistViewModel viewModel = (IptvPlaylistViewModel) this.context;
               Playlist playlist = (Playlist) this.extra;
               try {
                  viewModel.repository.clearChannels(playlist.id);
               } catch (Throwable e) {
                  // Failures are ignored.
               }
               return unit;
            }

            case 7: {
               ResultKt.throwOnFailure(result);
               PlaylistDatabase database = (PlaylistDatabase) this.state;
               Playlist playlist = (Playlist) this.context;
               Function1 callback = (Function1) this.extra;
               int count;
               // Only an exact, case-sensitive "xtream" type takes the account-info path.
               if (playlist.type.equals("xtream")) {
                  XtreamApi api = new XtreamApi(playlist);
                  AccountInfo accountInfo = null;
                  try {
                     accountInfo = (AccountInfo) api.fetchJson(api.buildApiUrl(null, ""), new TypeConverter((byte) 15));
                  } catch (Exception e) {
                     // Only authentication failures propagate.
                     if (e instanceof AuthException) {
                        // An AuthException is caught again by the outer handler and rethrown,
                        // ending the import with no count.
                        throw e;
                     }
                  }
                  // accountInfo stays null when the fetch failed with any non-authentication
                  // exception, so the import falls back to api.playlistUrl.
                  if (accountInfo != null) {
                     long expiry = accountInfo.expiry;
                     int connections = accountInfo.connections;
                     String status = accountInfo.status;
                     ApiCallback apiCallback = new ApiCallback(api, (byte) 19);
                     // The XMLTV URL is passed both as a value and as a supplier that reads
                     // api.xmltvUrl when called.
                     count = database.importPlaylistStreaming(playlist, callback, api.xmltvUrl, () -> api.xmltvUrl, expiry, connections, status, apiCallback);
                  } else {
                     count = database.importPlaylistFromUrl(playlist, api.playlistUrl, callback);
                  }
               } else {
                  // Playlists that are not xtream are imported straight from their own url.
                  count = database.importPlaylistFromUrl(playlist, playlist.url, callback);
               }
               return new Integer(count);
            }

            default:
               throw new UnsupportedOperationException();
         }
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased at run time, so the original throwable leaves as is. The method
      // never returns; its RuntimeException return type only lets callers write throw
      // rethrow(...).
      throw (T) thrown;
   }
}
