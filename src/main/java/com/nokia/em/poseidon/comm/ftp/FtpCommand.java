/*
 * Holds one FTP command verb with an optional parameter array and turns them back into a request
 * line. The verb is upper-cased when the object is built, so getCommand and compare can be checked
 * against the constants here. getParams returns a fresh copy, and an empty array in place of null.
 * toString joins the verb and each non-null, non-empty parameter with single spaces.
 */
package com.nokia.em.poseidon.comm.ftp;

public class FtpCommand 
{
	public static final String USER = "USER";
	public static final String PASSWORD = "PASS";
	public static final String QUIT = "QUIT";
	public static final String PORT = "PORT";
	public static final String PASSIVE = "PASV";
	public static final String TYPE = "TYPE";
	public static final String STRUCTURE = "STRU";
	public static final String MODE = "MODE";
	public static final String RETRIEVE = "RETR";
	public static final String STORE = "STOR";
	public static final String ABORT = "ABOR";
	public static final String LIST = "LIST";
	public static final String DELETE = "DELE";
	public static final String SIZE = "SIZE";
	public static final String NAMELIST = "NLST";
	public static final String SYSTEM = "SYST";
	public static final String NOOPER = "NOOP";
	public static final String CHANGEDIR = "CWD";
	public static final String MAKEDIR = "MKD";
	public static final String REMOVEDIR = "RMD";
	public static final String XCHANGEDIR = "XCWD";
	public static final String DIRUP = "CDUP";
	public static final String XDIRUP = "XCDUP";
	public static final String PRINTDIR = "PWD";
	public static final String XPRINTDIR = "XPWD";
	public static final String HELP = "HELP";
	
	private String myCommand = null;
	private String[] myParams = null;
	
	public FtpCommand(String command) 
	{
		this (command, null);
	}
	
	public FtpCommand(String command, String[] params)
	{
		// A null command throws NullPointerException here; "cwd" becomes "CWD".
		command = command.toUpperCase();
		myCommand = command;
		// Keeps a reference to the caller's array rather than a copy, so later changes to that
		// array show up in toString.
		myParams = params;
	}
	
	public String getCommand()
	{
		return myCommand;
	}
	
	public String[] getParams()
	{
		String[] copy = null;
		if (null != myParams)
		{
			copy = new String[myParams.length];
			System.arraycopy(myParams, 0, copy, 0, myParams.length);
		}
		else
		{
			// With no parameters this returns an empty array, so callers can loop over it without
			// a null check.
			copy = new String[] {};
		}
		return copy;
	}
	
	public boolean compare(String command)
	{
		// A null argument gives false rather than an exception.
		return myCommand.equalsIgnoreCase(command);
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString()
	{
		StringBuffer commandB = new StringBuffer(myCommand);
		if (null != myParams)
		{
			for (int i = 0; i < myParams.length; i++)
			{
				// Null and empty entries are skipped, so verb "RETR" with params {"a.txt", null,
				// ""} gives "RETR a.txt", and a lone null param gives just "RETR".
				if (myParams[i] != null && myParams[i].length() != 0)
				{
					commandB.append(" ");
					commandB.append(myParams[i]);
				}
			}
		}
		return commandB.toString();
	}
}
