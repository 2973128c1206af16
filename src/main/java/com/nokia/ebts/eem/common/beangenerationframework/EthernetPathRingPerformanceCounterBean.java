package com.nokia.ebts.eem.common.beangenerationframework;

/**
 *
 * @generated
 */
public class EthernetPathRingPerformanceCounterBean
{
	private String myPort = new String();
	private String myTransmittedBPDUs = new String();
	private String myReceivedBPDUs = new String();
	private String myPortStateTransitions = new String();
	private String myTimeStamp = new String();
	private String myPMFlag = new String();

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
	 * @return the myTransmittedBPDUs
	 */
	public String getTransmittedBPDUs()
	{
		return myTransmittedBPDUs;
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
	 * @return the myPortStateTransitions
	 */
	public String getPortStateTransitions()
	{
		return myPortStateTransitions;
	}

	/**
	 * @generated
	 * @return the myTimeStamp
	 */
	public String getTimeStamp()
	{
		return myTimeStamp;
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
	 * @param argPort
	 *            the value to set
	 */
	public void setPort(String argPort)
	{
		myPort = argPort;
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
	 * @param argReceivedBPDUs
	 *            the value to set
	 */
	public void setReceivedBPDUs(String argReceivedBPDUs)
	{
		myReceivedBPDUs = argReceivedBPDUs;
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
	 * @param argTimeStamp
	 *            the value to set
	 */
	public void setTimeStamp(String argTimeStamp)
	{
		myTimeStamp = argTimeStamp;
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
