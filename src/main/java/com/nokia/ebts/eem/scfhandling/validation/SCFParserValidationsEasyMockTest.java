/*
 * Checks the validator's rules for pseudo-wire settings, PSN tunnel items, Ethernet port items and
 * lists, transmission NE parameters and per-type instance counts, calling one validation method
 * per test on inputs built in memory. Where a rule asks a cardinality object whether a field is
 * mandatory or how many instances are allowed, the test first replaces that private field of the
 * validator with an anonymous subclass that gives fixed answers, through the reflective
 * setValueOfField helper. Most checks append one ModifiedSCFRowModel per problem to a Vector the
 * test owns, and the test asserts the row count. Some tests also check a boolean result or the
 * ERROR entries captured by VectorAppender.
 */
package com.nokia.ebts.eem.scfhandling.validation;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import com.nokia.ebts.eem.scfhandling.scfmodel.PSNTunnelConfigItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PWSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.AbisTerminationMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataScopeType;
import com.nokia.ebts.eem.scfhandling.scfutil.ConditionType;
import com.nokia.ebts.eem.scfhandling.scfutil.EthernetPortPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTrxIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.TrasmissionNeMoPnameValueType;

import java.lang.reflect.Field;
import java.util.Vector;

/**
 * Each test builds its own parameters, output Vector and cardinality stub, so the only state that
 * tests share is the validator field, and setUp rebuilds it before every test.
 */
public class SCFParserValidationsEasyMockTest extends EMTest {

    /**
     * Tests change this object's private cardinality fields by reflection, so one instance must
     * serve exactly one test and never be reused across tests.
     */
    private SCFParserValidations classUnderTest = null;

    protected void setUp() throws Exception {
        super.setUp();
        // A new instance drops any stub injected by the previous test, so a test that does not
        // call setValueOfField sees the validator's own cardinality fields as the constructor sets
        // them.
        classUnderTest = new SCFParserValidations();
    }

    protected void tearDown() throws Exception {
        super.tearDown();
        // Clearing the reference after the inherited teardown leaves nothing pointing at a stubbed
        // validator between tests.
        classUnderTest = null;
    }

    /**
     * Nine entries in the settings Vector must make validatePWSettingsItems return true. With the
     * four-entry test below, this pins four as giving false and nine as giving true.
     */
    public void testValidatePWSettingsItemItemsHavingElementsMoreThenEight() {

        Vector<PWSettingsItem> data = new Vector<PWSettingsItem>();
        PWSettingsItem  pwSettingsItem = new PWSettingsItem();
        // The loop runs for i = 0 to 8 and adds the same empty PWSettingsItem nine times, so the
        // entries do not differ from one another and only their number changes between this test
        // and the next.
        for( int i = 0; i < 9; i++ ) {
            data.add(pwSettingsItem);
        }
        assertTrue("True return expected", classUnderTest.validatePWSettingsItems(data));
    }

    /**
     * Same setup as the nine-entry test but with four entries, for which validatePWSettingsItems
     * must return false.
     */
    @SuppressWarnings("unused")
    public void testValidatePWSettingsItemItemsHavingElementLessThenNine() {
        
        Vector<PWSettingsItem> data   =   new Vector<PWSettingsItem>();
        PWSettingsItem  pwSettingsItem = new PWSettingsItem();
        // Four iterations (i = 0 to 3) add the one shared instance four times.
        for( int i =0 ; i < 4 ; i++  ) {
            data.add(pwSettingsItem);
        }
        assertFalse("false return expected", classUnderTest.validatePWSettingsItems(data));
    }

    /**
     * Two entries in the tunnel-item Vector must make validatePseudoPSNTunnelConfigItemList return
     * true.
     */
    @SuppressWarnings("unused")
    public void testValidatePseudoPSNTunnelConfigItemList(){
       
        Vector<PSNTunnelConfigItem> data    =   new Vector<PSNTunnelConfigItem>();
        PSNTunnelConfigItem copyPortInterfaceItemList = new  PSNTunnelConfigItem();
        // The same empty PSNTunnelConfigItem is added twice, so both entries are the same object
        // and the test varies only the list size.
        data.add(copyPortInterfaceItemList);
        data.add(copyPortInterfaceItemList);
        assertTrue("true return expected", classUnderTest.validatePseudoPSNTunnelConfigItemList(data));
    }

    /**
     * A single tunnel item must make the same method return false, the opposite of the two-item
     * case above.
     */
    @SuppressWarnings("unused")
    public void testValidatePseudoPSNTunnelConfigItemListHavingItemEqualToMaximumNumberOfListAllowed(){

        Vector<PSNTunnelConfigItem> data   =   new Vector<PSNTunnelConfigItem>();
        PSNTunnelConfigItem copyPortInterfaceItemList = new PSNTunnelConfigItem();
        data.add(copyPortInterfaceItemList);
        assertFalse("False return expected", classUnderTest.validatePseudoPSNTunnelConfigItemList(data));

    }

    /**
     * With every mandatory answer false, eight empty PSN tunnel parameters and vlanInUse set to
     * "false" must add no rows at all.
     */
    public void testValidatePseudoConfiqmoDataForAllFieldsAreOptional_VlanInUseIsFalse(){
        RAMLItem ramlItem = new RAMLItem();
        // Eight parameter names. Each becomes a RAMLParameter with an empty value in the loop
        // below, so the result depends only on which of them the stub calls mandatory.
        String [] myIterator = { "psnTunnelId",
                "localIPAddress",
                "remoteIPAddress",
                "subnetMask",
                "gatewayIPAddress",
                "typeOfService",
                "vlanID",
                "vlanPriorityValue" };
        RAMLParameter ramlParam = null;
        // Parameters are added in array order, then vlanInUse is appended last, so the item holds
        // nine parameters in total.
        for ( int i = 0; i < myIterator.length; i++) {
            ramlParam = new RAMLParameter(myIterator[i],"");
            ramlItem.addParameter(ramlParam);
        }
        // Unlike the eight names above, vlanInUse gets a non-empty value, "false", so an
        // empty-value rule cannot flag it.
        ramlParam = new RAMLParameter("vlanInUse","false");
        ramlItem.addParameter(ramlParam);
        // Starts empty and is filled only by the validator, so its size after the call equals the
        // number of problems reported.
        Vector<ModifiedSCFRowModel> modifiedInfoList = new Vector<ModifiedSCFRowModel>();
        // Every answer in this stub is false, including both VLAN-dependent ones. Any row added
        // would therefore have to come from something other than a missing mandatory value.
        PseudoWireConfigCardinality pseudoWireConfigCardinality = new PseudoWireConfigCardinality() {
            @Override
            public boolean isPSNTunnelIDMandatory(){
                return false;
            }

            @Override
            public boolean isLocalIPAddressMandatory(){
                return false;
            }

            @Override
            public boolean isRemoteIPAddressMandatory(){
                return false;
            }

            @Override
            public boolean isSubnetMaskMandatory(){
                return false;
            }

            @Override
            public boolean isGatewayIpAddressMandatory(){
                return false;
            }

            @Override
            public boolean isTypeOfServiceMandatory(){
                return false;
            }

            // The vlanInUse argument is ignored: the stub answers false whether or not the
            // validator says VLAN is in use.
            @Override
            public boolean isVlanIDMandatory(boolean vlanInUse) {
                return false;
            }

            @Override
            public boolean isVlanInUseMandatory(){
                return false;
            }

            @Override
            public boolean isVlanPriorityValueMandatory(boolean vlanInUse){
                return false;
            }
        }; // Anonymous
        // The stub must be installed before the validator runs. The string must match a field
        // declared on SCFParserValidations exactly, or setValueOfField fails the test.
        setValueOfField("myPseudoWireConfigCardinality", pseudoWireConfigCardinality);
        // Receives the item's parameter list, not the RAMLItem itself, plus the output Vector that
        // collects one row per problem found.
        classUnderTest.validatePseudoPSNTunnelConfiqListData(ramlItem.getParameters(),modifiedInfoList);
        // Zero rows are expected: nothing is mandatory, so the nine parameters, eight of them
        // empty, raise no problem.
        assertEquals(0,
                modifiedInfoList.size());
    }

    /**
     * Six non-VLAN fields and vlanInUse are mandatory, vlanID and vlanPriorityValue are not, and
     * vlanInUse is "true". The expected result is six rows.
     */
    public void testValidatePseudoConfiqmoDataForAllFieldsAreMandatory_VLanInUseIsTrue_VlanDependentParametersOptional(){
        RAMLItem ramlItem = new RAMLItem();
        String [] myIterator = { "psnTunnelId",
                "localIPAddress",
                "remoteIPAddress",
                "subnetMask",
                "gatewayIPAddress",
                "typeOfService",
                "vlanID",
                "vlanPriorityValue" };
        RAMLParameter ramlParam = null;

        for ( int i = 0; i < myIterator.length; i++) {
            ramlParam = new RAMLParameter(myIterator[i],"");
            ramlItem.addParameter(ramlParam);
        }
        // A non-empty "true" value for vlanInUse, so its own mandatory check is met.
        ramlParam = new RAMLParameter("vlanInUse","true");
        ramlItem.addParameter(ramlParam);
        Vector<ModifiedSCFRowModel> modifiedInfoList = new Vector<ModifiedSCFRowModel>();
        // Only isVlanIDMandatory and isVlanPriorityValueMandatory answer false. Both ignore their
        // vlanInUse argument, so the two VLAN parameters stay optional even though VLAN is in use.
        PseudoWireConfigCardinality pseudoWireConfigCardinality = new PseudoWireConfigCardinality() {
            @Override
            public boolean isPSNTunnelIDMandatory(){
                return true;
            }

            @Override
            public boolean isLocalIPAddressMandatory(){
                return true;
            }

            @Override
            public boolean isRemoteIPAddressMandatory(){
                return true;
            }

            @Override
            public boolean isSubnetMaskMandatory(){
                return true;
            }

            @Override
            public boolean isGatewayIpAddressMandatory(){
                return true;
            }

            @Override
            public boolean isTypeOfServiceMandatory(){
                return true;
            }

            @Override
            public boolean isVlanIDMandatory(boolean vlanInUse) {
                return false;
            }

            @Override
            public boolean isVlanInUseMandatory(){
                return true;
            }

            @Override
            public boolean isVlanPriorityValueMandatory(boolean vlanInUse){
                return false;
            }
        };
        // Replaces the same pseudo-wire cardinality field as the previous test, on this test's
        // fresh validator.
        setValueOfField("myPseudoWireConfigCardinality", pseudoWireConfigCardinality);
        classUnderTest.validatePseudoPSNTunnelConfiqListData(ramlItem.getParameters(),modifiedInfoList);
        // Six rows, one for each empty mandatory name: psnTunnelId, localIPAddress,
        // remoteIPAddress, subnetMask, gatewayIPAddress and typeOfService. The empty vlanID and
        // vlanPriorityValue are optional, and vlanInUse holds "true".
        assertEquals(6,
                modifiedInfoList.size());
    }

    /**
     * Every answer is true and vlanInUse is "true". Each of the eight empty names is expected to
     * yield one row.
     */
    public void testValidatePseudoConfiqmoDataForAllFieldsAreMandatory_VLanInUseIsTrue(){
		RAMLItem ramlItem = new RAMLItem();
		String [] myIterator = { "psnTunnelId",
								"localIPAddress",
								"remoteIPAddress",
								"subnetMask",
								"gatewayIPAddress",
								"typeOfService",
								"vlanID",
								"vlanPriorityValue" };
		RAMLParameter ramlParam = null;
		
		for ( int i = 0; i < myIterator.length; i++) {
			ramlParam = new RAMLParameter(myIterator[i],"");
			ramlItem.addParameter(ramlParam);
		}
		// vlanInUse is filled, so it is the one mandatory parameter that raises no row.
		ramlParam = new RAMLParameter("vlanInUse","true");
        ramlItem.addParameter(ramlParam);
		Vector<ModifiedSCFRowModel> modifiedInfoList = new Vector<ModifiedSCFRowModel>();
        // All nine answers are true, including the two VLAN-dependent ones, whatever vlanInUse
        // value the validator passes them.
        PseudoWireConfigCardinality pseudoWireConfigCardinality = new PseudoWireConfigCardinality() {
            @Override
            public boolean isPSNTunnelIDMandatory(){
                return true;
            }

            @Override
            public boolean isLocalIPAddressMandatory(){
                return true;
            }

            @Override
            public boolean isRemoteIPAddressMandatory(){
                return true;
            }

            @Override
            public boolean isSubnetMaskMandatory(){
                return true;
            }

            @Override
            public boolean isGatewayIpAddressMandatory(){
                return true;
            }

            @Override
            public boolean isTypeOfServiceMandatory(){
                return true;
            }

            @Override
            public boolean isVlanIDMandatory(boolean vlanInUse) {
                return true;
            }

            @Override
            public boolean isVlanInUseMandatory(){
                return true;
            }

            @Override
            public boolean isVlanPriorityValueMandatory(boolean vlanInUse){
                return true;
            }
        }; // Anonymous
        // Injected into myPseudoWireConfigCardinality, the field the tunnel-data check consults.
        setValueOfField("myPseudoWireConfigCardinality", pseudoWireConfigCardinality);
		classUnderTest.validatePseudoPSNTunnelConfiqListData(ramlItem.getParameters(),modifiedInfoList);
		// Eight rows: the eight empty mandatory names give one each, and the filled vlanInUse
		// gives none.
		assertEquals(8,
				modifiedInfoList.size());
	}

    /**
     * Despite "Absent" in its name, this test adds vlanInUse with an empty value. With the six
     * non-VLAN fields mandatory and the VLAN-dependent ones optional, it expects seven rows.
     */
    public void testValidatePseudoConfiqmoDataForAllFieldsAreMandatory_VLanInUseAbsent_VlanDependentParametersOptional(){
        RAMLItem ramlItem = new RAMLItem();
        String [] myIterator = { "psnTunnelId",
                "localIPAddress",
                "remoteIPAddress",
                "subnetMask",
                "gatewayIPAddress",
                "typeOfService",
                "vlanID",
                "vlanPriorityValue" };
        RAMLParameter ramlParam = null;

        for ( int i = 0; i < myIterator.length; i++) {
            ramlParam = new RAMLParameter(myIterator[i],"");
            ramlItem.addParameter(ramlParam);
        }
        // Present but empty, so a mandatory vlanInUse is reported like any other empty mandatory
        // value.
        ramlParam = new RAMLParameter("vlanInUse","");
        ramlItem.addParameter(ramlParam);
        Vector<ModifiedSCFRowModel> modifiedInfoList = new Vector<ModifiedSCFRowModel>();
        // Same answers as the "true" case above: six non-VLAN fields and vlanInUse mandatory,
        // vlanID and vlanPriorityValue optional.
        PseudoWireConfigCardinality pseudoWireConfigCardinality = new PseudoWireConfigCardinality() {
            @Override
            public boolean isPSNTunnelIDMandatory(){
                return true;
            }

            @Override
            public boolean isLocalIPAddressMandatory(){
                return true;
            }

            @Override
            public boolean isRemoteIPAddressMandatory(){
                return true;
            }

            @Override
            public boolean isSubnetMaskMandatory(){
                return true;
            }

            @Override
            public boolean isGatewayIpAddressMandatory(){
                return true;
            }

            @Override
            public boolean isTypeOfServiceMandatory(){
                return true;
            }

            @Override
            public boolean isVlanIDMandatory(boolean vlanInUse) {
                return false;
            }

            @Override
            public boolean isVlanInUseMandatory(){
                return true;
            }

            @Override
            public boolean isVlanPriorityValueMandatory(boolean vlanInUse){
                return false;
            }
        }; //anonymous
        setValueOfField("myPseudoWireConfigCardinality", pseudoWireConfigCardinality);
        classUnderTest.validatePseudoPSNTunnelConfiqListData(ramlItem.getParameters(),modifiedInfoList);
        // Seven rows: the six empty non-VLAN mandatory names from the earlier case, plus one for
        // the empty mandatory vlanInUse.
        assertEquals(7,
                modifiedInfoList.size());
    }

    /**
     * Every answer is true and vlanInUse is empty. All nine parameters are empty and mandatory.
     */
    public void testValidatePseudoConfiqmoDataForAllFieldsAreMandatory_VLanInUseEmpty(){
        RAMLItem ramlItem = new RAMLItem();
		String [] myIterator = { "psnTunnelId",
								"localIPAddress",
								"remoteIPAddress",
								"subnetMask",
								"gatewayIPAddress",
								"typeOfService",
								"vlanID",
								"vlanPriorityValue" };
		RAMLParameter ramlParam = null;
		
		for ( int i = 0; i < myIterator.length; i++) {
			ramlParam = new RAMLParameter(myIterator[i],"");
			ramlItem.addParameter(ramlParam);
		}
		// Empty vlanInUse, which the stub below marks as mandatory.
		ramlParam = new RAMLParameter("vlanInUse","");
        ramlItem.addParameter(ramlParam);
		Vector<ModifiedSCFRowModel> modifiedInfoList = new Vector<ModifiedSCFRowModel>();
        // Answers true for every field. The VLAN-dependent answers ignore their argument, so
        // vlanID and vlanPriorityValue are mandatory even though vlanInUse is empty.
        PseudoWireConfigCardinality pseudoWireConfigCardinality = new PseudoWireConfigCardinality() {
            @Override
            public boolean isPSNTunnelIDMandatory(){
                return true;
            }

            @Override
            public boolean isLocalIPAddressMandatory(){
                return true;
            }

            @Override
            public boolean isRemoteIPAddressMandatory(){
                return true;
            }

            @Override
            public boolean isSubnetMaskMandatory(){
                return true;
            }

            @Override
            public boolean isGatewayIpAddressMandatory(){
                return true;
            }

            @Override
            public boolean isTypeOfServiceMandatory(){
                return true;
            }

            @Override
            public boolean isVlanIDMandatory(boolean vlanInUse) {
                return true;
            }

            @Override
            public boolean isVlanInUseMandatory(){
                return true;
            }

            @Override
            public boolean isVlanPriorityValueMandatory(boolean vlanInUse){
                return true;
            }
        }; // Anonymous
        setValueOfField("myPseudoWireConfigCardinality", pseudoWireConfigCardinality);
		classUnderTest.validatePseudoPSNTunnelConfiqListData(ramlItem.getParameters(),modifiedInfoList);
		// Nine rows, one per parameter: the eight names from the array plus vlanInUse, all empty
		// and all mandatory.
		assertEquals(9,
				modifiedInfoList.size());
    }

    /**
     * No vlanInUse parameter is added at all. Only the eight names are present, all empty, and
     * every answer is true.
     */
    public void testValidatePseudoConfiqmoDataForAllFieldsAreMandatory_VLanInUseAbsent(){
        RAMLItem ramlItem = new RAMLItem();
		String [] myIterator = { "psnTunnelId",
								"localIPAddress",
								"remoteIPAddress",
								"subnetMask",
								"gatewayIPAddress",
								"typeOfService",
								"vlanID",
								"vlanPriorityValue" };
		RAMLParameter ramlParam = null;
		
		for ( int i = 0; i < myIterator.length; i++) {
			ramlParam = new RAMLParameter(myIterator[i],"");
			ramlItem.addParameter(ramlParam);
		}
		// Created right after the loop, with no vlanInUse parameter added before it, unlike every
		// other tunnel-data test.
		Vector<ModifiedSCFRowModel> modifiedInfoList = new Vector<ModifiedSCFRowModel>();
		// The same all-true answers as the empty-vlanInUse test, so any difference in the row
		// count comes from vlanInUse being missing.
		PseudoWireConfigCardinality pseudoWireConfigCardinality = new PseudoWireConfigCardinality() {
            @Override
            public boolean isPSNTunnelIDMandatory(){
                return true;
            }

            @Override
            public boolean isLocalIPAddressMandatory(){
                return true;
            }

            @Override
            public boolean isRemoteIPAddressMandatory(){
                return true;
            }

            @Override
            public boolean isSubnetMaskMandatory(){
                return true;
            }

            @Override
            public boolean isGatewayIpAddressMandatory(){
                return true;
            }

            @Override
            public boolean isTypeOfServiceMandatory(){
                return true;
            }

            @Override
            public boolean isVlanIDMandatory(boolean vlanInUse) {
                return true;
            }

            @Override
            public boolean isVlanInUseMandatory(){
                return true;
            }

            @Override
            public boolean isVlanPriorityValueMandatory(boolean vlanInUse){
                return true;
            }
        }; // Anonymous
        // The stub goes into the same field as in the other tunnel-data tests, on this test's own
        // validator.
        setValueOfField("myPseudoWireConfigCardinality", pseudoWireConfigCardinality);
		classUnderTest.validatePseudoPSNTunnelConfiqListData(ramlItem.getParameters(),modifiedInfoList);
		// Seven rows are expected, one fewer than the eight empty names and two fewer than the
		// empty-vlanInUse case. This number fixes how the validator treats a missing vlanInUse
		// parameter.
		assertEquals(7,
				modifiedInfoList.size());
    }

    /**
     * Four port-interface names, all empty and all mandatory, must produce four rows.
     */
    public void testValidatePortInterfaceSettingsItemDataForAllFieldsAreMandatory(){
        RAMLItem ramlItem = new RAMLItem();
		// Literal names are used here. Later tests take them from EthernetPortPnameValueType, so
		// the two styles must agree for both to keep passing.
		String [] myIterator = {"portID",
							"portInUse",
							"destinationIngressPort",
							"destinationEgressPort"};
		RAMLParameter ramlParam = null;

		for ( int i = 0; i < myIterator.length; i++) {
			ramlParam = new RAMLParameter(myIterator[i],"");
			ramlItem.addParameter(ramlParam);
		}
		Vector<ModifiedSCFRowModel> modifiedInfoList = new Vector<ModifiedSCFRowModel>();
		// Answers true for the four Ethernet fields this check consults, so each empty value
		// counts as a missing mandatory field.
		EthernetPortCardinality ethernetPortCardinality = new EthernetPortCardinality() {
            @Override
            public boolean isPortIdMandatory(){
                return true;
            }

            @Override
            public boolean isPortInUseMandatory() {
                return true;
            }

            @Override
            public boolean isDestinationIngressPortMandatory(){
                return true;
            }

            @Override
            public boolean isDestinationEgressPortMandatory(){
                return true;
            }
        };
        // The Ethernet checks read myEthernetPortCardinality, a different field from the
        // pseudo-wire one used above.
        setValueOfField("myEthernetPortCardinality", ethernetPortCardinality);
		// Gets the item's parameters and the output Vector, like the tunnel-data check.
		classUnderTest.validatePortInterfaceSettingsItemData(ramlItem.getParameters(),modifiedInfoList);
		// One row per empty mandatory parameter: four names, four rows.
		assertEquals(4,
				modifiedInfoList.size());
    }

    /**
     * The same four empty parameters with every answer false must produce no rows.
     */
    public void testValidatePortInterfaceSettingsItemDataForAllFieldsAreOptional(){
        RAMLItem ramlItem = new RAMLItem();
        String [] myIterator = {"portID",
                "portInUse",
                "destinationIngressPort",
                "destinationEgressPort"};
        RAMLParameter ramlParam = null;

        for ( int i = 0; i < myIterator.length; i++) {
            ramlParam = new RAMLParameter(myIterator[i],"");
            ramlItem.addParameter(ramlParam);
        }
        Vector<ModifiedSCFRowModel> modifiedInfoList = new Vector<ModifiedSCFRowModel>();
        // All four Ethernet field answers are false, so empty values are allowed.
        EthernetPortCardinality ethernetPortCardinality = new EthernetPortCardinality() {
            @Override
            public boolean isPortIdMandatory(){
                return false;
            }

            @Override
            public boolean isPortInUseMandatory(){
                return false;
            }

            @Override
            public boolean isDestinationIngressPortMandatory(){
                return false;
            }

            @Override
            public boolean isDestinationEgressPortMandatory(){
                return false;
            }
        }; //Anonymous
        setValueOfField("myEthernetPortCardinality", ethernetPortCardinality);
        classUnderTest.validatePortInterfaceSettingsItemData(ramlItem.getParameters(),modifiedInfoList);
        // Zero rows: four empty but optional values raise nothing.
        assertEquals(0,
                modifiedInfoList.size());
    }

    /**
     * Five known Ethernet names, all empty and optional, plus one foreign name must produce
     * exactly one row and log an ERROR.
     */
    public void testValidatePortInterfaceSettingsItemDataForMOWithTSCNull(){
        RAMLItem ramlItem = new RAMLItem();
		// Names come from the enum's string accessor, so the test follows whatever strings
		// EthernetPortPnameValueType defines, including the monitoring-enabled one.
		String [] myIterator = {EthernetPortPnameValueType.PORT_ID.getEthernetPortPnameValueTypetr(),
							EthernetPortPnameValueType.PORT_INUSE.getEthernetPortPnameValueTypetr(),
							EthernetPortPnameValueType.DEST_EGRESS_PORT.getEthernetPortPnameValueTypetr(),
                            EthernetPortPnameValueType.DEST_INGRESS_PORT.getEthernetPortPnameValueTypetr(),
                            EthernetPortPnameValueType.MONITORING_ENABLED.getEthernetPortPnameValueTypetr()};
		RAMLParameter ramlParam = null;

        // Each enum string becomes an empty parameter on the item, five in total.
        for (String element : myIterator) {
            ramlParam = new RAMLParameter(element, "");
            ramlItem.addParameter(ramlParam);
        }
        // A pseudo-wire parameter name that is not in the Ethernet set is appended to the port
        // item. After this line ramlParam refers to it, and the assertion message below uses its
        // name.
        ramlParam = new RAMLParameter("vlanPriorityValue","");
        ramlItem.addParameter(ramlParam);
        Vector<ModifiedSCFRowModel> modifiedInfoList = new Vector<ModifiedSCFRowModel>();
        // Overrides only the four port answers. The monitoring-enabled answer comes from
        // EthernetPortCardinality itself.
        EthernetPortCardinality ethernetPortCardinality = new EthernetPortCardinality() {
            @Override
            public boolean isPortIdMandatory() {
                return false;
            }

            @Override
            public boolean isPortInUseMandatory() {
                return false;
            }

            @Override
            public boolean isDestinationIngressPortMandatory() {
                return false;
            }

            @Override
            public boolean isDestinationEgressPortMandatory() {
                return false;
            }
        }; //Anonymous
            // Installs the Ethernet stub before the item check runs.
            setValueOfField("myEthernetPortCardinality", ethernetPortCardinality);
            classUnderTest.validatePortInterfaceSettingsItemData(ramlItem.getParameters(), modifiedInfoList);
        // One row: the five known names are empty but optional, so the single row is the one the
        // test's message blames on the foreign vlanPriorityValue.
        assertEquals(1,
                modifiedInfoList.size());
        // The item path must also log at ERROR level. VectorAppender.hasMessage reads the entries
        // the appender has collected.
        assertTrue("Invalid entry " + ramlParam.getName()
                + " found in PortInterfaceSettingsItem list",VectorAppender.hasMessage(org.apache.logging.log4j.Level.ERROR));
    }

    /**
     * Eight pseudo-wire settings names, all empty and all mandatory, must produce eight rows.
     */
    public void testvalidatePseudoPWSettingsItemForAllFieldsAreMandatory(){
        RAMLItem ramlItem = new RAMLItem();
        // The PW-settings names, distinct from the tunnel names above, each given an empty value
        // by the loop.
        String [] myIterator = {"pwID",
                "pwTunnelId",
                "pwInUse",
                "localUDPPort",
                "remoteUDPPort",
                "tdmFramesPerPWPacket",
                "jitterbufferSize",
                "pwToE1TimeslotMap"};
        RAMLParameter ramlParam = null;

        for ( int i = 0; i < myIterator.length; i++) {
            ramlParam = new RAMLParameter(myIterator[i],"");
            ramlItem.addParameter(ramlParam);
        }
        Vector<ModifiedSCFRowModel> modifiedInfoList = new Vector<ModifiedSCFRowModel>();
        // The PW-settings rules also live on PseudoWireConfigCardinality. This stub overrides only
        // the eight PW answers, all true.
        PseudoWireConfigCardinality pseudoWireConfigCardinality = new PseudoWireConfigCardinality() {
            @Override
            public boolean isPWIDMandatory(){
                return true;
            }

            @Override
            public boolean isPWTunnelIDMandatory(){
                return true;
            }

            @Override
            public boolean isPWInUseMandatory() {
                return true;
            }

            @Override
            public boolean isLocalUDPPortMandatory(){
                return true;
            }

            @Override
            public boolean isRemoteUDPPortMandatory(){
                return true;
            }

            @Override
            public boolean isTDMFramesPerPWPacketMandatory(){
                return true;
            }

            @Override
            public boolean isJitterbufferSizeMandatory(){
                return true;
            }

            @Override
            public boolean isPwToE1TimeslotMapMandatory(){
                return true;
            }
        }; //Anonymous
        // Injected into the same myPseudoWireConfigCardinality field that the tunnel-data tests
        // use.
        setValueOfField("myPseudoWireConfigCardinality", pseudoWireConfigCardinality);
        // validatePseudoPWSettingsItem takes the item's parameters and the output Vector, in the
        // same way as the tunnel-data check.
        classUnderTest.validatePseudoPWSettingsItem(ramlItem.getParameters(),modifiedInfoList);
        // Eight rows, one for each empty mandatory PW-settings name.
        assertEquals(8,
                modifiedInfoList.size());
    }

    /**
     * The same eight empty PW-settings parameters with all answers false must produce no rows.
     */
    public void testvalidatePseudoPWSettingsItemForAllFieldsAreOptional(){
        RAMLItem ramlItem = new RAMLItem();
        String [] myIterator = {"pwID",
                "pwTunnelId",
                "pwInUse",
                "localUDPPort",
                "remoteUDPPort",
                "tdmFramesPerPWPacket",
                "jitterbufferSize",
                "pwToE1TimeslotMap"};
        RAMLParameter ramlParam = null;

        for ( int i = 0; i < myIterator.length; i++) {
            ramlParam = new RAMLParameter(myIterator[i],"");
            ramlItem.addParameter(ramlParam);
        }
        Vector<ModifiedSCFRowModel> modifiedInfoList = new Vector<ModifiedSCFRowModel>();
        // All eight PW answers are false, so every empty value is allowed.
        PseudoWireConfigCardinality pseudoWireConfigCardinality = new PseudoWireConfigCardinality() {
            @Override
            public boolean isPWIDMandatory(){
                return false;
            }

            @Override
            public boolean isPWTunnelIDMandatory(){
                return false;
            }

            @Override
            public boolean isPWInUseMandatory(){
                return false;
            }

            @Override
            public boolean isLocalUDPPortMandatory(){
                return false;
            }

            @Override
            public boolean isRemoteUDPPortMandatory(){
                return false;
            }

            @Override
            public boolean isTDMFramesPerPWPacketMandatory(){
                return false;
            }

            @Override
            public boolean isJitterbufferSizeMandatory(){
                return false;
            }

            @Override
            public boolean isPwToE1TimeslotMapMandatory(){
                return false;
            }
        }; //Anonymous
        setValueOfField("myPseudoWireConfigCardinality", pseudoWireConfigCardinality);
        classUnderTest.validatePseudoPWSettingsItem(ramlItem.getParameters(),modifiedInfoList);
        // Zero rows, because none of the eight empty names is mandatory.
        assertEquals(0,
                modifiedInfoList.size());
    }

    /**
     * An Ethernet port managed object with no parameters, where only monitoring-enabled is
     * mandatory, must produce one row and an ERROR log entry.
     */
    public void testValidateEthernetPortmoDataForMOwithNoParamterAndMonitoringEnabledTRUE(){
        // Cleared first so that the ERROR check at the end reflects what this test's validation
        // call logs.
        VectorAppender.clearAppender();
        // A freshly created managed object with no parameters, so every mandatory Ethernet field
        // counts as missing.
        RAMLManagedObject mo = new RAMLManagedObject();
        Vector<ModifiedSCFRowModel> modifiedInfoList = new Vector<ModifiedSCFRowModel>();
        // Port id and port-in-use are optional. Monitoring-enabled is the only answer set to true.
        EthernetPortCardinality ethernetPortCardinality = new EthernetPortCardinality() {
            @Override
            public boolean isPortIdMandatory(){
                return false;
            }

            @Override
            public boolean isPortInUseMandatory(){
                return false;
            }

            @Override
            public boolean isMonitoringEnabledMandatory(){
                return true;
            }
        }; //Anonymous
        setValueOfField("myEthernetPortCardinality", ethernetPortCardinality);
        // This overload takes the managed object itself rather than a parameter list.
        classUnderTest.validateEthernetPortmoData(mo,modifiedInfoList);
        // One row: monitoring-enabled is the only mandatory field and the object has no
        // parameters, so exactly one mandatory value is missing.
        assertEquals(1,modifiedInfoList.size());

        assertTrue("returned value should have error logged", VectorAppender.hasMessage(org.apache.logging.log4j.Level.ERROR));

    }

    /**
     * The five Ethernet names are present on the object, all empty and all optional. The expected
     * result is no rows and no ERROR entry.
     */
    public void testValidateEthernetPortmoDataForMOwithTSCNotNullAndMonitoringEnabledFALSE(){
        // Cleared so that the assertFalse on ERROR messages below is not set off by logging from
        // earlier tests.
        VectorAppender.clearAppender();
		RAMLManagedObject mo = new RAMLManagedObject();
		String [] myIterator = {EthernetPortPnameValueType.PORT_ID.getEthernetPortPnameValueTypetr(),
							EthernetPortPnameValueType.PORT_INUSE.getEthernetPortPnameValueTypetr(),
							EthernetPortPnameValueType.DEST_EGRESS_PORT.getEthernetPortPnameValueTypetr(),
                            EthernetPortPnameValueType.DEST_INGRESS_PORT.getEthernetPortPnameValueTypetr(),
                            EthernetPortPnameValueType.MONITORING_ENABLED.getEthernetPortPnameValueTypetr()};
		RAMLParameter ramlParam = null;

        for (String element : myIterator) {
            ramlParam = new RAMLParameter(element, "");
            // Managed objects take parameters through setParameter, where the item-based tests use
            // addParameter.
            mo.setParameter(ramlParam);
        }
		Vector<ModifiedSCFRowModel> modifiedInfoList = new Vector<ModifiedSCFRowModel>();
        // Port id, port-in-use and monitoring-enabled are all optional in this stub.
        EthernetPortCardinality ethernetPortCardinality = new EthernetPortCardinality() {
            @Override
            public boolean isPortIdMandatory(){
                return false;
            }

            @Override
            public boolean isPortInUseMandatory(){
                return false;
            }

            @Override
            public boolean isMonitoringEnabledMandatory(){
                return false;
            }
        }; //Anonymous
        setValueOfField("myEthernetPortCardinality", ethernetPortCardinality);
        classUnderTest.validateEthernetPortmoData(mo, modifiedInfoList);
        // Zero rows: every known Ethernet name is present, and the empty values are optional.
        assertEquals(0,
				modifiedInfoList.size());

        // No ERROR must be logged, since the object holds only known, optional parameters.
        assertFalse("returned value should not have error logged", VectorAppender.hasMessage(org.apache.logging.log4j.Level.ERROR));
	}

    /**
     * As the test above, but with a foreign vlanPriorityValue parameter added to the object. It
     * expects one row, while still expecting no ERROR entry.
     */
    public void testValidateEthernetPortmoDataForMOwithTSCNullAndMonitoringEnabledFALSE(){
		RAMLManagedObject mo = new RAMLManagedObject();
		String [] myIterator = {EthernetPortPnameValueType.PORT_ID.getEthernetPortPnameValueTypetr(),
							EthernetPortPnameValueType.PORT_INUSE.getEthernetPortPnameValueTypetr(),
							EthernetPortPnameValueType.DEST_EGRESS_PORT.getEthernetPortPnameValueTypetr(),
                            EthernetPortPnameValueType.DEST_INGRESS_PORT.getEthernetPortPnameValueTypetr(),
                            EthernetPortPnameValueType.MONITORING_ENABLED.getEthernetPortPnameValueTypetr()};
		RAMLParameter ramlParam = null;

        for (String element : myIterator) {
            ramlParam = new RAMLParameter(element, "");
            mo.setParameter(ramlParam);
        }
		// The foreign name added to the managed object, as it was to the item in the earlier
		// port-interface test.
		ramlParam = new RAMLParameter("vlanPriorityValue","");
		mo.setParameter(ramlParam);
		Vector<ModifiedSCFRowModel> modifiedInfoList = new Vector<ModifiedSCFRowModel>();
		EthernetPortCardinality ethernetPortCardinality = new EthernetPortCardinality() {
            @Override
            public boolean isPortIdMandatory(){
                return false;
            }

            @Override
            public boolean isPortInUseMandatory(){
                return false;
            }

            @Override
            public boolean isMonitoringEnabledMandatory(){
                return false;
            }
        }; //Anonymous
        setValueOfField("myEthernetPortCardinality", ethernetPortCardinality);
        classUnderTest.validateEthernetPortmoData(mo, modifiedInfoList);
        // One row, for the parameter that is not an Ethernet port field.
        assertEquals(1,
				modifiedInfoList.size());
        // Unlike the item-based check in the earlier test, the managed-object path is expected to
        // add the row without logging at ERROR level.
        assertFalse("returned value should not have error logged", VectorAppender.hasMessage(org.apache.logging.log4j.Level.ERROR));
	}

    /**
     * A count of 1 EthernetPort instance in TRS scope, with bounds [0, 1], must add no rows.
     */
    @SuppressWarnings("unused")
    public void testvalidateMOInstancesForTRSCmDataForEthernetPort(){

        Vector<ModifiedSCFRowModel> modifiedInfoList = new Vector<ModifiedSCFRowModel>();
        // Only the bounds are overridden: minimum 0 and maximum 1 instances.
        EthernetPortCardinality ethernetPortCardinality = new EthernetPortCardinality(){
            @Override
            public int getMinimumCardinality(){
                return 0;
            }

            @Override
            public int getMaximumCardinality(){
                return 1;
            }
        }; // Anonymous inner class created
        setValueOfField("myEthernetPortCardinality", ethernetPortCardinality);
        // The arguments are the MO type, the number of instances found (1), the output Vector and
        // the scope. Since 0 ≤ 1 ≤ 1, nothing is reported.
        classUnderTest.validateMOInstancesForTRSCmData(MoAttributeTagClassValueType.EthernetPort,1,modifiedInfoList, CmDataScopeType.TRS);
        assertTrue("No Element should be added to Modefied List ", modifiedInfoList.size() == 0);
    }

    /**
     * The same in-range count test for the SYNC type, which reads its bounds from syncCardinality.
     */
    @SuppressWarnings("unused")
    public void testvalidateMOInstancesForTRSCmDataForSynchronization(){

        Vector<ModifiedSCFRowModel> modifiedInfoList = new Vector<ModifiedSCFRowModel>();
        SynchronizationCardinality synchronizationCardinality = new SynchronizationCardinality(){
            @Override
            public int getMinimumCardinality(){
                return 0;
            }


            @Override
            public int getMaximumCardinality(){
                return 1;
            }
        }; //Anonymous
        // The synchronization checks use a field named syncCardinality, not a my-prefixed name.
        setValueOfField("syncCardinality", synchronizationCardinality);
        // One SYNC instance against bounds [0, 1] is within range, so no row is expected.
        classUnderTest.validateMOInstancesForTRSCmData(MoAttributeTagClassValueType.SYNC,1,modifiedInfoList, CmDataScopeType.TRS);
        assertTrue("No Element should be added to Modefied List ", modifiedInfoList.size() == 0);
    }

    /**
     * The same in-range count test for CROSS_CONNECTION_8K, with bounds taken from
     * crossConnCardinality.
     */
    @SuppressWarnings("unused")
    public void testvalidateMOInstancesForTRSCmDataForCROSS_CONNECTION_8K(){

        Vector<ModifiedSCFRowModel> modifiedInfoList = new Vector<ModifiedSCFRowModel>();
        CrossConnCardinality crossConnCardinality = new CrossConnCardinality() {
            @Override
            public int getMinimumCardinality(){
                return 0;
            }


            @Override
            public int getMaximumCardinality(){
                return 1;
            }
        }; //Anonymous
        setValueOfField("crossConnCardinality", crossConnCardinality);
        // One instance, with minimum 0 and maximum 1, must add no rows.
        classUnderTest.validateMOInstancesForTRSCmData(MoAttributeTagClassValueType.CROSS_CONNECTION_8K,1,modifiedInfoList, CmDataScopeType.TRS);
        assertTrue("No Element should be added to Modefied List ", modifiedInfoList.size() == 0);
    }

    /**
     * The same in-range count test for TRE_NE, with bounds from treNeCardinality.
     */
    @SuppressWarnings("unused")
    public void testvalidateMOInstancesForTRSCmDataForTRE_NE(){

        Vector<ModifiedSCFRowModel> modifiedInfoList = new Vector<ModifiedSCFRowModel>();
        TRENECardinality treneCardinality = new TRENECardinality() {
            // The no-argument minimum and the TRScmData overload both return 0, so the minimum is
            // zero whichever one the count check calls.
            public int getMinimumCardinality(){
                return 0;
            }


            @Override
            public int getMaximumCardinality(){
                return 1;
            }

            @Override
            public int getMinimumCardinality(TRScmData trsCmdata) {
                return 0;
            }
        };  //Anonymous
        setValueOfField("treNeCardinality", treneCardinality);
        // One TRE_NE instance against bounds [0, 1]: no rows expected.
        classUnderTest.validateMOInstancesForTRSCmData(MoAttributeTagClassValueType.TRE_NE,1,modifiedInfoList, CmDataScopeType.TRS);
        assertTrue("No Element should be added to Modefied List ", modifiedInfoList.size() == 0);
    }

    /**
     * The same in-range count test for Q1_MANAGEMENT. Besides the bounds, the stub sets every
     * listed Q1 field answer to false.
     */
    @SuppressWarnings("unused")
    public void testvalidateMOInstancesForTRSCmDataForQ1_MANAGEMENT(){

        Vector<ModifiedSCFRowModel> modifiedInfoList = new Vector<ModifiedSCFRowModel>();
        // Bounds [0, 1], plus thirteen Q1 field answers, all of them false.
        Q1ManagementCardinality q1ManagementCardinality = new Q1ManagementCardinality(){
            @Override
            public int getMinimumCardinality(){
                return 0;
            }


            @Override
            public int getMaximumCardinality(){
                return 1;
            }

            @Override
            public boolean isEOCMainMandatory(){
                return false;
            }


            @Override
            public boolean isEocBitRateMandatory(){
                return false;
            }


            @Override
            public boolean isEocBitsMandatory(){
                return false;
            }


            @Override
            public boolean isEocInterfaceMandatory(){
                return false;
            }


            @Override
            public boolean isEocTSMandatory(){
                return false;
            }


            @Override
            public boolean isControlTimeoutMandatory(){
                return false;
            }


            @Override
            public boolean isEocUseMandatory(){
                return false;
            }


            @Override
            public boolean isProcessorMandatory(){
                return false;
            }


            @Override
            public boolean isProtectingInterfaceMandatory(){
                return false;
            }

            @Override
            public boolean isEocSettingsListMandatory(){
                return false;
            }


            @Override
            public boolean isQ1RemoteAddressMandatory(){
                return false;
            }


            @Override
            public boolean isQ1RemoteBaudRateMandatory(){
                return false;
            }


            @Override
            public boolean isQ1RemoteGroupAddressProcessorMandatory(){
                return false;
            }
        }; //Anonymous
        // The Q1 checks read the field q1Cardinality.
        setValueOfField("q1Cardinality", q1ManagementCardinality);
        // One Q1_MANAGEMENT instance is within [0, 1], so no rows are expected.
        classUnderTest.validateMOInstancesForTRSCmData(MoAttributeTagClassValueType.Q1_MANAGEMENT,1,modifiedInfoList, CmDataScopeType.TRS);
        assertTrue("No Element should be added to Modefied List ", modifiedInfoList.size() == 0);
    }

    /**
     * The same in-range count test for ABIS_TERMINATION. The stub answers false for all its field
     * checks, including the condition-dependent ones.
     */
    @SuppressWarnings("unused")
    public void testvalidateMOInstancesForTRSCmDataForABIS_TERMINATION(){

        Vector<ModifiedSCFRowModel> modifiedInfoList = new Vector<ModifiedSCFRowModel>();
        // Bounds [0, 1], followed by field answers that are all false.
        AbisTreminationCardinality abisTreminationCardinality = new AbisTreminationCardinality(){
            @Override
            public int getMinimumCardinality(){
                return 0;
            }

            @Override
            public int getMaximumCardinality(){
                return 1;
            }

            @Override
            public boolean isRefTSatBTSMandatory(){
                return false;
            }

            @Override
            public boolean isOmusigPosMandatory(){
                return false;
            }

            @Override
            public boolean isOmusigSBMandatory(){
                return false;
            }

            @Override
            public boolean isOmusigTSMandatory(){
                return false;
            }

            @Override
            public boolean isOmusigWidthMandatory(){
                return false;
            }

            // The protecting-condition answers ignore both the interface value and the condition
            // type, and always return false.
            @Override
            public boolean isProtectingConditionBitMandatory(AbisTerminationMoPnameValueType protectingInterfaceValue, ConditionType conditionType){
                return false;
            }

            @Override
            public boolean isProtectingConditionBit_RefMandatory(AbisTerminationMoPnameValueType protectingInterfaceValue, ConditionType conditionType){
                return false;
            }

            @Override
            public boolean isProtectingConditionSBMandatory(AbisTerminationMoPnameValueType protectingInterfaceValue, ConditionType conditionType){
                return false;
            }

            @Override
            public boolean isProtectingConditionSB_RefMandatory(AbisTerminationMoPnameValueType protectingInterfaceValue, ConditionType conditionType){
                return false;
            }

            @Override
            public boolean isProtectingConditionTSMandatory(AbisTerminationMoPnameValueType protectingInterfaceValue, ConditionType conditionType){
                return false;
            }

            @Override
            public boolean isProtectingConditionTS_RefMandatory(AbisTerminationMoPnameValueType protectingInterfaceValue, ConditionType conditionType){
                return false;
            }

            @Override
            public boolean isProtectingSBMandatory(AbisTerminationMoPnameValueType protectingInterfaceValue){
                return false;
            }

            @Override
            public boolean isRefSigIdMandatory(){
                return false;
            }

            @Override
            public boolean isReferenceTimeslotsListMandatory(){
                return false;
            }

            // The protected-condition answers likewise ignore the interface value they receive.
            @Override
            public boolean isProtectedConditionBitMandatory(AbisTerminationMoPnameValueType protectingInterfaceValue){
                return false;
            }

            @Override
            public boolean isProtectedConditionBit_RefMandatory(AbisTerminationMoPnameValueType protectingInterfaceValue){
                return false;
            }

            @Override
            public boolean isProtectedConditionSBMandatory(AbisTerminationMoPnameValueType protectingInterfaceValue){
                return false;
            }

            @Override
            public boolean isProtectedConditionSB_RefMandatory(AbisTerminationMoPnameValueType protectingInterfaceValue){
                return false;
            }

            @Override
            public boolean isProtectedConditionTSMandatory(AbisTerminationMoPnameValueType protectingInterfaceValue){
                return false;
            }

            @Override
            public boolean isProtectedConditionTS_RefMandatory(AbisTerminationMoPnameValueType protectingInterfaceValue){
                return false;
            }

            @Override
            public boolean isExtraProtectingSB_RefMandatory(AbisTerminationMoPnameValueType protectingInterfaceValue){
                return false;
            }

            @Override
            public boolean isConditionTypeMandatory(AbisTerminationMoPnameValueType protectingInterfaceValue){
                return false;
            }

            @Override
            public boolean isConditionType_RefMandatory(AbisTerminationMoPnameValueType protectingInterfaceValue){
                return false;
            }

            @Override
            public boolean isExtraSBMandatory(){
                return false;
            }

        }; // Anonymous inner class
        // The abis termination rules live in the field abisTerminationCardinality.
        setValueOfField("abisTerminationCardinality", abisTreminationCardinality);
        // One ABIS_TERMINATION instance against bounds [0, 1] must add no rows.
        classUnderTest.validateMOInstancesForTRSCmData(MoAttributeTagClassValueType.ABIS_TERMINATION,1,modifiedInfoList, CmDataScopeType.TRS);
        assertTrue("No Element should be added to Modefied List ", modifiedInfoList.size() == 0);
    }

    /**
     * The same in-range count test for ABIS_MAPPING. The stub subclasses
     * CompleteSCFAbisMappingCardinality and is held through the AbisMappingCardinality type.
     */
    @SuppressWarnings("unused")
    public void testvalidateMOInstancesForTRSCmDataForABIS_MAPPING(){

        Vector<ModifiedSCFRowModel> modifiedInfoList = new Vector<ModifiedSCFRowModel>();
        // Declared as AbisMappingCardinality but built from the complete-SCF subclass, so it can
        // be set into a field of either type that accepts it.
        AbisMappingCardinality abisMappingCardinality = new CompleteSCFAbisMappingCardinality() {
            @Override
            public int getMinimumCardinality(){
                return 0;
            }

            @Override
            public int getMaximumCardinality(){
                return 1;
            }

            @Override
            public boolean isCsdapAllocationsListMandatory(){
                return false;
            }

            @Override
            public boolean isEedapAllocationsListMandatory(){
                return false;
            }

            @Override
            public boolean isAbisSignalSourceAllocationsListMandatory(){
                return false;
            }

            @Override
            public boolean isAbisTrafficTSMandatory(){
                return false;
            }

            @Override
            public boolean isEdapEndTSMandatory(){
                return false;
            }

            @Override
            public boolean isEdapStartTSMandatory(){
                return false;
            }

            @Override
            public boolean isTrxIdMandatory(){
                return false;
            }

            // The signal answers take a TRX id but ignore it and always return false.
            @Override
            public boolean isAbisSigWidthMandatory(SignalTrxIDType trxId){
                return false;
            }

            @Override
            public boolean isAbisSigTypeMandatory(SignalTrxIDType trxId){
                return false;
            }

            @Override
            public boolean isAbisSigPosMandatory(SignalTrxIDType trxId){
                return false;
            }

            @Override
            public boolean isAbisSigTSMandatory(){
                return false;
            }

            @Override
            public boolean isAbisSigIdMandatory(){
                return false;
            }

            public boolean isCsdapIdMandatory(){
                return false;
            }
            @Override
            public boolean isCsdapAbisInfMandatory() {
                return false;
            }

            @Override
            public boolean isCsdapTsOffsetMandatory() {
                return false;
            }

            @Override
            public boolean isCsdapStartTsMandatory() {
                return false;
            }

            @Override
            public boolean isCsdapEndTsMandatory() {
                return false;
            }
        }; //Anonymous
        // The abis mapping rules live in the field abisMappingCardinality.
        setValueOfField("abisMappingCardinality", abisMappingCardinality);
        // One ABIS_MAPPING instance against bounds [0, 1]: no rows expected.
        classUnderTest.validateMOInstancesForTRSCmData(MoAttributeTagClassValueType.ABIS_MAPPING,1,modifiedInfoList, CmDataScopeType.TRS);
        assertTrue("No Element should be added to Modefied List ", modifiedInfoList.size() == 0);
    }

    /**
     * Two EthernetPort instances against a maximum of 1 must add exactly one row.
     */
    public void testvalidateMOInstancesForTRSCmDataForEthernetPortNumberOfInstancesPassedAreMoreThenMaximumCardinality(){

        Vector<ModifiedSCFRowModel> modifiedInfoList = new Vector<ModifiedSCFRowModel>();
        EthernetPortCardinality ethernetPortCardinality = new EthernetPortCardinality() {
            @Override
            public int getMinimumCardinality(){
                return 0;
            }

            @Override
            public int getMaximumCardinality(){
                return 1;
            }
        }; //Anonymous
        setValueOfField("myEthernetPortCardinality", ethernetPortCardinality);
        // The count of 2 is greater than the maximum of 1, so the count check reports a row.
        classUnderTest.validateMOInstancesForTRSCmData(MoAttributeTagClassValueType.EthernetPort,2,modifiedInfoList, CmDataScopeType.TRS);
        // The message text is the same as in the in-range tests. What is checked is the condition,
        // exactly one row.
        assertTrue("No Element should be added to Modefied List ", modifiedInfoList.size() == 1);
    }

    /**
     * Zero EthernetPort instances against a minimum of 1 must add exactly one row.
     */
    public void testvalidateMOInstancesForTRSCmDataForEthernetPortNumberOfInstancesPassedAreLessThenMinimumCardinality(){

        Vector<ModifiedSCFRowModel> modifiedInfoList = new Vector<ModifiedSCFRowModel>();
        EthernetPortCardinality ethernetPortCardinality = new EthernetPortCardinality() {
            @Override
            public int getMinimumCardinality(){
                return 1;
            }

            @Override
            public int getMaximumCardinality(){
                return 2;
            }
        }; //Anonymous
        setValueOfField("myEthernetPortCardinality", ethernetPortCardinality);
        // A count of 0 is below the stub's minimum of 1, so the check reports a row.
        classUnderTest.validateMOInstancesForTRSCmData(MoAttributeTagClassValueType.EthernetPort,0,modifiedInfoList, CmDataScopeType.TRS);
        assertTrue("No Element should be added to Modefied List ", modifiedInfoList.size() == 1);
    }

    /**
     * Two PseudoWireConfig instances against bounds [0, 1] must add one row for exceeding the
     * maximum.
     */
    public void testvalidateMOInstancesForTRSCmDataForPseudoWireNumberOfInstancesPassedAreMoreThenMaximumCardinality(){

        Vector<ModifiedSCFRowModel> modifiedInfoList = new Vector<ModifiedSCFRowModel>();
        PseudoWireConfigCardinality pseudoWireConfigCardinality = new PseudoWireConfigCardinality() {
            @Override
            public int getMinimumCardinality(){
                return 0;
            }

            @Override
            public int getMaximumCardinality(){
                return 1;
            }
        }; //Anonymous
        setValueOfField("myPseudoWireConfigCardinality", pseudoWireConfigCardinality);
        // 2 > 1, so one row is added.
        classUnderTest.validateMOInstancesForTRSCmData(MoAttributeTagClassValueType.PseudoWireConfig,2,modifiedInfoList, CmDataScopeType.TRS);
        assertTrue("No Element should be added to Modefied List ", modifiedInfoList.size() == 1);
    }

    /**
     * Zero PseudoWireConfig instances against bounds [1, 2] must add one row for falling below the
     * minimum.
     */
    public void testvalidateMOInstancesForTRSCmDataForPseudoWireConfiqNumberOfInstancesPassedAreLessThenMinimumCardinality(){

        Vector<ModifiedSCFRowModel> modifiedInfoList = new Vector<ModifiedSCFRowModel>();
        PseudoWireConfigCardinality pseudoWireConfigCardinality = new PseudoWireConfigCardinality() {
            @Override
            public int getMinimumCardinality(){
                return 1;
            }

            @Override
            public int getMaximumCardinality(){
                return 2;
            }
        }; //Anonymous
        setValueOfField("myPseudoWireConfigCardinality", pseudoWireConfigCardinality);
        // 0 < 1, so one row is added.
        classUnderTest.validateMOInstancesForTRSCmData(MoAttributeTagClassValueType.PseudoWireConfig,0,modifiedInfoList, CmDataScopeType.TRS);
        assertTrue("No Element should be added to Modefied List ", modifiedInfoList.size() == 1);
    }

    /**
     * One PseudoWireConfig instance against bounds [0, 1] is in range and must add nothing.
     */
    public void testvalidateMOInstancesForTRSCmDataForPseudoWireConfiqMo(){

        Vector<ModifiedSCFRowModel> modifiedInfoList = new Vector<ModifiedSCFRowModel>();
        PseudoWireConfigCardinality pseudoWireConfigCardinality = new PseudoWireConfigCardinality() {
            @Override
            public int getMinimumCardinality(){
                return 0;
            }

            @Override
            public int getMaximumCardinality(){
                return 1;
            }
        }; //Anonymous
        setValueOfField("myPseudoWireConfigCardinality", pseudoWireConfigCardinality);
        classUnderTest.validateMOInstancesForTRSCmData(MoAttributeTagClassValueType.PseudoWireConfig,1,modifiedInfoList, CmDataScopeType.TRS);
        // isEmpty checks the same thing as the size == 0 checks in the other in-range tests.
        assertTrue("No Element should be added to Modefied List ", modifiedInfoList.isEmpty());
    }

    /**
     * Four TRE NE parameters, all empty, with every answer true. The test expects one row and a
     * false return.
     */
    public void testValidateTRENEmoDataWhenALLParamsMand() {
		RAMLManagedObject mo = new RAMLManagedObject();
		// Parameter names come from TrasmissionNeMoPnameValueType's string accessor. Each is
		// created with an empty value.
		RAMLParameter ramlParam1 = new RAMLParameter(TrasmissionNeMoPnameValueType.ABIS_SIGNAL_TIMING
				.getTrasmissionNeMoPnameValueTypeStr(), "");
        RAMLParameter ramlParam2 = new RAMLParameter(TrasmissionNeMoPnameValueType.PIU_TYPE
				.getTrasmissionNeMoPnameValueTypeStr(), "");
        RAMLParameter ramlParam3 = new RAMLParameter(TrasmissionNeMoPnameValueType.PWEORTDMMODE
				.getTrasmissionNeMoPnameValueTypeStr(), "");
		RAMLParameter ramlParam5 = new RAMLParameter(TrasmissionNeMoPnameValueType.ICMPMODE
				.getTrasmissionNeMoPnameValueTypeStr(), "");

		// setParameter places the four parameters on the managed object, which then also provides
		// them through getParameters.
		mo.setParameter(ramlParam1);
        mo.setParameter(ramlParam2);
		mo.setParameter(ramlParam3);
		mo.setParameter(ramlParam5);
		
		Vector<ModifiedSCFRowModel> modifiedInfoList = new Vector<ModifiedSCFRowModel>();
        // Every TRE NE answer is true, including active-Ethernet-port, and the TRScmData minimum
        // is 0.
        TRENECardinality treNeCardinality = new TRENECardinality() {
            public boolean isPiuTypeMandaory(){
                return true;
            }

            @Override
            public boolean isabisSignalTimingMandaory(){
                return true;
            }

            @Override
            public boolean isIcmpModeMandatory(){
                return true;
            }

            @Override
            public boolean isPWEorTDMMandatory(){
                return true;
            }

            public boolean isActiveEthernetPortMandatory(){
                return true;
            }

            @Override
            public int getMinimumCardinality(TRScmData trsCmdata) {
                return 0;
            }

        }; //Anonymous
        // The stub replaces treNeCardinality, the same field the TRE_NE count test uses.
        setValueOfField("treNeCardinality", treNeCardinality);
		// validateTRENEmoData receives both the parameter list and its owning object, and returns
		// a boolean as well as filling the Vector.
		boolean retVal = classUnderTest.validateTRENEmoData(
				mo.getParameters(), mo, modifiedInfoList);
		// Exactly one row is expected here, even though four mandatory values are empty.
		assertEquals(
				1,modifiedInfoList.size());
		assertFalse(retVal);
	}

    /**
     * A single parameter named "-", which is not a TRE NE tag, must make validateTRENEmoData
     * return false.
     */
    public void testValidateTRENEmoDataWhenALLParamsForInvalidTag() {
		RAMLManagedObject mo = new RAMLManagedObject();
		// The name "-" matches none of the TRE NE tag strings used in the other tests.
		RAMLParameter ramlParam1 = new RAMLParameter("-", "");
		mo.setParameter(ramlParam1);
		Vector<ModifiedSCFRowModel> modifiedInfoList = new Vector<ModifiedSCFRowModel>();
        // Every answer is false, so a false result cannot come from a missing mandatory value.
        TRENECardinality treNeCardinality = new TRENECardinality() {
            public boolean isPiuTypeMandaory() {
                return false;
            }

            @Override
            public boolean isabisSignalTimingMandaory() {
                return false;
            }

            @Override
            public boolean isIcmpModeMandatory() {
                return false;
            }

            @Override
            public boolean isPWEorTDMMandatory() {
                return false;
            }

            public boolean isActiveEthernetPortMandatory() {
                return false;
            }

            @Override
            public int getMinimumCardinality(TRScmData trsCmdata) {
                return 0;
            }
        }; // Anonymous
        setValueOfField("treNeCardinality", treNeCardinality);
		boolean retVal = classUnderTest.validateTRENEmoData(
				mo.getParameters(), mo, modifiedInfoList);
		// Only the return value is checked here. The row count is not asserted for the unknown
		// tag.
		assertFalse("Should return False ", retVal);
	}
	
    /**
     * All four TRE NE parameters are filled and mandatory, so no rows are expected.
     */
    public void testValidateTRENEmoDataWhenALLParamsAreMandatoryAndArePresent() {
		RAMLManagedObject mo = new RAMLManagedObject();
		// The values 1, PWE1, TDM and Disabled fill the four parameters so that none is empty.
		RAMLParameter ramlParam1 = new RAMLParameter(TrasmissionNeMoPnameValueType.ABIS_SIGNAL_TIMING
				.getTrasmissionNeMoPnameValueTypeStr(), "1");
        RAMLParameter ramlParam2 = new RAMLParameter(TrasmissionNeMoPnameValueType.PIU_TYPE
				.getTrasmissionNeMoPnameValueTypeStr(), "PWE1");
        RAMLParameter ramlParam3 = new RAMLParameter(TrasmissionNeMoPnameValueType.PWEORTDMMODE
				.getTrasmissionNeMoPnameValueTypeStr(), "TDM");
		RAMLParameter ramlParam5 = new RAMLParameter(TrasmissionNeMoPnameValueType.ICMPMODE
				.getTrasmissionNeMoPnameValueTypeStr(), "Disabled");

		mo.setParameter(ramlParam1);
        mo.setParameter(ramlParam2);
		mo.setParameter(ramlParam3);
		mo.setParameter(ramlParam5);
		
		Vector<ModifiedSCFRowModel> modifiedInfoList = new Vector<ModifiedSCFRowModel>();
        // Every answer is true, so a row could only come from a problem other than a missing
        // value.
        TRENECardinality treNeCardinality = new TRENECardinality() {
            public boolean isPiuTypeMandaory(){
                return true;
            }

            @Override
            public boolean isabisSignalTimingMandaory(){
                return true;
            }

            @Override
            public boolean isIcmpModeMandatory(){
                return true;
            }

            @Override
            public boolean isPWEorTDMMandatory(){
                return true;
            }

            public boolean isActiveEthernetPortMandatory(){
                return true;
            }

            @Override
            public int getMinimumCardinality(TRScmData trsCmdata) {
                return 0;
            }
        }; //Anonymous
        setValueOfField("treNeCardinality", treNeCardinality);
		// The return value is not checked here. Only the count of rows matters.
		classUnderTest.validateTRENEmoData(mo.getParameters(),
				mo, modifiedInfoList);
		// Zero rows: each mandatory parameter has a value.
		assertEquals(
				0,modifiedInfoList.size());
	}
	
	/**
	 * The same four filled parameters with every answer false must give a true return and no rows.
	 */
	public void testValidateTRENEmoDataWhenALLParamsAreNotMandatoryAndArePresent() {
		RAMLManagedObject mo = new RAMLManagedObject();
		RAMLParameter ramlParam1 = new RAMLParameter(TrasmissionNeMoPnameValueType.ABIS_SIGNAL_TIMING
				.getTrasmissionNeMoPnameValueTypeStr(), "1");
        RAMLParameter ramlParam2 = new RAMLParameter(TrasmissionNeMoPnameValueType.PIU_TYPE
				.getTrasmissionNeMoPnameValueTypeStr(), "PWE1");
        RAMLParameter ramlParam3 = new RAMLParameter(TrasmissionNeMoPnameValueType.PWEORTDMMODE
				.getTrasmissionNeMoPnameValueTypeStr(), "TDM");
		RAMLParameter ramlParam5 = new RAMLParameter(TrasmissionNeMoPnameValueType.ICMPMODE
				.getTrasmissionNeMoPnameValueTypeStr(), "Disabled");

		mo.setParameter(ramlParam1);
        mo.setParameter(ramlParam2);
		mo.setParameter(ramlParam3);
		mo.setParameter(ramlParam5);
		
		Vector<ModifiedSCFRowModel> modifiedInfoList = new Vector<ModifiedSCFRowModel>();
        // All answers are false, so the filled values are optional as well as present.
        TRENECardinality treNeCardinality = new TRENECardinality() {
            public boolean isPiuTypeMandaory(){
                return false;
            }

            @Override
            public boolean isabisSignalTimingMandaory(){
                return false;
            }

            @Override
            public boolean isIcmpModeMandatory(){
                return false;
            }

            @Override
            public boolean isPWEorTDMMandatory(){
                return false;
            }

            public boolean isActiveEthernetPortMandatory(){
                return false;
            }

            @Override
            public int getMinimumCardinality(TRScmData trsCmdata) {
                return 0;
            }
        }; //Anonymous
        setValueOfField("treNeCardinality", treNeCardinality);
		// A true return, with no rows added, is what this combination of filled and optional
		// values yields.
		assertTrue("Should return true ", classUnderTest.validateTRENEmoData(
				mo.getParameters(), mo, modifiedInfoList));
		assertEquals(
				0,modifiedInfoList.size());
	}
	
	/**
	 * Only PIU type is filled. The other three parameters are empty and mandatory, and three rows
	 * are expected.
	 */
	public void testValidateTRENEmoDataWhenALLParamsAreMandatoryAndMissingAcceptPIUType() {
		RAMLManagedObject mo = new RAMLManagedObject();
		RAMLParameter ramlParam1 = new RAMLParameter(TrasmissionNeMoPnameValueType.ABIS_SIGNAL_TIMING
				.getTrasmissionNeMoPnameValueTypeStr(), "");
        // PIU type gets the value PWE1, so its mandatory check passes while the other three fail.
        RAMLParameter ramlParam2 = new RAMLParameter(TrasmissionNeMoPnameValueType.PIU_TYPE
				.getTrasmissionNeMoPnameValueTypeStr(), "PWE1");
        RAMLParameter ramlParam3 = new RAMLParameter(TrasmissionNeMoPnameValueType.PWEORTDMMODE
				.getTrasmissionNeMoPnameValueTypeStr(), "");
		RAMLParameter ramlParam5 = new RAMLParameter(TrasmissionNeMoPnameValueType.ICMPMODE
				.getTrasmissionNeMoPnameValueTypeStr(), "");

		mo.setParameter(ramlParam1);
        mo.setParameter(ramlParam2);
		mo.setParameter(ramlParam3);
		mo.setParameter(ramlParam5);
		
		Vector<ModifiedSCFRowModel> modifiedInfoList = new Vector<ModifiedSCFRowModel>();
        // This stub does not override the active-Ethernet-port answer, so the value from
        // TRENECardinality applies.
        TRENECardinality treNeCardinality = new TRENECardinality() {
            public boolean isPiuTypeMandaory(){
                return true;
            }

            @Override
            public boolean isabisSignalTimingMandaory(){
                return true;
            }

            @Override
            public boolean isIcmpModeMandatory(){
                return true;
            }

            @Override
            public boolean isPWEorTDMMandatory(){
                return true;
            }

            @Override
            public int getMinimumCardinality(TRScmData trsCmdata) {
                return 0;
            }
        }; //Anonymous
            setValueOfField("treNeCardinality", treNeCardinality);
            classUnderTest.validateTRENEmoData(mo.getParameters(), mo,
				modifiedInfoList);
		// Three rows, one each for the empty abis signal timing, PWE-or-TDM mode and ICMP mode
		// parameters.
		assertEquals(
				3,modifiedInfoList.size());
	}

    /**
     * validateEthernetPortList returns true when the list is invalid. One item with FE1 as source,
     * FE2 as egress and PWE as ingress must give false.
     */
    public void testValidateEthernetPortList_WhenAllParamsInPortInterfaceItemListAreValid() {
        RAMLItemList portInterfaceItemList = new RAMLItemList();
        RAMLItem portInterfaceItem = new RAMLItem();
        // Values are PortIDType display strings, so the comparisons follow the display form, not
        // any internal form.
        RAMLParameter srcPortId = new RAMLParameter(EthernetPortPnameValueType.PORT_ID.getEthernetPortPnameValueTypetr(),PortIDType.Port_FE1.getPortIDTypeStrForDisplay());
        RAMLParameter destEgressPort = new RAMLParameter(EthernetPortPnameValueType.DEST_EGRESS_PORT.getEthernetPortPnameValueTypetr(),PortIDType.Port_FE2.getPortIDTypeStrForDisplay());
        RAMLParameter destIngressPort = new RAMLParameter(EthernetPortPnameValueType.DEST_INGRESS_PORT.getEthernetPortPnameValueTypetr(),PortIDType.Port_PWE.getPortIDTypeStrForDisplay());
        portInterfaceItem.addParameter(srcPortId);
        portInterfaceItem.addParameter(destEgressPort);
        portInterfaceItem.addParameter(destIngressPort);
        portInterfaceItemList.add(portInterfaceItem);
        // The list is validated through getItems. This check takes no output Vector, and it uses
        // no injected cardinality.
        boolean isListInvalid = classUnderTest.validateEthernetPortList(portInterfaceItemList.getItems());
        // False means no problem was found: all three ports differ and the list has only one item.
        assertFalse("PortInterfaceSettingsItem list is invalid",isListInvalid);

    }

    /**
     * A single item whose source and egress ports are both FE1 must be reported as invalid (true).
     */
    public void testValidateEthernetPortList_WhenSrcPortIsSameAsDestEgressPort() {
        RAMLItemList portInterfaceItemList = new RAMLItemList();
        RAMLItem portInterfaceItem = new RAMLItem();
        RAMLParameter srcPortId = new RAMLParameter(EthernetPortPnameValueType.PORT_ID.getEthernetPortPnameValueTypetr(),PortIDType.Port_FE1.getPortIDTypeStrForDisplay());
        // The egress port repeats the source port of the same item.
        RAMLParameter destEgressPort = new RAMLParameter(EthernetPortPnameValueType.DEST_EGRESS_PORT.getEthernetPortPnameValueTypetr(),PortIDType.Port_FE1.getPortIDTypeStrForDisplay());
        RAMLParameter destIngressPort = new RAMLParameter(EthernetPortPnameValueType.DEST_INGRESS_PORT.getEthernetPortPnameValueTypetr(),PortIDType.Port_PWE.getPortIDTypeStrForDisplay());
        portInterfaceItem.addParameter(srcPortId);
        portInterfaceItem.addParameter(destEgressPort);
        portInterfaceItem.addParameter(destIngressPort);
        portInterfaceItemList.add(portInterfaceItem);
        boolean isListInvalid = classUnderTest.validateEthernetPortList(portInterfaceItemList.getItems());
        // True here means invalid, even though the message text says valid.
        assertTrue("PortInterfaceSettingsItem list is valid",isListInvalid);

    }

    /**
     * Two separate items with identical values (FE1, FE2, PWE) must be reported as invalid,
     * because the source port repeats across the list.
     */
    public void testValidateEthernetPortList_WhenSrcPortIsNotUniqueInPortInterfaceItemList() {
        RAMLItemList portInterfaceItemList = new RAMLItemList();
        RAMLItem portInterfaceItem = new RAMLItem();
        RAMLParameter srcPortId = new RAMLParameter(EthernetPortPnameValueType.PORT_ID.getEthernetPortPnameValueTypetr(),PortIDType.Port_FE1.getPortIDTypeStrForDisplay());
        RAMLParameter destEgressPort = new RAMLParameter(EthernetPortPnameValueType.DEST_EGRESS_PORT.getEthernetPortPnameValueTypetr(),PortIDType.Port_FE2.getPortIDTypeStrForDisplay());
        RAMLParameter destIngressPort = new RAMLParameter(EthernetPortPnameValueType.DEST_INGRESS_PORT.getEthernetPortPnameValueTypetr(),PortIDType.Port_PWE.getPortIDTypeStrForDisplay());
        portInterfaceItem.addParameter(srcPortId);
        portInterfaceItem.addParameter(destEgressPort);
        portInterfaceItem.addParameter(destIngressPort);

        portInterfaceItemList.add(portInterfaceItem);
        // Building new objects gives the list two distinct items with equal values, not the same
        // item added twice.
        portInterfaceItem = new RAMLItem();
        srcPortId = new RAMLParameter(EthernetPortPnameValueType.PORT_ID.getEthernetPortPnameValueTypetr(),PortIDType.Port_FE1.getPortIDTypeStrForDisplay());
        destEgressPort = new RAMLParameter(EthernetPortPnameValueType.DEST_EGRESS_PORT.getEthernetPortPnameValueTypetr(),PortIDType.Port_FE2.getPortIDTypeStrForDisplay());
        destIngressPort = new RAMLParameter(EthernetPortPnameValueType.DEST_INGRESS_PORT.getEthernetPortPnameValueTypetr(),PortIDType.Port_PWE.getPortIDTypeStrForDisplay());

        portInterfaceItem.addParameter(srcPortId);
        portInterfaceItem.addParameter(destEgressPort);
        portInterfaceItem.addParameter(destIngressPort);
        portInterfaceItemList.add(portInterfaceItem);
        boolean isListInvalid = classUnderTest.validateEthernetPortList(portInterfaceItemList.getItems());
        // True: the source port FE1 appears in both items.
        assertTrue("PortInterfaceSettingsItem list is valid",isListInvalid);

    }

    /**
     * Item one is FE1/FE1/PWE and item two is FE2/FE2/PWE. Each item's source equals its own
     * egress port, and both share PWE as ingress. The list must be reported as invalid.
     */
    public void testValidateEthernetPortList_WhenDestEgressPortIsNotUniqueInPortInterfaceItemList() {
        RAMLItemList portInterfaceItemList = new RAMLItemList();
        RAMLItem portInterfaceItem = new RAMLItem();
        RAMLParameter srcPortId = new RAMLParameter(EthernetPortPnameValueType.PORT_ID.getEthernetPortPnameValueTypetr(),PortIDType.Port_FE1.getPortIDTypeStrForDisplay());
        RAMLParameter destEgressPort = new RAMLParameter(EthernetPortPnameValueType.DEST_EGRESS_PORT.getEthernetPortPnameValueTypetr(),PortIDType.Port_FE1.getPortIDTypeStrForDisplay());
        RAMLParameter destIngressPort = new RAMLParameter(EthernetPortPnameValueType.DEST_INGRESS_PORT.getEthernetPortPnameValueTypetr(),PortIDType.Port_PWE.getPortIDTypeStrForDisplay());
        portInterfaceItem.addParameter(srcPortId);
        portInterfaceItem.addParameter(destEgressPort);
        portInterfaceItem.addParameter(destIngressPort);

        portInterfaceItemList.add(portInterfaceItem);
        portInterfaceItem = new RAMLItem();
        // The second item reuses FE2 as both source and egress.
        srcPortId = new RAMLParameter(EthernetPortPnameValueType.PORT_ID.getEthernetPortPnameValueTypetr(),PortIDType.Port_FE2.getPortIDTypeStrForDisplay());
        destEgressPort = new RAMLParameter(EthernetPortPnameValueType.DEST_EGRESS_PORT.getEthernetPortPnameValueTypetr(),PortIDType.Port_FE2.getPortIDTypeStrForDisplay());
        destIngressPort = new RAMLParameter(EthernetPortPnameValueType.DEST_INGRESS_PORT.getEthernetPortPnameValueTypetr(),PortIDType.Port_PWE.getPortIDTypeStrForDisplay());

        portInterfaceItem.addParameter(srcPortId);
        portInterfaceItem.addParameter(destEgressPort);
        portInterfaceItem.addParameter(destIngressPort);
        portInterfaceItemList.add(portInterfaceItem);
        boolean isListInvalid = classUnderTest.validateEthernetPortList(portInterfaceItemList.getItems());
        // True marks the two-item list as invalid.
        assertTrue("PortInterfaceSettingsItem list is valid",isListInvalid);
    }

    /**
     * Item one is FE2/FE1/PWE and item two is FE2/FE2/PWE. Both items share source FE2 and ingress
     * PWE, and the second also repeats its source as egress. The list must be reported as invalid.
     */
    public void testValidateEthernetPortList_WhenDestIngressPortIsNotUniqueInPortInterfaceItemList() {
        RAMLItemList portInterfaceItemList = new RAMLItemList();
        RAMLItem portInterfaceItem = new RAMLItem();
        RAMLParameter srcPortId = new RAMLParameter(EthernetPortPnameValueType.PORT_ID.getEthernetPortPnameValueTypetr(),PortIDType.Port_FE2.getPortIDTypeStrForDisplay());
        RAMLParameter destEgressPort = new RAMLParameter(EthernetPortPnameValueType.DEST_EGRESS_PORT.getEthernetPortPnameValueTypetr(),PortIDType.Port_FE1.getPortIDTypeStrForDisplay());
        RAMLParameter destIngressPort = new RAMLParameter(EthernetPortPnameValueType.DEST_INGRESS_PORT.getEthernetPortPnameValueTypetr(),PortIDType.Port_PWE.getPortIDTypeStrForDisplay());
        portInterfaceItem.addParameter(srcPortId);
        portInterfaceItem.addParameter(destEgressPort);
        portInterfaceItem.addParameter(destIngressPort);

        portInterfaceItemList.add(portInterfaceItem);
        portInterfaceItem = new RAMLItem();
        srcPortId = new RAMLParameter(EthernetPortPnameValueType.PORT_ID.getEthernetPortPnameValueTypetr(),PortIDType.Port_FE2.getPortIDTypeStrForDisplay());
        destEgressPort = new RAMLParameter(EthernetPortPnameValueType.DEST_EGRESS_PORT.getEthernetPortPnameValueTypetr(),PortIDType.Port_FE2.getPortIDTypeStrForDisplay());
        destIngressPort = new RAMLParameter(EthernetPortPnameValueType.DEST_INGRESS_PORT.getEthernetPortPnameValueTypetr(),PortIDType.Port_PWE.getPortIDTypeStrForDisplay());

        portInterfaceItem.addParameter(srcPortId);
        portInterfaceItem.addParameter(destEgressPort);
        portInterfaceItem.addParameter(destIngressPort);
        portInterfaceItemList.add(portInterfaceItem);
        boolean isListInvalid = classUnderTest.validateEthernetPortList(portInterfaceItemList.getItems());
        // True marks this list as invalid as well.
        assertTrue("PortInterfaceSettingsItem list is valid",isListInvalid);

    }

    // Injects a cardinality stub into a private field of the class under test
    private void setValueOfField(String field, Object value) {
        // classUnderTest is always exactly SCFParserValidations, so getDeclaredField looks only at
        // fields declared on that class itself, not at inherited ones.
        Class ctrlClass = classUnderTest.getClass();
        try {
            Field fieldToSet = ctrlClass.getDeclaredField(field);
            // Needed because the cardinality fields are not public. Without it, set would throw
            // IllegalAccessException for a private field.
            fieldToSet.setAccessible(true);
            // Replaces the value only on this test's validator instance. setUp later builds a new
            // instance, which does not carry the stub.
            fieldToSet.set(classUnderTest, value);
        }catch (SecurityException e){
            // Each handler logs through EMLogger and then fails, so a bad injection stops the test
            // before the validator runs with its own cardinality.
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Security Exception thrown " + e.getMessage());
        }catch (NoSuchFieldException e){
            EMLogger.logError(e.getStackTrace().toString(), e);
            // Thrown when the name does not match a declared field, for example after the field is
            // renamed. Every test that injects by that string would then fail here.
            fail("Such field does not exist " + e.getMessage());
        }catch (IllegalArgumentException e){
            EMLogger.logError(e.getStackTrace().toString(), e);
            // Field.set throws this when the stub's type cannot be assigned to the field's
            // declared type.
            fail("Argument is Illegal " + e.getMessage());
        }catch (IllegalAccessException e){
            EMLogger.logError(e.getStackTrace().toString(), e);
            // Reached if access is still refused after setAccessible.
            fail("Illegal Access Exception " + e.getMessage());
        }catch (Exception e){
            EMLogger.logError(e.getStackTrace().toString(), e);
            // A catch-all for any other exception. It has to stay after the specific handlers,
            // because Java rejects a catch for a subclass placed after a catch for its superclass.
            fail("Unknown Exception occured " + e.getMessage());
        }
    }
}
