/*
 * Holds the data for one loopback session: the list of per-transaction results, the status
 * reported when the session was started, and the configuration it ran with. The class only stores
 * references. It neither copies the list nor checks the three parts against each other, so callers
 * must keep them consistent.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data;

import java.util.List;

/**
 * Container holding LoopBack Results.
 * 
 *
 */
public class LoopBack {

	/**
	 * The LoopBack result.
	 */
	private List<LoopBackResult> loopBackResult;
	/**
	 * The LoopBack session status. 
	 */
	private LoopBackSessionStatus loopBackSessionStatus;
	
	/**
	 * The LoopBack session configuration. 
	 */
	private LoopBackSessionConfig loopBackSessionConfig;

	public LoopBack() {
	}

	/**
	 * Stores the arguments exactly as given, and any of them may be null.
	 */
	public LoopBack(List<LoopBackResult> loopBackResult,
			LoopBackSessionStatus loopBackSessionStatus,
			LoopBackSessionConfig loopBackSessionConfig) {
		this.loopBackResult = loopBackResult;
		this.loopBackSessionStatus = loopBackSessionStatus;
		this.loopBackSessionConfig = loopBackSessionConfig;
	}

	/**
	 * Returns the stored list itself, so changes made through it affect this object.
	 */
	public List<LoopBackResult> getLoopBackResult() {
		return loopBackResult;
	}
	public void setLoopBackResult(List<LoopBackResult> loopBackResult) {
		this.loopBackResult = loopBackResult;
	}
	public LoopBackSessionStatus getLoopBackSessionStatus() {
		return loopBackSessionStatus;
	}
	public void setLoopBackSessionStatus(
			LoopBackSessionStatus loopBackSessionStatus) {
		this.loopBackSessionStatus = loopBackSessionStatus;
	}
	public LoopBackSessionConfig getLoopBackSessionConfig() {
		return loopBackSessionConfig;
	}
	public void setLoopBackSessionConfig(LoopBackSessionConfig loopBackSessionConfig) {
		this.loopBackSessionConfig = loopBackSessionConfig;
	}
}
