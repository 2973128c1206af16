package com.nokia.ebts.eem.confdata.model;

/**
 * Class to hold the traffic scheduling data: the WFQ weights of the assured forwarding classes
 * AF1 to AF4 and of best effort traffic, as the BTS reports them.
 */
public class TrafficSchedulingConfigData {
	private String wfq_weight_AF1;
	private String wfq_weight_AF2;
	private String wfq_weight_AF3;
	private String wfq_weight_AF4;
	private String wfq_weight_BE;

	public TrafficSchedulingConfigData(String theAF1, String theAF2, String theAF3, String theAF4, String theBE) {
		wfq_weight_AF1 = theAF1;
		wfq_weight_AF2 = theAF2;
		wfq_weight_AF3 = theAF3;
		wfq_weight_AF4 = theAF4;
		wfq_weight_BE = theBE;
	}

	public String getWfq_weight_AF1() {
		return wfq_weight_AF1;
	}

	public String getWfq_weight_AF2() {
		return wfq_weight_AF2;
	}

	public String getWfq_weight_AF3() {
		return wfq_weight_AF3;
	}

	public String getWfq_weight_AF4() {
		return wfq_weight_AF4;
	}

	public String getWfq_weight_BE() {
		return wfq_weight_BE;
	}
}
