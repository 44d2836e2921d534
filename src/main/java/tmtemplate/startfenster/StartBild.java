/*
 * Loads a PNG from the /start/ resources through ImageIcon, which waits until the image is loaded.
 */
package tmtemplate.startfenster;

import java.awt.Image;

import javax.swing.ImageIcon;

public class StartBild {
	/** Liest das Bild /start/<name>.png. */
	public static Image laden(Class cls, String name) {
		return new ImageIcon(cls.getResource("/start/" + name + ".png")).getImage();
	}
}
