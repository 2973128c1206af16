package com.nokia.ebts.eem.common.beangenerationframework;

/**
 * Congestion reacton bean class
 */
public class Congestion_ReactionBean {
	/**
	 * All four fields are package-private and start empty. Values stay as text, and no numeric or
	 * ordering check relates the ON and OFF values.
	 */
	String myTON_BackHaul = "";
	String myTOFF_BackHaul = "";
	String myTON_PacketLoss = "";
	String myTOFF_PacketLoss = "";
	
	/**
	 * @return Returns the TON BackHaul.
	 */
	public String getTON_BackHaul() {
		return myTON_BackHaul;
	}
	
	/**
	 * Sets the tON BackHaul time.
	 * @param myTON_BackHaul tON BackHaul time to set.
	 */
	public void setMyTON_BackHaul(String myTON_BackHaul) {
		// Setters use the setMy prefix while getters drop it, so JavaBeans introspection does not
		// pair them into one property.
		this.myTON_BackHaul = myTON_BackHaul;
	}
	
	/**
	 * @return Returns the TOFF BackHaul.
	 */
	public String getTOFF_BackHaul() {
		return myTOFF_BackHaul;
	}
	
	/**
	 * Sets the TOFF BackHaul.
	 * @param myTOFF_BackHaul TOFF BackHaul to set.
	 */
	public void setMyTOFF_BackHaul(String myTOFF_BackHaul) {
		this.myTOFF_BackHaul = myTOFF_BackHaul;
	}
	
	/**
	 * @return Returns the TON PacketLoss.
	 */
	public String getTON_PacketLoss() {
		return myTON_PacketLoss;
	}
	
	/**
	 * Sets the TON PacketLoss.
	 * @param myTON_PacketLoss TON PacketLoss to set.
	 */
	public void setMyTON_PacketLoss(String myTON_PacketLoss) {
		this.myTON_PacketLoss = myTON_PacketLoss;
	}
	
	/**
	 * @return Returns the TOFF PacketLoss.
	 */
	public String getTOFF_PacketLoss() {
		return myTOFF_PacketLoss;
	}
	
	/**
	 * Sets the TOFF PacketLoss.
	 * @param myTOFF_PacketLoss TOFF PacketLoss to set.
	 */
	public void setMyTOFF_PacketLoss(String myTOFF_PacketLoss) {
		this.myTOFF_PacketLoss = myTOFF_PacketLoss;
	}

}
