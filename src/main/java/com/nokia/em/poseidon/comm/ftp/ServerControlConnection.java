package com.nokia.em.poseidon.comm.ftp;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.Socket;

import org.apache.logging.log4j.LogManager;

/**
 * Manages client control connection  on server side.
 * This can be used also on client side to manage server control connection.
 */
 
public class ServerControlConnection extends AbstractConnection 
{
	//Running in loop will hang out at readLine of myInputStream
	//A header mark that stop the loop for reading.
	protected boolean myIsRunning = true;
	
	//All commands comes as a string, except data.
	protected BufferedReader myInputStream;
	protected PrintWriter myOutputStream;
	
	/**
	 * Creates control connection on the server side. 
	 * Before the client's control connection is created
	 * the control thread listens on the well known port
	 * (default 21 that can be configured) to which
	 * the client connects and it's connection is
	 * removed from the socket.
	 * @param controlSocket		A socket that client connected to server.
	 */
	public ServerControlConnection(Socket controlSocket) throws IOException
	{
		super(controlSocket);
	
		//like a server socket we listen here for commands
		mySocket.setSoTimeout(2000);
		
		// Both streams use the platform default charset.
		myInputStream = new BufferedReader(new InputStreamReader(mySocket.getInputStream()));
		myOutputStream = new PrintWriter(mySocket.getOutputStream());
	}
	
	/**
	 * Server reads command from client.
	 * Methods blocks till command arrives or
	 * connection is interrupted.
	 */	
	public FtpCommand readCommand()
	{
		String myCommandString = null;
		
		// Returns null if the stream fails or is closed, if destroy() already ran, or if the line
		// is shorter than 2 characters.
		while (myIsRunning)
		{
			try
			{
				myCommandString = myInputStream.readLine();
			}
			catch(InterruptedIOException intEx)
			{
				//timeout or interruption.
				continue;
			}
			catch(Exception intEx)
			{
				//There can be exception, if the input stream is closed.
				//connection is interrupted.
				return null;
			}
			break;
		}
		
		if (null == myCommandString || myCommandString.length() < 2)
		{
			return null;
		}

		//If first character is '255', a telnet control sequence
		//precedes the command. So ignore first two characters.
		if (myCommandString.charAt(0) == 255)
		{
			myCommandString = myCommandString.substring(2, myCommandString.length());
		}
		
		String cmd = null;
		// Always a one-element array. params[0] stays null when there is no argument. For example,
		// "RETR  a.txt " gives "RETR" and {"a.txt"}.
		String[] params = new String[1];
		int spaceLocation = myCommandString.indexOf(" ");
		
		if (spaceLocation == -1) 
		{ 
			cmd = myCommandString; 
		} 
		else 
		{
			cmd = myCommandString.substring(0, spaceLocation).trim();
			params[0] = myCommandString.substring(spaceLocation + 1, myCommandString.length()).trim();
		}
		
		return new FtpCommand(cmd, params);
	}
	
	
	/**
	 * Send reply to client(s)
	 * @param reply
	 * @throws IOException 
	 */
	public void sendReply(FtpReply reply) throws IOException
	{
		if (myOutputStream == null)
		{
			LogManager.getLogger(getClass()).warn("No connection to client, could not send reply");
			return;
		}
		
		// PrintWriter swallows IOExceptions, so checkError(), which also flushes, is the only way
		// to detect a lost connection.
		myOutputStream.print(reply.toString()+CR+LF);
		if (myOutputStream.checkError())
		{
			throw new IOException("Connection lost");
		}
	}
	
	/**
	 * Close all connections instantly.
	 */
	public void destroy()
	{
		// The flag is cleared before the streams are closed, so readCommand() stops instead of
		// retrying.
		myIsRunning = false;
		
		closeReader(myInputStream);
		myInputStream = null;
		closeWriter(myOutputStream);
		myOutputStream = null;
		
		//Close socket
		super.destroy();
	}
	
	public InetAddress getLocalAddress()
	{
		return mySocket.getLocalAddress();
	}
}
