/*
 * Shows a welcome dialog owned by the controller's main window. Closing it by either the Finish
 * button or the title bar disposes it, and the close handler then makes the main window visible.
 */
package tmtemplate.gui.wizard;

import java.awt.BorderLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;

import tmtemplate.TmController;

/** Begruessung beim ersten Start; Fertig oder Schliessen zeigt das Hauptfenster. */
public class DialogWizard extends JDialog {
	public DialogWizard(TmController controller, boolean modal) {
		// controller.getGui() must already be set, because the close handler calls setVisible on
		// it.
		super(controller.getGui(), controller.getTitel(), modal);
		final JLabel text = new JLabel(controller.s("willkommen"));
		text.setBorder(BorderFactory.createEmptyBorder(20, 20, 20, 20));
		add(text);
		final JButton fertig = new JButton(controller.s("fertig"));
		fertig.addActionListener(e -> dispose());
		add(fertig, BorderLayout.SOUTH);
		// Disposing on close makes the title bar fire windowClosed as well, just as Finish does.
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosed(WindowEvent e) {
				controller.getGui().setVisible(true);
			}
		});
		pack();
		setLocationRelativeTo(null);
	}
}
