package unnamed;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Polls the URL on its own thread every intervalMs and reports only changes in reachability:
 * onConnected when it comes up, onConnectionLost when it goes down. connectionState holds one of
 * the two STATE values.
 */
public class ConnectionTester implements ConnectionListener, Runnable {
   private ActionCallback listener;
   private long intervalMs;

   private final int STATE_CONNECTED = 1;
   private final int STATE_DISCONNECTED = 0;

   private int connectionState = 0;
   private Thread worker;
   private TimeoutTimer timeoutTimer;
   private String url;

   public ConnectionTester(ActionCallback listener, String url, long intervalMs) {
      this.url = url;
      this.intervalMs = intervalMs;
      this.listener = listener;
      worker = new Thread(this);
      // 1000 * 60 = 60 000 ms.
      timeoutTimer = new TimeoutTimer(this, 1000 * 60);
   }

   public void startTesting() {
      Logger.log("starting connection thread.", 400);
      worker.start();
   }

   public boolean testConnection() {
      try {
         URL url = new URL(this.url);
         Logger.log("ConnectionTester testing on " + url, 400);
         HttpURLConnection conn = (HttpURLConnection)url.openConnection();
         // The timer covers only the blocking getResponseCode call and is stopped on both success
         // and exception.
         timeoutTimer.start();

         final int responseCode = conn.getResponseCode();

         timeoutTimer.stop();
         conn.disconnect();
         Logger.log("HTTP response code = " + responseCode, 400);
      }
      catch (Exception e) {
         Logger.logException(e, false);
         Logger.log("isConnected() returning false", 400);
         timeoutTimer.stop();
         return false;
      }

      Logger.log("isConnected() returning true", 400);
      // Any HTTP response code counts as connected. Only an exception counts as a failure.
      return true;
   }

   public void run() {
      while (!Thread.currentThread().isInterrupted()) {
         if (testConnection()) {
            // connectionState starts at 0 (disconnected), so the first success reports onConnected.
            if (connectionState == STATE_DISCONNECTED) {
               listener.onConnected();
            }
            connectionState = STATE_CONNECTED;
         }
         else {
            if (connectionState == STATE_CONNECTED) {
               listener.onConnectionLost();
            }
            connectionState = STATE_DISCONNECTED;
         }
         try {
            Thread.sleep(intervalMs);
         }
         catch (InterruptedException e) {
            // An interrupt during the sleep ends the thread.
            return;
         }
      }
   }

   public void onTimeout() {
      Logger.log("Connection timeout", 400);
      // A timeout is reported as lost when the state was connected, and the state becomes
      // disconnected.
      if (connectionState == STATE_CONNECTED) {
         listener.onConnectionLost();
      }
      connectionState = 0;
   }
}
