package com.nokia.ebts.eem.common.ftp;

import com.nokia.ebts.eem.application.main.EMMainModelInterface;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.swmgmnt.swprocessor.SWConstants;
import com.nokia.ebts.eem.swmgmnt.swprocessor.SWUtil;
import com.nokia.em.poseidon.comm.ftp.FtpException;
import com.nokia.em.poseidon.comm.ftp.FtpServer;
import com.nokia.em.poseidon.comm.ftp.ServerConfiguration;
import com.nokia.em.poseidon.comm.ftp.UserProfile;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

/**
 * This is a singleton class which creates the ftp server and set the port
 * number. Then server is started.
 */
public class FtpServerUtil {
	/** Ftp Server object instance */
	private FtpServer ftpServerObj = new FtpServer();

	/** Configuration of the ftp server */
	private ServerConfiguration serverConfigObj = ftpServerObj.getServerConfiguration();

	/** System IP address */
	private String myHost = null;

	/** FTP port number */
	private int myPort = 21;

	/** Password for FTP server */
	private String myPassword = null;

	/** User Name for ftp server */
	private String myUsername = null;

	/** FtpServerUtil object */
	private static FtpServerUtil ftpServerObject = null;

	/**
	 * Private Constructor
	 */
	private FtpServerUtil() {
	}

	/**
	 * This method will set the port number set by the user and start the ftp
	 * server
	 * 
	 * @throws EMException
	 *             if the error occurs while running FtpServer
	 */
	public void launchFtpServer() throws EMException {
		try {
			serverConfigObj.setServerPort(getPortNumber());
			ftpServerObj.start();

		} catch (FtpException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);

			throw new EMException(e);
		}
	}

	/**
	 * Find IP Address which is proper IP address for FTP server.
	 * 
	 * @return system's IPV4 address in string format.
	 */
	public String getIPAddress() {
		String conIP;
		String validIP = null;

		try {
			EMMainModelInterface mainModelRef = (EMMainModelInterface) ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
			conIP = mainModelRef.getLocalConnectionIP();
			EMLogger.logInfo("Connection IP: "+conIP);
			validIP = getftpIPAdress(conIP);
			// An empty result means netstat showed no connection to conIP, so the address is
			// chosen by octet similarity instead.
			if(validIP.equalsIgnoreCase(""))
				validIP=getClosestMatchingIP(conIP);
			EMLogger.logInfo("Closest Matching IP: "+validIP);
		} catch (SocketException e) {
			EMLogger.logError(e.getMessage(), e);
			return getSystemIPAddress();
		} catch (EMException e) {
			EMLogger.logError(e.getMessage(), e);
			return getSystemIPAddress();
		}
		if(validIP != null){
			return validIP;
		}
		else
		return getSystemIPAddress();

	}

	/**
	 * IP address of the local host.
	 * 
	 * @return local host address, or the last known one if it cannot be resolved.
	 */
	public String getSystemIPAddress(){
		try {
			// If resolution fails, the last resolved address is returned, or null if none was ever
			// resolved.
			myHost = InetAddress.getLocalHost().getHostAddress();
		} catch (UnknownHostException e) {
			EMLogger.logError( "Error in finding IP Address of the system: "
					+ e.getMessage(), e);
		}
		return myHost;
	}
	
	/**
	 * Picks the non-loopback local address sharing the most octets with the
	 * connection IP.
	 */
	private String getClosestMatchingIP(String conIP) throws SocketException,EMException
	{
		NetworkInterface iface = null;
		InetAddress ia = null;
		InetAddress[] inetAddresses = null;
		// The arrays are sized from a first pass that counts the same non-loopback addresses the
		// loop below collects.
		int counter = getNumberOfAvailableIPs();
		String[] ipHostAddresses = new String[counter]; 
		inetAddresses = new InetAddress[counter];
		int[] numOfMatch = new int[counter];
		int loopCounter=0;
		Enumeration ifaces = NetworkInterface.getNetworkInterfaces();
		while (ifaces.hasMoreElements()) 
		{
			iface = (NetworkInterface) ifaces.nextElement();
			Enumeration ips = iface.getInetAddresses();	
			while (ips.hasMoreElements()) 
			{
				ia = (InetAddress) ips.nextElement();
				if(!ia.isLoopbackAddress())
				{
					inetAddresses[loopCounter]=ia;
					ipHostAddresses[loopCounter] = ia.getHostAddress();
					EMLogger.logInfo("Available PC IP: "+ipHostAddresses[loopCounter]);
					loopCounter++;
				}
			}         
		}
		final int TOKENS_IN_IP = 4;
		int index = 0;
		
		StringTokenizer parserConIP = new StringTokenizer(conIP,".");
		String[] ipValues = new String[TOKENS_IN_IP];
		try
		{
			// A connection IP with fewer than four dot-separated parts becomes an EMException.
			// getIPAddress then falls back to the local host address.
			for(int i=0; i < TOKENS_IN_IP;i++)  //Each IP component is separated
			{
				ipValues[i]= parserConIP.nextToken();
			}
			for(int i=0;i<counter;i++)
			{
				int retVal = LongestStringMatch(ipHostAddresses[i],ipValues);
				numOfMatch[i]=retVal;
			}
			int maxMatch=numOfMatch[index];
			for(int i=1;i<counter;i++)
			{
	
				// Only a strictly greater score replaces the best one, so on a tie the earliest
				// address wins.
				if(maxMatch<numOfMatch[i])
				{
					maxMatch = numOfMatch[i];
					index = i;
				}
			}
		}
		catch(NoSuchElementException e)
		{
			EMLogger.logError("Error in IP address,invalid IP Address", e);
			throw new EMException("Error in IP address,invalid IP Address");
		}
		return inetAddresses[index].getHostAddress();

	}

	/**
	 * For a give connection IP address, FTP server runs on system IP and port number in netstat -aon command
	 * 
	 * @param conIP connection IP address.
	 * @return ipAdress system IP address is returned for the FTP server.
	 */
	private String getftpIPAdress(String conIP){
		Process p;
		String ipAdress="";
		try {
			// Any IOException from running or reading the command is logged and gives an empty
			// string. The caller treats that as "no match".
			p = Runtime.getRuntime().exec("cmd /C %systemroot%\\system32\\netstat -aon");
			BufferedReader stdInput = new BufferedReader(new InputStreamReader(p.getInputStream()));
			String cmdOutput = null;
			ArrayList<String> ipTable = new ArrayList<String>();

			while ((cmdOutput = stdInput.readLine()) != null) {

				String temp = cmdOutput.trim();

				if(temp.contains(conIP)){
					// Columns are separated by runs of spaces, so the split leaves empty strings,
					// which are dropped below.
					String[] ip2=temp.split(" ");
					
					// The list is reused for each output line. Clearing it stops columns from
					// earlier lines shifting the indexes.
					ipTable.clear();
					for(int i=0;i<ip2.length;i++){
						if(!ip2[i].equalsIgnoreCase("")){
							ipTable.add(ip2[i]);
						}
					}
					if((ipTable.size()>=3) && (ipTable.get(2).contains(conIP))){
						ipAdress = ipTable.get(1).substring(0,(ipTable.get(1).indexOf(':')));
						break;
					}
					
				}
			}
		} catch (IOException e) {
			EMLogger.logError("Exception while getting FTP IP address",e);
			EMLogger.logError(e.getStackTrace().toString());
			ipAdress = "";
		}
		
		return ipAdress;
	}

	/**
	 * Counts the non-loopback addresses of all network interfaces.
	 */
	private int getNumberOfAvailableIPs() throws SocketException
	{
		NetworkInterface iface = null;
		InetAddress ia = null;
		int counter=0;
		Enumeration ifaces = NetworkInterface.getNetworkInterfaces();
		while (ifaces.hasMoreElements()) 
		{
			iface = (NetworkInterface) ifaces.nextElement();
			Enumeration ips = iface.getInetAddresses();	
			while (ips.hasMoreElements()) 
			{
				ia = (InetAddress) ips.nextElement();
				if(!ia.isLoopbackAddress())
					counter++;
			}         
		}
		return counter;
	}

	/**
	 * Number of octets at equal positions in both addresses; 0 if the host
	 * address does not have four octets.
	 */
	private int LongestStringMatch(String string, String[] conIPValues)
	{
		EMLogger.logMethodEntry();
		final int TOKENS_IN_IP = 4;
		int numOfMatch = 0;
		StringTokenizer parser = new StringTokenizer(string,".");
		String[] stringValues = new String[TOKENS_IN_IP];
		// An address without exactly four dot-separated parts scores 0. This includes IPv6 forms
		// such as "fe80::1".
		if(TOKENS_IN_IP != parser.countTokens())
		{
			EMLogger.logError("The host address: "+string+" does not have four octets in the IP Address");
			return 0;
		}
		for(int i = 0; i < TOKENS_IN_IP;i++)
		{
			stringValues[i] = parser.nextToken();
		}
		for(int i = 0; i < TOKENS_IN_IP; i++)
		{
			if(stringValues[i].equals(conIPValues[i]))
				numOfMatch++;
		}
		EMLogger.logMethodExit();
		return numOfMatch;
	}


	/**
	 * Port Number of FTP server is read from configuration file.
	 * @return Port number of FTP server
	 */
	public int getPortNumber() {

		try {
			// The port falls back to 21 only when reading the configuration fails. A value that is
			// not a number is not caught here.
			myPort = Integer.parseInt((ConfigUtil
					.getConfigValue(ConfigUtilType.FTP_PORT_NUMBER)));
		} catch (EMException e) {
			EMLogger.logError("Error in reading Configuration file: "
					+ e.getMessage(), e);
			myPort = 21;
		}

		return myPort;
	}

	/**
	 * Ftp server user name from configuration file
	 * 
	 * @return Username of registered user.
	 */
	public String getUserName() {
		try {
			myUsername = (ConfigUtil
					.getConfigValue(ConfigUtilType.USER_NAME_FTP_SERVER));
					
			String absolutePackageLocation = SWUtil.getConfigurationValue(ConfigUtilType.SW_DOWNLOAD_PACKAGE_PATH);
			String userHome = System.getProperty("user.home", ".");
			int len = absolutePackageLocation.length();
			String userHomeUnix = "${user.home}";
			String filePathWithUserHome = null;
			
			if(absolutePackageLocation.startsWith(userHomeUnix)){
				// "${user.home}" is 12 characters, so this removes the placeholder and puts the
				// user home in front of the rest. For example, "${user.home}/sw" with user.home
				// "/home/a" becomes "/home/a/sw".
				absolutePackageLocation = absolutePackageLocation.substring(12, len);
				filePathWithUserHome = userHome+ absolutePackageLocation;
			}else {
				absolutePackageLocation = absolutePackageLocation.substring(0, len);
				filePathWithUserHome = absolutePackageLocation;
			}
			
			serverConfigObj.createUser(myUsername,getPassword(),filePathWithUserHome );
			
		} catch (EMException e) {
			EMLogger.logError("Error in reading Configuration file: "
					+ e.getMessage(), e);
		}
		
		UserProfile userProfileObj = serverConfigObj.getUser(myUsername);
		
		// The path is resolved again here because the block above may have thrown an EMException
		// before computing it.
		String absolutePackageLocation = SWUtil.getConfigurationValue(ConfigUtilType.SW_DOWNLOAD_PACKAGE_PATH);
		String userHome = System.getProperty("user.home", ".");
		int len = absolutePackageLocation.length();
		String userHomeUnix = "${user.home}";
		String filePathWithUserHome = null;
		
		if(absolutePackageLocation.startsWith(userHomeUnix)){
			absolutePackageLocation = absolutePackageLocation.substring(12, len);
			filePathWithUserHome = userHome+ absolutePackageLocation;
		}else {
			absolutePackageLocation = absolutePackageLocation.substring(0, len);
			filePathWithUserHome = absolutePackageLocation;
		}
		
		userProfileObj.createAccessRight(filePathWithUserHome, true, false);
		return myUsername;
	}

	/**
	 * Random password generation for ftp server.
	 * 
	 * @return String Random Password
	 */
	public String getPassword() {
		// The password is generated once per instance. Repeated calls return the same value that
		// was given to createUser.
		if (myPassword == null) {
			setPassword();
		}
		return myPassword;
	}

	/**
	 * Random password is set with as many lowercase letters as the FTP information command
	 * carries.
	 */
	private void setPassword() {
		if (myPassword == null) {
			SecureRandom rand = new SecureRandom();
			int length = SWConstants.LOGIN_PASSWORD_LENGTH;

			char[] password = new char[length];
			for (int x = 0; x < length; x++) {
				// nextInt(26) gives 0 to 25, so the characters run from 'a' (97) to 'z'.
				int randDecimalAsciiVal = rand.nextInt(26) + 97;
				password[x] = (char) randDecimalAsciiVal;
			}
			myPassword = String.valueOf(password);

		}
	}

	/**
	 * FtpServerUtil object reference.
	 * 
	 * @return ftpServerObject
	 *            FtpServerUtil object 
	 */
	public static FtpServerUtil getFtpServerUtilRef() {
		// stopFtpServer clears this field, so the next call builds a new instance with a fresh
		// FtpServer and a new password.
		if (ftpServerObject == null) {
			ftpServerObject = new FtpServerUtil();
		}
		return ftpServerObject;
	}

	
	/**
	 * Stop Ftp Server.
	 */
	public void stopFtpServer() {
		
		EMLogger.logMethodEntry();
		if(!ftpServerObj.isRunning()){
			EMLogger.logInfo("Ftp Server is not running.");
		}else
		{
			stop();
			try {
				// The method returns only once the server reports that it is no longer running.
				Thread.sleep(1000L);
			} catch (InterruptedException e) {
				EMLogger.logError("InterruptedException",e);
			}
			while(ftpServerObj.isRunning()){
				// do nothing
			}
		}
		// After this, the instance's server and configuration are null. Callers must get a new
		// instance through getFtpServerUtilRef.
		serverConfigObj = null;
		ftpServerObj = null;
		ftpServerObject = null;
		serverConfigObj = null;
		ftpServerObj = null;
		ftpServerObject = null;
		
		EMLogger.logMethodExit();
		
	}

	/**
	 * stop ftp server.
	 */
	private void stop() {
		ftpServerObj.stop();
	}

}
