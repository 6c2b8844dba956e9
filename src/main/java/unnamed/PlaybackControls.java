package unnamed;

/**
 * Callbacks for the events of the playlist that was requested. onDurationUpdate takes the
 * duration in nanoseconds.
 */
public interface PlaybackControls {
   void onStart();

   void onEndOfMedia();

   void onStopAtTime();

   void onPlayItem(int playItem);

   void onMark(int mark);

   void onAudioStreamChange(int stream);

   void onSubtitleChange(int stream, boolean subtitlesOn);

   void onRateChange();

   void onAngleChange(int angle);

   void onStarting();

   void onStopping();

   void onDataStarved();

   void onResourceWithdrawn();

   void onDurationUpdate(long duration);
}
