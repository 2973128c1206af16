package com.nokia.ebts.eem.common.beangenerationframework;

/**
 *
 * @generated
 */
public class EthernetInterfaceSettingsBean
{
	private String myInterface = new String();
	private String myInUse = new String();
	private String myPortRole = new String();
	private String myMACAddress = new String();
	private String myAdvPortSpeed = new String();
	private String myAdvClockMode = new String();
	private String myNegotiatedPortSpeed = new String();
	private String myNegotiatedClockMode = new String();
	private String myIngressPolicing = new String();
	private String myIngressCIR = new String();
	private String myEgressPolicing = new String();
	private String myEgressCIR = new String();
	private String myAutoNegotiation = new String();
	private String myDuplexMode = new String();

	/**
	 * @generated
	 * @return the myInterface
	 */
	public String getInterface()
	{
		return myInterface;
	}

	/**
	 * @generated
	 * @return the myInUse
	 */
	public String getInUse()
	{
		return myInUse;
	}

	/**
	 * @generated
	 * @return the myPortRole
	 */
	public String getPortRole()
	{
		return myPortRole;
	}

	/**
	 * @generated
	 * @return the myMACAddress
	 */
	public String getMACAddress()
	{
		return myMACAddress;
	}

	/**
	 * @generated
	 * @return the myAdvPortSpeed
	 */
	public String getAdvPortSpeed()
	{
		return myAdvPortSpeed;
	}

	/**
	 * @generated
	 * @return the myAdvClockMode
	 */
	public String getAdvClockMode()
	{
		return myAdvClockMode;
	}

	/**
	 * @generated
	 * @return the myNegotiatedPortSpeed
	 */
	public String getNegotiatedPortSpeed()
	{
		return myNegotiatedPortSpeed;
	}

	/**
	 * @generated
	 * @return the myNegotiatedClockMode
	 */
	public String getNegotiatedClockMode()
	{
		return myNegotiatedClockMode;
	}

	/**
	 * @generated
	 * @return the myIngressPolicing
	 */
	public String getIngressPolicing()
	{
		return myIngressPolicing;
	}

	/**
	 * @generated
	 * @return the myIngressCIR
	 */
	public String getIngressCIR()
	{
		return myIngressCIR;
	}

	/**
	 * @generated
	 * @return the myEgressPolicing
	 */
	public String getEgressPolicing()
	{
		return myEgressPolicing;
	}

	/**
	 * @generated
	 * @return the myEgressCIR
	 */
	public String getEgressCIR()
	{
		return myEgressCIR;
	}

	/**
	 * @generated
	 * @return the myAutoNegotiation
	 */
	public String getAutoNegotiation()
	{
		return myAutoNegotiation;
	}

	/**
	 * @generated
	 * @return the myDuplexMode
	 */
	public String getDuplexMode()
	{
		return myDuplexMode;
	}

	/**
	 * @generated
	 * @param argInterface
	 *            the value to set
	 */
	public void setInterface(String argInterface)
	{
		myInterface = argInterface;
	}

	/**
	 * @generated
	 * @param argInUse
	 *            the value to set
	 */
	public void setInUse(String argInUse)
	{
		myInUse = argInUse;
	}

	/**
	 * @generated
	 * @param argPortRole
	 *            the value to set
	 */
	public void setPortRole(String argPortRole)
	{
		myPortRole = argPortRole;
	}

	/**
	 * @generated
	 * @param argMACAddress
	 *            the value to set
	 */
	public void setMACAddress(String argMACAddress)
	{
		myMACAddress = argMACAddress;
	}

	/**
	 * @generated
	 * @param argAdvPortSpeed
	 *            the value to set
	 */
	public void setAdvPortSpeed(String argAdvPortSpeed)
	{
		myAdvPortSpeed = argAdvPortSpeed;
	}

	/**
	 * @generated
	 * @param argAdvClockMode
	 *            the value to set
	 */
	public void setAdvClockMode(String argAdvClockMode)
	{
		myAdvClockMode = argAdvClockMode;
	}

	/**
	 * @generated
	 * @param argNegotiatedPortSpeed
	 *            the value to set
	 */
	public void setNegotiatedPortSpeed(String argNegotiatedPortSpeed)
	{
		myNegotiatedPortSpeed = argNegotiatedPortSpeed;
	}

	/**
	 * @generated
	 * @param argNegotiatedClockMode
	 *            the value to set
	 */
	public void setNegotiatedClockMode(String argNegotiatedClockMode)
	{
		myNegotiatedClockMode = argNegotiatedClockMode;
	}

	/**
	 * @generated
	 * @param argIngressPolicing
	 *            the value to set
	 */
	public void setIngressPolicing(String argIngressPolicing)
	{
		myIngressPolicing = argIngressPolicing;
	}

	/**
	 * @generated
	 * @param argIngressCIR
	 *            the value to set
	 */
	public void setIngressCIR(String argIngressCIR)
	{
		myIngressCIR = argIngressCIR;
	}

	/**
	 * @generated
	 * @param argEgressPolicing
	 *            the value to set
	 */
	public void setEgressPolicing(String argEgressPolicing)
	{
		myEgressPolicing = argEgressPolicing;
	}

	/**
	 * @generated
	 * @param argEgressCIR
	 *            the value to set
	 */
	public void setEgressCIR(String argEgressCIR)
	{
		myEgressCIR = argEgressCIR;
	}

	/**
	 * @generated
	 * @param argAutoNegotiation
	 *            the value to set
	 */
	public void setAutoNegotiation(String argAutoNegotiation)
	{
		myAutoNegotiation = argAutoNegotiation;
	}

	/**
	 * @generated
	 * @param argDuplexMode
	 *            the value to set
	 */
	public void setDuplexMode(String argDuplexMode)
	{
		myDuplexMode = argDuplexMode;
	}
}
