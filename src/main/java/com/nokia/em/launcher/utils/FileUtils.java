package com.nokia.em.launcher.utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;

/**
 * The purpose of this class is to provide access to various types of files.
 */
public class FileUtils {
	/**
	 * Log Manager
	 */	
	private Logger myLogger;
	private static FileUtils myInstance;
	
	/**
	 * Private constructor.
	 */
	private FileUtils(){
		myLogger = Logger.getLogger(this.getClass());		
	}
	
	/**
	 * Singleton instantiation will be done - in case it has not yet been done.
	 * @return instance - Instance of this class
	 */
	public static FileUtils getInstance(){
		if (myInstance == null) {
			myInstance = new FileUtils();
		}
		return myInstance;
	}
	
	
	/**
	 * Returns a XML document from an XML file which reads inside a zip file
	 * @param zipFileUrl - a URL of the zip file
	 * @param documentName - the XML document name which should be extracted from the zip file.
	 * @param schemaName - the XML schema name which will validate the XML document.
	 * @return document - The XML document
	 */
	public Document getDocumentFromZip(URL zipFileUrl, String documentName, String schemaName){
		final StringBuilder myBuilder = new StringBuilder();
	    ZipFile zip = null;
		InputStream entryStream = null;
		BufferedReader in = null;
		String line = null;
		
		try {
			// ZipFile opens URL.getPath() as a plain file path, so zipFileUrl has to name a local
			// file.
			zip = new ZipFile(zipFileUrl.getPath());
			ZipEntry entry = zip.getEntry(documentName);
			if(entry!=null){
				entryStream = zip.getInputStream(entry);
				in = new BufferedReader(new InputStreamReader(entryStream, "UTF-8"));
				
				//Read every line from zip
				while((line = in.readLine())!= null){
					// Lines are trimmed and joined. A space is put between two lines only where
					// neither side is a tag boundary, so no whitespace appears between elements,
					// while attributes and text spread over lines stay apart. For example,
					// "<a\n  x=\"1\">\n  b\n  c\n</a>" becomes "<a x=\"1\">b c</a>".
					line = line.trim();
					if(myBuilder.length()>0 && line.length()>0 && !line.startsWith("<")
							&& myBuilder.charAt(myBuilder.length()-1)!='>') myBuilder.append(' ');
					myBuilder.append(line);
				}
			}else{
				myLogger.error(documentName+ "not found inside the: "+zipFileUrl.getPath());
			}
			
		} catch (Exception e) {
			myLogger.error(e);
			// Any failure discards partial content, so a truncated document is never parsed.
			myBuilder.delete(0,myBuilder.length());
		}
		finally{
			try {
				if(in!=null) in.close();
				if(entryStream!=null) entryStream.close();
				if(zip!=null) zip.close();
			} catch (IOException e) {
				myLogger.error(e);
			}
			
		}
		
		//Parse the built XML doc
		Document r = null;
		// Null is returned when the entry is missing or empty, or when reading it failed.
		if(myBuilder.length()>0) {
			r = XmlUtils.getInstance().parseDoc(myBuilder.toString(), schemaName);
		}
		return r;
	}
	
}
