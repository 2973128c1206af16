/*
 * Writes HTML text to a file, either line by line through an instance or in one piece through the
 * static method. An instance deletes any existing file of that name and then opens it in append
 * mode, so output starts empty. Each write adds a newline after the text, and close flushes. All
 * errors are logged rather than thrown.
 */
package com.nokia.ebts.eem.commissioning.reporthandling;

import com.nokia.ebts.eem.common.log.EMLogger;

import java.io.File;
import java.io.FileWriter;

public class HTMLWriter {
	private String htmlFileName;
	private FileWriter fw;

	public HTMLWriter( String htmlFileName) {
		this.htmlFileName = htmlFileName;
		init();
	}

	private void init() {
		File file = new File( htmlFileName);
		if ( file.exists()){
			file.delete();
		}
		boolean append = true;
		try{
			fw = new FileWriter( file, append);
		} catch (Exception ex) {
			EMLogger.logError( ex.getStackTrace().toString(), ex);
		}
	}

	public void close() {
		try {
			if ( fw != null ){
				fw.flush();
				fw.close();
			}
		} catch( Exception ex) {
			EMLogger.logError( ex.getStackTrace().toString(), ex);
		}
	}

	public void write( String text) {
		try {
			// If opening failed in init, fw is null here, and the resulting exception is only
			// logged.
			fw.write( text);
			fw.write("\n");
		} catch( Exception ex) {
			EMLogger.logError( ex.getStackTrace().toString(), ex);
		}
	}

	public static synchronized void writeHTMLToFile(String fileName, String htmlStr) {
		File file = new File(fileName);
		FileWriter fw = null;
		try {
			fw = new FileWriter(file);
			fw.write(htmlStr);
			fw.flush();
		} catch (Exception ex) {
			EMLogger.logError(ex.getStackTrace().toString(), ex);
		} finally {
			try {
				if (fw != null) {
					fw.close();
				}
			} catch (Exception ex) {
				EMLogger.logError(ex.getStackTrace().toString(), ex);
			}
		}
	}
}
