package com.nokia.ebts.eem.emjasper.engine.util.swing;

import java.io.Writer;
import java.util.Map;
import java.util.ResourceBundle;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRExporterParameter;

/**
 * Contract for a report component that is configured from a map of exporter parameters and then
 * saves or prints itself through its own save and print functionality. Every operation may throw
 * JRException.
 */
public interface GenericComponent {
	
	/**
	 * This method configures the component to export report.
	 * 
	 * @param gcMap is a Map that stores configuration parameters.
	 */
	public void configureComponent(Map<JRExporterParameter, Object> gcMap) throws JRException;
	
	/**
	 * This method is used to save the component to an individual file using the save functionality of the component itself.
	 * 
	 * @param out is a Writer object
	 * @param charsetName is a String specifying Character set encoding to be used.
	 * @param resourceBundle is a ResourceBundle.
	 */
	public void saveComponent(Writer out, String charsetName, ResourceBundle resourceBundle) throws JRException;
	
	/**
	 * This method is used to print the component using the print functionality of the component itself.
	 * 
	 * @param isPreview is a boolean indicating preview is required or not.
	 * @param resourceBundle is a ResourceBundle.
	 */
	public void printComponent(boolean isPreview, ResourceBundle resourceBundle) throws JRException;
}
