/*
 * Acts for one HTTP/2 stream. sendPing resets the stream with CANCEL and then, unless a ping on
 * its connection is still unanswered, records a new ping with a one-second pong deadline and
 * schedules it on the connection's ping queue. throwIfTimedOut reports an expired timeout as a
 * SocketTimeoutException.
 */
package unnamed;

import java.net.SocketTimeoutException;

public final class TimeoutWatchdog extends Timeout {

   public final Http2Stream stream;

   public TimeoutWatchdog(Http2Stream stream) {
      this.stream = stream;
   }

   @Override
   public final void sendPing() {
      // The reset is sent before the ping check, so it happens even when no new ping is scheduled.
      stream.sendReset(ErrorCode.CANCEL);
      Http2Connection connection = stream.connection;

      synchronized (connection) {
         long pongsReceivedValue = connection.pongsReceived;
         long pingsSentValue = connection.pingsSent;
         // An earlier ping is still unanswered.
         if (pongsReceivedValue < pingsSentValue) {
            return;
         }
         // The counter and deadline change under the connection's lock, so two calls here cannot
         // both claim the next ping.
         connection.pingsSent = pingsSentValue + 1L;
         // Adding 1,000,000,000 ns sets the pong deadline one second from now.
         connection.pongDeadlineNs = System.nanoTime() + 1000000000L;
      }

      final String taskName = CommonCalls.concat(new StringBuilder(), connection.connectionName, " ping");
      final PingRunnable pingRunnable = new PingRunnable(connection, (byte) 16);

      TaskRunner.schedule(connection.pingQueue, taskName, pingRunnable);
   }

   public void throwIfTimedOut() throws SocketTimeoutException {
      if (this.hasTimedOut()) {
         throw new SocketTimeoutException("timeout");
      }
   }
}
