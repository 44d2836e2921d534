package tmtemplate.databox.tabelle;

import java.io.Serializable;

/** Was Spalten und Sortierung gemeinsam haben: Tabelle, Sub und Version. */
public class TabellenLayout implements Serializable {
	private final int tabNr;
	private final int sub;
	private final String version;

	TabellenLayout(int tabNr, int sub, String version) {
		this.tabNr = tabNr;
		this.sub = sub;
		this.version = version;
	}

	public int getTabNr() {
		return tabNr;
	}

	public int getSub() {
		return sub;
	}

	public String getVersion() {
		return version;
	}
}
