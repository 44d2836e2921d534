/*
 * Holds one table's rows in insertion order; callers change the returned list directly.
 */
package tmtemplate.databox;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** Die Zeilen einer Tabelle. */
public class DataboxTabelle implements Serializable {
	private final List<DataboxZeile> zeilen = new ArrayList<>();

	public List<DataboxZeile> getZeilen() {
		return zeilen;
	}
}
