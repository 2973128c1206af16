package com.nokia.em.poseidon.comm.ftp;

/**
 * This class holds simple data structure for typical connection info
 * needed for a client to connect to FTP server
 */
public class FtpConnectionInfo
{
	/**
	 * Used when the no-argument constructor leaves the port unset.
	 */
	public static final short DEFAULT_FTP_PORT = 21;
	public String myHost;
	public String myUsername;
	public char[] myPassword;
	public short myPort = DEFAULT_FTP_PORT;
	
	public FtpConnectionInfo()
	{
		/* empty */
	}
	
	/**
	 * The password array is stored as given, not copied, so later changes by the caller show
	 * through here.
	 */
	public FtpConnectionInfo(String host, short port, String username, char[] password)
	{
		myHost = host;
		myPort = port;
		myUsername = username;
		myPassword = password;
	}

	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append(myHost);
		sb.append("/");
		sb.append(myUsername);
		sb.append("/");
		sb.append("****");
		return sb.toString();
	}	
}
