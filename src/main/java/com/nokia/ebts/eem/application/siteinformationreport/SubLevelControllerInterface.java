package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.util.XMLFramework;

import javax.swing.JComponent;

/**
 * Contract for one sub level node of the site information report: text, XML and print output, and
 * the UI lifecycle. The base class returns null from getPrintData and launchUI.
 */
public interface SubLevelControllerInterface
extends SubLevelControllerMessageInterface {

	/**
	 * This method is responsible for getting header and data instance
	 * @return Text
	 */
	public String getSaveDataInText();

	/**
	 * This method saves the respective site properties data into XML
	 * @param xmlRef
	 */
	public void saveDataInXML(final XMLFramework xmlRef);

	/**
	 * This method is responsible for printing data
	 * @return PrintData
	 */
	public String getPrintData();

	/**
	 * This method launches the UI
	 * @return JComponent
	 */
	public JComponent launchUI();

	/**
	 * To Expand Node
	 */
	public void expandNode();

	/**
	 * To Collapse Node
	 */
	public void collapseNode();

	/**
	 * To Populate site properties data
	 * @throws InterruptedException
	 */
	public void populateView() throws InterruptedException;

	/**
	 * This method disposes of the UI
	 */
	public void dispose();

	/**
	 * To append header
	 */
	public void fetchHeader();

	/**
	 * To fetch data
	 * @return content
	 */
	public String fetchFormattedData();

	/**
	 * To append data
	 * @param formattedData
	 * @return content
	 */
	public String appendFormattedDataToHeader(final String formattedData);
}
