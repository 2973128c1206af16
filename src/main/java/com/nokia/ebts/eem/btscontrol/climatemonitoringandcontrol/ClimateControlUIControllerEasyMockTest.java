package com.nokia.ebts.eem.btscontrol.climatemonitoringandcontrol;

import com.nokia.ebts.eem.application.appprocessor.BaseStationModelDispatcher;
import com.nokia.ebts.eem.btscontrol.model.ClimateControlModel;
import com.nokia.ebts.eem.common.btsdata.AppModelNotification;
import com.nokia.ebts.eem.common.btsdata.HWUnit;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;
import com.nokia.ebts.eem.common.constants.EMControllerStatesConstants;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;

import java.lang.reflect.Field;

import org.easymock.classextension.EasyMock;

/**
 * <p>Description : Class for doing unit testing using EasyMock.
 * </p>
 */

public class ClimateControlUIControllerEasyMockTest extends EMTest {

    /**
     * Contains the instance of ClimateControlUIControllerBuilder
     */
    private ClimateControlUIController.ClimateControlUIControllerBuilder myBuilder = null;

    /**
     * Contains the instance of ClimateControlUIController which is the System Under Test(SUT)
     */
    private ClimateControlUIController myClimateControlUIController = null;

    /**
     * Setup method called before every test case
     * @throws Exception exception.
     */
    @Override
    protected void setUp() throws Exception {
        super.setUp();
        // The class-extension EasyMock allows a concrete builder class to be mocked and handed to
        // the controller constructor.
        myBuilder =
                (ClimateControlUIController.ClimateControlUIControllerBuilder) EasyMock.createMock(ClimateControlUIController.ClimateControlUIControllerBuilder.class);
        myClimateControlUIController = new ClimateControlUIController(myBuilder);
    }

    /**
     * Tearing down of the objects once the test case is finished
     * 
     * @throws Exception exception.
     */
    @Override
    protected void tearDown() throws Exception {
        super.tearDown();
        myBuilder = null;
        myClimateControlUIController = null;
    }

    /**
     * notify() from AppModelObserver when nitification param is null.
     */
    public void testNotifyForAppNotificationModeNull() {
        // Case 1 : When no notification is issued to notify
        final AppModelNotification notiParam = null;
        myClimateControlUIController.notify(notiParam);
        // VectorAppender holds the captured log output, so the assertion depends on the exact
        // message text and the "error" level.
        assertTrue(VectorAppender.matchMessage("Null notification param", "error"));
    }

    /**
     * notify() from AppModelObserver when notification param is issued
     * and the controller state is set to state to avoid unwanted behaviour
     * or operations in that states. 
     */
    public void testNotifyForAppNotificationModeNotNullAndControllerStateSetToDefault() {
        // Case 2 : When notification param issued is not null 
        // but controllerState is set to DEFAULT_STATE 
        final AppModelNotification notiParam = new AppModelNotification();
        setValueOfField("myControllerState", EMControllerStatesConstants.DEFAULT_STATE);
        myClimateControlUIController.notify(notiParam);
        // The expected string must match the logged text exactly, including the spacing where the
        // two literals are joined.
        assertTrue(VectorAppender.matchMessage("No need to notify as 'this' has been disposed"
            + "or has not been initialised.", "error"));
    }

    /**
     * notify() from AppModelObserver when notification param is issued
     * and the controller state is not set to any state to avoid unwanted behaviour
     * or operations in that states. 
     */
    public void testNotifyForAppNotificationModeNotNullAndControllerStateNotSetToDefault() {
        // Case 3 : When notification param issued is not null and
        // controllerState is set to SUSPEND
        final AppModelNotification notiParam =
                (AppModelNotification) EasyMock.createMock(AppModelNotification.class);
        setValueOfField("myControllerState", EMControllerStatesConstants.ACTIVE);
        final ClimateControlModel myClimateControlModel =
                (ClimateControlModel) EasyMock.createMock(ClimateControlModel.class);
        setValueOfField("myClimateControlModel", myClimateControlModel);
        // This overwrites the ACTIVE value set above, so only SUSPEND is in effect when notify
        // runs.
        setValueOfField("myControllerState", EMControllerStatesConstants.SUSPEND);
        EasyMock.expect(notiParam.getNotificationType()).andReturn(
            EMControllerNotificationsConstants.OBJECT_MODIFIED);
        final HWUnit hwUnit = (HWUnit) EasyMock.createMock(HWUnit.class);
        EasyMock.expect(notiParam.getBTSObject()).andReturn(hwUnit);
        // anyTimes lets the controller query the unit type repeatedly. Every other expectation
        // must occur exactly once, or verify fails.
        EasyMock.expect(hwUnit.getUnitType()).andReturn(UnitTypeTSC.ESMA).anyTimes();
        EasyMock.expect(hwUnit.getName()).andReturn("HWUNIT1");
        EasyMock.expect(hwUnit.getDeviceExistence()).andReturn(0);
        EasyMock.expect(hwUnit.getDeviceState()).andReturn(1);
        EasyMock.expect(hwUnit.isDumbUnit()).andReturn(false);
        final HWUnit unitInModel = (HWUnit) EasyMock.createMock(HWUnit.class);
        EasyMock.expect(myClimateControlModel.getHWUnitFor(hwUnit)).andReturn(unitInModel);
        // A void call is recorded by invoking it on the mock in record state, and expectLastCall
        // registers it.
        myClimateControlModel.updateNetworkTypes(unitInModel, hwUnit);
        EasyMock.expectLastCall();
        final Object obj[] = { notiParam, myClimateControlModel, hwUnit };
        // Only mocks in this array switch to replay. unitInModel stays in record state and serves
        // only as a return value and argument here.
        EasyMock.replay(obj);
        myClimateControlUIController.notify(notiParam);
        // This fails if any recorded call without anyTimes did not happen during notify.
        EasyMock.verify(obj);
    }

    /**  
     * Testing of notify() method of ClimateControlUIController controller class
     * when the unit is not found in the model, so the model is not updated.
     */


    public void testNotifyForControllerStateNotSetToDefaultAndUnitStateNotSetToEM_DEVICE_OK() {
        // Case 4 : When the unit has no counterpart in the model
        final AppModelNotification notiParam =
            (AppModelNotification) EasyMock.createMock(AppModelNotification.class);
        setValueOfField("myControllerState", EMControllerStatesConstants.ACTIVE);
        final ClimateControlModel myClimateControlModel =
                (ClimateControlModel) EasyMock.createMock(ClimateControlModel.class);
        setValueOfField("myClimateControlModel", myClimateControlModel);
        setValueOfField("myControllerState", EMControllerStatesConstants.SUSPEND);
        EasyMock.expect(notiParam.getNotificationType()).andReturn(
            EMControllerNotificationsConstants.OBJECT_MODIFIED);
        final HWUnit hwUnit = (HWUnit) EasyMock.createMock(HWUnit.class);
        EasyMock.expect(notiParam.getBTSObject()).andReturn(hwUnit);
        // Unlike case 3, the unit type may be queried only once here.
        EasyMock.expect(hwUnit.getUnitType()).andReturn(UnitTypeTSC.ESMA);
        EasyMock.expect(hwUnit.getName()).andReturn("HWUNIT1");
        EasyMock.expect(hwUnit.getDeviceExistence()).andReturn(1);
        EasyMock.expect(hwUnit.getDeviceState()).andReturn(1);
        EasyMock.expect(hwUnit.isDumbUnit()).andReturn(true);
        // Because the model returns no counterpart, updateNetworkTypes is not recorded, and any
        // call to it makes the mock fail.
        final HWUnit unitInModel = null;
        EasyMock.expect(myClimateControlModel.getHWUnitFor(hwUnit)).andReturn(unitInModel);
        final Object obj[] = { notiParam, myClimateControlModel, hwUnit };
        EasyMock.replay(obj);
        myClimateControlUIController.notify(notiParam);
        EasyMock.verify(obj);
    }

    /**  
     * Testing of notify() from ClimateControlUIController controller class when
     *  EMControllerNotificationsConstants is set to HW_REP_UPDATED
     */


    public void testNotifyForEMControllerNotificationsConstantsSetToHW_REP_UPDATED() {
        final AppModelNotification notiParam =
                (AppModelNotification) EasyMock.createMock(AppModelNotification.class);
        setValueOfField("myControllerState", EMControllerStatesConstants.ACTIVE);
        final ClimateControlModel myClimateControlModel =
                (ClimateControlModel) EasyMock.createMock(ClimateControlModel.class);
        setValueOfField("myClimateControlModel", myClimateControlModel);
        setValueOfField("myControllerState", EMControllerStatesConstants.SUSPEND);
        EasyMock.expect(notiParam.getNotificationType()).andReturn(
            EMControllerNotificationsConstants.HW_REP_UPDATED);
        final HWUnit hwUnit = (HWUnit) EasyMock.createMock(HWUnit.class);
        EasyMock.expect(notiParam.getBTSObject()).andReturn(hwUnit);
        EasyMock.expect(hwUnit.getUnitType()).andReturn(UnitTypeTSC.EAC).anyTimes();
        final BaseStationModelDispatcher myBSModelDispatcherMock =
                (BaseStationModelDispatcher) EasyMock.createMock(BaseStationModelDispatcher.class);
        final HWUnit unit = (HWUnit) EasyMock.createMock(HWUnit.class);
        // unitOk has no recorded calls, so once it is replayed any call on it during notify fails
        // the test.
        final HWUnit unitOk = (HWUnit) EasyMock.createMock(HWUnit.class);

        // getController declares EMException. While recording, the call on the mock only registers
        // an expectation, so the try exists only to satisfy the compiler.
        try {
            EasyMock.expect(myBuilder.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID))
                    .andReturn(myBSModelDispatcherMock);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // For HW_REP_UPDATED, the model is expected to be updated from the dispatcher's
        // climate-control unit list, not from the notified object.
        final HWUnit unitArr[] = { unit };
        EasyMock.expect(myBSModelDispatcherMock.getUnitListForClimateCtrl()).andReturn(unitArr);
        EasyMock.expect(unit.getDeviceExistence()).andReturn(0);
        EasyMock.expect(unit.getUnitType()).andReturn(UnitTypeTSC.EAC).anyTimes();
        EasyMock.expect(unit.getName()).andReturn("HWUNIT1");
        final HWUnit unitInModel = (HWUnit) EasyMock.createMock(HWUnit.class);
        EasyMock.expect(myClimateControlModel.getHWUnitFor(unit)).andReturn(unitInModel);
        myClimateControlModel.updateNetworkTypes(unitInModel, unit);
        EasyMock.expectLastCall();
        final int state = 1;
        EasyMock.expect(unit.getDeviceState()).andReturn(state);
        // myBuilder must be replayed and verified here because getController was recorded on it.
        final Object obj[] = { myBuilder, notiParam, myClimateControlModel, hwUnit, unit, unitOk,
                myBSModelDispatcherMock };
        EasyMock.replay(obj);
        myClimateControlUIController.notify(notiParam);
        EasyMock.verify(obj);
    }


    /* Helper method for setting values in the fields which are private and do not have setters.
    * @param field Name of the field to be changed
    * @param value The required valued of that field
    */
    private void setValueOfField(final String field, final Object value) {
        // getDeclaredField searches only the runtime class and not its superclasses, so the field
        // must be declared in the class that was instantiated, which here is
        // ClimateControlUIController.
        final Class ctrlClass = myClimateControlUIController.getClass();
        try {
            final Field fieldToSet = ctrlClass.getDeclaredField(field);
            // This is needed because the target fields are private.
            fieldToSet.setAccessible(true);
            fieldToSet.set(myClimateControlUIController, value);
        } catch (SecurityException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Security Exception thrown " + e.getMessage());
        } catch (NoSuchFieldException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Such field does not exist " + e.getMessage());
        } catch (IllegalArgumentException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Argument is Illegal " + e.getMessage());
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal Access Exception " + e.getMessage());
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unknown Exception occured " + e.getMessage());
        }
    }

}
