/*
 * Runs one of several coroutine bodies chosen by caseIndex: resolving a URI, downloading an update
 * APK into the cache while reporting progress, installing a file through a PackageInstaller
 * session, launching two transfer tasks, and releasing or clearing player state. invoke builds a
 * fresh instance through create, which copies context and extra and either the launching scope
 * (value) or the stored state into it, then runs invokeSuspend once on that copy. The types held
 * in context, extra and state depend on the case, so a caseIndex that does not match its arguments
 * makes the casts throw ClassCastException.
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
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;

public final class UpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

   /**
    * Fixed at construction, this selects the branch in invoke, create and invokeSuspend alike.
    */
   public final byte caseIndex;
   public final Object context;
   public final Object extra;
   /**
    * Not final because create assigns it after construction for cases 0, 4, 5 and the default,
    * where it receives the coroutine's receiver value.
    */
   public Object state;

   /**
    * Used for cases 1 and 2, where state is the downloaded File or the UpdateInfo to fetch.
    */
   public UpdateCoroutine(Context context, Object state, IptvPlaylistViewModel viewModel, Continuation continuation, byte caseIndex) {
      super(2, continuation);
      this.caseIndex = caseIndex;
      this.context = context;
      this.state = state;
      this.extra = viewModel;
   }

   /**
    * Leaves state null; the caller must assign it when the body reads it.
    */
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

      // Cases 1, 3, 5, 6 and the default discard the body's result and return Unit; the others
      // pass it on, for example the downloaded File in case 2 or the second Job in case 4.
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
         // Cases 3 and 7 (clear channels, refresh) are in src/main/java.
         case 0: {
            // The builder's receiver value is kept as state; case 4 later reads it as the
            // CoroutineScope to launch into.
            UpdateCoroutine coroutine = new UpdateCoroutine((Context) contextLocal, (Uri) extraLocal, continuation, (byte) 0);
            coroutine.state = value;
            return coroutine;
         }

         case 1:
            // Cases 1, 2 and 6 carry over this.state instead of the receiver value, so the file,
            // update info or flag set at construction reaches the new instance.
            return new UpdateCoroutine((Context) contextLocal, (File) state, (IptvPlaylistViewModel) extraLocal, continuation, (byte) 1);

         case 2:
            return new UpdateCoroutine((Context) contextLocal, (UpdateInfo) state, (IptvPlaylistViewModel) extraLocal, continuation, (byte) 2);

         case 4: {
            UpdateCoroutine coroutine = new UpdateCoroutine((Source) contextLocal, (Destination) extraLocal, continuation, (byte) 4);
            coroutine.state = value;
            return coroutine;
         }

         case 5: {
            UpdateCoroutine coroutine = new UpdateCoroutine((MutableState) contextLocal, (Releaser) extraLocal, continuation, (byte) 5);
            coroutine.state = value;
            return coroutine;
         }

         case 6:
            return new UpdateCoroutine(
                    (MutableState) state,
                    (MutableState) contextLocal,
                    (MutableState) extraLocal,
                    continuation,
                    (byte) 6
            );

         default: {
            UpdateCoroutine coroutine = new UpdateCoroutine((Holder) contextLocal, (Releaser) extraLocal, continuation, (byte) 8);
            coroutine.state = value;
            return coroutine;
         }
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         byte caseId = this.caseIndex;
         Unit unit = Unit.INSTANCE;

         switch (caseId) {
            // Cases 3 and 7 are in src/main/java.
            case 0: {
               // A failed resume result is rethrown before any work starts; every branch begins
               // this way.
               ResultKt.throwOnFailure(result);
               Context context = (Context) this.context;
               Uri uri = (Uri) this.extra;
               Object resolved;
               try {
                  resolved = StringBuildersKt.resolve(context, uri);
               } catch (Throwable e) {
                  resolved = new ResultFailure(e);
               }
               // A failed resolution yields null.
               return !(resolved instanceof ResultFailure) ? resolved : null;
            }

            case 1: {
               // Installs the downloaded APK through a PackageInstaller session.
               ResultKt.throwOnFailure(result);
               Context context = (Context) this.context;
               File file = (File) this.state;
               IptvPlaylistViewModel viewModel = (IptvPlaylistViewModel) this.extra;
               InstallStatusCallback callback = new InstallStatusCallback(viewModel, (byte) 1);
               Context applicationContext = context.getApplicationContext();
               PackageInstaller packageInstaller = applicationContext.getPackageManager().getPackageInstaller();
               // Mode 1 is a full install, and the session is bound to this app's own package
               // name.
               PackageInstaller.SessionParams sessionParams = new PackageInstaller.SessionParams(1);
               sessionParams.setAppPackageName(applicationContext.getPackageName());
               int sessionId = packageInstaller.createSession(sessionParams);
               PackageInstaller.Session session = packageInstaller.openSession(sessionId);
               try {
                  FileInputStream input = new FileInputStream(file);
                  try {
                     // The session stream is opened at offset 0 and declared with the file's exact
                     // length.
                     OutputStream output = session.openWrite("lumora.apk", 0L, file.length());
                     try {
                        IoStreams.copy(input, output);
                        // fsync makes the written bytes durable in the session before the output
                        // is closed and the session is committed.
                        session.fsync(output);
                     } catch (Throwable e) {
                        CloseableKt.closeFinally(output, e);
                        throw e;
                     }
                     // Streams are closed here only on success; on failure closeFinally closes
                     // them and attaches any close error to the original one.
                     output.close();
                  } catch (Throwable e) {
                     CloseableKt.closeFinally(input, e);
                     throw e;
                  }
                  input.close();

                  // The status receiver is registered before commit, so the installer's result
                  // broadcast cannot arrive before anyone is listening.
                  InstallStatusReceiver receiver = new InstallStatusReceiver(applicationContext, callback);
                  IntentFilter filter = new IntentFilter("com.tivanta.app.UPDATE_STATUS");
                  int sdk = Build.VERSION.SDK_INT;
                  if (sdk >= 33) {
                     ReceiverRegistration.registerApi33(applicationContext, receiver, filter, 4);
                  } else if (sdk >= 26) {
                     ReceiverRegistration.registerApi26(applicationContext, receiver, filter, 4);
                  } else {
                     applicationContext.registerReceiver(receiver, filter, PermissionHelper.receiverPermission(applicationContext), null);
                  }
                  // FLAG_UPDATE_CURRENT always; from API 31 FLAG_MUTABLE is added as well, because
                  // the installer must be able to fill status extras into the broadcast intent.
                  int flags = 0x8000000 | (sdk >= 31 ? 33554432 : 0);
                  // The request code is the session id, so each session gets its own
                  // PendingIntent; the action matches the receiver's filter, and setPackage keeps
                  // the broadcast inside this app.
                  session.commit(PendingIntent.getBroadcast(applicationContext, sessionId,
                          new Intent("com.tivanta.app.UPDATE_STATUS")
                          .setPackage(applicationContext.getPackageName()), flags).getIntentSender());
               } catch (Throwable e) {
                  CloseableKt.closeFinally(session, e);
                  throw e;
               }
               // The session is closed only after commit has handed it to the installer.
               session.close();
               return unit;
            }

            case 2: {
               // Downloads the update into the cache directory, reporting progress.
               ResultKt.throwOnFailure(result);
               Context context = (Context) this.context;
               UpdateInfo info = (UpdateInfo) this.state;
               IptvPlaylistViewModel viewModel = (IptvPlaylistViewModel) this.extra;
               // A fixed cache file name, so each download overwrites the previous one.
               File file = new File(context.getCacheDir(), "update.apk");
               HttpRequestBuilder builder = new HttpRequestBuilder((byte) 7);
               builder.url(info.url);
               ClientConfig config = HttpClients.config;
               builder.header("User-Agent", "Lumora/0.9.24 (Linux; Android)");
               HttpRequest request = new HttpRequest(builder);
               HttpClient client = HttpClients.newClient();
               HttpResponse response = new HttpCall(client, request).execute();
               HttpBody body = response.body;
               try {
                  // A non-success status throws, for example "HTTP 404", and the outer catch
                  // closes the response before rethrowing.
                  if (!response.isSuccessful) {
                     throw new IOException("HTTP " + response.code);
                  }
                  // The length may be unknown (zero or negative); in that case the loop copies
                  // without reporting progress.
                  long contentLength = body.contentLength();
                  InputStream input = body.source().inputStream();
                  try {
                     FileOutputStream output = new FileOutputStream(file);
                     try {
                        byte[] buffer = new byte[65536];
                        long total = 0L;
                        while (true) {
                           int read = input.read(buffer);
                           if (read < 0) {
                              break;
                           }
                           output.write(buffer, 0, read);
                           total += (long) read;
                           if (contentLength > 0L) {
                              // Multiplying by 100 in long arithmetic before dividing avoids
                              // truncation to zero: 65536 bytes of 200000 gives 6553600 / 200000 =
                              // 32 percent.
                              int percent = (int) (100L * total / contentLength);
                              // A separate progress task is launched on the view model's scope for
                              // every chunk read.
                              Builders.launch(viewModel.scope, null, new ProgressTask(viewModel, percent, null, (byte) 0), 3);
                           }
                        }
                     } catch (Throwable e) {
                        CloseableKt.closeFinally(output, e);
                        throw e;
                     }
                     output.close();
                  } catch (Throwable e) {
                     CloseableKt.closeFinally(input, e);
                     throw e;
                  }
                  input.close();
               } catch (Throwable e) {
                  CloseableKt.closeFinally(response, e);
                  throw e;
               }
               response.close();
               // The file is returned only after the input, output and response have all been
               // closed.
               return file;
            }

            case 4: {
               ResultKt.throwOnFailure(result);
               CoroutineScope scope = (CoroutineScope) this.state;
               Source source = (Source) this.context;
               Destination destination = (Destination) this.extra;
               // Both tasks share the same source and destination and differ only in kind (1 and
               // 2); they run concurrently in the receiver scope.
               Builders.launch(scope, null, new TransferTask(source, destination, null, (byte) 1), 1);
               return Builders.launch(scope, null, new TransferTask(source, destination, null, (byte) 2), 1);
            }

            case 5: {
               ResultKt.throwOnFailure(result);
               MutableState flag = (MutableState) this.context;
               List presets = PlayerScreenKt.presetOrder;
               // Releasing happens only while the flag reads false, and any failure during release
               // is swallowed.
               if (!(Boolean) flag.getValue()) {
                  Releaser releaser = (Releaser) this.extra;
                  try {
                     Releaser.release(releaser);
                  } catch (Throwable e) {
                     // Failures are ignored.
                  }
               }
               return unit;
            }

            case 6: {
               ResultKt.throwOnFailure(result);
               MutableState ref = (MutableState) this.state;
               List presets = PlayerScreenKt.presetOrder;
               // The third state is cleared when the first flag is true or when the text in the
               // second state is non-null.
               if ((Boolean) ref.getValue() || (String) ((MutableState) this.context).getValue() != null) {
                  ((MutableState) this.extra).setValue(null);
               }
               return unit;
            }

            default: {
               ResultKt.throwOnFailure(result);
               // Release runs only when a holder is present, and errors from it are swallowed.
               if ((Holder) this.context != null) {
                  Releaser releaser = (Releaser) this.extra;
                  try {
                     Releaser.release(releaser);
                  } catch (Throwable e) {
                     // Failures are ignored.
                  }
               }
               return unit;
            }
         }
      } catch (Throwable undeclared) {
         // Any throwable, checked or not, leaves unchanged and unwrapped.
         throw rethrow(undeclared);
      }
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
