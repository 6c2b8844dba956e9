package unnamed;

/**
 * Playback commands and state callbacks. seekTo takes a long position.
 */
public interface PlaybackControls {
   void onStart();

   void onPause();

   void onFinish();

   void setVolume(int index);

   void setPosition(int value);

   void setSpeed(int step);

   void setChannel(int index, boolean delta);

   void onStopped();

   void setLevel(int position);

   void onNext();

   void onPrevious();

   void onMute();

   void onUnmute();

   void seekTo(long l);
}
