package com.nokia.ebts.eem.btt.model;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.XMLData;
import com.nokia.ebts.eem.common.util.XMLFramework;

import java.util.ArrayList;
import java.util.Vector;

/**
 * This class is used to parse the trace information XML file to
 * get user provided information about trace.
 *
 */
public class TraceInformationFileReader {

	/**
	 * This enum represents the various Tags
	 * in the XML file read by this class.
	 */
	private enum TraceFileTags {
	
		Interface_Name("Interface_Name"),
		Description("Description"),
		Collection_Information("Collection_Information");

		private String myValue;
	
		TraceFileTags(String value) {
			EMLogger.logMethodEntry();
			myValue = value;
			EMLogger.logMethodExit();
		}
	
		public String getTagName() {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return myValue;
		}
	}

	private TraceInformationFileReaderBuilder myBuilder = null;
	
	/*
	 * Builder creating the XML framework and the result data instances.
	 */
	protected class TraceInformationFileReaderBuilder {
		
		public TraceInputFileData getTraceInputFileDataInstance(Vector<Vector> master) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new TraceInputFileData(master);
		}
		
		public XMLFramework getXMLFrameWorkInstance() {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new XMLFramework();
		}
	}
	
	/**
	 * Default Constructor.
	 */
	TraceInformationFileReader() {
		EMLogger.logMethodEntry();
		myBuilder = new TraceInformationFileReaderBuilder();
		EMLogger.logMethodExit();
	}
	
	/**
	 * Constructor taking the builder to use.
	 */
	TraceInformationFileReader(TraceInformationFileReaderBuilder inBuilder) {
		// A null builder makes parseTraceFile fail on its first call.
		EMLogger.logMethodEntry();
		myBuilder = inBuilder;
		EMLogger.logMethodExit();
	}
	
	/**
	 * This method is used to parse the trace information XML 
	 * to get user provided information about trace.
	 * @param traceFilePath XML file absolute path.
	 * @return it returns the TraceInputFileData, holding one vector per interface
	 *         with interface name, collection information, an empty string and description
	 * @throws EMException if the file could not be parsed or is not correct. 
	 */
	public TraceInputFileData parseTraceFile(String traceFilePath) throws EMException {
		EMLogger.logMethodEntry();
		XMLFramework xmlFrame = myBuilder.getXMLFrameWorkInstance();
		xmlFrame.init(traceFilePath,4);
		// Every element is cast to XMLData, so any other element type raises ClassCastException.
		ArrayList traceFile = xmlFrame.parseXMLFile(traceFilePath);
		
		Vector<Vector> master = new Vector<Vector>();
		Vector<String> child = null;
		
		// Tags are handled in document order. Interface_Name opens a vector and
		// Collection_Information appends the status and "". Description appends itself and stores
		// the vector, giving [name, status, "", description] in this order. An interface without a
		// Description is dropped. A second Description stores the same vector twice.
		for(int i = 0;i<traceFile.size();i++) {
			XMLData data = (XMLData)traceFile.get(i);
						
			if(data.getMyName().equals(TraceFileTags.Interface_Name.getTagName())) {
				
				String interfaceName = data.getMyValue();
				if(interfaceName == null || interfaceName.trim().equals("")) {
					throw new EMException(EMErrorCodes.INVALID_ARGUMENT);
				}
				
				child = new Vector<String>();
				child.add(data.getMyValue());
			}
			
			if(data.getMyName().equals(TraceFileTags.Collection_Information.getTagName())) {

				if(null != child ) {
					
					String status = data.getMyValue();
					if(status == null || status.trim().equals("")) {
						throw new EMException(EMErrorCodes.INVALID_ARGUMENT);
					}
					child.add(status);
					child.add("");
				}
				else {
					throw new EMException(EMErrorCodes.INVALID_ARGUMENT);
				}	
			}
			
			if(data.getMyName().equals(TraceFileTags.Description.getTagName())) {
				
				if(null != child ) {

					String description = data.getMyValue();
					if(description == null || description.trim().equals("")) {
						throw new EMException(EMErrorCodes.INVALID_ARGUMENT);
					}
					child.add(description);
					master.add(child);
				}
				else { // No corresponding Interface exist.
					throw new EMException(EMErrorCodes.INVALID_ARGUMENT);
				}
			}
		}
		
		// A file with no Description after an Interface_Name is rejected. On any exception the
		// exit log is skipped.
		if(master.isEmpty()) { // File is not correct.
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT);
		}
		EMLogger.logMethodExit();
		return myBuilder.getTraceInputFileDataInstance(master);
	}
}
