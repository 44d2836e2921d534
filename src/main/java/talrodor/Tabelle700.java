/*
 * Installs the default column and sort layout for one table and sub. A layout already stored with
 * the same version is left as it is.
 */
package talrodor;

import tmtemplate.databox.tabelle.TabellenColumns;
import tmtemplate.databox.tabelle.TabellenSortierung;
import tmtemplate.databox.tabelle.TabellenSortierungsFeld;

/** Spalten und Sortierung wie TM701; die Konfiguratoren der anderen Tabellen erben sie. */
class Tabelle700 {
	static void konfigurieren(LageController controller, int tabNr, int sub) {
		final TabellenColumns column = controller.getData().getTabellenSpalten().getTabellenColumnNachTabNr(tabNr, sub);
		String version = "1.01";
		// A missing layout, or one stored under another version, is rebuilt whole, so changing the
		// version string replaces the stored layout on the next start.
		if (column == null || !column.getVersion().equals(version)) {
		    final TabellenColumns columns = new TabellenColumns(tabNr, sub, version);

		    // Field 0 holds the insert time and field 2 the update time. Format 1 shows the date
		    // part, format 2 the time part, and alignment 2 is SwingConstants.LEFT.
		    columns.addColumn(0, "createdt", 0, 113, 2, 1);
		    columns.addColumn(0, "createtime", 1, 200, 2, 2);
		    columns.addColumn(2, "updatedt", 2, 200, 2, 1);
		    columns.addColumn(2, "updatetime", 3, 200, 2, 2);

		    controller.getData().getTabellenSpalten().set(columns);
		}
		final TabellenSortierung sortierung = controller.getData().getTabellenSortierungen().getTabellenSortierungNachTabNr(tabNr, sub);
		version = "1.01";
		if (sortierung == null || !sortierung.getVersion().equals(version)) {
		    // One key, field 1, with direction 0, which is ascending.
		    final TabellenSortierungsFeld[] sortFelder = {new TabellenSortierungsFeld(1, 0)};
		    final TabellenSortierung sort = new TabellenSortierung(tabNr, sub, version, true, sortFelder);
		    controller.getData().getTabellenSortierungen().set(sort);
		}
	}
}
