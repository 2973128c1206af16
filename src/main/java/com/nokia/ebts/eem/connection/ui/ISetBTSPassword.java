package com.nokia.ebts.eem.connection.ui;

public interface ISetBTSPassword {

	/**
	 * Method to set the password for connecting to the BTS
	 * 
	 * @param strPwd BTS password
	 */
	public void setBTSPassword(String strPwd) ;
	/**
	 * Reads the BTS password; the counterpart of setBTSPassword.
	 */
	public String getBTSPassword () ;

}
