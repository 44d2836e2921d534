/*
 * End-to-end tests that run TalroDor.main on a background thread against a temporary home
 * directory, then inspect the data store and the Swing windows. starten closes all windows, runs
 * main, clicks Finish on a first start and waits for the input window. Several tests first build
 * an older store by hand and then check how a start upgrades it. TmTemplate keeps static state, so
 * each start passes its arguments again.
 */
package talrodor.a;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.FutureTask;

import javax.swing.AbstractButton;
import javax.swing.JMenu;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

import talrodor.LageController;
import talrodor.TalroDor;
import tmtemplate.Data;
import tmtemplate.TmTemplate;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TabellenColumns;
import tmtemplate.gui.wizard.DialogWizard;

/**
 * Bounds every test, including the endless polling in warten, to 60 seconds.
 */
@Timeout(60)
class TalroDorTest {
	@TempDir
	File home;

	@BeforeEach
	void vorher() {
		// Each test gets a fresh home, so the data directory and sprache.txt start empty;
		// parseArgs reads user.home only when it is called.
		System.setProperty("user.home", home.getPath());
	}

	//Die Fenster eines Starts enden mit seinem Prozess
	@AfterEach
	void schliessen() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			for (Window fenster : Window.getWindows()) fenster.dispose();
		});
	}

	@Test
	void ersterUndZweiterStart() throws Exception {
		// First start: the wizard appears, and the count is 1 because oeffnen counts the start and
		// saves.
		Data data = starten(true, "-lang=en").controller.getData();
		assertEquals(1, data.getInstallation().getInstallation().getStarts());
		// Startup puts the font and the logo into the data directory next to lage.data.
		for (String datei : List.of("lage.data", "ARIALUNI.TTF", "Logo.png")) assertTrue(new File(home, "Vendor/lage/" + datei).exists());
		final TabellenColumns columns782 = data.getTabellenSpalten().getTabellenColumnNachTabNr(782, 0);
		assertEquals("1.03", columns782.getVersion());
		assertEquals(7, columns782.getSichtbar().size());
		assertEquals("1.06", data.getTabellenSpalten().getTabellenColumnNachTabNr(799, 0).getVersion());
		//61 Konfigurator-Aufrufe, 8 Bloecke in TalroDor, 2 Listen
		assertEquals(71, data.getTabellenSpalten().getAlle().size());
		// Combo rows hold their translated value in field 4, as Databox_Combobox writes it.
		assertEquals("Germany", data.getTabelle(10014, 0).getZeilen().get(0).get(4));
		assertEquals(9, data.getTabelle(10014, 0).getZeilen().size());
		assertEquals(2, data.getTabelle(10015, 0).getZeilen().size());
		for (String vorlage : List.of("delivery", "delivery_screen", "delivery_file")) assertNotNull(data.getDataVorlagen().getVorlage(vorlage));

		final EingabeFenster fenster = starten(false, "-lang=en");
		for (String key : List.of("02_lage.zaplatka1", "02_lage.zaplatka2", "es_dt")) assertNotNull(fenster.controller.getDBEinstellung(key));
		data = fenster.controller.getData();
		assertEquals(2, data.getInstallation().getInstallation().getStarts());
		// Exactly one row with -1 in field 0, so the second start added the main store row once.
		assertEquals(1, data.getTabelle(761, 0).getZeilen().size());
		assertEquals("-1", data.getTabelle(761, 0).getZeilen().get(0).get(0));
	}

	@Test
	void aelterDatenbestand() throws Exception {
		final Data alt = aelterStart().getData();
		// Field 0 is set after the insert, overwriting its timestamp, as Hauptlager does.
		final DataboxZeile lager = zeile(alt, 761, 0, "-1");
		// The third argument is a field number: table 760 gets rows with -1 and 7 in field 11.
		zeile(alt, 760, 11, "-1");
		zeile(alt, 760, 11, "7");
		zeile(alt, 795, 1, "frau");
		zeile(alt, 10014, 4, "alt");
		// An older, empty 782 layout and a 799 layout already at the current version with one
		// column.
		alt.getTabellenSpalten().set(new TabellenColumns(782, 0, "1.02"));
		final TabellenColumns columns799 = new TabellenColumns(799, 0, "1.06");
		columns799.addColumn(3, "artikel", 0, 50, 2, 0);
		alt.getTabellenSpalten().set(columns799);

		final Data data = starten(false, "-lang=en").controller.getData();
		// The row that referred to -1 now holds the main store row's id; the row with 7 keeps its
		// value.
		assertEquals(String.valueOf(lager.getId()), data.getTabelle(760, 0).getZeilen().get(0).get(11));
		assertEquals("7", data.getTabelle(760, 0).getZeilen().get(1).get(11));
		assertEquals("Mrs", data.getTabelle(795, 0).getZeilen().get(0).get(1));
		// The combo fill never ran on the older start, so no version setting exists; the table is
		// cleared and refilled, dropping the added row.
		assertEquals(9, data.getTabelle(10014, 0).getZeilen().size());
		// 782 at 1.02 is rebuilt, while 799 at 1.06 keeps its single column, which fits the
		// version rule of the configurators.
		assertEquals(7, data.getTabellenSpalten().getTabellenColumnNachTabNr(782, 0).getSichtbar().size());
		assertEquals(1, data.getTabellenSpalten().getTabellenColumnNachTabNr(799, 0).getSichtbar().size());
	}

	@Test
	void ohneHauptlager() throws Exception {
		// A reference to -1 in table 760, but no main store row in 761.
		zeile(aelterStart().getData(), 760, 11, "-1");
		final EingabeFenster fenster = starten(false, "-lang=en");
		assertEquals("-1", fenster.controller.getData().getTabelle(760, 0).getZeilen().get(0).get(11));
		assertNotNull(fenster.controller.getDBEinstellung("02_lage.zaplatka1"));
	}

	@Test
	void sprachregel() {
		final LageController controller = aelterStart();
		// The saved de loses to the -lang=en argument.
		TmTemplate.setSprache("de");
		TmTemplate.parseArgs(new String[] {"-lang=en"}, "Vendor/lage");
		TmTemplate.selectLang(List.of("de", "en"), true);
		assertEquals("New", controller.s("neu"));
		TmTemplate.parseArgs(new String[0], "Vendor/lage");
		// Without an argument the saved de fits, so the dialog does not open and the call does not
		// block.
		TmTemplate.selectLang(List.of("de", "en"), true);
		assertEquals("Neu", controller.s("neu"));

		final Locale locale = Locale.getDefault();
		Locale.setDefault(Locale.FRENCH);
		// Neither the saved de nor the system fr is in [cs, ru], so en is loaded.
		TmTemplate.selectLang(List.of("cs", "ru"));
		assertEquals("New", controller.s("neu"));
		//fr ohne eigene Texte: die aus en, dann der Schluessel
		TmTemplate.selectLang(List.of("fr"));
		assertEquals("New", controller.s("neu"));
		assertEquals("unbekannt", controller.s("unbekannt"));
		// Restores the default locale for the tests that follow.
		Locale.setDefault(locale);
	}

	@Test
	void eingabefenster() throws Exception {
		Container tab = tab(starten(true, "-lang=en"), "TM782");
		JTable table = finden(tab, JTable.class).get(0);
		// Preferred widths of the seven visible TM782 columns, in position order.
		final int[] breiten = {110, 105, 87, 129, 221, 223, 872};
		for (int i = 0; i < breiten.length; i++) assertEquals(breiten[i], table.getColumnModel().getColumn(i).getPreferredWidth());
		assertEquals("Number", table.getColumnName(2));
		assertEquals("Internal note", table.getColumnName(6));
		klicken(tab, "New");
		// Row 0 is edited after each New; the restart below shows the stored order.
		eintragen(table, 0, "2", "Zeta");
		klicken(tab, "New");
		eintragen(table, 0, "1", "Alpha");
		// The model refuses edits only in timestamp columns, so column 0 is one.
		assertFalse(table.isCellEditable(0, 0));

		// The restart reads the saved file, so this checks that the edits were stored and come
		// back sorted with Alpha first.
		tab = tab(starten(false, "-lang=en"), "TM782");
		table = finden(tab, JTable.class).get(0);
		assertEquals("Alpha", table.getValueAt(0, 4));
		assertEquals("Zeta", table.getValueAt(1, 4));
		table.setRowSelectionInterval(0, 0);
		// Delete removes the selected snapshot row and saves; the next start sees only Zeta.
		klicken(tab, "Delete");

		table = finden(tab(starten(false, "-lang=en"), "TM782"), JTable.class).get(0);
		assertEquals(1, table.getRowCount());
		assertEquals("Zeta", table.getValueAt(0, 4));
	}

	@Test
	void sprachmenue() throws Exception {
		final JMenu menu = finden(starten(true, "-lang=en"), JMenu.class).get(0);
		// Choosing de writes sprache.txt and reopens the window with German texts.
		klicken(menu.getPopupMenu(), "de");
		// getTitel is the translated program key plus the version.
		assertEquals("Lager V2.01.33", warten(EingabeFenster.class).getTitle());
		// Without -lang, the next start uses the saved de.
		assertEquals("Lager V2.01.33", starten(false).getTitle());
	}

	/** Ein Start mit einem frueheren Stand des Programms, der den Datenbestand anlegt. */
	private static LageController aelterStart() {
		TmTemplate.parseArgs(new String[0], "Vendor/lage");
		TmTemplate.initStandard("lage");
		// Building the controller opens or creates the data file and counts one start.
		return new LageController("tm02_lage", "V2.01.32");
	}

	private static DataboxZeile zeile(Data data, int tabNr, int feld, String wert) {
		final DataboxZeile zeile = new DataboxZeile();
		data.insertTabelle(tabNr, zeile);
		zeile.set(feld, wert);
		data.updateTabelle(tabNr, zeile);
		return zeile;
	}

	/** Startet TalroDor.main; beim ersten Start schliesst Fertig den Wizard. */
	private EingabeFenster starten(boolean ersterStart, String... args) throws Exception {
		// Closing the earlier windows lets warten find only the windows of this start.
		schliessen();
		// main runs on its own thread, so the test can answer the wizard before main returns;
		// main.get rethrows any failure of main.
		final FutureTask<Void> main = new FutureTask<>(() -> TalroDor.main(args), null);
		new Thread(main).start();
		if (ersterStart) klicken(warten(DialogWizard.class), "Finish");
		main.get();
		return warten(EingabeFenster.class);
	}

	private static <T extends Window> T warten(Class<T> art) throws InterruptedException {
		while (true) {
			for (Window fenster : Window.getWindows()) {
				// isShowing skips disposed or hidden windows, which Window.getWindows still lists.
				if (art.isInstance(fenster) && fenster.isShowing()) return art.cast(fenster);
			}
			Thread.sleep(50);
		}
	}

	private static <T> List<T> finden(Container container, Class<T> art) {
		final List<T> gefunden = new ArrayList<>();
		for (Component teil : container.getComponents()) {
			if (art.isInstance(teil)) gefunden.add(art.cast(teil));
			// Recurses into every container, so buttons inside panels, tabs and the menu bar are
			// found.
			if (teil instanceof Container) gefunden.addAll(finden((Container) teil, art));
		}
		return gefunden;
	}

	private static Container tab(EingabeFenster fenster, String name) {
		final JTabbedPane reiter = finden(fenster, JTabbedPane.class).get(0);
		// An unknown name gives index -1, and getComponentAt then throws.
		return (Container) reiter.getComponentAt(reiter.indexOfTab(name));
	}

	private static void klicken(Container container, String text) throws Exception {
		for (AbstractButton knopf : finden(container, AbstractButton.class)) {
			// Clicks every button with exactly this text, each on the event thread; no match does
			// nothing.
			if (knopf.getText().equals(text)) SwingUtilities.invokeAndWait(knopf::doClick);
		}
	}

	/** Traegt Nummer und Name 1 in die Zeile ein, wie eine Bearbeitung der Zellen. */
	private static void eintragen(JTable table, int zeile, String nummer, String name1) throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			// setValueAt goes through the model, which saves and re-sorts before the second value
			// is set.
			table.setValueAt(name1, zeile, 4);
			table.setValueAt(nummer, zeile, 2);
		});
	}
}
