/*
 * Base for the registration xlet. onStart sets shared statics (the session display, the page
 * factory, the sprite image loader) and then builds the AccountController while a loading
 * animation plays. It stops that animation afterwards, even if construction throws. Key presses
 * and typed keys go to that controller once it exists. Subclasses supply the xlet name and the
 * page factory.
 */
package unnamed;

import java.awt.event.KeyEvent;

public abstract class ApplicationBase extends BaseXlet {
	protected AccountController application;
	protected abstract String getXletName();
	protected abstract PageFactory createPageFactory();

	/**
	 * Keys that arrive before onStart has assigned application are dropped.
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
		AccountController.resourceProvider=createPageFactory();
		AnimationRunner animator=new AnimationRunner(display);
		// The frame-sequence animation is used when its scene exists; otherwise the plain
		// AnimationRunner is used.
		FrameSequencePlayer bdAnimator=new FrameSequencePlayer(display,"88888","loadingAnimation.xml");
		ImageLoader imageLoader=new ImageLoader(display);
		ImageSprite.imageLoader=imageLoader;
		ItemList emptyItemList=new ItemList();
		// The same sceneExists test in finally stops whichever animation was started, even if
		// construction throws.
		if (bdAnimator.sceneExists()) {
			bdAnimator.start();
		} else {
			animator.startAnimation();
		}
		try {
			RegistrationImages.instance.finishLoading();
			application=new AccountController("registration",
					getXletName(),this,context,
					imageLoader,emptyItemList);
		} finally {
			if (bdAnimator.sceneExists()) {
				bdAnimator.stop();
			} else {
				animator.stopAnimation();
			}
		}
	}
	
	protected void onStop() {
		RegistrationImages.instance.release();
	}

	/**
	 * application must already be set by a finished onStart, or this throws NullPointerException.
	 */
	protected void onStarted() {
		application.getMenuPlayback().schedule();
	}
}
