/*
 * Starts the desktop application by running a fixed sequence of setup steps on one LageController.
 * It reads command-line settings, picks the UI language and shows a splash window. It then
 * registers column and sort layouts for many tables, seeds combo lists, copies bundled files and
 * templates into the data folder, and applies run-once data patches that are guarded by database
 * settings. Finally it opens either the first-start wizard or the main input window, and in a test
 * build it may exit after the trial check.
 */
package talrodor;

import java.awt.Image;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.swing.JOptionPane;

import tmtemplate.Data;
import tmtemplate.TmTemplate;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.Databox_Combobox;
import tmtemplate.databox.tabelle.TabellenColumns;
import tmtemplate.databox.tabelle.TabellenSortierung;
import tmtemplate.databox.tabelle.TabellenSortierungsFeld;
import tmtemplate.gui.wizard.DialogWizard;
import tmtemplate.startfenster.ImagePanel;
import tmtemplate.startfenster.StartBild;
import tmtemplate.startfenster.StartFenster;
import tmtemplate.tmUtils.TmDatum;
import tmtemplate.tmUtils.TmLog;
import tmtemplate.tmUtils.TmString;
import tmtemplate.tmUtils.TmTimestamp;
import tmtemplate.vorlagen.VorlagenFactoryGlobal;

public class TalroDor {
	/**
	 * Data folder handed to TmTemplate.parseArgs; it is joined with File.separator so the path
	 * uses the running platform's separator.
	 */
	private final static String DATEN_PFAD = "Vendor" + File.separator + "lage";

	/**
	 * Language codes offered to TmTemplate.selectLang on non-Mac starts and passed on to the main
	 * input window. The list is fixed-size because Arrays.asList backs it with the array, so it
	 * cannot be added to at run time. The four codes after the RTL marker are kept together at the
	 * end.
	 */
	private final static List SPRACHEN = Arrays.asList(
			"id",
			"cs",
			"dk",
			"de",
			"et",
			"en",
			"es",
			"fr",
			"hr",
			"it",
			"lv", //Latvian
			"lt", //Lithuanian
			"hu", //Hungarian
			"nl",
			"no",
			"pl",
			"pt",
			"ro",
			"sk",
			"sl",
			"fi",
			"se",
			"vi",
			"tr",
			"el",
			"bg",
			"ru",
			"sr",
			"uk",
			"th",
			"zh",
			"ja",
			"ko",
			"hi",
			"zt", // Taiwan
			"ms", // Malay
			"ca", // Catalan
			"eu", // Basque
			"gl", // Galician

			"sq", // Albanian
			"mk", // Macedonian
			"bs", // Bosnian
			"be", // Belorussian
			"is", // Islandic

			"ga", // Irish
			"cy", // Welsh
			"af", // Africaans
			"hy", // Armenian
			"ka", // Georgian

			"uz", // Uzbek
			"bn", // Bangla
			"ta", // Tamil
			"te", // Telugu
			"mr", // Marathi

			"gu", // Gujarati
			"kn", // Kannada
			"ml", // Malayalam
			"pa", // Punjabi
			"ne", // Nepali

			"si", // Sinhala
			"or", // Odia
			"tl", // Tagalog
			"km", // Khmer
			"lo", // Lao

			"my", // Myanmar
			"jv", // Javanese
			"ceb",// Cebuano
			"kk", // Kazakh
			"ky", // Kyrgyz

			"tg", // Tajik
			"tk", // Turkmen
			"mn", // Mongolian
			"az", // Azerbaijani
			"tt", // Tatar

			"sw", // Swahili
			"am", // Amharic
			"ha", // Hausa
			"yo", // Yoruba
			"ig", // Igbo

			"zu", // Zulu
			"xh", // Xhosa
			"so", // Somali
			"rw", // Kinyarwanda
			"mg", // Malagasy

			"sn", // Shona
			"st", // Sesotho
			"lb", // Luxembourgish
			"mt", // Maltese
			"fo", // Faroese

			"eo", // Esperanto
			"gd", // Scottish Gaelic
			"br", // Breton
			"fy", // Frisian
			"co", // Corsican

			"ast",// Asturian
			"la", // Latin
			"ku", // Kurdish
			"ht", // Haitian Creole
			"qu", // Quechua
			"mi", // Maori
		//RTL
			"ar", // Arabic
			"ur", // Urdu
			"fa", // Persian (Farsi)
			"he" // Hebrew
				);


	public static void main(String[] args) {
	    TmTemplate.DEMO_PRO     = "demo";

	    //Demoversion abgelaufen? (Ergebnis wird nicht ausgewertet)
		Date datum = new Date();
		final Date gueltigBis = new Date(114, 8, 15);
		datum.after(gueltigBis);

		//Config-Paramter uebernehmen
		TmTemplate.parseArgs(args, DATEN_PFAD);
		// Must run after parseArgs: the later branches read TmTemplate.ARGS_LANG, and the
		// controller below relies on the standard setup done here.
		TmTemplate.initStandard("lage");

		//Sprache auswaehlen:
		List sprachauswahl = SPRACHEN;
		// On macOS a start language of de, ru or fr narrows the choice to that single code; any
		// other value keeps the full SPRACHEN list. The narrowed list is also what the input
		// window receives at the end.
		if (LageController.isMacOs()) { //MacOs
			if (TmTemplate.ARGS_LANG.equals("de")) sprachauswahl = Arrays.asList("de");
			if (TmTemplate.ARGS_LANG.equals("ru")) sprachauswahl = Arrays.asList("ru");
			if (TmTemplate.ARGS_LANG.equals("fr")) sprachauswahl = Arrays.asList("fr");
			TmTemplate.selectLang(sprachauswahl);
		} else if (TmTemplate.isUwpStart()) {
			// A UWP start uses the single-argument selectLang; other non-Mac starts call the
			// two-argument overload with true.
			TmTemplate.selectLang(sprachauswahl);
		} else {
			TmTemplate.selectLang(sprachauswahl, true);
		}

		//Startbild
		Image img = StartBild.laden(TalroDor.class, "tm02_lage");
		// The splash window stays up until one of the two branches near the end hides it, so it
		// covers all the table and data setup in between.
		StartFenster startFenster = new StartFenster("V2.01.33", new ImagePanel(img));

		//Main-Controller - Reiter und Tabellen konfigurieren:
		LageController controller = new LageController("tm02_lage", "V2.01.33");

		// Each TabelleNNN class configures one table through konfigurieren(controller, table
		// number, index). Several tables are configured under more than one index, for example 700
		// with 0, 1 and 100.
		Tabelle700.konfigurieren(controller, 700, 0);
		Tabelle700.konfigurieren(controller, 700, 1);
		Tabelle700.konfigurieren(controller, 700, 100);

		//Tabelle TM701: Spalten und Sortierung
		{
			final int tabNr = 701;

			// Inline pattern repeated for several tables: look up the stored column layout for
			// (table, index 0) and rebuild it only when none exists or its version string differs.
			// Raising the version string is what replaces a stored layout. Leaving it unchanged
			// keeps whatever layout is already stored.
			final TabellenColumns column701 = controller.getData().getTabellenSpalten().getTabellenColumnNachTabNr(tabNr, 0);
			String version = "1.01";
			if (column701 == null || !column701.getVersion().equals(version)) {
			    final TabellenColumns columns = new TabellenColumns(tabNr, 0, version);

			    columns.addColumn(0, "createdt", 0, 113, 2, 1);
			    columns.addColumn(0, "createtime", 1, 200, 2, 2);
			    columns.addColumn(2, "updatedt", 2, 200, 2, 1);
			    columns.addColumn(2, "updatetime", 3, 200, 2, 2);

			    // set() stores the new layout under the same table and index, replacing the
			    // outdated entry that the lookup found.
			    controller.getData().getTabellenSpalten().set(columns);
			}
			// Sorting is versioned separately from columns, so either one can be reset without
			// touching the other.
			final TabellenSortierung sortierung = controller.getData().getTabellenSortierungen().getTabellenSortierungNachTabNr(tabNr, 0);
			version = "1.01";
			if (sortierung == null || !sortierung.getVersion().equals(version)) {
			    // A single sort field; its arguments are passed through to TabellenSortierungsFeld
			    // unchanged.
			    final TabellenSortierungsFeld[] sortFelder = {new TabellenSortierungsFeld(1, 0)};
			    final TabellenSortierung sort = new TabellenSortierung(tabNr, 0, version, true, sortFelder);
			    controller.getData().getTabellenSortierungen().set(sort);
			}
		}

		Tabelle706.konfigurieren(controller, 706, 0);

		Tabelle707.konfigurieren(controller, 707, 0);
		Tabelle707.konfigurieren(controller, 707, 1);

		Tabelle708.konfigurieren(controller, 708, 0);
		Tabelle708.konfigurieren(controller, 708, 1);

		Tabelle709.konfigurieren(controller, 709, 0);

		Tabelle710.konfigurieren(controller, 710, 0);
		Tabelle710.konfigurieren(controller, 710, 1);

		Tabelle730.konfigurieren(controller, 730, 0);
		Tabelle730.konfigurieren(controller, 730, 1);

		Tabelle743.konfigurieren(controller, 743, 0);

		Tabelle744.konfigurieren(controller, 744, 0);

		Tabelle760.konfigurieren(controller, 760, 0);
		Tabelle760.konfigurieren(controller, 760, 1);
		Tabelle760.konfigurieren(controller, 760, 2);

		Tabelle761.konfigurieren(controller, 761, 0);

		Tabelle780.konfigurieren(controller, 780, 0);
		Tabelle780.konfigurieren(controller, 780, 1);

		Tabelle793.konfigurieren(controller, 793, 0);

		Tabelle794.konfigurieren(controller, 794, 0);

		//Tabelle TM782: Spalten und Sortierung
		{
			final int tabNr = 782;

			final TabellenColumns column782 = controller.getData().getTabellenSpalten().getTabellenColumnNachTabNr(tabNr, 0);
			String version = "1.03";
			// Worked case: a stored layout with version "1.02" fails equals("1.03"), so the twelve
			// columns below replace it. A stored "1.03" skips the block and keeps its saved
			// widths.
			if (column782 == null || !column782.getVersion().equals(version)) {
			    final TabellenColumns columns = new TabellenColumns(tabNr, 0, version);

			    columns.addColumn(0, "createdt", 0, 110, 2, 1);
			    columns.addColumn(0, "createtime", 1, 105, 2, 2);
			    columns.addColumn(2, "updatetime", -1, 200, 2, 2);
			    columns.addColumn(2, "updatedt", -1, 200, 2, 1);
			    columns.addColumn(4, "nummer", 2, 87, 2, 0);
			    columns.addColumn(5, "anrede", 3, 129, 2, 0);
			    columns.addColumn(6, "name1", 4, 221, 2, 0);
			    columns.addColumn(7, "name2", 5, 223, 2, 0);
			    columns.addColumn(8, "name3", -1, 200, 2, 0);
			    columns.addColumn(9, "geburtsdatum", -1, 200, 2, 0);
			    columns.addColumn(10, "geburtsort", -1, 200, 2, 0);
			    columns.addColumn(11, "interne_notiz", 6, 872, 2, 0);

			    controller.getData().getTabellenSpalten().set(columns);
			}
			final TabellenSortierung sortierung = controller.getData().getTabellenSortierungen().getTabellenSortierungNachTabNr(tabNr, 0);
			version = "1.03";
			if (sortierung == null || !sortierung.getVersion().equals(version)) {
			    final TabellenSortierungsFeld[] sortFelder = {new TabellenSortierungsFeld(4, 0)};
			    final TabellenSortierung sort = new TabellenSortierung(tabNr, 0, version, true, sortFelder);
			    controller.getData().getTabellenSortierungen().set(sort);
			}
		}

		//Tabelle TM795: Spalten und Sortierung
		{
			final int tabNr = 795;

			final TabellenColumns column795 = controller.getData().getTabellenSpalten().getTabellenColumnNachTabNr(tabNr, 0);
			// The column version here is "1.05" while the sort version below is "1.01". Each check
			// compares only against its own string.
			String version = "1.05";
			if (column795 == null || !column795.getVersion().equals(version)) {
			    final TabellenColumns columns = new TabellenColumns(tabNr, 0, version);

			    columns.addColumn(0, "createdt", 0, 113, 2, 1);
			    columns.addColumn(0, "createtime", 1, 200, 2, 2);
			    columns.addColumn(2, "updatedt", 2, 200, 2, 1);
			    columns.addColumn(2, "updatetime", 3, 200, 2, 2);

			    controller.getData().getTabellenSpalten().set(columns);
			}
			final TabellenSortierung sortierung = controller.getData().getTabellenSortierungen().getTabellenSortierungNachTabNr(tabNr, 0);
			version = "1.01";
			if (sortierung == null || !sortierung.getVersion().equals(version)) {
			    final TabellenSortierungsFeld[] sortFelder = {new TabellenSortierungsFeld(1, 0)};
			    final TabellenSortierung sort = new TabellenSortierung(tabNr, 0, version, true, sortFelder);
			    controller.getData().getTabellenSortierungen().set(sort);
			}

			// Runs on every start, whether or not either version check above rebuilt anything.
			TmTemplate.translateDataboxTabelle(controller, tabNr, 0, 1, 2);
		}

		//Report Umsatz=TM798
		{
			final int tabNr = 798;

			final TabellenColumns column798 = controller.getData().getTabellenSpalten().getTabellenColumnNachTabNr(tabNr, 0);
			String version = "1.03";
			if (column798 == null || !column798.getVersion().equals(version)) {
			    final TabellenColumns columns = new TabellenColumns(tabNr, 0, version);
			    columns.addColumn(1, "kundennummer", 0, 106, 2, 0);
			    columns.addColumn(2, "kundenname", 1, 106, 2, 0);
			    columns.addColumn(3, "kundengruppe", 2, 106, 2, 0);
			    columns.addColumn(4, "ort", 3, 106, 2, 0);

			    columns.addColumn(6, "artikelnummer", 4, 106, 2, 0);
			    columns.addColumn(7, "artikel", 5, 106, 2, 0);
			    columns.addColumn(8, "kategorie", 6, 106, 2, 0);
			    columns.addColumn(9, "anzahl", 7, 150, 4, 7);
			    columns.addColumn(10, "einheit", 8, 106, 2, 0);

			    columns.addColumn(11, "summe", -1, 106, 4, 7);

			    controller.getData().getTabellenSpalten().set(columns);
			}
			final TabellenSortierung sortierung = controller.getData().getTabellenSortierungen().getTabellenSortierungNachTabNr(tabNr, 0);
			version = "1.02";
			if (sortierung == null || !sortierung.getVersion().equals(version)) {
			    final TabellenSortierungsFeld[] sortFelder = {new TabellenSortierungsFeld(1, 0)};
			    // Tables 798, 799 and 10020 pass false as the fourth TabellenSortierung argument,
			    // where the other inline tables pass true.
			    final TabellenSortierung sort = new TabellenSortierung(tabNr, 0, version, false, sortFelder);
			    controller.getData().getTabellenSortierungen().set(sort);
			}
		}

		//Tabelle TM799: Spalten und Sortierung
		{
			final int tabNr = 799;

			final TabellenColumns column799 = controller.getData().getTabellenSpalten().getTabellenColumnNachTabNr(tabNr, 0);
			String version = "1.06";
			if (column799 == null || !column799.getVersion().equals(version)) {
			    final TabellenColumns columns = new TabellenColumns(tabNr, 0, version);

			    // Columns are added in a different order than their third argument: createtime is
			    // added first with 1, then createdt with 0.
			    columns.addColumn(0, "createtime", 1, 110, 2, 2);
			    columns.addColumn(0, "createdt", 0, 113, 2, 1);

			    columns.addColumn(3, "artikelnummer", 2, 106, 2, 0);
			    columns.addColumn(4, "artikel", 3, 200, 2, 0);
			    columns.addColumn(6, "gevo", 4, 200, 2, 0);
			    columns.addColumn(8, "lieferung", 5, 73, 2, 0);
			    columns.addColumn(10, "bestellung", 6, 81, 2, 0);

			    columns.addColumn(11, "anzahl_alt", 7, 133, 4, 7);
			    columns.addColumn(12, "einheit_alt", 8, 149, 2, 0);

			    columns.addColumn(13, "anzahl_neu", 9, 123, 4, 7);
			    columns.addColumn(14, "einheit_neu", 10, 145, 2, 0);

			    columns.addColumn(15, "alter_lagerplatz", 11, 167, 2, 0);
			    columns.addColumn(16, "alter_lagerplatz_details", -1, 145, 2, 0);
			    columns.addColumn(17, "neuer_lagerplatz", -1, 145, 2, 0);
			    columns.addColumn(18, "neuer_lagerplatz_details", -1, 145, 2, 0);

			    columns.addColumn(21, "differenz", -1, 145, 4, 7);

			    controller.getData().getTabellenSpalten().set(columns);
			}
			final TabellenSortierung sortierung = controller.getData().getTabellenSortierungen().getTabellenSortierungNachTabNr(tabNr, 0);
			version = "1.03";
			if (sortierung == null || !sortierung.getVersion().equals(version)) {
			    // Unlike tables 701 and 795, this sort field is built with (0, 1) rather than (1,
			    // 0).
			    final TabellenSortierungsFeld[] sortFelder = {new TabellenSortierungsFeld(0, 1)};
			    final TabellenSortierung sort = new TabellenSortierung(tabNr, 0, version, false, sortFelder);
			    controller.getData().getTabellenSortierungen().set(sort);
			}
		}

		// Table 10000 is configured under four indexes: 0, 1, 2 and 10.
		Tabelle10000.konfigurieren(controller, 10000, 0);
		Tabelle10000.konfigurieren(controller, 10000, 1);
		Tabelle10000.konfigurieren(controller, 10000, 2);
		Tabelle10000.konfigurieren(controller, 10000, 10);

		//Tabelle TM10001: Spalten und Sortierung
		{
			final int tabNr = 10001;

			final TabellenColumns column10001 = controller.getData().getTabellenSpalten().getTabellenColumnNachTabNr(tabNr, 0);
			String version = "1.13";
			// At version "1.13", a stored layout with any other version is replaced completely,
			// including any columns a user resized or hid.
			if (column10001 == null || !column10001.getVersion().equals(version)) {
			    final TabellenColumns columns = new TabellenColumns(tabNr, 0, version);

			    columns.addColumn(0, "createdt", -1, 113, 2, 1);
			    columns.addColumn(0, "createtime", -1, 200, 2, 2);
			    columns.addColumn(2, "updatedt", -1, 200, 2, 1);
			    columns.addColumn(2, "updatetime", -1, 200, 2, 2);
			    columns.addColumn(5, "bezeichnung", 2, 380, 2, 0);
			    columns.addColumn(6, "artikelnummer", 1, 110, 2, 6);
			    columns.addColumn(7, "typ", -1, 200, 2, 6);
			    columns.addColumn(8, "preis", -1, 200, 2, 7);
			    columns.addColumn(9, "anzahl", 3, 80, 2, 7);
			    columns.addColumn(10, "einheit", 4, 136, 2, 0);
			    columns.addColumn(11, "netto", 5, 68, 4, 7);
			    columns.addColumn(12, "umsatzsteuersatz", -1, 200, 4, 7);
			    columns.addColumn(13, "umsatzsteuer", -1, 200, 4, 7);
			    columns.addColumn(14, "brutto", 6, 71, 4, 7);
			    columns.addColumn(15, "artikel_erhalten_status", 0, 108, 2, 5);

			    controller.getData().getTabellenSpalten().set(columns);
			}
			final TabellenSortierung sortierung = controller.getData().getTabellenSortierungen().getTabellenSortierungNachTabNr(tabNr, 0);
			version = "1.03";
			if (sortierung == null || !sortierung.getVersion().equals(version)) {
			    final TabellenSortierungsFeld[] sortFelder = {new TabellenSortierungsFeld(5, 0)};
			    final TabellenSortierung sort = new TabellenSortierung(tabNr, 0, version, true, sortFelder);
			    controller.getData().getTabellenSortierungen().set(sort);
			}
		}

		Tabelle10005.konfigurieren(controller, 10005, 0);
		Tabelle10005.konfigurieren(controller, 10005, 1);

		Tabelle10006.konfigurieren(controller, 10006, 0);

		Tabelle10007.konfigurieren(controller, 10007, 0);
		Tabelle10007.konfigurieren(controller, 10007, 1);

		Tabelle10008.konfigurieren(controller, 10008, 0);
		Tabelle10008.konfigurieren(controller, 10008, 1);

		Tabelle10009.konfigurieren(controller, 10009, 0);
		Tabelle10009.konfigurieren(controller, 10009, 1);

		Tabelle10010.konfigurieren(controller, 10010, 0);
		Tabelle10010.konfigurieren(controller, 10010, 1);

		Tabelle10011.konfigurieren(controller, 10011, 0);
		Tabelle10011.konfigurieren(controller, 10011, 1);

		Tabelle10012.konfigurieren(controller, 10012, 0);
		Tabelle10012.konfigurieren(controller, 10012, 1);

		Tabelle10016.konfigurieren(controller, 10016, 0);
		Tabelle10016.konfigurieren(controller, 10016, 1);

		Tabelle10017.konfigurieren(controller, 10017, 0);
		Tabelle10017.konfigurieren(controller, 10017, 1);

		//Tabelle TM10020: Spalten und Sortierung
		{
			final int tabNr = 10020;

			final TabellenColumns column10020 = controller.getData().getTabellenSpalten().getTabellenColumnNachTabNr(tabNr, 0);
			// Both the column version "1.08" and the sort version "1.04" below must match for the
			// stored settings of table 10020 to be kept.
			String version = "1.08";
			if (column10020 == null || !column10020.getVersion().equals(version)) {
			    final TabellenColumns columns = new TabellenColumns(tabNr, 0, version);

			    columns.addColumn(0, "createtime", -1, 200, 2, 2);
			    columns.addColumn(0, "createdt", -1, 113, 2, 1);
			    columns.addColumn(2, "updatetime", -1, 200, 2, 2);
			    columns.addColumn(2, "updatedt", -1, 200, 2, 1);
			    columns.addColumn(4, "datum", 0, 118, 2, 3);

			    columns.addColumn(5, "status", 3, 259, 2, 0);
			    columns.addColumn(6, "nummer", 2, 144, 2, 6);
			    columns.addColumn(7, "tabelle_anzeigen", -1, 266, 2, 5);
			    columns.addColumn(8, "document", 1, 261, 2, 0);

				columns.addColumn(9, "textblock_1", -1, 90, 2, 0);
				columns.addColumn(10, "textblock_2", -1, 100, 2, 0);

			    controller.getData().getTabellenSpalten().set(columns);

			}
			final TabellenSortierung sortierung = controller.getData().getTabellenSortierungen().getTabellenSortierungNachTabNr(tabNr, 0);
			version = "1.04";
			if (sortierung == null || !sortierung.getVersion().equals(version)) {
			    final TabellenSortierungsFeld[] sortFelder = {new TabellenSortierungsFeld(0, 1)};
			    final TabellenSortierung sort = new TabellenSortierung(tabNr, 0, version, false, sortFelder);
			    controller.getData().getTabellenSortierungen().set(sort);
			}
		}

		Tabelle10021.konfigurieren(controller, 10021, 0);

		Tabelle10022.konfigurieren(controller, 10022, 0);
		Tabelle10022.konfigurieren(controller, 10022, 1);

		//Tabelle TM10023: Spalten und Sortierung
		{
			final int tabNr = 10023;

			final TabellenColumns column10023 = controller.getData().getTabellenSpalten().getTabellenColumnNachTabNr(tabNr, 0);
			String version = "1.01";
			if (column10023 == null || !column10023.getVersion().equals(version)) {
			    final TabellenColumns columns = new TabellenColumns(tabNr, 0, version);

			    columns.addColumn(3, "artikelnummer", 0, 100, 2, 0);
			    columns.addColumn(4, "artikel", 1, 186, 2, 0);
			    columns.addColumn(5, "anzahl", 2, 120, 2, 7);
			    columns.addColumn(6, "einheit", 3, 120, 2, 0);
			    columns.addColumn(8, "lagerplatz", 4, 120, 2, 0);
			    columns.addColumn(9, "lagerplatz_details", 5, 200, 2, 0);

			    controller.getData().getTabellenSpalten().set(columns);
			}
			final TabellenSortierung sortierung = controller.getData().getTabellenSortierungen().getTabellenSortierungNachTabNr(tabNr, 0);
			version = "1.05";
			if (sortierung == null || !sortierung.getVersion().equals(version)) {
			    final TabellenSortierungsFeld[] sortFelder = {new TabellenSortierungsFeld(4, 0)};
			    final TabellenSortierung sort = new TabellenSortierung(tabNr, 0, version, true, sortFelder);
			    controller.getData().getTabellenSortierungen().set(sort);
			}
		}

		Tabelle10050.konfigurieren(controller, 10050, 0);
		Tabelle10050.konfigurieren(controller, 10050, 1);
		Tabelle10050.konfigurieren(controller, 10050, 2);

		Tabelle10051.konfigurieren(controller, 10051, 0);
		Tabelle10051.konfigurieren(controller, 10051, 1);

		Tabelle10055.konfigurieren(controller, 10055, 0);
		Tabelle10055.konfigurieren(controller, 10055, 1);

		Tabelle10056.konfigurieren(controller, 10056, 0);

		Tabelle10058.konfigurieren(controller, 10058, 0);
		Tabelle10058.konfigurieren(controller, 10058, 1);

		Tabelle10060.konfigurieren(controller, 10060, 0);
		Tabelle10060.konfigurieren(controller, 10060, 1);

		//TabellenCombo
		Databox_Combobox.initTabelleCombo(controller, 10014, 0, "1.02", Arrays.asList(new String[]{"deutschland", "oesterreich", "schweiz", "russland", "frankreich", "polen", "china", "england", "spanien"}));
		// Seeds table 10015 with two salutation keys under its own version "1.02".
		Databox_Combobox.initTabelleCombo(controller, 10015, 0, "1.02", Arrays.asList(new String[]{"herr", "frau"}));

		TmLog.log("setDataVorlagen");
		// Copies bundled resources from /start/nach_data/ into the data folder. The font and logo
		// copies run before the templates are initialised below.
		Data.kopieDatei_nach_DataVerz(TalroDor.class, "/start/nach_data/", "ARIALUNI.TTF");
		Data.kopieDatei_nach_DataVerz(TalroDor.class, "/start/nach_data/", "Logo.png");
		TmLog.log("setDataVorlagen updated.");

		//Vorlagen INIT
		List<TmString> orginal = new ArrayList<>();
		// Each TmString pairs a template key with the default content from VorlagenFactoryGlobal.
		// initVorlagen receives these as the built-in originals for the controller's template
		// store.
		orginal.add(new TmString("delivery", VorlagenFactoryGlobal.getVorlage_delivery_xhtml()));
		orginal.add(new TmString("delivery_screen", VorlagenFactoryGlobal.getVorlage_delivery_screen_css()));
		orginal.add(new TmString("delivery_file", VorlagenFactoryGlobal.getVorlage_delivery_file_css()));

		controller.getData().getDataVorlagen().initVorlagen(controller, orginal);

		// Run-once patch: the database setting works as a marker, and while it is absent the patch
		// runs. It is written with the current date at the end of the block whether or not a
		// lagerId was found. A missing lagerId is therefore logged once and not retried on later
		// starts.
		if (controller.getDBEinstellung("02_lage.zaplatka1") == null) {
			//holen LagerID
			int lagerId = -1;
			// Takes the id of the first row in table 761 whose column 0 holds "-1". Later matching
			// rows are ignored because of the break.
			for (DataboxZeile zeile : controller.getData().getTabelle(761, 0).getZeilen()) {
				if (zeile.get(0).equals("-1")) {
					lagerId = zeile.getId();
					break;
				}
			}
			// Stays -1 only when no row in table 761 matched; in that case table 760 is left
			// untouched.
			if (lagerId == -1) {
				TmLog.log("Error. lagerId is missing.");
			} else {
				// Worked case: if the matched row in table 761 has id 5, every row in table 760
				// with "-1" in column 11 gets "5" and is written back one row at a time.
				for (DataboxZeile zeile : controller.getData().getTabelle(760, 0).getZeilen()) {
					//Zeilen mit "-1" in Spalte 11 bekommen die LagerID
					if (zeile.get(11).equals("-1")) {
						zeile.set(11, String.valueOf(lagerId));
						controller.getData().updateTabelle(760, zeile);
					}
				}
			}

			// Stores the marker that keeps this patch from running again on later starts.
			controller.setDBEinstellung("02_lage.zaplatka1", TmDatum.getCurDatumToDb());
		}

		// Second run-once patch with its own marker: Hauptlager.anlegen runs while the marker is
		// absent, and the marker is stored after the call returns.
		if (controller.getDBEinstellung("02_lage.zaplatka2") == null) {
			talrodor.b.Hauptlager.anlegen(controller);
			controller.setDBEinstellung("02_lage.zaplatka2", TmDatum.getCurDatumToDb());
		}

		// Built before the first-start check, so it exists in both branches even when the wizard
		// is the window that is shown.
		final talrodor.a.EingabeFenster eingabeFenster = new talrodor.a.EingabeFenster(controller, sprachauswahl);

		//Wenn erster Start: Wizard-Dialog starten
		if (controller.getData().getInstallation().getInstallation().getStarts() == 1) {
			// In the wizard branch the splash is hidden before the wizard becomes visible.
			final DialogWizard wizard = new DialogWizard(controller, true);
			startFenster.hideStartFenster();
			wizard.setVisible(true);
		} else {
			// In this branch the input window is shown first and the splash is hidden afterwards.
			eingabeFenster.setVisible(true);
			startFenster.hideStartFenster();
		}

		// Trial check that runs only for test builds, after the visible window has already opened.
		if (TmTemplate.istTestVersion(controller)) {
			final String LETZTESUCHE_DEMO = "es_dt";
			// The first start of a test build finds no value under "es_dt" and stores the current
			// time. Later starts compare against that first stored time, which is never
			// overwritten here.
			String lastDatumStr = controller.getDBEinstellung(LETZTESUCHE_DEMO);
			if (lastDatumStr == null) {
				//Timestamp speichern:
				final Calendar cal = Calendar.getInstance();
				// The same pattern is used to write the timestamp here and to parse it back below,
				// so the two must stay identical.
				final SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");
				controller.setDBEinstellung(LETZTESUCHE_DEMO, sdf.format(cal.getTime()));
			} else {
				final Date lastSuche_dt = TmTimestamp.getDateFromTimeStamp(lastDatumStr, "yyyy.MM.dd HH:mm:ss");
				// Current time moved back by one calendar month, used as the cutoff for the stored
				// first-start time.
				final Date lastLoginPlusTage_dt = TmDatum.getDatum_Plus(new Date(), Calendar.MONTH, -1);

				//Testzeitraum abgelaufen:
				if (lastLoginPlusTage_dt.after(lastSuche_dt)) {
					JOptionPane.showMessageDialog(controller.getGui(), controller.s("demo_v") + ":\n\nhttp://vendor.example", controller.s("fehler"), JOptionPane.ERROR_MESSAGE);
					// Exits with status 0 only after the user has closed the modal error dialog.
					System.exit(0);
				}
			}
		}
	}
}
