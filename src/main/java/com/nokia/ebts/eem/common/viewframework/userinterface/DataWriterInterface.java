package com.nokia.ebts.eem.common.viewframework.userinterface;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.viewframework.util.FileFilterFormatEnum;

import org.w3c.dom.Document;

/**
 * Classes implementing this interface will be used for creating a data file for 
 * a corresponding Document object provided to it. 
 * 
 * 
 */
public interface DataWriterInterface {

	/**
	 * Writes the vector image data of the given document in SVG format.
	 * @param imgFilename
	 * @param format
	 * @param document
	 * @throws EMException 
	 */
	void writeSVG(String imgFilename, FileFilterFormatEnum format, Document document) throws EMException;
}
