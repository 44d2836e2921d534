/*
 * Paints an image at the top left and sizes itself to it; the image must already be loaded, or its
 * width and height read -1.
 */
package tmtemplate.startfenster;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

import javax.swing.JPanel;

/** Zeigt ein Bild in seiner Groesse. */
public class ImagePanel extends JPanel {
	private final Image image;

	public ImagePanel(Image image) {
		this.image = image;
		setPreferredSize(new Dimension(image.getWidth(null), image.getHeight(null)));
	}

	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		g.drawImage(image, 0, 0, null);
	}
}
