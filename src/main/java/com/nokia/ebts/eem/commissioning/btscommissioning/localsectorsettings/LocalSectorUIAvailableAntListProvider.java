/*
 * Single void callback that receives a caller-supplied Integer list, so any output must go into
 * that list.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.localsectorsettings;

import java.util.ArrayList;

public interface LocalSectorUIAvailableAntListProvider {
	void getAvailableAntPortList(ArrayList<Integer> portList);
}
