/*
 * Controller of the storage program; all behaviour comes from TmController.
 */
package talrodor;

import tmtemplate.TmController;

public class LageController extends TmController {
	public LageController(String programm, String version) {
		super(programm, version);
	}
}
