package tmtemplate;

import java.io.Serializable;

/** Die Installation im Datenbestand. */
public class DataInstallation implements Serializable {
	private final Installation installation = new Installation();

	public Installation getInstallation() {
		return installation;
	}

	public static class Installation implements Serializable {
		int starts;

		/** Die bisher gezaehlten Starts, dieser mitgezaehlt. */
		public int getStarts() {
			return starts;
		}
	}
}
