/*
 * Link trace session outcomes, looked up from integer codes.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data;

public enum LinkTraceSessionStatus {
	LTM_SENT_REPLY_RECEIVED, LTM_SENT_REPLY_NOT_RECEIVED, RESULT_NOT_READY;
	/**
	 * Zero-based: 0 gives LTM_SENT_REPLY_RECEIVED, 2 gives RESULT_NOT_READY, and any other value
	 * gives null.
	 */
	public static LinkTraceSessionStatus valueOf(int s) {

		for (LinkTraceSessionStatus st : LinkTraceSessionStatus.values()) {
			if (s == st.ordinal())
				return st;
		}
		return null;
	}

}
