/*
 * Fills a lookup table with one translated row per value and gives it a single-column layout, tied
 * to a version stored as a setting.
 */
package tmtemplate.databox;

import java.util.List;

import tmtemplate.TmController;
import tmtemplate.databox.tabelle.TabellenColumns;

public class Databox_Combobox {
	/** Fuellt die Tabelle neu mit einer Zeile je Wert, wenn sich die Version der Liste geaendert hat. */
	public static void initTabelleCombo(TmController controller, int tabNr, int sub, String version, List<String> werte) {
		// Key example: combo.10014.0. The version is stored last, so a fill that fails part-way
		// runs again on the next start.
		final String key = "combo." + tabNr + "." + sub;
		if (!version.equals(controller.getDBEinstellung(key))) {
			controller.getData().getTabelle(tabNr, sub).getZeilen().clear();
			for (String wert : werte) {
				final DataboxZeile zeile = new DataboxZeile();
				// Field 4 keeps the text in the language that was active when the table was
				// filled.
				zeile.set(4, controller.s(wert));
				controller.getData().insertTabelle(tabNr, zeile);
			}
			final TabellenColumns columns = new TabellenColumns(tabNr, sub, version);
			columns.addColumn(4, "bezeichnung", 0, 300, 2, 0);
			controller.getData().getTabellenSpalten().set(columns);
			controller.setDBEinstellung(key, version);
		}
	}
}
