/*
 * Builds and reconfigures SVG widgets from a textual type name and a list of property entries
 * taken from a view model. createSVGComponent and updateSVGComponent choose a widget class by
 * case-insensitive type name and pass the property list to a per-type update method. That method
 * routes each property by its API id to a fill method. Each fill method finds its named arguments
 * with findArgumentMap, resolves them with findArgumentValue against the ViewObject's property map
 * or a style map, and then calls exactly one widget setter, using defaults for anything it could
 * not resolve. The update manager, icon repository and focus manager held by the creator go to
 * every widget it builds, so setFocusManager must run before createSVGComponent if the new widgets
 * are to receive a focus manager.
 */
package com.nokia.ebts.eem.common.viewframework.userinterface.svgview;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.viewframework.svgwidgets.SVGButton;
import com.nokia.ebts.eem.common.viewframework.svgwidgets.SVGComboBox;
import com.nokia.ebts.eem.common.viewframework.svgwidgets.SVGComponent;
import com.nokia.ebts.eem.common.viewframework.svgwidgets.SVGLabel;
import com.nokia.ebts.eem.common.viewframework.svgwidgets.SVGTextField;
import com.nokia.ebts.eem.common.viewframework.svgwidgets.SVGWidgetEnum;
import com.nokia.ebts.eem.common.viewframework.svgwidgets.svgemcomp.SVGEMComponent;
import com.nokia.ebts.eem.common.viewframework.svgwidgets.svglayeredcomp.SVGLayeredComponent;
import com.nokia.ebts.eem.common.viewframework.userinterface.FocusManager;
import com.nokia.ebts.eem.common.viewframework.userinterface.ObjectVisualizationInterface;
import com.nokia.ebts.eem.common.viewframework.userinterface.ViewFrameworkTokenEnum;
import com.nokia.ebts.eem.common.viewframework.userinterface.XMLEnum;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import org.apache.batik.bridge.UpdateManager;
import org.w3c.dom.svg.SVGDocument;

/**
 * Keeps no per-widget state. The four fields are shared inputs handed to each widget it creates.
 * Only the focus manager can change after construction, through setFocusManager, and the
 * FocusManager fill methods read it again each time they run.
 */
public class SVGComponentCreator {
	/*
	 * Holds the reference of the SVG Update Manager
	 */
	private UpdateManager mySVGUpdateManager = null;
	
	/*
	 * Holds the reference of the SVGViewListener
	 */
	private SVGViewListener mySVGViewListener = null;
	
	/*
	 * Holds the reference of the Focus Manager
	 */
	private FocusManager myFocusManager = null;
	
	/*
	 * Holds the reference of the Icon Repository
	 */
	private SVGImageIconRepository myIconRepository = null;
	
	/**
	 * Constructor that initializes the SVGComponentCreator
	 * @param svgUpdateManager SVG Update Manager
	 * @param svgViewListener SVGViewListener
	 * @param doc SVG Document, used when no icon repository is given
	 * @param svgImageIconRepository Icon Repository, may be null
	 */
	public SVGComponentCreator(UpdateManager svgUpdateManager,
							   SVGViewListener  svgViewListener,
							   SVGDocument   doc,
							   SVGImageIconRepository svgImageIconRepository) {
		// The update manager and the view listener are stored as given, without a null check.
		// Every widget built later receives these same two references.
		mySVGUpdateManager = svgUpdateManager;
		mySVGViewListener = svgViewListener;
		// When no repository is supplied, one is built from doc at this point, so a single
		// repository instance serves every component this creator makes. myFocusManager is not
		// touched here and stays null until setFocusManager is called.
		if(null == svgImageIconRepository){
			myIconRepository = new SVGImageIconRepository(doc);
		}else{
			myIconRepository = svgImageIconRepository;
		}
	}
	
	/**
	 * Method that creates an SVGComponent by the reference of the SVGComponent type from the ViewFramework
	 * viewmodel
	 * @param compType SVG Component Type
	 * @param compId Component ID that in the ViewModelFormat
	 * @param propertyList Property of the Given SVG Component
	 * @param objVisInterface ObjectVisualizationInterface
	 * @param object ViewObject
	 * @param svgDoc SVG Document
	 * @return SVGComponent
	 */
	public SVGComponent createSVGComponent(String 				compType,
										   String 				compId, 
									       ArrayList<Property>  propertyList,
									       ObjectVisualizationInterface objVisInterface,
									       ViewObject           object,
									       SVGDocument          svgDoc) {
		// Stays null when compType matches none of the six widget names. Callers therefore get
		// null both for null arguments and for an unrecognised type, and must check for it.
		SVGComponent createdSVGComponent = null;
		// Only compType and compId are validated. If propertyList, objVisInterface or object is
		// null, the widget is still built and returned. The update methods then return early, so
		// no properties are applied and the widget keeps its constructor defaults.
		if((null == compType) ||
		   (null == compId))  {
			EMLogger.logError("Null arguments values reeived for updating SVG Component");
			return createdSVGComponent;
		}
		// Type names are compared case-insensitively with the SVGWidgetEnum constant names, so
		// "svglabel" and "SVGLabel" both select this branch. Every branch uses the same order:
		// construct with the document and update manager, set the ID, focus manager and icon
		// repository, apply all properties, and register listeners last.
		if(compType.equalsIgnoreCase(SVGWidgetEnum.SVGLabel.toString())) {
			SVGLabel newSVGLabel = new SVGLabel(svgDoc, mySVGUpdateManager);
			//Set the component id
			newSVGLabel.setID(compId);
			// Passes the focus manager held at this moment. If setFocusManager has not been called
			// yet, the label receives null.
			newSVGLabel.setFocusManager(myFocusManager);
			newSVGLabel.setIconRepository(myIconRepository);
			// false marks a first build, so properties flagged as initial are applied as well. No
			// listener is registered for labels, which is the only branch that attaches none.
			updateSVGLabelComponenet(newSVGLabel, propertyList, objVisInterface, object, false);
			
			createdSVGComponent = newSVGLabel;
		} else if(compType.equalsIgnoreCase(SVGWidgetEnum.SVGEMComponent.toString())) {
			// Built the same way as the label, but the view listener is later attached as an SVG
			// action listener.
			SVGEMComponent newSVGEMComponent = new SVGEMComponent(svgDoc, mySVGUpdateManager);
			//Set the component id
			newSVGEMComponent.setID(compId);
			newSVGEMComponent.setFocusManager(myFocusManager);
			newSVGEMComponent.setIconRepository(myIconRepository);
			// The whole property list, initial entries included, is applied before the action
			// listener exists.
			updateSVGEMComponentComponenet(newSVGEMComponent, propertyList, objVisInterface, object, false);
			// The view listener is attached only after the initial properties have been applied.
			newSVGEMComponent.addSVGActionListener(mySVGViewListener);
			
			createdSVGComponent = newSVGEMComponent;
		} else if(compType.equalsIgnoreCase(SVGWidgetEnum.SVGButton.toString())) {
			// Buttons are the first of three focus-aware widgets that register the view listener
			// twice, once for their main event kind and once for focus changes.
			SVGButton newSVGButton = new SVGButton(svgDoc, mySVGUpdateManager);
			//Set the component id
			newSVGButton.setID(compId);
			newSVGButton.setFocusManager(myFocusManager);
			newSVGButton.setIconRepository(myIconRepository);
			updateSVGButtonComponenet(newSVGButton, propertyList, objVisInterface, object, false);
			// Button actions and focus changes both go to the same view listener instance.
			newSVGButton.addActionListener(mySVGViewListener);
			newSVGButton.addFocusChangeListener(mySVGViewListener);
			
			createdSVGComponent = newSVGButton;
		} else if(compType.equalsIgnoreCase(SVGWidgetEnum.SVGTextField.toString())) {
			// A text field is wired like a button but reports text edits instead of actions.
			SVGTextField newSVGTextField = new SVGTextField(svgDoc, mySVGUpdateManager);
			//Set the component id
			newSVGTextField.setID(compId);
			newSVGTextField.setFocusManager(myFocusManager);
			newSVGTextField.setIconRepository(myIconRepository);
			updateSVGTextFieldComponenet(newSVGTextField, propertyList, objVisInterface, object, false);
			// Text updates and focus changes both go to the view listener.
			newSVGTextField.addTextUpdateListener(mySVGViewListener);
			newSVGTextField.addFocusChangeListener(mySVGViewListener);
			
			createdSVGComponent = newSVGTextField;
		} else if(compType.equalsIgnoreCase(SVGWidgetEnum.SVGComboBox.toString())) {
			// A combo box reports item state changes together with focus changes.
			SVGComboBox newSVGComboBox = new SVGComboBox(svgDoc, mySVGUpdateManager);
			//Set the component id
			newSVGComboBox.setID(compId);
			newSVGComboBox.setFocusManager(myFocusManager);
			newSVGComboBox.setIconRepository(myIconRepository);
			updateSVGComboBoxComponenet(newSVGComboBox, propertyList, objVisInterface, object, false);
			// Item selection changes and focus changes both go to the view listener.
			newSVGComboBox.addItemStateChangeListener(mySVGViewListener);
			newSVGComboBox.addFocusChangeListener(mySVGViewListener);
			
			createdSVGComponent = newSVGComboBox;
		} else if (compType.equalsIgnoreCase(SVGWidgetEnum.SVGLayeredComponent.toString())) {
			// A layered component gets a single layer listener and no focus listener.
			SVGLayeredComponent newSVGLayeredComponent = new SVGLayeredComponent(svgDoc, mySVGUpdateManager);
			//Set the component id
			newSVGLayeredComponent.setID(compId);
			newSVGLayeredComponent.setFocusManager(myFocusManager);
			newSVGLayeredComponent.setIconRepository(myIconRepository);
			updateSVGLayeredComponentComponenet(newSVGLayeredComponent, propertyList, objVisInterface, object, false);
			// The view listener is registered for layer events only.
			newSVGLayeredComponent.addSVGLayerListener(mySVGViewListener);
			
			createdSVGComponent = newSVGLayeredComponent;
		}
		return createdSVGComponent;
	}

	/**
	 * Method that updates the SVGComponent by the reference of the SVGComponent type from the ViewFramework
	 * viewmodel
	 * @param compType SVG Component Type
	 * @param svgComp SVG Component to update
	 * @param propertyList Property of the Given SVG Component
	 * @param objVisInterface ObjectVisualizationInterface
	 * @param object ViewObject
	 * @param svgDoc SVG Document
	 */
	public void updateSVGComponent(String 				compType,
								   SVGComponent         svgComp, 
							       ArrayList<Property>  propertyList,
							       ObjectVisualizationInterface objVisInterface,
							       ViewObject           object,
							       SVGDocument          svgDoc) {
		// Unlike creation, this path requires the existing component to be non-null. A null
		// compType or svgComp is logged and the call returns without changing anything.
		if((null == compType) ||
		   (null == svgComp))  {
			EMLogger.logError("Null arguments values reeived for updating SVG Component");
			return;
		}
		// compType must name the actual class of svgComp, because each branch casts and throws
		// ClassCastException on a mismatch. An unmatched type leaves the component untouched. Only
		// properties are reapplied here; the ID, focus manager, icon repository and listeners set
		// at creation are left as they were.
		if(compType.equalsIgnoreCase(SVGWidgetEnum.SVGLabel.toString())) {
			SVGLabel newSVGLabel = (SVGLabel)svgComp;
			// true makes the update method skip properties whose isInitial value is "true".
			// Settings meant only for first display are therefore not reapplied on later updates.
			updateSVGLabelComponenet(newSVGLabel, propertyList, objVisInterface, object, true);
		} else if(compType.equalsIgnoreCase(SVGWidgetEnum.SVGEMComponent.toString())) {
			SVGEMComponent newSVGEMComponent = (SVGEMComponent)svgComp;
			// Uses the same skip rule for the EM component: non-initial entries only.
			updateSVGEMComponentComponenet(newSVGEMComponent, propertyList, objVisInterface, object, true);
		} else if(compType.equalsIgnoreCase(SVGWidgetEnum.SVGButton.toString())) {
			SVGButton newSVGButton = (SVGButton)svgComp;
			// Only non-initial button properties are reapplied. Listeners registered at creation
			// stay in place.
			updateSVGButtonComponenet(newSVGButton, propertyList, objVisInterface, object, true);
		} else if(compType.equalsIgnoreCase(SVGWidgetEnum.SVGTextField.toString())) {
			SVGTextField newSVGTextField = (SVGTextField)svgComp;
			// Reapplies the non-initial text field properties.
			updateSVGTextFieldComponenet(newSVGTextField, propertyList, objVisInterface, object, true);
		} else if(compType.equalsIgnoreCase(SVGWidgetEnum.SVGComboBox.toString())) {
			SVGComboBox newSVGComboBox = (SVGComboBox)svgComp;
			// Reapplies the non-initial combo box properties.
			updateSVGComboBoxComponenet(newSVGComboBox, propertyList, objVisInterface, object, true);
		} else if (compType.equalsIgnoreCase(SVGWidgetEnum.SVGLayeredComponent.toString())) {
			SVGLayeredComponent newSVGLayeredComponent = (SVGLayeredComponent)svgComp;
			// Reapplies the non-initial layered component properties. API ids such as addLayer run
			// again on every update that carries them.
			updateSVGLayeredComponentComponenet(newSVGLayeredComponent, propertyList, objVisInterface, object, true);
		}
	}
	
	/**
	 * Method that updates the SVG Label
	 * @param propertyList Property String
	 * @param object ViewObject
	 */
	private void updateSVGLabelComponenet(SVGLabel   	   newSVGLabel,
										  ArrayList<Property>  propertyList,
									      ObjectVisualizationInterface objVisInterface,
									      ViewObject 			object,
									      boolean              isUpdated) {
		// A null property list, visualization interface or view object skips every property
		// silently, with no log entry. This guard is also why findArgumentValue can call
		// object.getObjectId() without its own null check.
		if((null == propertyList)  ||
		   (null == objVisInterface) ||
		   (null == object))
			return;
		// Properties are applied in list order. A later entry with the same API id calls the
		// setter again after the earlier one.
		for(Property propertyInfo:propertyList) {
			// isInitial is read only when isUpdated is true, because && short-circuits; on a first
			// build every entry is applied. Example: with entries Text (initial "true") and
			// Location (initial "false"), creation applies both and an update applies only
			// Location.
			if((isUpdated) &&
			   (propertyInfo.isInitial().equalsIgnoreCase("true"))) {
				continue;
			}
			// Each property supplies its API id and its list of argument maps. The populate method
			// uses the id to pick the setter.
			populateSVGLabelApi(newSVGLabel, 
								propertyInfo.getApiID(),
								propertyInfo.getApiInfo(),
								objVisInterface,
								object);
		}
	}

	/**
	 * Method that updates the SVG EM Component
	 * @param propertyList Property String
	 * @param object ViewObject
	 */
	private void updateSVGEMComponentComponenet(SVGEMComponent    newSVGEMComponent,
						  					    ArrayList<Property>     propertyList,
						  					    ObjectVisualizationInterface objVisInterface,
						  					    ViewObject 			object,
						  					    boolean             isUpdated) {
		// Returns before the loop for any null collaborator, so a property list is never
		// half-applied because of a missing view object.
		if((null == propertyList)  ||
		   (null == objVisInterface) ||
		   (null == object))
		return;
		// Entries are handled one at a time in list order. State-image entries for different
		// states are each applied in turn.
		for(Property propertyInfo:propertyList) {
			// Skips initial entries only on updates. On creation isUpdated is false, so every EM
			// property runs once.
			if((isUpdated) &&
			   (propertyInfo.isInitial().equalsIgnoreCase("true"))) {
				continue;
			}
			// Routes each entry to the EM component dispatcher, which recognises more API ids than
			// any other widget type here.
			populateSVGEMComponentApi(newSVGEMComponent, 
					 					 propertyInfo.getApiID(),
					 					 propertyInfo.getApiInfo(),
					 					 objVisInterface,
					 					 object);
		}
	}

	/**
	 * Method that updates the SVG Button
	 * @param propertyList Property String
	 * @param object ViewObject
	 */
	private void updateSVGButtonComponenet(SVGButton    newSVGButton,
						  			       ArrayList<Property>  propertyList,
						  			       ObjectVisualizationInterface objVisInterface,
						  			       ViewObject 			object,
						  			       boolean              isUpdated) {
		// Same silent early return as the other widget types: no logging and no partial
		// application.
		if((null == propertyList)  ||
		   (null == objVisInterface) ||
		   (null == object))
		return;
		// Each button property is dispatched in list order.
		for(Property propertyInfo:propertyList) {
			// Example: a Text entry marked initial "true" is applied at creation and skipped on
			// every later update. A Location entry marked "false" is applied both times.
			if((isUpdated) &&
			   (propertyInfo.isInitial().equalsIgnoreCase("true"))) {
				continue;
			}
			// Sends the API id and the argument maps to the button dispatcher.
			populateSVGButtonApi(newSVGButton, 
				 					propertyInfo.getApiID(),
				 					propertyInfo.getApiInfo(),
				 					objVisInterface,
				 					object);
		}
	}

	/**
	 * Method that updates the SVG Text Field
	 * @param propertyList Property String
	 * @param object ViewObject
	 */
	private void updateSVGTextFieldComponenet(SVGTextField    newSVGTextField,
								              ArrayList<Property>  propertyList,
								              ObjectVisualizationInterface objVisInterface,
								              ViewObject 			object,
								              boolean             isUpdated) {
		// With any null collaborator, no text field property is applied.
		if((null == propertyList)  ||
		   (null == objVisInterface) ||
		   (null == object))
		return;
		// Text field properties are applied in list order.
		for(Property propertyInfo:propertyList) {
			// The initial flag is compared case-insensitively, so "TRUE" also counts as initial.
			if((isUpdated) &&
			   (propertyInfo.isInitial().equalsIgnoreCase("true"))) {
				continue;
			}
			// Dispatches to the text field API table.
			populateSVGTextFieldApi(newSVGTextField, 
									propertyInfo.getApiID(),
									propertyInfo.getApiInfo(),
									objVisInterface,
									object);
		}
	}
	
	/**
	 * Method that updates the SVG Combo Box
	 * @param propertyList Property String
	 * @param object ViewObject
	 */
	private void updateSVGComboBoxComponenet(SVGComboBox    newSVGComboBox,
								             ArrayList<Property>  propertyList,
								             ObjectVisualizationInterface objVisInterface,
								             ViewObject 			object,
								             boolean              isUpdated) {
		// A null list, interface or object leaves the combo box unchanged.
		if((null == propertyList)  ||
		   (null == objVisInterface) ||
		   (null == object))
		return;
		// Order matters for combo boxes. Applying SelectedItem before Items passes the item to the
		// combo before its list is set.
		for(Property propertyInfo:propertyList) {
			// Non-initial entries only on updates, as for the other widgets.
			if((isUpdated) &&
			   (propertyInfo.isInitial().equalsIgnoreCase("true"))) {
				continue;
			}
			// Dispatches to the combo box API table.
			populateSVGComboBoxApi(newSVGComboBox, 
								   propertyInfo.getApiID(),
								   propertyInfo.getApiInfo(),
								   objVisInterface,
								   object);
		}
	}
	
	/**
	 * Method that updates the SVG Layered Component
	 * @param propertyList Property String
	 * @param object ViewObject
	 */
	private void updateSVGLayeredComponentComponenet(SVGLayeredComponent    newSVGLayeredComponent,
								             		 ArrayList<Property>  propertyList,
								             		 ObjectVisualizationInterface objVisInterface,
								             		 ViewObject 			object,
								             		 boolean             isUpdated) {
		// The same guard applies to layered components; nothing is logged when it triggers.
		if((null == propertyList)  ||
		   (null == objVisInterface) ||
		   (null == object))
		return;
		// List order decides layer handling: an addLayer entry must come before setLayerText or
		// setLayerIcon entries that name the same layerID, since these run in sequence.
		for(Property propertyInfo:propertyList) {
			// On updates, entries flagged initial, such as layer creation, are not repeated.
			if((isUpdated) &&
			   (propertyInfo.isInitial().equalsIgnoreCase("true"))) {
				continue;
			}
			// Dispatches to the layered component API table.
			populateSVGLayeredComponentApi(newSVGLayeredComponent, 
								   		   propertyInfo.getApiID(),
								   		   propertyInfo.getApiInfo(),
								   		   objVisInterface,
								   		   object);
		}
	}
	
	/**
	 * Method that populate the SVG Label api for the component
	 * @param newSVGLabel SVGLabel
	 * @param apiID ApiID
	 * @param argInfoList ArgumentInfo
	 */
	private void populateSVGLabelApi(SVGLabel  	     newSVGLabel,
									 String	   		 apiID,
									 ArrayList<HashMap<String, String>> argInfoList,
			      					 ObjectVisualizationInterface objVisInterface,
				      			     ViewObject 			object) {
		// A missing argument list is logged and this API is skipped, so the label keeps whatever
		// value it had for it.
		if(null == argInfoList) {
			EMLogger.logError("Null Agrument Info received for SVGLabel");
			return;
		}
		// API ids are compared case-insensitively against nine names. An id not handled for
		// labels, such as "Focusable", falls through every branch and is ignored without a log
		// entry.
		if(apiID.equalsIgnoreCase("Text")) {
			fillSVGLabelTextApi(newSVGLabel,
								argInfoList,
								objVisInterface,
								object);
		}
		else if(apiID.equalsIgnoreCase("FontSize")) {
			fillSVGLabelFontSizeApi(newSVGLabel,
								    argInfoList,
								    objVisInterface,
								    object);
		}
		else if(apiID.equalsIgnoreCase("FontFamily")) {
			fillSVGLabelFontFamilyApi(newSVGLabel,
							          argInfoList,
							          objVisInterface,
							          object);
		}
		else if(apiID.equalsIgnoreCase("BackGroundColor")) {
			fillSVGLabelBackGroundColorApi(newSVGLabel,
							               argInfoList,
							               objVisInterface,
							               object);
		}
		else if(apiID.equalsIgnoreCase("ForeGroundColor")) {
			fillSVGLabelForeGroundColorApi(newSVGLabel,
							               argInfoList,
							               objVisInterface,
							               object);
		}
		else if(apiID.equalsIgnoreCase("Icon")) {
			// Icon calls addIcon, which adds an icon instead of replacing it. See
			// fillSVGLabelIconApi.
			fillSVGLabelIconApi(newSVGLabel,
							    argInfoList,
							    objVisInterface,
							    object);
		}
		else if(apiID.equalsIgnoreCase("Clickable")) {
			fillSVGLabelClickableApi(newSVGLabel,
							         argInfoList,
							         objVisInterface,
							         object);
		}
		else if(apiID.equalsIgnoreCase("Location")) {
			fillSVGLabelLocationApi(newSVGLabel,
							        argInfoList,
							        objVisInterface,
							        object);
		}
		else if(apiID.equalsIgnoreCase("PreferredSize")) {
			fillSVGLabelPreferredSizeApi(newSVGLabel,
							             argInfoList,
							             objVisInterface,
							             object);
		}
	}
	
	/**
	 * Method that populate the SVG EM Component api for the component
	 * @param newSVGEMComponent SVGEMComponent
	 * @param apiID ApiID
	 * @param argInfoList ArgumentInfo
	 */
	private void populateSVGEMComponentApi(SVGEMComponent newSVGEMComponent,
										   String	   	     apiID,
										   ArrayList<HashMap<String, String>> argInfoList,
			      				   		   ObjectVisualizationInterface objVisInterface,
				      			   		   ViewObject 			object) {
		// Null argument info is logged with the widget type and the API is skipped.
		if(null == argInfoList) {
			EMLogger.logError("Null Agrument Info received for SVGEMComponent");
			return;
		}
		// EM components accept nineteen ids, the most of any widget here. Some are keyed with a
		// set prefix (setGradient, setBorderColor, setCornerRounds, setDefaultSelected) and others
		// without it (BodyColor, BorderWidth), so the view model must use these exact spellings;
		// only case is ignored.
		if(apiID.equalsIgnoreCase("BodyColor")) {
			fillSVGEMComponentBodyColorApi(newSVGEMComponent,
										   argInfoList,
										   objVisInterface,
										   object);
		}
		else if(apiID.equalsIgnoreCase("setGradient")) {
			fillSVGEMComponentsetGradientApi(newSVGEMComponent,
										     argInfoList,
										     objVisInterface,
										     object);
		}
		else if(apiID.equalsIgnoreCase("setBorderColor")) {
			fillSVGEMComponentsetBorderColorApi(newSVGEMComponent,
										        argInfoList,
										        objVisInterface,
										        object);
		}
		else if(apiID.equalsIgnoreCase("BorderWidth")) {
			fillSVGEMComponentBorderWidthApi(newSVGEMComponent,
										     argInfoList,
										     objVisInterface,
										     object);
		}
		else if(apiID.equalsIgnoreCase("CurrentImage")) {
			fillSVGEMComponentCurrentImageApi(newSVGEMComponent,
										      argInfoList,
										      objVisInterface,
										      object);
		}
		else if(apiID.equalsIgnoreCase("State")) {
			fillSVGEMComponentStateApi(newSVGEMComponent,
								       argInfoList,
								       objVisInterface,
								       object);
		}
		else if(apiID.equalsIgnoreCase("setCornerRounds")) {
			fillSVGEMComponentsetCornerRoundsApi(newSVGEMComponent,
										         argInfoList,
									             objVisInterface,
									             object);
		}
		else if(apiID.equalsIgnoreCase("createBorder")) {
			fillSVGEMComponentcreateBorderApi(newSVGEMComponent,
									          argInfoList,
									          objVisInterface,
									          object);
		}
		else if(apiID.equalsIgnoreCase("StateImage")) {
			// StateImage and HighlightableStateImage both end in setStateImage, with five and
			// seven arguments respectively.
			fillSVGEMComponentStateImageApi(newSVGEMComponent,
								          argInfoList,
								          objVisInterface,
								          object);
		} 
		else if(apiID.equalsIgnoreCase("HighlightableStateImage")) {
			fillSVGEMComponentHighlightableStateImageApi(newSVGEMComponent,
								          argInfoList,
								          objVisInterface,
								          object);
		}
		else if(apiID.equalsIgnoreCase("Clickable")) {
			fillSVGEMComponentClickableApi(newSVGEMComponent,
			         					   argInfoList,
			         					   objVisInterface,
			         					   object);
		}
		else if(apiID.equalsIgnoreCase("MouseOver")) {
			// MouseOver and Selected call isMouseOver and isSelected with a boolean argument. On
			// this widget those methods act as setters.
			fillSVGEMComponentMouseOverApi(newSVGEMComponent,
									       argInfoList,
									       objVisInterface,
									       object);
		} 
		else if(apiID.equalsIgnoreCase("Selected")) {
			fillSVGEMComponentSelectedApi(newSVGEMComponent,
									      argInfoList,
									      objVisInterface,
									      object);
		} 
		else if(apiID.equalsIgnoreCase("Highlighted")) {
			fillSVGEMComponentHighlightedApi(newSVGEMComponent,
									      	 argInfoList,
									      	 objVisInterface,
									      	 object);
		}
		else if(apiID.equalsIgnoreCase("Location")) {
			fillSVGEMComponentLocationApi(newSVGEMComponent,
			        					  argInfoList,
			        					  objVisInterface,
			        					  object);
		}
		else if(apiID.equalsIgnoreCase("PreferredSize")) {
			fillSVGEMComponentPreferredSizeApi(newSVGEMComponent,
			             					   argInfoList,
			             					   objVisInterface,
			             					   object);
		} 
		else if(apiID.equalsIgnoreCase("haveBorder")) {
			fillSVGEMComponenthaveBorderApi(newSVGEMComponent,
									         argInfoList,
									         objVisInterface,
									         object);
		} 
		else if(apiID.equalsIgnoreCase("MinimumSize")) {
			fillSVGEMComponentMinimumSizeApi(newSVGEMComponent,
									         argInfoList,
									         objVisInterface,
									         object);
		} 
		else if(apiID.equalsIgnoreCase("setDefaultSelected")) {
			fillSVGEMComponentsetDefaultSelectedApi(newSVGEMComponent,
									         		argInfoList,
									         		objVisInterface,
									         		object);
		}
	}
	
	/**
	 * Method that populate the SVG Button api for the component
	 * @param newSVGButton SVGButton
	 * @param apiID ApiID
	 * @param argInfoList ArgumentInfo
	 */
	private void populateSVGButtonApi(SVGButton  	     newSVGButton,
									  String	         apiID,
									  ArrayList<HashMap<String, String>> argInfoList,
									  ObjectVisualizationInterface objVisInterface,
									  ViewObject         object) {
		// Null argument info for a button is logged and the API is skipped.
		if(null == argInfoList) {
			EMLogger.logError("Null Agrument Info received for SVGButton");
			return;
		}
		// The same id can mean different things per widget. For buttons "Text" takes only a text
		// argument, while for labels it also reads a position.
		if(apiID.equalsIgnoreCase("Text")) {
			fillSVGButtonTextApi(newSVGButton,
								 argInfoList,
								 objVisInterface,
								 object);
		}
		else if(apiID.equalsIgnoreCase("Focusable")) {
			fillSVGButtonFocusableApi(newSVGButton,
								      argInfoList,
								      objVisInterface,
								      object);
		}
		else if(apiID.equalsIgnoreCase("FontSize")) {
			fillSVGButtonFontSizeApi(newSVGButton,
								     argInfoList,
								     objVisInterface,
								     object);
		}
		else if(apiID.equalsIgnoreCase("FontFamily")) {
			fillSVGButtonFontFamilyApi(newSVGButton,
								       argInfoList,
								       objVisInterface,
								       object);
		}
		else if(apiID.equalsIgnoreCase("Icon")) {
			// For buttons, Icon calls setIcon with a path only. The label version calls addIcon
			// with a path and a position.
			fillSVGButtonIconApi(newSVGButton,
								 argInfoList,
								 objVisInterface,
								 object);
		}
		else if(apiID.equalsIgnoreCase("Clickable")) {
			fillSVGButtonClickableApi(newSVGButton,
									  argInfoList,
									  objVisInterface,
									  object);
		}
		else if(apiID.equalsIgnoreCase("Location")) {
			fillSVGButtonLocationApi(newSVGButton,
									 argInfoList,
									 objVisInterface,
									 object);
		}
		else if(apiID.equalsIgnoreCase("PreferredSize")) {
			fillSVGButtonPreferredSizeApi(newSVGButton,
									      argInfoList,
									      objVisInterface,
									      object);
		}
		else if(apiID.equalsIgnoreCase("DefaultSelected")) {
			fillSVGButtonDefaultSelectedApi(newSVGButton,
									        argInfoList,
									        objVisInterface,
									        object);
		}
		else if(apiID.equalsIgnoreCase("TextIconGap")) {
			fillSVGButtonTextIconGapApi(newSVGButton,
									    argInfoList,
									    objVisInterface,
									    object);
		}
		else if(apiID.equalsIgnoreCase("TextIconOrdering")) {
			fillSVGButtonTextIconOrderingApi(newSVGButton,
									    	 argInfoList,
									    	 objVisInterface,
									    	 object);
		}
		else if(apiID.equalsIgnoreCase("FocusManager")) {
			// For buttons, FocusManager always hands over this creator's current focus manager.
			// See fillSVGButtonFocusManagerApi.
			fillSVGButtonFocusManagerApi(newSVGButton,
									     argInfoList,
									     objVisInterface,
								    	 object);
		}
	}
	
	/**
	 * Method that populate the SVG TextField api for the component
	 * @param newSVGTextField SVGTextField
	 * @param apiID ApiID
	 * @param argInfoList ArgumentInfo
	 */
	private void populateSVGTextFieldApi(SVGTextField  	   newSVGTextField,
									     String	        apiID,
									     ArrayList<HashMap<String, String>> argInfoList,
									     ObjectVisualizationInterface objVisInterface,
									     ViewObject        object) {
		// Null argument info for a text field is logged and the API is skipped.
		if(null == argInfoList) {
			EMLogger.logError("Null Agrument Info received for SVGTextField");
			return;
		}
		// Eleven ids are recognised for text fields. TooltipEnabled is unique to this widget here.
		if(apiID.equalsIgnoreCase("TooltipEnabled")) {
			fillSVGTextFieldTooltipEnabledApi(newSVGTextField,
								 		      argInfoList,
								 		      objVisInterface,
								 		      object);
		}
		else if(apiID.equalsIgnoreCase("Focusable")) {
			fillSVGTextFieldFocusableApi(newSVGTextField,
								      	 argInfoList,
								      	 objVisInterface,
								      	 object);
		}
		else if(apiID.equalsIgnoreCase("Text")) {
			fillSVGTextFieldTextApi(newSVGTextField,
								    argInfoList,
								    objVisInterface,
			   					 	object);
		}
		else if(apiID.equalsIgnoreCase("FontSize")) {
			fillSVGTextFieldFontSizeApi(newSVGTextField,
								        argInfoList,
								        objVisInterface,
								        object);
		}
		else if(apiID.equalsIgnoreCase("FontFamily")) {
			fillSVGTextFieldFontFamilyApi(newSVGTextField,
								          argInfoList,
								          objVisInterface,
								          object);
		}
		else if(apiID.equalsIgnoreCase("Clickable")) {
			fillSVGTextFieldClickableApi(newSVGTextField,
									     argInfoList,
									     objVisInterface,
									     object);
		}
		else if(apiID.equalsIgnoreCase("Location")) {
			fillSVGTextFieldLocationApi(newSVGTextField,
									    argInfoList,
									    objVisInterface,
									    object);
		}
		else if(apiID.equalsIgnoreCase("PreferredSize")) {
			fillSVGTextFieldPreferredSizeApi(newSVGTextField,
									      	 argInfoList,
									      	 objVisInterface,
									      	 object);
		}
		else if(apiID.equalsIgnoreCase("MaxCharNum")) {
			// MaxCharNum for a text field sets a character limit. The combo box uses the same id
			// for a row count.
			fillSVGTextFieldMaxCharNumApi(newSVGTextField,
									      argInfoList,
									      objVisInterface,
									      object);
		}
		else if(apiID.equalsIgnoreCase("DefaultSelected")) {
			fillSVGTextFieldDefaultSelectedApi(newSVGTextField,
									           argInfoList,
									           objVisInterface,
									           object);
		}
		else if(apiID.equalsIgnoreCase("FocusManager")) {
			fillSVGTextFieldFocusManagerApi(newSVGTextField,
									        argInfoList,
									        objVisInterface,
						               		object);
		}
	}
	
	/**
	 * Method that populate the SVG ComboBox api for the component
	 * @param newSVGComboBox SVGComboBox
	 * @param apiID ApiID
	 * @param argInfoList ArgumentInfo
	 */
	private void populateSVGComboBoxApi(SVGComboBox    newSVGComboBox,
										String	       apiID,
										ArrayList<HashMap<String, String>> argInfoList,
										ObjectVisualizationInterface objVisInterface,
										ViewObject     object) {
		// Null argument info for a combo box is logged and the API is skipped.
		if(null == argInfoList) {
			EMLogger.logError("Null Agrument Info received for SVGComboBox");
			return;
		}
		// Combo boxes have no Text or font ids here. Their content comes from Items and
		// SelectedItem.
		if(apiID.equalsIgnoreCase("Clickable")) {
			fillSVGComboBoxClickableApi(newSVGComboBox,
								        argInfoList,
								        objVisInterface,
								        object);
		}
		else if(apiID.equalsIgnoreCase("Focusable")) {
			fillSVGComboBoxFocusableApi(newSVGComboBox,
								      	 argInfoList,
								      	 objVisInterface,
								      	 object);
		}
		else if(apiID.equalsIgnoreCase("Location")) {
			fillSVGComboBoxLocationApi(newSVGComboBox,
								       argInfoList,
								       objVisInterface,
								       object);
		}
		else if(apiID.equalsIgnoreCase("PreferredSize")) {
			fillSVGComboBoxPreferredSizeApi(newSVGComboBox,
			   					 	      argInfoList,
			   					 	      objVisInterface,
			   					 	      object);
		}
		else if(apiID.equalsIgnoreCase("MaxCharNum")) {
			// The id is MaxCharNum, but the combo handler reads a "maxRow" argument and calls
			// setMaxRowCount.
			fillSVGComboBoxMaxCharNumApi(newSVGComboBox,
					 	               argInfoList,
			                           objVisInterface,
			                           object);
		}
		else if(apiID.equalsIgnoreCase("DefaultSelected")) {
			fillSVGComboBoxDefaultSelectedApi(newSVGComboBox,
					 	                      argInfoList,
			                         		  objVisInterface,
			                         		  object);
		}
		else if(apiID.equalsIgnoreCase("SelectedItem")) {
			fillSVGComboBoxSelectedItemApi(newSVGComboBox,
					 	                   argInfoList,
			                         	   objVisInterface,
			                         	   object);
		}
		else if(apiID.equalsIgnoreCase("Items")) {
			// Items is the one API whose fill method keeps the whole resolved list rather than
			// only its first element.
			fillSVGComboBoxItemsApi(newSVGComboBox,
					 	            argInfoList,
			                        objVisInterface,
			                        object);
		}
		else if(apiID.equalsIgnoreCase("FocusManager")) {
			fillSVGComboBoxFocusManagerApi(newSVGComboBox,
					 	                   argInfoList,
			                         	   objVisInterface,
			                         	   object);
		}
	}
	
	/**
	 * Method that populate the SVG Layered Component api for the component
	 * @param newSVGLayeredComponent SVGLayeredComponent
	 * @param apiID ApiID
	 * @param argInfoList ArgumentInfo
	 */
	private void populateSVGLayeredComponentApi(SVGLayeredComponent  	  newSVGLayeredComponent,
												String	        		  apiID,
												ArrayList<HashMap<String, String>> argInfoList,
												ObjectVisualizationInterface objVisInterface,
												ViewObject        		  object) {
		// Null argument info for a layered component is logged and the API is skipped.
		if(null == argInfoList) {
			EMLogger.logError("Null Agrument Info received for SVGLayeredComponent");
			return;
		}
		// Layer-oriented ids (setClicked, setHighlighted, setSelectedLayer, addLayer,
		// setLayerIcon, setLayerText) name the target layer through a "layer" or "layerID"
		// argument. Ids are compared case-insensitively, as for the other widgets.
		if(apiID.equalsIgnoreCase("clear")) {
			fillSVGLayeredComponentclearApi(newSVGLayeredComponent,
								            argInfoList,
								            objVisInterface,
								      		object);
		}
		else if(apiID.equalsIgnoreCase("Clickable")) {
			fillSVGLayeredComponentClickableApi(newSVGLayeredComponent,
								      	 	    argInfoList,
								      	 	    objVisInterface,
								      	 	    object);
		}
		else if(apiID.equalsIgnoreCase("MinimumSize")) {
			fillSVGLayeredComponentMinimumSizeApi(newSVGLayeredComponent,
								                  argInfoList,
								                  objVisInterface,
								                  object);
		}
		else if(apiID.equalsIgnoreCase("setOffset")) {
			fillSVGLayeredComponentsetOffsetApi(newSVGLayeredComponent,
								                argInfoList,
								                objVisInterface,
								                object);
		}
		else if(apiID.equalsIgnoreCase("StateImage")) {
			fillSVGLayeredComponentStateImageApi(newSVGLayeredComponent,
								                 argInfoList,
								                 objVisInterface,
								                 object);
		}
		else if(apiID.equalsIgnoreCase("setClicked")) {
			fillSVGLayeredComponentsetClickedApi(newSVGLayeredComponent,
											     argInfoList,
											     objVisInterface,
											     object);
		}
		else if(apiID.equalsIgnoreCase("setHighlighted")) {
			fillSVGLayeredComponentsetHighlightedApi(newSVGLayeredComponent,
												 	 argInfoList,
												 	 objVisInterface,
												 	 object);
		}
		else if(apiID.equalsIgnoreCase("setSelectedLayer")) {
			fillSVGLayeredComponentsetSelectedLayerApi(newSVGLayeredComponent,
												 	   argInfoList,
												 	   objVisInterface,
												 	   object);
		}
		else if(apiID.equalsIgnoreCase("addLayer")) {
			fillSVGLayeredComponentaddLayerApi(newSVGLayeredComponent,
												 argInfoList,
												 objVisInterface,
												 object);
		}
		else if(apiID.equalsIgnoreCase("setLayerIcon")) {
			fillSVGLayeredComponentsetLayerIconApi(newSVGLayeredComponent,
												 	argInfoList,
												 	objVisInterface,
												 	object);
		}
		else if(apiID.equalsIgnoreCase("setLayerText")) {
			fillSVGLayeredComponentsetLayerTextApi(newSVGLayeredComponent,
												 	argInfoList,
												 	objVisInterface,
												 	object);
		}
		else if(apiID.equalsIgnoreCase("Location")) {
			fillSVGLayeredComponentLocationApi(newSVGLayeredComponent,
								        	   argInfoList,
								        	   objVisInterface,
								        	   object);
		}
		else if(apiID.equalsIgnoreCase("PreferredSize")) {
			fillSVGLayeredComponentPreferredSizeApi(newSVGLayeredComponent,
								             	    argInfoList,
								             	    objVisInterface,
								             	    object);
		}
	}
	
	/**
	 * Method that fill the Text Argument for SVG Label api
	 * @param newSVGLabel SVGLabel
	 * @param argInfoList Argument Info
	 */
	private void fillSVGLabelTextApi(SVGLabel  newSVGLabel,
									 ArrayList<HashMap<String, String>> argInfoList,
			      					 ObjectVisualizationInterface objVisInterface,
				      			     ViewObject 		   object) {
		// Each argument follows the same pattern: find its map by name, resolve the value, and
		// keep the default with an error log if either step yields null.
		HashMap<String, String> argMap = null;
		String label = null;
		// Position 0 is used when no position argument exists or it resolves to null.
		int position = 0;
		// The "label" entry is found by a case-insensitive name match; the first matching map wins
		// if names repeat.
		argMap = findArgumentMap(argInfoList,
								 "label");
		if(null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap, 
														   objVisInterface,
														   object);
			if(null != argValue) {
				// Only the first resolved value is used. A property reference that resolves to
				// several strings contributes just the first one.
				label = argValue.get(0);
			} else {
				EMLogger.logError("Null received as argument value, ApiName: setText ArgName: label");
			}
		} else {
			EMLogger.logError("Null Argument Map for " +
							 " ApiName: setText" +
							 " ArgName: label");
		}
		argMap = findArgumentMap(argInfoList,
								 "position");
		if(null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap, 
														   objVisInterface,
														   object);
			if(null != argValue) {
				// Integer.parseInt throws NumberFormatException for a non-numeric string such as
				// "left". Nothing here catches it, so it propagates out of the create or update
				// call.
				position = Integer.parseInt(argValue.get(0));
			} else {
				EMLogger.logError("Null received as argument value, ApiName: setText ArgName: position");
			}
		} else {
			EMLogger.logError("Null Argument Map for " +
							 " ApiName: setText" +
							 " ArgName: position");
		}
		// The setter runs even if both lookups failed. In that case the label receives null text
		// and position 0.
		newSVGLabel.setText(label,
							position);
	}
	
	/**
	 * Method that fill the FontSize Argument for SVG Label api
	 * @param newSVGLabel SVGLabel
	 * @param argInfoList Argument Info
	 */
	private void fillSVGLabelFontSizeApi(SVGLabel  newSVGLabel,
									 ArrayList<HashMap<String, String>> argInfoList,
			      					 ObjectVisualizationInterface objVisInterface,
				      			     ViewObject 		   object) {
		HashMap<String, String> argMap = null;
		// 10 is the size used when the argument is missing or unresolved. The setter is always
		// called, so a missing fontSize still sets size 10 rather than leaving the label
		// unchanged.
		int fontSize = 10;
		argMap = findArgumentMap(argInfoList,
								 "fontSize");
		if(null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap, 
														   objVisInterface,
														   object);
			if(null != argValue) {
				// Example: a value entry of "14" with no reference resolves to ["14"] and sets
				// font size 14.
				fontSize = Integer.parseInt(argValue.get(0));
			} else {
				EMLogger.logError("Null received as argument value, ApiName: setFontSize ArgName: fontSize");
			}
		} else {
			EMLogger.logError("Null Argument Map for " +
							 " ApiName: setFontSize" +
							 " ArgName: fontSize");
		}
		newSVGLabel.setFontSize(fontSize);
	}
	
	/**
	 * Method that fill the FontFamily Argument for SVG Label api
	 * @param newSVGLabel SVGLabel
	 * @param argInfoList Argument Info
	 */
	private void fillSVGLabelFontFamilyApi(SVGLabel  newSVGLabel,
									 ArrayList<HashMap<String, String>> argInfoList,
			      					 ObjectVisualizationInterface objVisInterface,
				      			     ViewObject 		   object) {
		HashMap<String, String> argMap = null;
		// There is no default family, so a missing argument passes null to setFontFamily.
		String fontFamily = null;
		argMap = findArgumentMap(argInfoList,
								 "fontFamily");
		if(null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap, 
														   objVisInterface,
														   object);
			if(null != argValue) {
				fontFamily = argValue.get(0);
			} else {
				EMLogger.logError("Null received as argument value, ApiName: setFontFamily ArgName: fontFamily");
			}
		} else {
			EMLogger.logError("Null Argument Map for " +
							 " ApiName: setFontFamily" +
							 " ArgName: fontFamily");
		}
		// Called once, with either the resolved family or null.
		newSVGLabel.setFontFamily(fontFamily);
	}
	
	/**
	 * Method that fill the BackGroundColor Argument for SVG Label api
	 * @param newSVGLabel SVGLabel
	 * @param argInfoList Argument Info
	 */
	private void fillSVGLabelBackGroundColorApi(SVGLabel  newSVGLabel,
									 ArrayList<HashMap<String, String>> argInfoList,
			      					 ObjectVisualizationInterface objVisInterface,
				      			     ViewObject 		   object) {
		HashMap<String, String> argMap = null;
		// The color string is passed through unchanged; no format check is done here.
		String color = null;
		argMap = findArgumentMap(argInfoList,
								 "color");
		if(null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap, 
														   objVisInterface,
														   object);
			if(null != argValue) {
				color = argValue.get(0);
			} else {
				EMLogger.logError("Null received as argument value, ApiName: setBackGroundColor ArgName: color");
			}
		} else {
			EMLogger.logError("Null Argument Map for " +
							 " ApiName: setBackGroundColor" +
							 " ArgName: color");
		}
		// Receives null when the color argument cannot be resolved.
		newSVGLabel.setBackGroundColor(color);
	}
	
	/**
	 * Method that fill the ForeGroundColor Argument for SVG Label api
	 * @param newSVGLabel SVGLabel
	 * @param argInfoList Argument Info
	 */
	private void fillSVGLabelForeGroundColorApi(SVGLabel  newSVGLabel,
									 ArrayList<HashMap<String, String>> argInfoList,
			      					 ObjectVisualizationInterface objVisInterface,
				      			     ViewObject 		   object) {
		HashMap<String, String> argMap = null;
		// Reads an argument named "color", the same name as the background API uses.
		String color = null;
		argMap = findArgumentMap(argInfoList,
								 "color");
		if(null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap, 
														   objVisInterface,
														   object);
			if(null != argValue) {
				color = argValue.get(0);
			} else {
				EMLogger.logError("Null received as argument " +
								  "value, ApiName: changeForeGroundColor " +
								 "ArgName: color");
			}
		} else {
			EMLogger.logError("Null Argument Map for " +
							 " ApiName: changeForeGroundColor" +
							 " ArgName: color");
		}
		// Uses changeForeGroundColor rather than a set-prefixed setter. A missing argument passes
		// null.
		newSVGLabel.changeForeGroundColor(color);
	}
	
	/**
	 * Method that fill the Path Argument for SVG Label api
	 * @param newSVGLabel SVGLabel
	 * @param argInfoList Argument Info
	 */
	private void fillSVGLabelIconApi(SVGLabel  	   newSVGLabel,
									 ArrayList<HashMap<String, String>> argInfoList,
			      					 ObjectVisualizationInterface objVisInterface,
				      			     ViewObject 		   object) {
		HashMap<String, String> argMap = null;
		String path = null;
		// Position defaults to 0, as in the Text API.
		int position = 0;
		
		// The path is resolved first, then the position; each is logged on its own when missing.
		argMap = findArgumentMap(argInfoList,
								 "path");
		if(null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap, 
														   objVisInterface,
														   object);
			if(null != argValue) {
				path = argValue.get(0);
			} else {
				EMLogger.logError("Null received as argument " +
								  "value, ApiName: addIcon " +
								 "ArgName: path");
			}
		} else {
			EMLogger.logError("Null Argument Map for " +
							 " ApiName: addIcon" +
							 " ArgName: path");
		}
		
		argMap = findArgumentMap(argInfoList,
								 "position");
		if(null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap, 
														   objVisInterface,
														   object);
			if(null != argValue) {
				// A non-numeric position string throws NumberFormatException here, before addIcon
				// is reached.
				position = Integer.parseInt(argValue.get(0));
			} else {
				EMLogger.logError("Null received as argument " +
						          "value, ApiName: addIcon " +
						          "ArgName: position");
			}
		} else {
			EMLogger.logError("Null Argument Map for " +
					         " ApiName: addIcon" +
					         " ArgName: position");
		}
		// addIcon runs on every application. Each non-initial Icon entry calls it again on an
		// update.
		newSVGLabel.addIcon(path,
					  		position);
	}
	
	/**
	 * Method that fill the Clickable Argument for SVG Label api
	 * @param newSVGLabel SVGLabel
	 * @param argInfoList Argument Info
	 */
	private void fillSVGLabelClickableApi(SVGLabel  	 newSVGLabel,
									 ArrayList<HashMap<String, String>> argInfoList,
			      					 ObjectVisualizationInterface objVisInterface,
				      			     ViewObject 		   object) {
		HashMap<String, String> argMap = null;
		// Clickable defaults to true when the argument is absent, so a label is left clickable
		// unless told otherwise.
		boolean clickable = true;
		argMap = findArgumentMap(argInfoList,
								 "clickable");
		if(null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap, 
														   objVisInterface,
														   object);
			if(null != argValue) {
				// Boolean.parseBoolean yields true only for "true" in any case. Values such as
				// "yes" or "1" give false.
				clickable = Boolean.parseBoolean(argValue.get(0));
			} else {
				EMLogger.logError("Null received as argument " +
								  "value, ApiName: setClickable " +
								 "ArgName: clickable");
			}
		} else {
			EMLogger.logError("Null Argument Map for " +
							 " ApiName: setClickable" +
							 " ArgName: clickable");
		}
		newSVGLabel.setClickable(clickable);
	}
	
	/**
	 * Method that fill the Location Argument for SVG Label api
	 * @param newSVGLabel SVGLabel
	 * @param argInfoList Argument Info
	 */
	private void fillSVGLabelLocationApi(SVGLabel  	   newSVGLabel,
									     ArrayList<HashMap<String, String>> argInfoList,
			      					     ObjectVisualizationInterface objVisInterface,
				      			         ViewObject 		   object) {
		HashMap<String, String> argMap = null;
		// Both coordinates default to 0. Example: x "20" with no y argument places the label at
		// (20, 0).
		int x = 0;
		int y = 0;
		argMap = findArgumentMap(argInfoList,
			 					 "x");
		if(null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap, 
														   objVisInterface,
														   object);
			if(null != argValue) {
				// Coordinates must be integer strings; "20.5" makes parseInt throw.
				x = Integer.parseInt(argValue.get(0));
			} else {
				EMLogger.logError("Null received as argument " +
								  "value, ApiName: setLocation " +
								 "ArgName: x");
			}
		} else {
			EMLogger.logError("Null Argument Map for " +
							 " ApiName: setLocation" +
							 " ArgName: x");
		}
		argMap = findArgumentMap(argInfoList,
								 "y");
		if(null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap, 
														   objVisInterface,
														   object);
			if(null != argValue) {
				y = Integer.parseInt(argValue.get(0));
			} else {
				EMLogger.logError("Null received as argument " +
						          "value, ApiName: setLocation " +
						          "ArgName: y");
			}
		} else {
			EMLogger.logError("Null Argument Map for " +
					         " ApiName: setLocation" +
					         " ArgName: y");
		}
		// Always called, even when both coordinates fell back to 0.
		newSVGLabel.setLocation(x,
						 		y);
	}
	
	/**
	 * Method that fill the PreferredSize Argument for SVG Label api
	 * @param newSVGLabel SVGLabel
	 * @param argInfoList Argument Info
	 */
	private void fillSVGLabelPreferredSizeApi(SVGLabel  newSVGLabel,
									          ArrayList<HashMap<String, String>> argInfoList,
				      					 	  ObjectVisualizationInterface objVisInterface,
					      			     	  ViewObject 		   object) {
		HashMap<String, String> argMap = null;
		// Width and height default to 0 each, independently of the other.
		int width = 0;
		int height = 0;
		argMap = findArgumentMap(argInfoList,
						    	  "width");
		if(null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap, 
														   objVisInterface,
														   object);
			if(null != argValue) {
				// Example: width "120" and height "30" give setPreferredSize(120, 30).
				width = Integer.parseInt(argValue.get(0));
			} else {
				EMLogger.logError("Null received as argument " +
							      "value, ApiName: setPreferredSize " +
							      "ArgName: width");
			}
		} else {
			EMLogger.logError("Null Argument Map for " +
						      " ApiName: setPreferredSize" +
						      " ArgName: width");
		}
		argMap = findArgumentMap(argInfoList,
						 		 "height");
		if(null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap, 
														   objVisInterface,
														   object);
			if(null != argValue) {
				height = Integer.parseInt(argValue.get(0));
			} else {
				EMLogger.logError("Null received as argument " +
				 		          "value, ApiName: setPreferredSize " +
				 		          "ArgName: height");
			}
		} else {
			EMLogger.logError("Null Argument Map for " +
					          " ApiName: setPreferredSize" +
					          " ArgName: height");
		}
		// A missing dimension is passed as 0, not left unchanged.
		newSVGLabel.setPreferredSize(width,
						 		     height);
	}
	
	/**
	 * Method that fill the BodyColor Argument for SVG EM Componenet api
	 * @param newSVGEMComponent SVGEMComponent
	 * @param argInfoList Argument Info
	 */
	private void fillSVGEMComponentBodyColorApi(SVGEMComponent  	 newSVGEMComponent,
									            ArrayList<HashMap<String, String>> argInfoList,
									            ObjectVisualizationInterface objVisInterface,
										        ViewObject 		   object) {
		HashMap<String, String> argMap = null;
		// The EM color APIs spell the argument "colour", unlike the label APIs, which use "color".
		// findArgumentMap ignores case but not spelling.
		String colour = null;
		
		argMap = findArgumentMap(argInfoList,
								 "colour");
		if(null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap, 
														   objVisInterface,
														   object);
			if(null != argValue) {
				colour = argValue.get(0);
			} else {
				EMLogger.logError("Null received as argument " +
								  "value, ApiName: setBodyColor " +
								 "ArgName: colour");
			}
		} else {
			EMLogger.logError("Null Argument Map for " +
							 " ApiName: setBodyColor" +
							 " ArgName: colour");
		}
		
		// Receives null when "colour" is missing.
		newSVGEMComponent.setBodyColor(colour);
	}
	
	/**
	 * Method that fill the setGradient Argument for SVG EM Componenet api
	 * @param newSVGEMComponent SVGEMComponent
	 * @param argInfoList Argument Info
	 */
	private void fillSVGEMComponentsetGradientApi(SVGEMComponent  	 newSVGEMComponent,
									              ArrayList<HashMap<String, String>> argInfoList,
								                  ObjectVisualizationInterface objVisInterface,
								                  ViewObject 		   object) {
		HashMap<String, String> argMap = null;
		// Start and stop colours are resolved independently; either can be null when setGradient
		// is called.
		String startColour = null;
		String stopColour = null;
		
		argMap = findArgumentMap(argInfoList,
								 "startColour");
		if(null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap, 
														   objVisInterface,
														   object);
			if(null != argValue) {
				startColour = argValue.get(0);
			} else {
				EMLogger.logError("Null received as argument " +
								  "value, ApiName: setGradient " +
								 "ArgName: startColour");
			}
		} else {
			EMLogger.logError("Null Argument Map for " +
							 " ApiName: setGradient" +
							 " ArgName: startColour");
		}
		argMap = findArgumentMap(argInfoList,
								 "stopColour");
		if(null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap, 
														   objVisInterface,
														   object);
			if(null != argValue) {
				stopColour = argValue.get(0);
			} else {
				EMLogger.logError("Null received as argument " +
						          "value, ApiName: setGradient " +
						          "ArgName: stopColour");
			}
		} else {
			EMLogger.logError("Null Argument Map for " +
					         " ApiName: setGradient" +
					         " ArgName: stopColour");
		}
		// Start colour first, stop colour second, matching the argument names.
		newSVGEMComponent.setGradient(startColour, 
				  					  stopColour);
	}
	
	/**
	 * Method that fill the setBorderColor Argument for SVG EM Componenet api
	 * @param newSVGEMComponent SVGEMComponent
	 * @param argInfoList Argument Info
	 */
	private void fillSVGEMComponentsetBorderColorApi(SVGEMComponent  	 newSVGEMComponent,
									                 ArrayList<HashMap<String, String>> argInfoList,
									                 ObjectVisualizationInterface objVisInterface,
									                 ViewObject 		   object) {
		HashMap<String, String> argMap = null;
		// Uses the same "colour" spelling as setBodyColor.
		String colour = null;
		
		argMap = findArgumentMap(argInfoList,
								 "colour");
		if(null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap, 
														   objVisInterface,
														   object);
			if(null != argValue) {
				colour = argValue.get(0);
			} else {
				EMLogger.logError("Null received as argument " +
								  "value, ApiName: setBorderColor " +
								 "ArgName: colour");
			}
		} else {
			EMLogger.logError("Null Argument Map for " +
							 " ApiName: setBorderColor" +
							 " ArgName: colour");
		}
		
		// Receives null when the argument is missing.
		newSVGEMComponent.setBorderColor(colour);
	}
	
	/**
	 * Method that fill the BorderWidth Argument for SVG EM Componenet api
	 * @param newSVGEMComponent SVGEMComponent
	 * @param argInfoList Argument Info
	 */
	private void fillSVGEMComponentBorderWidthApi(SVGEMComponent  	 newSVGEMComponent,
									              ArrayList<HashMap<String, String>> argInfoList,
									              ObjectVisualizationInterface objVisInterface,
									              ViewObject 		   object) {
		HashMap<String, String> argMap = null;
		// A missing width gives a border width of 0.
		int width = 0;
		
		argMap = findArgumentMap(argInfoList,
								 "width");
		if(null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap, 
														   objVisInterface,
														   object);
			if(null != argValue) {
				// Example: "2" gives setBorderWidth(2); "2px" throws NumberFormatException.
				width = Integer.parseInt(argValue.get(0));
			} else {
				EMLogger.logError("Null received as argument " +
								  "value, ApiName: setBorderWidth " +
								 "ArgName: width");
			}
		} else {
			EMLogger.logError("Null Argument Map for " +
							 " ApiName: setBorderWidth" +
							 " ArgName: width");
		}
		
		newSVGEMComponent.setBorderWidth(width);
	}
	
	/**
	 * Method that fill the CurrentImage Argument for SVG EM Componenet api
	 * @param newSVGEMComponent SVGEMComponent
	 * @param argInfoList Argument Info
	 */
	private void fillSVGEMComponentCurrentImageApi(SVGEMComponent  	 newSVGEMComponent,
									               ArrayList<HashMap<String, String>> argInfoList,
									               ObjectVisualizationInterface objVisInterface,
									               ViewObject 		   object) {
		HashMap<String, String> argMap = null;
		// The file name is passed on as resolved; no existence check is made here.
		String fileName = null;
		argMap = findArgumentMap(argInfoList,
								 "fileName");
		if(null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap, 
														   objVisInterface,
														   object);
			if(null != argValue) {
				fileName = argValue.get(0);
			} else {
				EMLogger.logError("Null received as argument " +
								  "value, ApiName: setCurrentImage " +
								 "ArgName: fileName");
			}
		} else {
			EMLogger.logError("Null Argument Map for " +
							 " ApiName: setCurrentImage" +
							 " ArgName: fileName");
		}
		
		// Receives null when "fileName" is missing.
		newSVGEMComponent.setCurrentImage(fileName);
	}
	
	/**
	 * Method that fill the State Argument for SVG EM Componenet api
	 * @param newSVGEMComponent SVGEMComponent
	 * @param argInfoList Argument Info
	 */
	private void fillSVGEMComponentStateApi(SVGEMComponent  	 newSVGEMComponent,
									        ArrayList<HashMap<String, String>> argInfoList,
									        ObjectVisualizationInterface objVisInterface,
									        ViewObject 		   object) {
		HashMap<String, String> argMap = null;
		// The state is a free-form string passed straight to the component.
		String state = null;
		argMap = findArgumentMap(argInfoList,
								 "state");
		if(null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap, 
														   objVisInterface,
														   object);
			if(null != argValue) {
				state = argValue.get(0);
			} else {
				EMLogger.logError("Null received as argument " +
								  "value, ApiName: setState " +
								 "ArgName: state");
			}
		} else {
			EMLogger.logError("Null Argument Map for " +
							 " ApiName: setState" +
							 " ArgName: state");
		}
		
		// Receives null when the argument is missing.
		newSVGEMComponent.setState(state);
	}
	
	/**
	 * Method that fill the setCornerRounds Argument for SVG EM Componenet api
	 * @param newSVGEMComponent SVGEMComponent
	 * @param argInfoList Argument Info
	 */
	private void fillSVGEMComponentsetCornerRoundsApi(SVGEMComponent  	 newSVGEMComponent,
									 		          ArrayList<HashMap<String, String>> argInfoList,
									 		          ObjectVisualizationInterface objVisInterface,
									 		          ViewObject 		   object) {
		HashMap<String, String> argMap = null;
		// Corner radii rx and ry default to 0 each.
		int rx = 0;
		int ry = 0;
		argMap = findArgumentMap(argInfoList,
								 "rx");
		if(null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap, 
														   objVisInterface,
														   object);
			if(null != argValue) {
				rx = Integer.parseInt(argValue.get(0));
			} else {
				EMLogger.logError("Null received as argument " +
								  "value, ApiName: setCornerRounds " +
								 "ArgName: rx");
			}
		} else {
			EMLogger.logError("Null Argument Map for " +
							 " ApiName: setCornerRounds" +
							 " ArgName: rx");
		}
		
		argMap = findArgumentMap(argInfoList,
								 "ry");
		if(null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap, 
														   objVisInterface,
														   object);
			if(null != argValue) {
				ry = Integer.parseInt(argValue.get(0));
			} else {
				EMLogger.logError("Null received as argument " +
		                          "value, ApiName: setCornerRounds " +
		                          "ArgName: ry");
			}
		} else {
			EMLogger.logError("Null Argument Map for " +
				             " ApiName: setCornerRounds" +
				             " ArgName: ry");
		}	
		// rx first, then ry.
		newSVGEMComponent.setCornerRounds(rx, 
				                          ry);
	}
	
	/**
	 * Method that fill the createBorder Argument for SVG EM Componenet api
	 * @param newSVGEMComponent SVGEMComponent
	 * @param argInfoList Argument Info
	 */
	private void fillSVGEMComponentcreateBorderApi(SVGEMComponent  	 newSVGEMComponent,
									               ArrayList<HashMap<String, String>> argInfoList,
									               ObjectVisualizationInterface objVisInterface,
									               ViewObject 		   object) {
		HashMap<String, String> argMap = null;
		// All four border sides default to 0 and are resolved one by one, so a missing side is
		// logged while the others still apply.
		int left = 0;
		int right = 0;
		int top = 0;
		int bottom = 0;
		argMap = findArgumentMap(argInfoList,
								 "left");
		if(null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap, 
														   objVisInterface,
														   object);
			if(null != argValue) {
				left = Integer.parseInt(argValue.get(0));
			} else {
				EMLogger.logError("Null received as argument " +
								  "value, ApiName: createBorder " +
								 "ArgName: left");
			}
		} else {
			EMLogger.logError("Null Argument Map for " +
							 " ApiName: createBorder" +
							 " ArgName: left");
		}
		argMap = findArgumentMap(argInfoList,
								 "right");
		if(null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap, 
														   objVisInterface,
														   object);
			if(null != argValue) {
				right = Integer.parseInt(argValue.get(0));
			} else {
				EMLogger.logError("Null received as argument " +
						          "value, ApiName: createBorder " +
						          "ArgName: right");
			}
		} else {
			EMLogger.logError("Null Argument Map for " +
					         " ApiName: createBorder" +
					         " ArgName: right");
		}
		argMap = findArgumentMap(argInfoList,
								 "top");
		if(null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap, 
														   objVisInterface,
														   object);
			if(null != argValue) {
				top = Integer.parseInt(argValue.get(0));
			} else {
				EMLogger.logError("Null received as argument " +
						          "value, ApiName: createBorder " +
						          "ArgName: top");
			}
		} else {
			EMLogger.logError("Null Argument Map for " +
					         " ApiName: createBorder" +
					         " ArgName: top");
		}
		argMap = findArgumentMap(argInfoList,
								 "bottom");
		if(null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap, 
														   objVisInterface,
														   object);
			if(null != argValue) {
				bottom = Integer.parseInt(argValue.get(0));
			} else {
				EMLogger.logError("Null received as argument " +
						          "value, ApiName: createBorder " +
						          "ArgName: bottom");
			}
		} else {
			EMLogger.logError("Null Argument Map for " +
					         " ApiName: createBorder" +
					         " ArgName: bottom");
		}
		// The argument order is left, right, top, bottom, not the clockwise order; the view model
		// must name the arguments to match.
		newSVGEMComponent.createBorder(left, 
						 			   right, 
						 			   top, 
						 			   bottom);
	}
	
	/**
	 * Method that fill the StateImage Argument for SVG EM Componenet api
	 * @param newSVGEMComponent SVGEMComponent
	 * @param argInfoList Argument Info
	 */
	private void fillSVGEMComponentStateImageApi(SVGEMComponent newSVGEMComponent,
									             ArrayList<HashMap<String, String>> argInfoList,
									             ObjectVisualizationInterface objVisInterface,
									             ViewObject 		 object) {
		HashMap<String, String> argMap = null;
		// All five names start as null and are resolved separately. A missing one is logged and
		// passed as null without stopping the others.
		String state = null;
		String defaultImageFileName = null;
		String selectedImageFileName = null;
		String defaultMouseOverImageFileName = null;
		String selectedMouseOverImageFileName = null;
		
		// The "state" argument says which state the four image names belong to.
		argMap = findArgumentMap(argInfoList,
								 "state");
		if(null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap, 
														   objVisInterface,
														   object);
			if(null != argValue) {
				state = argValue.get(0);
			} else {
				EMLogger.logError("Null received as argument " +
								  "value, ApiName: setStateImage " +
								 "ArgName: state");
			}
		} else {
			EMLogger.logError("Null Argument Map for " +
							 " ApiName: setStateImage" +
							 " ArgName: state");
		}
												   
		argMap = findArgumentMap(argInfoList,
				     			 "defaultImageFileName");
		if(null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap, 
														   objVisInterface,
														   object);
			if(null != argValue) {
				defaultImageFileName = argValue.get(0);
			} else {
				EMLogger.logError("Null received as argument " +
		                          "value, ApiName: setStateImage " +
		                          "ArgName: defaultImageFileName");
			}
		} else {
			EMLogger.logError("Null Argument Map for " +
				             " ApiName: setStateImage" +
				             " ArgName: defaultImageFileName");
		}
		
		argMap = findArgumentMap(argInfoList,
				                 "selectedImageFileName");
		if(null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap, 
														   objVisInterface,
														   object);
			if(null != argValue) {
				selectedImageFileName = argValue.get(0);
			} else {
				EMLogger.logError("Null received as argument " +
						          "value, ApiName: setStateImage " +
						          "ArgName: selectedImageFileName");
			}
		} else {
			EMLogger.logError("Null Argument Map for " +
					         " ApiName: setStateImage" +
					         " ArgName: selectedImageFileName");
		}
		argMap = findArgumentMap(argInfoList,
                 				 "defaultMouseOverImageFileName");
		if(null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap, 
														   objVisInterface,
														   object);
			if(null != argValue) {
				defaultMouseOverImageFileName = argValue.get(0);
			} else {
				EMLogger.logError("Null received as argument " +
		                          "value, ApiName: setStateImage " +
				                  "ArgName: defaultMouseOverImageFileName");
			}
		} else {
			EMLogger.logError("Null Argument Map for " +
				             " ApiName: setStateImage" +
				             " ArgName: defaultMouseOverImageFileName");
		}
		
		argMap = findArgumentMap(argInfoList,
                 				 "selectedMouseOverImageFileName");
		if(null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap, 
														   objVisInterface,
														   object);
			if(null != argValue) {
				selectedMouseOverImageFileName = argValue.get(0);
			} else {
				EMLogger.logError("Null received as argument " +
		                          "value, ApiName: setStateImage " +
				                  "ArgName: selectedMouseOverImageFileName");
			}
		} else {
			EMLogger.logError("Null Argument Map for " +
					          " ApiName: setStateImage" +
					          " ArgName: selectedMouseOverImageFileName");
		}
		
		// setStateImage declares EMException. It is caught here and not rethrown, so the loop in
		// the update method continues with the next property.
		try	{
			newSVGEMComponent.setStateImage(state, 
										    defaultImageFileName, 
										    selectedImageFileName,
										    defaultMouseOverImageFileName,
										    selectedMouseOverImageFileName);
		} catch(EMException expEMException) {

		}
	}
	
	/**
	 * Method that fill the HighlightableStateImage Argument for SVG EM Componenet api
	 * @param newSVGEMComponent SVGEMComponent
	 * @param argInfoList Argument Info
	 */
	private void fillSVGEMComponentHighlightableStateImageApi(
			SVGEMComponent newSVGEMComponent,
			ArrayList<HashMap<String, String>> argInfoList,
			ObjectVisualizationInterface objVisInterface,
			ViewObject object) {
		// Extends the StateImage API with two highlighted image names, seven arguments in all.
		HashMap<String, String> argMap = null;
		String state = null;
		String defaultImageFileName = null;
		String selectedImageFileName = null;
		String defaultMouseOverImageFileName = null;
		String selectedMouseOverImageFileName = null;
		String highlightedImageFileName = null;
		String highlightedMouseOverImageFileName = null;

		// Log messages name setStateImage because this API calls the seven-argument form of that
		// setter.
		argMap = findArgumentMap(argInfoList, "state");
		if (null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap,
					objVisInterface, object);
			if (null != argValue) {
				state = argValue.get(0);
			} else {
				EMLogger.logError("Null received as argument "
						+ "value, ApiName: setStateImage " + "ArgName: state");
			}
		} else {
			EMLogger.logError("Null Argument Map for "
					+ " ApiName: setStateImage"
					+ " ArgName: state");
		}

		argMap = findArgumentMap(argInfoList, "defaultImageFileName");
		if (null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap,
					objVisInterface, object);
			if (null != argValue) {
				defaultImageFileName = argValue.get(0);
			} else {
				EMLogger.logError("Null received as argument "
						+ "value, ApiName: setStateImage "
						+ "ArgName: defaultImageFileName");
			}
		} else {
			EMLogger.logError("Null Argument Map for "
					+ " ApiName: setStateImage"
					+ " ArgName: defaultImageFileName");
		}

		argMap = findArgumentMap(argInfoList, "selectedImageFileName");
		if (null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap,
					objVisInterface, object);
			if (null != argValue) {
				selectedImageFileName = argValue.get(0);
			} else {
				EMLogger.logError("Null received as argument "
						+ "value, ApiName: setStateImage "
						+ "ArgName: selectedImageFileName");
			}
		} else {
			EMLogger.logError("Null Argument Map for "
					+ " ApiName: setStateImage"
					+ " ArgName: selectedImageFileName");
		}
		argMap = findArgumentMap(argInfoList, "defaultMouseOverImageFileName");
		if (null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap,
					objVisInterface, object);
			if (null != argValue) {
				defaultMouseOverImageFileName = argValue.get(0);
			} else {
				EMLogger.logError("Null received as argument "
						+ "value, ApiName: setStateImage "
						+ "ArgName: defaultMouseOverImageFileName");
			}
		} else {
			EMLogger.logError("Null Argument Map for "
					+ " ApiName: setStateImage"
					+ " ArgName: defaultMouseOverImageFileName");
		}

		argMap = findArgumentMap(argInfoList, "selectedMouseOverImageFileName");
		if (null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap,
					objVisInterface, object);
			if (null != argValue) {
				selectedMouseOverImageFileName = argValue.get(0);
			} else {
				EMLogger.logError("Null received as argument "
						+ "value, ApiName: setStateImage "
						+ "ArgName: selectedMouseOverImageFileName");
			}
		} else {
			EMLogger.logError("Null Argument Map for "
					+ " ApiName: setStateImage"
					+ " ArgName: selectedMouseOverImageFileName");
		}

		// The highlighted names are the two extra arguments compared with the plain StateImage
		// API.
		argMap = findArgumentMap(argInfoList, "highlightedImageFileName");
		if (null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap,
					objVisInterface, object);
			if (null != argValue) {
				highlightedImageFileName = argValue.get(0);
			} else {
				EMLogger.logError("Null received as argument "
						+ "value, ApiName: setStateImage "
						+ "ArgName: highlightedImageFileName");
			}
		} else {
			EMLogger.logError("Null Argument Map for "
					+ " ApiName: setStateImage"
					+ " ArgName: highlightedImageFileName");
		}

		argMap = findArgumentMap(argInfoList,
				"highlightedMouseOverImageFileName");
		if (null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap,
					objVisInterface, object);
			if (null != argValue) {
				highlightedMouseOverImageFileName = argValue.get(0);
			} else {
				EMLogger.logError("Null received as argument "
						+ "value, ApiName: setStateImage "
						+ "ArgName: highlightedMouseOverImageFileName");
			}
		} else {
			EMLogger.logError("Null Argument Map for "
					+ " ApiName: setStateImage"
					+ " ArgName: highlightedMouseOverImageFileName");
		}

		// As with StateImage, an EMException stops only this API call, not the rest of the
		// property list.
		try {
			newSVGEMComponent.setStateImage(state, defaultImageFileName,
					selectedImageFileName, defaultMouseOverImageFileName,
					selectedMouseOverImageFileName, highlightedImageFileName,
					highlightedMouseOverImageFileName);
		} catch (EMException expEMException) {

		}
	}

	/**
	 * Method that fill the Clickable Argument for SVG EM Componenet api
	 * @param newSVGEMComponent SVGEMComponent
	 * @param argInfoList Argument Info
	 */
	private void fillSVGEMComponentClickableApi(SVGEMComponent  	 newSVGEMComponent,
									 			ArrayList<HashMap<String, String>> argInfoList,
									 			ObjectVisualizationInterface objVisInterface,
									 			ViewObject 		   object) {
		HashMap<String, String> argMap = null;
		// Defaults to true when the argument is absent.
		boolean clickable = true;
		argMap = findArgumentMap(argInfoList,
								 "clickable");
		if(null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap, 
														   objVisInterface,
														   object);
			if(null != argValue) {
				clickable = Boolean.parseBoolean(argValue.get(0));
			} else {
				EMLogger.logError("Null received as argument " +
								  "value, ApiName: setClickable " +
								 "ArgName: clickable");
			}
		} else {
			EMLogger.logError("Null Argument Map for " +
							 " ApiName: setClickable" +
							 " ArgName: clickable");
		}
		// Always called, with true when the argument is missing.
		newSVGEMComponent.setClickable(clickable);
	}
	
	/**
	 * Method that fill the MouseOver Argument for SVG EM Componenet api
	 * @param newSVGEMComponent SVGEMComponent
	 * @param argInfoList Argument Info
	 */
	private void fillSVGEMComponentMouseOverApi(SVGEMComponent  	 newSVGEMComponent,
									 			ArrayList<HashMap<String, String>> argInfoList,
									 			ObjectVisualizationInterface objVisInterface,
									 			ViewObject 		   object) {
		HashMap<String, String> argMap = null;
		// Defaults to true when "isMouseOver" is absent, so a missing argument marks the component
		// as under the mouse.
		boolean isMouseOver = true;
		argMap = findArgumentMap(argInfoList,
								 "isMouseOver");
		if(null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap, 
														   objVisInterface,
														   object);
			if(null != argValue) {
				isMouseOver = Boolean.parseBoolean(argValue.get(0));
			} else {
				EMLogger.logError("Null received as argument " +
								  "value, ApiName: isMouseOver " +
								 "ArgName: isMouseOver");
			}
		} else {
			EMLogger.logError("Null Argument Map for " +
							 " ApiName: isMouseOver" +
							 " ArgName: isMouseOver");
		}
		// isMouseOver takes a boolean argument and is used as a setter here.
		newSVGEMComponent.isMouseOver(isMouseOver);
	}
	
	/**
	 * Method that fill the Selected Argument for SVG EM Componenet api
	 * @param newSVGEMComponent SVGEMComponent
	 * @param argInfoList Argument Info
	 */
	private void fillSVGEMComponentSelectedApi(SVGEMComponent  	 newSVGEMComponent,
									 		   ArrayList<HashMap<String, String>> argInfoList,
									 		   ObjectVisualizationInterface objVisInterface,
									 		   ViewObject 		   object) {
		HashMap<String, String> argMap = null;
		// Defaults to false, unlike mouse-over.
		boolean isSelected = false;
		argMap = findArgumentMap(argInfoList,
								 "isSelected");
		if(null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap, 
														   objVisInterface,
														   object);
			if(null != argValue) {
				isSelected = Boolean.parseBoolean(argValue.get(0));
			} else {
				EMLogger.logError("Null received as argument " +
								  "value, ApiName: isSelected " +
								 "ArgName: isSelected");
			}
		} else {
			EMLogger.logError("Null Argument Map for " +
							 " ApiName: isSelected" +
							 " ArgName: isSelected");
		}
		// isSelected is called with the parsed flag and used as a setter.
		newSVGEMComponent.isSelected(isSelected);
	}
	
	/**
	 * Method that fill the Highlighted Argument for SVG EM Componenet api
	 * @param newSVGEMComponent SVGEMComponent
	 * @param argInfoList Argument Info
	 */
	private void fillSVGEMComponentHighlightedApi(SVGEMComponent  	 newSVGEMComponent,
									 		      ArrayList<HashMap<String, String>> argInfoList,
									 		      ObjectVisualizationInterface objVisInterface,
									 		      ViewObject 		   object) {
		HashMap<String, String> argMap = null;
		// Defaults to false.
		boolean isHighlight = false;
		argMap = findArgumentMap(argInfoList,
								 "isHighlight");
		if(null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap, 
														   objVisInterface,
														   object);
			if(null != argValue) {
				isHighlight = Boolean.parseBoolean(argValue.get(0));
			} else {
				EMLogger.logError("Null received as argument " +
	                              "value, ApiName: setHighlighted " +
	                              "ArgName: isHighlight");
			}
		} else {
			EMLogger.logError("Null Argument Map for " +
			                 " ApiName: setHighlighted" +
			                 " ArgName: isHighlight");
		}
		// Receives false unless the argument parses as "true".
		newSVGEMComponent.setHighlighted(isHighlight);
	}
	
	/**
	 * Method that fill the Location Argument for SVG EM Componenet api
	 * @param newSVGEMComponent SVGEMComponent
	 * @param argInfoList Argument Info
	 */
	private void fillSVGEMComponentLocationApi(SVGEMComponent  	 newSVGEMComponent,
									 		   ArrayList<HashMap<String, String>> argInfoList,
									 		   ObjectVisualizationInterface objVisInterface,
									 		   ViewObject 		   object) {
		HashMap<String, String> argMap = null;
		// Both coordinates default to 0.
		int x = 0;
		int y = 0;
		argMap = findArgumentMap(argInfoList,
			 					 "x");
		if(null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap, 
														   objVisInterface,
														   object);
			if(null != argValue) {
				x = Integer.parseInt(argValue.get(0));
			} else {
				EMLogger.logError("Null received as argument " +
								  "value, ApiName: setLocation " +
								 "ArgName: x");
			}
		} else {
			EMLogger.logError("Null Argument Map for " +
							 " ApiName: setLocation" +
							 " ArgName: x");
		}
		argMap = findArgumentMap(argInfoList,
								 "y");
		if(null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap, 
														   objVisInterface,
														   object);
			if(null != argValue) {
				y = Integer.parseInt(argValue.get(0));
			} else {
				EMLogger.logError("Null received as argument " +
						          "value, ApiName: setLocation " +
						          "ArgName: y");
			}
		} else {
			EMLogger.logError("Null Argument Map for " +
					         " ApiName: setLocation" +
                             " ArgName: y");
		}
		// Receives (0, 0) when both arguments are missing.
		newSVGEMComponent.setLocation(x,
						 			  y);
	}
	
	/**
	 * Method that fill the PreferredSize Argument for SVG EM Componenet api
	 * @param newSVGEMComponent SVGEMComponent
	 * @param argInfoList Argument Info
	 */
	private void fillSVGEMComponentPreferredSizeApi(SVGEMComponent newSVGEMComponent,
									 		        ArrayList<HashMap<String, String>> argInfoList,
									 		        ObjectVisualizationInterface objVisInterface,
						      			     	    ViewObject 		  object) {
		HashMap<String, String> argMap = null;
		// Width and height default to 0.
		int width = 0;
		int height = 0;
		argMap = findArgumentMap(argInfoList,
						    	  "width");
		if(null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap, 
														   objVisInterface,
														   object);
			if(null != argValue) {
				width = Integer.parseInt(argValue.get(0));
			} else {
				EMLogger.logError("Null received as argument " +
							      "value, ApiName: setPreferredSize " +
							      "ArgName: width");
			}
		} else {
			EMLogger.logError("Null Argument Map for " +
						      " ApiName: setPreferredSize" +
						      " ArgName: width");
		}
		argMap = findArgumentMap(argInfoList,
						 		 "height");
		if(null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap, 
														   objVisInterface,
														   object);
			if(null != argValue) {
				height = Integer.parseInt(argValue.get(0));
			} else {
				EMLogger.logError("Null received as argument " +
				 		          "value, ApiName: setPreferredSize " +
				 		          "ArgName: height");
			}
		} else {
			EMLogger.logError("Null Argument Map for " +
					          " ApiName: setPreferredSize" +
					          " ArgName: height");
		}
		// Receives 0 for any dimension not supplied.
		newSVGEMComponent.setPreferredSize(width,
						 		     height);
	}
	
	/**
	 * Method that fill the haveBorder Argument for SVG EM Componenet api
	 * @param newSVGEMComponent SVGEMComponent
	 * @param argInfoList Argument Info
	 */
	private void fillSVGEMComponenthaveBorderApi(SVGEMComponent newSVGEMComponent,
									             ArrayList<HashMap<String, String>> argInfoList,
									             ObjectVisualizationInterface objVisInterface,
						      			     	 ViewObject 		  object) {
		HashMap<String, String> argMap = null;
		// Defaults to false, so a missing argument turns the border off.
		boolean haveBorder = false;
		argMap = findArgumentMap(argInfoList,
						         "haveBorder");
		if(null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap, 
														   objVisInterface,
														   object);
			if(null != argValue) {
				haveBorder = Boolean.parseBoolean(argValue.get(0));
			} else {
				EMLogger.logError("Null received as argument " +
								  "value, ApiName: haveBorder " +
								 "ArgName: haveBorder");
			}
		} else {
			EMLogger.logError("Null Argument Map for " +
							 " ApiName: haveBorder" +
							 " ArgName: haveBorder");
		}
		// haveBorder takes the flag directly.
		newSVGEMComponent.haveBorder(haveBorder);
	}
	
	/**
	 * Method that fill the MinimumSize Argument for SVG EM Componenet api
	 * @param newSVGEMComponent SVGEMComponent
	 * @param argInfoList Argument Info
	 */
	private void fillSVGEMComponentMinimumSizeApi(SVGEMComponent newSVGEMComponent,
									              ArrayList<HashMap<String, String>> argInfoList,
									              ObjectVisualizationInterface objVisInterface,
						      			     	  ViewObject 		   object) {
		HashMap<String, String> argMap = null;
		// Minimum width and height default to 0.
		int width = 0;
		int height = 0;
		argMap = findArgumentMap(argInfoList,
						    	  "width");
		if(null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap, 
														   objVisInterface,
														   object);
			if(null != argValue) {
				width = Integer.parseInt(argValue.get(0));
			} else {
				EMLogger.logError("Null received as argument " +
							      "value, ApiName: setMinimumSize " +
							      "ArgName: width");
			}
		} else {
			EMLogger.logError("Null Argument Map for " +
						      " ApiName: setMinimumSize" +
						      " ArgName: width");
		}
		argMap = findArgumentMap(argInfoList,
						 		 "height");
		if(null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap, 
														   objVisInterface,
														   object);
			if(null != argValue) {
				height = Integer.parseInt(argValue.get(0));
			} else {
				EMLogger.logError("Null received as argument " +
				 		          "value, ApiName: setMinimumSize " +
				 		          "ArgName: height");
			}
		} else {
			EMLogger.logError("Null Argument Map for " +
					          " ApiName: setMinimumSize" +
					          " ArgName: height");
		}
		// Receives 0 for any dimension not supplied.
		newSVGEMComponent.setMinimumSize(width,
						 		     	 height);
	}
	
	/**
	 * Method that fill the DefaultSelected Argument for SVG EM Componenet api
	 * @param newSVGEMComponent SVGEMComponent
	 * @param argInfoList Argument Info
	 */
	private void fillSVGEMComponentsetDefaultSelectedApi(SVGEMComponent newSVGEMComponent,
			 											 ArrayList<HashMap<String, String>> argInfoList,
			 											 ObjectVisualizationInterface objVisInterface,
		      			     							 ViewObject 		   object) {
		HashMap<String, String> argMap = null;
		// The selection flag defaults to false and the view object id to null.
		boolean state = false;
		String viewObjectID = null;
		argMap = findArgumentMap(argInfoList,
		        				 "state");
		if(null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap, 
														   objVisInterface,
														   object);
			if(null != argValue) {
				state = Boolean.parseBoolean(argValue.get(0));
			} else {
				EMLogger.logError("Null received as argument " +
						          "value, ApiName: setDefaultSelected " +
						          "ArgName: state");
			}
		} else {
			EMLogger.logError("Null Argument Map for " +
					          " ApiName: setDefaultSelected" +
					          " ArgName: state");
		}
		// The id is read as a plain string; no lookup is done on it here.
		argMap = findArgumentMap(argInfoList,
				        		 "viewObjectID");
		if(null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap, 
														   objVisInterface,
														   object);
			if(null != argValue) {
				viewObjectID = argValue.get(0);
			} else {
				EMLogger.logError("Null received as argument " +
						          "value, ApiName: setDefaultSelected " +
						          "ArgName: viewObjectID");
			}
		} else {
			EMLogger.logError("Null Argument Map for " +
					          " ApiName: setDefaultSelected" +
					          " ArgName: viewObjectID");
		}
		// Flag first, then the view object id.
		newSVGEMComponent.setDefaultSelected(state,
						 		     	 	 viewObjectID);
	}
	
	/**
	 * Method that fill the Text Argument fro SVG Button api
	 * @param newSVGButton SVGButton
	 * @param argInfoList Argument Info
	 */
	private void fillSVGButtonTextApi(SVGButton  	   newSVGButton,
									  ArrayList<HashMap<String, String>> argInfoList,
									  ObjectVisualizationInterface objVisInterface,
									  ViewObject         object) {
		HashMap<String, String> argMap = null;
		// Buttons take only a text argument; no position is read.
		String text = null;
		argMap = findArgumentMap(argInfoList,
								 "text");
		if(null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap, 
														   objVisInterface,
														   object);
			if(null != argValue) {
				text = argValue.get(0);
			} else {
				EMLogger.logError("Null received as argument value, ApiName: setText ArgName: text");
			}
		} else {
			EMLogger.logError("Null Argument Map for " +
							 " ApiName: setText" +
							 " ArgName: text");
		}
		
		// Receives null when "text" is missing.
		newSVGButton.setText(text);
	}
	
	/**
	 * Method that fill the Focusable Argument fro SVG Button api
	 * @param newSVGButton SVGButton
	 * @param argInfoList Argument Info
	 */
	private void fillSVGButtonFocusableApi(SVGButton  newSVGButton,
										   ArrayList<HashMap<String, String>> argInfoList,
										   ObjectVisualizationInterface objVisInterface,
										   ViewObject object) {
		HashMap<String, String> argMap = null;
		// Focusable defaults to true.
		boolean focusable = true;
		argMap = findArgumentMap(argInfoList,
								 "focusable");
		if(null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap, 
														   objVisInterface,
														   object);
			if(null != argValue) {
				focusable = Boolean.parseBoolean(argValue.get(0));
			} else {
				EMLogger.logError("Null received as argument " +
								  "value, ApiName: setFocusable " +
								 "ArgName: focusable");
			}
		} else {
			EMLogger.logError("Null Argument Map for " +
							 " ApiName: setFocusable" +
							 " ArgName: focusable");
		}
		// Always called, with true when the argument is missing.
		newSVGButton.setFocusable(focusable);
	}
	
	/**
	 * Method that fill the FontSize Argument fro SVG Button api
	 * @param newSVGButton SVGButton
	 * @param argInfoList Argument Info
	 */
	private void fillSVGButtonFontSizeApi(SVGButton  newSVGButton,
										  ArrayList<HashMap<String, String>> argInfoList,
										  ObjectVisualizationInterface objVisInterface,
										  ViewObject object) {
		HashMap<String, String> argMap = null;
		// Same default of 10 as the label font size.
		int fontSize = 10;
		argMap = findArgumentMap(argInfoList,
								 "fontSize");
		if(null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap, 
														   objVisInterface,
														   object);
			if(null != argValue) {
				fontSize = Integer.parseInt(argValue.get(0));
			} else {
				EMLogger.logError("Null received as argument " +
								  "value, ApiName: setFontSize " +
								 "ArgName: fontSize");
			}
		} else {
			EMLogger.logError("Null Argument Map for " +
							 " ApiName: setFontSize" +
							 " ArgName: fontSize");
		}
		// A missing fontSize sets 10.
		newSVGButton.setFontSize(fontSize);
	}
	
	/**
	 * Method that fill the FontFamily Argument fro SVG Button api
	 * @param newSVGButton SVGButton
	 * @param argInfoList Argument Info
	 */
	private void fillSVGButtonFontFamilyApi(SVGButton  newSVGButton,
											ArrayList<HashMap<String, String>> argInfoList,
											ObjectVisualizationInterface objVisInterface,
											ViewObject object) {
		HashMap<String, String> argMap = null;
		// No default family; null is passed when the argument is missing.
		String fontFamily = null;
		argMap = findArgumentMap(argInfoList,
								 "fontFamily");
		if(null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap, 
														   objVisInterface,
														   object);
			if(null != argValue) {
				fontFamily = argValue.get(0);
			} else {
				EMLogger.logError("Null received as argument " +
								  "value, ApiName: setFontFamily " +
								 "ArgName: fontFamily");
			}
		} else {
			EMLogger.logError("Null Argument Map for " +
							 " ApiName: setFontFamily" +
							 " ArgName: fontFamily");
		}
		// Receives null when unresolved.
		newSVGButton.setFontFamily(fontFamily);
	}
	
	/**
	 * Method that fill the Icon Argument fro SVG Button api
	 * @param newSVGButton SVGButton
	 * @param argInfoList Argument Info
	 */
	private void fillSVGButtonIconApi(SVGButton   newSVGButton,
									  ArrayList<HashMap<String, String>> argInfoList,
									  ObjectVisualizationInterface objVisInterface,
									  ViewObject object) {
		HashMap<String, String> argMap = null;
		// The button icon needs only a path, with no position argument.
		String path = null;
		argMap = findArgumentMap(argInfoList,
								 "path");
		if(null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap, 
														   objVisInterface,
														   object);
			if(null != argValue) {
				path = argValue.get(0);
			} else {
				EMLogger.logError("Null received as argument " +
								  "value, ApiName: setIcon " +
								 "ArgName: path");
			}
		} else {
			EMLogger.logError("Null Argument Map for " +
							 " ApiName: setIcon" +
							 " ArgName: path");
		}
		// setIcon receives null when the path is missing.
		newSVGButton.setIcon(path);
	}
	
	/**
	 * Method that fill the Clickable Argument fro SVG Button api
	 * @param newSVGButton SVGButton
	 * @param argInfoList Argument Info
	 */
	private void fillSVGButtonClickableApi(SVGButton  newSVGButton,
										   ArrayList<HashMap<String, String>> argInfoList,
										   ObjectVisualizationInterface objVisInterface,
										   ViewObject object) {
		HashMap<String, String> argMap = null;
		// Defaults to true.
		boolean clickable = true;
		argMap = findArgumentMap(argInfoList,
								 "clickable");
		if(null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap, 
														   objVisInterface,
														   object);
			if(null != argValue) {
				clickable = Boolean.parseBoolean(argValue.get(0));
			} else {
				EMLogger.logError("Null received as argument " +
								  "value, ApiName: setClickable " +
								 "ArgName: clickable");
			}
		} else {
			EMLogger.logError("Null Argument Map for " +
							 " ApiName: setClickable" +
							 " ArgName: clickable");
		}
		// Always called with the parsed or default value.
		newSVGButton.setClickable(clickable);
	}
	
	/**
	 * Method that fill the Location Argument fro SVG Button api
	 * @param newSVGButton SVGButton
	 * @param argInfoList Argument Info
	 */
	private void fillSVGButtonLocationApi(SVGButton  	   newSVGButton,
									 	  ArrayList<HashMap<String, String>> argInfoList,
									 	  ObjectVisualizationInterface objVisInterface,
									 	  ViewObject         object) {
		HashMap<String, String> argMap = null;
		// Both coordinates default to 0.
		int x = 0;
		int y = 0;
		argMap = findArgumentMap(argInfoList,
			 					 "x");
		if(null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap, 
														   objVisInterface,
														   object);
			if(null != argValue) {
				x = Integer.parseInt(argValue.get(0));
			} else {
				EMLogger.logError("Null received as argument " +
								  "value, ApiName: setLocation " +
								 "ArgName: x");
			}
		} else {
			EMLogger.logError("Null Argument Map for " +
							 " ApiName: setLocation" +
							 " ArgName: x");
		}
		argMap = findArgumentMap(argInfoList,
								 "y");
		if(null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap, 
														   objVisInterface,
														   object);
			if(null != argValue) {
				y = Integer.parseInt(argValue.get(0));
			} else {
				EMLogger.logError("Null received as argument " +
						          "value, ApiName: setLocation " +
						          "ArgName: y");
			}
		} else {
			EMLogger.logError("Null Argument Map for " +
					         " ApiName: setLocation" +
                             " ArgName: y");
		}
		// Receives (0, 0) when nothing resolves.
		newSVGButton.setLocation(x,
						 		 y);
	}
	
	/**
	 * Method that fill the PreferredSize Argument fro SVG Button api
	 * @param newSVGButton SVGButton
	 * @param argInfoList Argument Info
	 */
	private void fillSVGButtonPreferredSizeApi(SVGButton newSVGButton,
									 		   ArrayList<HashMap<String, String>> argInfoList,
									 		   ObjectVisualizationInterface objVisInterface,
									 		   ViewObject object) {
		HashMap<String, String> argMap = null;
		// Both dimensions default to 0.
		int width = 0;
		int height = 0;
		argMap = findArgumentMap(argInfoList,
						    	  "width");
		if(null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap, 
														   objVisInterface,
														   object);
			if(null != argValue) {
				width = Integer.parseInt(argValue.get(0));
			} else {
				EMLogger.logError("Null received as argument " +
							      "value, ApiName: setPreferredSize " +
							      "ArgName: width");
			}
		} else {
			EMLogger.logError("Null Argument Map for " +
						      " ApiName: setPreferredSize" +
						      " ArgName: width");
		}
		argMap = findArgumentMap(argInfoList,
						 		 "height");
		if(null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap, 
														   objVisInterface,
														   object);
			if(null != argValue) {
				height = Integer.parseInt(argValue.get(0));
			} else {
				EMLogger.logError("Null received as argument " +
				 		          "value, ApiName: setPreferredSize " +
				 		          "ArgName: height");
			}
		} else {
			EMLogger.logError("Null Argument Map for " +
					          " ApiName: setPreferredSize" +
					          " ArgName: height");
		}
		// Width first, then height.
		newSVGButton.setPreferredSize(width,
						 		      height);
	}
	
	/**
	 * Method that fill the DefaultSelected Argument fro SVG Button api
	 * @param newSVGButton SVGButton
	 * @param argInfoList Argument Info
	 */
	private void fillSVGButtonDefaultSelectedApi(SVGButton newSVGButton,
			 		   ArrayList<HashMap<String, String>> argInfoList,
			 		   ObjectVisualizationInterface objVisInterface,
			 		   ViewObject object) {
		HashMap<String, String> argMap = null;
		// Defaults to false; only "true" in any case selects the button.
		boolean selected = false;
		argMap = findArgumentMap(argInfoList,
		        				 "selected");
		if(null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap, 
														   objVisInterface,
														   object);
			if(null != argValue) {
				selected = Boolean.parseBoolean(argValue.get(0));
			} else {
				EMLogger.logError("Null received as argument " +
						          "value, ApiName: setDefaultSelected " +
						          "ArgName: selected");
			}
		} else {
			EMLogger.logError("Null Argument Map for " +
					          " ApiName: setDefaultSelected" +
					          " ArgName: selected");
		}
		// Always called, with false when the argument is missing.
		newSVGButton.setDefaultSelected(selected);
	}
	
	/**
	 * Method that fill the TextIconGap Argument fro SVG Button api
	 * @param newSVGButton SVGButton
	 * @param argInfoList Argument Info
	 */
	private void fillSVGButtonTextIconGapApi(SVGButton newSVGButton,
			 		   						 ArrayList<HashMap<String, String>> argInfoList,
			 		   						 ObjectVisualizationInterface objVisInterface,
			 		   						 ViewObject object) {
		HashMap<String, String> argMap = null;
		// The gap defaults to 0.
		int gap = 0;
		argMap = findArgumentMap(argInfoList,
								 "gap");
		if(null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap, 
														   objVisInterface,
														   object);
			if(null != argValue) {
				gap = Integer.parseInt(argValue.get(0));
			} else {
				EMLogger.logError("Null received as argument " +
		            			"value, ApiName: setTextIconGap " +
		            			"ArgName: gap");
			}
		} else {
			EMLogger.logError("Null Argument Map for " +
	     			" ApiName: setTextIconGap" +
	     			" ArgName: gap");
		}
		// An integer gap is passed as parsed; a non-numeric string throws before this call.
		newSVGButton.setTextIconGap(gap);
	}
	
	/**
	 * Method that fill the TextIconOrdering Argument fro SVG Button api
	 * @param newSVGButton SVGButton
	 * @param argInfoList Argument Info
	 */
	private void fillSVGButtonTextIconOrderingApi(SVGButton newSVGButton,
			 		   									ArrayList<HashMap<String, String>> argInfoList,
			 		   									ObjectVisualizationInterface objVisInterface,
			 		   									ViewObject object) {
		HashMap<String, String> argMap = null;
		// order is an integer passed through unchanged to setTextIconOrdering and defaults to 0.
		int order = 0;
		argMap = findArgumentMap(argInfoList,
								 "order");
		if(null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap, 
														   objVisInterface,
														   object);
			if(null != argValue) {
				order = Integer.parseInt(argValue.get(0));
			} else {
				EMLogger.logError("Null received as argument " +
		            			"value, ApiName: setTextIconOrdering " +
		            			"ArgName: order");
			}
		} else {
			EMLogger.logError("Null Argument Map for " +
	     			" ApiName: setTextIconOrdering" +
	     			" ArgName: order");
		}
		// Receives 0 when the argument is missing.
		newSVGButton.setTextIconOrdering(order);
	}
	
	/**
	 * Method that fill the FocusManager Argument fro SVG Button api
	 * @param newSVGButton SVGButton
	 * @param argInfoList Argument Info
	 */
	private void fillSVGButtonFocusManagerApi(SVGButton newSVGButton,
			 		   ArrayList<HashMap<String, String>> argInfoList,
			 		   ObjectVisualizationInterface objVisInterface,
			 		   ViewObject object) {
		HashMap<String, String> argMap = null;
		// Starts from the focus manager this creator holds when the API runs, not at creation
		// time.
		FocusManager focusManager = myFocusManager;
		argMap = findArgumentMap(argInfoList,
								 "focusManager");
		if(null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap, 
														   objVisInterface,
														   object);
			// The value is resolved only so that a missing or unresolved entry gets logged. The
			// manager passed on is the one held by this creator whatever the entry contains.
			if(null == argValue) {
				EMLogger.logError("Null received as argument " +
		            			"value, ApiName: setFocusManager " +
		            			"ArgName: focusManager");
			}
		} else {
			EMLogger.logError("Null Argument Map for " +
	     			" ApiName: setFocusManager" +
	     			" ArgName: focusManager");
		}
		// Receives null if setFocusManager was never called on this creator.
		newSVGButton.setFocusManager(focusManager);
	}
	
	/**
	 * Method that fill the TooltipEnabled Argument fro SVG TextField api
	 * @param newSVGTextField SVGTextField
	 * @param argInfoList Argument Info
	 */
	private void fillSVGTextFieldTooltipEnabledApi(SVGTextField  newSVGTextField,
												   ArrayList<HashMap<String, String>> argInfoList,
												   ObjectVisualizationInterface objVisInterface,
												   ViewObject object) {
		HashMap<String, String> argMap = null;
		// The tooltip flag, named "aFlag", defaults to true.
		boolean aFlag = true;
		argMap = findArgumentMap(argInfoList,
								 "aFlag");
		if(null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap, 
														   objVisInterface,
														   object);
			if(null != argValue) {
				aFlag = Boolean.parseBoolean(argValue.get(0));
			} else {
				EMLogger.logError("Null received as argument value, " +
								  "ApiName: setTooltipEnabled ArgName: aFlag");
			}
		} else {
			EMLogger.logError("Null Argument Map for " +
							 " ApiName: setTooltipEnabled" +
							 " ArgName: aFlag");
		}
		// Always called, with true when the argument is missing.
		newSVGTextField.setTooltipEnabled(aFlag);
	}
	
	/**
	 * Method that fill the Focusable Argument fro SVG TextField api
	 * @param newSVGTextField SVGTextField
	 * @param argInfoList Argument Info
	 */
	private void fillSVGTextFieldFocusableApi(SVGTextField  newSVGTextField,
											  ArrayList<HashMap<String, String>> argInfoList,
											  ObjectVisualizationInterface objVisInterface,
											  ViewObject object) {
		HashMap<String, String> argMap = null;
		// Defaults to true.
		boolean focusable = true;
		argMap = findArgumentMap(argInfoList,
								 "focusable");
		if(null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap, 
														   objVisInterface,
														   object);
			if(null != argValue) {
				focusable = Boolean.parseBoolean(argValue.get(0));
			} else {
				EMLogger.logError("Null received as argument " +
								  "value, ApiName: setFocusable " +
								 "ArgName: focusable");
			}
		} else {
			EMLogger.logError("Null Argument Map for " +
							 " ApiName: setFocusable" +
							 " ArgName: focusable");
		}
		// Always called with the parsed or default flag.
		newSVGTextField.setFocusable(focusable);
	}
	
	/**
	 * Method that fill the Text Argument fro SVG TextField api
	 * @param newSVGTextField SVGTextField
	 * @param argInfoList Argument Info
	 */
	private void fillSVGTextFieldTextApi(SVGTextField   newSVGTextField,
									     ArrayList<HashMap<String, String>> argInfoList,
			   							 ObjectVisualizationInterface objVisInterface,
			   							 ViewObject    object) {
		HashMap<String, String> argMap = null;
		// The text defaults to null.
		String text = null;
		argMap = findArgumentMap(argInfoList,
								 "text");
		if(null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap, 
														   objVisInterface,
														   object);
			if(null != argValue) {
				text = argValue.get(0);
			} else {
				EMLogger.logError("Null received as argument value, " +
								  "ApiName: setText ArgName: text");
			}
		} else {
			EMLogger.logError("Null Argument Map for " +
							 " ApiName: setText" +
							 " ArgName: text");
		}
		// Receives null when "text" is missing.
		newSVGTextField.setText(text);
	}
	
	/**
	 * Method that fill the FontSize Argument fro SVG TextField api
	 * @param newSVGTextField SVGTextField
	 * @param argInfoList Argument Info
	 */
	private void fillSVGTextFieldFontSizeApi(SVGTextField  newSVGTextField,
										     ArrayList<HashMap<String, String>> argInfoList,
										     ObjectVisualizationInterface objVisInterface,
										     ViewObject object) {
		HashMap<String, String> argMap = null;
		// Defaults to 10, as for labels and buttons.
		int fontSize = 10;
		argMap = findArgumentMap(argInfoList,
								 "fontSize");
		if(null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap, 
														   objVisInterface,
														   object);
			if(null != argValue) {
				fontSize = Integer.parseInt(argValue.get(0));
			} else {
				EMLogger.logError("Null received as argument " +
								  "value, ApiName: setFontSize " +
								 "ArgName: fontSize");
			}
		} else {
			EMLogger.logError("Null Argument Map for " +
							 " ApiName: setFontSize" +
							 " ArgName: fontSize");
		}
		// A missing fontSize sets 10.
		newSVGTextField.setFontSize(fontSize);
	}
	
	/**
	 * Method that fill the FontFamily Argument fro SVG TextField api
	 * @param newSVGTextField SVGTextField
	 * @param argInfoList Argument Info
	 */
	private void fillSVGTextFieldFontFamilyApi(SVGTextField  newSVGTextField,
											   ArrayList<HashMap<String, String>> argInfoList,
											   ObjectVisualizationInterface objVisInterface,
											   ViewObject object) {
		HashMap<String, String> argMap = null;
		// No default family.
		String fontFamily = null;
		argMap = findArgumentMap(argInfoList,
								 "fontFamily");
		if(null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap, 
														   objVisInterface,
														   object);
			if(null != argValue) {
				fontFamily = argValue.get(0);
			} else {
				EMLogger.logError("Null received as argument " +
								  "value, ApiName: setFontFamily " +
								 "ArgName: fontFamily");
			}
		} else {
			EMLogger.logError("Null Argument Map for " +
							 " ApiName: setFontFamily" +
							 " ArgName: fontFamily");
		}
		// Receives null when unresolved.
		newSVGTextField.setFontFamily(fontFamily);
	}
	
	/**
	 * Method that fill the Clickable Argument fro SVG TextField api
	 * @param newSVGTextField SVGTextField
	 * @param argInfoList Argument Info
	 */
	private void fillSVGTextFieldClickableApi(SVGTextField  newSVGTextField,
										      ArrayList<HashMap<String, String>> argInfoList,
										      ObjectVisualizationInterface objVisInterface,
										      ViewObject object) {
		HashMap<String, String> argMap = null;
		// Defaults to true.
		boolean clickable = true;
		argMap = findArgumentMap(argInfoList,
								 "clickable");
		if(null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap, 
														   objVisInterface,
														   object);
			if(null != argValue) {
				clickable = Boolean.parseBoolean(argValue.get(0));
			} else {
				EMLogger.logError("Null received as argument " +
								  "value, ApiName: setClickable " +
								 "ArgName: clickable");
			}
		} else {
			EMLogger.logError("Null Argument Map for " +
							 " ApiName: setClickable" +
							 " ArgName: clickable");
		}
		// Always called.
		newSVGTextField.setClickable(clickable);
	}
	
	/**
	 * Method that fill the Location Argument fro SVG TextField api
	 * @param newSVGTextField SVGTextField
	 * @param argInfoList Argument Info
	 */
	private void fillSVGTextFieldLocationApi(SVGTextField   newSVGTextField,
									 ArrayList<HashMap<String, String>> argInfoList,
									 ObjectVisualizationInterface objVisInterface,
									 ViewObject object) {
		HashMap<String, String> argMap = null;
		// Both coordinates default to 0.
		int x = 0;
		int y = 0;
		argMap = findArgumentMap(argInfoList,
			 					 "x");
		if(null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap, 
														   objVisInterface,
														   object);
			if(null != argValue) {
				x = Integer.parseInt(argValue.get(0));
			} else {
				EMLogger.logError("Null received as argument " +
								  "value, ApiName: setLocation " +
								 "ArgName: x");
			}
		} else {
			EMLogger.logError("Null Argument Map for " +
							 " ApiName: setLocation" +
							 " ArgName: x");
		}
		argMap = findArgumentMap(argInfoList,
								 "y");
		if(null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap, 
														   objVisInterface,
														   object);
			if(null != argValue) {
				y = Integer.parseInt(argValue.get(0));
			} else {
				EMLogger.logError("Null received as argument " +
						          "value, ApiName: setLocation " +
						          "ArgName: y");
			}
		} else {
			EMLogger.logError("Null Argument Map for " +
					         " ApiName: setLocation" +
                             " ArgName: y");
		}
		// Receives (0, 0) when nothing resolves.
		newSVGTextField.setLocation(x,
						 		    y);
	}
	
	/**
	 * Method that fill the PreferredSize Argument fro SVG TextField api
	 * @param newSVGTextField SVGTextField
	 * @param argInfoList Argument Info
	 */
	private void fillSVGTextFieldPreferredSizeApi(SVGTextField newSVGTextField,
											      ArrayList<HashMap<String, String>> argInfoList,
											      ObjectVisualizationInterface objVisInterface,
											      ViewObject object) {
		HashMap<String, String> argMap = null;
		// Both dimensions default to 0.
		int width = 0;
		int height = 0;
		argMap = findArgumentMap(argInfoList,
						    	  "width");
		if(null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap, 
														   objVisInterface,
														   object);
			if(null != argValue) {
				width = Integer.parseInt(argValue.get(0));
			} else {
				EMLogger.logError("Null received as argument " +
							      "value, ApiName: setPreferredSize " +
							      "ArgName: width");
			}
		} else {
			EMLogger.logError("Null Argument Map for " +
						      " ApiName: setPreferredSize" +
						      " ArgName: width");
		}
		argMap = findArgumentMap(argInfoList,
						 		 "height");
		if(null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap, 
														   objVisInterface,
														   object);
			if(null != argValue) {
				height = Integer.parseInt(argValue.get(0));
			} else {
				EMLogger.logError("Null received as argument " +
				 		          "value, ApiName: setPreferredSize " +
				 		          "ArgName: height");
			}
		} else {
			EMLogger.logError("Null Argument Map for " +
					          " ApiName: setPreferredSize" +
					          " ArgName: height");
		}
		// Width first, then height.
		newSVGTextField.setPreferredSize(width,
						 		         height);
	}
	
	/**
	 * Method that fill the MaxCharNum Argument fro SVG TextField api
	 * @param newSVGTextField SVGTextField
	 * @param argInfoList Argument Info
	 */
	private void fillSVGTextFieldMaxCharNumApi(SVGTextField   newSVGTextField,
											   ArrayList<HashMap<String, String>> argInfoList,
											   ObjectVisualizationInterface objVisInterface,
											   ViewObject object) {
		HashMap<String, String> argMap = null;
		// 50 is the limit used when the argument is missing, so the setter always gets a value.
		int maxCharNum = 50;
		argMap = findArgumentMap(argInfoList,
								 "maxCharNum");
		if(null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap, 
														   objVisInterface,
														   object);
			if(null != argValue) {
				// Example: "80" sets a limit of 80 characters.
				maxCharNum = Integer.parseInt(argValue.get(0));
			} else {
				EMLogger.logError("Null received as argument " +
								  "value, ApiName: setMaxCharNum " +
								 "ArgName: maxCharNum");
			}
		} else {
			EMLogger.logError("Null Argument Map for " +
							 " ApiName: setMaxCharNum" +
							 " ArgName: maxCharNum");
		}
		// Receives 50 when maxCharNum is missing or unresolved.
		newSVGTextField.setMaxCharNum(maxCharNum);
	}
	
	/**
	 * Method that fill the DefaultSelected Argument fro SVG TextField api
	 * @param newSVGTextField SVGTextField
	 * @param argInfoList Argument Info
	 */
	private void fillSVGTextFieldDefaultSelectedApi(SVGTextField newSVGTextField,
			 		   						        ArrayList<HashMap<String, String>> argInfoList,
			 		   						        ObjectVisualizationInterface objVisInterface,
			 		   						        ViewObject object) {
		HashMap<String, String> argMap = null;
		// Defaults to false.
		boolean selected = false;
		argMap = findArgumentMap(argInfoList,
		        				 "selected");
		if(null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap, 
														   objVisInterface,
														   object);
			if(null != argValue) {
				selected = Boolean.parseBoolean(argValue.get(0));
			} else {
				EMLogger.logError("Null received as argument " +
						          "value, ApiName: setDefaultSelected " +
						          "ArgName: selected");
			}
		} else {
			EMLogger.logError("Null Argument Map for " +
					          " ApiName: setDefaultSelected" +
					          " ArgName: selected");
		}
		// Always called.
		newSVGTextField.setDefaultSelected(selected);
	}
	
	/**
	 * Method that fill the FocusManager Argument fro SVG TextField api
	 * @param newSVGTextField SVGTextField
	 * @param argInfoList Argument Info
	 */
	private void fillSVGTextFieldFocusManagerApi(SVGTextField newSVGTextField,
			 		   					         ArrayList<HashMap<String, String>> argInfoList,
			 		   					         ObjectVisualizationInterface objVisInterface,
			 		   					         ViewObject object) {
		HashMap<String, String> argMap = null;
		// Uses this creator's focus manager at call time, as the button version does.
		FocusManager focusManager = myFocusManager;
		argMap = findArgumentMap(argInfoList,
								 "focusManager");
		if(null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap, 
														   objVisInterface,
														   object);
			// Only null is checked, to log it; the resolved list is not used further.
			if(null == argValue) {
				EMLogger.logError("Null received as argument " +
		            			"value, ApiName: setFocusManager " +
		            			"ArgName: focusManager");
			}
		} else {
			EMLogger.logError("Null Argument Map for " +
	     			" ApiName: setFocusManager" +
	     			" ArgName: focusManager");
		}
		// Receives null if setFocusManager was never called.
		newSVGTextField.setFocusManager(focusManager);
	}
	
	/**
	 * Method that fill the Clickable Argument fro SVG ComboBox api
	 * @param newSVGComboBox SVGComboBox
	 * @param argInfoList Argument Info
	 */
	private void fillSVGComboBoxClickableApi(SVGComboBox  newSVGComboBox,
										     ArrayList<HashMap<String, String>> argInfoList,
										     ObjectVisualizationInterface objVisInterface,
										     ViewObject object) {
		HashMap<String, String> argMap = null;
		// Defaults to true.
		boolean clickable = true;
		argMap = findArgumentMap(argInfoList,
								 "clickable");
		if(null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap, 
														   objVisInterface,
														   object);
			if(null != argValue) {
				clickable = Boolean.parseBoolean(argValue.get(0));
			} else {
				EMLogger.logError("Null received as argument " +
								  "value, ApiName: setClickable " +
								 "ArgName: clickable");
			}
		} else {
			EMLogger.logError("Null Argument Map for " +
							 " ApiName: setClickable" +
							 " ArgName: clickable");
		}
		// Always called.
		newSVGComboBox.setClickable(clickable);
	}
	
	/**
	 * Method that fill the Focusable Argument fro SVG ComboBox api
	 * @param newSVGComboBox SVGComboBox
	 * @param argInfoList Argument Info
	 */
	private void fillSVGComboBoxFocusableApi(SVGComboBox  newSVGComboBox,
											 ArrayList<HashMap<String, String>> argInfoList,
											 ObjectVisualizationInterface objVisInterface,
											 ViewObject object) {
		HashMap<String, String> argMap = null;
		// Defaults to true.
		boolean focusable = true;
		argMap = findArgumentMap(argInfoList,
								 "focusable");
		if(null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap, 
														   objVisInterface,
														   object);
			if(null != argValue) {
				focusable = Boolean.parseBoolean(argValue.get(0));
			} else {
				EMLogger.logError("Null received as argument " +
								  "value, ApiName: setFocusable " +
								 "ArgName: focusable");
			}
		} else {
			EMLogger.logError("Null Argument Map for " +
							 " ApiName: setFocusable" +
							 " ArgName: focusable");
		}
		// Always called.
		newSVGComboBox.setFocusable(focusable);
	}
	
	/**
	 * Method that fill the Location Argument fro SVG ComboBox api
	 * @param newSVGComboBox SVGComboBox
	 * @param argInfoList Argument Info
	 */
	private void fillSVGComboBoxLocationApi(SVGComboBox   newSVGComboBox,
									 ArrayList<HashMap<String, String>> argInfoList,
									 ObjectVisualizationInterface objVisInterface,
									 ViewObject object) {
		HashMap<String, String> argMap = null;
		// Both coordinates default to 0.
		int x = 0;
		int y = 0;
		argMap = findArgumentMap(argInfoList,
			 					 "x");
		if(null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap, 
														   objVisInterface,
														   object);
			if(null != argValue) {
				x = Integer.parseInt(argValue.get(0));
			} else {
				EMLogger.logError("Null received as argument " +
								  "value, ApiName: setLocation " +
								 "ArgName: x");
			}
		} else {
			EMLogger.logError("Null Argument Map for " +
							 " ApiName: setLocation" +
							 " ArgName: x");
		}
		argMap = findArgumentMap(argInfoList,
								 "y");
		if(null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap, 
														   objVisInterface,
														   object);
			if(null != argValue) {
				y = Integer.parseInt(argValue.get(0));
			} else {
				EMLogger.logError("Null received as argument " +
						          "value, ApiName: setLocation " +
						          "ArgName: y");
			}
		} else {
			EMLogger.logError("Null Argument Map for " +
					         " ApiName: setLocation" +
                             " ArgName: y");
		}
		// Receives (0, 0) when nothing resolves.
		newSVGComboBox.setLocation(x,
						 		   y);
	}
	
	/**
	 * Method that fill the PreferredSize Argument fro SVG ComboBox api
	 * @param newSVGComboBox SVGComboBox
	 * @param argInfoList Argument Info
	 */
	private void fillSVGComboBoxPreferredSizeApi(SVGComboBox newSVGComboBox,
											     ArrayList<HashMap<String, String>> argInfoList,
											     ObjectVisualizationInterface objVisInterface,
											     ViewObject object) {
		HashMap<String, String> argMap = null;
		// Both dimensions default to 0.
		int width = 0;
		int height = 0;
		argMap = findArgumentMap(argInfoList,
						    	  "width");
		if(null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap, 
														   objVisInterface,
														   object);
			if(null != argValue) {
				width = Integer.parseInt(argValue.get(0));
			} else {
				EMLogger.logError("Null received as argument " +
							      "value, ApiName: setPreferredSize " +
							      "ArgName: width");
			}
		} else {
			EMLogger.logError("Null Argument Map for " +
						      " ApiName: setPreferredSize" +
						      " ArgName: width");
		}
		argMap = findArgumentMap(argInfoList,
						 		 "height");
		if(null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap, 
														   objVisInterface,
														   object);
			if(null != argValue) {
				height = Integer.parseInt(argValue.get(0));
			} else {
				EMLogger.logError("Null received as argument " +
				 		          "value, ApiName: setPreferredSize " +
				 		          "ArgName: height");
			}
		} else {
			EMLogger.logError("Null Argument Map for " +
					          " ApiName: setPreferredSize" +
					          " ArgName: height");
		}
		// Width first, then height.
		newSVGComboBox.setPreferredSize(width,
						 		        height);
	}
	
	/**
	 * Method that fill the MaxCharNum Argument fro SVG ComboBox api
	 * @param newSVGComboBox SVGComboBox
	 * @param argInfoList Argument Info
	 */
	private void fillSVGComboBoxMaxCharNumApi(SVGComboBox newSVGComboBox,
											  ArrayList<HashMap<String, String>> argInfoList,
											  ObjectVisualizationInterface objVisInterface,
											  ViewObject object) {
		HashMap<String, String> argMap = null;
		// Although reached through the MaxCharNum id, this reads "maxRow" and defaults to 0,
		// unlike the text field's default of 50.
		int maxRow = 0;
		argMap = findArgumentMap(argInfoList,
								 "maxRow");
		if(null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap, 
														   objVisInterface,
														   object);
			if(null != argValue) {
				maxRow = Integer.parseInt(argValue.get(0));
			} else {
				EMLogger.logError("Null received as argument " +
								  "value, ApiName: setMaxRowCount " +
								 "ArgName: maxRow");
			}
		} else {
			EMLogger.logError("Null Argument Map for " +
							 " ApiName: setMaxRowCount" +
							 " ArgName: maxRow");
		}
		// Sets the row count; a missing argument passes 0.
		newSVGComboBox.setMaxRowCount(maxRow);
	}
	
	/**
	 * Method that fill the DefaultSelected Argument fro SVG ComboBox api
	 * @param newSVGComboBox SVGComboBox
	 * @param argInfoList Argument Info
	 */
	private void fillSVGComboBoxDefaultSelectedApi(SVGComboBox newSVGComboBox,
		   							    ArrayList<HashMap<String, String>> argInfoList,
		   							    ObjectVisualizationInterface objVisInterface,
		   							    ViewObject object) {
		HashMap<String, String> argMap = null;
		// Defaults to false.
		boolean selected = false;
		argMap = findArgumentMap(argInfoList,
		        				 "selected");
		if(null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap, 
														   objVisInterface,
														   object);
			if(null != argValue) {
				selected = Boolean.parseBoolean(argValue.get(0));
			} else {
				EMLogger.logError("Null received as argument " +
						          "value, ApiName: setDefaultSelected " +
						          "ArgName: selected");
			}
		} else {
			EMLogger.logError("Null Argument Map for " +
					          " ApiName: setDefaultSelected" +
					          " ArgName: selected");
		}
		// Always called.
		newSVGComboBox.setDefaultSelected(selected);
	}
	
	/**
	 * Method that fill the SelectedItem Argument fro SVG ComboBox api
	 * @param newSVGComboBox SVGComboBox
	 * @param argInfoList Argument Info
	 */
	private void fillSVGComboBoxSelectedItemApi(SVGComboBox newSVGComboBox,
		   							   ArrayList<HashMap<String, String>> argInfoList,
		   							   ObjectVisualizationInterface objVisInterface,
		   							   ViewObject object) {
		HashMap<String, String> argMap = null;
		// The item is a single string, defaulting to null.
		String item = null;
		argMap = findArgumentMap(argInfoList,
		        				 "item");
		if(null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap, 
														   objVisInterface,
														   object);
			if(null != argValue) {
				item = argValue.get(0);
			} else {
				EMLogger.logError("Null received as argument " +
						          "value, ApiName: setSelectedItem " +
						          "ArgName: item");
			}
		} else {
			EMLogger.logError("Null Argument Map for " +
					          " ApiName: setSelectedItem" +
					          " ArgName: item");
		}
		// Receives null when "item" is missing.
		newSVGComboBox.setSelectedItem(item);
	}
	
	/**
	 * Method that fill the Items Argument fro SVG ComboBox api
	 * @param newSVGComboBox SVGComboBox
	 * @param argInfoList Argument Info
	 */
	private void fillSVGComboBoxItemsApi(SVGComboBox newSVGComboBox,
		   							   ArrayList<HashMap<String, String>> argInfoList,
		   							   ObjectVisualizationInterface objVisInterface,
		   							   ViewObject object) {
		HashMap<String, String> argMap = null;
		// Starts as null; setItems receives null when nothing resolves.
		ArrayList<String> comboItems = null;
		argMap = findArgumentMap(argInfoList,
		        				 "comboItems");
		if(null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap, 
														   objVisInterface,
														   object);
			if(null != argValue) {
				// The whole resolved list is kept here, not just its first element. A property
				// reference to a multi-element list therefore gives the combo all its items, e.g.
				// ["A", "B", "C"] becomes three entries.
				comboItems = argValue;
			} else {
				EMLogger.logError("Null received as argument " +
						          "value, ApiName: setItems " +
						          "ArgName: comboItems");
			}
		} else {
			EMLogger.logError("Null Argument Map for " +
					          " ApiName: setItems" +
					          " ArgName: comboItems");
		}
		// Receives the list returned by findArgumentValue itself. For a property reference without
		// a reference key, that can be the list held in the view object's property map.
		newSVGComboBox.setItems(comboItems);
	}
	
	/**
	 * Method that fill the FocusManager Argument fro SVG ComboBox api
	 * @param newSVGComboBox SVGComboBox
	 * @param argInfoList Argument Info
	 */
	private void fillSVGComboBoxFocusManagerApi(SVGComboBox newSVGComboBox,
		   						     ArrayList<HashMap<String, String>> argInfoList,
		   						     ObjectVisualizationInterface objVisInterface,
		   						     ViewObject object) {
		HashMap<String, String> argMap = null;
		// Uses the focus manager this creator holds at call time.
		FocusManager focusManager = myFocusManager;
		argMap = findArgumentMap(argInfoList,
						         "focusManager");
		if(null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap, 
														   objVisInterface,
														   object);
			// The resolved value serves only to log a missing entry.
			if(null == argValue) {
				EMLogger.logError("Null received as argument " +
				              	  "value, ApiName: setFocusManager " +
				              	  "ArgName: focusManager");
			}
		} else {
			EMLogger.logError("Null Argument Map for " +
					           " ApiName: setFocusManager" +
					           " ArgName: focusManager");
		}
		// Receives null if setFocusManager was never called.
		newSVGComboBox.setFocusManager(focusManager);
	}
	
	/**
	 * Method that fill the clear Argument fro SVG Layered Component api
	 * @param newSVGLayeredComponent SVGLayeredComponent
	 * @param argInfoList Argument Info
	 */
	private void fillSVGLayeredComponentclearApi(SVGLayeredComponent newSVGLayeredComponent,
			 							 ArrayList<HashMap<String, String>> argInfoList,
			 							 ObjectVisualizationInterface objVisInterface,
			 							 ViewObject object) {
		HashMap<String, String> argMap = null;
		// Defaults to true, so a clear entry without an argument still passes true.
		boolean isClear = true;
		argMap = findArgumentMap(argInfoList,
				                      "isClear");
		if(null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap, 
														   objVisInterface,
														   object);
			if(null != argValue) {
				isClear = Boolean.parseBoolean(argValue.get(0));
			} else {
				EMLogger.logError("Null received as argument " +
				              	  "value, ApiName: clear " +
				              	  "ArgName: isClear");
			}
		} else {
			EMLogger.logError("Null Argument Map for " +
					           " ApiName: clear" +
					           " ArgName: isClear");
		}
		// clear takes the parsed flag.
		newSVGLayeredComponent.clear(isClear);
	}
	
	/**
	 * Method that fill the Clickable Argument fro SVG Layered Componenet api
	 * @param newSVGLayeredComponent SVGLayeredComponent
	 * @param argInfoList Argument Info
	 */
	private void fillSVGLayeredComponentClickableApi(SVGLayeredComponent newSVGLayeredComponent,
			 			 					 ArrayList<HashMap<String, String>> argInfoList,
			 			 					 ObjectVisualizationInterface objVisInterface,
			 			 					 ViewObject object) {
		HashMap<String, String> argMap = null;
		// Defaults to true.
		boolean clickable = true;
		argMap = findArgumentMap(argInfoList,
				                      "clickable");
		if(null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap, 
														   objVisInterface,
														   object);
			if(null != argValue) {
				clickable = Boolean.parseBoolean(argValue.get(0));
			} else {
				EMLogger.logError("Null received as argument " +
				              	  "value, ApiName: setClickable " +
				              	  "ArgName: clickable");
			}
		} else {
			EMLogger.logError("Null Argument Map for " +
					           " ApiName: setClickable" +
					           " ArgName: clickable");
		}
		// Always called.
		newSVGLayeredComponent.setClickable(clickable);
	}
	
	/**
	 * Method that fill the MinimumSize Argument for SVG Layered Component api
	 * @param newSVGLayeredComponent SVGLayeredComponent
	 * @param argInfoList Argument Info
	 */
	private void fillSVGLayeredComponentMinimumSizeApi(SVGLayeredComponent newSVGLayeredComponent,
	             						ArrayList<HashMap<String, String>> argInfoList,
			                            ObjectVisualizationInterface objVisInterface,
	                                    ViewObject object) {
		HashMap<String, String> argMap = null;
		// Both dimensions default to 0.
		int width = 0;
		int height = 0;
		argMap = findArgumentMap(argInfoList,
						    	  "width");
		if(null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap, 
														   objVisInterface,
														   object);
			if(null != argValue) {
				width = Integer.parseInt(argValue.get(0));
			} else {
				EMLogger.logError("Null received as argument " +
							      "value, ApiName: setMinimumSize " +
							      "ArgName: width");
			}
		} else {
			EMLogger.logError("Null Argument Map for " +
						      " ApiName: setMinimumSize" +
						      " ArgName: width");
		}
		argMap = findArgumentMap(argInfoList,
						 		 "height");
		if(null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap, 
														   objVisInterface,
														   object);
			if(null != argValue) {
				height = Integer.parseInt(argValue.get(0));
			} else {
				EMLogger.logError("Null received as argument " +
				 		          "value, ApiName: setMinimumSize " +
				 		          "ArgName: height");
			}
		} else {
			EMLogger.logError("Null Argument Map for " +
					          " ApiName: setMinimumSize" +
					          " ArgName: height");
		}
		// Width first, then height.
		newSVGLayeredComponent.setMinimumSize(width,
						 		     		  height);
	}
	
	/**
	 * Method that fill the Offset Argument fro SVG Layered Component api
	 * @param newSVGLayeredComponent SVGLayeredComponent
	 * @param argInfoList Argument Info
	 */
	private void fillSVGLayeredComponentsetOffsetApi(SVGLayeredComponent newSVGLayeredComponent,
			 							 ArrayList<HashMap<String, String>> argInfoList,
			 							 ObjectVisualizationInterface objVisInterface,
			 							 ViewObject object) {
		HashMap<String, String> argMap = null;
		// The offset defaults to 0.
		int offset = 0;
		argMap = findArgumentMap(argInfoList,
		        				 "offset");
		if(null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap, 
														   objVisInterface,
														   object);
			if(null != argValue) {
				offset = Integer.parseInt(argValue.get(0));
			} else {
				EMLogger.logError("Null received as argument " +
				              	  "value, ApiName: setOffset " +
				              	  "ArgName: offset");
			}
		} else {
			EMLogger.logError("Null Argument Map for " +
					           " ApiName: setOffset" +
					           " ArgName: offset");
		}
		// Receives 0 when the argument is missing.
		newSVGLayeredComponent.setOffset(offset);
	}
	
	/**
	 * Method that fill the StateImage Argument fro SVG Layered Component api
	 * @param newSVGLayeredComponent SVGLayeredComponent
	 * @param argInfoList Argument Info
	 */
	private void fillSVGLayeredComponentStateImageApi(
			SVGLayeredComponent newSVGLayeredComponent,
			ArrayList<HashMap<String, String>> argInfoList,
			ObjectVisualizationInterface objVisInterface,
			ViewObject object) {
		// Resolves a state and sixteen image names, passing seventeen arguments to setStateImage.
		// Every name defaults to null and is resolved on its own, so one missing name never blocks
		// the others.
		HashMap<String, String> argMap = null;
		String state = null;
		String collapsedDefaultWithOffsetImageFileName = null;
		String collapsedDefaultWithoutOffsetImageFileName = null;
		String collapsedDefaultMouseOverWithOffsetImageFileName = null;
		String collapsedDefaultMouseOverWithoutOffsetImageFileName = null;
		String expandedDefaultWithOffsetImageFileName = null;
		String expandedDefaultWithoutOffsetImageFileName = null;
		String expandedSelectedWithOffsetImageFileName = null;
		String expandedSelectedWithoutOffsetImageFileName = null;
		String expandedDefaultMouseOverWithOffsetImageFileName = null;
		String expandedDefaultMouseOverWithoutOffsetImageFileName = null;
		String expandedSelectedMouseOverWithOffsetImageFileName = null;
		String expandedSelectedMouseOverWithoutOffsetImageFileName = null;
		// For the highlight names, the order is without-offset then with-offset, the reverse of
		// the other pairs. The call below keeps that order, so argument positions must match.
		String expandedHighlightWithoutOffsetImageFileName = null;
		String expandedHighlightWithOffsetImageFileName = null;
		String expandedHighlightedMouseOverWithoutOffsetImageFileName = null;
		String expandedHighlightedMouseOverWithOffsetImageFileName = null;

		// The state says which layered state the sixteen images describe.
		argMap = findArgumentMap(argInfoList, "state");
		if (null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap,
					objVisInterface, object);
			if (null != argValue) {
				state = argValue.get(0);
			} else {
				EMLogger.logError("Null received as argument "
						+ "value, ApiName: setStateImage " + "ArgName: state");
			}
		} else {
			EMLogger.logError("Null Argument Map for "
					+ " ApiName: setStateImage"
					+ " ArgName: state");
		}

		argMap = findArgumentMap(argInfoList,
				"collapsedDefaultWithOffsetImageFileName");
		if (null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap,
					objVisInterface, object);
			if (null != argValue) {
				collapsedDefaultWithOffsetImageFileName = argValue.get(0);
			} else {
				EMLogger.logError("Null received as argument "
						+ "value, ApiName: setStateImage "
						+ "ArgName: collapsedDefaultWithOffsetImageFileName");
			}
		} else {
			EMLogger.logError("Null Argument Map for "
					+ " ApiName: setStateImage"
					+ " ArgName: collapsedDefaultWithOffsetImageFileName");
		}

		argMap = findArgumentMap(argInfoList,
				"collapsedDefaultWithoutOffsetImageFileName");
		if (null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap,
					objVisInterface, object);
			if (null != argValue) {
				collapsedDefaultWithoutOffsetImageFileName = argValue.get(0);
			} else {
				EMLogger.logError("Null received as argument "
						+ "value, ApiName: setStateImage "
						+ "ArgName: collapsedDefaultWithoutOffsetImageFileName");
			}
		} else {
			EMLogger.logError("Null Argument Map for "
					+ " ApiName: setStateImage"
					+ " ArgName: collapsedDefaultWithoutOffsetImageFileName");
		}
		argMap = findArgumentMap(argInfoList,
				"collapsedDefaultMouseOverWithOffsetImageFileName");
		if (null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap,
					objVisInterface, object);
			if (null != argValue) {
				collapsedDefaultMouseOverWithOffsetImageFileName = argValue
						.get(0);
			} else {
				EMLogger.logError("Null received as argument "
						+ "value, ApiName: setStateImage "
						+ "ArgName: collapsedDefaultMouseOverWithOffsetImageFileName");
			}
		} else {
			EMLogger.logError("Null Argument Map for "
					+ " ApiName: setStateImage"
					+ " ArgName: collapsedDefaultMouseOverWithOffsetImageFileName");
		}

		argMap = findArgumentMap(argInfoList,
				"collapsedDefaultMouseOverWithoutOffsetImageFileName");
		if (null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap,
					objVisInterface, object);
			if (null != argValue) {
				collapsedDefaultMouseOverWithoutOffsetImageFileName = argValue
						.get(0);
			} else {
				EMLogger.logError("Null received as argument "
						+ "value, ApiName: setStateImage "
						+ "ArgName: collapsedDefaultMouseOverWithoutOffsetImageFileName");
			}
		} else {
			EMLogger.logError("Null Argument Map for "
					+ " ApiName: setStateImage"
					+ " ArgName: collapsedDefaultMouseOverWithoutOffsetImageFileName");
		}
		argMap = findArgumentMap(argInfoList,
				"expandedDefaultWithOffsetImageFileName");
		if (null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap,
					objVisInterface, object);
			if (null != argValue) {
				expandedDefaultWithOffsetImageFileName = argValue.get(0);
			} else {
				EMLogger.logError("Null received as argument "
						+ "value, ApiName: setStateImage "
						+ "ArgName: expandedDefaultWithOffsetImageFileName");
			}
		} else {
			EMLogger.logError("Null Argument Map for "
					+ " ApiName: setStateImage"
					+ " ArgName: expandedDefaultWithOffsetImageFileName");
		}

		argMap = findArgumentMap(argInfoList,
				"expandedDefaultWithoutOffsetImageFileName");
		if (null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap,
					objVisInterface, object);
			if (null != argValue) {
				expandedDefaultWithoutOffsetImageFileName = argValue.get(0);
			} else {
				EMLogger.logError("Null received as argument "
						+ "value, ApiName: setStateImage "
						+ "ArgName: expandedDefaultWithoutOffsetImageFileName");
			}
		} else {
			EMLogger.logError("Null Argument Map for "
					+ " ApiName: setStateImage"
					+ " ArgName: expandedDefaultWithoutOffsetImageFileName");
		}

		argMap = findArgumentMap(argInfoList,
				"expandedSelectedWithOffsetImageFileName");
		if (null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap,
					objVisInterface, object);
			if (null != argValue) {
				expandedSelectedWithOffsetImageFileName = argValue.get(0);
			} else {
				EMLogger.logError("Null received as argument "
						+ "value, ApiName: setStateImage "
						+ "ArgName: expandedSelectedWithOffsetImageFileName");
			}
		} else {
			EMLogger.logError("Null Argument Map for "
					+ " ApiName: setStateImage"
					+ " ArgName: expandedSelectedWithOffsetImageFileName");
		}

		argMap = findArgumentMap(argInfoList,
				"expandedSelectedWithoutOffsetImageFileName");
		if (null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap,
					objVisInterface, object);
			if (null != argValue) {
				expandedSelectedWithoutOffsetImageFileName = argValue.get(0);
			} else {
				EMLogger.logError("Null received as argument "
						+ "value, ApiName: setStateImage "
						+ "ArgName: expandedSelectedWithoutOffsetImageFileName");
			}
		} else {
			EMLogger.logError("Null Argument Map for "
					+ " ApiName: setStateImage"
					+ " ArgName: expandedSelectedWithoutOffsetImageFileName");
		}

		argMap = findArgumentMap(argInfoList,
				"expandedDefaultMouseOverWithOffsetImageFileName");
		if (null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap,
					objVisInterface, object);
			if (null != argValue) {
				expandedDefaultMouseOverWithOffsetImageFileName = argValue
						.get(0);
			} else {
				EMLogger.logError("Null received as argument "
						+ "value, ApiName: setStateImage "
						+ "ArgName: expandedDefaultMouseOverWithOffsetImageFileName");
			}
		} else {
			EMLogger.logError("Null Argument Map for "
					+ " ApiName: setStateImage"
					+ " ArgName: expandedDefaultMouseOverWithOffsetImageFileName");
		}

		argMap = findArgumentMap(argInfoList,
				"expandedDefaultMouseOverWithoutOffsetImageFileName");
		if (null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap,
					objVisInterface, object);
			if (null != argValue) {
				expandedDefaultMouseOverWithoutOffsetImageFileName = argValue
						.get(0);
			} else {
				EMLogger.logError("Null received as argument "
						+ "value, ApiName: setStateImage "
						+ "ArgName: expandedDefaultMouseOverWithoutOffsetImageFileName");
			}
		} else {
			EMLogger.logError("Null Argument Map for "
					+ " ApiName: setStateImage"
					+ " ArgName: expandedDefaultMouseOverWithoutOffsetImageFileName");
		}

		argMap = findArgumentMap(argInfoList,
				"expandedSelectedMouseOverWithOffsetImageFileName");
		if (null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap,
					objVisInterface, object);
			if (null != argValue) {
				expandedSelectedMouseOverWithOffsetImageFileName = argValue
						.get(0);
			} else {
				EMLogger.logError("Null received as argument "
						+ "value, ApiName: setStateImage "
						+ "ArgName: expandedSelectedMouseOverWithOffsetImageFileName");
			}
		} else {
			EMLogger.logError("Null Argument Map for "
					+ " ApiName: setStateImage"
					+ " ArgName: expandedSelectedMouseOverWithOffsetImageFileName");
		}

		argMap = findArgumentMap(argInfoList,
				"expandedSelectedMouseOverWithoutOffsetImageFileName");
		if (null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap,
					objVisInterface, object);
			if (null != argValue) {
				expandedSelectedMouseOverWithoutOffsetImageFileName = argValue
						.get(0);
			} else {
				EMLogger.logError("Null received as argument "
						+ "value, ApiName: setStateImage "
						+ "ArgName: expandedSelectedMouseOverWithoutOffsetImageFileName");
			}
		} else {
			EMLogger.logError("Null Argument Map for "
					+ " ApiName: setStateImage"
					+ " ArgName: expandedSelectedMouseOverWithoutOffsetImageFileName");
		}

		argMap = findArgumentMap(argInfoList,
				"expandedHighlightWithoutOffsetImageFileName");
		if (null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap,
					objVisInterface, object);
			if (null != argValue) {
				expandedHighlightWithoutOffsetImageFileName = argValue.get(0);
			} else {
				EMLogger.logError("Null received as argument "
						+ "value, ApiName: setStateImage "
						+ "ArgName: expandedHighlightWithoutOffsetImageFileName");
			}
		} else {
			EMLogger.logError("Null Argument Map for "
					+ " ApiName: setStateImage"
					+ " ArgName: expandedHighlightWithoutOffsetImageFileName");
		}
		
		argMap = findArgumentMap(argInfoList,
				"expandedHighlightWithOffsetImageFileName");
		if (null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap,
					objVisInterface, object);
			if (null != argValue) {
				expandedHighlightWithOffsetImageFileName = argValue.get(0);
			} else {
				EMLogger.logError("Null received as argument "
						+ "value, ApiName: setStateImage "
						+ "ArgName: expandedHighlightWithOffsetImageFileName");
			}
		} else {
			EMLogger.logError("Null Argument Map for "
					+ " ApiName: setStateImage"
					+ " ArgName: expandedHighlightWithOffsetImageFileName");
		}
		
		argMap = findArgumentMap(argInfoList,
				"expandedHighlightedMouseOverWithoutOffsetImageFileName");
		if (null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap,
					objVisInterface, object);
			if (null != argValue) {
				expandedHighlightedMouseOverWithoutOffsetImageFileName = argValue.get(0);
			} else {
				EMLogger.logError("Null received as argument "
						+ "value, ApiName: setStateImage "
						+ "ArgName: expandedHighlightedMouseOverWithoutOffsetImageFileName");
			}
		} else {
			EMLogger.logError("Null Argument Map for "
					+ " ApiName: setStateImage"
					+ " ArgName: expandedHighlightedMouseOverWithoutOffsetImageFileName");
		}
		
		argMap = findArgumentMap(argInfoList,
				"expandedHighlightedMouseOverWithOffsetImageFileName");
		if (null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap,
					objVisInterface, object);
			if (null != argValue) {
				expandedHighlightedMouseOverWithOffsetImageFileName = argValue.get(0);
			} else {
				EMLogger.logError("Null received as argument "
						+ "value, ApiName: setStateImage "
						+ "ArgName: expandedHighlightedMouseOverWithOffsetImageFileName");
			}
		} else {
			EMLogger.logError("Null Argument Map for "
					+ " ApiName: setStateImage"
					+ " ArgName: expandedHighlightedMouseOverWithOffsetImageFileName");
		}

		// An EMException from setStateImage is caught and not rethrown, so the remaining
		// properties are still applied.
		try {
			newSVGLayeredComponent.setStateImage(state,
					collapsedDefaultWithOffsetImageFileName,
					collapsedDefaultWithoutOffsetImageFileName,
					collapsedDefaultMouseOverWithOffsetImageFileName,
					collapsedDefaultMouseOverWithoutOffsetImageFileName,
					expandedDefaultWithOffsetImageFileName,
					expandedDefaultWithoutOffsetImageFileName,
					expandedSelectedWithOffsetImageFileName,
					expandedSelectedWithoutOffsetImageFileName,
					expandedDefaultMouseOverWithOffsetImageFileName,
					expandedDefaultMouseOverWithoutOffsetImageFileName,
					expandedSelectedMouseOverWithOffsetImageFileName,
					expandedSelectedMouseOverWithoutOffsetImageFileName,
					expandedHighlightWithoutOffsetImageFileName,
					expandedHighlightWithOffsetImageFileName,
					expandedHighlightedMouseOverWithoutOffsetImageFileName,
					expandedHighlightedMouseOverWithOffsetImageFileName);
		} catch (EMException expEMException) {

		}
	}

	/**
	 * Method that fill the setClicked Argument fro SVG LayeredComponent api
	 * @param newSVGLayeredComponent SVGLayeredComponent
	 * @param argInfoList Argument Info
	 */
	private void fillSVGLayeredComponentsetClickedApi(SVGLayeredComponent newSVGLayeredComponent,
			 										  ArrayList<HashMap<String, String>> argInfoList,
			 										  ObjectVisualizationInterface objVisInterface,
			 										  ViewObject object) {
		HashMap<String, String> argMap = null;
		// Names the layer to mark; defaults to null.
		String layer = null;
		// Defaults to false.
		boolean isClicked = false;
		argMap = findArgumentMap(argInfoList,
		        				 "layer");
		if(null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap, 
														   objVisInterface,
														   object);
			if(null != argValue) {
				layer = argValue.get(0);
			} else {
				EMLogger.logError("Null received as argument " +
						          "value, ApiName: setClicked " +
						          "ArgName: layer");
			}
		} else {
			EMLogger.logError("Null Argument Map for " +
					          " ApiName: setClicked" +
					          " ArgName: layer");
		}
		argMap = findArgumentMap(argInfoList,
				                 "isClicked");
		if(null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap, 
														   objVisInterface,
														   object);
			if(null != argValue) {
				isClicked = Boolean.parseBoolean(argValue.get(0));
			} else {
				EMLogger.logError("Null received as argument " +
				              	  "value, ApiName: setClicked " +
				              	  "ArgName: isClicked");
			}
		} else {
			EMLogger.logError("Null Argument Map for " +
					           " ApiName: setClicked" +
					           " ArgName: isClicked");
		}
		// Layer id first, then the flag.
		newSVGLayeredComponent.setClicked(layer,
										  isClicked);
	}
	
	/**
	 * Method that fill the setHighlighted Argument fro SVG LayeredComponent api
	 * @param newSVGLayeredComponent SVGLayeredComponent
	 * @param argInfoList Argument Info
	 */
	private void fillSVGLayeredComponentsetHighlightedApi(SVGLayeredComponent newSVGLayeredComponent,
			 										  ArrayList<HashMap<String, String>> argInfoList,
			 										  ObjectVisualizationInterface objVisInterface,
			 										  ViewObject object) {
		HashMap<String, String> argMap = null;
		// Same layer-plus-flag shape as setClicked.
		String layer = null;
		boolean isHighlight = false;
		argMap = findArgumentMap(argInfoList,
		        				 "layer");
		if(null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap, 
														   objVisInterface,
														   object);
			if(null != argValue) {
				layer = argValue.get(0);
			} else {
				EMLogger.logError("Null received as argument " +
						          "value, ApiName: setHighlighted " +
						          "ArgName: layer");
			}
		} else {
			EMLogger.logError("Null Argument Map for " +
					          " ApiName: setHighlighted" +
					          " ArgName: layer");
		}
		argMap = findArgumentMap(argInfoList,
				                 "isHighlight");
		if(null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap, 
														   objVisInterface,
														   object);
			if(null != argValue) {
				isHighlight = Boolean.parseBoolean(argValue.get(0));
			} else {
				EMLogger.logError("Null received as argument " +
				              	  "value, ApiName: setHighlighted " +
				              	  "ArgName: isHighlight");
			}
		} else {
			EMLogger.logError("Null Argument Map for " +
					           " ApiName: setHighlighted" +
					           " ArgName: isHighlight");
		}
		// Layer id first, then the highlight flag.
		newSVGLayeredComponent.setHighlighted(layer,
										  	  isHighlight);
	}
	
	/**
	 * Method that fill the setSelectedLayer Argument fro SVG Layered Component api
	 * @param newSVGLayeredComponent SVGLayeredComponent
	 * @param argInfoList Argument Info
	 */
	private void fillSVGLayeredComponentsetSelectedLayerApi(SVGLayeredComponent newSVGLayeredComponent,
			 										  		ArrayList<HashMap<String, String>> argInfoList,
			 										  		ObjectVisualizationInterface objVisInterface,
			 										  		ViewObject object) {
		HashMap<String, String> argMap = null;
		// Defaults to null when the argument is missing.
		String layerID = null;
		argMap = findArgumentMap(argInfoList,
		        				 "layerID");
		if(null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap, 
														   objVisInterface,
														   object);
			if(null != argValue) {
				layerID = argValue.get(0);
			} else {
				EMLogger.logError("Null received as argument " +
						          "value, ApiName: setSelectedLayer " +
						          "ArgName: layerID");
			}
		} else {
			EMLogger.logError("Null Argument Map for " +
					          " ApiName: setSelectedLayer" +
					          " ArgName: layerID");
		}
		// Receives null when "layerID" is missing.
		newSVGLayeredComponent.setSelectedLayer(layerID);
	}
	
	/**
	 * Method that fill the addLayer Argument fro SVG Layered Component api
	 * @param newSVGLayeredComponent SVGLayeredComponent
	 * @param argInfoList Argument Info
	 */
	private void fillSVGLayeredComponentaddLayerApi(SVGLayeredComponent newSVGLayeredComponent,
			 										ArrayList<HashMap<String, String>> argInfoList,
			 										ObjectVisualizationInterface objVisInterface,
			 										ViewObject object) {
		HashMap<String, String> argMap = null;
		// Both the layer id and its state string default to null.
		String layerID = null;
		String aLayeredState = null;
		argMap = findArgumentMap(argInfoList,
		        				 "layerID");
		if(null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap, 
														   objVisInterface,
														   object);
			if(null != argValue) {
				layerID = argValue.get(0);
			} else {
				EMLogger.logError("Null received as argument " +
						          "value, ApiName: addLayer " +
						          "ArgName: layerID");
			}
		} else {
			EMLogger.logError("Null Argument Map for " +
					          " ApiName: addLayer" +
					          " ArgName: layerID");
		}
		argMap = findArgumentMap(argInfoList,
				                 "aLayeredState");
		if(null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap, 
														   objVisInterface,
														   object);
			if(null != argValue) {
				aLayeredState = argValue.get(0);
			} else {
				EMLogger.logError("Null received as argument " +
				              	  "value, ApiName: addLayer " +
				              	  "ArgName: aLayeredState");
			}
		} else {
			EMLogger.logError("Null Argument Map for " +
					           " ApiName: addLayer" +
					           " ArgName: aLayeredState");
		}
		// Runs on every application that reaches it. On updates, only non-initial addLayer entries
		// call it again.
		newSVGLayeredComponent.addLayer(layerID,
									    aLayeredState);
	}
	
	/**
	 * Method that fill the setLayerIcon Argument fro SVG Layered Component api
	 * @param newSVGLayeredComponent SVGLayeredComponent
	 * @param argInfoList Argument Info
	 */
	private void fillSVGLayeredComponentsetLayerIconApi(SVGLayeredComponent newSVGLayeredComponent,
			 										  ArrayList<HashMap<String, String>> argInfoList,
			 										  ObjectVisualizationInterface objVisInterface,
			 										  ViewObject object) {
		HashMap<String, String> argMap = null;
		String layerID = null;
		String iconPath = null;
		// Position defaults to 0, as in the label icon API.
		int position = 0;
		argMap = findArgumentMap(argInfoList,
		        				 "layerID");
		if(null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap, 
														   objVisInterface,
														   object);
			if(null != argValue) {
				layerID = argValue.get(0);
			} else {
				EMLogger.logError("Null received as argument " +
						          "value, ApiName: setLayerIcon " +
						          "ArgName: layerID");
			}
		} else {
			EMLogger.logError("Null Argument Map for " +
					          " ApiName: setLayerIcon" +
					          " ArgName: layerID");
		}
		argMap = findArgumentMap(argInfoList,
				                 "iconPath");
		if(null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap, 
														   objVisInterface,
														   object);
			if(null != argValue) {
				iconPath = argValue.get(0);
			} else {
				EMLogger.logError("Null received as argument " +
				              	  "value, ApiName: setLayerIcon " +
				              	  "ArgName: iconPath");
			}
		} else {
			EMLogger.logError("Null Argument Map for " +
					           " ApiName: setLayerIcon" +
					           " ArgName: iconPath");
		}
		argMap = findArgumentMap(argInfoList,
				                 "position");
		if(null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap, 
														   objVisInterface,
														   object);
			if(null != argValue) {
				position = Integer.parseInt(argValue.get(0));
			} else {
				EMLogger.logError("Null received as argument " +
				              	  "value, ApiName: setLayerIcon " +
				              	  "ArgName: position");
			}
		} else {
			EMLogger.logError("Null Argument Map for " +
					           " ApiName: setLayerIcon" +
					           " ArgName: position");
		}
		// Order is layer id, icon path, position.
		newSVGLayeredComponent.setLayerIcon(layerID,
							     		    iconPath,
							     		    position);
	}
	
	/**
	 * Method that fill the setLayerText Argument fro SVG Layered Component api
	 * @param newSVGLayeredComponent SVGLayeredComponent
	 * @param argInfoList Argument Info
	 */
	private void fillSVGLayeredComponentsetLayerTextApi(SVGLayeredComponent newSVGLayeredComponent,
			 										  ArrayList<HashMap<String, String>> argInfoList,
			 										  ObjectVisualizationInterface objVisInterface,
			 										  ViewObject object) {
		HashMap<String, String> argMap = null;
		String layerID = null;
		String text = null;
		// Position defaults to 0.
		int position = 0;
		argMap = findArgumentMap(argInfoList,
		        				 "layerID");
		if(null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap, 
														   objVisInterface,
														   object);
			if(null != argValue) {
				layerID = argValue.get(0);
			} else {
				EMLogger.logError("Null received as argument " +
						          "value, ApiName: setLayerText " +
						          "ArgName: layerID");
			}
		} else {
			EMLogger.logError("Null Argument Map for " +
					          " ApiName: setLayerText" +
					          " ArgName: layerID");
		}
		argMap = findArgumentMap(argInfoList,
				                 "text");
		if(null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap, 
														   objVisInterface,
														   object);
			if(null != argValue) {
				text = argValue.get(0);
			} else {
				EMLogger.logError("Null received as argument " +
				              	  "value, ApiName: setLayerText " +
				              	  "ArgName: text");
			}
		} else {
			EMLogger.logError("Null Argument Map for " +
					           " ApiName: setLayerText" +
					           " ArgName: text");
		}
		argMap = findArgumentMap(argInfoList,
				                 "position");
		if(null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap, 
														   objVisInterface,
														   object);
			if(null != argValue) {
				position = Integer.parseInt(argValue.get(0));
			} else {
				EMLogger.logError("Null received as argument " +
				              	  "value, ApiName: setLayerText " +
				              	  "ArgName: position");
			}
		} else {
			EMLogger.logError("Null Argument Map for " +
					           " ApiName: setLayerText" +
					           " ArgName: position");
		}
		// Order is layer id, text, position.
		newSVGLayeredComponent.setLayerText(layerID,
							     		    text,
							     		    position);
	}
	
	/**
	 * Method that fill the Location Argument for SVG Layered Component api
	 * @param newSVGLayeredComponent SVGLayeredComponent
	 * @param argInfoList Argument Info
	 */
	private void fillSVGLayeredComponentLocationApi(SVGLayeredComponent newSVGLayeredComponent,
			  ArrayList<HashMap<String, String>> argInfoList,
			  ObjectVisualizationInterface objVisInterface,
			  ViewObject object) {
		HashMap<String, String> argMap = null;
		// Both coordinates default to 0.
		int x = 0;
		int y = 0;
		argMap = findArgumentMap(argInfoList,
				"x");
		if(null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap, 
														   objVisInterface,
														   object);
			if(null != argValue) {
				x = Integer.parseInt(argValue.get(0));
			} else {
				EMLogger.logError("Null received as argument " +
								  "value, ApiName: setLocation " +
								  "ArgName: x");
			}
		} else {
			EMLogger.logError("Null Argument Map for " +
							  " ApiName: setLocation" +
							  " ArgName: x");
		}
		argMap = findArgumentMap(argInfoList,
				"y");
		if(null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap, 
														   objVisInterface,
														   object);
			if(null != argValue) {
				y = Integer.parseInt(argValue.get(0));
			} else {
				EMLogger.logError("Null received as argument " +
						"value, ApiName: setLocation " +
						"ArgName: y");
			}
		} else {
			EMLogger.logError("Null Argument Map for " +
					" ApiName: setLocation" +
					" ArgName: y");
		}
		// Receives (0, 0) when nothing resolves.
		newSVGLayeredComponent.setLocation(x,
				y);
	}

	/**
	 * Method that fill the PreferredSize Argument for SVG Layered Component api
	 * @param newSVGLayeredComponent SVGLayeredComponent
	 * @param argInfoList Argument Info
	 */
	private void fillSVGLayeredComponentPreferredSizeApi(SVGLayeredComponent newSVGLayeredComponent,
			  ArrayList<HashMap<String, String>> argInfoList,
			  ObjectVisualizationInterface objVisInterface,
			  ViewObject object) {
		HashMap<String, String> argMap = null;
		// Both dimensions default to 0.
		int width = 0;
		int height = 0;
		argMap = findArgumentMap(argInfoList,
						    	  "width");
		if(null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap, 
														   objVisInterface,
														   object);
			if(null != argValue) {
				width = Integer.parseInt(argValue.get(0));
			} else {
				EMLogger.logError("Null received as argument " +
							      "value, ApiName: setPreferredSize " +
							      "ArgName: width");
			}
		} else {
			EMLogger.logError("Null Argument Map for " +
						      " ApiName: setPreferredSize" +
						      " ArgName: width");
		}
		argMap = findArgumentMap(argInfoList,
						 		 "height");
		if(null != argMap) {
			ArrayList<String> argValue = findArgumentValue(argMap, 
														   objVisInterface,
														   object);
			if(null != argValue) {
				height = Integer.parseInt(argValue.get(0));
			} else {
				EMLogger.logError("Null received as argument " +
				 		          "value, ApiName: setPreferredSize " +
				 		          "ArgName: height");
			}
		} else {
			EMLogger.logError("Null Argument Map for " +
					          " ApiName: setPreferredSize" +
					          " ArgName: height");
		}
		// Width first, then height.
		newSVGLayeredComponent.setPreferredSize(width,
						 		     	        height);
	}
	
	/**
	 * Method the find the value of the Argument from the Argument Map
	 * @param argMap Argument Map
	 * @param objVisInterface ObjectVisualizationInterface
	 * @param object ViewObject
	 * @return List of Argument Values
	 */
	private ArrayList<String> findArgumentValue(HashMap<String, String> argMap,
											    ObjectVisualizationInterface objVisInterface,
											    ViewObject object) {
		// The "value" entry drives resolution. Three forms are handled: a leading object reference
		// token, a leading search-from-parameter token, and a plain literal.
		String value = (String)argMap.get(XMLEnum.value.toString());
		// Set only in the style-map and literal branches.
		String argValue = null;
		// Filled only by the style-map, search-from-parameter and literal branches; the plain
		// object reference branch returns the property list directly.
		ArrayList<String> newList = new ArrayList<String>();
		// A map without a value entry is logged with the view object's id and treated as
		// unresolved. Callers then keep their defaults.
		if(null == value) {
			EMLogger.logError("Invalid infor for argument value for:"+
							  object.getObjectId());
			return null;
		}
		// The object reference test runs first, so a value that starts with this token is never
		// treated as a literal.
		if(value.startsWith(ViewFrameworkTokenEnum.OBJECT_REFERENCE_TOKEN.toString())) {
			// Drops the first character, leaving the property key.
			String mapKey = value.substring(1);
			// Allows at most one qualifier. Example: "Parent.label" gives prefix "Parent." and key
			// "label"; "A.Parent.label" gives prefix "A.Parent." and returns null.
			int index = mapKey.lastIndexOf('.');
			if(-1 < index)	{
				String parentStr = mapKey.substring(0,index+1);
	    		// The prefix comparison ignores case, so "parent." is also accepted.
	    		if(!parentStr.equalsIgnoreCase("Parent."))	{
	    		  return null;
	    		} else {
		    		// A key without a dot skips this step and is used as is.
		    		mapKey = mapKey.substring(index+1);//allowed only one level up
	    		}
	    	}
			// Looks the key up in the view object's own property map and treats the result as a
			// string list.
			ArrayList<String> tempValue = (ArrayList<String>) object.getPropertyMap().get(mapKey);
			// Without a reference entry, the property list is returned as it is, possibly null.
			// Callers read null as unresolved.
			if(null == (String)argMap.get(XMLEnum.reference.toString())) 	{
				return (ArrayList<String>) tempValue;
			}
			String refValue = (String)argMap.get(XMLEnum.reference.toString());
			// A reference must start with the tag reference token; that first character is then
			// dropped to get the style map name.
			if(refValue.startsWith(ViewFrameworkTokenEnum.TAG_REFERENCE_TOKEN.toString())) {
				refValue = refValue.substring(1);
				// The style map comes from the visualization interface, keyed by the stripped
				// reference name.
				HashMap<String,HashMap<String,String>> styleInfo = objVisInterface.getStyleMap(refValue);
				if(null != styleInfo) {
					// The first element of the property list selects a row of the style map, and
					// the ReferenceKey entry of the argument map selects the value in that row.
					// Example: property state = ["up"], style row "up" = {fill: "red"},
					// ReferenceKey "fill" gives ["red"].
					HashMap<String, String> valueMap = styleInfo.get(tempValue.get(0));
					argValue = valueMap.get(argMap.get(XMLEnum.ReferenceKey.toString()));
					newList.add(argValue);
					return newList;
				} else {
					// A missing style map is logged with the object id and treated as unresolved.
					EMLogger.logError("Visulaization Style Info not found for: " +
							 object.getObjectId());
					return null;
				}
			} else {
				// A reference that does not start with the tag reference token yields null, which
				// callers treat as unresolved.
				return null;
			}
		} else if(value.startsWith(ViewFrameworkTokenEnum.SEARCH_FROM_PARAMETER.toString())) {
			// Copies every value of the object's "state" property, regardless of the rest of the
			// value string.
			newList.addAll((Collection<String>) object.getPropertyMap().get("state"));
		} else {
			// Literal case: the value string itself becomes the only element. Example: "14" gives
			// ["14"].
			argValue = value;
			newList.add(argValue);
		}
		// Returns a fresh list in the search-from-parameter and literal cases.
		return newList;
	}
	
	/**
	 * Method that finds the given Arugment Name in the Argument Information Given 
	 * @param argInfoList ArgumentInfo
	 * @param argName Argument Name
	 * @return Argument Map
	 */
	private HashMap<String, String> findArgumentMap(ArrayList<HashMap<String, String>> argInfoList,
										 String          argName) {
		// Scans in list order and returns the first map whose name entry matches. Duplicates after
		// it are never seen.
		for(HashMap<String, String> argMap:argInfoList) {
			// The comparison ignores case, so "FontSize" matches "fontSize". A map without a name
			// entry compares against null and never matches.
			if(argName.equalsIgnoreCase(argMap.get(XMLEnum.name.toString()))) {
				return argMap;
			}
		}
		// null means no argument of that name. Every fill method logs that and keeps its default.
		return null;
	}
	
	/**
	 * Method that set the given focus manager
	 * @param focusManager Focus Manager
	 */
	public void setFocusManager(FocusManager  focusManager) {
		// Affects widgets created after this call and later FocusManager API calls. Widgets
		// already created keep the manager they received when they were built.
		myFocusManager = focusManager;
	}
}
