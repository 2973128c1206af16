/*
 * Runs one FTP client session. run sends the greeting, then reads commands from the control
 * connection in a loop and dispatches each through handleCommand. handleCommand answers login and
 * session commands itself and passes the rest to handleFileCommand only once a user is logged in.
 * File commands map client paths through resolve and toRealFile onto the user's home directory,
 * and check the user's read or write rights before acting. A transfer needs a data connection
 * prepared by PORT or PASV; openDataConnection opens it and each transfer closes it afterwards, so
 * every RETR, STOR, LIST or NLST needs a new PORT or PASV. close does its work once, telling the
 * server the session ended and, after a login, that the user logged out.
 */
package com.nokia.em.poseidon.comm.ftp;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.Locale;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The session of one client of an {@link FtpServer}: reads the client's commands from the control
 * connection, answers them and moves files over data connections. Paths the client names are
 * relative to the user's home directory, which is the root it sees; reading and writing follow
 * the user's access rights.
 */
public class ServerSession
{
	/**
	 * Serves both as the client's root path and as the separator when client paths are built.
	 */
	private static final String ROOT = "/";

	private final FtpServer myServer;
	private final ServerControlConnection myControlConnection;
	private final InetSocketAddress myClientAddress;
	private final Logger myLogger = LogManager.getLogger(ServerSession.class);

	/**
	 * Read by the loop in run and cleared by QUIT or close; volatile so a close from another
	 * thread is seen by the loop.
	 */
	private volatile boolean myIsRunning = true;
	/**
	 * Makes close do its teardown and its server notifications only once.
	 */
	private boolean myIsClosed;
	/**
	 * Name from USER; PASS looks it up among the server's users.
	 */
	private String myUserName;
	/**
	 * Set only by a successful PASS and cleared by USER; every file command requires it, and
	 * toRealFile reads the home directory from it.
	 */
	private UserProfile myUser;
	/**
	 * Absolute client path, always built by resolve, so it starts with ROOT and never climbs above
	 * it.
	 */
	private String myCurrentDir = ROOT;
	/**
	 * Created listening by PASV, or connecting out by openDataConnection after PORT; null when no
	 * transfer is prepared.
	 */
	private DataConnection myDataConnection;
	/**
	 * Address given by PORT; while set, openDataConnection connects out to it instead of using a
	 * passive connection.
	 */
	private InetSocketAddress myActiveAddress;

	/**
	 * Creates the session of a client that connected to the server.
	 * @param server		the server
	 * @param controlSocket	the client's control connection
	 * @throws IOException	when the connection streams cannot be opened
	 */
	public ServerSession(FtpServer server, Socket controlSocket) throws IOException
	{
		myServer = server;
		myClientAddress = (InetSocketAddress) controlSocket.getRemoteSocketAddress();
		myControlConnection = new ServerControlConnection(controlSocket);
	}

	/**
	 * Returns the logged in user.
	 * @return	the user, null before login
	 */
	public UserProfile getUser()
	{
		return myUser;
	}

	/**
	 * Returns the client address.
	 * @return	the address of the client's control connection
	 */
	public InetSocketAddress getClientAddress()
	{
		return myClientAddress;
	}

	/**
	 * Serves the client until it quits, the connection drops, the session times out or it is
	 * closed.
	 */
	public void run()
	{
		try
		{
			// The 220 greeting goes out before any command is read.
			reply(FtpReply.SERVICE_READY_220, "Service ready");
			while (myIsRunning)
			{
				FtpCommand command = myControlConnection.readCommand();
				// A null command ends the loop without a reply, and close runs in finally.
				if (command == null)
				{
					break;
				}
				// For PASS only the command name is logged, so the password never reaches the log.
				myLogger.debug("Command from " + myClientAddress + ": "
						+ (command.compare(FtpCommand.PASSWORD) ? FtpCommand.PASSWORD : command.toString()));
				handleCommand(command);
			}
		}
		catch (IOException e)
		{
			myLogger.debug("Session of " + myClientAddress + " lost", e);
		}
		finally
		{
			// Runs on every way out of the loop: QUIT, end of input, or an IOException from
			// reading or replying.
			close();
		}
	}

	/**
	 * Ends the session and frees its connections.
	 */
	public synchronized void close()
	{
		// A repeated call, such as after run already closed the session, returns here.
		if (myIsClosed)
		{
			return;
		}
		myIsClosed = true;
		myIsRunning = false;
		// The data connection is freed before the control connection, and the server is told only
		// after both are gone.
		closeDataConnection();
		myControlConnection.destroy();
		myServer.serverSessionClosed(this);
		if (myUser != null)
		{
			myServer.fireUserLoggedOut(myUser, myClientAddress);
		}
	}

	private void handleCommand(FtpCommand command) throws IOException
	{
		String cmd = command.getCommand();
		// Only the first parameter is used; it is null when the command had none.
		String param = command.getParams().length > 0 ? command.getParams()[0] : null;

		if (cmd.equals(FtpCommand.USER))
		{
			// A new USER logs the session out, so PASS must follow again before file commands
			// work.
			myUser = null;
			myUserName = param;
			reply(FtpReply.USER_OK_NEED_PASS_331, "User name okay, need password");
		}
		else if (cmd.equals(FtpCommand.PASSWORD))
		{
			login(param);
		}
		else if (cmd.equals(FtpCommand.QUIT))
		{
			reply(FtpReply.SERVICE_CLOSING_221, "Goodbye");
			myIsRunning = false;
		}
		else if (cmd.equals(FtpCommand.NOOPER))
		{
			reply(FtpReply.COMMAND_OK_200, "OK");
		}
		else if (cmd.equals(FtpCommand.SYSTEM))
		{
			reply(FtpReply.SYSTEM_TYPE_215, "UNIX Type: L8");
		}
		else if (cmd.equals(FtpCommand.HELP))
		{
			reply(FtpReply.HELP_MESSAGE_214, "USER PASS QUIT PORT PASV TYPE STRU MODE RETR STOR ABOR LIST NLST "
					+ "DELE SIZE SYST NOOP CWD CDUP PWD MKD RMD HELP");
		}
		else if (myUser == null)
		{
			// Every command handled above works without a login; anything else needs one.
			reply(FtpReply.NOT_LOGGED_IN_530, "Not logged in");
		}
		else
		{
			handleFileCommand(cmd, param);
		}
	}

	private void handleFileCommand(String cmd, String param) throws IOException
	{
		if (cmd.equals(FtpCommand.TYPE) || cmd.equals(FtpCommand.STRUCTURE) || cmd.equals(FtpCommand.MODE))
		{
			// The value is only echoed back; nothing is stored, and transfers do not depend on it.
			reply(FtpReply.COMMAND_OK_200, cmd + " set to " + param);
		}
		else if (cmd.equals(FtpCommand.PORT))
		{
			// A PORT replaces any pending passive connection and any earlier PORT address.
			closeDataConnection();
			myActiveAddress = param == null ? null : Utility.parseAddressString(param);
			if (myActiveAddress == null)
			{
				// A missing parameter, or one the parser rejects, leaves myActiveAddress null and
				// gets 501.
				reply(FtpReply.INVALID_PARAMS_501, "Invalid PORT address");
			}
			else
			{
				reply(FtpReply.COMMAND_OK_200, "PORT command successful");
			}
		}
		else if (cmd.equals(FtpCommand.PASSIVE))
		{
			closeDataConnection();
			myActiveAddress = null;
			// The passive listener uses the same local address the client reached for the control
			// connection.
			InetAddress local = myControlConnection.getLocalAddress();
			myDataConnection = new DataConnection(local);
			reply(FtpReply.PASSIVE_MODE_227, "Entering Passive Mode ("
					+ Utility.createAddressString(local.getHostAddress(), myDataConnection.getServerSocketAddress().getPort()) + ")");
		}
		else if (cmd.equals(FtpCommand.PRINTDIR) || cmd.equals(FtpCommand.XPRINTDIR))
		{
			reply(FtpReply.PATH_NAME_257, "\"" + myCurrentDir + "\" is current directory");
		}
		else if (cmd.equals(FtpCommand.CHANGEDIR) || cmd.equals(FtpCommand.XCHANGEDIR))
		{
			changeDir(param);
		}
		else if (cmd.equals(FtpCommand.DIRUP) || cmd.equals(FtpCommand.XDIRUP))
		{
			// CDUP is CWD "..", which resolve keeps at ROOT when already there.
			changeDir("..");
		}
		else if (cmd.equals(FtpCommand.RETRIEVE))
		{
			retrieve(param);
		}
		else if (cmd.equals(FtpCommand.STORE))
		{
			store(param);
		}
		else if (cmd.equals(FtpCommand.LIST) || cmd.equals(FtpCommand.NAMELIST))
		{
			list(param, cmd.equals(FtpCommand.LIST));
		}
		else if (cmd.equals(FtpCommand.SIZE))
		{
			File file = toFile(param);
			// Only readable regular files get a size; directories and missing paths get 550.
			if (file.isFile() && myUser.canRead(file.getPath()))
			{
				reply(FtpReply.FILE_SIZE_213, String.valueOf(file.length()));
			}
			else
			{
				reply(FtpReply.FILE_NOT_AVAILABLE_550, param + ": not available");
			}
		}
		else if (cmd.equals(FtpCommand.DELETE) || cmd.equals(FtpCommand.REMOVEDIR))
		{
			File file = toFile(param);
			// DELE accepts only files and RMD only directories; File.delete also fails for a
			// non-empty directory, which then gets 550.
			boolean isFit = cmd.equals(FtpCommand.DELETE) ? file.isFile() : file.isDirectory();
			if (isFit && myUser.canWrite(file.getPath()) && file.delete())
			{
				reply(FtpReply.FILE_ACTION_OK_250, param + " deleted");
			}
			else
			{
				reply(FtpReply.FILE_NOT_AVAILABLE_550, param + ": cannot delete");
			}
		}
		else if (cmd.equals(FtpCommand.MAKEDIR))
		{
			File dir = toFile(param);
			// The right is checked on the new directory's own path; mkdir fails when it already
			// exists or its parent is missing.
			if (myUser.canWrite(dir.getPath()) && dir.mkdir())
			{
				reply(FtpReply.PATH_NAME_257, "\"" + param + "\" created");
			}
			else
			{
				reply(FtpReply.FILE_NOT_AVAILABLE_550, param + ": cannot create");
			}
		}
		else if (cmd.equals(FtpCommand.ABORT))
		{
			if (myDataConnection != null)
			{
				// Any prepared or running data connection is cancelled; 226 is sent even when
				// there was none.
				myDataConnection.cancel();
			}
			reply(FtpReply.CLOSE_DATA_CONN_226, "Abort successful");
		}
		else
		{
			reply(FtpReply.COMMAND_NOT_IMPL_502, cmd + " not implemented");
		}
	}

	private void login(String password) throws IOException
	{
		// The server is asked only when USER gave a name.
		UserProfile user = myUserName == null ? null : myServer.getUser(myUserName);
		if (myUserName == null)
		{
			reply(FtpReply.BAD_SEQUENCE_503, "Login with USER first");
		}
		else if (user != null && user.getPassword().equals(password))
		{
			// Each login starts the client at its root.
			myUser = user;
			myCurrentDir = ROOT;
			reply(FtpReply.USER_LOGGED_IN_230, "User logged in");
			// Listeners are told only after the 230 reply has been sent.
			myServer.fireUserLoggedIn(this);
		}
		else
		{
			reply(FtpReply.NOT_LOGGED_IN_530, "Login incorrect");
		}
	}

	private void changeDir(String path) throws IOException
	{
		// Resolving first means the target can never be above the root; myCurrentDir changes only
		// for an existing, readable directory.
		String target = resolve(path);
		File dir = toRealFile(target);
		if (dir.isDirectory() && myUser.canRead(dir.getPath()))
		{
			myCurrentDir = target;
			reply(FtpReply.FILE_ACTION_OK_250, "Directory changed to " + myCurrentDir);
		}
		else
		{
			reply(FtpReply.FILE_NOT_AVAILABLE_550, path + ": no such directory");
		}
	}

	private void retrieve(String path) throws IOException
	{
		File file = toFile(path);
		// Rights are checked before a data connection opens, so a refused RETR uses none.
		if (!file.isFile() || !myUser.canRead(file.getPath()))
		{
			reply(FtpReply.FILE_NOT_AVAILABLE_550, path + ": not available");
			return;
		}
		// When this returns false, openDataConnection has already sent 425.
		if (openDataConnection("BINARY mode data connection for " + path + " (" + file.length() + " bytes)"))
		{
			try
			{
				myDataConnection.sendFile(file);
				reply(FtpReply.CLOSE_DATA_CONN_226, "Transfer complete");
			}
			catch (IOException e)
			{
				// A failed transfer gets 426 but the session goes on.
				reply(FtpReply.CONNECTION_CLOSED_426, "Transfer aborted");
			}
			finally
			{
				// The data connection is always freed, so the next transfer needs a new PORT or
				// PASV.
				closeDataConnection();
			}
		}
	}

	private void store(String path) throws IOException
	{
		File file = toFile(path);
		// A missing name, an existing directory or a path without write right gets 550 before any
		// data connection opens.
		if (path == null || file.isDirectory() || !myUser.canWrite(file.getPath()))
		{
			reply(FtpReply.FILE_NOT_AVAILABLE_550, path + ": cannot write");
			return;
		}
		if (openDataConnection("BINARY mode data connection for " + path))
		{
			try
			{
				myDataConnection.readFile(file);
				reply(FtpReply.CLOSE_DATA_CONN_226, "Transfer complete");
			}
			catch (IOException e)
			{
				reply(FtpReply.CONNECTION_CLOSED_426, "Transfer aborted");
			}
			finally
			{
				closeDataConnection();
			}
		}
	}

	private void list(String path, boolean isLong) throws IOException
	{
		if (path != null && path.startsWith("-"))
		{
			// Options such as -la are not supported; the directory is listed as it is.
			path = null;
		}
		File dir = toFile(path);
		// With no path, resolve yields the current directory, so a bare LIST lists where the
		// client is.
		if (!dir.exists() || !myUser.canRead(dir.getPath()))
		{
			reply(FtpReply.FILE_NOT_AVAILABLE_550, path + ": not available");
			return;
		}
		// A file path lists just that file; listFiles returns null on an I/O error, which the loop
		// condition below allows for.
		File[] files = dir.isDirectory() ? dir.listFiles() : new File[] {dir};
		StringBuffer listing = new StringBuffer();
		// Locale.ENGLISH keeps month names English whatever the default locale; a time renders as
		// "Mar 05 14:30".
		SimpleDateFormat format = new SimpleDateFormat("MMM dd HH:mm", Locale.ENGLISH);
		for (int i = 0; files != null && i < files.length; i++)
		{
			if (isLong)
			{
				// Yields lines such as "-rw-------   1 ftp ftp 1024 Mar 05 14:30 a.txt"; only the
				// type and the owner read and write flags come from the file, and the rest is
				// fixed text.
				listing.append(files[i].isDirectory() ? 'd' : '-').append(files[i].canRead() ? 'r' : '-')
						.append(files[i].canWrite() ? 'w' : '-').append("-------   1 ftp ftp ")
						.append(files[i].length()).append(' ').append(format.format(new Date(files[i].lastModified())))
						.append(' ');
			}
			// NLST sends names only; every entry ends in CRLF.
			listing.append(files[i].getName()).append("\r\n");
		}
		if (openDataConnection("ASCII mode data connection for file list"))
		{
			try
			{
				myDataConnection.sendString(listing.toString());
				reply(FtpReply.CLOSE_DATA_CONN_226, "Transfer complete");
			}
			catch (IOException e)
			{
				reply(FtpReply.CONNECTION_CLOSED_426, "Transfer aborted");
			}
			finally
			{
				closeDataConnection();
			}
		}
	}

	/**
	 * Opens the data connection asked for by PORT or PASV and tells the client.
	 */
	private boolean openDataConnection(String message) throws IOException
	{
		try
		{
			// After PORT a new outgoing connection is made for each transfer; otherwise the
			// listener PASV created is used.
			if (myActiveAddress != null)
			{
				myDataConnection = new DataConnection(myActiveAddress.getAddress().getHostAddress(),
						myActiveAddress.getPort());
			}
			else if (myDataConnection == null)
			{
				reply(FtpReply.CANNOT_OPEN_DATA_CONN_425, "Use PORT or PASV first");
				return false;
			}
			// The 150 reply goes out before waiting on the data connection.
			reply(FtpReply.OPEN_DATA_CONN_150, "Opening " + message);
			myDataConnection.waitForClient();
			return true;
		}
		catch (Exception e)
		{
			myLogger.debug("Cannot open data connection", e);
			closeDataConnection();
			reply(FtpReply.CANNOT_OPEN_DATA_CONN_425, "Cannot open data connection");
			return false;
		}
	}

	private void closeDataConnection()
	{
		if (myDataConnection != null)
		{
			myDataConnection.destroy();
			myDataConnection = null;
		}
		// The PORT address is cleared too, so no later transfer reuses it.
		myActiveAddress = null;
	}

	/**
	 * Resolves a client path against the current directory, to an absolute client path that
	 * cannot climb above the root.
	 */
	private String resolve(String path)
	{
		// Null or empty means the current directory; backslashes become slashes; a path starting
		// with ROOT is absolute, any other is appended to the current directory.
		String full = (path == null || path.length() == 0) ? myCurrentDir
				: path.replace('\\', '/').startsWith(ROOT) ? path.replace('\\', '/') : myCurrentDir + ROOT + path.replace('\\', '/');
		StringBuffer result = new StringBuffer();
		LinkedList<String> parts = new LinkedList<String>();
		// Empty and "." parts are dropped: with current "/a/b" and path "../c", full is
		// "/a/b/../c", parts go [a, b], then [a], then [a, c], giving "/a/c".
		for (String part : full.split("/"))
		{
			if (part.length() == 0 || part.equals("."))
			{
				continue;
			}
			if (part.equals(".."))
			{
				// A ".." at the root is ignored, so "/.." gives ROOT.
				if (!parts.isEmpty())
				{
					parts.removeLast();
				}
			}
			else
			{
				parts.add(part);
			}
		}
		for (String part : parts)
		{
			result.append(ROOT).append(part);
		}
		// No parts left means the root itself.
		return result.length() == 0 ? ROOT : result.toString();
	}

	private File toFile(String path)
	{
		return toRealFile(resolve(path));
	}

	private File toRealFile(String clientPath)
	{
		// Dropping the leading ROOT makes the client path relative to the user's home directory.
		return new File(myUser.getHomeDir(), clientPath.substring(1));
	}

	private void reply(String code, String message) throws IOException
	{
		// An IOException here propagates up to run and ends the session.
		myControlConnection.sendReply(new FtpReply(code, message));
	}
}
