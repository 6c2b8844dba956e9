/*
 * Chains playlists. schedule starts this task's playlist at position 0, and runNext schedules the
 * linked task only if one is set.
 */
package unnamed;

public class ScheduledTask extends Task {
    private ScheduledTask next;
    private int playListId;

    public ScheduledTask(int playListId) {
        this.playListId = playListId;
        this.next = null;
    }

    public void schedule() {
        PlaybackManager.playAt(playListId, 0, this);
    }

    public void runNext() {
        if (next != null)
            next.schedule();
    }

    public int getPlayListId() {
        return playListId;
    }

}
