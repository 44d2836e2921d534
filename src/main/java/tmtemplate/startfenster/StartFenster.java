/*
 * Borderless start window showing a panel above a centred version label; it shows itself when
 * constructed and hideStartFenster disposes it.
 */
package tmtemplate.startfenster;

import java.awt.BorderLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JWindow;

/** Das Startbild mit der Version; sofort sichtbar. */
public class StartFenster extends JWindow {
	public StartFenster(String version, JPanel panel) {
		add(panel);
		add(new JLabel(version, JLabel.CENTER), BorderLayout.SOUTH);
		pack();
		setLocationRelativeTo(null);
		setVisible(true);
	}

	public void hideStartFenster() {
		dispose();
	}
}
