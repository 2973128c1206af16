/*
 * Checks IPv4 address strings with plain string tests. isValid parses dotted-quad text, while the
 * other predicates match fixed prefixes, suffixes or whole strings and assume the input is already
 * a valid address. All methods are static and keep no state, and isSubNetMask hands its check to
 * TransmissionUtilities.
 */
package com.nokia.ebts.eem.transmissionnew.framework.validator.routines;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.net.InetAddress;
import java.net.UnknownHostException;

import org.apache.commons.lang.StringUtils;

public class IPValidator {
	
		public static final boolean isValid(String ipAddress) {
			boolean ipAddressValidity = true;
			final String SEPERATOR = ".";
			final int EXPECTED_NO_OF_SEPERATORS = 3;
			
			try {
				GeneralUtil.checkIfEmpty(ipAddress, "ipAddress");
				// Both the dot count and the split length must match: "1.2.3." has three dots, but
				// split drops the trailing empty part and gives three parts, so it fails.
				int countOfSeperators = StringUtils.countMatches(ipAddress,".");
				String[] parts = ipAddress.split("\\.");
				if ((countOfSeperators != EXPECTED_NO_OF_SEPERATORS) || (parts.length != 4)) {
					ipAddressValidity = false;
				} 
				if(ipAddressValidity) {
					for(String s : parts){
						// An empty part, as in "1..2.3", makes parseInt throw, and the catch turns
						// that into false; leading zeros such as "010" parse to 10 and pass.
						int i = Integer.parseInt(s);
						if( (i < 0) || (i > 255)) {
							ipAddressValidity = false;
							break;
						}
					}
				}
			}catch (Exception exception) {
				EMLogger.logError(exception.getStackTrace().toString(), exception);
				ipAddressValidity = false;
			}
			return ipAddressValidity;
		}
		
		public static boolean isLoopBack(String IPAddress) {
			boolean isLoopBack = false;
			if((IPAddress.startsWith("127"))) {
				isLoopBack = true;
			}
			return isLoopBack;
		}
		
		public static boolean isBroadCast(String IPAddress) {
			boolean isBroadCast = false;
			if((IPAddress.endsWith("255"))) {
				isBroadCast = true;
			}
			return isBroadCast;
		}
		
		public static boolean isAllZeros(String IPAddress) {
			boolean isAllZeros = false;
			if((IPAddress.equals("0.0.0.0"))) {
				isAllZeros = true;
			}
			return isAllZeros;
		}
		public static boolean isSubNetMask(String IPAddress) {
			boolean isAllOnes = false;
			isAllOnes= TransmissionUtilities.validateSubnetMask(IPAddress);
			return isAllOnes;
		}
		
		public static boolean isBtsSubnetReserved(String IPAddress) {
			boolean isReserved = false;
			// Matches any address under 192.168 whose third octet is 253, 254 or 255.
			if((IPAddress.startsWith("192.168.255")) || (IPAddress.startsWith("192.168.254")) || (IPAddress.startsWith("192.168.253"))) {
				isReserved = true;
			}
			return isReserved;
		}
		
		public static boolean isSyncBtsSubnetReserved(String IPAddress) {
			boolean isReserved = false;
			if((IPAddress.startsWith("192.168.255")) || (IPAddress.startsWith("192.168.254"))) {
				isReserved = true;
			}
			return isReserved;
		}
		
		public static boolean isLMPBtsSubnetReserved(String IPAddress) {
			boolean isReserved = false;
			if(((IPAddress.startsWith("192.168.255")) || (IPAddress.startsWith("192.168.254"))) && 
					(!IPAddress.equals("192.168.255.131"))){
				isReserved = true;
			}
			return isReserved;
		}
		
		
		public static void main(String[] args) {
			byte[] addr = new byte[4];
			// Populate the address array with some address
			addr [0]= 12;
			addr [1]= 13;
			addr [2]= 15;
			addr [3]= 16;
			
			InetAddress inet = null;
			try {
				inet = InetAddress.getByAddress(addr);
			} catch (UnknownHostException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
			if(inet.isLoopbackAddress()) {
				EMLogger.logInfo("IP is loop back");
			}else 
				EMLogger.logInfo("IP is not loop back");
		}
}
