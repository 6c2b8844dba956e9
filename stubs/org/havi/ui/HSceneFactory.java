/* Stand-in for the Blu-ray player's BD-J platform (a device, not rebuilt): only what the xlet calls. */
package org.havi.ui;

public class HSceneFactory {
    private static final HSceneFactory instance = new HSceneFactory();
    private HScene scene;

    public static HSceneFactory getInstance() {
        return instance;
    }

    /** One scene at a time; a disposed scene is replaced by a new one. */
    public synchronized HScene getDefaultHScene() {
        if (scene == null || scene.disposed) {
            scene = new HScene();
            scene.setSize(1920, 1080);
        }
        return scene;
    }
}
