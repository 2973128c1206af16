package com.nokia.ebts.eem.transmissionnew.iprouting.model.mediator;

import com.nokia.ebts.eem.application.main.EMUIController;
import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardController;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.scfhandling.scfmodel.IPRoutesMO;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.common.mediator.SCFMediationException;
import com.nokia.ebts.eem.transmissionnew.common.mediator.SCFMediator;
import com.nokia.ebts.eem.transmissionnew.iprouting.model.data.IPRoutes;
import com.nokia.ebts.eem.transmissionnew.iprouting.model.data.Route;
import com.nokia.ebts.eem.transmissionnew.iprouting.model.data.RouteState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class IPRoutesSCFMediator implements SCFMediator<IPRoutes> {
  @Override
  public IPRoutes read(SCFDataModel scfData) throws SCFMediationException {
    // Start with an empty IPRoutes.
    IPRoutes ipRoutes = new IPRoutes();

    GeneralUtil.checkIfNull(scfData, "scfData");

    try {
      // If we don't have any scf data, then just go to catch block
      // and exit 'gracefully' throwing a SCFMediation exception.
      if (scfData != null) {
        // Grab reference to all MOs in the transmissionData model object.
        List<IPRoutesMO> ipRoutesMOs = scfData.getIpRoutesMoList();

        // See if we have a 'C'reate mo. If we do read the values from it.
        IPRoutesMO createMo = this.getMoThatMatchesOperationAttrib(ipRoutesMOs,
            MoAttributeTagOperationValueType.CREATE);
        // MOs are read in the order create, delete, auto. The auto MO's routing state therefore
        // wins, and its routes are appended after the create routes.
        if (createMo != null) {
          this.readMo(createMo, ipRoutes);
        }

        // See if we have a 'D'elete mo. If we do, take only the routing state from it.
        IPRoutesMO deleteMo = this.getMoThatMatchesOperationAttrib(ipRoutesMOs,
            MoAttributeTagOperationValueType.DELETE);
        // Routes of the delete MO are never read, only its routing state.
        if (deleteMo != null) {
          ipRoutes.setIpRoutingState(deleteMo.getIpRoutingState());
        }

        // See if we have an 'A'uto mo. If we do read the values from it.
        IPRoutesMO onlineMo = this.getMoThatMatchesOperationAttrib(ipRoutesMOs,
            MoAttributeTagOperationValueType.AUTO);
        if (onlineMo != null) {
          this.readMo(onlineMo, ipRoutes);
        }
      }

      else {
        // Null scfData. Throw a Mediation exception.
        this.throwReadMediationException();
      }
    }

    catch (Exception e) {
      // Note that if we enter this catch block it is because we did not find
      // data abort due to something being null. Throw a Mediation exception.
      EMLogger.logError(e.getStackTrace().toString(), e);
      // Any failure in the block is logged and rethrown as SCFMediationException. This includes
      // the exception thrown for null scfData, which is caught here and thrown again.
      this.throwReadMediationException();
    }

    return ipRoutes;
  }


  /**
   * Copies each route with marked-for-delete cleared and a state derived from the MO's operation.
   * The source MO's routes are not modified.
   */
  private void readMo(IPRoutesMO ipRoutesMo, IPRoutes ipRoutes) {
    ipRoutes.setIpRoutingState(ipRoutesMo.getIpRoutingState());

    for (Route route : ipRoutesMo.getRoutes()) {
      Route copiedMORoute = route.copy();
      assignRouteState(ipRoutesMo, copiedMORoute);
      copiedMORoute.setMarkedForDelete(false);
      ipRoutes.addRoute(copiedMORoute);
    }
  }

  /**
   * CREATE and AUTO give ONL and DELETE gives DEL. Any other operation leaves the copied route
   * state as it was.
   */
  private void assignRouteState(IPRoutesMO ipRoutesMO, Route copiedMORoute) {
    if (ipRoutesMO.getMyOperationAtrb() == MoAttributeTagOperationValueType.AUTO) {
      copiedMORoute.setRouteState(RouteState.ONL);
    }
    else if (ipRoutesMO.getMyOperationAtrb() == MoAttributeTagOperationValueType.CREATE) {
      copiedMORoute.setRouteState(RouteState.ONL);
    }
    else if (ipRoutesMO.getMyOperationAtrb() == MoAttributeTagOperationValueType.DELETE) {
      copiedMORoute.setRouteState(RouteState.DEL);
    }
  }

  @Override
  public void write(SCFDataModel scfData, IPRoutes data) throws SCFMediationException {
    List<IPRoutesMO> IpRoutesFromSCF = null;
    EMUIController myEMUIControllerRef = null;
    try {
      myEMUIControllerRef = (EMUIController) (EMUIController) ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
    } catch (EMException e) {
      EMLogger.logError("Error In gettings EMUIController's reference from ControllerRepository", e);
    }
    // Only if the EM is not offline and fallback data is available, take the IPROUTING
    // details from SCF
    if (myEMUIControllerRef.getCurrentEMState() != EMState.OFFLINE && null != getFallbackData()) {

      IpRoutesFromSCF = getFallbackData().getIpRoutesMoList();
    }
    IPRoutesMO IpRoutingValue = new IPRoutesMO();

    // Only the first IPRoutes MO of the fallback data is compared. With no fallback data this
    // stays an empty MO, so every displayed route becomes a create and nothing is deleted.
    if (null != IpRoutesFromSCF && !(IpRoutesFromSCF.isEmpty())) {
      IpRoutingValue = IpRoutesFromSCF.get(0);

    }
    // Creating new list of IPRoutes in case bts has some other operation type like C,D, A
    IPRoutes IPRoutesCreate = new IPRoutes();
    IPRoutes IPRoutesDelete = new IPRoutes();
    Collection<Route> listRoutesSCF = IpRoutingValue.getRoutes();
    Collection<Route> listRoutes = data.getRoutes();
    // If displayed listRoutes has some values then need to see if any routes are added or deleted
    validateIPRouting(IPRoutesCreate, IPRoutesDelete, listRoutesSCF, listRoutes);
    // If before operation and existing operation are different then need two IPRTAB IM obj
    List<IPRoutesMO> IpRoutesNew = new ArrayList<IPRoutesMO>();

    // If the route data is null, then there's really nothing to do.

    if ((data != null) && (scfData != null) && (scfData.getMyTRScmData() != null)) {

      // Need a counter for the MO objects
      int moIndex = 1;

      // Build the create MO from the new and changed routes.
      IPRoutesMO createMo = this.getMoToCreate(IPRoutesCreate, moIndex);
      if (createMo != null) {
        createMo.setIpRoutingState(data.getIpRoutingState());
        IpRoutesNew.add(createMo);
        moIndex++;
      }

      // Build the delete MO from the deleted and changed routes.
      IPRoutesMO deleteMo = this.getMoToDelete(IPRoutesDelete, moIndex);
      if (deleteMo != null) {
        deleteMo.setMyOperationAtrb(MoAttributeTagOperationValueType.DELETE);
        deleteMo.setIpRoutingState(data.getIpRoutingState());
        IpRoutesNew.add(deleteMo);
        moIndex++;
      }
      //no change in IPROUTES then send an empty create MO
      if(deleteMo == null && createMo == null){
        createMo = new IPRoutesMO();
        createMo =
            TransmissionUtilities.getNewIPRoutesMO(MoAttributeTagOperationValueType.CREATE,moIndex);
        IpRoutesNew.add(createMo);
      }

      // The first MO always carries the displayed routing state, including the empty create MO
      // built above.
      if (!IpRoutesNew.isEmpty()) {
        IpRoutesNew.get(0).setIpRoutingState(data.getIpRoutingState());

      }
      scfData.setIpRoutesMoList(IpRoutesNew);

    }

    else {
      // Don't have either SCFDataModel, its TRS data or route data. Throw a Mediation exception.
      this.throwWriteMediationException();
    }
  }

  /**
   * Compare the routes present in SCF and currently, put them in either create or delete list based
   * on the State of the route.
   */
  private void validateIPRouting(IPRoutes IPRoutesCreate, IPRoutes IPRoutesDelete,
      Collection<Route> listRoutesSCF, Collection<Route> listRoutes) {

    // If displayed list has no value then delete all the values from SCF
    if (listRoutes.isEmpty()) {
      for (Route routeSCF : listRoutesSCF) {
        routeSCF.setRouteState(RouteState.DEL);
        routeSCF.setMarkedForDelete(true);
        IPRoutesDelete.addRoute(routeSCF);
      }
      return;
    }

    // count is the 1-based position of the displayed route being compared. When the last displayed
    // route also fails to match, count equals the list size and the SCF route is deleted. For
    // example, with 3 displayed routes and no match, count goes 1, 2, 3, and the delete happens on
    // the third comparison. It is reset to 1 after every match or delete, so each SCF route starts
    // from the first position.
    int count = 1;
    // Now compare the items in displayed list and SCF, now if there is an item in SCF list, which
    // do not match with any displayed list items then that need to be deleted
    for (Route routeSCF : listRoutesSCF) {
      for (Route route : listRoutes) {

        // If found then if that is to delete then need to delete
        if ((routeSCF.getRemoteIP().equals(route.getRemoteIP()))
            && (routeSCF.getSubnetMask().equals(route.getSubnetMask()))
            && (routeSCF.getNextHopIP().equals(route.getNextHopIP()))) {
          if (route.isMarkedForDelete()) {
            routeSCF.setRouteState(RouteState.DEL);
            routeSCF.setMarkedForDelete(true);
            IPRoutesDelete.addRoute(routeSCF);
          }
          // Displayed route is already in delete state
          else if (route.getRouteState() == RouteState.DEL) {

            routeSCF.setRouteState(RouteState.DEL);
            routeSCF.setMarkedForDelete(false);
            IPRoutesDelete.addRoute(routeSCF);
          }
          // A matched route that is neither marked for delete nor in DEL state adds nothing here.
          // It is kept and rewritten by the create loop below.
          count = 1;

          break;
        }
        // If item is not present in displayed list even after iterating entire set then obviously
        // it need to be deleted
        if (count == listRoutes.size()) {
          routeSCF.setRouteState(RouteState.DEL);
          routeSCF.setMarkedForDelete(false);
          IPRoutesDelete.addRoute(routeSCF);
          count = 1;

          break;
        }
        count++;

      }

    }

    // Now check if any displayed list item is not marked for deletion and is not in delete state,
    // then add into the new list for creation
    for (Route route : listRoutes) {
      // Every surviving displayed route is set to NEW, including ones already present in SCF. The
      // create MO therefore carries the full kept route set, not only additions.
      if (!(route.isMarkedForDelete()) && route.getRouteState() != RouteState.DEL) {
        route.setRouteState(RouteState.NEW);
        IPRoutesCreate.addRoute(route);

      }
    }
  }

  /**
   * Method to return the fall back data, or the uncommissioned BTS SCF data when the BTS is not
   * commissioned and online.
   */
  public SCFDataModel getFallbackData() {
    WizardControllerInterface myWizardControllerRef = null;
    try {
      myWizardControllerRef =
          (WizardController) (WizardController) ControllerRepository.getController(ControllerId.COMMISSIONING_WIZARD_CONTROLLER_ID);
    } catch (EMException e) {
      EMLogger.logError("Error In gettings WizardController's reference from ControllerRepository",
          e);

    }

    if (myWizardControllerRef != null) {
      if (myWizardControllerRef.getBTSState() == BTSStateType.BTS_COMMISSIONED_EM_ONLINE) {

        return myWizardControllerRef.getFallBackData();
      }

      else {
        return myWizardControllerRef.getUnCommBTSSCFDataModel();
      }
    } else
      return null;

  }

  IPRoutesMO getMoToCreate(IPRoutes data, int moIndex) {
    IPRoutesMO ipRoutesMo = null;
    Collection<Route> newRoutes = data.getRoute(RouteState.NEW);
    // CHG routes go into both the create and the delete MO, so a change is written as delete plus
    // create. Empty NEW routes are skipped, but CHG routes are not. The result is null when there
    // are no NEW or CHG routes.
    Collection<Route> updatedRoutes = data.getRoute(RouteState.CHG);


    if (!newRoutes.isEmpty() || !updatedRoutes.isEmpty()) {
      // Get a new create mo.
      ipRoutesMo =
          TransmissionUtilities.getNewIPRoutesMO(MoAttributeTagOperationValueType.CREATE, moIndex);
      ipRoutesMo.setIpRoutingState(data.getIpRoutingState());

      // Append the routes to the mo.
      for (Route route : newRoutes) {
        if (!route.isEmpty()) {
          Route copiedRoute = route.copy();
          ipRoutesMo.addRoute(copiedRoute);
        }
      }
      for (Route route : updatedRoutes) {
        Route copiedRoute = route.copy();
        ipRoutesMo.addRoute(copiedRoute);
      }

    }

    return ipRoutesMo;
  }

  /**
   * Collects DEL and CHG routes as copies into a DELETE MO with the given index. The result is
   * null when there are none.
   */
  IPRoutesMO getMoToDelete(IPRoutes data, int moIndex) {
    IPRoutesMO ipRoutesMo = null;
    Collection<Route> deletedRoutes = data.getRoute(RouteState.DEL);
    Collection<Route> updatedRoutes = data.getRoute(RouteState.CHG);

    // If we have any deleted or changed routes, then append them to a mo.
    if (!deletedRoutes.isEmpty() || !updatedRoutes.isEmpty()) {
      // Get a new delete mo.
      ipRoutesMo =
          TransmissionUtilities.getNewIPRoutesMO(MoAttributeTagOperationValueType.DELETE, moIndex);
      ipRoutesMo.setIpRoutingState(data.getIpRoutingState());
      // Append the routes to the mo.
      for (Route route : deletedRoutes) {
        Route copiedRoute = route.copy();
        ipRoutesMo.addRoute(copiedRoute);
      }
      for (Route route : updatedRoutes) {
        Route copiedRoute = route.copy();
        ipRoutesMo.addRoute(copiedRoute);
      }

    }

    return ipRoutesMo;
  }

  /**
   * Builds an AUTO MO from copies of the ONL routes. The result is null when there are none.
   */
  IPRoutesMO getMoUnchanged(IPRoutes data, int moIndex) {
    IPRoutesMO ipRoutesMo = null;
    Collection<Route> unchangedRoutes = data.getRoute(RouteState.ONL);


    if (!unchangedRoutes.isEmpty()) {
      // Get a new auto mo.
      ipRoutesMo =
          TransmissionUtilities.getNewIPRoutesMO(MoAttributeTagOperationValueType.AUTO, moIndex);
      ipRoutesMo.setIpRoutingState(data.getIpRoutingState());

      // Append the routes to the mo.
      for (Route route : unchangedRoutes) {

        Route copiedRoute = route.copy();
        ipRoutesMo.addRoute(copiedRoute);

      }

    }

    return ipRoutesMo;
  }


  /**
   * Returns the last MO with the requested operation, or null when none matches or the list is
   * empty.
   */
  IPRoutesMO getMoThatMatchesOperationAttrib(List<IPRoutesMO> ipRoutesMOs,
      MoAttributeTagOperationValueType reqdOperationType) {

    IPRoutesMO foundMo = null;
    for (IPRoutesMO ipRoutesMo : ipRoutesMOs) {
      if (ipRoutesMo.getMyOperationAtrb() == reqdOperationType) {
        foundMo = ipRoutesMo;
      }
    }

    return foundMo;
  }

  private void throwReadMediationException() throws SCFMediationException {
    throw new SCFMediationException("Cannot read IPRTAB MO from SCF");

  }

  private void throwWriteMediationException() throws SCFMediationException {
    throw new SCFMediationException("Cannot write IPRTAB MO to SCFfrom SCF");

  }


}
