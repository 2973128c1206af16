/*
 * Drives the G826 pseudowire performance view: combo-box item events reach itemStateChanged and
 * are routed by component name to handleComboBoxEvents. That method updates the selected report
 * kind, interval, display format or pseudowire, then reshows panels on the G826PerfUI. Visibility
 * changes are wrapped in Runnables and run through the builder, which blocks until each one
 * finishes, so the hide, fill and show steps happen in order. As a model listener, the controller
 * pulls fresh data from the query interface, asks the UI to redraw the report chosen by
 * getPerformanceReportType, and tells the parent listener that the fetch finished.
 * addPerfQueryInterface must be called before a model change arrives while the view is active.
 */
package com.nokia.ebts.eem.transmission.pweperformancemonitoring;

import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.PMReportInterval;
import com.nokia.ebts.eem.transmission.util.PWEPMReportDisplayFormat;
import com.nokia.ebts.eem.transmission.util.PWEPerformanceReportType;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.event.ItemEvent;

import javax.swing.JComponent;

/**
 * This class is the Implementation of PerformanceControllerInterface for G826 Performance Controller.
 */
public class G826PerfController extends PerformanceController implements PWEPerformanceModelListenerInterface { 
	
	/**
	 * Performance User Interface
	 */
	private G826PerfUI g826PerfUI;
	
	/**
	 * Builder Instance
	 */
	private G826PerfControllerBuilder g826PerfControllerBuilder;

	/**
	 * Performance Query Interface
	 */
	private G826PerfQueryInterface g826PerfQueryInterface;

	/**
	 * Current Data Object 
	 */
	private G826PerfData myPerfData;

	
	/**
	 * Current Display Format being shown
	 */
	private PWEPMReportDisplayFormat myCurrentSelectedDisplayFormat;
	
	/**
	 * Current Interval being shown
	 */
	private PMReportInterval myCurrentSelectedReportInterval;
	
	
	
	/**
	 * Performance Report Type.PWE History or Counter
	 */
	private PWEPerformanceReportType myPWEPerformanceReportType;
	
	
	/**
	 * 
	 *The Current TSC being viewed
	 */
	private PWIDType myPseudoWireId;
	
	/**
	 * Context in which the component is launched, standalone by default
	 */
	private ContextType myContextType = ContextType.LAUNCHED_STANDALONE; 
	
	
	
	/**
	 * Builder that creates the G826PerfUI and runs UI updates
	 *
	 */
	protected class G826PerfControllerBuilder {

		/**
		 * @param itemListener : PerformanceControllerInterface Item Listener
		 * @return : G826PerfUI Object
		 */
		public G826PerfUI makeNewG826PerfUI(G826PerfController itemListener) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new G826PerfUI(itemListener);
		}
        /**
         * Runs the given UI update and waits for it to complete
         * @param runnableObj : the UI update to run
         */
		public void invokeLater(Runnable runnableObj) {
			EMLogger.logMethodEntry();
			// Despite the method name, this waits for the runnable to complete through
			// TransmissionUtilities.invokeAndWait, so successive hide and show calls finish in the
			// order they are issued.
			TransmissionUtilities.invokeAndWait(runnableObj);
			EMLogger.logMethodExit();
		}

	}
	
	/**
	 * Constructor for the G826PerfController Class
	 * @param contextType : ContextType
	 */
	public G826PerfController(ContextType contextType) {
		EMLogger.logMethodEntry();
        // The private constructor does not set this, so instances made through it keep
        // LAUNCHED_STANDALONE.
        myContextType = contextType;
		// The builder must exist before initialize, which uses it to create the UI.
		g826PerfControllerBuilder = new G826PerfControllerBuilder();
		initialize();
        EMLogger.logMethodExit();
	}
	
    /**
     * Constructor for the G826PerfController Class
     */
    private G826PerfController(G826PerfControllerBuilder iBuilder) {
        EMLogger.logMethodEntry();
        // Takes a supplied builder, so both UI creation and UI-thread dispatch come from it; the
        // context stays at its default.
        g826PerfControllerBuilder = iBuilder;
        initialize();
        EMLogger.logMethodExit();

    }
    
    /**
     * Initialises the G826PerfController
     */
    private void initialize() {
		EMLogger.logMethodEntry();

		g826PerfUI = g826PerfControllerBuilder.makeNewG826PerfUI(this);
		super.setPerformanceUI(g826PerfUI);
		// Start state: the table view of 15-minute history for pseudowire 1, which
		// getPerformanceReportType maps to G826_15_MIN_HISTORY until a combo changes it.
		myCurrentSelectedDisplayFormat = PWEPMReportDisplayFormat.G826_TABLE;
		myCurrentSelectedReportInterval = PMReportInterval.MIN_15_HISTORY;
		myPseudoWireId = PWIDType.PSEUDO_WIRE_1;
		myPWEPerformanceReportType = PWEPerformanceReportType.PWE_HISTORY;
		
    	EMLogger.logMethodExit();
	}
	
    

    
	
	@Override
	public void notifyModelStateChange() {
		EMLogger.logMethodEntry();
		// Updates are ignored while this view is not active, so an inactive controller neither
		// redraws nor reports a completed fetch.
		if (amIActive()) {
			// Requires addPerfQueryInterface to have set the query interface; the data object is
			// read again on every model change.
			myPerfData = g826PerfQueryInterface.getG826PerfData();

			PWEPerformanceReportType reportType = getPerformanceReportType();
			// Passes the derived G826 report kind together with the current table or graph format;
			// for example, counter mode gives G826_COUNTERS whatever the interval.
			g826PerfUI.updateReport(reportType,
					myCurrentSelectedDisplayFormat);

			super.getPerfControllerListener()
					.notifyReportFetchOperationCompleted();
		}

		EMLogger.logMethodExit();
	}

	@Override
	public void notifyNack(String errorMessage) {
		EMLogger.logMethodEntry();
		EMLogger.logInfo("This method is not implemented.");
		// A negative acknowledgement is forwarded to the parent listener as a failed operation
		// with its message, whether or not this view is active.
		super.getPerfControllerListener().notifyQ1OperationFailed(errorMessage);
		EMLogger.logMethodExit();
	}

	@Override
	public void addPerfQueryInterface(PerformanceQueryInterface perfQueryInterface) {
		EMLogger.logMethodEntry();

		g826PerfQueryInterface = perfQueryInterface;
		// Reads a data object right away, so myPerfData is filled before the first model change.
		myPerfData = g826PerfQueryInterface.getG826PerfData();
		
		g826PerfUI.addPerfQueryInterface(perfQueryInterface);
		EMLogger.logMethodExit();
	}
	
	 
	  /**
	   * 
	   * (non-Javadoc)
	   * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
	   */
	  @Override
	  public void itemStateChanged(ItemEvent e) {
		  
		  EMLogger.logMethodEntry(); 

		  //Get the source of the component, which is generating the event
	      if(null == e) {
	    	  
	    	  // A null event is logged and ignored.
	    	  EMLogger.logError("ItemEvent is null");
	    	  EMLogger.logMethodExit(); 
	    	  return;
	    	  
	      }
	      
		  // The component's name, not its object identity, decides which selection changed;
		  // handleComboBoxEvents matches on it.
		  JComponent component = (JComponent) e.getSource(); 

		  /*
		   * Extract the Name of the component from its object.This name is used
		   * to identify each component  
		   */
		  String source = component.getName();
	      // Only EMComboBoxEDT sources are handled; any other component type is logged as an error
	      // and otherwise ignored.
	      if (component instanceof EMComboBoxEDT) { 
	    	  
	    	  
	    	  handleComboBoxEvents(source);
	    	  
	      }//End of if (component instanceof EMComboBoxEDT) { 
	      else {
	    	  
	    	  EMLogger.logError("Invalid source of Item Event encountred");
	      }
	      
		 
		  EMLogger.logMethodExit();
	
	}
	  
	  
		 /**
		   * Handle the Combo Box Events
		   * @param source
		   */
		private void handleComboBoxEvents(String source) {
			
			EMLogger.logMethodEntry();
			
			
			// A name matching none of the four combo names falls through with no effect.
			if (source.equals("PERFORMANCE_COMBO")) {

					// Compares by reference with the constant, so the combo must hold that exact
					// object; any other selected item is treated as the counter view.
					if (TransmissionConstants.PWE_HISTORY == g826PerfUI
							.getPerformanceComboBox().getSelectedItem()) {

						myPWEPerformanceReportType = PWEPerformanceReportType.PWE_HISTORY;

						Runnable run = new Runnable() {

							public void run() {
								// History branch: hide the counters, show the history panel and
								// whichever of table or graph matches the current format, load
								// data through showHistory, then notify the listener of the new
								// report type.
								g826PerfUI.setCounterVisibility(false);

							}

						};
						g826PerfControllerBuilder.invokeLater(run);

						run = new Runnable() {

							public void run() {
								g826PerfUI.setG826HistoryVisibility(true);

							}

						};
						g826PerfControllerBuilder.invokeLater(run);

						if (PWEPMReportDisplayFormat.G826_TABLE == myCurrentSelectedDisplayFormat) {

							run = new Runnable() {

								public void run() {
									g826PerfUI.setTableVisibility(true);

								}

							};
							g826PerfControllerBuilder.invokeLater(run);
						} else {

							run = new Runnable() {

								public void run() {
									g826PerfUI.setGraphVisibility(true);

								}

							};
							g826PerfControllerBuilder.invokeLater(run);

						}

						// showHistory repeats the table and graph toggling and fills the chosen
						// view for the current interval.
						showHistory();

						

						super.getPerfControllerListener()
								.nofiyPerformanceReportChange(
										myPWEPerformanceReportType);

					}// End of if (TransmissionConstants.PWE_HISTORY ==
					else {

						myPWEPerformanceReportType = PWEPerformanceReportType.PWE_COUNTER;

						Runnable run = new Runnable() {

							public void run() {
								// Counter branch: hide every history view first, fill the
								// counters, and only then make the counter panel visible.
								g826PerfUI.setG826HistoryVisibility(false);

							}

						};
						g826PerfControllerBuilder.invokeLater(run);

						run = new Runnable() {

							public void run() {
								g826PerfUI.setGraphVisibility(false); 

							}

						};
						g826PerfControllerBuilder.invokeLater(run);

						run = new Runnable() {

							public void run() {
								g826PerfUI.setTableVisibility(false);

							}

						};
						g826PerfControllerBuilder.invokeLater(run);

						showCounters();

						run = new Runnable() {

							public void run() {
								g826PerfUI.setCounterVisibility(true);

							}

						};
						g826PerfControllerBuilder.invokeLater(run);

						super.getPerfControllerListener()
								.nofiyPerformanceReportChange(
										myPWEPerformanceReportType);

					}//End of else
				

			}//End of if (source.equals("PERFORMANCE_COMBO")) {
			else if (source.equals("INTERVAL_COMBO")) {

				String str = (String) g826PerfUI.getReportIntervalsComboBox()
						.getSelectedItem();

				// Exact text match: only "15 Minute" selects 15-minute history, and every other
				// item selects 24-hour history.
				if (str.equals("15 Minute")) {
					myCurrentSelectedReportInterval = PMReportInterval.MIN_15_HISTORY;

				} else {
					myCurrentSelectedReportInterval = PMReportInterval.HOUR_24_HISTORY;

				}

				// Reloads the history view with the new interval in the current format;
				// getPerformanceReportType also reads this interval later.
				showHistory();
			}//End of else if (source.equals("INTERVAL_COMBO")) 
			else if (source.equals("FORMAT_COMBO")) {

				// Reference comparison with TransmissionConstants.GRAPH; any other selection means
				// table.
				if (g826PerfUI.getReportFormatComboBox().getSelectedItem() == TransmissionConstants.GRAPH) {
					myCurrentSelectedDisplayFormat = PWEPMReportDisplayFormat.G826_GRAPH;
					

				} 
				else {
					myCurrentSelectedDisplayFormat = PWEPMReportDisplayFormat.G826_TABLE;
				

				}
				
					showHistory();


			}//End of else if (source.equals("FORMAT_COMBO"))
			
			else if (source.equals("PSEUDOWIRE_COMBO")) {

				// If the selected text cannot be parsed, the previous pseudowire stays selected.
				setCurrentPseudoWireID();
				
				//Do not perform action if the view by is counter
				if (g826PerfUI.getPerformanceComboBox().getSelectedItem()  != TransmissionConstants.PWE_COUNTERS){
					
					// The check above compares by reference with
					// TransmissionConstants.PWE_COUNTERS, so only that exact object suppresses the
					// refresh.
					showHistory();	
				}
				
	
			}//End of else if (source.equals("PSEUDOWIRE_COMBO")) {
			
			
			EMLogger.logMethodExit();
		}
	
	@Override
	public void fetchCounters() throws EMException {
		
		// This controller reads its data only in addPerfQueryInterface and notifyModelStateChange,
		// so this override and the two below just log entry and exit.
		EMLogger.logMethodEntry();
		
		//Intentionally Not Implemented
		
		EMLogger.logMethodExit();
		
	}
	
	@Override
	public void fetchPerfReport() throws EMException {
		
		EMLogger.logMethodEntry();
		
		//Intentionally Not Implemented
		
		EMLogger.logMethodExit();
		
	}
	
	@Override
	public void resetCounters() throws EMException {
		
		EMLogger.logMethodEntry();
		
		//Intentionally Not Implemented
		
		EMLogger.logMethodExit();
		
	}
	
	/**
	 * Returns the Performance Report Type
	 * @return PWEPerformanceReportType
	 */
	public PWEPerformanceReportType getPerformanceReportType() {
		
		
		EMLogger.logMethodEntry();
		PWEPerformanceReportType reportType;
		
		
		// Mapping: counter mode gives G826_COUNTERS; history with MIN_15_HISTORY gives
		// G826_15_MIN_HISTORY; every other case, such as history with HOUR_24_HISTORY, gives
		// G826_24_HOUR_HISTORY.
		if(myPWEPerformanceReportType == PWEPerformanceReportType.PWE_COUNTER ) {
			reportType = PWEPerformanceReportType.G826_COUNTERS;
			
		}else if(myCurrentSelectedReportInterval == PMReportInterval.MIN_15_HISTORY
					&&  myPWEPerformanceReportType == PWEPerformanceReportType.PWE_HISTORY ) {
			reportType = PWEPerformanceReportType.G826_15_MIN_HISTORY ;
		}else {
			
			reportType = PWEPerformanceReportType.G826_24_HOUR_HISTORY;
		}
		
	
		EMLogger.logMethodExit();
		return reportType;
	}
	
	/**
	 * Sets the current pseudowire ID
	 * 
	 */
	private void setCurrentPseudoWireID() {
		
		EMLogger.logMethodEntry();
		String str = (String)g826PerfUI.getPseudoWireComboBox().getSelectedItem();
		
		try {
			// On EMException the error is logged and myPseudoWireId keeps its previous value,
			// which is PSEUDO_WIRE_1 if no parse has succeeded.
			myPseudoWireId = PWIDType.getTsc(str);
		} catch (EMException e) {
			EMLogger.logError("Invalid source of Item Event encountred " + e, e);
		}
		
		EMLogger.logMethodExit();
	}
	
	/**
	 * Show the History
	 *
	 */
	private void showHistory() {
		
		
		EMLogger.logMethodEntry();
		
		// Each format hides the other view first, fills the chosen view for the current interval,
		// and only then shows it; every toggle completes before the next step starts.
		if ( PWEPMReportDisplayFormat.G826_GRAPH == myCurrentSelectedDisplayFormat ) {
			
			Runnable run = new Runnable() {

				public void run() {
					g826PerfUI.setTableVisibility(false);

				}

			};
			
			
			g826PerfControllerBuilder.invokeLater(run);
			
			if ( PMReportInterval.MIN_15_HISTORY == myCurrentSelectedReportInterval) {
				showHistory15MinGraphFormat();
			}else {
				showHistory24hourGraphFormat();
			}
			
			run = new Runnable() {

				public void run() {
					g826PerfUI.setGraphVisibility(true);

				}

			};
			
			
			g826PerfControllerBuilder.invokeLater(run);
		
		}else if (PWEPMReportDisplayFormat.G826_TABLE == myCurrentSelectedDisplayFormat) {
			

			

			Runnable run  = new Runnable() {

				public void run() {
					g826PerfUI.setGraphVisibility(false);

				}

			};
			
			
			g826PerfControllerBuilder.invokeLater(run);
			
			if ( PMReportInterval.MIN_15_HISTORY == myCurrentSelectedReportInterval) {
				showHistory15MinTableFormat();
			}else {
				showHistory24HourTableFormat();
			}
			 run = new Runnable() {

				public void run() {
					g826PerfUI.setTableVisibility(true);

				}

			};
			
			
			g826PerfControllerBuilder.invokeLater(run);
			
			
			
		}else {
			
			// Reached only if the format is neither graph nor table; nothing is shown or hidden
			// then.
			EMLogger.logError("Invalid PM Display Format ");
		}
	
	
		EMLogger.logMethodExit();
	}
		
	/**
	 * Show History of last 15 mins in tabular format
	 *
	 */
	private void showHistory15MinTableFormat() {
		
		EMLogger.logMethodEntry();
		
		// Called directly on the caller's thread, not through the builder; only visibility changes
		// are dispatched by it.
		g826PerfUI.showHistory15MinTableFormat();

		
		EMLogger.logMethodExit();

	}
	
	/**
	 * Show History of last 24 hours in tabular format
	 *
	 */
	private void showHistory24HourTableFormat() {
		
		
		EMLogger.logMethodEntry();

		
		g826PerfUI.showHistory24HourTableFormat();

		EMLogger.logMethodExit();
	}
	
	/**
	 * Show History of last 15 mins in graphical format
	 *
	 */
	private void showHistory15MinGraphFormat() {
		
		EMLogger.logMethodEntry();
		
		g826PerfUI.showHistory15MinGraphFormat();

		EMLogger.logMethodExit();
	}
	
	/**
	 * Shows 24 hour history in the graph format
	 *
	 */
	private void showHistory24hourGraphFormat() {
		
		
		EMLogger.logMethodEntry();

		g826PerfUI.showHistory24hourGraphFormat();

		
		EMLogger.logMethodExit();
	}
	
	/**
	 * 
	 * Shows the counters
	 */
	private void showCounters() {
		
		EMLogger.logMethodEntry();
		
		// Fills the counter view; handleComboBoxEvents calls this after hiding the history views
		// and before making the counter panel visible.
		g826PerfUI.showCounters();
	
		EMLogger.logMethodExit();
	}

	@Override
	public PWIDType getCurrentPseudoWireID() {



		EMLogger.logMethodEntry();
		

		EMLogger.logMethodExit();
		// Returns the last successfully parsed pseudowire, starting at PSEUDO_WIRE_1.
		return myPseudoWireId;
	
	}

	
	@Override
	public PWEPerformanceReportType getSelPWEPerformanceReportType() {
		// Gives the raw PWE_HISTORY or PWE_COUNTER choice, unlike getPerformanceReportType, which
		// combines it with the interval into a G826 report kind.
		return myPWEPerformanceReportType;
	}
}
