/* Stand-in for the Blu-ray player's BD-J platform (a device, not rebuilt): only what the xlet calls. */
package org.bluray.net;

/** bd://[disc].[title].PLAYLIST:[playlist][.ITEM:[item]][.MARK:[mark]]; -1 leaves a part out. */
public class BDLocator {
    private final int titleNumber;
    private final int playListId;
    private final int playItemId;
    private final int markId;

    public BDLocator(String disc, int titleNumber, int playListId) {
        this(disc, titleNumber, playListId, -1, -1, null);
    }

    /**
     * The disc and components arguments are dropped, so toString never shows a disc id or
     * component tags as the platform's locator does.
     */
    public BDLocator(String disc, int titleNumber, int playListId, int playItemId, int markId, String[] components) {
        this.titleNumber = titleNumber;
        this.playListId = playListId;
        this.playItemId = playItemId;
        this.markId = markId;
    }

    public int getTitleNumber() {
        return titleNumber;
    }

    public int getPlayListId() {
        return playListId;
    }

    public String toString() {
        StringBuffer text = new StringBuffer("bd://");
        if (titleNumber >= 0) {
            text.append(Integer.toHexString(titleNumber));
        }
        if (playListId >= 0) {
            text.append(titleNumber >= 0 ? "." : "").append("PLAYLIST:").append(playListId);
        }
        if (playItemId >= 0) {
            text.append(".ITEM:").append(playItemId);
        }
        if (markId >= 0) {
            text.append(".MARK:").append(markId);
        }
        return text.toString();
    }
}
