/*
 * Holds the voice and data UDP mux ports as strings, both empty until set. The setters store any
 * value, so no port format or range is enforced.
 */
package com.nokia.ebts.eem.common.beangenerationframework;

public class UDPBean {

	String myVoice_UDP_Mux_Port = "";
	String myData_UDP_Mux_Port = "";
		
	public String getVoice_UDP_Mux_Port() {
		
		return myVoice_UDP_Mux_Port;
	}
	public void setMyVoice_UDP_Mux_Port(String myVoice_UDP_Mux_Port) {
		
		this.myVoice_UDP_Mux_Port = myVoice_UDP_Mux_Port;
	}
	public String getData_UDP_Mux_Port() {
		
		return myData_UDP_Mux_Port;
	}
	public void setMyData_UDP_Mux_Port(String myData_UDP_Mux_Port) {
		
		this.myData_UDP_Mux_Port = myData_UDP_Mux_Port;
	}
}
