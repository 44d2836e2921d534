/*
 * Writes the given text to standard output, one line per call.
 */
package tmtemplate.tmUtils;

public class TmLog {
	public static void log(String text) {
		System.out.println(text);
	}
}
