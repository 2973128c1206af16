package com.nokia.ebts.eem.sm.btspasswordmodel;

import com.nokia.ebts.eem.sm.util.BTSPasswordOperationType;

/**
 * Holder for one password operation. Every field starts null, and the setters store whatever they
 * are given, null included.
 */
public class BTSPasswordData
{
	/**
	 * With package access, classes in this package can read these fields without the accessors.
	 */
	BTSPasswordOperationType myPwdOperation = null;
	String myOldPwd = null;
	String myNewPwd = null;
	
	public BTSPasswordData()
	{
		
	}
	
	/**
	 * @return the myOldPwd
	 */
	public String getOldPwd()
	{
		return myOldPwd;
	}
	
	/**
	 * @return the myNewPwd
	 */
	public String getNewPwd()
	{
		return myNewPwd;
	}
	
	/**
	 * @return the myPwdOperation
	 */
	public BTSPasswordOperationType getPwdOpType()
	{
		return myPwdOperation;
	}
	
	/**
	 * @param oldPwd the myOldPwd to set
	 */
	public void setOldPwd(String oldPwd)
	{
		this.myOldPwd = oldPwd;
	}
	
	/**
	 * @param newPwd the myNewPwd to set
	 */
	public void setNewPwd(String newPwd)
	{
		this.myNewPwd = newPwd;
	}
	
	/**
	 * @param pwdOpType the myPwdOperation to set
	 */
	public void setPwdOpType(BTSPasswordOperationType pwdOpType)
	{
		this.myPwdOperation = pwdOpType;
	}
}
