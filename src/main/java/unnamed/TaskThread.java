package unnamed;

/**
 * Thread that runs the task of a BaseXlet.
 */
class TaskThread extends Thread {
    private final BaseXlet task;

    /**
     * Constructs a new task thread.
     * @param task xlet whose task is run
     */
    TaskThread(final BaseXlet task) {
    	super();
        this.task = task;
    }

    /**
     * Executes task owned by this task thread.
     */
    public void run() {
    	try {
	        task.run();
        } catch (InterruptedException ex) {
	        // interrupted: end quietly
        }
    }

}
