/*
 * Holds the whole persistent state: settings, table rows, column and sort layouts, templates and
 * the start count. It is kept as one serialized object in a file named dataName plus ".data" in
 * datenVerz. The mutating methods in this class end in speichern, which rewrites the complete
 * file. datei() reads both names from TmTemplate's static fields, so parseArgs and initStandard
 * must run before oeffnen.
 */
package tmtemplate;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import tmtemplate.databox.DataboxTabelle;
import tmtemplate.databox.DataboxZeile;

/** Der Datenbestand: eine Datei im Datenverzeichnis, nach jeder Aenderung neu geschrieben. */
public class Data implements Serializable {
	final Map<String, String> einstellungen = new HashMap<>();
	private final Map<Integer, DataboxTabelle> tabellen = new HashMap<>();
	/**
	 * Both lists keep a reference back to this object, so that their set calls can save it.
	 */
	private final TabellenSpalten tabellenSpalten = new TabellenSpalten(this);
	private final TabellenSortierungen tabellenSortierungen = new TabellenSortierungen(this);
	private final DataVorlagen dataVorlagen = new DataVorlagen();
	private final DataInstallation installation = new DataInstallation();
	/**
	 * Last id handed out. insertTabelle pre-increments it, so the first row gets 1 and ids freed
	 * by deletes are not reused.
	 */
	private int letzteId;

	/** Liest den Datenbestand (oder legt ihn an) und zaehlt den Start. */
	static Data oeffnen() {
		Data data = new Data();
		if (datei().exists()) {
			try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(datei()))) {
				data = (Data) in.readObject();
			} catch (IOException | ClassNotFoundException e) {
				// A file that cannot be read or deserialized stops startup instead of being
				// replaced by an empty store.
				throw new IllegalStateException(e);
			}
		}
		// Counts this start and saves at once, so the first start of a new store writes the file
		// with starts = 1.
		data.installation.getInstallation().starts++;
		data.speichern();
		return data;
	}

	void speichern() {
		try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(datei()))) {
			out.writeObject(this);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private static File datei() {
		return new File(TmTemplate.datenVerz, TmTemplate.dataName + ".data");
	}

	public TabellenSpalten getTabellenSpalten() {
		return tabellenSpalten;
	}

	public TabellenSortierungen getTabellenSortierungen() {
		return tabellenSortierungen;
	}

	//Die Zeilen gehoeren zur Tabelle; sub waehlt nur ihr Layout
	public DataboxTabelle getTabelle(int tabNr, int sub) {
		// The first access creates and keeps an empty table; it reaches the file with the next
		// speichern.
		return tabellen.computeIfAbsent(tabNr, t -> new DataboxTabelle());
	}

	public void insertTabelle(int tabNr, DataboxZeile zeile) {
		zeile.setId(++letzteId);
		// Field 0 gets the insert time before the row joins the table; updateTabelle then sets
		// field 2 and saves.
		zeile.set(0, jetzt());
		getTabelle(tabNr, 0).getZeilen().add(zeile);
		updateTabelle(tabNr, zeile);
	}

	public void updateTabelle(int tabNr, DataboxZeile zeile) {
		// Changes made to the row before this call are saved with it, because the row object is
		// the one held in the stored table.
		zeile.set(2, jetzt());
		speichern();
	}

	public void deleteTabelle(int tabNr, DataboxZeile zeile) {
		// DataboxZeile does not override equals, so this removes that exact row object.
		getTabelle(tabNr, 0).getZeilen().remove(zeile);
		speichern();
	}

	private static String jetzt() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}

	public DataInstallation getInstallation() {
		return installation;
	}

	public DataVorlagen getDataVorlagen() {
		return dataVorlagen;
	}

	public static void kopieDatei_nach_DataVerz(Class cls, String ordner, String datei) {
		try (InputStream in = cls.getResourceAsStream(ordner + datei)) {
			// An existing file of the same name is replaced; ordner + datei is resolved as a
			// resource of cls.
			Files.copy(in, new File(TmTemplate.datenVerz, datei).toPath(), StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
