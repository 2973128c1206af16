/*
 * Pairs a beam id with an antenna id, both plain ints that stay 0 until set.
 */
package com.nokia.ebts.eem.scfhandling.scfmodel;

import com.nokia.ebts.eem.common.log.EMLogger;

public class BeamItem implements Cloneable {
	private int beamId;
	private int antId;

	public BeamItem copy() {
		BeamItem copyBeamListmo = null;
		try {
			// Both fields are primitives, so this clone needs no further copying; on failure null
			// is returned after logging.
			copyBeamListmo = (BeamItem) super.clone();
		} catch (CloneNotSupportedException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		return copyBeamListmo;
	}

	public int getBeamId() {
		return beamId;
	}

	public void setBeamId(int beamId) {
		this.beamId = beamId;
	}

	public int getAntId() {
		return antId;
	}

	public void setAntId(int antId) {
		this.antId = antId;
	}
}
