/*
 * A ComponentContainer that also holds Drawable listeners and steps them on each advance call. It
 * keeps a frame delay for whoever drives it.
 */
package unnamed;

import java.util.ArrayList;

public class EventGroup extends ComponentContainer {
	private ArrayList listeners;
	private ArrayList pendingListeners;
	private int frameDelay;
	
	public EventGroup(int frameDelay) {
		this.frameDelay=frameDelay;
		listeners=new ArrayList();
		pendingListeners=new ArrayList();
	}

	public void addListener(Drawable listener) {
		listeners.add(listener);
	}
	
	public void removeListener(Drawable listener) {
		listeners.remove(listener);
	}
	
	public boolean hasListener(Drawable listener) {
		return listeners.contains(listener);
	}

	public void advance(int frames) {
		int time=-1;

		// The snapshot lets listeners add or remove listeners during update without disturbing the
		// loop.
		syncPending();

		for (int i=0;i<pendingListeners.size();i++) {
			Drawable listener=(Drawable)pendingListeners.get(i);
			// This check against the live list skips a listener that an earlier update in this
			// pass removed.
			if (hasListener(listener)) {
				// Media time is read at most once per advance, and only if some listener animates;
				// otherwise time stays -1.
				if (listener.isAnimating() && time==-1) {
					time=(int) (PlaybackManager.getMediaTimeNanos()/1000000L);
				}
				listener.update(frames,time);
			}
		}
		
		// onShow is called for every opaque listener in the snapshot, including any removed during
		// this pass.
		for (int i=0;i<pendingListeners.size();i++) {
			Drawable listener=(Drawable)pendingListeners.get(i);
			if (listener.isOpaque()) {
				listener.onShow();
			}
		}
		
	}
	
	public int getFrameDelay() {
		return frameDelay;
	}

	private void syncPending() {
		pendingListeners.clear();
		pendingListeners.addAll(listeners);
	}

}
