/*
 * Reads bytes from a socket's input stream into the tail segment of a sink buffer, wrapping each
 * blocking call in a SocketTimeout. Closing shares an AtomicInteger state with the connection: it
 * sets bit 2, closes the whole socket when the result is 3, and otherwise shuts down only the
 * input side. read copies at most the free room of the sink's tail and reports end of stream as
 * -1.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicInteger;

public final class SocketSource implements Source {
   public final InputStream input;
   public final SocketConnection connection;
   public final SocketTimeout timeout;

   public SocketSource(SocketConnection connection) throws IOException {
      this.connection = connection;
      Socket socket = (Socket) connection.socket;
      this.input = socket.getInputStream();
      this.timeout = new SocketTimeout(socket);
   }

   @Override
   public final Timeout timeout() {
      return this.timeout;
   }

   @Override
   public final void close() {
      try {
         SocketConnection connection = this.connection;
         SocketTimeout timeout = this.timeout;

         // enter starts the timeout before the socket calls. A timeout that fired during a close
         // which shut something down is rethrown below as a timeout exception.
         timeout.enter();

         boolean shutDown;
         try {
            try {
               AtomicInteger state = (AtomicInteger) connection.state;
               Socket socket = (Socket) connection.socket;
               // Bit 2 marks the input side as shut down; state 3 means both sides are.
               int newState;
               // Compare-and-set loop: it retries if another thread changed state between get and
               // compareAndSet. For example, state 1 becomes 3 and closes the socket, state 0
               // becomes 2 and shuts down input, and a state already holding bit 2 yields 0, so
               // nothing is done.
               while (true) {
                  int current = state.get();
                  if ((current & 2) != 0) {
                     newState = 0;
                     break;
                  }
                  newState = current | 2;
                  if (state.compareAndSet(current, newState)) {
                     break;
                  }
               }

               shutDown = false;
               if (newState == 3) {
                  socket.close();
                  shutDown = true;
               } else if (newState != 0 && !socket.isClosed() && !socket.isInputShutdown()) {
                  try {
                     // Sockets that can't half-close throw UnsupportedOperationException; closing
                     // the input stream is the fallback.
                     socket.shutdownInput();
                  } catch (UnsupportedOperationException e) {
                     input.close();
                  }
                  shutDown = true;
               }
            } catch (IOException e) {
               // If the timeout fired, the IOException is wrapped as a timeout exception;
               // otherwise it is rethrown as is.
               throw timeout.exit() ? timeout.newTimeoutException(e) : e;
            }
         } catch (Throwable e) {
            timeout.exit();
            throw e;
         }

         // Only a close that actually shut something down reports a reached timeout.
         if (timeout.exit() && shutDown) {
            throw timeout.newTimeoutException(null);
         }
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   @Override
   public final long read(long byteCount, Buffer2 sink) {
      try {
         // A zero count returns before the timeout or the sink is touched.
         if (byteCount == 0L) {
            return 0L;
         }

         if (byteCount >= 0L) {
            SocketTimeout timeout = this.timeout;

            // A deadline that has already passed fails here, before any blocking read.
            timeout.throwIfReached();
            Segment tail = sink.writableSegment(1);
            // writableSegment(1) guarantees at least one free byte, and 8192 - limit is the room
            // left. E.g. limit 8000 and byteCount 1000 give 192.
            int maxToCopy = (int)Math.min(byteCount, (long)(8192 - tail.limit));
            InputStream input = this.input;

            int bytesRead;
            try {
               timeout.enter();
               try {
                  try {
                     bytesRead = input.read(tail.data, tail.limit, maxToCopy);
                  } catch (IOException e) {
                     throw timeout.exit() ? timeout.newTimeoutException(e) : e;
                  }
               } catch (Throwable e) {
                  timeout.exit();
                  throw e;
               }
               // A read that returned data after the timeout fired still fails as a timeout.
               if (timeout.exit()) {
                  throw timeout.newTimeoutException(null);
               }
            } catch (AssertionError e) {
               // Some socket failures surface as AssertionError; report them as I/O errors.
               if (SocketErrors.isSocketFailure(e)) {
                  throw new IOException(e);
               }
               throw e;
            }

            if (bytesRead == -1) {
               // At end of stream, a tail with no unread bytes, such as one just allocated, is
               // unlinked and recycled, so the sink keeps no empty segment.
               if (tail.pos == tail.limit) {
                  sink.head = tail.pop();
                  SegmentPool.recycle(tail);
               }
               return -1L;
            }
            // Segment limit and sink size grow by the same count, keeping them in step.
            tail.limit += bytesRead;
            sink.size += bytesRead;
            return (long)bytesRead;
         }

         // A negative count is rejected with a message built from the count.
         Preconditions.illegalArgument(MessageBuilder.format(byteCount, "byteCount < 0: "));
         return 0L;
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   @Override
   public final String toString() {
      StringBuilder sb = new StringBuilder("source(");
      sb.append((Socket) connection.socket);
      sb.append(")");
      return sb.toString();
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
