package tmtemplate.databox;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/** Eine Zeile einer Tabelle: eine Id und Textfelder nach Index; ein leeres Feld liest "". */
public class DataboxZeile implements Serializable {
	private final Map<Integer, String> felder = new HashMap<>();
	private int id;

	public String get(int i) {
		return felder.getOrDefault(i, "");
	}

	public void set(int i, String wert) {
		felder.put(i, wert);
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}
}
