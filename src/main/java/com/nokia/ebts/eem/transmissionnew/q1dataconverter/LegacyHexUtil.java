package com.nokia.ebts.eem.transmissionnew.q1dataconverter;

public class LegacyHexUtil {
	final private static String MAC_SEPARATOR = ":";

	/**
	 * To encode into Hex string from string based IP address
	 * @param data IP Address String
	 * @return 8 charater long Hex IP String
	 */
	public static String ipEncode(String data) {
        // Splits the dotted string into 4 bytes, first part in the most significant position.
        byte[] ipByteArray = convertTo32BitIPAddress(data);
        
        int ipAddressInt = getInt(ipByteArray, 0);
        long l = ipAddressInt & 0xFFFFFFFFl;
        String ip = String.format("%08X", l);
        
        return ip;
	}

	/**
	 * To decode the HEX IP string to String, in xxx.xxx.xxx.xxx format
	 * @param data of type byte
	 * @param index of first byte to convert
	 * @return String object of decoded IP address
	 */
	public static String ipDecode(byte[] data, int index) {
        int ipAddressInt = getInt(data, index);
        byte[] ipAddressBytes = getBytes(ipAddressInt);
        String ipString = convertToDottedNotation(ipAddressBytes);

        return ipString.toUpperCase();
	}

    /**
     * @param IPAddress, string in dotted notation,
     * @return ipAddress in bytes
     */
    private static byte[] convertTo32BitIPAddress(String IPAddress) {

        /* convert to byte array */
        byte[] myIPAddress = new byte[4];
        // The split takes a literal dot. Each part is parsed as decimal and only its low 8 bits
        // are kept, so "256" becomes 0. With fewer than four parts the remaining bytes stay 0. A
        // non-numeric part throws NumberFormatException.
        String[] myIPString = IPAddress.split("\\.");

        for (int i = 0; i < myIPString.length; i++) {
            int myValue = Integer.parseInt(myIPString[i]);
            myIPAddress[i] = (byte) (myValue & 0xFF);
        }

        return myIPAddress;
    }

	/**
	 * To get the Integer value from a byte sequence.
	 * @param dataStream
	 * @param index of first byte
	 * @return Integer value decoded
	 */
	private static int getInt(byte[] dataStream, int index) {
    	
	   	final int LOW_ORDER_BYTE_MASK = 0xFF;
	   	final int BITS_PER_BYTE = 8;
	   	final int SIZE_INT_BYTES = 4;  	
    	final int SIZE_SHORT_BYTES = 2;  
    	
    	int intValue = 0;
    	int j = 0;
    	int mask = LOW_ORDER_BYTE_MASK;		
    	
    	if(null != dataStream && dataStream.length >= (index + SIZE_INT_BYTES)) {
    		for (int i = SIZE_INT_BYTES; i > 0; i--) {
    			// A shifted byte is sign-extended, so the mask below is needed to keep only its
    			// own 8 bits.
    			int datastream_i = ((dataStream[index + (i - 1)]) << j);
    			int a = datastream_i & mask;
    			intValue = intValue | a;
    			j = j + BITS_PER_BYTE;
    			mask = mask << BITS_PER_BYTE;
    		}
    	}
    	
    	return intValue;
    }

	/**
	 * To convert a Integer to byte sequence
	 * @param data in Integer
	 * @return decoded byte array
	 */
	private static byte[] getBytes(int data) {
		
	   	final int LOW_ORDER_BYTE_MASK = 0xFF;
	   	final int BITS_PER_BYTE = 8;
	   	final int SIZE_INT_BYTES = 4;
	   	
        byte[] bytes = new byte[SIZE_INT_BYTES];
        int mask = LOW_ORDER_BYTE_MASK;
        
		// Writes big-endian, the mirror of getInt. The arithmetic shift is harmless because each
		// byte is masked before it is stored.
		for (int i = 3; i >= 0; i--) {
			bytes[i] = (byte) (data & mask); 
			data = data >> BITS_PER_BYTE;
		}
		
		return bytes;
	}

	/**
	 * Convert a byte sequence into String
	 * @param IPAddress
	 * @return String
	 */
	private static String convertToDottedNotation(byte[] IPAddress) {
		/* Need to convert a 4 byte IP Address to dotted format */
		String myIPAddress = "";
		for (int i = 0; i < IPAddress.length; i++) {
			// The & 0xff prints each byte as 0-255 rather than as a negative number.
			myIPAddress = myIPAddress.concat(Integer.valueOf((IPAddress[i] & 0xff)).toString());
			myIPAddress = myIPAddress.concat(".");
		}
		// Remove the last "." to get a valid ip address
		myIPAddress = myIPAddress.substring(0, myIPAddress.length() - 1);
		
		return myIPAddress;
	}
	
	/**
	 * Get integer value from bytes
	 *  
	 */
	
	public static Integer getIntegerValue(byte[] data, int from, int count) {
		final int BITS_PER_BYTE = 8;
		Integer myInteger = 0;
        int shift = 0;
                
        if (data == null || data.length < from + 1)
     	   return myInteger;
        
        for (int i = 0; i < count; i++) {
     	   shift =  (count - 1 - i) * (BITS_PER_BYTE);
     	   myInteger = myInteger + ((data[i + from] & 0xff) << shift);
        }
        
        return myInteger;
	}
	
    /**
     * Decodes mac address from byte array.
     * @param data - byte[]
     * @param offset - int
     * @return String.
     */
    public static String macDecode(byte[] data, int offset) {
        StringBuilder mac = new StringBuilder();
        // Reads exactly 6 bytes from offset as uppercase colon-separated hex, e.g.
        // "00:1A:2B:3C:4D:5E".
        for (int i = offset; i < offset + 6; i++) {
            if (i == offset) {
                mac.append(String.format("%02X", data[i]));
            } else {
                mac.append(String.format(":%02X", data[i]));
            }
        }
        return mac.toString();
    }

	
    /**
     * Replace ":" from passed mac string.
     * @param mac String
     * @return String
     */
    public static String macEncode(String mac) {
    	// replaceAll takes a regex; ":" has no special meaning there. Example: "00:1a:2b:3c:4d:5e"
    	// gives "001A2B3C4D5E".
    	return mac.replaceAll(MAC_SEPARATOR, "").toUpperCase();
    }

}
