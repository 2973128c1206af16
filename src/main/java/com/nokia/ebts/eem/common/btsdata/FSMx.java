/*
 * Adds nothing to ESMx; each constructor only calls its ESMx counterpart.
 */
package com.nokia.ebts.eem.common.btsdata;

public class FSMx extends ESMx {

	public FSMx() {
		super();
	}

	public FSMx(ESMx esmx) {
		super(esmx);
	}

}
