/*
 * Builds FtpServer instances but does not start them. Every overload except the no-argument one
 * ends in the four-argument version. That version sets the port range on the new server's
 * configuration, then applies the listener, bind address and user list only when they are given.
 * Anything left out keeps the defaults from ServerConfiguration.
 */
package com.nokia.em.poseidon.comm.ftp;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class FtpServerFactory 
{
	public static FtpServer createFtpServer()
	{
		// Keeps every configuration default, including the 21-21 port range.
		return new FtpServer();
	}

	public static FtpServer createFtpServer(final PortRange portRange)
	{
		// The null address, users and listener all keep their defaults below.
		return createFtpServer(portRange, null, null, null);
	}
	
	public static FtpServer createFtpServer(final PortRange portRange, final InetAddress serverAddress)
	{
		return createFtpServer(portRange, serverAddress, null, null);
	}
	
	public static FtpServer createFtpServer(final PortRange portRange, final InetAddress serverAddress, final List<UserProfile> users)
	{
		return createFtpServer(portRange, serverAddress, users, null);
	}
	 
	public static FtpServer createFtpServer(final PortRange portRange, final InetAddress serverAddress, final ServerListener serverListener, final String userName, final String password, final String homeDir)
	{
		UserProfile user = new UserProfile(userName, password, homeDir);
		List<UserProfile> users = new ArrayList<UserProfile>();
		users.add(user);
		
		return createFtpServer(portRange, serverAddress, users, serverListener);
	}
	 
	public static FtpServer createFtpServer(final PortRange portRange, final InetAddress serverAddress, final ServerListener serverListener, final String userName, final String password, final String homeDir, final String accessDir, final boolean readRight, final boolean writeRight)
	{
		UserProfile user = new UserProfile(userName, password, homeDir);
		// Gives the single user one access right on accessDir, with the given read and write
		// flags.
		user.createAccessRight(accessDir, readRight, writeRight);
		List<UserProfile> users = new ArrayList<UserProfile>();
		users.add(user);
		
		return createFtpServer(portRange, serverAddress, users, serverListener);
	}
	
	public static FtpServer createFtpServer(final PortRange portRange, final InetAddress serverAddress, final List<UserProfile> users, final ServerListener serverListener)
	{
		FtpServer ftpServer = new FtpServer();
		// The range is set without a check, unlike the optional arguments that follow, so it
		// always replaces the default range.
		ftpServer.getServerConfiguration().setServerPortRange(portRange);
		
		if (serverListener != null)
		{
			ftpServer.addServerListener(serverListener);
		}
		
		if (serverAddress != null)
		{
			ftpServer.getServerConfiguration().setServerAddress(serverAddress);
		}
		
		// An empty list is treated like null and leaves the configured users as they are. setUsers
		// clears its own Vector and copies these entries into it.
		if (users != null && users.size() > 0)
		{
			ftpServer.getServerConfiguration().setUsers(new Vector(users));
		}
		
		return ftpServer;
	}
}
