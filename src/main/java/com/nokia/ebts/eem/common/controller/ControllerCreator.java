/*
 * Builds controller objects by class name from an XML description that is read when the creator is
 * constructed. fetchControllerInformation turns the parsed elements into a table from each
 * ControllerId to its candidate controllers, each carrying required selector parameters. create
 * then picks the last candidate whose parameters all equal the values reported by the
 * ControllerSelectorInfoInterface, and instantiates it by reflection through a constructor taking
 * the ControllerKey. setControllerSelectorInfo must be called before create for any id whose
 * candidates carry parameters, otherwise create throws EMException.
 */
package com.nokia.ebts.eem.common.controller;

import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigResourceUtil;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.common.util.XMLData;
import com.nokia.ebts.eem.common.util.XMLFramework;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

public class ControllerCreator 
{
	
	/**
	 * Filled by fetchControllerInformation during construction and only read afterwards; it is
	 * also the lock that create holds while resolving a name and instantiating.
	 */
	private Hashtable<ControllerId, ArrayList<ControllerInfo>> controllerTable = null;

	/**
	 * Supplies the current value for each selector type; stays null until
	 * setControllerSelectorInfo is called.
	 */
	private ControllerSelectorInfoInterface controllerSelectorInfo ;
	/**
	 * Passed as the only constructor argument to every controller created, and its runtime class
	 * decides which constructor is looked up.
	 */
	private ControllerRepository.ControllerKey controllerKey;

	// interface having all the builders required to instantiate respective classes
	public interface ControllerCreatorBuilderInterface 
	{

		public ControllerParameter getControllerParameterInstance(
				ControllerSelectorType parameterType,
				ControllerSelectorValue parameterValue);

		public ControllerSelectorValue getControllerSelectorValueInstance(
				String value);

		public ControllerInfo getControllerInfoInstance(String controllerName,
				ArrayList<ControllerParameter> parameterList);

		public XMLFramework getXMLFrameworkInstance();

	}
	
	/**
	 * Source of the objects the XML parse builds; the public constructor installs the inner
	 * ControllerCreatorBuilder, which simply calls each constructor.
	 */
	private ControllerCreatorBuilderInterface builder;

	// constructor using the default builder
	public ControllerCreator(ControllerRepository.ControllerKey contKey) throws EMException 
	{
		this.controllerKey = contKey;

		builder = new ControllerCreatorBuilder();

		// Parsing happens here, so a configuration or XML error surfaces as an exception from the
		// constructor and no creator is returned.
		fetchControllerInformation();
	}

	// overloaded constructor
	private ControllerCreator(ControllerRepository.ControllerKey contKey,
			ControllerCreatorBuilderInterface build) throws EMException {
		this.controllerKey = contKey;
		builder = build;
		// The failure is logged and then rethrown unchanged, so the caller still receives the
		// original EMException.
		try {
			fetchControllerInformation();
		} catch (EMException emexc) {
			EMLogger.logError(emexc.getStackTrace().toString(), emexc);
			throw emexc;
		}

	}



	public void setControllerSelectorInfo(
			ControllerSelectorInfoInterface csInfo) {
		controllerSelectorInfo = csInfo;
	}

	// returns a controller instance which implements the Controller Interface
	public ControllerInterface create(ControllerId controllerId)
			throws EMException {
		ControllerInterface controllerInterface = null;
		// Holding the table's lock makes concurrent create calls on one creator resolve and
		// instantiate one at a time.
		synchronized (controllerTable) {
			String controllerName = "";
			controllerName = getControllerName(controllerId);
			controllerInterface = instantiateController(controllerName);
		}

		return controllerInterface;
	}

	private String getControllerName(ControllerId controllerId)
			throws EMException {
		ArrayList<ControllerInfo> controllerList = null;
		boolean allParamCheck[] = null;

		ControllerInfo controllerInfo = null;
		String controllerClassName = null;

		ArrayList<ControllerParameter> controllerParameterList = null;

		ControllerSelectorValue parameterValue = null;

		// An id missing from the table, or mapped to an empty list, takes the else branch and
		// throws EMException.
		controllerList = controllerTable.get(controllerId);

		if (null != controllerList && !controllerList.isEmpty()) {
			// One flag per candidate, all starting true, so a candidate with no parameters always
			// counts as a match.
			allParamCheck = new boolean[controllerList.size()];
			for (int counter = 0; counter < allParamCheck.length; counter++) {
				allParamCheck[counter] = true;
			}
						
			for (int counter = 0; counter < controllerList.size(); counter++) {

				controllerInfo = controllerList.get(counter);

				controllerParameterList = controllerInfo.getParameterList();

				if (!controllerParameterList.isEmpty()) {
					
					for (ControllerParameter controllerParameter : controllerParameterList) {
						// The null check sits inside the parameter loop, so a missing selector
						// info only makes create fail when some candidate actually has parameters.
						if (null == controllerSelectorInfo) 
						{
							EMLogger
									.logError("ControllerSelectorInfoInterface is null, parameter can not be fetched");
							throw new EMException(
									"ControllerSelectorInfoInterface is null, parameter can not be fetched");
						}
												
						try {
							parameterValue = controllerSelectorInfo
									.getControllerSelectorValue(controllerParameter
											.getParameterType());
						} catch (EMException e) {
							EMLogger.logError("error in fetching parameter value", e);
							throw e;
						}

						// if any parameter fails .. break the loop, and
						// continue to next element (controller)
						if (parameterValue.getControllerSelectorValue().equals(
								controllerParameter.getParameterValue()
										.getControllerSelectorValue())) 
						{
							allParamCheck[counter] = true;
						} else {
							allParamCheck[counter] = false;
							break;
						}
					}
				}
			}
				
			// When several candidates match, the later one in the XML wins because each match
			// overwrites the name. Example: candidates A with no parameters and B requiring X=1; a
			// reported X=1 leaves both flags true and yields B, while X=2 clears B's flag and
			// yields A. If no flag is true, the method returns null.
			for (int counter = 0; counter < controllerList.size(); counter++) {
				if (allParamCheck[counter]) {
					controllerClassName = controllerList.get(counter)
							.getControllerName();
				}
			}
			return controllerClassName;
		} else {
			EMLogger
					.logError("No controller is associated with this controller id "
							+ controllerId.getControllerString());
			throw new EMException(
					"No controller is associated with this controller id "
							+ controllerId.getControllerString());
		}

	}

	private void fetchControllerInformation() throws EMException {
		// The configuration value names the controller-information resource, and
		// ConfigResourceUtil turns it into the string handed to parseXMLFile.
		String controllerInformation = ConfigResourceUtil
				.getConfigResource(ConfigUtil
						.getConfigValue(ConfigUtilType.CONTROLLER_INFORMATION));
		String CONTROLLER_ID_TAG = ControllerInformationTagType.ControllerId
				.getControllerInformationTagName();
		String CONTROLLER_TAG = ControllerInformationTagType.Controller
				.getControllerInformationTagName();
		String PARAMETER_TAG = ControllerInformationTagType.Parameter
				.getControllerInformationTagName();
		String NAME_ATTRIBUTE = ControllerInformationTagType.Name_Attribute
				.getControllerInformationTagName();
		String VALUE_ATTRIBUTE = ControllerInformationTagType.Value_Attribute
				.getControllerInformationTagName();

		XMLFramework xmlParser = null;
		ArrayList<XMLData> xmlObjects = null;

		ArrayList<ControllerInfo> controllersList = null;

		XMLData xmlObj = null;
		HashMap<String, String> attrMap = null;

		ControllerInfo controllerInfo = null;
		ControllerId controllerId = null;

		ArrayList<ControllerParameter> parameterList = null;

		xmlParser = builder.getXMLFrameworkInstance();
		xmlObjects = xmlParser.parseXMLFile(controllerInformation);

		controllerTable = new Hashtable<ControllerId, ArrayList<ControllerInfo>>();

		// The code treats the parsed elements as a flat sequence in document order and never
		// examines index 0. A ControllerId element starts a new candidate list, a Controller
		// element is appended to the current list, and a Parameter element is added to the most
		// recent Controller, so the XML must keep that order.
		for (int counter = 1; counter < xmlObjects.size(); counter++) {
			xmlObj = xmlObjects.get(counter);
			attrMap = xmlObj.getAttributeMap();
			if (CONTROLLER_ID_TAG.equals(xmlObj.getMyName())) {
				controllerId = ControllerId.convertToControllerId(attrMap
						.get(NAME_ATTRIBUTE));
				// Example: root, ControllerId A, Controller X, Parameter p=1, Controller Y,
				// ControllerId B, Controller Z stores A as [X(p=1), Y] at index 4, because the
				// next element is an id, and B as [Z] at the last index. A repeated id replaces
				// the earlier list in the Hashtable.
				controllersList = new ArrayList<ControllerInfo>();
			} else if (CONTROLLER_TAG.equals(xmlObj.getMyName())) {
				controllerInfo = builder
						.getControllerInfoInstance(attrMap
								.get(NAME_ATTRIBUTE),
								new ArrayList<ControllerParameter>());
				controllersList.add(controllerInfo);
			} else if (PARAMETER_TAG.equals(xmlObj.getMyName())) {
					parameterList = controllerInfo.getParameterList();
					parameterList
							.add(
									builder
											.getControllerParameterInstance(
													ControllerSelectorType
															.convertToControllerSelectorType(attrMap
																	.get(NAME_ATTRIBUTE)),
													builder
															.getControllerSelectorValueInstance(attrMap
																	.get(VALUE_ATTRIBUTE))));
				
			
			} else {
				// Unknown tags are only logged; the element is skipped and parsing continues.
				EMLogger
						.logError("invalid xml tag name found in controller information xml "
								+ xmlObj.getMyName());
			}

			// store the collected controllers when the current controller id block ends
			if (counter == xmlObjects.size() - 1
					|| CONTROLLER_ID_TAG.equals(xmlObjects.get(counter + 1)
							.getMyName()))
				controllerTable.put(controllerId, controllersList);
		}
	}

	private ControllerInterface instantiateController(String controllerName)
			throws EMException {
		Class<ControllerInterface> controllerClass = null;
		Constructor<ControllerInterface> constructor = null;
		ControllerInterface controller = null;
				
			// Every reflective failure below is logged with its cause and rethrown as an
			// EMException that carries only a message, so the original exception survives only in
			// the log.
			try {
				controllerClass = (Class<ControllerInterface>) Class.forName(controllerName);
				// getConstructor finds only public constructors whose parameter types match
				// exactly, so the controller class needs a public constructor taking the key's
				// runtime class itself, not a supertype.
				constructor = controllerClass.getConstructor(controllerKey.getClass());						
				controller = constructor.newInstance(controllerKey);
				return controller;
		
					}catch (ClassNotFoundException cnfe) {
			EMLogger.logError("controller class definition not found", cnfe);
			throw new EMException("controller class definition not found");
		} catch (NoSuchMethodException nsme) {
			EMLogger
					.logError(
							"constructor having controller key parameter not found",
							nsme);
			throw new EMException(
					"constructor having controller key parameter not found");
		} catch (IllegalAccessException iae) {
			EMLogger
					.logError(
							"constructor having controller key parameter cannot be accessed",
							iae);
			throw new EMException(
					"constructor having controller keyparameter cannot be accessed");
		} catch (InvocationTargetException ite) {
			EMLogger.logError("error in invoking constructor", ite);
			throw new EMException("error in invoking constructor");
		} catch (InstantiationException ie) {
			EMLogger.logError("controller class cannot be instantiated", ie);
			throw new EMException("controller class cannot be instantiated");
			
		}

	}

	// concrete class implementing the builder interface
	private class ControllerCreatorBuilder implements
			ControllerCreatorBuilderInterface {

		@Override
		public ControllerInfo getControllerInfoInstance(String controllerName,
				ArrayList<ControllerParameter> parameterList) {
			return new ControllerInfo(controllerName, parameterList);
		}

		@Override
		public ControllerParameter getControllerParameterInstance(
				ControllerSelectorType parameterType,
				ControllerSelectorValue parameterValue) {
			return new ControllerParameter(parameterType, parameterValue);
		}

		@Override
		public ControllerSelectorValue getControllerSelectorValueInstance(
				String value) {
			return new ControllerSelectorValue(value);
		}

		@Override
		public XMLFramework getXMLFrameworkInstance() {
			return new XMLFramework();
		}

	}
}
