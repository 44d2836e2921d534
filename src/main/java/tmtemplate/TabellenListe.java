/*
 * Keeps layouts in a TreeMap keyed by tabNr*1000+sub, so getAlle runs by table and then sub. Each
 * set replaces one key and saves the store.
 */
package tmtemplate;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;
import java.util.TreeMap;

import tmtemplate.databox.tabelle.TabellenLayout;

/** Layouts je Tabelle und Sub, nach Tabelle geordnet; set speichert. */
public class TabellenListe<T extends TabellenLayout> implements Serializable {
	private final Data data;
	private final Map<Long, T> layouts = new TreeMap<>();

	TabellenListe(Data data) {
		this.data = data;
	}

	T get(int tabNr, int sub) {
		// Example: table 782, sub 0 gives key 782000.
		return layouts.get(tabNr * 1000L + sub);
	}

	public void set(T layout) {
		layouts.put(layout.getTabNr() * 1000L + layout.getSub(), layout);
		data.speichern();
	}

	public Collection<T> getAlle() {
		return layouts.values();
	}
}
