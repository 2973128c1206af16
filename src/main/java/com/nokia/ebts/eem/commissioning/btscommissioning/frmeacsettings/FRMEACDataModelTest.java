/*
 * Exercises FRMEACDataModel through test methods that each run against two fresh model instances
 * built in setUp: one from the no-argument constructor and one built reflectively around a builder
 * stub. Many tests only drive listener registration, FRM selection, RF chain and FRM add/remove,
 * and the per-EAC-line setters with null and non-null keys, and pass as long as nothing throws. A
 * few assert on results read back through getters, reflection or a static field. Model internals
 * such as dataModelListeners, rfChains, selectedFRM and FQxx are read or replaced by field name
 * through ReflectionHelper, so renaming those fields breaks these tests only when they run. Nested
 * stub classes replace the RF chain, FRM, EAC line and EAC item lookups so setters reach
 * predictable objects without a full configuration.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.frmeacsettings;

import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.radiotypes.parser.RadioTypesDataProvider;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfmodel.ConnectionItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.EACItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.EXTAlBSCMapItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfutil.BSCAlarmIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.EACIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.IdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.LinkIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ObjectMappingForAlarmEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PolarityEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PositionInChainEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.SeverityEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TechnologyEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.UsedInGeranEnum;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeSet;

import org.example.radioTypes.RadioType;
import org.mockito.Mockito;

/**
 * Test methods are found by their test prefix and run after setUp, so each one gets its own pair
 * of model instances. The rfChain field is the one piece of per-test state that also feeds the
 * builder stub, since FRMEACDataModelBuilderStub reads it from the enclosing instance.
 */
public class FRMEACDataModelTest extends EMTest {
    // Instance Variables
    private FRMEACDataModel classUnderTest, classUnderTest1;
    private FRMEACDataModel.MyBuilder myBuilder;
    private FRMEACNonGraphicalController myNonGraphicalController;
    /**
     * Read by FRMEACDataModelBuilderStub.getNewRFChain(LinkIdEnum) at call time; setUp never
     * assigns it, so it is null until a test stores a chain here.
     */
    private RFChain rfChain;
    private FRMEACDataModelConverter conv;
    /**
     * Fetched by name in setUp; radioTypeRM backs most FRM constructions, including every FRMStub,
     * while radioTypeRMFC is used only by the two FQxx deletion tests.
     */
    private RadioType radioTypeRM;
    private RadioType radioTypeRMFC;
    // Instance Variables Ends here

    /**
     * Initialize the Instance variable of Class under Test before test cases are
     * executed for every test method
     */

    @Override
    protected void setUp() throws Exception {
        // Built anew before every test, so selection, listeners and chains set by one test do not
        // reach the next through this instance.
        classUnderTest = new FRMEACDataModel();
        // A Mockito mock of the controller, passed both as a listener and as the last argument of
        // the setters; its methods return Mockito defaults and record calls without side effects.
        myNonGraphicalController = (FRMEACNonGraphicalController) Mockito.mock(FRMEACNonGraphicalController.class);
        myBuilder = new FRMEACDataModelBuilderStub();
        // The scfDataModel field already holds an SCFDataModel here because field initializers run
        // when the test object is constructed, before setUp is called.
        updateTempData(scfDataModel);
        Class[] argTypes = { FRMEACDataModel.MyBuilder.class };
        // ReflectionHelper locates the FRMEACDataModel constructor whose single parameter is
        // MyBuilder, and newInstance passes the stub as that argument; a change to that
        // constructor's parameter list surfaces only when the test runs, not at compile time.
        Constructor cons = ReflectionHelper.getConstructor(argTypes, FRMEACDataModel.class);
        FRMEACDataModel.MyBuilder myBuilderStub = new FRMEACDataModelBuilderStub();
        Object[] args = { myBuilderStub };
        this.classUnderTest1 = (FRMEACDataModel) cons.newInstance(args);
        // Create radio types
        this.radioTypeRM = RadioTypesDataProvider.getInstance().getRadioType(
                "FXDA");
        this.radioTypeRMFC = RadioTypesDataProvider.getInstance().getRadioType(
                "FQEA");

    }

    /**
     * Cleanup operations that need to be done after every test method
     */
    @Override
    protected void tearDown() throws Exception {
        // Only the superclass cleanup runs; the static
        // FRMEACUILaunchActionHandler.moduleIdentifier and whatever
        // CompatibilityChecker.initialize records are not reset here and carry into later tests in
        // the same run.
        super.tearDown();
    }

    /** Addlistenerwithnullvalue */
    public void testaddListenerwithNullvalue() {
        // Passes only if addListener accepts a null listener without throwing; nothing is asserted
        // about the listener list afterwards.
        classUnderTest.addListener(null);
    }

    /**
     * This method tests the addListener Method to check if listener is added
     * correctly to the dataModelListeners list
     */
    public void testaddListener() {
        // Registers the mock, then reads the private dataModelListeners field back by name to
        // check what the model actually stored.
        classUnderTest.addListener(myNonGraphicalController);
        ArrayList<FRMEACDataModelListenerInterface> dataModelListeners = new ArrayList<FRMEACDataModelListenerInterface>();
        try {
            // The cast assumes the field's runtime type is ArrayList; any other list type would
            // raise ClassCastException at this point.
            dataModelListeners = (ArrayList<FRMEACDataModelListenerInterface>) ReflectionHelper
                    .getFieldValue("dataModelListeners", classUnderTest,
                            FRMEACDataModel.class);
        } catch (NoSuchFieldException e) {
            // On a reflection failure the error is only logged and dataModelListeners stays the
            // empty placeholder list, so the get(0) below throws IndexOutOfBoundsException and the
            // test still fails.
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // Uses == so the check demands the very same mock instance at index 0, not merely an equal
        // one; this also requires a fresh model to hold no other listener ahead of it.
        assertTrue(dataModelListeners.get(0) == myNonGraphicalController);
    }

    public void testremoveListenerwithNullvalue() {
        classUnderTest.removeListener(null);
    }

    /**
     * This method tests the removeListener Method to check if listener is
     * removed correctly
     */
    public void testremoveListener() {

        // This instance is fresh and the mock was never added to it, so the call covers removing
        // an absent entry before the contains check.
        classUnderTest.removeListener(myNonGraphicalController);
        ArrayList<FRMEACDataModelListenerInterface> dataModelListeners = new ArrayList<FRMEACDataModelListenerInterface>();
        try {
            dataModelListeners = (ArrayList<FRMEACDataModelListenerInterface>) ReflectionHelper
                    .getFieldValue("dataModelListeners", classUnderTest,
                            FRMEACDataModel.class);
        } catch (NoSuchFieldException e) {
            // If reflection fails here the list stays empty after logging, and the contains check
            // below passes regardless.
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        assertFalse(dataModelListeners.contains(myNonGraphicalController));
    }

    /**
     * This method tests the notifyListeners functionality to trigger the
     * notification for updating the GUI with respect to the set config changes
     */
    public void testnotifyListeners() {
        // Fires EACLINE_CONFIG_STATE_CHANGED with a null payload and the controller mock as the
        // last argument; passes as long as notification throws nothing.
        classUnderTest.notifyListeners(
                FRMEACDataModelUpdateEventTypeEnum.EACLINE_CONFIG_STATE_CHANGED,
                null, myNonGraphicalController);
    }

    public void testnotifyListenersWhenListIsEmpty() {
        // No listener was ever added to this instance, so after the removal notifyListeners runs
        // with nothing registered through addListener.
        classUnderTest.removeListener(myNonGraphicalController);
        classUnderTest.notifyListeners(
                FRMEACDataModelUpdateEventTypeEnum.EACLINE_CONFIG_STATE_CHANGED,
                null, myNonGraphicalController);
    }

    /**
     * This method tests the setselcetedframwhere select frame will not be null
     * with respect to the set config changes
     */

    @SuppressWarnings("static-access")
    public void testsetSelectedFRM() {

        // A real FRM on RP3_1 at position 1, built with radioTypeRM; its position is then set
        // again explicitly to the same value.
        FRM frm = new FRM(LinkIdEnum.RP3_1, PositionInChainEnum.POS_IN_CHAIN_1,
                this.radioTypeRM);
        frm.setFRMPosition(PositionInChainEnum.POS_IN_CHAIN_1);

        // Injects this same FRM as the current selection, so setSelectedFRM receives an object
        // identical to the one already selected.
        setFieldValue("selectedFRM", frm, classUnderTest.getClass(),
                this.classUnderTest);

        classUnderTest.setSelectedFRM(frm, myNonGraphicalController);
    }

    /**
     * This method tests the setselcetedframwhere selected frame position <> new
     * frame position
     */
    public void testsetSelectedFRMSecondConditionisFalse() {
        FRM frm = new FRM(LinkIdEnum.RP3_1, PositionInChainEnum.POS_IN_CHAIN_1,
                this.radioTypeRM);
        frm.setFRMPosition(PositionInChainEnum.POS_IN_CHAIN_1);
        // The injected selection is on RP3_1 and the new FRM on RP3_2, both at position 1, so the
        // two differ only in link.
        FRM frm1 = new FRM(LinkIdEnum.RP3_2,
                PositionInChainEnum.POS_IN_CHAIN_1, this.radioTypeRM);
        frm1.setFRMPosition(PositionInChainEnum.POS_IN_CHAIN_1);
        setFieldValue("selectedFRM", frm, classUnderTest.getClass(),
                this.classUnderTest);
        classUnderTest.setSelectedFRM(frm1, myNonGraphicalController);
    }

    /**
     * This method tests the setselcetedframwhere select frame will be null ,
     * new object will be created
     */
    public void testsetSelectedFRMFirstConditionisFalse() {
        FRM frm = new FRM(LinkIdEnum.RP3_1, PositionInChainEnum.POS_IN_CHAIN_1,
                this.radioTypeRM);
        frm.setFRMPosition(PositionInChainEnum.POS_IN_CHAIN_1);
        // Clears the selection by reflection so setSelectedFRM starts from no previously selected
        // FRM.
        setFieldValue("selectedFRM", null, classUnderTest.getClass(),
                this.classUnderTest);
        classUnderTest.setSelectedFRM(frm, myNonGraphicalController);
    }

    /**
     * This method tests the setselcetedframfuction when postion in chain =null
     */
    public void testsetSelectedFRMPositionInchainIsNull() {
        // Uses the builder-backed instance with a link but no chain position and no chain added;
        // passes as long as the null position is tolerated.
        classUnderTest1.setSelectedFRM(LinkIdEnum.RP3_1, null,
                myNonGraphicalController);
    }

    /** This method tests the setselcetedframfuction when linkid=null */
    public void testsetSelectedFRMLinkIdIsNull() {

        // Both the link and the position are null on the builder-backed instance, with no chain
        // added beforehand.
        classUnderTest1.setSelectedFRM(null, null, myNonGraphicalController);
    }

    /** setEACLineUsedinGeranwheneaclinenull */

    @SuppressWarnings("static-access")
    public void testsetEACLineUsedInGERANEACLineNull() {

        // This chain is stored in the rfChain field, which is what the builder stub's one-argument
        // getNewRFChain returns; addRFChain then asks classUnderTest1 to add a chain for RP3_1
        // with the value 3.
        this.rfChain = new RFChain(LinkIdEnum.RP3_1, 3);
        this.rfChain.addFRM(PositionInChainEnum.POS_IN_CHAIN_1, radioTypeRM);
        this.classUnderTest1.addRFChain(LinkIdEnum.RP3_1, 3);
        // The EAC line id and the new value are both null while link and position are set,
        // covering the null EAC line path.
        this.classUnderTest1.setEACLineUsedInGERAN(LinkIdEnum.RP3_1,
                PositionInChainEnum.POS_IN_CHAIN_1, null, null,
                myNonGraphicalController);
    }

    /** setEACLineUsedinGeranwhenpositioninchainnull */
    @SuppressWarnings("static-access")
    public void testsetEACLineUsedInGERANPositionInChainNull() {

        this.rfChain = new RFChain(LinkIdEnum.RP3_1, 3);
        this.rfChain.addFRM(PositionInChainEnum.POS_IN_CHAIN_1, radioTypeRM);
        this.classUnderTest1.addRFChain(LinkIdEnum.RP3_1, 3);
        // Link is set but position, line id and value are null.
        this.classUnderTest1.setEACLineUsedInGERAN(LinkIdEnum.RP3_1, null,
                null, null, myNonGraphicalController);
    }

    /** setEACLineUsedinGeranwhenlinkidnull */
    @SuppressWarnings("static-access")
    public void testsetEACLineUsedInGERANLinkIDNull() {

        this.rfChain = new RFChain(LinkIdEnum.RP3_1, 3);
        this.rfChain.addFRM(PositionInChainEnum.POS_IN_CHAIN_1, radioTypeRM);
        this.classUnderTest1.addRFChain(LinkIdEnum.RP3_1, 3);
        // Every key and value is null; only the controller mock is non-null.
        this.classUnderTest1.setEACLineUsedInGERAN(null, null, null, null,
                myNonGraphicalController);
    }

    /** setEACLineusedinGERANwhennew and old config are same */
    @SuppressWarnings("static-access")
    public void testsetEACLineUsedInGERANNewAndOldConfigStateSame() {

        // RFChainStub replaces a real chain so every FRM lookup yields an FRMStub and every EAC
        // line lookup yields an EACLineStub, whatever id is asked for.
        this.rfChain = this.new RFChainStub(LinkIdEnum.RP3_1);
        this.rfChain.addFRM(PositionInChainEnum.POS_IN_CHAIN_1, radioTypeRM);
        TreeSet<RFChain> rfChains = new TreeSet<RFChain>();
        rfChains.add(rfChain);
        // Replaces the model's rfChains field with a one-element set holding the stub, bypassing
        // addRFChain and the builder entirely.
        ReflectionHelper.setValueOfField("rfChains", rfChains,
                FRMEACDataModel.class, this.classUnderTest);
        // Sets line ID_1 to TRUE; because the stub builds a new EACLineStub on every lookup,
        // whatever the setter changes is not visible to a later lookup through the same stub.
        this.classUnderTest.setEACLineUsedInGERAN(LinkIdEnum.RP3_1,
                PositionInChainEnum.POS_IN_CHAIN_1, IdEnum.ID_1,
                UsedInGeranEnum.TRUE, this.myNonGraphicalController);
    }

    /** setEACLineUsedinGERANwhennew and old config are not same */
    @SuppressWarnings("static-access")
    public void testsetEACLineUsedInGERANNewAndOldConfigStateNotSame() {

        this.rfChain = this.new RFChainStub(LinkIdEnum.RP3_1);
        this.rfChain.addFRM(PositionInChainEnum.POS_IN_CHAIN_1, radioTypeRM);
        TreeSet<RFChain> rfChains = new TreeSet<RFChain>();
        rfChains.add(rfChain);
        ReflectionHelper.setValueOfField("rfChains", rfChains,
                FRMEACDataModel.class, this.classUnderTest);
        // Same setup with line ID_3; the stub ignores the id, so this and the previous test reach
        // equivalent fresh lines and differ only in the id handed to the model.
        this.classUnderTest.setEACLineUsedInGERAN(LinkIdEnum.RP3_1,
                PositionInChainEnum.POS_IN_CHAIN_1, IdEnum.ID_3,
                UsedInGeranEnum.TRUE, this.myNonGraphicalController);
    }

    /** setEACLineObjectMappingForAlarmwhenpeacllinenull */
    @SuppressWarnings("static-access")
    public void testsetEACLineObjectMappingForAlarmEACLineNull() {

        this.rfChain = new RFChain(LinkIdEnum.RP3_1, 3);
        this.rfChain.addFRM(PositionInChainEnum.POS_IN_CHAIN_1, radioTypeRM);
        this.classUnderTest1.addRFChain(LinkIdEnum.RP3_1, 3);
        // Null line id and null mapping on an RP3_1 position 1 key, through the builder-backed
        // instance.
        this.classUnderTest1.setEACLineObjectMappingForAlarm(LinkIdEnum.RP3_1,
                PositionInChainEnum.POS_IN_CHAIN_1, null, null,
                myNonGraphicalController);
    }

    /** setEACLineObjectMappingForAlarmwhenpositioninchainnull */

    @SuppressWarnings("static-access")
    public void testsetEACLineObjectMappingForAlarmPositionInChainNull() {

        this.rfChain = new RFChain(LinkIdEnum.RP3_1, 3);
        this.rfChain.addFRM(PositionInChainEnum.POS_IN_CHAIN_1, radioTypeRM);
        this.classUnderTest1.addRFChain(LinkIdEnum.RP3_1, 3);
        // Position, line id and mapping are null while the link is set.
        this.classUnderTest1.setEACLineObjectMappingForAlarm(LinkIdEnum.RP3_1,
                null, null, null, myNonGraphicalController);
    }

    /** setEACLineObjectMappingForAlarmwhenlinkidnull */
    @SuppressWarnings("static-access")
    public void testsetEACLineObjectMappingForAlarmLinkIDNull() {

        this.rfChain = new RFChain(LinkIdEnum.RP3_1, 3);
        this.rfChain.addFRM(PositionInChainEnum.POS_IN_CHAIN_1, radioTypeRM);
        this.classUnderTest1.addRFChain(LinkIdEnum.RP3_1, 3);
        // All keys and the mapping are null.
        this.classUnderTest1.setEACLineObjectMappingForAlarm(null, null, null,
                null, myNonGraphicalController);
    }

    /** setEACLineObjectMappingForAlarmwhenold&newconfigstatesame */
    @SuppressWarnings("static-access")
    public void testsetEACLineObjectMappingForAlarmNewAndOldConfigStateSame() {

        this.rfChain = this.new RFChainStub(LinkIdEnum.RP3_1);
        this.rfChain.addFRM(PositionInChainEnum.POS_IN_CHAIN_1, radioTypeRM);
        TreeSet<RFChain> rfChains = new TreeSet<RFChain>();
        rfChains.add(rfChain);
        ReflectionHelper.setValueOfField("rfChains", rfChains,
                FRMEACDataModel.class, this.classUnderTest);
        // Line ID_1 with OBJ_MAP_BCF through the stub chain; each lookup returns a new EACLineStub
        // whose item starts empty.
        this.classUnderTest.setEACLineObjectMappingForAlarm(LinkIdEnum.RP3_1,
                PositionInChainEnum.POS_IN_CHAIN_1, IdEnum.ID_1,
                ObjectMappingForAlarmEnum.OBJ_MAP_BCF,
                this.myNonGraphicalController);
    }

    /** setEACLineObjectMappingForAlarmwhennewandold config are not same */
    @SuppressWarnings("static-access")
    public void testsetEACLineObjectMappingForAlarmNewAndOldConfigStateNotSame() {

        this.rfChain = this.new RFChainStub(LinkIdEnum.RP3_1);
        this.rfChain.addFRM(PositionInChainEnum.POS_IN_CHAIN_1, radioTypeRM);
        TreeSet<RFChain> rfChains = new TreeSet<RFChain>();
        rfChains.add(rfChain);
        ReflectionHelper.setValueOfField("rfChains", rfChains,
                FRMEACDataModel.class, this.classUnderTest);
        // Line ID_3 with the same mapping; the stub returns an equivalent fresh line, so only the
        // id passed differs from the previous test.
        this.classUnderTest.setEACLineObjectMappingForAlarm(LinkIdEnum.RP3_1,
                PositionInChainEnum.POS_IN_CHAIN_1, IdEnum.ID_3,
                ObjectMappingForAlarmEnum.OBJ_MAP_BCF,
                this.myNonGraphicalController);
    }

    /** setEACLineSeveritywheneaclinenull */
    @SuppressWarnings("static-access")
    public void testsetEACLineSeverityEACLineNull() {

        this.rfChain = new RFChain(LinkIdEnum.RP3_1, 3);
        this.rfChain.addFRM(PositionInChainEnum.POS_IN_CHAIN_1, radioTypeRM);
        this.classUnderTest1.addRFChain(LinkIdEnum.RP3_1, 3);
        // Null line id and null severity on a valid link and position.
        this.classUnderTest1.setEACLineSeverity(LinkIdEnum.RP3_1,
                PositionInChainEnum.POS_IN_CHAIN_1, null, null,
                myNonGraphicalController);
    }

    /** setEACLineSeveritywhenpositioninchainnull */
    @SuppressWarnings("static-access")
    public void testsetEACLineSeverityPositionInChainNull() {

        this.rfChain = new RFChain(LinkIdEnum.RP3_1, 3);
        this.rfChain.addFRM(PositionInChainEnum.POS_IN_CHAIN_1, radioTypeRM);
        this.classUnderTest1.addRFChain(LinkIdEnum.RP3_1, 3);
        // Link set, position, line id and severity null.
        this.classUnderTest1.setEACLineSeverity(LinkIdEnum.RP3_1, null, null,
                null, myNonGraphicalController);
    }

    /** setEACLineSeveritywhenlinkidsnull */
    @SuppressWarnings("static-access")
    public void testsetEACLineSeverityLinkIDNull() {

        this.rfChain = new RFChain(LinkIdEnum.RP3_1, 3);
        this.rfChain.addFRM(PositionInChainEnum.POS_IN_CHAIN_1, radioTypeRM);
        this.classUnderTest1.addRFChain(LinkIdEnum.RP3_1, 3);
        // All keys and the severity are null.
        this.classUnderTest1.setEACLineSeverity(null, null, null, null,
                this.myNonGraphicalController);
    }

    /** setEACLineSeveritywhennew&oldaresame */
    @SuppressWarnings("static-access")
    public void testsetEACLineSeverityNewAndOldConfigStateSame() {

        this.rfChain = this.new RFChainStub(LinkIdEnum.RP3_1);
        this.rfChain.addFRM(PositionInChainEnum.POS_IN_CHAIN_1, radioTypeRM);
        TreeSet<RFChain> rfChains = new TreeSet<RFChain>();
        rfChains.add(rfChain);
        ReflectionHelper.setValueOfField("rfChains", rfChains,
                FRMEACDataModel.class, this.classUnderTest);
        // Line ID_1 set to CRITICAL through the injected stub chain.
        this.classUnderTest.setEACLineSeverity(LinkIdEnum.RP3_1,
                PositionInChainEnum.POS_IN_CHAIN_1, IdEnum.ID_1,
                SeverityEnum.CRITICAL, this.myNonGraphicalController);
    }

    /** Testing setEACLineSeveritywhennew&oldarenotsame */
    @SuppressWarnings("static-access")
    public void testsetEACLineSeverityNewAndOldConfigStateNotSame() {

        this.rfChain = this.new RFChainStub(LinkIdEnum.RP3_1);
        this.rfChain.addFRM(PositionInChainEnum.POS_IN_CHAIN_1, radioTypeRM);
        TreeSet<RFChain> rfChains = new TreeSet<RFChain>();
        rfChains.add(rfChain);
        ReflectionHelper.setValueOfField("rfChains", rfChains,
                FRMEACDataModel.class, this.classUnderTest);
        // Line ID_3 set to CRITICAL; the stub yields an equivalent fresh line regardless of the
        // id.
        this.classUnderTest.setEACLineSeverity(LinkIdEnum.RP3_1,
                PositionInChainEnum.POS_IN_CHAIN_1, IdEnum.ID_3,
                SeverityEnum.CRITICAL, this.myNonGraphicalController);
    }

    /** setEACLinePoiarultywheneaclinisnull */
    @SuppressWarnings("static-access")
    public void testsetEACLinePolarityEACLineNull() {

        this.rfChain = new RFChain(LinkIdEnum.RP3_1, 3);
        this.rfChain.addFRM(PositionInChainEnum.POS_IN_CHAIN_1, radioTypeRM);
        this.classUnderTest1.addRFChain(LinkIdEnum.RP3_1, 3);
        // Null line id and null polarity on a valid link and position.
        this.classUnderTest1.setEACLinePolarity(LinkIdEnum.RP3_1,
                PositionInChainEnum.POS_IN_CHAIN_1, null, null,
                myNonGraphicalController);
    }

    /** setEACLinePolaritywhennewpositioninchainisnull */
    @SuppressWarnings("static-access")
    public void testsetEACLinePolarityPositionInChainNull() {

        this.rfChain = new RFChain(LinkIdEnum.RP3_1, 3);
        this.rfChain.addFRM(PositionInChainEnum.POS_IN_CHAIN_1, radioTypeRM);
        this.classUnderTest1.addRFChain(LinkIdEnum.RP3_1, 3);
        // Link set, position, line id and polarity null.
        this.classUnderTest1.setEACLinePolarity(LinkIdEnum.RP3_1, null, null,
                null, myNonGraphicalController);
    }

    /** setEACLinePolaritywhennewLinkidisnull */
    @SuppressWarnings("static-access")
    public void testsetEACLinePolarityLinkIDNull() {

        this.rfChain = new RFChain(LinkIdEnum.RP3_1, 3);
        this.rfChain.addFRM(PositionInChainEnum.POS_IN_CHAIN_1, radioTypeRM);
        this.classUnderTest1.addRFChain(LinkIdEnum.RP3_1, 3);
        // All keys and the polarity are null.
        this.classUnderTest1.setEACLinePolarity(null, null, null, null,
                this.myNonGraphicalController);
    }

    /**
     * setEACLinePoiarultywhennewandoldconfigstatearesame
     * 
     */

    @SuppressWarnings("static-access")
    public void testsetEACLinePolarityNewAndOldConfigStateSame() {

        this.rfChain = this.new RFChainStub(LinkIdEnum.RP3_1);
        this.rfChain.addFRM(PositionInChainEnum.POS_IN_CHAIN_1, radioTypeRM);
        TreeSet<RFChain> rfChains = new TreeSet<RFChain>();
        rfChains.add(rfChain);
        ReflectionHelper.setValueOfField("rfChains", rfChains,
                FRMEACDataModel.class, this.classUnderTest);
        // Line ID_1 set to CLOSED through the injected stub chain.
        this.classUnderTest.setEACLinePolarity(LinkIdEnum.RP3_1,
                PositionInChainEnum.POS_IN_CHAIN_1, IdEnum.ID_1,
                PolarityEnum.CLOSED, this.myNonGraphicalController);
    }

    /**
     * setEACLinePoiarultywhennew&oldconfigstateisnotsame
     * 
     */

    @SuppressWarnings("static-access")
    public void testsetEACLinePolarityNewAndOldConfigStateNotSame() {

        this.rfChain = this.new RFChainStub(LinkIdEnum.RP3_1);
        this.rfChain.addFRM(PositionInChainEnum.POS_IN_CHAIN_1, radioTypeRM);
        TreeSet<RFChain> rfChains = new TreeSet<RFChain>();
        rfChains.add(rfChain);
        ReflectionHelper.setValueOfField("rfChains", rfChains,
                FRMEACDataModel.class, this.classUnderTest);
        // Line ID_2 set to CLOSED; as with the other pairs, the stub answers every id with a fresh
        // equivalent line.
        this.classUnderTest.setEACLinePolarity(LinkIdEnum.RP3_1,
                PositionInChainEnum.POS_IN_CHAIN_1, IdEnum.ID_2,
                PolarityEnum.CLOSED, this.myNonGraphicalController);
    }

    /**
     * setEACLineInWhenEACLineIsNull
     * 
     */
    @SuppressWarnings("static-access")
    public void testsetEACLineInUseEACLineNull() {
        this.rfChain = new RFChain(LinkIdEnum.RP3_1, 3);
        this.rfChain.addFRM(PositionInChainEnum.POS_IN_CHAIN_1, radioTypeRM);
        this.classUnderTest1.addRFChain(LinkIdEnum.RP3_1, 3);

    }

    /**
     * setEACLineInWhenPositionInChainIsNull
     * 
     */

    @SuppressWarnings("static-access")
    public void testsetEACLineInUsePositionInChainNull() {
        this.rfChain = new RFChain(LinkIdEnum.RP3_1, 3);
        this.rfChain.addFRM(PositionInChainEnum.POS_IN_CHAIN_1, radioTypeRM);
        this.classUnderTest1.addRFChain(LinkIdEnum.RP3_1, 3);

    }

    /**
     * setEACLineInWhenLinkIDIsNull
     * 
     */

    @SuppressWarnings("static-access")
    public void testsetEACLineInUseLinkIDNull() {
        this.rfChain = new RFChain(LinkIdEnum.RP3_1, 3);
        this.rfChain.addFRM(PositionInChainEnum.POS_IN_CHAIN_1, radioTypeRM);
        this.classUnderTest1.addRFChain(LinkIdEnum.RP3_1, 3);

    }

    /**
     * setEACLineInWhenThereIsNoNewEventBothConfigStateIsSame
     * 
     */

    @SuppressWarnings("static-access")
    public void testsetEACLineInUseNewAndOldConfigStateSame() {
        this.rfChain = new RFChain(LinkIdEnum.RP3_1, 3);
        this.rfChain.addFRM(PositionInChainEnum.POS_IN_CHAIN_1, radioTypeRM);
        this.classUnderTest.addRFChain(LinkIdEnum.RP3_1, 3);

    }

    /***
     * setEACLineInWhenNewEventisRegisteredForComparision
     * 
     */

    @SuppressWarnings("static-access")
    public void testsetEACLineInUseNewAndOldConfigStateNotSame() {
        this.rfChain = new RFChain(LinkIdEnum.RP3_1, 3);
        this.rfChain.addFRM(PositionInChainEnum.POS_IN_CHAIN_1, radioTypeRM);
        this.classUnderTest.addRFChain(LinkIdEnum.RP3_1, 3);

    }

    /**
     * seteaclinedescriptionwheneaclinenull
     * 
     */

    @SuppressWarnings("static-access")
    public void testsetEACLineDescriptionEACLineNull() {
        this.rfChain = new RFChain(LinkIdEnum.RP3_1, 3);
        this.rfChain.addFRM(PositionInChainEnum.POS_IN_CHAIN_1, radioTypeRM);
        this.classUnderTest1.addRFChain(LinkIdEnum.RP3_1, 3);
        // Null line id and null description on a valid link and position, through classUnderTest1.
        this.classUnderTest1.setEACLineDescription(LinkIdEnum.RP3_1,
                PositionInChainEnum.POS_IN_CHAIN_1, null, null,
                this.myNonGraphicalController);

    }

    /**
     * seteaclinedescriptionwhenpositioninchainisnull
     * 
     */

    @SuppressWarnings("static-access")
    public void testsetEACLineDescriptionPositionInChainNull() {
        this.rfChain = new RFChain(LinkIdEnum.RP3_1, 3);
        this.rfChain.addFRM(PositionInChainEnum.POS_IN_CHAIN_1, radioTypeRM);
        this.classUnderTest1.addRFChain(LinkIdEnum.RP3_1, 3);
        // Link set, position, line id and description null.
        this.classUnderTest1.setEACLineDescription(LinkIdEnum.RP3_1, null,
                null, null, this.myNonGraphicalController);

    }

    /**
     * seteaclinedescriptionwhenlinkidnull
     * 
     */

    @SuppressWarnings("static-access")
    public void testsetEACLineDescriptionLinkIDNull() {
        this.rfChain = new RFChain(LinkIdEnum.RP3_1, 3);
        this.rfChain.addFRM(PositionInChainEnum.POS_IN_CHAIN_1, radioTypeRM);
        this.classUnderTest1.addRFChain(LinkIdEnum.RP3_1, 3);
        // All keys and the description are null.
        this.classUnderTest1.setEACLineDescription(null, null, null, null,
                this.myNonGraphicalController);

    }

    /**
     * seteaclinedescriptionwhennew&oldconfigstateissame
     * 
     */

    @SuppressWarnings("static-access")
    public void testsetEACLineDescriptionNewAndOldConfigStateSame() {
        this.rfChain = this.new RFChainStub(LinkIdEnum.RP3_1);
        this.rfChain.addFRM(PositionInChainEnum.POS_IN_CHAIN_1, radioTypeRM);
        TreeSet<RFChain> rfChains = new TreeSet<RFChain>();
        rfChains.add(rfChain);
        ReflectionHelper.setValueOfField("rfChains", rfChains,
                FRMEACDataModel.class, this.classUnderTest);
        // Line ID_1 given the text "Hello" through the injected stub chain.
        this.classUnderTest.setEACLineDescription(LinkIdEnum.RP3_1,
                PositionInChainEnum.POS_IN_CHAIN_1, IdEnum.ID_1, "Hello",
                this.myNonGraphicalController);

    }

    /**
     * seteaclinedescriptionwhennew&oldconfigstateisnotsame
     * 
     */

    @SuppressWarnings("static-access")
    public void testsetEACLineDescriptionNewAndOldConfigStateNotSame() {
        this.rfChain = this.new RFChainStub(LinkIdEnum.RP3_1);
        this.rfChain.addFRM(PositionInChainEnum.POS_IN_CHAIN_1, radioTypeRM);
        TreeSet<RFChain> rfChains = new TreeSet<RFChain>();
        rfChains.add(rfChain);
        ReflectionHelper.setValueOfField("rfChains", rfChains,
                FRMEACDataModel.class, this.classUnderTest);
        // Line ID_3 given the text "Hi"; both the id and the text differ from the previous test.
        this.classUnderTest.setEACLineDescription(LinkIdEnum.RP3_1,
                PositionInChainEnum.POS_IN_CHAIN_1, IdEnum.ID_3, "Hi",
                this.myNonGraphicalController);

    }

    /**
     * geteacingconfigstatetesting
     * 
     */

    @SuppressWarnings("static-access")
    public void testgetEACLineConfigState() {
        // Injects a stub chain so the lookup by RP3_1, position 1 and ID_1 ends on a freshly built
        // EACLineStub.
        this.rfChain = this.new RFChainStub(LinkIdEnum.RP3_1);
        this.rfChain.addFRM(PositionInChainEnum.POS_IN_CHAIN_1, radioTypeRM);
        TreeSet<RFChain> rfChains = new TreeSet<RFChain>();
        rfChains.add(rfChain);
        ReflectionHelper.setValueOfField("rfChains", rfChains,
                FRMEACDataModel.class, this.classUnderTest);
        EACLineConfigurationStateEnum value = this.classUnderTest
                .getEACLineConfigState(LinkIdEnum.RP3_1,
                        PositionInChainEnum.POS_IN_CHAIN_1, IdEnum.ID_1);
        // Pins UNCONFIGURED as the state reported for a freshly constructed stub line whose item
        // is an empty EACItemStub.
        assertEquals(EACLineConfigurationStateEnum.UNCONFIGURED, value);
    }

    /**
     * geteaclinewhenthereisnoeacline
     * 
     */
    public void testgetEACLineConfigState_EACLine() {
        // The single-argument overload must return null for a null EACLine rather than throw.
        assertNull(this.classUnderTest.getEACLineConfigState(null));
    }

    /**
     * addFRMwherepositionisnull
     * 
     */

    @SuppressWarnings("static-access")
    public void testaddFRMPositionInChainNull() {

        this.rfChain = new RFChain(LinkIdEnum.RP3_1, 3);
        this.rfChain.addFRM(PositionInChainEnum.POS_IN_CHAIN_1, radioTypeRM);
        this.classUnderTest1.addRFChain(LinkIdEnum.RP3_1, 3);
        // Adds an FRM on RP3_1 with a null position after a chain for RP3_1 was requested from
        // classUnderTest1.
        this.classUnderTest1.addFRM(LinkIdEnum.RP3_1, null, radioTypeRM);
    }

    /**
     * addFRMwherelinkisnull
     * 
     */

    @SuppressWarnings("static-access")
    public void testaddFRMLinkIDNull() {

        this.rfChain = new RFChain(LinkIdEnum.RP3_1, 3);
        this.rfChain.addFRM(PositionInChainEnum.POS_IN_CHAIN_1, radioTypeRM);
        this.classUnderTest1.addRFChain(LinkIdEnum.RP3_1, 3);
        // Link, position and radio type are all null.
        this.classUnderTest1.addFRM(null, null, null);
    }

    /**
     * addFRMwhenexistingfrmandnewaredifferent
     * 
     */

    @SuppressWarnings("static-access")
    public void testaddFRMElse() {

        this.rfChain = new RFChain(LinkIdEnum.RP3_1, 3);
        this.rfChain.addFRM(PositionInChainEnum.POS_IN_CHAIN_1, radioTypeRM);
        this.classUnderTest.addRFChain(LinkIdEnum.RP3_1, 3);
        // Goes through classUnderTest, which was built without the builder stub, adding an FRM at
        // position 1 on a chain just added for RP3_1.
        this.classUnderTest.addFRM(LinkIdEnum.RP3_1,
                PositionInChainEnum.POS_IN_CHAIN_1, radioTypeRM);
    }

    /**
     * removeFRMwherepositionisnull
     * 
     */

    @SuppressWarnings("static-access")
    public void testremoveFRMPositionInChainNull() {

        this.rfChain = new RFChain(LinkIdEnum.RP3_1, 3);
        this.rfChain.addFRM(PositionInChainEnum.POS_IN_CHAIN_1, radioTypeRM);
        this.classUnderTest1.addRFChain(LinkIdEnum.RP3_1, 3);
        // Removes with a null position on RP3_1.
        this.classUnderTest1.removeFRM(LinkIdEnum.RP3_1, null);
    }

    /**
     * removeFRMwherelinkidisnull
     * 
     */

    @SuppressWarnings("static-access")
    public void testremoveFRMLinkIDNull() {
        this.rfChain = new RFChain(LinkIdEnum.RP3_1, 3);
        this.rfChain.addFRM(PositionInChainEnum.POS_IN_CHAIN_1, radioTypeRM);
        this.classUnderTest1.addRFChain(LinkIdEnum.RP3_1, 3);
        // Removes with both keys null.
        this.classUnderTest1.removeFRM(null, null);
    }

    /**
     * removeFRMelsecondition
     * 
     */

    @SuppressWarnings("static-access")
    public void testremoveFRMElse() {
        this.rfChain = new RFChain(LinkIdEnum.RP3_1, 3);
        this.rfChain.addFRM(PositionInChainEnum.POS_IN_CHAIN_1, radioTypeRM);
        this.classUnderTest.addRFChain(LinkIdEnum.RP3_1, 3);
        // Removes the position 1 FRM from a chain that was added but never given an FRM through
        // this model.
        this.classUnderTest.removeFRM(LinkIdEnum.RP3_1,
                PositionInChainEnum.POS_IN_CHAIN_1);
    }

    @SuppressWarnings("static-access")
    public void testremoveChain() {

        this.classUnderTest.addRFChain(LinkIdEnum.RP3_1, 3);
        // Adds then removes RP3_1 on the no-builder instance.
        this.classUnderTest.removeChain(LinkIdEnum.RP3_1);
    }

    public void testremoveChainElse() {

        // Removes a link never added to classUnderTest1, covering removal of a chain that is not
        // present.
        this.classUnderTest1.removeChain(LinkIdEnum.RP3_1);
    }

    public void testgetNumberOfRFChains() {
        // The count is not checked; passes as long as the call throws nothing on a fresh model.
        this.classUnderTest.getNumberOfRFChains();
    }

    private SCFDataModel scfDataModel = new SCFDataModel();

    /**
     * Fills the given SCFDataModel with one SMOD and three RMODs, each carrying connection items
     * and three EAC items with ids ID_1 to ID_3. The EACItem1 to EACItem3 objects are reused:
     * RMOD-3 receives the same eacItemList object as RMOD-1, so the values written to those items
     * near the end apply to both RMODs.
     */
    public void updateTempData(SCFDataModel scfDataModel) {

        RMODmo myRMODmo = new RMODmo();
        RMODmo myRMODmo1 = new RMODmo();
        RMODmo myRMODmo2 = new RMODmo();

        EACItem EACItem1 = new EACItem();
        EACItem EACItem2 = new EACItem();
        EACItem EACItem3 = new EACItem();

        ArrayList<RMODmo> myRMODmoList = new ArrayList<RMODmo>();
        ArrayList<EACItem> eacItemList = new ArrayList<EACItem>();

        SMODmo smod = new SMODmo();
        // A single SMOD with id "1" and 2G technology becomes the whole SMOD list.
        smod.setMyIdAtrb("1");
        smod.setMyDistNameAtrb("WBTS-1/BTSSCW-1/SMOD-1");
        smod.setTechnology(TechnologyEnum.TECHNOLOGY_2G);

        ArrayList<SMODmo> tempSMODList = new ArrayList<SMODmo>();

        tempSMODList.add(smod);

        scfDataModel.setSMODList(tempSMODList);

        ArrayList<ConnectionItem> connItemList = new ArrayList<ConnectionItem>();
        ConnectionItem connItem = new ConnectionItem();
        // Connects SMOD id 1 over RP3_1 at chain position 1 for RMOD-1.
        connItem.setSModId(1);
        connItem.setLinkId(LinkIdEnum.RP3_1);
        connItem.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_1);
        connItemList.add(connItem);
        myRMODmo.setMyDistNameAtrb("WBTS-1/BTSSCW-1/RMOD-1");
        myRMODmo.setConnectionList(connItemList);

        // RMOD-1 items start as ID_1 with TRX mapping and open polarity, ID_2 with BCF mapping and
        // closed polarity, and ID_3 with BCF mapping and open polarity; all three are CRITICAL and
        // UsedInGeranEnum.TRUE.
        EACItem1.setId(IdEnum.ID_1);
        EACItem1.setDescr("External Alarms");
        EACItem1.setObjectMappingForAlarm(ObjectMappingForAlarmEnum.OBJ_MAP_TRX);
        EACItem1.setPolarity(PolarityEnum.OPEN);
        EACItem1.setSeverity(SeverityEnum.CRITICAL);
        EACItem1.setUsedInGeran(UsedInGeranEnum.TRUE);

        EACItem2.setId(IdEnum.ID_2);
        EACItem2.setDescr("External Alarms");
        EACItem2.setObjectMappingForAlarm(ObjectMappingForAlarmEnum.OBJ_MAP_BCF);
        EACItem2.setPolarity(PolarityEnum.CLOSED);
        EACItem2.setSeverity(SeverityEnum.CRITICAL);
        EACItem2.setUsedInGeran(UsedInGeranEnum.TRUE);

        EACItem3.setId(IdEnum.ID_3);
        EACItem3.setDescr("External Alarms");
        EACItem3.setObjectMappingForAlarm(ObjectMappingForAlarmEnum.OBJ_MAP_BCF);
        EACItem3.setPolarity(PolarityEnum.OPEN);
        EACItem3.setSeverity(SeverityEnum.CRITICAL);
        EACItem3.setUsedInGeran(UsedInGeranEnum.TRUE);

        eacItemList.add(EACItem1);
        eacItemList.add(EACItem2);
        eacItemList.add(EACItem3);
        myRMODmo.setEACItemList(eacItemList);

        // RMOD 2
        ArrayList<ConnectionItem> connItemList1 = new ArrayList<ConnectionItem>();
        ConnectionItem connItem1 = new ConnectionItem();
        connItem1.setSModId(2);
        connItem1.setLinkId(LinkIdEnum.RP3_1);
        connItem1.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_2);
        connItemList1.add(connItem);
        myRMODmo1.setMyDistNameAtrb("WBTS-1/BTSSCW-1/RMOD-2");
        myRMODmo1.setConnectionList(connItemList1);

        EACItem EACItem01 = new EACItem();
        EACItem EACItem02 = new EACItem();
        EACItem EACItem03 = new EACItem();

        ArrayList<EACItem> eacItemList1 = new ArrayList<EACItem>();

        // RMOD-2 gets its own three items: ID_1 is MINOR with UsedInGeranEnum.FALSE, ID_2 is
        // CRITICAL and closed, and ID_3 is MAJOR, closed, with TRX mapping.
        EACItem01.setId(IdEnum.ID_1);
        EACItem01.setDescr("External Alarms");
        EACItem01
                .setObjectMappingForAlarm(ObjectMappingForAlarmEnum.OBJ_MAP_BCF);
        EACItem01.setPolarity(PolarityEnum.OPEN);
        EACItem01.setSeverity(SeverityEnum.MINOR);
        EACItem01.setUsedInGeran(UsedInGeranEnum.FALSE);

        EACItem02.setId(IdEnum.ID_2);
        EACItem02.setDescr("External Alarms");
        EACItem02
                .setObjectMappingForAlarm(ObjectMappingForAlarmEnum.OBJ_MAP_BCF);
        EACItem02.setPolarity(PolarityEnum.CLOSED);
        EACItem02.setSeverity(SeverityEnum.CRITICAL);
        EACItem02.setUsedInGeran(UsedInGeranEnum.TRUE);

        EACItem03.setId(IdEnum.ID_3);
        EACItem03.setDescr("External Alarms");
        EACItem03
                .setObjectMappingForAlarm(ObjectMappingForAlarmEnum.OBJ_MAP_TRX);
        EACItem03.setPolarity(PolarityEnum.CLOSED);
        EACItem03.setSeverity(SeverityEnum.MAJOR);
        EACItem03.setUsedInGeran(UsedInGeranEnum.TRUE);

        eacItemList1.add(EACItem01);
        eacItemList1.add(EACItem02);
        eacItemList1.add(EACItem03);
        myRMODmo1.setEACItemList(eacItemList1);

        // RMOD 3
        ArrayList<ConnectionItem> connItemList2 = new ArrayList<ConnectionItem>();
        ConnectionItem connItem2 = new ConnectionItem();
        connItem2.setSModId(3);
        connItem2.setLinkId(LinkIdEnum.RP3_1);
        connItem2.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_1);
        connItemList2.add(connItem);
        myRMODmo2.setMyDistNameAtrb("WBTS-1/BTSSCW-1/RMOD-3");
        myRMODmo2.setConnectionList(connItemList2);

        // These setters act on the same objects already placed in eacItemList, so they also
        // rewrite RMOD-1's items; the only value that changes is EACItem1's mapping, from
        // OBJ_MAP_TRX to OBJ_MAP_BCF.
        EACItem1.setId(IdEnum.ID_1);
        EACItem1.setDescr("External Alarms");
        EACItem1.setObjectMappingForAlarm(ObjectMappingForAlarmEnum.OBJ_MAP_BCF);
        EACItem1.setPolarity(PolarityEnum.OPEN);
        EACItem1.setSeverity(SeverityEnum.CRITICAL);
        EACItem1.setUsedInGeran(UsedInGeranEnum.TRUE);

        EACItem2.setId(IdEnum.ID_2);
        EACItem2.setDescr("External Alarms");
        EACItem2.setObjectMappingForAlarm(ObjectMappingForAlarmEnum.OBJ_MAP_BCF);
        EACItem2.setPolarity(PolarityEnum.CLOSED);
        EACItem2.setSeverity(SeverityEnum.CRITICAL);
        EACItem2.setUsedInGeran(UsedInGeranEnum.TRUE);

        EACItem3.setId(IdEnum.ID_3);
        EACItem3.setDescr("External Alarms");
        EACItem3.setObjectMappingForAlarm(ObjectMappingForAlarmEnum.OBJ_MAP_BCF);
        EACItem3.setPolarity(PolarityEnum.OPEN);
        EACItem3.setSeverity(SeverityEnum.CRITICAL);
        EACItem3.setUsedInGeran(UsedInGeranEnum.TRUE);

        // The list object itself is shared with RMOD-1, not copied, so any later change to its
        // contents shows in both RMODs.
        myRMODmo2.setEACItemList(eacItemList);

        myRMODmoList.add(myRMODmo);
        myRMODmoList.add(myRMODmo1);
        myRMODmoList.add(myRMODmo2);
        // The RMOD list order is RMOD-1, RMOD-2, RMOD-3.
        scfDataModel.setRMODList(myRMODmoList);

    }

    /**
     * Thin wrapper over ReflectionHelper.setValueOfField keeping its argument order: field name,
     * value, declaring class, target. Callers pass classUnderTest.getClass(), which for the
     * instance built in setUp is FRMEACDataModel itself, so the field is looked up on that class.
     */
    @SuppressWarnings("static-access")
    private void setFieldValue(String strFieldName, Object value,
            Class claseName, Object objectName) {
        ReflectionHelper.setValueOfField(strFieldName, value, claseName,
                objectName);

    }

    /*
     * *******************************STUB CLASSES*************
     * ***************************************************
     */
    protected class FRMEACDataModelBuilderStub implements FRMEACDataModel.MyBuilder {

        /**
         * Hands back the enclosing test's rfChain field as it stands at call time, so every call
         * shares one chain and returns null unless a test has assigned the field first.
         */
        public RFChain getNewRFChain(LinkIdEnum linkId) {
            return rfChain;
        }

        /**
         * Builds a new real RFChain for every call from the given link and count, so chains
         * obtained this way are never shared.
         */
        @Override
        public RFChain getNewRFChain(LinkIdEnum linkId, int maxFrmPerChain) {
            return new RFChain(linkId, maxFrmPerChain);
        }

    }

    /**
     * Always passes 3 as the second constructor argument; FRMs added to it through addFRM are
     * stored by the real chain code, but position lookups never return them.
     */
    protected class RFChainStub extends RFChain {

        public RFChainStub(LinkIdEnum rfChainPosition) {
            super(rfChainPosition, 3);
        }

        @Override
        public FRMStub getFRMByPosition(PositionInChainEnum frmPosition) {
            return new FRMStub(LinkIdEnum.RP3_1,
                    PositionInChainEnum.POS_IN_CHAIN_1);
        }

    }

    /**
     * Built on radioTypeRM from the enclosing test instance, so an FRMStub is only usable after
     * setUp has fetched that radio type.
     */
    protected class FRMStub extends FRM {

        public FRMStub(LinkIdEnum rfChainNumber,
                PositionInChainEnum positionInChain) {
            super(rfChainNumber, positionInChain, radioTypeRM);
        }

        @Override
        public EACLineStub getEACLine(IdEnum eacLineNumber) {
            return new EACLineStub(LinkIdEnum.RP3_1,
                    PositionInChainEnum.POS_IN_CHAIN_1);
        }
    }

    protected class EACLineStub extends EACLine {

        public EACLineStub(LinkIdEnum linkId, PositionInChainEnum frmPosition) {
            super(linkId, frmPosition);
        }

        @Override
        public EACItemStub getEacItem() {
            return new EACItemStub();
        }

    }

    /**
     * An EACItem subtype with no overrides, giving stub lines an item that behaves as a freshly
     * constructed EACItem.
     */
    protected class EACItemStub extends EACItem {
    }

    /*
     * *******************************END OF STUB CLASSES*************
     * ***************************************************
     */

    /*
     * Test cases for FQxx module selection
     */
    @SuppressWarnings("static-access")
    public void testsetSelectedFRM2() {

        // Selection with an FQxx description while CompatibilityChecker is initialized with "GF"
        // and 7.1f, the only input that differs from testsetSelectedFRM3.
        FRM frm = new FRM(LinkIdEnum.RP3_1, PositionInChainEnum.POS_IN_CHAIN_1,
                this.radioTypeRM);
        frm.setFRMPosition(PositionInChainEnum.POS_IN_CHAIN_1);
        // The description is set to the FQxx resource key before the FRM becomes both the current
        // and the new selection.
        frm.setDescription(ResourceBundleType.FQxx);

        setFieldValue("selectedFRM", frm, classUnderTest.getClass(),
                this.classUnderTest);
        CompatibilityChecker.initialize("GF", 7.1f);
        this.classUnderTest.setFQxxSelected(true);

        classUnderTest.setSelectedFRM(frm, myNonGraphicalController);
        // The leading "" is the assertion message; the check compares the IRM resource bundle
        // message with the static moduleIdentifier as it stands after setSelectedFRM.
        assertEquals("", EMResourceBundle.getMessage(ResourceBundleType.IRM),
                FRMEACUILaunchActionHandler.moduleIdentifier);
    }

    @SuppressWarnings("static-access")
    public void testsetSelectedFRM3() {

        FRM frm = new FRM(LinkIdEnum.RP3_1, PositionInChainEnum.POS_IN_CHAIN_1,
                this.radioTypeRM);
        frm.setFRMPosition(PositionInChainEnum.POS_IN_CHAIN_1);
        frm.setDescription(ResourceBundleType.FQxx);

        setFieldValue("selectedFRM", frm, classUnderTest.getClass(),
                this.classUnderTest);
        // Here CompatibilityChecker receives "FC" and 7.1f, after the FRM has been injected as the
        // selection.
        CompatibilityChecker.initialize("FC", 7.1f);
        this.classUnderTest.setFQxxSelected(true);

        classUnderTest.setSelectedFRM(frm, myNonGraphicalController);
        assertEquals("", EMResourceBundle.getMessage(ResourceBundleType.IRM),
                FRMEACUILaunchActionHandler.moduleIdentifier);

        // Clears the FQxx flag after the check; testsetSelectedFRM2 leaves it set.
        this.classUnderTest.setFQxxSelected(false);

    }

    @SuppressWarnings("static-access")
    public void testsetSelectedFRM1() {

        // CompatibilityChecker is initialized before the FRM is built and injected, whereas
        // testsetSelectedFRM3 initializes it after injection.
        CompatibilityChecker.initialize("FC", 7.1f);

        FRM frm = new FRM(LinkIdEnum.RP3_1, PositionInChainEnum.POS_IN_CHAIN_1,
                this.radioTypeRM);
        frm.setFRMPosition(PositionInChainEnum.POS_IN_CHAIN_1);
        frm.setDescription(ResourceBundleType.FQxx);

        setFieldValue("selectedFRM", frm, classUnderTest.getClass(),
                this.classUnderTest);

        this.classUnderTest.setFQxxSelected(true);

        classUnderTest.setSelectedFRM(frm, myNonGraphicalController);
        // Expects the literal "FQxx(Integ.)" in moduleIdentifier rather than the IRM resource
        // bundle message.
        assertEquals("", "FQxx(Integ.)",
                FRMEACUILaunchActionHandler.moduleIdentifier);

        this.classUnderTest.setFQxxSelected(false);
    }

    /*
     * testHasEACLineInIncompleteConfigState1
     */
    public void testHasEACLineInIncompleteConfigState1() {

        // Replaces rfChains with a Mockito mock of TreeSet; only iterator() is stubbed, so other
        // set methods return Mockito defaults such as false, 0 or null.
        TreeSet<RFChain> rfChains = (TreeSet<RFChain>) Mockito.mock(TreeSet.class);

        setFieldValue("rfChains", rfChains, classUnderTest.getClass(),
                this.classUnderTest);

        Iterator<RFChain> rfchain = (Iterator<RFChain>) Mockito.mock(Iterator.class);
        Mockito.when(rfChains.iterator()).thenReturn(rfchain);
        // The iterator mock answers hasNext with true on every call and next always returns the
        // same mocked chain, which reports RP3_1 as its position.
        Mockito.when(rfchain.hasNext()).thenReturn(true);
        RFChain rfChainPos = (RFChain) Mockito.mock(RFChain.class);
        Mockito.when(rfchain.next()).thenReturn(rfChainPos);
        Mockito.when(rfChainPos.getRfChainPosition()).thenReturn(LinkIdEnum.RP3_1);

        FRM myFRM = (FRM) Mockito.mock(FRM.class);
        // Eight freshly constructed EACLine objects for RP3_1 position 1 become the array the
        // mocked FRM returns from getEACLinesFQxx.
        EACLine[] eaclines = new EACLine[8];
        eaclines[0] = new EACLine(LinkIdEnum.RP3_1,
                PositionInChainEnum.POS_IN_CHAIN_1);
        eaclines[1] = new EACLine(LinkIdEnum.RP3_1,
                PositionInChainEnum.POS_IN_CHAIN_1);
        eaclines[2] = new EACLine(LinkIdEnum.RP3_1,
                PositionInChainEnum.POS_IN_CHAIN_1);
        eaclines[3] = new EACLine(LinkIdEnum.RP3_1,
                PositionInChainEnum.POS_IN_CHAIN_1);
        eaclines[4] = new EACLine(LinkIdEnum.RP3_1,
                PositionInChainEnum.POS_IN_CHAIN_1);
        eaclines[5] = new EACLine(LinkIdEnum.RP3_1,
                PositionInChainEnum.POS_IN_CHAIN_1);
        eaclines[6] = new EACLine(LinkIdEnum.RP3_1,
                PositionInChainEnum.POS_IN_CHAIN_1);
        eaclines[7] = new EACLine(LinkIdEnum.RP3_1,
                PositionInChainEnum.POS_IN_CHAIN_1);

        FRMEACDataModel tempclass = (FRMEACDataModel) Mockito.mock(FRMEACDataModel.class);
        String temp = "FQxx(Integ.)";

        Mockito.when(tempclass.getRFChainByPosition(LinkIdEnum.RP3_1)).thenReturn(
                rfChainPos);
        // The mocked chain returns myFRM for position 1 only; other positions yield null, the
        // Mockito default.
        Mockito.when(rfChainPos.getFRMByPosition(PositionInChainEnum.POS_IN_CHAIN_1))
                .thenReturn(myFRM);
        // The description "FQxx(Integ.)" is what separates this case from the companion test,
        // which uses "FQxx".
        Mockito.when(myFRM.getDescription()).thenReturn(temp);
        Mockito.when(myFRM.getEACLinesFQxx()).thenReturn(eaclines);

        // Expects none of the eight freshly constructed lines to count as incomplete.
        assertFalse(classUnderTest.hasEACLineInIncompleteConfigState(
                LinkIdEnum.RP3_1,
                PositionInChainEnum.POS_IN_CHAIN_1));

    }

    /*
     * testHasEACLineInIncompleteConfigState2
     */
    public void testHasEACLineInIncompleteConfigState2() {

        TreeSet<RFChain> rfChains = (TreeSet<RFChain>) Mockito.mock(TreeSet.class);

        setFieldValue("rfChains", rfChains, classUnderTest.getClass(),
                this.classUnderTest);

        Iterator<RFChain> rfchain = (Iterator<RFChain>) Mockito.mock(Iterator.class);
        Mockito.when(rfChains.iterator()).thenReturn(rfchain);
        Mockito.when(rfchain.hasNext()).thenReturn(true);
        RFChain rfChainPos = (RFChain) Mockito.mock(RFChain.class);
        Mockito.when(rfchain.next()).thenReturn(rfChainPos);
        Mockito.when(rfChainPos.getRfChainPosition()).thenReturn(LinkIdEnum.RP3_1);

        FRM myFRM = (FRM) Mockito.mock(FRM.class);
        // Four fresh lines this time, returned by getEACLines rather than getEACLinesFQxx, so the
        // two cases differ in description, getter and line count, 8 against 4.
        EACLine[] eaclines = new EACLine[4];
        eaclines[0] = new EACLine(LinkIdEnum.RP3_1,
                PositionInChainEnum.POS_IN_CHAIN_1);
        eaclines[1] = new EACLine(LinkIdEnum.RP3_1,
                PositionInChainEnum.POS_IN_CHAIN_1);
        eaclines[2] = new EACLine(LinkIdEnum.RP3_1,
                PositionInChainEnum.POS_IN_CHAIN_1);
        eaclines[3] = new EACLine(LinkIdEnum.RP3_1,
                PositionInChainEnum.POS_IN_CHAIN_1);

        FRMEACDataModel tempclass = (FRMEACDataModel) Mockito.mock(FRMEACDataModel.class);
        String temp = "FQxx";

        Mockito.when(tempclass.getRFChainByPosition(LinkIdEnum.RP3_1)).thenReturn(
                rfChainPos);
        Mockito.when(rfChainPos.getFRMByPosition(PositionInChainEnum.POS_IN_CHAIN_1))
                .thenReturn(myFRM);
        Mockito.when(myFRM.getDescription()).thenReturn(temp);
        Mockito.when(myFRM.getEACLines()).thenReturn(eaclines);

        // Expects false here as well, for four freshly constructed lines behind the "FQxx"
        // description.
        assertFalse(classUnderTest.hasEACLineInIncompleteConfigState(
                LinkIdEnum.RP3_1,
                PositionInChainEnum.POS_IN_CHAIN_1));
    }

    /**
     * testdeleteEACLineusedbyGeranFQxx
     * 
     */

    @SuppressWarnings("static-access")
    public void testdeleteEACLineUseByFQxx() {

        // CompatibilityChecker is initialized with "FC" and 7.1f before the model is driven.
        CompatibilityChecker.initialize("FC", 7.1f);
        TreeSet<RFChain> rfChains = new TreeSet<RFChain>();
        // This local rfChain shadows the field, so the builder stub's one-argument overload is not
        // affected by it.
        RFChain rfChain = new RFChain(LinkIdEnum.RP3_4, 3);
        // The chain enters the set before addFRM; the set holds the reference, so the FRM added
        // next is reachable through the injected set.
        rfChains.add(rfChain);
        rfChain.addFRM(PositionInChainEnum.POS_IN_CHAIN_1, radioTypeRMFC);
        // IRM description; the companion test uses the FQxx description and expects a different
        // outcome.
        rfChain.getFRMByPosition(PositionInChainEnum.POS_IN_CHAIN_1)
                .setDescription(ResourceBundleType.IRM);

        // The SMODmo mock goes into the model's FQxx field; its getExtAlBSCMapList is stubbed
        // further down to return an empty list.
        SMODmo FQxx = (SMODmo) Mockito.mock(SMODmo.class);

        ReflectionHelper.setValueOfField("rfChains", rfChains,
                FRMEACDataModel.class, classUnderTest);
        ReflectionHelper.setValueOfField("FQxx", FQxx, FRMEACDataModel.class,
                classUnderTest);

        FRMEACDataModelListenerInterface updator = (FRMEACDataModelListenerInterface) Mockito.mock(FRMEACDataModelListenerInterface.class);
        ArrayList<EXTAlBSCMapItem> extAlBSCMapItems = new ArrayList<EXTAlBSCMapItem>();
        // The array from getEACLinesFQxx needs at least four slots; its first four entries are
        // replaced with new lines for RP3_4 position 1, each holding an empty EXTAlBSCMapItem,
        // with EAC ids 1 to 4 in order.
        EACLine[] temp = rfChain.getFRMByPosition(
                PositionInChainEnum.POS_IN_CHAIN_1).getEACLinesFQxx();
        temp[0] = new EACLine(LinkIdEnum.RP3_4,
                PositionInChainEnum.POS_IN_CHAIN_1);
        temp[0].setFQxxEacItem(new EXTAlBSCMapItem());
        temp[0].setEACId(EACIdEnum.eac_Id_1);
        temp[1] = new EACLine(LinkIdEnum.RP3_4,
                PositionInChainEnum.POS_IN_CHAIN_1);
        temp[1].setFQxxEacItem(new EXTAlBSCMapItem());
        temp[1].setEACId(EACIdEnum.eac_Id_2);
        temp[2] = new EACLine(LinkIdEnum.RP3_4,
                PositionInChainEnum.POS_IN_CHAIN_1);
        temp[2].setFQxxEacItem(new EXTAlBSCMapItem());
        temp[2].setEACId(EACIdEnum.eac_Id_3);
        temp[3] = new EACLine(LinkIdEnum.RP3_4,
                PositionInChainEnum.POS_IN_CHAIN_1);
        temp[3].setFQxxEacItem(new EXTAlBSCMapItem());
        temp[3].setEACId(EACIdEnum.eac_Id_4);
        // Writing the array back makes the FRM hold these lines whether the getter returned its
        // own array or a copy.
        rfChain.getFRMByPosition(PositionInChainEnum.POS_IN_CHAIN_1)
                .setEACLinesFQxx(temp);
        Mockito.when(FQxx.getExtAlBSCMapList()).thenReturn(extAlBSCMapItems);

        // Sets BSC alarm ALARM_Id_1 on ID_1, with the updator mock as the last argument.
        classUnderTest.setBSCAlarmId(IdEnum.ID_1, BSCAlarmIdEnum.ALARM_Id_1,
                updator);
        // Reads back the item on the eac_Id_1 line; with the IRM description the assertion expects
        // usedInGeran to have become FALSE.
        UsedInGeranEnum val = rfChain
                .getFRMByPosition(PositionInChainEnum.POS_IN_CHAIN_1)
                .getEACLineFQxx(EACIdEnum.eac_Id_1).getFQxxEacItem()
                .getUsedInGeran();
        assertTrue(val.equals(UsedInGeranEnum.FALSE));

    }

    /**
     * testdeleteEACLineusedbyGeranFQxx
     * 
     */

    @SuppressWarnings("static-access")
    public void testdeleteEACLineUseByFQxx1() {

        CompatibilityChecker.initialize("FC", 7.1f);
        TreeSet<RFChain> rfChains = new TreeSet<RFChain>();
        RFChain rfChain = new RFChain(LinkIdEnum.RP3_4, 3);
        rfChains.add(rfChain);
        rfChain.addFRM(PositionInChainEnum.POS_IN_CHAIN_1, radioTypeRMFC);
        // FQxx description instead of IRM, with every other step the same as the previous test.
        rfChain.getFRMByPosition(PositionInChainEnum.POS_IN_CHAIN_1)
                .setDescription(ResourceBundleType.FQxx);

        SMODmo FQxx = (SMODmo) Mockito.mock(SMODmo.class);

        ReflectionHelper.setValueOfField("rfChains", rfChains,
                FRMEACDataModel.class, classUnderTest);
        ReflectionHelper.setValueOfField("FQxx", FQxx, FRMEACDataModel.class,
                classUnderTest);

        FRMEACDataModelListenerInterface updator = (FRMEACDataModelListenerInterface) Mockito.mock(FRMEACDataModelListenerInterface.class);
        ArrayList<EXTAlBSCMapItem> extAlBSCMapItems = new ArrayList<EXTAlBSCMapItem>();
        EACLine[] temp = rfChain.getFRMByPosition(
                PositionInChainEnum.POS_IN_CHAIN_1).getEACLinesFQxx();
        temp[0] = new EACLine(LinkIdEnum.RP3_4,
                PositionInChainEnum.POS_IN_CHAIN_1);
        temp[0].setFQxxEacItem(new EXTAlBSCMapItem());
        temp[0].setEACId(EACIdEnum.eac_Id_1);
        temp[1] = new EACLine(LinkIdEnum.RP3_4,
                PositionInChainEnum.POS_IN_CHAIN_1);
        temp[1].setFQxxEacItem(new EXTAlBSCMapItem());
        temp[1].setEACId(EACIdEnum.eac_Id_2);
        temp[2] = new EACLine(LinkIdEnum.RP3_4,
                PositionInChainEnum.POS_IN_CHAIN_1);
        temp[2].setFQxxEacItem(new EXTAlBSCMapItem());
        temp[2].setEACId(EACIdEnum.eac_Id_3);
        temp[3] = new EACLine(LinkIdEnum.RP3_4,
                PositionInChainEnum.POS_IN_CHAIN_1);
        temp[3].setFQxxEacItem(new EXTAlBSCMapItem());
        temp[3].setEACId(EACIdEnum.eac_Id_4);
        rfChain.getFRMByPosition(PositionInChainEnum.POS_IN_CHAIN_1)
                .setEACLinesFQxx(temp);
        Mockito.when(FQxx.getExtAlBSCMapList()).thenReturn(extAlBSCMapItems);

        classUnderTest.setBSCAlarmId(IdEnum.ID_1, BSCAlarmIdEnum.ALARM_Id_1,
                updator);
        UsedInGeranEnum val = rfChain
                .getFRMByPosition(PositionInChainEnum.POS_IN_CHAIN_1)
                .getEACLineFQxx(EACIdEnum.eac_Id_1).getFQxxEacItem()
                .getUsedInGeran();
        // Expects usedInGeran to be null after the call, unlike the IRM case where it becomes
        // FALSE.
        assertNull(val);

    }

}
