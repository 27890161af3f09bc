/*
 * Holds a player, handler, payload and looper for a message that deliver posts to the player's
 * handler as message 14, while signalAll records a delivery result and wakes threads waiting on
 * this object.
 */
package unnamed;

import android.os.Looper;

public final class PlayerMessage {
    public final PlayerInternal player;
    public int messageType;
    public final Looper looper;
    public boolean isDelivered;
    public final MessageHandler handler;
    public Object payload;

    public PlayerMessage(PlayerInternal player, MessageHandler messageHandler, Clock clock, int messageType, Looper looper) {
        this.player = player;
        this.handler = messageHandler;
        this.messageType = messageType;
        this.looper = looper;
    }

    /**
     * Writes the flag while holding this object's monitor, so threads woken by notifyAll read the
     * new value.
     */
    public final synchronized void signalAll(boolean isDelivered) {
        this.isDelivered = isDelivered;
        notifyAll();
    }

    /**
     * A message may be delivered only once; after release it is dropped and waiters are woken
     * instead of being posted as message 14.
     */
    public final void deliver(){
        Assertions.checkState(!isDelivered);
        isDelivered = true;
        PlayerInternal player = this.player;
        // A dead playback thread could never process the posted message.
        if(player.released || !player.playbackLooper.getThread().isAlive()){
            Log.warn("ExoPlayerImplInternal", "Ignoring messages sent after release.");
            signalAll(false);
            return;
        }
        player.handler.obtainMessage(14, this).sendToTarget();
    }
}
