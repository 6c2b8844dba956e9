/*
 * Plays its playlist from position 0 with itself as the task, and does so again on runNext.
 * runDelayed waits 1500 ms, then switches the controller to userPage at most once per instance,
 * guarded by fired.
 */
package unnamed;

public class DelayedTrigger extends ScheduledTask {
   private boolean fired = false;
   private AccountController controller;

   public DelayedTrigger(int playListId, AccountController controller) {
      super(playListId);
      this.controller = controller;
   }

   public void runDelayed() {
      SceneManager.sleep(1500);
      if (!fired) {
         controller.setScreen(controller.userPage);
         fired = true;
      }
   }

   public void schedule() {
      PlaybackManager.playAt(getPlayListId(), 0, this);
   }

   @Override
   public void runNext() {
      // Replays its own playlist.
      PlaybackManager.playAt(getPlayListId(), 0, this);
   }
}
