/*
 * Holds three uplink values as strings: Uplink_Shaping, Uplink_Comm_Infor_Rate and
 * Uplink_Comm_Burst_Size. Each starts empty, and each setter stores any value, null included,
 * without parsing it, so units and ranges are left to the caller.
 */
package com.nokia.ebts.eem.common.beangenerationframework;

public class ULShappingParametersBean {

	String myUplink_Shaping = "";
	String myUplink_Comm_Infor_Rate = "";
	String myUplink_Comm_Burst_Size = "";
	
	public String getUplink_Shaping() {
		
		return myUplink_Shaping;
	}
	public void setMyUplink_Shaping(String myUplink_Shaping) {
		
		this.myUplink_Shaping = myUplink_Shaping;
	}
	public String getUplink_Comm_Infor_Rate() {
		
		return myUplink_Comm_Infor_Rate;
	}
	public void setMyUplink_Comm_Infor_Rate(String myUplink_Comm_Infor_Rate) {
		
		this.myUplink_Comm_Infor_Rate = myUplink_Comm_Infor_Rate;
	}
	public String getUplink_Comm_Burst_Size() {
		
		return myUplink_Comm_Burst_Size;
	}
	public void setMyUplink_Comm_Burst_Size(String myUplink_Comm_Burst_Size) {
		
		this.myUplink_Comm_Burst_Size = myUplink_Comm_Burst_Size;
	}
}
