package com.nokia.em.poseidon.comm.ftp;

/**
 * Signals a failure of an FTP operation: an invalid reply, a server that cannot be created on the
 * given port range, or a time-out (see {@link TimeOutException}).
 */
public class FtpException extends Exception
{
	/**
	 * Creates the exception with its description.
	 * 
	 * @param desc what went wrong
	 */
	public FtpException(String desc)
	{
		super(desc);
	}
}
