/*
 * Subclass of ESMx that adds nothing; both constructors just delegate upward.
 */
package com.nokia.ebts.eem.common.btsdata;

public class FSIx extends ESMx {

	public FSIx() {
		super();
	}

	public FSIx(ESMx esmx) {
		super(esmx);
	}

}
