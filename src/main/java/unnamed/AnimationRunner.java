/*
 * Runs a looping sprite animation on its own thread. startAnimation loads the LoadingImages set,
 * builds a plate indicator and a ten-entry IndexedCellGrid, then starts run. run shows both
 * sprites and steps frameIndex until the thread is interrupted, and stopAnimation interrupts it
 * and waits. The images are unloaded however run ends. onEndOfMedia and onStop only reset the PiP
 * position and leave the thread running.
 */
package unnamed;

public class AnimationRunner extends Task implements Runnable {
   /**
    * Current step, 0 to frameCount - 1, set back to 0 at the start of each run.
    */
   private int frameIndex;
   private int frameCount;
   private Thread animThread;
   private CursorBox primaryIndicator;
   private IndexedCellGrid animatedButton;

   private ComponentContainer host;

   public AnimationRunner(ComponentContainer host) {
      this.host = host;
      frameIndex = 0;
      frameCount = 10;
      animThread = null;
   }

   public void startAnimation() {
      buildSprites();
      animThread = new Thread(this);
      animThread.start();
   }

   public void onEndOfMedia() {
      resetAnimation();
   }

   public void onStop() {
      resetAnimation();
   }

   private void buildSprites() {
      LoadingImages.loadAll();
      primaryIndicator = new CursorBox(host, LoadingImages.loadPlateRegion, 613, 473, 0);

      // Each of the five film regions appears twice, with its x position repeated to match, so the
      // ten entries line up with frameIndex 0 to 9.
      animatedButton = new IndexedCellGrid(host, new ImageRegion[] {
            LoadingImages.filmFrame1Region,
            LoadingImages.filmFrame1Region,
            LoadingImages.filmFrame2Region,
            LoadingImages.filmFrame2Region,
            LoadingImages.filmFrame3Region,
            LoadingImages.filmFrame3Region,
            LoadingImages.filmFrame4Region,
            LoadingImages.filmFrame4Region,
            LoadingImages.filmFrame5Region,
            LoadingImages.filmFrame5Region,
      }, new int[]{628, 628, 763, 763, 899, 899, 1034, 1034, 1169, 1169}, new int[] {491, 491, 491, 491, 491, 491, 491, 491, 491, 491}, 1);
   }

   public void run() {
      try {
         frameIndex = 0;
         primaryIndicator.setVisible(true);
         animatedButton.setVisible(true);
         while (!Thread.currentThread().isInterrupted()) {
            SceneManager.markFrameStart();

            animatedButton.setFrame(frameIndex);
            host.repaint();

            SceneManager.waitFrame(80);

            // next frame
            frameIndex++;
            // Wraps after the last entry: frameIndex 9 becomes 10, equals frameCount, and goes
            // back to 0.
            if (frameIndex == frameCount) {
               frameIndex = 0;
            }
         }

         // Reached only when the loop sees the interrupt. An exception skips the hiding but still
         // unloads the images in finally.
         primaryIndicator.setVisible(false);
         animatedButton.setVisible(false);

      } finally {
         LoadingImages.unloadAll();
      }
   }

   public void stopAnimation() {
      animThread.interrupt();
      try {
         // join normally blocks until run has finished. If the caller is interrupted while
         // waiting, join returns early and the caller's interrupt flag is set again.
         animThread.join();
      } catch (InterruptedException e) {
         Thread.currentThread().interrupt();
      }
      animThread = null;
   }

   private void resetAnimation() {
      PlaybackManager.setPipPosition(0, 0, 1);
   }

   
}
