package com.nokia.ebts.eem.transmissionnew.iprouting.model.service;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1CmdCreator;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionFetchDataModel;
import com.nokia.ebts.eem.transmissionnew.common.data.State;
import com.nokia.ebts.eem.transmissionnew.common.mediator.SCFMediationException;
import com.nokia.ebts.eem.transmissionnew.common.mediator.SCFMediator;
import com.nokia.ebts.eem.transmissionnew.common.q1command.Q1ResponseHandler;
import com.nokia.ebts.eem.transmissionnew.common.util.Field;
import com.nokia.ebts.eem.transmissionnew.common.util.Observer;
import com.nokia.ebts.eem.transmissionnew.common.util.StateChange;
import com.nokia.ebts.eem.transmissionnew.common.util.StateQuery;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResult;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResults;
import com.nokia.ebts.eem.transmissionnew.framework.validator.Validator;
import com.nokia.ebts.eem.transmissionnew.iprouting.model.command.IPRoutingQ1CommandCreator;
import com.nokia.ebts.eem.transmissionnew.iprouting.model.command.IPRoutingQ1ResponseHandler;
import com.nokia.ebts.eem.transmissionnew.iprouting.model.data.IPRoutes;
import com.nokia.ebts.eem.transmissionnew.iprouting.model.data.Route;
import com.nokia.ebts.eem.transmissionnew.iprouting.model.data.RouteState;
import com.nokia.ebts.eem.transmissionnew.iprouting.model.mediator.IPRoutesSCFMediator;
import com.nokia.ebts.eem.transmissionnew.iprouting.model.validator.IPRoutingValidator;

import java.util.Collection;
import java.util.List;
import java.util.Vector;

/**
 * Model behind the IP routing view. It holds the routes, records whether they changed since the
 * last fetch or SCF read, and pushes data and validation results to registered observers.
 */
public class IPRoutingModel implements StateQuery<IPRoutes>, StateChange<IPRoutes> {

	/**
	 * Holds the Routing related data
	 */
	private IPRoutes data;

	/**
	 * Holds the ip routing state as last fetched
	 */
	State ipRoutingState;

	/**
	 * A vector containing observers that registered interest in data changes
	 */
	private Vector<Observer> observers;

	/**
	 * Tells whether the data was changed since the last fetch or SCF read
	 */
	private boolean dataUpdated;
	
	private final ValidationResults validationResults;
    
    /**
	 * MAX Routing Entry
	 */
    final int MAX_NO_OF_ROUTES = 128;

	/**
	 * This is the Model. It contains the logic for generating the UI data
	 * model and ensuring that the Mediator receives up-to-date data during data
	 * updates.
	 * <ul>
	 * <li>Initialize the data member variable of Model. This is the object
	 * containing the data</li>
	 * <li>Initialize the state of the models data</li>
	 * <li>Keeps track of its data validity</li>
	 * </ul>
	 */
	public IPRoutingModel() {
		observers = new Vector<Observer>();
		validationResults = new ValidationResults();
		data = new IPRoutes();
		dataUpdated = false;
	}

	@Override
	public IPRoutes get() {
		// Callers get a copy to edit. The held routes change only when that copy is passed back
		// through update.
		return data.copy();
	}

	@Override
	public Q1CmdCreator getCommandCreator() {
		IPRoutingQ1CommandCreator commandCreator = new IPRoutingQ1CommandCreator();
		commandCreator.setData(data);
		return commandCreator;
	}

	@Override
	public Q1ResponseHandler getResponseHandler() {
		IPRoutingQ1ResponseHandler respHandler = new IPRoutingQ1ResponseHandler();
		respHandler.setCmdCreator(new IPRoutingQ1CommandCreator());
		return respHandler;
	}

	@Override
	public void getUpdatedSCF(SCFDataModel scfData) {
		try {
			SCFMediator<IPRoutes> ipRoutesSCFMediator = new IPRoutesSCFMediator();
			// A write failure is only logged. The caller gets no error and the SCF data may be
			// partly written.
			ipRoutesSCFMediator.write(scfData, data);
		} catch (SCFMediationException exception) {
			EMLogger.logError(exception.getMessage(), exception);
		}
	}

	/**
	 * 
	 * this method will be used to return null as there is no tabcomposite
	 */
	@Override
	public ValidationResults getValidationResult() {
		// isDataValid reads the internal results and does not use this return value.
		return null;
	}

	@Override
	public boolean isDataUpdated() {
		return dataUpdated;
	}

	@Override
	public boolean isDataValid() {
		return (validationResults.isResultPass());

	}
	
    @Override
    public void update(IPRoutes updatedData) {
        // Also counts as a change when the held routing state differs from the state last fetched,
        // so a state toggle made through selectIproutingState is processed even if no route
        // changed. Before the first fetch, ipRoutingState is null and only data differences count.
        if ((!data.equals(updatedData)) || ((null != ipRoutingState) && (!ipRoutingState.equals(data.getIpRoutingState()))))
        {
            dataUpdated = true;
            processDataUpdate(updatedData);
        }
    }
	
    public boolean isDataValidExceptCurrentField(Field currentField) {
    	return validationResults.isResultPassExceptCurrentField(currentField);
    }    

	@Override
	/**
	 * update the model.
	 * This method also validates the updated field
	 * @param updatedData {@link IPRoutes} holds latest set of data which
	 * need to be updated. The data which is being updated mostly done due to
	 * user inputs in UI
	 * @param updatedField {@link Field} having the UI field including its
	 * current row and column
	 */
	public void update(IPRoutes updatedData, Field updatedField) {
		
        if ((!data.equals(updatedData)) || ((null != ipRoutingState) && (!ipRoutingState.equals(data.getIpRoutingState()))))
        {
            dataUpdated = true;
            processDataUpdate(updatedData);
        }
		
        // Runs even when nothing changed, so the edited field's result is refreshed and observers
        // are told about validity every time.
        validate(updatedField);
	}

	/**
	 * This method will be used to process or update the data based upon
	 * [ONL,CHG] states of routes.
	 * @param updatedData {@link IPRoutes} holding Ip Routing related
	 * latest data.
	 */
	private void processDataUpdate(IPRoutes updatedData) {
		// Only routes present in updatedData are processed. Each must already exist in the held
		// data under the same id, or getRoute's result is dereferenced while null.
		Collection<Route> updatedRoutes = updatedData.getRoutes();

		for (Route updatedRoute : updatedRoutes) {
			Route originalRoute = data.getRoute(Integer.valueOf(updatedRoute.getRouteId()));
			if (!(originalRoute.equals(updatedRoute))) {
				// The stored route is built from copies, not from the caller's instances.
				Route copyOfOriginalRoute = originalRoute.copy();
				originalRoute = updatedRoute.copy();
				
				// Originals are captured only on the first edit of an online route (ONL to CHG).
				// They keep the last online addresses for later comparison or rollback.
				if (copyOfOriginalRoute.getRouteState() == RouteState.ONL) {
					originalRoute.setRouteState(RouteState.CHG);
					originalRoute.setOriginalRemoteIP(copyOfOriginalRoute.getRemoteIP().copy());
					originalRoute.setOriginalSubnetMask(copyOfOriginalRoute.getSubnetMask().copy());
					originalRoute.setOriginalNextHopIP(copyOfOriginalRoute.getNextHopIP().copy());
				} else {
					// A route already in CHG, DEL or any other non-ONL state keeps its state and
					// its earlier originals. Without this, a second edit would overwrite the
					// online values with the first edit's values.
					originalRoute.setRouteState(copyOfOriginalRoute.getRouteState());
                    originalRoute.setOriginalRemoteIP(copyOfOriginalRoute.getOriginalRemoteIP());
                    originalRoute.setOriginalSubnetMask(copyOfOriginalRoute.getOriginalSubnetMask());
                    originalRoute.setOriginalNextHopIP(copyOfOriginalRoute.getOriginalNextHopIP());					
				}
				
				data.update(originalRoute);
				dataUpdated = true;
			}
		}
	}

	/**
	 * This method will perform validation of data/fields and prepare list
	 * of validation result {@link ValidationResult}. 
	 * @param fieldToValidate {@link IPRoutingField} holding information
	 * related to the field which need to be validated.
	 */
	private void validate(Field fieldToValidate) {
		Validator<IPRoutes> validator = new IPRoutingValidator();
		validator.set(data);
		List<ValidationResult> results = validator.validate(fieldToValidate);
		// Results are stored per field so isDataValidExceptCurrentField can leave out the field
		// being edited.
		validationResults.addResults(results, fieldToValidate);
		updateAllObserversAboutDataValidityChange();
	}
	
	/**
	 * This method makes all the fields valid
	 */
	private void validate() {
	    // Marks every result as passing. This is used after a fetch, where the device data is
	    // taken as valid.
	    validationResults.makeAllResultsTrue();
	}

	@Override
	/**
	 * Update the data in Model from a data retrieved from Transmission
	 * data fetch operation
	 * @param fetchedData {@link TransmissionFetchDataModel} 
	 */
	public void update(TransmissionFetchDataModel fetchedData) {
		data = fetchedData.getIpRoutes();
		// Recorded as the baseline that update compares against to detect a routing state change.
		ipRoutingState = fetchedData.getIpRoutes().getIpRoutingState();
		// Validity is reset before observers are notified, so they never see stale errors for
		// freshly fetched data. dataUpdated is cleared last.
		validate();
		updateAllObserversAboutDataChange();
		updateAllObserversAboutDataValidityChange();
		dataUpdated = false;
	}

	@Override
	/**
	 * Update the data in Model from a data retrieved from SCF Read
	 * operation
	 * @param scfData {@link SCFDataModel}
	 */
	public void update(SCFDataModel scfData) {
		try {
			SCFMediator<IPRoutes> iPRoutingSCFMediator = new IPRoutesSCFMediator();
			// An SCF read replaces the routes but leaves ipRoutingState and validation results
			// untouched. On failure the previous data and dataUpdated flag remain.
			data = iPRoutingSCFMediator.read(scfData);
			dataUpdated = false;
			updateAllObserversAboutDataChange();
		} catch (SCFMediationException exception) {
			EMLogger.logError(exception.getMessage(), exception);
		}
	}
	
	/**
	 * Select All the routes to delete
	 */
	public void selectAllRoutesToDelete() {
		Collection<Route> routes = data.getRoutes();

		for (Route route : routes) {
			// Routes already marked are first reset to ONL so applyLogicForDelete then marks them
			// DEL again. Without the reset, they would toggle back to ONL. Routes in CHG are left
			// as they are.
			if (route.isMarkedForDelete()) {
				route.setMarkedForDelete(false);
				route.setRouteState(RouteState.ONL);
			}
			applyLogicForDelete(route);
		}
		updateAllObserversAboutDataChange();
	}

	/**
	 * To delete a single route.
	 * 
	 * @param route
	 */
	public void selectRouteToDelete(Route route) {
		// A null route changes nothing, but observers are still notified.
		if (null != route) {
			applyLogicForDelete(route);
		}
		updateAllObserversAboutDataChange();
	}

	/**
	 * method to set the ip Routing state.
	 * 
	 * @param IpRoutingState state of ip routing
	 */
	public void selectIproutingState(int IpRoutingState) {
		// Only 1 enables routing; any other value disables it. dataUpdated is not set here.
		if (IpRoutingState == 1) {
			data.setIpRoutingState(State.ENABLED);
		} else {
			data.setIpRoutingState(State.DISABLED);
		}
		updateAllObserversAboutDataChange();
	}

	/**
	 * Method to deselect all routes marked for delete.
	 */
	public void deSelectAllRoutesToDelete() {
		Collection<Route> routes = data.getRoutes();

		for (Route route : routes) {
			if (route.isMarkedForDelete()) {
				// dataUpdated is not reset when marks are removed.
				route.setMarkedForDelete(false);
				route.setRouteState(RouteState.ONL);
			}
		}

		updateAllObserversAboutDataChange();
	}

	/**
	 * This method will be used to process or update the route data based upon
	 * [ONL,DEL] states of routes.
	 * @param updatedRoute {@link Route} holding Ip Routing related
	 * latest data.
	 */
	private void applyLogicForDelete(Route updatedRoute) {

		// Looked up by id so the held instance is changed even when a copy is passed in. Acts as a
		// toggle: ONL becomes DEL with its current addresses saved as originals, and DEL becomes
		// ONL. Any other state is unchanged.
		Route originalRoute = data.getRoute(Integer.valueOf(updatedRoute.getRouteId()));
		if (originalRoute.getRouteState() == RouteState.ONL) {
			originalRoute.setMarkedForDelete(true);
			originalRoute.setRouteState(RouteState.DEL);
			originalRoute.setOriginalRemoteIP(originalRoute.getRemoteIP().copy());
			originalRoute.setOriginalSubnetMask(originalRoute.getSubnetMask().copy());
			originalRoute.setOriginalNextHopIP(originalRoute.getNextHopIP().copy());
			dataUpdated = true;
		} else if (originalRoute.getRouteState() == RouteState.DEL) {
			originalRoute.setMarkedForDelete(false);
			originalRoute.setRouteState(RouteState.ONL);
		}

		data.update(originalRoute);

	}

	/**
	 * Method to add an empty new row in routables
	 */
	public void addEmptyNewRoute() {
		Collection<Route> routes = data.getRoutes();
		// At most 128 routes. At the limit nothing is added and observers are still notified.
		// Adding a row does not set dataUpdated.
		if (routes.size() < MAX_NO_OF_ROUTES) {
			Route route = new Route();
			data.addRoute(route);
		}

		updateAllObserversAboutDataChange();
	}

	/**
	 * method to get the number of existing routes.
	 * 
	 * @return routing Entry .
	 */
	public int getRoutingEntry() {
		Collection<Route> routes = data.getRoutes();
		return routes.size();
	}

	@Override
	public void register(Observer observer) {
		// Vector allows duplicates, so an observer registered twice is notified twice. deregister
		// removes one occurrence.
		observers.add(observer);
	}

	@Override
	public void deregister(Observer observer) {
		observers.remove(observer);
	}


	/**
     *  This method will notify all the registred observers about the model-data
     */
    private void updateAllObserversAboutDataChange () {
        for (Observer observer : observers) {
            observer.update(this, data);
        }
    }
    
    /**
     *  This method will notify all the registred observers about the model-data-validations
     */
    private void updateAllObserversAboutDataValidityChange () {
        for (Observer observer : observers) {
            observer.update(this, validationResults);
        }
    }    
}
