package unnamed;

import java.awt.event.KeyEvent;

public abstract class ApplicationBase extends BaseXlet {
	protected AccountController application;
	protected abstract String createThread();
	protected abstract PageFactory stopThread();

	/**
	 * Key events are dropped until onStart has built the application.
	 */
	public void keyPressed(KeyEvent event) {
		if (application!=null) {
			application.handleKeyPress(event);
		}
	}

	public void keyTyped(KeyEvent event) {
		if (application!=null) {
			application.handleKeyChar(event);
		}
	}
	
	protected void onStart() {
		BdLiveSession.defaultContext=display;
		AccountController.resourceProvider=stopThread();
		AnimationRunner animator=new AnimationRunner(display);
		FrameSequencePlayer bdAnimator=new FrameSequencePlayer(display,"88888","loadingAnimation.xml");
		ImageLoader imageLoader=new ImageLoader(display);
		ImageSprite.imageLoader=imageLoader;
		ItemList emptyItemList=new ItemList();
		// The same jarExists test in finally stops whichever animation was started, even if
		// construction throws.
		if (bdAnimator.jarExists()) {
			bdAnimator.start();
		} else {
			animator.startAnimation();
		}
		try {
			RegistrationImages.instance.release();
			application=new AccountController("registration",
					createThread(),this,context,
					imageLoader,emptyItemList);
		} finally {
			if (bdAnimator.jarExists()) {
				bdAnimator.stop();
			} else {
				animator.stopAnimation();
			}
		}
	}
	
	protected void onStop() {
		RegistrationImages.instance.reload();
	}

	protected void onPause() {
		// Requires onStart to have completed. Otherwise application is null.
		application.getMenuPlayback().schedule();
	}
}
