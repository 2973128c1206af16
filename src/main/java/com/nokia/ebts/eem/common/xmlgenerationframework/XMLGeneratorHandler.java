/*
 * Creates one BeanModel and shares it between a BeanModelUpdater and a BeanDataHandler, then hands
 * that data handler to an XMLGenerator. Beans added through init or the exposed updater therefore
 * go into the model the generator's data handler was built with. generateXML and generateXMLData
 * only delegate to the generator.
 */
package com.nokia.ebts.eem.common.xmlgenerationframework;

import com.nokia.ebts.eem.common.util.XMLData;

import java.util.ArrayList;

public class XMLGeneratorHandler {
	private BeanModelUpdater myBeanModelUpdater;
	private BeanModel myBeanModel;
	private BeanDataHandler myBeanDataHandler;
	private XMLGenerator myXMLGenerator;
	private XMLGeneratorHandlerBuilder myBuilder = new XMLGeneratorHandlerBuilder();
	
	/**
	 * The inner builder reads this object's model and data-handler fields, so the model must exist
	 * before the updater and data handler, and the data handler before the generator.
	 */
	public XMLGeneratorHandler() {
		myBeanModel = myBuilder.getBeanModelInst();
		myBeanDataHandler = myBuilder.getBeanDataHandlerInst();
		myBeanModelUpdater = myBuilder.getBeanModelUpaterInst();
		myXMLGenerator = myBuilder.getXMLGeneratorInst();
	}

	private XMLGeneratorHandler(XMLGeneratorHandlerBuilderInterface inBuilder) {
		myBeanModel = myBuilder.getBeanModelInst();
		myBeanDataHandler = myBuilder.getBeanDataHandlerInst();
		myBeanModelUpdater = myBuilder.getBeanModelUpaterInst();
		myXMLGenerator = myBuilder.getXMLGeneratorInst();
	}
	
	/**
	 * Adds the bean type to the model shared with the data handler.
	 */
	public void init(BeanTypeEnum beanType) {
		myBeanModelUpdater.addBeanToModel(beanType);
	}

	public void generateXML(String templateName, String outFileName) {
		myXMLGenerator.writeXML(templateName, outFileName);
	}

	public ArrayList<XMLData> generateXMLData(String fileName) {
		ArrayList<XMLData> myXMLDataList = myXMLGenerator.getXMLData(fileName);
		return myXMLDataList;
	}
	
	protected interface XMLGeneratorHandlerBuilderInterface {
		public BeanModelUpdater getBeanModelUpaterInst();
		public XMLGenerator getXMLGeneratorInst();
		public BeanModel getBeanModelInst();
		public BeanDataHandler getBeanDataHandlerInst();
		
	}

	private class XMLGeneratorHandlerBuilder {
		
		public BeanModelUpdater getBeanModelUpaterInst() {
			return new BeanModelUpdater(myBeanModel);
		}

		public XMLGenerator getXMLGeneratorInst() {
			return new XMLGenerator(myBeanDataHandler);
		}

		public BeanModel getBeanModelInst() {
			return new BeanModel();
		}

		public BeanDataHandler getBeanDataHandlerInst() {
			return new BeanDataHandler(myBeanModel);
		}
	}

	/**
	 * Lets callers add beans to the same model after construction.
	 */
	public BeanModelUpdater getMyBeanModelUpdater() {
		return myBeanModelUpdater;
	}

}
