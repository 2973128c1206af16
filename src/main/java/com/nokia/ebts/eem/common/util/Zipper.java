/*
 * Compresses text or file contents into an in-memory ZIP archive that holds a single named entry.
 * The file path reads the whole file into a growing byte array and passes it to the byte-array
 * path. That path turns the bytes into a String and passes it to the string path. Only the string
 * path writes the archive, encoding the text as UTF-8. I/O failures are logged instead of being
 * thrown to the caller.
 */
package com.nokia.ebts.eem.common.util;

import com.nokia.ebts.eem.common.log.EMLogger;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class Zipper {
	
	public byte[] getZippedByteArrayFromString(String stringText, String zipEntryName) {
		
		ByteArrayInputStream inputStream = null;
		ByteArrayOutputStream byteOutputStream = new ByteArrayOutputStream();
		// The ZIP stream writes into byteOutputStream, so the finished archive is read from that
		// buffer at the end, not from the ZIP stream.
		ZipOutputStream zipOutpuStream = new ZipOutputStream(byteOutputStream);

		byte[] buffer;
		int  bytesRead =  0;
		buffer  = new  byte [1024];

        //read byte array from string
		try {
			inputStream = new ByteArrayInputStream(stringText.getBytes("UTF-8"));
		} catch (UnsupportedEncodingException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
		}

		//create zip entry
		try {
			zipOutpuStream.putNextEntry(new ZipEntry(zipEntryName));
			while ((bytesRead = inputStream.read(buffer)) > 0) {
				zipOutpuStream.write(buffer, 0, bytesRead);
			}			
		} catch (IOException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
		
		//close all connections
		try {
			// closeEntry and close must run before toByteArray, because the ZIP stream writes the
			// entry's trailing data and the central directory only on these calls. Closing a
			// ByteArrayOutputStream has no effect, so closing it before the ZIP stream loses
			// nothing.
			zipOutpuStream.closeEntry();
			inputStream.close();
			byteOutputStream.close();			
			zipOutpuStream.close();
		} catch (IOException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
		}

		return byteOutputStream.toByteArray();
	}
	
	
	public byte[] getZippedByteArrayFromTextFile(String textFileAbsolutePath, String zipEntryName) {

		String inputFileName = textFileAbsolutePath;
		FileInputStream inStream = null;

		int    bytesRead       =  0;
		byte[] buffer          =  new byte[1024];
		byte[] byteArray       =  new byte[0];

		//------------file read phase-------------------------
		try {
			inStream = new FileInputStream(inputFileName);
		} catch (FileNotFoundException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			// A missing file still yields an archive: the empty byteArray is zipped, giving the
			// named entry with no content.
			return getZippedByteArrayFromByteArray(byteArray, zipEntryName);
		}

		try {
			// Each read appends only the bytesRead filled bytes, copying everything gathered so
			// far into a new array. For example, a 2500-byte file grows the array to 1024, then
			// 2048, then 2500 bytes.
			while ((bytesRead = inStream.read(buffer)) > 0) {
				byteArray = mergeArrays(byteArray, buffer, bytesRead);
			}
		} catch (IOException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
		}

		//close input stream
		try {
			inStream.close();
		} catch(IOException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
		//---------end of file read phase---------------------

		//compress byte array
		return getZippedByteArrayFromByteArray(byteArray, zipEntryName);	
	}
	
	
	
	public byte[]  getZippedByteArrayFromByteArray(byte[] dataBytes, String zipEntryName) {

		// The bytes are decoded with the platform default charset, and the string path then
		// re-encodes the text as UTF-8.
		String byteString = new String(dataBytes).intern();
		byte[] zippedByte =  getZippedByteArrayFromString(byteString, zipEntryName);

		return zippedByte;
	}

	private byte[] mergeArrays(byte[] byteArray, byte[] buffer, int bytesRead) {
		byte[] result = new byte[byteArray.length + bytesRead];  
		System.arraycopy(byteArray, 0, result, 0, byteArray.length);  
		System.arraycopy(buffer, 0, result, byteArray.length, bytesRead);  

		return result;
	}
	
	
}
