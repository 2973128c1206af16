package com.nokia.ebts.eem.application.main;

import com.nokia.ebts.eem.common.log.EMLogger;

import java.io.IOException;
import java.io.OutputStream;

/**
 * This class is used for writing error data published from Cache to Log files
 * 
 * 
 */
class EpsilonEMErrorOutPutStream extends OutputStream {

	/**
	 * To store the incoming data from Cache.
	 */
	private StringBuffer myOutPutBuffer;

	/**
	 * Constructor for EpsilonEMErrorOutPutStream class.
	 */
	public EpsilonEMErrorOutPutStream() {
		myOutPutBuffer = new StringBuffer();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.io.OutputStream#write(int)
	 */
	public void write(final int b) throws IOException {
		// Each byte becomes one char, so multi-byte characters are not decoded. Single-byte writes
		// only accumulate until the next array write logs them.
		myOutPutBuffer.append((char) b);
	}

	/**
	 * This method writes the buffered data to the Log file and clears the buffer.
	 */
	private void writeToLog() {
		EMLogger.logMethodEntry();
		String s = myOutPutBuffer.toString();
		s = s.trim();
		// Text that is empty or only whitespace after trimming is not logged.
		if (s.length() > 0) {
			EMLogger.logError(s);
		}
		
		// Clear the buffer
		myOutPutBuffer.delete(0, myOutPutBuffer.capacity());
		EMLogger.logMethodExit();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.io.OutputStream#write(byte[], int, int)
	 */
	public void write(byte[] b, int off, int len) throws IOException {
		EMLogger.logMethodEntry();
		// OutputStream.write(byte[], int, int) calls write(int) for each byte, so the whole chunk
		// is buffered before it is logged as one entry.
		super.write(b, off, len);
		writeToLog();
		EMLogger.logMethodExit();
	}
	
}
