package com.nokia.ebts.eem.common.transform.transformer;

/**
 * XMLTransformer interface.
 * All implementations to pass the XML tranform should implement this interface.
 * 
 */
public interface XMLTransformer {

	/**
	 * This abstarct method should be implemenetd by all the subclasses. 
	 * 
	 * @param xmlSourceFile
	 * @param transformFile
	 * @param outputFile
	 * @throws XMLTransformerException
	 */
	void transform(String xmlSourceFile,String transformFile, String outputFile) throws XMLTransformerException;
}
