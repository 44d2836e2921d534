/*
 * Builds the main window, with one tab for each stored column layout whose sub is 0. Each tab
 * shows that table's rows through a model that reloads them from the data store and sorts them on
 * every refresh. Cell edits, New and Delete all write through Data, which saves the file, and then
 * refresh the model. Choosing a language stores it and replaces this window with a new one, so all
 * texts are read again.
 */
package talrodor.a;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;

import talrodor.LageController;
import tmtemplate.Data;
import tmtemplate.TmTemplate;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TabellenColumns;
import tmtemplate.databox.tabelle.TabellenSortierung;

/** Das Eingabefenster: ein Reiter je Tabelle mit Layout fuer Sub 0, mit Neu, Aendern und Loeschen. */
public class EingabeFenster extends JFrame {
	final LageController controller;

	public EingabeFenster(LageController controller, List sprachen) {
		super(controller.getTitel());
		this.controller = controller;
		// DialogWizard uses this window as its owner and shows it once the wizard closes.
		controller.setGui(this);
		setDefaultCloseOperation(EXIT_ON_CLOSE);

		//Sprache: behalten und Fenster neu oeffnen
		final JMenu sprache = new JMenu(controller.s("sprache"));
		for (Object lang : sprachen) {
			final JMenuItem eintrag = new JMenuItem(lang.toString());
			eintrag.addActionListener(e -> {
				TmTemplate.setSprache(lang.toString());
				// The new window registers itself as the controller's GUI in its constructor, so
				// the disposed window stops being the GUI.
				dispose();
				new EingabeFenster(controller, sprachen).setVisible(true);
			});
			sprache.add(eintrag);
		}
		final JMenuBar menu = new JMenuBar();
		menu.add(sprache);
		setJMenuBar(menu);

		final JTabbedPane reiter = new JTabbedPane();
		reiter.setTabLayoutPolicy(JTabbedPane.SCROLL_TAB_LAYOUT);
		for (TabellenColumns columns : controller.getData().getTabellenSpalten().getAlle()) {
			// Other subs of the same table get no tab. Tabs follow the key order of TabellenListe,
			// which is table number first.
			if (columns.getSub() == 0) reiter.addTab("TM" + columns.getTabNr(), tabelle(columns));
		}
		add(reiter);
		setSize(1000, 600);
		setLocationRelativeTo(null);
	}

	private JPanel tabelle(TabellenColumns columns) {
		final Data data = controller.getData();
		final int tabNr = columns.getTabNr();
		// Only columns with position 0 or above, in position order; JTable column i is
		// spalten.get(i).
		final List<TabellenColumns.Spalte> spalten = columns.getSichtbar();
		// Snapshot of the stored rows, refilled on each refresh. Selected rows and model row
		// indexes refer to this list.
		final List<DataboxZeile> zeilen = new ArrayList<>();
		final AbstractTableModel model = new AbstractTableModel() {
			@Override
			public int getRowCount() {
				return zeilen.size();
			}

			@Override
			public int getColumnCount() {
				return spalten.size();
			}

			@Override
			public String getColumnName(int spalte) {
				return controller.s(spalten.get(spalte).name());
			}

			@Override
			public Object getValueAt(int zeile, int spalte) {
				return spalten.get(spalte).anzeige(zeilen.get(zeile));
			}

			@Override
			public boolean isCellEditable(int zeile, int spalte) {
				// Timestamp columns (format 1 or 2) are read-only, since Data writes them.
				return !spalten.get(spalte).istZeitstempel();
			}

			@Override
			public void setValueAt(Object wert, int zeile, int spalte) {
				// The value is stored as text under the column's field, and updateTabelle stamps
				// field 2 and saves. The refresh re-sorts, so the edited row can move.
				zeilen.get(zeile).set(spalten.get(spalte).feld(), wert.toString());
				data.updateTabelle(tabNr, zeilen.get(zeile));
				fireTableDataChanged();
			}

			//Zeilen aus dem Datenbestand, nach der Sortierung der Tabelle
			@Override
			public void fireTableDataChanged() {
				zeilen.clear();
				zeilen.addAll(data.getTabelle(tabNr, 0).getZeilen());
				final TabellenSortierung sortierung = data.getTabellenSortierungen().getTabellenSortierungNachTabNr(tabNr, 0);
				// With no stored sort, rows stay in insertion order.
				if (sortierung != null) zeilen.sort(sortierung);
				super.fireTableDataChanged();
			}
		};
		// Fills the snapshot before the JTable is built, so the first paint already has rows.
		model.fireTableDataChanged();
		final JTable table = new JTable(model);
		// Keeps the configured widths instead of stretching the columns to the panel width.
		table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		for (int i = 0; i < spalten.size(); i++) {
			final DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
			renderer.setHorizontalAlignment(spalten.get(i).ausrichtung());
			table.getColumnModel().getColumn(i).setCellRenderer(renderer);
			table.getColumnModel().getColumn(i).setPreferredWidth(spalten.get(i).breite());
		}

		final JButton neu = new JButton(controller.s("neu"));
		neu.addActionListener(e -> {
			// insertTabelle gives the row the next id and both timestamps, then saves.
			data.insertTabelle(tabNr, new DataboxZeile());
			model.fireTableDataChanged();
		});
		final JButton loeschen = new JButton(controller.s("loeschen"));
		loeschen.addActionListener(e -> {
			// No row sorter is installed, so the selected view row is the snapshot index; with
			// nothing selected only the refresh runs.
			if (table.getSelectedRow() >= 0) data.deleteTabelle(tabNr, zeilen.get(table.getSelectedRow()));
			model.fireTableDataChanged();
		});
		final JPanel knoepfe = new JPanel();
		knoepfe.add(neu);
		knoepfe.add(loeschen);
		final JPanel panel = new JPanel(new BorderLayout());
		panel.add(new JScrollPane(table));
		panel.add(knoepfe, BorderLayout.SOUTH);
		return panel;
	}
}
