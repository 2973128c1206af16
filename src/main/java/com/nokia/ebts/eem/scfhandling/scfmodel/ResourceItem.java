/*
 * Holds an antlId, which is -999 until setAntlId runs, and a TxRxUsageEnum value, which is null
 * until set. copy returns a field-for-field clone, or logs and returns null when cloning fails.
 */
package com.nokia.ebts.eem.scfhandling.scfmodel;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.TxRxUsageEnum;

public class ResourceItem implements Cloneable {
	
	private Integer antlId = -999;
	private TxRxUsageEnum txRxUsage;

	public void setAntlId(int antlId) {
		this.antlId = antlId;
	}

	public int getAntlId() {
		return antlId;
	}
	public ResourceItem copy() {
		ResourceItem copyResourceListmo = null;
		try {
			copyResourceListmo = (ResourceItem) super.clone();
		} catch (CloneNotSupportedException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		return copyResourceListmo;
	}

	public TxRxUsageEnum getTxRxUsage() {
		return txRxUsage;
	}

	public void setTxRxUsage(TxRxUsageEnum txRxUsage) {
		this.txRxUsage = txRxUsage;
	}
}
