package com.nokia.em.launcher.ui;

import com.nokia.em.launcher.model.CLErrorListener;
import com.nokia.em.launcher.model.CLModel;
import com.nokia.em.launcher.model.CLProgressListener;
import com.nokia.em.launcher.model.ErrorInfo;
import com.nokia.em.launcher.model.ManagerCompatibility;
import com.nokia.em.launcher.model.ManagerInfoProvider;
import com.nokia.em.launcher.model.ProgressTask;
import com.nokia.em.launcher.utils.Definitions;
import com.nokia.em.poseidon.frameworks.mvc.ControllerBase;
import com.nokia.em.poseidon.frameworks.mvc.GuiEvent;
import com.nokia.em.poseidon.services.cl.conf.application.Function;

import java.net.URL;
import java.util.LinkedHashMap;

import javax.swing.SwingUtilities;

import org.w3c.dom.Document;

/** Snapshot view controller.
 */
public class CLSnapshotController extends ControllerBase implements CLErrorListener, CLProgressListener, CLContollerListener {

    /** CLModel */
    private final CLModel myModel;
    /** Parent controller of this view. */
    private final CLMainController myParentController;

    /**
     * Constructor.
     * @param mainController parent controller for this view
     */
    public CLSnapshotController(CLMainController mainController) {
        // Listens to model progress and errors. These callbacks are passed to the view through
        // SwingUtilities.invokeLater.
        myParentController = mainController;
        myModel = mainController.getModel();
        myModel.addProgressListener(this);
        myModel.addErrorListener(this);
    }

    /**
     * Delegates call to CLModel.
     * @param snapshotDoc Resolve the most compatible for this document 
     * @return Most compatible manager
     */
    public ManagerCompatibility resolveMostCompatibleSnapshotManager(Document snapshotDoc) {
        return myModel.resolveMostCompatibleSnapshotManager(snapshotDoc);
    }

    /**
     * Find the XML file from the ZIP file
     * @param zipFileUrl 
     * @return Document or null if failed
     */
    public Document getDocumentFromZip(URL zipFileUrl) {
        // The ZIP must contain "snapshotDesc.xml" and validate against "snapshotDesc.xsd";
        // otherwise null is returned.
        return  myModel.getDocumentFromZip(zipFileUrl, "snapshotDesc.xml", "snapshotDesc.xsd");
    }
    
    /**
     * Delegate the command to the parent CLMainController
     * @param managerToBeStarted
     * @param snapshotUrl 
     */
    public void startManagerForSnapshotFileOpening(ManagerInfoProvider managerToBeStarted, URL snapshotUrl) {
        // Snapshot progress tasks are set up before the manager starts, so progress updates refer
        // to the snapshot task list.
        myModel.initProgressTasksForSnapshot();
        myParentController.startManagerForSnapshotFileOpening(managerToBeStarted, snapshotUrl);
    }
    
    /**
     * Delegate the command to the parent CLMainController
     */
    @Override
    public void processGuiEvent(GuiEvent event) {
        myParentController.processGuiEvent(event);
    }
    
    @Override
    public void processCLControllerEvent(final CLControllerEvent event) {
        // The event is final so the runnable can use it; the view is updated on the event thread.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                ((CLSnapshotView)(getView())).processCLControllerEvent(event);
            }
        });
    }

    /**
     * Delegates call to model
     * @param errorInfo - Contains all error info
     */
    public void showError(ErrorInfo errorInfo) {
        myModel.showError(errorInfo);
    }

    
    /**
     * Open the snapshot (ZIP file)
     * @param open open or just show snapshot information 
     */
    public void handleSnapshotSelection(boolean open) {
        // Checks run in this order: file URL, descriptor in the ZIP, a matching manager, then the
        // compatibility rule. Only a successful open disables the view; the other outcomes just
        // show information.
        final CLSnapshotView view = (CLSnapshotView) myView;
        Document snapshotDocument = null;

        URL selectedFileUrl = view.getSnapshotURL();
        if (selectedFileUrl != null) {
            // First check that is it possible to unzip the file and find the descripton file 
            snapshotDocument = getDocumentFromZip(selectedFileUrl);

            if (snapshotDocument == null) {
                // It was not possible validate the file => file is incorrect
                view.showInvalidFileInfo();
            } else {
                // Check that exist suitable manager that can handle the snapshot
                ManagerCompatibility comp = resolveMostCompatibleSnapshotManager(snapshotDocument);
                if (comp == null) {
                	// Cannot find any suitable manager
                    view.showIncompatibleTypeInfo();
                } else if(!checkSelectedManagerCompatibility(comp)) {
                    // Got manager but it cannot handle the snapshot
                    // - show information that the snapshot is incompatible
                    // - write information what it is possible to do with the snapshot
                    view.showIncompatibleVersionInfo(snapshotDocument);
                } else {
                    // All seems to be OK, do we just show information or open snapshot 
                    if (open) {
                        // Start the manager
                        startManagerForSnapshotFileOpening(comp.getBestMatchingManager(), selectedFileUrl);
                        // Input and UI components are both disabled so the snapshot cannot be
                        // opened twice while the manager starts.
                        view.setInputComponentsEnabled(false);
                        view.setUIComponentsEnabled(false);
                    } else {
                        view.showSnapshotInfo(snapshotDocument);
                    }
                }
            }
        } else {
            // File not found 
            view.showFileNotFound();
        }
    }

    /**
     * Check if is it possible to use current manager for opening the snapshot
     * @param comp Contains all manager related information for the snapshot 
     */
    private boolean checkSelectedManagerCompatibility(ManagerCompatibility comp) {
    	// The best matching manager must declare a "snapshot" function. Without "compatibility" in
    	// its additional properties, every level except INCOMPATIBLE and ONLY_SW_DOWNLOAD passes.
    	// With it, COMPATIBLE and REDUCED always pass, "compatibility=major" also allows
    	// INCOMPATIBLE and ONLY_SW_DOWNLOAD, and "compatibility=minor" also allows
    	// ONLY_SW_DOWNLOAD. For example, "a=1;compatibility=minor" with INCOMPATIBLE returns
    	// false.
    	Function snapshotFunction = comp.getBestMatchingManager().getSupportedFunction("snapshot");
    	String additionalProperties = snapshotFunction.getAdditionalProperties();
    	if (additionalProperties != null && additionalProperties.contains("compatibility")) {
    		if (comp.isCompatibility(Definitions.COMPATIBILITY.COMPATIBLE) || comp.isCompatibility(Definitions.COMPATIBILITY.REDUCED)) {
    			return true;
    		} else {
    			String[] properties = additionalProperties.split(";");
    			for (int i=0; i<properties.length; i++) {
    				if (properties[i].startsWith("compatibility")) {
    					// The value is everything after the first '='. With no '=', indexOf gives
    					// -1 and the whole entry is kept: "compatibility" matches neither "major"
    					// nor "minor".
    					String value = properties[i].substring(properties[i].indexOf("=")+1, properties[i].length());
    					if (comp.isCompatibility(Definitions.COMPATIBILITY.INCOMPATIBLE) && value.equalsIgnoreCase("major")) {
    						return true;
    					} else if (comp.isCompatibility(Definitions.COMPATIBILITY.ONLY_SW_DOWNLOAD) && 
    							(value.equalsIgnoreCase("major") || value.equalsIgnoreCase("minor"))) {
    						return true;
    					}
    				}
    			}
    			return false;
    		}
    	} else {
    		return (!comp.isCompatibility(Definitions.COMPATIBILITY.INCOMPATIBLE) && 
    				!comp.isCompatibility(Definitions.COMPATIBILITY.ONLY_SW_DOWNLOAD));
    	}
    }
    
    @Override
    public void updateError(final ErrorInfo error) {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                ((CLSnapshotView)(getView())).updateError(error);                
            }
        });
    }

    @Override
    public void updateProgressTasks(final LinkedHashMap<String, ProgressTask> tasks) {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                ((CLSnapshotView)(getView())).updateProgressTasks(tasks);                
            }  
        });
    }
}
