package com.nokia.ebts.eem.common.util;

import com.nokia.ebts.eem.common.log.EMLogger;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.tools.bzip2.CBZip2InputStream;

/**
 * Restores data that may arrive bzip2-compressed. Input without the bzip2 header is passed through
 * unchanged.
 */
public class ZipExtractor {
	private final String tempFileName = "\\temp.zip";
	
	private String userHome;
	private String tempFileLoc;
	
	//define header identifier of bz2 compressed file
	private final char[] bz2HeaderUpper = {'B','Z','H'};//To check data header received byte[0] = B,byte[1] = Z and byte[2] = H
	private final char[] bz2HeaderLower = {'b','z','h'};//To check data header received byte[0] = b,byte[1] = z and byte[2] = h

	public ZipExtractor() {
		userHome = System.getProperty("user.home", ".");
		tempFileLoc = userHome + tempFileName;
	}
	
/**
 * Returns the decompressed bytes when the first three bytes are "BZh" (each letter in either
 * case). Otherwise returns the input array itself. Null input and a failed extraction both return
 * a one-byte zero array, never null.
 */
public byte[] getUnzippedByteArrayFromByteArray(byte[] dataBytes) {
		
		InputStream inStream = null;
		CBZip2InputStream in = null;

		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

		byte [] extractedData = null;

		if(null == dataBytes) {
			EMLogger.logError("Data bytes recieved null.");
			return new byte[1];
		}

			//check whether data is in zip format or not		
			if (dataBytes.length >= 3 &&
					((dataBytes[0] == bz2HeaderUpper[0] || dataBytes[0] == bz2HeaderLower[0]) &&
							(dataBytes[1] == bz2HeaderUpper[1] || dataBytes[1] == bz2HeaderLower[1]) &&
							(dataBytes[2] == bz2HeaderUpper[2] || dataBytes[2] == bz2HeaderLower[2]) )) {
				
				//remove header bytes, as not to be consumed by bzip library
			int bytesRead = 0;
			byte[] buffer = new byte[1024];
				// Only 'B' and 'Z' are dropped, because Ant's CBZip2InputStream expects the caller
				// to have consumed them and reads from the 'h' onward. For example, a 10-byte
				// input gives an 8-byte array starting at 'h'.
				byte[] strippedData = new byte[dataBytes.length-2]; 
				inStream =  new ByteArrayInputStream(strippedData);
				// ByteArrayInputStream reads from the array it was given, so filling the array
				// after the stream is built still works.
				System.arraycopy(dataBytes, 2, strippedData, 0, dataBytes.length-2);

				try {
					//extract data
					in = new CBZip2InputStream(inStream);
				} catch (Exception e) {
					EMLogger.logError(e.toString(),e);
				}		    

				try {
					if (byteArrayOutputStream != null) {
						while ((bytesRead = in.read(buffer)) > 0) {
							byteArrayOutputStream.write(buffer, 0, bytesRead);
						}
						extractedData = byteArrayOutputStream.toByteArray();
					}
				} catch (IOException e) {
					EMLogger.logError(e.toString(),e);
				} catch (Exception e) {
					EMLogger.logError(e.toString(),e);
				}

			} else { //data not received in zipped type, prepare to return byte array received as it is				
				extractedData = dataBytes;
			}

		//close connections
		try {
			if(inStream != null)
				inStream.close();
			if(in != null)
				in.close();
			if(byteArrayOutputStream != null)
				byteArrayOutputStream.close();
		} catch (IOException ioex) {
			EMLogger.logError(ioex.toString(), ioex);
		}

		//return extracted data array
		if(extractedData != null)
			return extractedData;
		else
			return new byte[1];
	}

}
