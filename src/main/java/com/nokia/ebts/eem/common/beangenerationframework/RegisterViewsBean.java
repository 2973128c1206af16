/*
 * Carries a list of RP3TxRxStateRegisterBean entries together with one alarm register dump held as
 * a single string; both start empty rather than null.
 */
package com.nokia.ebts.eem.common.beangenerationframework;

import java.util.ArrayList;

public class RegisterViewsBean {

	private ArrayList<RP3TxRxStateRegisterBean> myRP3TxRxStateRegisterBeanList;
	private String myAlarmRegDump;
	
	public RegisterViewsBean() {
		myRP3TxRxStateRegisterBeanList = new ArrayList<RP3TxRxStateRegisterBean>();
		myAlarmRegDump = new String();
	}
	
	/**
	 * Hands back the live list, so callers can append register entries in place without calling
	 * the setter.
	 */
	public ArrayList<RP3TxRxStateRegisterBean> getRP3TxRxStateRegisterBeanList() {
		return myRP3TxRxStateRegisterBeanList;
	}
	
	public String getAlarmRegDump() {
		return myAlarmRegDump;
	}

	public void setRP3TxRxStateRegisterBeanList(ArrayList<RP3TxRxStateRegisterBean> argRP3TxRxStateRegisterBeanList) {
		myRP3TxRxStateRegisterBeanList = argRP3TxRxStateRegisterBeanList;
	}
	
	public void setAlarmRegDump(String argAlarmRegDump) {
		myAlarmRegDump = argAlarmRegDump;
	}
}
