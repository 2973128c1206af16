/*
 * Turns an FRMEACDataModel into the flat list of ViewObjects that the view framework draws for FRM
 * EAC settings. fetchAllObjects walks link ids 1 to 4. For each chain the model has, it adds a
 * chain component, a name label and one detail object per FRM. When the link id is RP3_4, it adds
 * three fixed FQxx objects instead, which use chain 4 ids and carry eight EAC line states rather
 * than four. The list lives in a field and is rebuilt on each fetch, and getViewObjectById
 * searches only that last built list, so it finds nothing before the first fetch.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.frmeacsettings;

import com.nokia.ebts.eem.commissioning.util.ViewFrameworkXMLLevelEnum;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.viewframework.userinterface.ObjectTypeEnum;
import com.nokia.ebts.eem.common.viewframework.viewmodel.DefaultSelectedStateEnum;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject;
import com.nokia.ebts.eem.scfhandling.scfmodel.EXTAlBSCMapItem;
import com.nokia.ebts.eem.scfhandling.scfutil.IdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.LinkIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PositionInChainEnum;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * This is the Adapter class to abstract the FRM EAC data model from the View
 * Framework API.
 * 
 */
public class FRMEACObjectModelAdaptorFC extends FRMEACObjectModelAdaptor {

	/**
	 * The same model handed to the superclass, kept here for chain lookups and for the FQxx
	 * selection and EAC line states.
	 */
	private FRMEACDataModel 		frmeacDataModel = null;
	/**
	 * One list instance reused for every fetch and returned directly, so a caller holding an
	 * earlier result sees it cleared and refilled by the next fetchAllObjects call.
	 */
	private ArrayList<ViewObject>	viewObjectList	= new ArrayList<ViewObject>();

	public FRMEACObjectModelAdaptorFC(FRMEACDataModel dataModel) {
		super(dataModel);
		this.frmeacDataModel = dataModel;
	}

	@Override
	public ArrayList<ViewObject> fetchAllObjects() throws EMException {

		// Clearing first stops objects from the previous fetch from lingering; it also empties any
		// list a caller kept from an earlier call.
		viewObjectList.clear();
		// numChain runs 1 to 4 and is passed to LinkIdEnum as its decimal string, for example "3"
		// for the third pass.
		int numChain = 1;
		try {
			while( numChain <= 4 ) {
				// Creating and adding the RFChain view object to the
				// View Object list.
				LinkIdEnum linkId = LinkIdEnum.getLinkIdEnum( String.valueOf( numChain ) );
				RFChain rfChain = frmeacDataModel.getRFChainByPosition( linkId );
				// A link id with no chain in the model adds nothing, so the list can hold fewer
				// than four chain groups.
				if( null != rfChain ) {

					// For RP3_4 the chain's own FRMs are not read; the three FQxx objects stand in
					// for chain 4, in the same component, label, detail order used for other
					// chains.
					if( LinkIdEnum.RP3_4.equals( linkId) ) {

						viewObjectList.add( getFQxxViewObject() );
						viewObjectList.add( getFQxxLabelViewObject() );
						viewObjectList.add( getFQxxDetailViewObject() );

					} else {

						viewObjectList.add( getRFChainViewObject( rfChain ) );

						// Creating and adding RFChain name label view object
						// to the View Object list.
						viewObjectList.add( getRFChainLabelViewObject( rfChain ) );

						// Creating and adding FRM detail view objects to the
						// View Object list.
						int numFRM = 1;
						// Positions are 1-based up to getNumberOfFRMs, so a chain with 3 FRMs asks
						// for positions "1", "2" and "3"; a chain reporting 0 FRMs gets only its
						// component and label.
						while( numFRM <= rfChain.getNumberOfFRMs() ) {
							FRM frm = rfChain.getFRMByPosition( PositionInChainEnum.getPositionInChainEnum( Integer.valueOf( numFRM ).toString() ) );
							// If a position yields no FRM, getFRMDetailViewObject returns a blank
							// ViewObject, and that blank object is still added to the list.
							viewObjectList.add( getFRMDetailViewObject( frm ) );
							numFRM++;
						}

					}

				}

				numChain++;
			}

		} catch( Exception e ) {
			// Any exception, including one from a missing FRM or EAC line, is only logged; objects
			// added before the failure stay in the returned list and nothing is rethrown.
			EMLogger.logError( e.getMessage(), e );
		}

		return viewObjectList;
	}

	/**
	 * On a null FRM this logs and returns a ViewObject with no id, type or properties, so
	 * getViewObjectById can never find it.
	 */
	private ViewObject getFRMDetailViewObject(FRM frm) {

		LinkedHashMap<String, ArrayList<String>> propertyMap = new LinkedHashMap<String, ArrayList<String>>();
		ViewObject frmDetailVOb = new ViewObject();
		if(null == frm ){
			EMLogger.logError("FRM reference was foun null");
		}
		else{
			// The id joins the chain number and FRM position with a dot; if they print as 2 and 3,
			// the id is FRM_DETAIL_OBJ_2.3.
			String objID = "FRM_DETAIL_OBJ_" + frm.getRfChainNumber().toString() + "." + frm.getFRMPosition().toString();
			String moduleName = frm.getIdentifier();
			frmDetailVOb.setLevel(ViewFrameworkXMLLevelEnum.NONE.toString());
			frmDetailVOb.setMouseOver(false);
			frmDetailVOb.setMyDefaultSelectedState(DefaultSelectedStateEnum.DEFAULT_UNSELECTED);
			frmDetailVOb.setObjectId(objID);
			frmDetailVOb.setObjectType(ObjectTypeEnum.FRM_DETAIL_OBJ);
			// Like the FQxx detail, an FRM detail has its chain component as parent.
			frmDetailVOb.setParent("RF_CHAIN_displayComponent_" + frm.getRfChainNumber().toString());
			// Selection is kept twice, as the object's selected state and as the "Selected" string
			// property, both read from the FRM at build time.
			frmDetailVOb.setSelectedState(frm.isSelected());
	
			// Set FRM selected property
			String propertyName = "Selected";
			ArrayList<String> propertyValue = new ArrayList<String>();
			propertyValue.add(Boolean.toString(frm.isSelected()));
			// A LinkedHashMap keeps insertion order, so properties come out as Selected, LinkID,
			// PositionInChain, ModuleName, then EAC1 to EAC4.
			propertyMap.put(propertyName,propertyValue);
	
			// Set LinkId property
			propertyName = "LinkID";
			propertyValue = new ArrayList<String>(); 
			propertyValue.add(frm.getRfChainNumber().toString());
			propertyMap.put(propertyName, propertyValue);
	
			// Set Position in Chain property
			propertyName = "PositionInChain";
			propertyValue = new ArrayList<String>(); 
			propertyValue.add(frm.getFRMPosition().toString());
			propertyMap.put(propertyName,propertyValue);
	
			// Set Module Name property
			propertyName = "ModuleName";
			propertyValue =  new ArrayList<String>(); 
			propertyValue.add(moduleName);
			propertyMap.put(propertyName,propertyValue);
			
			// Set EAC State Property for EAC1
			propertyName = "EAC1_ConfigState";
			propertyValue = new ArrayList<String>();
			// An FRM detail reports lines ID_1 to ID_4; each lookup goes through
			// getEACLineConfigState.
			propertyValue.add(getEACLineConfigState(frm, IdEnum.ID_1));
			propertyMap.put(propertyName,propertyValue);
	
			// Set EAC State Property for EAC2
			propertyName = "EAC2_ConfigState";
			propertyValue = new ArrayList<String>();
			propertyValue.add(getEACLineConfigState(frm, IdEnum.ID_2));
			propertyMap.put(propertyName,propertyValue);
	
			// Set EAC State Property for EAC3
			propertyName = "EAC3_ConfigState";
			propertyValue = new ArrayList<String>();
			propertyValue.add(getEACLineConfigState(frm, IdEnum.ID_3));
			propertyMap.put(propertyName, propertyValue);
	
			// Set EAC State Property for EAC4
			propertyName = "EAC4_ConfigState";
			propertyValue = new ArrayList<String>();
			propertyValue.add(getEACLineConfigState(frm, IdEnum.ID_4));
			propertyMap.put(propertyName,propertyValue);
	
			frmDetailVOb.setPropertyMap(propertyMap);

		}

		return frmDetailVOb;
	}

	/**
	 * Maps the line's state to the name of one of four known constants by comparing against each
	 * in turn; any other state, null included, gives an empty string. It calls getEACLine for
	 * every comparison, so the FRM must return a line for lineId.
	 */
	private String getEACLineConfigState(FRM frm, IdEnum lineId) {

		String state = "";
		if( EACLineConfigurationStateEnum.COMPLETE_AND_IN_USE.equals( frm.getEACLine(lineId).getEACLineConfigState() ) ) {
			state = EACLineConfigurationStateEnum.COMPLETE_AND_IN_USE.toString();
		} else if( EACLineConfigurationStateEnum.COMPLETE_AND_NOT_IN_USE.equals( frm.getEACLine(lineId).getEACLineConfigState() ) ) {
			state = EACLineConfigurationStateEnum.COMPLETE_AND_NOT_IN_USE.toString();
		} else if( EACLineConfigurationStateEnum.INCOMPLETE.equals( frm.getEACLine(lineId).getEACLineConfigState() ) ) {
			state = EACLineConfigurationStateEnum.INCOMPLETE.toString();
		} else if( EACLineConfigurationStateEnum.UNCONFIGURED.equals( frm.getEACLine(lineId).getEACLineConfigState() ) ) {
			state = EACLineConfigurationStateEnum.UNCONFIGURED.toString();
		}

		return state;
	}

	/**
	 * On a null chain this logs and returns an empty ViewObject, mirroring the FRM detail builder.
	 */
	private ViewObject getRFChainLabelViewObject(RFChain rfChain) {

		ArrayList<String> propertyValue =  new ArrayList<String>(); 
		LinkedHashMap<String,ArrayList<String>> propertyMap = new LinkedHashMap<String, ArrayList<String>>();
		ViewObject rfChainNameLabelVOb = new ViewObject();
		if(null == rfChain){
			EMLogger.logError("the reference rfChain was found null");
		}
		else{
			String objID = "RF_CHAIN_NAME_LABEL_OBJ_" + rfChain.getRfChainPosition().toString();
			rfChainNameLabelVOb.setLevel(ViewFrameworkXMLLevelEnum.NONE.toString());
			rfChainNameLabelVOb.setMyDefaultSelectedState(DefaultSelectedStateEnum.DEFAULT_UNSELECTED);
			rfChainNameLabelVOb.setObjectId(objID);
			rfChainNameLabelVOb.setMouseOver(false);
			// Label and chain component objects name themselves as parent, while detail objects
			// point at their chain component.
			rfChainNameLabelVOb.setParent(objID);
			rfChainNameLabelVOb.setObjectType(ObjectTypeEnum.RF_CHAIN_NAME_LABEL_OBJ);
			rfChainNameLabelVOb.setSelectedState(false);
	
			// Set LinkId property
			String  propertyName = "LinkID";
			// The list created at the top of the method holds this first value; every later
			// property gets a fresh list so no two keys share one.
			propertyValue.add( rfChain.getRfChainPosition().toString() );
			propertyMap.put(propertyName, propertyValue);
	
			// Set RF chain name property
			propertyName = "RF_CHAIN_NAME";
			propertyValue = new ArrayList<String>();
			// The display text is the fixed prefix plus the chain position, for example "RF chain:
			// OPT2".
			propertyValue.add( "RF chain: OPT" + rfChain.getRfChainPosition().toString() );
			propertyMap.put(propertyName, propertyValue);
	
			rfChainNameLabelVOb.setPropertyMap(propertyMap);
			
		}
		return rfChainNameLabelVOb;
	}

	private ViewObject getRFChainViewObject(RFChain rfChain) {
		ArrayList<String> propertyValue =  new ArrayList<String>(); 
		LinkedHashMap<String, ArrayList<String>>propertyMap = new LinkedHashMap<String, ArrayList<String>>();
		ViewObject rfChainVOb = new ViewObject();
		if( null == rfChain ) {
			EMLogger.logError( "The reference rfChain was found null" );
		}
		else{
			// Detail objects set their parent to this same "RF_CHAIN_displayComponent_" prefix
			// plus their chain number, which ties them to this component.
			String objID = "RF_CHAIN_displayComponent_" + rfChain.getRfChainPosition().toString();
			rfChainVOb.setLevel(ViewFrameworkXMLLevelEnum.NONE.toString());
			rfChainVOb.setMyDefaultSelectedState(DefaultSelectedStateEnum.DEFAULT_UNSELECTED);
			rfChainVOb.setObjectId(objID);
			rfChainVOb.setObjectType(ObjectTypeEnum.FRMChain);
			rfChainVOb.setParent(objID);
			rfChainVOb.setMouseOver(false);
			rfChainVOb.setSelectedState(false);

			String propertyName = "LinkID";
			propertyValue.add( rfChain.getRfChainPosition().toString() );
			propertyMap.put( propertyName, propertyValue );

			rfChainVOb.setPropertyMap( propertyMap );
		}
		
		return rfChainVOb;
	}

	@Override
	public ViewObject getViewObjectById(String VObId) {
		// Linear scan of the last fetched list; queriedVOb is reset to null after each mismatch,
		// so a miss returns null, not the last element.
		ViewObject queriedVOb = null;
		Iterator<ViewObject> iterator = viewObjectList.iterator();
		while( iterator.hasNext() ) {
			queriedVOb = iterator.next();
			// Objects with a null id, such as blank ones built from null input, are skipped; with
			// duplicate ids the first in list order wins.
			if( null != queriedVOb.getObjectId() && queriedVOb.getObjectId().equals(VObId) ){
				break;
			}
			else{
				queriedVOb = null;
			}
		}
		return queriedVOb;
	}

	@Override
	public Object getExtObject(String UnitID) {
		// Returns null for every unit id.
		return null;
	}

	/**
	 * Builds the FQxx entry as if it were the FRM at position 1 of chain 4, using fixed ids and a
	 * module name read from the resource bundle.
	 */
	private ViewObject getFQxxDetailViewObject() {

		LinkedHashMap<String, ArrayList<String>> propertyMap = new LinkedHashMap<String, ArrayList<String>>();
		ViewObject frmDetailVOb = new ViewObject();
		String objID = "FRM_DETAIL_OBJ_4.1";
		String parent = "RF_CHAIN_displayComponent_4";
		String moduleName = EMResourceBundle.getMessage( ResourceBundleType.FQxx );
		frmDetailVOb.setLevel(ViewFrameworkXMLLevelEnum.NONE.toString());
		frmDetailVOb.setMouseOver(false);
		frmDetailVOb.setMyDefaultSelectedState(DefaultSelectedStateEnum.DEFAULT_UNSELECTED);
		frmDetailVOb.setObjectId(objID);
		frmDetailVOb.setObjectType(ObjectTypeEnum.FRM_DETAIL_OBJ);
		frmDetailVOb.setParent(parent);
		// The object's own selected state is always false, while the "Selected" property below
		// carries getFQxxSelected, so the two can differ.
		frmDetailVOb.setSelectedState(false);

		// Set FRM selected property
		String propertyName = "Selected";
		ArrayList<String> propertyValue = new ArrayList<String>();
		// String.valueOf renders the model's selection value, for example "true" or "false" if it
		// is a boolean.
		propertyValue.add( String.valueOf( frmeacDataModel.getFQxxSelected() ) );
		propertyMap.put(propertyName,propertyValue);

		// Set LinkId property
		propertyName = "LinkID";
		propertyValue = new ArrayList<String>(); 
		propertyValue.add("4");
		propertyMap.put(propertyName, propertyValue);

		// Set Position in Chain property
		propertyName = "PositionInChain";
		propertyValue = new ArrayList<String>(); 
		propertyValue.add(String.valueOf(1));
		propertyMap.put(propertyName,propertyValue);

		// Set Module Name property
		propertyName = "ModuleName";
		propertyValue =  new ArrayList<String>(); 
		propertyValue.add(moduleName);
		propertyMap.put(propertyName,propertyValue);

		// Set EAC State Property for EAC1
		propertyName = "EAC1_ConfigState";
		propertyValue = new ArrayList<String>();
		propertyValue.add( getFQxxEACLineConfigState( IdEnum.ID_1 ) );
		propertyMap.put(propertyName,propertyValue);

		// Set EAC State Property for EAC2
		propertyName = "EAC2_ConfigState";
		propertyValue = new ArrayList<String>();
		propertyValue.add( getFQxxEACLineConfigState( IdEnum.ID_2 ) );
		propertyMap.put(propertyName,propertyValue);

		// Set EAC State Property for EAC3
		propertyName = "EAC3_ConfigState";
		propertyValue = new ArrayList<String>();
		propertyValue.add( getFQxxEACLineConfigState( IdEnum.ID_3 ) );
		propertyMap.put(propertyName, propertyValue);

		// Set EAC State Property for EAC4
		propertyName = "EAC4_ConfigState";
		propertyValue = new ArrayList<String>();
		propertyValue.add( getFQxxEACLineConfigState( IdEnum.ID_4 ) );
		propertyMap.put(propertyName,propertyValue);

		// Set EAC State Property for EAC5
		propertyName = "EAC5_ConfigState";
		propertyValue = new ArrayList<String>();
		propertyValue.add( getFQxxEACLineConfigState( IdEnum.ID_5 ) );
		propertyMap.put(propertyName,propertyValue);

		// Set EAC State Property for EAC6
		propertyName = "EAC6_ConfigState";
		propertyValue = new ArrayList<String>();
		propertyValue.add( getFQxxEACLineConfigState( IdEnum.ID_6 ) );
		propertyMap.put(propertyName,propertyValue);

		// Set EAC State Property for EAC7
		propertyName = "EAC7_ConfigState";
		propertyValue = new ArrayList<String>();
		propertyValue.add( getFQxxEACLineConfigState( IdEnum.ID_7 ) );
		propertyMap.put(propertyName,propertyValue);

		// Set EAC State Property for EAC8
		propertyName = "EAC8_ConfigState";
		propertyValue = new ArrayList<String>();
		propertyValue.add( getFQxxEACLineConfigState( IdEnum.ID_8 ) );
		propertyMap.put(propertyName,propertyValue);

		frmDetailVOb.setPropertyMap(propertyMap);

		return frmDetailVOb;
	}

	/**
	 * Same shape as getRFChainViewObject but with a fixed chain 4 id and LinkID "4", matching the
	 * parent id set on the FQxx detail.
	 */
	private ViewObject getFQxxViewObject() {

		ArrayList<String> propertyValue =  new ArrayList<String>(); 
		LinkedHashMap<String, ArrayList<String>>propertyMap = new LinkedHashMap<String, ArrayList<String>>();
		ViewObject rfChainVOb = new ViewObject();
		String objID = "RF_CHAIN_displayComponent_4";
		rfChainVOb.setLevel(ViewFrameworkXMLLevelEnum.NONE.toString());
		rfChainVOb.setMyDefaultSelectedState(DefaultSelectedStateEnum.DEFAULT_UNSELECTED);
		rfChainVOb.setObjectId(objID);
		rfChainVOb.setObjectType(ObjectTypeEnum.FRMChain);
		rfChainVOb.setParent(objID);
		rfChainVOb.setMouseOver(false);
		rfChainVOb.setSelectedState(false);

		String propertyName = "LinkID";
		propertyValue.add( "4" );
		propertyMap.put( propertyName, propertyValue );

		rfChainVOb.setPropertyMap( propertyMap );
		
		return rfChainVOb;
	}

	/**
	 * Same shape as getRFChainLabelViewObject but with fixed chain 4 values, so the label reads
	 * "RF chain: OPT4".
	 */
	private ViewObject getFQxxLabelViewObject() {

		ArrayList<String> propertyValue =  new ArrayList<String>(); 
		LinkedHashMap<String, ArrayList<String>> propertyMap = new LinkedHashMap<String, ArrayList<String>>();
		ViewObject rfChainNameLabelVOb = new ViewObject();
		String objID = "RF_CHAIN_NAME_LABEL_OBJ_4";
		rfChainNameLabelVOb.setLevel(ViewFrameworkXMLLevelEnum.NONE.toString());
		rfChainNameLabelVOb.setMyDefaultSelectedState(DefaultSelectedStateEnum.DEFAULT_UNSELECTED);
		rfChainNameLabelVOb.setObjectId(objID);
		rfChainNameLabelVOb.setMouseOver(false);
		rfChainNameLabelVOb.setParent(objID);
		rfChainNameLabelVOb.setObjectType(ObjectTypeEnum.RF_CHAIN_NAME_LABEL_OBJ);
		rfChainNameLabelVOb.setSelectedState(false);

		// Set LinkId property
		String  propertyName = "LinkID";
		propertyValue.add( "4" );
		propertyMap.put(propertyName, propertyValue);

		// Set RF chain name property
		propertyName = "RF_CHAIN_NAME";
		propertyValue = new ArrayList<String>();
		propertyValue.add( "RF chain: OPT4" );
		propertyMap.put(propertyName, propertyValue);

		rfChainNameLabelVOb.setPropertyMap( propertyMap );
		
		return rfChainNameLabelVOb;
	}

	private String getFQxxEACLineConfigState(IdEnum eacId) {
		// With no FQxx in the model, every line reports UNCONFIGURED rather than an empty string.
		if( frmeacDataModel.getFQxx() == null ) {
			return EACLineConfigurationStateEnum.UNCONFIGURED.toString();
		}

		for ( EXTAlBSCMapItem extAlBSCMapItem : frmeacDataModel.getFQxx().getExtAlBSCMapList() ) {
			// Ids are matched by ordinal, not by identity, so ID_3 matches the item whose EAC id
			// is the third constant of its own enum; the first matching item wins.
			if (extAlBSCMapItem.getEacId().ordinal() == eacId.ordinal()) {
				return frmeacDataModel.getFQxxEACLineConfigState( extAlBSCMapItem ).toString();
			}
		}

		// A requested line with no map item is reported as UNCONFIGURED.
		return EACLineConfigurationStateEnum.UNCONFIGURED.toString();
	}

}
