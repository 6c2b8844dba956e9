package unnamed;

public class DelayedTrigger extends ScheduledTask {
   private boolean fired = false;
   private AccountController navigator;

   public DelayedTrigger(int priority, AccountController navigator) {
      super(priority);
      this.navigator = navigator;
   }

   /**
    * Sleeps 1.5 s, then starts the session at most once per instance. fired blocks repeats.
    */
   public void runDelayed() {
      SceneManager.sleep(1500);
      if (!fired) {
         navigator.setScreen(navigator.userPage);
         fired = true;
      }
   }

   public void schedule() {
      PlaybackManager.playAt(getPriority(), 0, this);
   }

   @Override
   public void runNext() {
      // Reschedules itself at the same priority.
      PlaybackManager.playAt(getPriority(), 0, this);
   }
}
