package com.nokia.ebts.eem.externalcontrol.gpsmaintenanceaccess;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.externalcontrol.ExternalControlInput;
import com.nokia.ebts.eem.externalcontrol.ExternalControlInputMessage;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

/**
 * 
 *<p>
 *
 *This class is for creating the ExternalControlInputMessage Handler, which privides the data from the input stream
 *into the ExternalControlInputMessage Q.  This handler utilizes a thread to list on the socket, puts any input
 *onto the queue, goes back to listening on the socket.
 */

public class GPSMASocketInputDataHandlerImpl extends ExternalControlInput implements Runnable {

	/**
	 * Written by close and read by the reader thread at the top of each pass.
	 */
	private Boolean stop = false;
	private Thread t;
	
	InputStream is = null;


	@Override
	public void run() {

		// Each pass collects one message and queues it. stop is checked only between messages.
		while (false == stop) {
			try {
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				byte[] buffer = new byte[1024];
				int s;
				// A read shorter than the 1024-byte buffer ends the message. For example, 1500
				// bytes arriving as 1024 then 476 form one message, while exactly 1024 bytes waits
				// for a further read.
				while ((s = is.read(buffer)) != -1) {
					baos.write(buffer, 0, s);
					if (s < buffer.length)
						break;
				}
				byte[] result = baos.toByteArray();
				if (s == -1 && result.length == 0)
					break; // End of stream: the peer has closed its side.
				
				EMLogger.logError("data-hex[length=" + result.length + "]:" + toHexString(result));                		
				
				EMLogger.logError("Received GPS-MA-External-Control-Input-Data:" + Arrays.toString(result));
				
                // Add to queue for further processing.
                add(new ExternalControlInputMessage(result));

			}

			catch (Exception e) {
				// Any failure ends the loop for good, including a null stream when init was never
				// called.
				EMLogger.logError("INFO: IOException while reading from client", e);
				break; // Do not continue, to avoid getting the exception continuously.
			}
		}
		
		
		try {
			if (is != null) {
				is.close();
			}
		} catch (IOException e) {
			EMLogger.logError("INFO: IOException when cleaning up the thread", e);
		} finally {
            // Sets stop and closes the stream again after the loop exits.
            close();
		}
		
	}
	

	  /**
	   * This toHexString(byte[]) funcion is simply for logging 
	   * to convert the bytes into Hex string for readability.
	   * @param result
	   * @return String
	   */
	  private String toHexString(byte[] result) {
		  // For example, bytes 0x0A and 0xFF give "0A FF " with a trailing space. Null or empty
		  // input gives an empty string.
		  StringBuilder sb = new StringBuilder();
	      if(null != result && result.length > 0) {
	          for(byte b : result) {
	              // convert to unsigned
	              int i = b & 0xff;
	              // pad single hex digit values
	              if(i < 0x10) {
	                  sb.append("0");
	              }
	              sb.append(Long.toHexString(b & 0xff).toUpperCase());
	              sb.append(" ");
	          }
	      }
	        
	      return sb.toString();
	  }

	  /**
	   * The stream is closed before stop is set. A read already blocked returns only when the
	   * stream yields data or fails.
	   */
	  public void close() {
		  if (is != null){
			  try {
				is.close();
			  } catch (IOException e) {
							EMLogger.logError("INFO: IOException when closing the input stream." + e.toString(), e);
			  }
		  }
		  stop = true;
	  }

	  public GPSMASocketInputDataHandlerImpl(){
	    
	  }

	  /**
	   * Assign the socket input stream to the internal objetc.
	   * @param inputStream
	   */
	  public void init(InputStream inputStream){
	    // Must run before start, because run reads this field with no null check.
	    this.is = inputStream;
	  }

	/**
	 * Each call starts another thread on the same stream and queue.
	 */
	public void start() {
		this.t = new Thread(this);
        this.t.setName(getClass().getName() + " thread");
        this.t.start();		
	}

	public void stop() {
        this.close();
	}
}
