package com.nokia.em.poseidon.comm.ftp;

/**
 * Timeout for bulit-in or user infered operations. Timeout
 * in this case differs from exception obtained from <code>Socket</code>,
 * since this one is defined in <code>java.net</code> package and used
 * for IO operations.
 * Typically this is used uring methods that take more time than limit. 
 * @see java.net.SocketTimeoutException
 */
public class TimeOutException extends FtpException 
{
	/**
	 * Being an FtpException, it is caught by any handler for FtpException.
	 */
	public TimeOutException(String desc) 
	{
		super(desc);
	}
}
