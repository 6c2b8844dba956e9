/*
 * Loads one composite PNG from the disc's JAR directory under the bluray.vfs.root system property.
 * It cuts the image into a load plate region and five 124x96 film frame regions laid side by side.
 * loadAll must run before the static regions are used. unloadAll flushes the image and drops the
 * class's reference to it.
 */
package unnamed;

import java.awt.Image;
import java.io.File;

public class LoadingImages {
	private static Image loadingImage;
	public static ImageRegion loadPlateRegion;
	public static ImageRegion filmFrame1Region;
	public static ImageRegion filmFrame2Region;
	public static ImageRegion filmFrame3Region;
	public static ImageRegion filmFrame4Region;
	public static ImageRegion filmFrame5Region;
	
	/**
	 * The path is built once, at class initialization. If the property is unset, the concatenation
	 * starts with the text "null".
	 */
	private static final File resourceDir=new File(
			System.getProperty("bluray.vfs.root")+File.separator+
			"BDMV"+File.separator+
			"JAR"+File.separator+
			"88888");	

	public static void loadAll() {
		loadImage();
		defineRegions();
		noOp();
	}
	
	/**
	 * Calling this before loadAll, or twice, throws NullPointerException because loadingImage is
	 * null. The regions keep their reference to the flushed image.
	 */
	public static void unloadAll() {
		loadingImage.flush();
		loadingImage=null;
	}
	
	private static void loadImage() {
		ImageLoader2.setBaseDir(resourceDir);
		loadingImage=ImageLoader2.tryLoadImage("LoadingComposite1.png");		
	}

	/**
	 * Film frames start at x 694 and step by 124, so frame 3 sits at 694+2*124=942.
	 */
	private static void defineRegions() {
		loadPlateRegion=new ImageRegion(loadingImage,"image_loadPlate",  0,   0, 694, 132);
		filmFrame1Region=new ImageRegion(loadingImage,"image_filmframe01",694,   0, 124, 96);
		filmFrame2Region=new ImageRegion(loadingImage,"image_filmframe02",818,   0, 124, 96);
		filmFrame3Region=new ImageRegion(loadingImage,"image_filmframe03",942,   0, 124, 96);
		filmFrame4Region=new ImageRegion(loadingImage,"image_filmframe04",1066,   0, 124, 96);
		filmFrame5Region=new ImageRegion(loadingImage,"image_filmframe05",1190,   0, 124, 96);
	}
	
	private static void noOp() {
	}
}
