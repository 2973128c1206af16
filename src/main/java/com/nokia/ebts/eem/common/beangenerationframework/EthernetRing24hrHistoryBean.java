package com.nokia.ebts.eem.common.beangenerationframework;

/**
 *
 * @generated
 */
public class EthernetRing24hrHistoryBean
{
	private String mySlNo = new String();
	private String myPort = new String();
	private String myReceivedBPDUs = new String();
	private String myTransmittedBPDUs = new String();
	private String myPortStateTransitions = new String();
	private String myEndTime = new String();
	private String myPMFlag = new String();

	/**
	 * @generated
	 * @return the mySlNo
	 */
	public String getSlNo()
	{
		return mySlNo;
	}

	/**
	 * @generated
	 * @return the myPort
	 */
	public String getPort()
	{
		return myPort;
	}

	/**
	 * @generated
	 * @return the myReceivedBPDUs
	 */
	public String getReceivedBPDUs()
	{
		return myReceivedBPDUs;
	}
	
	/**
	 * @generated
	 * @return the myTransmittedBPDUs
	 */
	public String getTransmittedBPDUs()
	{
		return myTransmittedBPDUs;
	}

	/**
	 * @generated
	 * @return the myPortStateTransitions
	 */
	public String getPortStateTransitions()
	{
		return myPortStateTransitions;
	}

	/**
	 * @generated
	 * @return the myEndTime
	 */
	public String getEndTime()
	{
		return myEndTime;
	}
	
	/**
	 * @generated
	 * @return the myPMFlag
	 */
	public String getPMFlag()
	{
		return myPMFlag;
	}

	/**
	 * @generated
	 * @param argSlNo
	 *            the value to set
	 */
	public void setSlNo(String argSlNo)
	{
		mySlNo = argSlNo;
	}

	/**
	 * @generated
	 * @param argPort
	 *            the value to set
	 */
	public void setPort(String argPort)
	{
		myPort = argPort;
	}

	/**
	 * @generated
	 * @param argReceivedBPDUs
	 *            the value to set
	 */
	public void setReceivedBPDUs(String argReceivedBPDUs)
	{
		myReceivedBPDUs = argReceivedBPDUs;
	}
	
	/**
	 * @generated
	 * @param argTransmittedBPDUs
	 *            the value to set
	 */
	public void setTransmittedBPDUs(String argTransmittedBPDUs)
	{
		myTransmittedBPDUs = argTransmittedBPDUs;
	}

	/**
	 * @generated
	 * @param argPortStateTransitions
	 *            the value to set
	 */
	public void setPortStateTransitions(String argPortStateTransitions)
	{
		myPortStateTransitions = argPortStateTransitions;
	}

	/**
	 * @generated
	 * @param argEndTime
	 *            the value to set
	 */
	public void setEndTime(String argEndTime)
	{
		myEndTime = argEndTime;
	}

	/**
	 * @generated
	 * @param argPMFlag
	 *            the value to set
	 */
	public void setPMFlag(String argPMFlag)
	{
		myPMFlag = argPMFlag;
	}

}
