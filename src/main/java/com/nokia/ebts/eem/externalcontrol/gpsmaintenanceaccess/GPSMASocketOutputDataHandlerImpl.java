package com.nokia.ebts.eem.externalcontrol.gpsmaintenanceaccess;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.externalcontrol.ExternalControlOutput;
import com.nokia.ebts.eem.externalcontrol.ExternalControlOutputMessage;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;

/**
 * 
 *<p>
 *
 *This class is for creating the ExternalControlOutputMessage Handler, which privides the data from the ExternalControlOutputMessage Q
 * into the output stream.  It utilizes a thread which loops looking at the Q, gets message, writes it to the out.
 */
public class GPSMASocketOutputDataHandlerImpl extends ExternalControlOutput implements Runnable {

	OutputStream outputStream =  null;
	private Boolean stop = false;
	private Thread t;
	
	@Override
	public void run() {

		// getNext blocks, so stop is seen only after the next message arrives or the wait is
		// interrupted.
		while (stop == false) {
			ExternalControlOutputMessage msg = getNext();
			try {
				byte[] data = msg.getMessage();
				EMLogger.logError("OUT:" + toHexString(data));
				EMLogger.logError("Sent GPS-MA-External-Control-Output-Data:" + Arrays.toString(data));
				
				outputStream.write(data);
				outputStream.flush();
				
			} catch (Exception e) {
				EMLogger.logError("Exception while writing data for the external control response from BTS to output stream." + e.toString(), e);
				// Any write failure stops the loop, and messages still queued are not sent.
				stop = true;
			}
		}
		
		// Reached on every exit, whether through close or through a failed write.
		try {
			outputStream.close();
		} catch (IOException e) {
			EMLogger.logError("IOException when closing the output stream." + e.toString(), e);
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
	
	  @Override
	  public void close() {
		  // Set before the interrupt so the woken thread sees it when its current pass ends.
		  stop = true;
		  // t is null until start, so calling close before start throws NullPointerException.
		  this.t.interrupt();
		  
		  try {
			outputStream.close();
		  } catch (IOException e) {
            EMLogger.logInfo("IOException when closing up the inputStream." + e.toString()); 
            EMLogger.logError(e.getStackTrace().toString(), e);			
		  }
		  	  
	  }

	public void start() {
		this.t = new Thread(this);
        this.t.setName(getClass().getName() + " thread");
        this.t.start();		
	}


	public void stop() {
        this.close();
	}


	
	/**
	 * Assign the socket Output stream to the internal objetc.
	 * @param outputStream
	 */
	public void init(OutputStream outputStream) {
		// Must be set before start.
		this.outputStream = outputStream;	
	}
}
