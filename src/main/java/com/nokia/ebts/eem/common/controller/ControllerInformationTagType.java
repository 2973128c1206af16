/*
 * Holds the fixed tag and attribute names of a controller information block in an XML
 * configuration, as shared instances created once at class load through a private constructor.
 * Callers read each name through getControllerInformationTagName; unlike ControllerId, there is no
 * lookup from a string back to an instance.
 */
package com.nokia.ebts.eem.common.controller;

/***********************************************************************************************
 * Description : Class for Controller Information Block details in
 * Common Configuration XML 
 **********************************************************************************************/

public class ControllerInformationTagType
{

	private String xmlTagName;
	   public static final ControllerInformationTagType ControllerInformation = new ControllerInformationTagType("ControllerInformation");
	   /**
	    * Inside this class, the simple name ControllerId means this field rather than the
	    * ControllerId class of the same package, since Java prefers a variable when a name could
	    * be either.
	    */
	   public static final ControllerInformationTagType ControllerId  = new ControllerInformationTagType("ControllerId");
	   public static final ControllerInformationTagType Controller = new ControllerInformationTagType("Controller");
	   public static final ControllerInformationTagType Parameter = new ControllerInformationTagType("Parameter");
	   public static final ControllerInformationTagType Name_Attribute  = new ControllerInformationTagType("Name");
	   public static final ControllerInformationTagType Value_Attribute  = new ControllerInformationTagType("Value");
	   
	   private ControllerInformationTagType(String tagName)
	   {
		  // Interning lets callers compare the returned name with == against the same literal, for
		  // example "Parameter".
		  xmlTagName = new String(tagName).intern();
	   }	
		
	   public String getControllerInformationTagName()
	   {
		  return xmlTagName;
	   }
	   
	
}
