package unnamed;

public class ScheduledTask extends Task {
    private ScheduledTask next;
    private int priority;

    public ScheduledTask(int priority) {
        this.priority = priority;
        this.next = null;
    }

    public void schedule() {
        PlaybackManager.playAt(priority, 0, this);
    }

    public void runNext() {
        if (next != null)
            next.schedule();
    }

    public int getPriority() {
        return priority;
    }

}
