package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data;

/**
 * Class representing LoopBack settings for Ethernet CFM (Connectivity Fault Management) domain.
 *
 */
public class EthernetOAMLoopBackData {
	
	
	/**
	 * Result list, session status and session config are all null until their setters are called.
	 */
	private LoopBackResultEX5 resultList;
	private LoopBackSessionStatusEX5 loopBackSessionStatus;
	private LoopBackSessionConfig loopBackSessionConfig;
	
	
	
	/**
	 * @return the resultList
	 */
	public LoopBackResultEX5 getResultList() {
		return resultList;
	}
	/**
	 * @param resultList the resultList to set
	 */
	public void setResultList(LoopBackResultEX5 resultList) {
		this.resultList = resultList;
	}
	/**
	 * @return the loopBackSessionStatus
	 */
	public LoopBackSessionStatusEX5 getLoopBackSessionStatus() {
		return loopBackSessionStatus;
	}
	/**
	 * @param loopBackSessionStatus the loopBackSessionStatus to set
	 */
	public void setLoopBackSessionStatus(
			LoopBackSessionStatusEX5 loopBackSessionStatus) {
		this.loopBackSessionStatus = loopBackSessionStatus;
	}
	/**
	 * @return the loopBackSessionConfig
	 */
	public LoopBackSessionConfig getLoopBackSessionConfig() {
		return loopBackSessionConfig;
	}
	/**
	 * @param loopBackSessionConfig the loopBackSessionConfig to set
	 */
	public void setLoopBackSessionConfig(LoopBackSessionConfig loopBackSessionConfig) {
		this.loopBackSessionConfig = loopBackSessionConfig;
	}
	public EthernetOAMLoopBackData copy() {
		EthernetOAMLoopBackData copy = new EthernetOAMLoopBackData();
		copy.setResultList(resultList);
		copy.setLoopBackSessionStatus(loopBackSessionStatus);
		copy.setLoopBackSessionConfig(loopBackSessionConfig);
		return copy;
	}
}
