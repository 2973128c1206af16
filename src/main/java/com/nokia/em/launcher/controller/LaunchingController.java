package com.nokia.em.launcher.controller;

import com.nokia.ebts.eem.common.constants.ConnectionModeType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.connection.ui.ConnModel;
import com.nokia.em.launcher.emcommunication.EMCommunication;
import com.nokia.em.launcher.emcommunication.EMCommunicationListener;
import com.nokia.em.launcher.model.BTSData;
import com.nokia.em.launcher.model.CLChildProcessMonitor;
import com.nokia.em.launcher.model.CLModelListener;
import com.nokia.em.launcher.model.CLPluginDefinitionsEnum;
import com.nokia.em.launcher.model.ConnectionBTSTypeEnum;
import com.nokia.em.launcher.model.ErrorInfo;
import com.nokia.em.launcher.model.ManagerCompatibility;
import com.nokia.em.launcher.model.ManagerInfoProvider;
import com.nokia.em.launcher.model.ManagerRegistry;
import com.nokia.em.launcher.model.MasterOrder;
import com.nokia.em.launcher.model.ProgressTask;
import com.nokia.em.launcher.model.SWVersionMIVMappingEnum;
import com.nokia.em.launcher.ui.CLMainController;
import com.nokia.em.launcher.ui.UIUtils;
import com.nokia.em.launcher.util.ConnUtil;
import com.nokia.em.launcher.util.RegUtil;
import com.nokia.em.launcher.utils.Definitions.COMPATIBILITY;
import com.nokia.em.poseidon.PoseidonRuntime;
import com.nokia.em.poseidon.frameworks.i18n.I18n;
import com.nokia.em.poseidon.frameworks.i18n.ResourceBundle;
import com.nokia.em.poseidon.frameworks.mvc.GuiEvent;
import com.nokia.em.poseidon.services.cl.conf.application.InterfaceVersion;
import com.nokia.em.poseidon.services.cl.conf.application.ValueProvider;
import com.nokia.em.poseidon.util.PCmdLineParams;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JOptionPane;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * This controller applies launching feature.
 */
public class LaunchingController {

	/**
	 * Result of the latest resolution; startManager dereferences it and its best matching manager
	 * without checks, so it must hold a non-null manager before either startManager overload runs.
	 */
	private ManagerCompatibility myBestManagerCompatibility;
	/**
	 * The registry singleton that every resolution queries for candidate managers and master
	 * orders.
	 */
	private ManagerRegistry myManagerRegistry;
	private Logger myLogger;
	/**
	 * Read once in the constructor; when it is null or empty the connect path uses the builder's
	 * new MasterOrder instead of looking one up by BTS type.
	 */
	private List<MasterOrder> myMasterOrders;
	/**
	 * Static, so one child process is shared by every controller instance: startManager destroys
	 * whatever is stored here before starting a new one, and notifyCancelConnection destroys and
	 * clears it.
	 */
	private static Process theProcess;
	/**
	 * Monitor of the current child process, replaced on each start and cleared on cancel;
	 * setLegalExit does nothing while it is null.
	 */
	private CLChildProcessMonitor myMonitor;
	private CLMainController clMainController;
	private final CLModelListener myModelListener;
	private final ResourceBundle myResourceBundle;
	/**
	 * When non-null, parseStartParams writes the prevalidation options with this URL and
	 * myPvFeedbackFile instead of the -user, -pw and -ne options.
	 */
	private URL myPvPlanFile;
	/**
	 * Written after -pw on the manager command line; its length is also used by startManager to
	 * skip the password when logging the parameters.
	 */
	private char[] myPassWD;
	/**
	 * Written after -user; the empty default leaves that option without value text.
	 */
	private String myUserId = "";
	/**
	 * Written after -ne; the empty default leaves that option without value text.
	 */
	private String myBTSIp = "";
	private URL myPvFeedbackFile;
	/**
	 * Passed to every started manager as the -props value by parseStartParams.
	 */
	private static final String CL_PROPERTIES_FILE = "CL.properties";
	private static final int CIPHER_INDEX = 2;
	/**
	 * When false, initProgressTasks does nothing, so the task map stays as it was.
	 */
	private boolean myShowGui;
	/**
	 * Insertion ordered, so the tasks keep the order checking, selecting, starting, ready in which
	 * initProgressTasks puts them; this same map object is handed to the model on each connect.
	 */
	private LinkedHashMap<String, ProgressTask> myProgressTasks = new LinkedHashMap<String, ProgressTask>();

	/**
	 * Every object creation, process start, pause and message lookup goes through this builder:
	 * the inner default one unless the private constructor injected another.
	 */
	private IBuilder myBuilder = null;
	
	/**
	 * Length of the triplets built by getBestInterface: major, minor and a third number.
	 */
	private final int VERSION_SIZE = 3;
	/**
	 * Milliseconds paused after each progress status change in startManager.
	 */
	private final int SLEEP_TIME = 500;
    /**
     * Set to " -target " plus the open target string when the MIV is missing and a target exists,
     * and appended unchanged after the quoted executable path of the rundll32 command.
     */
    private StringBuffer myCmdLineTarget = new StringBuffer();
    private final int INDEX_ZERO = 0;
    private final int ZERO = 0;
    private final int INDEX_ONE = 1;
    private final int INDEX_TWO = 2;
    /**
     * Reset to false at the start of each connect and set by notifyCancelConnection; startManager
     * checks it before creating the process and again before starting the monitor.
     */
    private boolean myCancelConnFlag = false ;
	
	/**
	 * Constructor using the default builder.
	 */
	public LaunchingController(boolean showGui, CLModelListener listener,
			CLMainController clMainController) throws RuntimeException {
		// Same setup as the private constructor below, except that the default builder is created
		// here.
		myShowGui = showGui;

		myLogger = LogManager.getLogger(this.getClass());
		myManagerRegistry = ManagerRegistry.getInstance();
		myMasterOrders = myManagerRegistry.getMasterOrders();
		myResourceBundle = I18n.getI18n().getBundle(this.getClass());
		this.clMainController = clMainController;
		this.myModelListener = listener;
		
		// The default builder is an inner class that reads myResourceBundle and clMainController
		// of this instance whenever it looks up messages or shows errors.
		myBuilder = new LaunchingControllerBuilder();
	}

	/**
	 * Constructor using the given builder.
	 */
	private LaunchingController(boolean showGui, CLModelListener listener,
			CLMainController clMainController, IBuilder inBuilder)
			throws RuntimeException {
		// Private, so only code inside this class can supply its own IBuilder; the rest of the
		// setup matches the public constructor.
		myShowGui = showGui;

		myLogger = LogManager.getLogger(this.getClass());
		myManagerRegistry = ManagerRegistry.getInstance();
		myMasterOrders = myManagerRegistry.getMasterOrders();
		myResourceBundle = I18n.getI18n().getBundle(this.getClass());
		this.clMainController = clMainController;
		this.myModelListener = listener;
		
		myBuilder = inBuilder;
	}
	
	/**
	 * Resolve most compatible Manager for the given BTS data.
	 * 
	 * @param btsData
	 *            the retrieved data from BTS
	 */
    public void resolveMostCompatibleManagerForConnect (BTSData btsData, ConnModel connModel) 
    {
        // Outcomes: null BTSData is only logged; a missing MIV leads to the user choosing an EP
        // build; otherwise an exact SW version match starts the manager at once and, failing that,
        // the MIV pass decides. Every path that reaches startManager first stores the chosen
        // compatibility, running manager and progress tasks in the model.
        EMLogger.logMethodEntry();
        String targetString;
        
        // Clears a cancel left over from an earlier attempt, so only a notifyCancelConnection that
        // comes after this point can stop the start.
        myCancelConnFlag = false;
        
        if (btsData != null) 
        {     
            
            String miv = btsData.getMiv ();
            
            // A BTS without MIV takes no part in the version contests; the choice is left to the
            // user in findAndExecuteEPProgram.
            if (null == miv)
            {
                // Only a non-null target rewrites myCmdLineTarget; otherwise the field keeps its
                // current value.
                targetString = myBuilder.getConUtilInst ().getOpenTargetString (connModel, btsData);

                if (targetString != null)
                {
                    // if target is valid, forming the string of command
                    // line arguments to be sent to EP.
                    myCmdLineTarget = new StringBuffer (" -target ");

                    myCmdLineTarget.append (targetString);

                    // Goes to standard output, not to the logger.
                    System.out.println (myCmdLineTarget.toString ());
                }

                findAndExecuteEPProgram(btsData, connModel);
            }
            else 
            {
                MasterOrder masterOrder = null;
                String masterName = null;

                // Both return three ints with missing parts left at 0, and the third SW number is
                // rounded down to a multiple of 16, so "5.2.37" gives {5, 2, 32} while an MIV of
                // "3.1.37" stays {3, 1, 37}.
                int[] versions = parseSWVersion(btsData);
                int[] mivVersions = parseMIV(btsData);

                String btsType = btsData.getBtsType();

                // With master orders present the one for the BTS type is looked up;
                // getMasterOrderByNEType itself falls back to the builder's MasterOrder when
                // nothing fits.
                if (null != myMasterOrders && 0 != myMasterOrders.size())
                {
                    masterOrder = getMasterOrderByNEType(btsType);
                }
                else
                {
                    masterOrder = myBuilder.getMasterOrderRef();
                }

                // The master order's manager type serves both as the manager type filter and as
                // the element name under which interface versions are read.
                masterName = masterOrder.getManagerType();

                // First pass: each manager's SW version interface is compared with the SW version
                // the BTS reported.
                myBestManagerCompatibility = resolveMostCompatibleManager(
                        masterName, versions,
                        CLPluginDefinitionsEnum.EMFUNCTIONS_SWVERSION
                                .getValue(), masterName);

                // Only an exact match of all three SW numbers starts the manager from the first
                // pass; REDUCED or weaker results, or no result, fall through to the MIV pass.
                if (null != myBestManagerCompatibility
                        && myBestManagerCompatibility.getCompatibility() == COMPATIBILITY.COMPATIBLE)
                {
                    clMainController.getModel().setBestManagerCompatibility(myBestManagerCompatibility);
                    clMainController.getModel().setRunningEM (myBestManagerCompatibility.getBestMatchingManager());
                    clMainController.getModel().setProgressTasks(myProgressTasks);
                    // startManager reads myBestManagerCompatibility, which is why it is assigned
                    // and pushed into the model before this call.
                    startManager (myBuilder.getRuntimeParameter (), clMainController, "connect", connModel, btsData);
                }
                else 
                {
                    myLogger.info("No Compatible Manager present for SW Version");

                    // Find the best match manager
                    myBestManagerCompatibility = resolveMostCompatibleManagerForMIV(
                            masterName, mivVersions, versions, masterName);

                    // The four levels listed are every level getCompatibility yields, and the
                    // default builder starts contests from INCOMPATIBLE, so with that builder any
                    // non-null result passes and the manager check below is the real gate.
                    if (null != myBestManagerCompatibility
                            && (COMPATIBILITY.COMPATIBLE == myBestManagerCompatibility
                                    .getCompatibility()
                                    || COMPATIBILITY.REDUCED == myBestManagerCompatibility

                                    .getCompatibility()
                                    || COMPATIBILITY.ONLY_SW_DOWNLOAD == myBestManagerCompatibility
                                    .getCompatibility() || COMPATIBILITY.INCOMPATIBLE == myBestManagerCompatibility
                                    .getCompatibility()))
                    {
                        clMainController.getModel().setBestManagerCompatibility(myBestManagerCompatibility);
                        clMainController.getModel().setRunningEM(myBestManagerCompatibility.getBestMatchingManager());
                        clMainController.getModel().setProgressTasks(myProgressTasks);

                        // A compatibility object can still carry no manager, for example when no
                        // manager supports either the MIV or the SW version function: every
                        // contest then keeps its starting object without a manager and the later
                        // steps find no candidates and return it unchanged.
                        if (null == myBestManagerCompatibility
                                .getBestMatchingManager ())
                        {
                            // No manager found: mark the checking task as
                            // failed and report a connection error.
                            clMainController.getModel().setProgressTaskStatus("checking",3003);

                            clMainController.getModel().showError(new ErrorInfo("error",myBuilder.getMessage("PasswordErrorPopup.CONNECT_ERROR"),
                                    myBuilder.getMessage("LaunchingController.SelectingEPVersionDialog.Message2"),
                                    "", false));

                            // Returns without starting anything; the model keeps the compatibility
                            // with its null manager.
                            return;
                        }

                        startManager (myBuilder.getRuntimeParameter (), clMainController, "connect", connModel, btsData);
                    }
                }
            }
        }
        else 
        {
            // Null data shows no error and leaves the progress tasks as they are.
            myLogger.info("Null BTSData Received.");
        }

        EMLogger.logMethodExit();
	}

    /**
     * Lets the user choose an installed EP build and starts it.
     * 
     * @param btsData
     *            the retrieved data from BTS
     * @param connModel
     *            model containing the connection data
     */
    private void findAndExecuteEPProgram(BTSData btsData, ConnModel connModel)
    {
        //local defines 
        final String FLEXI_EDGE_DIR = "Flexi EDGE BTS Manager\\";
        final String FLEXI_EDGE_EXE = "FlexiEDGEBTSManager.exe";
        final String DIALOG_TITLE_KEY = "LaunchingController.SelectingEPVersionDialog.Title";

        // All registered managers, not only compatible ones; those of the FLEXI type are offered
        // next to the installed builds.
        List<ManagerInfoProvider> managerList = myManagerRegistry.getAllManagers();

        // Starts as an empty map, so when RegUtil throws the map stays empty and the no-builds
        // path below runs.
        Map<String, String> epBuilds = new HashMap<String, String>();

        try 
        {
            epBuilds = RegUtil.getInstalledEPBuilds ();

            for (ManagerInfoProvider manager : managerList)
            {
                // Manager type is compared with the FLEXI value ignoring case.
                if (manager.getManagerType ().equalsIgnoreCase (
                        CLPluginDefinitionsEnum.FLEXI.getValue ()))
                {

                    String url = manager.getFileURLInExternalForm ();

                    // Cuts the manager's file URL back to its folder, so "file:/opt/m/plugin.jar"
                    // is stored as "file:/opt/m". A URL without "/" gives -1, substring then
                    // throws, and the catch below ends the loop keeping the entries gathered so
                    // far.
                    int lastIndex = url.lastIndexOf ("/");

                    // taking substring form index zero to lastindex

                    String buildPath = url.substring (0, lastIndex);
                    String release = manager.getSoftwareReleaseVersion ();
                    String build = manager.getManagerBuild ();

                    // The key is release and build joined, so "R5" and "B12" give "R5B12"; a
                    // registered manager whose key equals an installed build's key replaces that
                    // entry.
                    epBuilds.put (release + build, buildPath);
                }
            }
        } 
        catch (Exception ex)
        {
            // Any failure, in RegUtil or in the loop, is only logged; the dialog still offers
            // whatever entries exist.
            myLogger.error ("ERRORRRRRRRRRRRRRRR",ex);
        }

        // Zero entries skips the dialog and cancels the connection instead.
        if (0 != epBuilds.size ())
        {
            // flatten the keys into array.
            Object[] epBuildVersions = 
                    epBuilds.keySet().toArray(new String[0]);

            // sort the build versions in ascending order.
            Arrays.sort (epBuildVersions);

            final String MSG_KEY = "LaunchingController.SelectingEPVersionDialog.Message1";
            // The keys were sorted as strings, so "R10" comes before "R9", and the first sorted
            // key is preselected; showInputDialog returns the chosen key, or null when the dialog
            // is closed or cancelled.
            Object selectedVersion = JOptionPane.showInputDialog(null, 
                    myBuilder.getMessage (MSG_KEY), 
                    myBuilder.getMessage(DIALOG_TITLE_KEY), 
                    JOptionPane.PLAIN_MESSAGE, null, 
                    epBuildVersions, epBuildVersions[0]);


            // A null choice ends the method: no process is started and the model and buttons are
            // left untouched.
            if (null != selectedVersion)
            {
                // scenario for EX plugin
                if (( (String) selectedVersion).contains ("EX"))
                {
                    for (ManagerInfoProvider manager : managerList)
                    {
                        String release = manager.getSoftwareReleaseVersion ();
                        String build = manager.getManagerBuild ();
                        // The chosen key is matched, ignoring case, against release plus build of
                        // every registered manager, and the first hit is taken.
                        if (((String) selectedVersion).equalsIgnoreCase (release + build))
                        {
                            // update the best compatible manager value
                            myBestManagerCompatibility = myBuilder
                                    .getManagerCompatibilityRef (
                                            COMPATIBILITY.REDUCED,
                                            null,
                                            CLPluginDefinitionsEnum.FLEXI
                                                    .getValue ());

                            // The new compatibility object from the builder gets the matching
                            // manager, so startManager below finds it in
                            // myBestManagerCompatibility.
                            myBestManagerCompatibility
                                    .setBestMatchingManager (manager);

                            clMainController.getModel ()
                                    .setBestManagerCompatibility (
                                            myBestManagerCompatibility);
                            clMainController.getModel ().setRunningEM (
                                    myBestManagerCompatibility
                                            .getBestMatchingManager ());
                            clMainController.getModel ().setProgressTasks (
                                    myProgressTasks);
                            break;
                        }
                    }
                    // now call start manager with best match.
                    startManager (myBuilder.getRuntimeParameter (),
                            clMainController, "connect", connModel, btsData);
                    // The EX route never reaches the rundll32 command below.
                    return;
                }

                // Builds rundll32 SHELL32.DLL,ShellExec_RunDLL "<folder><fixed
                // subfolder><key>\<fixed executable>" followed by myCmdLineTarget as it stands;
                // the folder taken from epBuilds is joined with no separator added.
                StringBuilder cmd = new StringBuilder();

                cmd.append ("rundll32 SHELL32.DLL,ShellExec_RunDLL ");
                cmd.append ('"').append (epBuilds.get(selectedVersion)).append (FLEXI_EDGE_DIR).append (
                        selectedVersion).append ('\\').append (
                        FLEXI_EDGE_EXE).append ('"').append(myCmdLineTarget.toString ());

                try
                {
                    // On success the launcher's main controller is destroyed and the started
                    // program runs on its own; an exec failure is only logged and the launcher
                    // stays open.
                    Runtime.getRuntime ().exec (cmd.toString ());
                    clMainController.destroy ();

                } 
                catch (IOException e)
                {
                    myLogger.error (e.getMessage ());
                }
            }
        }
        else 
        {
            // No entries: the user is told, progress tasks are cleared, the pending connection is
            // cancelled and the main view buttons are enabled again.
            final String MSG_KEY = "LaunchingController.SelectingEPVersionDialog.Message2";
            JOptionPane
            .showMessageDialog (null, myBuilder.getMessage (MSG_KEY), 
                    myBuilder.getMessage(DIALOG_TITLE_KEY), JOptionPane.INFORMATION_MESSAGE);
            clMainController.getModel().clearProgressTasks();

            // cancel the pending connection.
            notifyCancelConnection ();
            
            // notify canceled connection to mainviewmodel
            clMainController.processGuiEvent (new GuiEvent (this, 
                    "enable_buttons"));

            //enable buttons
            clMainController.setMainviewButtonsEnabled (true);
        }
    }

    /**
     * Returns the best matching manager for the specified parameters.
     * 
     * @param version
     *            the program version to be checked.
     * @param functionality
     *            the specific functionality
     * @param elementName
     *            the name of the element
     * @return the best matching manager for the given parameters.
     */
    private ManagerCompatibility resolveMostCompatibleManager(String managerType, int[] version,
            String functionality, String elementName)
    {

        // Each registered manager is compared with the current winner and the one
        // whichIsMoreSuitable rates closer becomes the new winner; version needs at least three
        // entries, as this log line reads three.
        myLogger.info ("Getting best manager for functionality " + functionality
                + " and element " + elementName
                + ". Required interface version is: " + version[0] + "."
                + version[1] + "." + version[2]);

        // The starting object holds no manager, so in the first round getMoreCompatible sees only
        // the new manager's interface and takes it with its own compatibility.
        ManagerCompatibility bestMatch = myBuilder
        .getManagerCompatibilityRef (COMPATIBILITY.INCOMPATIBLE, null,
                elementName);
        ManagerInfoProvider oldBestMatch = null;

        List<ManagerInfoProvider> managerList = myManagerRegistry
        .getManagersThatSupportFunc (managerType, functionality);

        // ManagerInfoProviderComparator orders ascending by SW version, then MIV, then EM version.
        Collections.sort (managerList, new ManagerInfoProviderComparator());

        // Counts down once per round so the last round can be recognised.
        int validManagersCount = 0;

        if (managerList != null)
        {
            validManagersCount = managerList.size ();
        }

        // Example with required 5.2.32 and best triplets 5.2.16, 5.2.48, 5.2.40 in that order:
        // 5.2.16 wins round one alone; 5.2.48 beats it because at equal distance 16 the higher
        // wins; 5.2.40 then beats 5.2.48 as both lie above 32 and 8 is closer than 16, giving
        // REDUCED.
        for (ManagerInfoProvider manager : myManagerRegistry
                .getManagersThatSupportFunc (managerType, functionality))
        {
            if (null != bestMatch)
            {
                oldBestMatch = bestMatch.getBestMatchingManager ();
            }

            // getMoreCompatible returns a new object on every path, holding the winner of the two
            // managers and that winner's compatibility with the required version.
            bestMatch = getMoreCompatible (version, functionality,
                    oldBestMatch, manager, elementName);

            validManagersCount--;

            if (null == bestMatch)
            {
                oldBestMatch = manager;

                if (0 == validManagersCount)
                {
                    bestMatch = getMoreCompatible (version, functionality,
                            oldBestMatch, manager, elementName);
                }
            }
        }
        // The EM version step may swap the manager for another one in the winner's group; the
        // compatibility level found here is kept as it is.
        if (null != bestMatch)
        {
            bestMatch = resolveMostCompatibleManagerForEMVersion (managerType, functionality, bestMatch,elementName);

        	ManagerInfoProvider best = bestMatch.getBestMatchingManager();
            if (null != best) 
            {
                myLogger.info("Best compatibitity is: " + bestMatch.getCompatibility() + " Manager with build: " + best.getManagerBuild());
            }
            else 
            {
                myLogger.info("Best compatibitity is: " + bestMatch.getCompatibility() + " with null manager");
            }
        }
        return bestMatch;
    }
	
	
    /**
     * Returns the best matching manager based on the MIV, refined by the SW version.
     * 
     * @param MIVversion
     *            the required MIV.
     * @param SWversion
     *            the required SW version.
     * @param elementName
     *            the name of the element
     * @return the best matching manager for the given parameters.
     */
    private ManagerCompatibility resolveMostCompatibleManagerForMIV(String managerType, int[] MIVversion, int[] SWversion, String elementName)
    {
    	// Same contest as the SW version pass but on the MIV function, so each manager's MIV,
    	// possibly adjusted by check from its release version, is compared with the BTS MIV;
    	// MIVversion needs three entries.
    	EMLogger.logMethodEntry();
    	
        myLogger.info ("Getting best manager for functionality "
                + CLPluginDefinitionsEnum.EMFUNCTIONS_MIV.getValue ()
                + " and element " + elementName
                + ". Required interface version is: " + MIVversion[0] + "."
                + MIVversion[1] + "." + MIVversion[2]);

        
        // Starts without a manager, so the first round takes the first candidate as it is.
        ManagerCompatibility bestMatch = myBuilder
        .getManagerCompatibilityRef (COMPATIBILITY.INCOMPATIBLE, null,
                elementName);
        ManagerInfoProvider oldBestMatch = null;

        List<ManagerInfoProvider> managerList = myManagerRegistry
                .getManagersThatSupportFunc (managerType, CLPluginDefinitionsEnum.EMFUNCTIONS_MIV.getValue ());
        
        int validManagersCount = 0;

        if (managerList != null)
        {
            validManagersCount = managerList.size ();
        }

        for (ManagerInfoProvider manager : myManagerRegistry
                .getManagersThatSupportFunc (managerType, CLPluginDefinitionsEnum.EMFUNCTIONS_MIV.getValue ()))
        {
            if (null != bestMatch)
            {
                oldBestMatch = bestMatch.getBestMatchingManager ();
            }

            // Compared on MIV interfaces only; the SW version plays no part until the narrowing
            // step below.
            bestMatch = getMoreCompatible (MIVversion, CLPluginDefinitionsEnum.EMFUNCTIONS_MIV.getValue (),
                    oldBestMatch, manager, elementName);

            validManagersCount--;

            if (null == bestMatch)
            {
                oldBestMatch = manager;

                if (0 == validManagersCount)
                {
                    bestMatch = getMoreCompatible (MIVversion, CLPluginDefinitionsEnum.EMFUNCTIONS_MIV.getValue (),
                            oldBestMatch, manager, elementName);
                }
            }
        }
        
        if (null != bestMatch)
        {
        	// check for SW version
            bestMatch = resolveMostCompatibleManagerForSWVersion (managerType, bestMatch,  elementName, SWversion);

            ManagerInfoProvider best = bestMatch.getBestMatchingManager();
            if (null != best) 
            {
                myLogger.info("Best compatibitity is: " + bestMatch.getCompatibility() + " Manager with build: " + best.getManagerBuild());
            }
            else 
            {
                myLogger.info("Best compatibitity is: " + bestMatch.getCompatibility() + " with null manager");
            }
        }

        EMLogger.logMethodExit();
        return bestMatch;
    }
    /**
     * Narrows an MIV winner by SW version: managers whose first MIV major and minor equal the
     * winner's form a group, or all MIV managers if none do; a group of one is taken as is,
     * otherwise a highest-SW-version contest and the EM version step follow. bestMatch must hold a
     * manager whenever any MIV manager exists, and each candidate's MIV tree needs a first major
     * with a first minor.
     */
    private ManagerCompatibility resolveMostCompatibleManagerForSWVersion(String managerType, 
                                                                          ManagerCompatibility bestMatch, 
                                                                          String _elementName, 
                                                                          int[] _version)
    {
        EMLogger.logMethodEntry();
        List<ManagerInfoProvider> validManagers = null;
        validManagers = myManagerRegistry.getManagersThatSupportFunc(managerType, CLPluginDefinitionsEnum.EMFUNCTIONS_MIV.getValue ());

        int validManagerSize = validManagers.size();
        List<ManagerInfoProvider> validManagersForBuildComparison = new ArrayList<ManagerInfoProvider>();


        /** Collect the managers whose MIV major and minor match the current best match.
         * If there are none, all MIV capable managers are compared on their SW version.
         */

        
        for (int index = 0; index < validManagerSize; index++)
        {
            /**
             * The valid manager
             */
            ManagerInfoProvider validManager = validManagers.get(index); 

            // Only the first major and its first minor are read, so other versions a manager
            // declares play no part in grouping.
            InterfaceVersion oldValidInterfaceVersion = validManager.getInterFaceVersion(_elementName, CLPluginDefinitionsEnum.EMFUNCTIONS_MIV.getValue ()); 

            /**
             * Major list associated with old valid interface version
             */
            List<ValueProvider> oldMajors = oldValidInterfaceVersion.getMajors();

            /**
             * The major associated with old valid interface version
             */
            ValueProvider oldMajor = oldMajors.get(0);

            /**
             * Value of the oldMajor.
             */
            int oldMajorVal = oldMajor.getValue(); 

            /**
             * Minors list associated with old Major list
             */
            List<ValueProvider> oldMinors = oldMajor.getSubVersions();

            /**
             * The minor associated with old Major list
             */
            ValueProvider oldMinor = oldMinors.get(0);

            /**
             * Value of the oldMinor.
             */
            int oldMinorVal = oldMinor.getValue(); 
            

            // The winner's values are the same on every pass of this loop.
            ManagerInfoProvider bestMatchingManager = bestMatch.getBestMatchingManager();

            InterfaceVersion prevBestMatchInterfaceVersion = bestMatchingManager.getInterFaceVersion(_elementName, CLPluginDefinitionsEnum.EMFUNCTIONS_MIV.getValue ());

            List<ValueProvider> prevBestMatchMajors = prevBestMatchInterfaceVersion.getMajors(); 

            ValueProvider prevBestMatchingMajor = prevBestMatchMajors.get(0);

            /**
             * Value of the prevBestMatchingMajor
             */
            int prevBestMatchingMajorVal = prevBestMatchingMajor.getValue(); 

            /**
             * List of previous best matchingMinor values
             */
            List<ValueProvider> prevBestMatchMinors =  prevBestMatchingMajor.getSubVersions();

            /**
             * Minor of previous best matching value
             */
            ValueProvider prevBestMatchingMinor = prevBestMatchMinors.get(0);

            /**
             * Minor value associated with previous best matching value
             */
            int prevBestMatchingMinorVal = prevBestMatchingMinor.getValue(); 


            if ((prevBestMatchingMajorVal == oldMajorVal) && (prevBestMatchingMinorVal == oldMinorVal))
            {
                validManagersForBuildComparison.add(validManager);
            }
        }
        
        // An empty group widens to every MIV manager; with no MIV managers it stays empty and the
        // contest below has nothing to compare.
        if (0 == validManagersForBuildComparison.size()) 
        {
            validManagersForBuildComparison = myManagerRegistry.getManagersThatSupportFunc (managerType, CLPluginDefinitionsEnum.EMFUNCTIONS_MIV.getValue ());
        }

        // A single candidate is taken directly: no SW comparison, no EM version step, and the
        // compatibility level from the MIV contest stays as it was.
        if (1 == validManagersForBuildComparison.size())
        {
            bestMatch.setBestMatchingManager(validManagersForBuildComparison.get(0));
        }
        else
        {
            ManagerInfoProvider oldBestMatch = null;

            int validManagersCount = 0;

            if (validManagersForBuildComparison != null)
            {
                validManagersCount = validManagersForBuildComparison.size();
            }

            for (ManagerInfoProvider manager : validManagersForBuildComparison)
            {
                if (null != bestMatch)
                {
                    oldBestMatch = bestMatch.getBestMatchingManager();
                }

                // getMaxForSWVersion favours the highest SW version rather than the closest; the
                // required version still sets the compatibility level.
                bestMatch = getMaxForSWVersion(_version,
                		CLPluginDefinitionsEnum.EMFUNCTIONS_SWVERSION.getValue(),
                                        oldBestMatch, manager, _elementName);

                validManagersCount--;

                if (null == bestMatch)
                {
                    oldBestMatch = manager;

                    if (0 == validManagersCount)
                    {
                        bestMatch = getMoreCompatible(_version,
                            CLPluginDefinitionsEnum.EMFUNCTIONS_SWVERSION.getValue(),
                                                oldBestMatch, manager, _elementName);
                    }
                }
            }
            if (null != bestMatch)
            {
                // Within the SW version group, the EM version then picks the final manager.
                bestMatch = resolveMostCompatibleManagerForEMVersion(managerType, CLPluginDefinitionsEnum.EMFUNCTIONS_SWVERSION.getValue(), bestMatch,_elementName);

            	ManagerInfoProvider best = bestMatch.getBestMatchingManager();
                if (null != best) 
                {
                    myLogger.info("Best compatibitity is: " + bestMatch.getCompatibility() + " Manager with build: " + best.getManagerBuild());
                }
                else 
                {
                    myLogger.info("Best compatibitity is: " + bestMatch.getCompatibility() + " with null manager");
                }
            }
        }

        EMLogger.logMethodExit();
        
        return bestMatch; 
    }
    
    
    private ManagerCompatibility resolveMostCompatibleManagerForMajorMIVMismatch(String managerType, 
                                                                                 int[] version, 
                                                                                 String functionality, 
                                                                                 String elementName)
    {
                        // Simpler contest over one functionality with no last-round handling,
                        // followed by the EM version step; like the others it needs version with
                        // three entries.
                        myLogger.info("Getting best manager for functionality " + functionality + " and element " + 
                                       elementName + ". Required interface version is: " + 
                                       version[0] + "." + version[1] + "." + version[2]);

                        ManagerCompatibility bestMatch = myBuilder.getManagerCompatibilityRef(COMPATIBILITY.INCOMPATIBLE, null, elementName);

                        for (ManagerInfoProvider manager : myManagerRegistry.getManagersThatSupportFunc(managerType, functionality))
                        {
                                ManagerInfoProvider oldBestMatch = bestMatch.getBestMatchingManager();

                                bestMatch = getMoreCompatible(version, functionality, oldBestMatch, manager, elementName);
                        }
                        
                        bestMatch = resolveMostCompatibleManagerForEMVersion(managerType, functionality, bestMatch,elementName);

                        ManagerInfoProvider best = bestMatch.getBestMatchingManager();
                        if (null != best) 
                        {
                            myLogger.info("Best compatibitity is: " + bestMatch.getCompatibility() + " Manager with build: " + best.getManagerBuild());
                        }
                        else 
                        {
                            myLogger.info("Best compatibitity is: " + bestMatch.getCompatibility() + " with null manager");
                        }
                        
                        return bestMatch;
    }
	
    /**
     * This method is used to resolve the most compatible <code>EMVersion</code> for the selected <code>managerType</code>.
     * @param managerType The manager type being selected.
     * @param functionality The functionality being compared . 
     * @param bestMatch The previous <code>MIV</code> or <code>SW Version</code> comparable manager.
     * @param _device The name of the device.
     * @return The most compatible manager based on EM version. 
     */
    private ManagerCompatibility resolveMostCompatibleManagerForEMVersion(String managerType, String functionality,ManagerCompatibility bestMatch, String _device)
    {
        
        // Groups candidates like the winner: for MIV, the same first major; for SW version, the
        // same major and minor and the same third number divided by 16, so 37 and 47 share group 2
        // while 48 lands in group 3. An empty group widens to all managers of the functionality;
        // the group is then sorted and the last entry with the highest EM major becomes the
        // manager.
        List<ManagerInfoProvider> validManagers = myManagerRegistry.getManagersThatSupportFunc(managerType, functionality); 
        int validManagerSize = validManagers.size();
        List<ManagerInfoProvider> validManagersForBuildComparison = new ArrayList<ManagerInfoProvider>();

        for (int index = 0; index < validManagerSize; index++)
        {
            ManagerInfoProvider validManager = validManagers.get(index); // The valid manager
            // Each candidate needs an interface version for this functionality with a first major,
            // first minor and first third number.
            InterfaceVersion oldValidInterfaceVersion = validManager.getInterFaceVersion(_device, functionality); 
            List<ValueProvider> oldMajors = oldValidInterfaceVersion.getMajors(); // Major list associated with old valid interface version
            ValueProvider oldMajor = oldMajors.get(0); // The major associated with old valid interface version

            int oldMajorVal = oldMajor.getValue(); // Value of the oldMajor.
            List<ValueProvider> oldMinors = oldMajor.getSubVersions(); // Minors list associated with old Major list
            ValueProvider oldMinor = oldMinors.get(0); // The minor associated with old Major list
            int oldMinorVal = oldMinor.getValue(); // Value of the oldMinor.
            
            // Third version number divided by 16.
            int oldSubMinorVal = oldMinor.getSubVersions().get(0).getValue() / 16; 


            // bestMatch must hold a manager whenever there are candidates to group.
            ManagerInfoProvider bestMatchingManager = bestMatch.getBestMatchingManager();

            /**
             * The bestMatchingManager.
             */
            InterfaceVersion prevBestMatchInterfaceVersion = bestMatchingManager.getInterFaceVersion(_device, functionality);

            /**
             * List of previous best matching Interface Version.
             */
            List<ValueProvider> prevBestMatchMajors = prevBestMatchInterfaceVersion.getMajors(); 

            /**
             * Value of the prevBestMatchingMajor
             */
            ValueProvider prevBestMatchingMajor = prevBestMatchMajors.get(0);
            int prevBestMatchingMajorVal = prevBestMatchingMajor.getValue(); 
            

            /**
             * List of previous best matchingMinor values.
             */
            List<ValueProvider> prevBestMatchMinors =  prevBestMatchingMajor.getSubVersions();

            /**
             * Minor of previous best matching value
             */
            ValueProvider prevBestMatchingMinor = prevBestMatchMinors.get(0);

            /**
             * Minor value associated with previous best matching value.
             */
            int prevBestMatchingMinorVal = prevBestMatchingMinor.getValue(); 

            
            /**
             * Third version number of the previous best match divided by 16.
             */
            int prevBestMatchingSubMinorVal = prevBestMatchingMinor.getSubVersions().get(0).getValue() / 16; 
            
 
              
            /** In case of EMFUNCTIONS_MIV, we need to check for a relaxed condition as the EM version won't be 
             * checked hence we need bother only that part of the check where the functionality is  EMFunctions_MIV
             * and the major values match.
             */
            if ((prevBestMatchingMajorVal == oldMajorVal) && functionality.equals(CLPluginDefinitionsEnum.EMFUNCTIONS_MIV.getValue ()))
            {
                validManagersForBuildComparison.add(validManager);
            }
            
            else if ((prevBestMatchingMajorVal == oldMajorVal) && (prevBestMatchingMinorVal == oldMinorVal) && (oldSubMinorVal == prevBestMatchingSubMinorVal) && functionality.equals(CLPluginDefinitionsEnum.EMFUNCTIONS_SWVERSION.getValue ()))
            {
                validManagersForBuildComparison.add(validManager);
            }
        }
        
        // An empty group widens to every manager that supports the functionality.
        if (0 == validManagersForBuildComparison.size())
        {
            validManagersForBuildComparison = myManagerRegistry.getManagersThatSupportFunc(managerType, functionality);
        }

        // Ascending order by SW version, MIV and EM version, so later entries rank higher.
        Collections.sort (validManagersForBuildComparison, 
                new ManagerInfoProviderComparator());

        // No candidates at all: bestMatch is returned unchanged, possibly still without a manager.
        if (0 == validManagersForBuildComparison.size())
        {
            return bestMatch;
        }

        ManagerInfoProvider oldManager = validManagersForBuildComparison.get(0);

        // The first sorted candidate is the default choice when no later one matches or beats its
        // EM major.
        bestMatch.setBestMatchingManager(oldManager);

        InterfaceVersion oldInterfaceVersion = oldManager.getInterFaceVersion(_device,CLPluginDefinitionsEnum.EMFUNCTIONS_EMVERSION.getValue());

        List<ValueProvider> oldMajors = oldInterfaceVersion.getMajors();
        ValueProvider oldMajor = oldMajors.get(0);
        List<ValueProvider> oldMinors = oldMajor.getSubVersions();
        ValueProvider oldMinor = oldMinors.get(0);

        int oldMajorVal = oldMajor.getValue();
        oldMinor.getValue();

        int size = validManagersForBuildComparison.size();

        for (int index = 1; index < size; index++)
        {
            ManagerInfoProvider newManager = validManagersForBuildComparison.get(index);

            InterfaceVersion newInterfaceVersion = newManager.getInterFaceVersion(_device, CLPluginDefinitionsEnum.EMFUNCTIONS_EMVERSION.getValue());
            List<ValueProvider> newMajors = newInterfaceVersion.getMajors();
            ValueProvider newMajor = newMajors.get(0);

            int newMajorVal = newMajor.getValue();

            // The "<=" lets later entries win ties: with EM majors 3, 5, 5, 4 the third entry
            // wins, which in the sorted list is the higher of the two fives by SW version, MIV and
            // EM version.
            if(oldMajorVal <= newMajorVal)
            {
                oldMajorVal = newMajorVal;
                
                bestMatch.setBestMatchingManager(validManagersForBuildComparison.get(index));
            }
            else
            {
                myLogger.info("No need to update Major Value.");
            }
        }
        return bestMatch;
    }

	/**
	 * Decides between the previous winner and a new manager; a manager without an interface for
	 * this element and functionality loses to one that has it.
	 */
	private ManagerCompatibility getMoreCompatible(int[] requiredVersions,
			String functionality, ManagerInfoProvider previousManager,
			ManagerInfoProvider newManager, String elementName) {
		InterfaceVersion thisInterfaceVersion = check(newManager, elementName,
				functionality);
		InterfaceVersion paramInterfaceVersion = check(previousManager,
				elementName, functionality);
		// Neither manager offers the interface, so the result holds no manager.
		if (null == thisInterfaceVersion && null == paramInterfaceVersion) {
			return new ManagerCompatibility(COMPATIBILITY.INCOMPATIBLE, null,
					elementName);
		} else if (null == thisInterfaceVersion) {
			int[] paramBest = getBestInterface(paramInterfaceVersion
					.getMajors(), requiredVersions);
			COMPATIBILITY comp = getCompatibility(requiredVersions, paramBest);
			return new ManagerCompatibility(comp, previousManager, elementName);
		} else if (null == paramInterfaceVersion) {
			int[] thisBest = getBestInterface(thisInterfaceVersion.getMajors(),
					requiredVersions);
			COMPATIBILITY comp = getCompatibility(requiredVersions, thisBest);
			return new ManagerCompatibility(comp, newManager, elementName);
		} else {
			int[] paramBest = getBestInterface(paramInterfaceVersion
					.getMajors(), requiredVersions);
			int[] thisBest = getBestInterface(thisInterfaceVersion.getMajors(),
					requiredVersions);
			// A negative value means the new manager's triplet is more suitable, a positive one
			// the previous manager's.
			int value = whichIsMoreSuitable(thisBest, paramBest,
					requiredVersions);

			if (0 == value) {
				// On a tie, the new manager wins only with a higher major version.
				if (thisBest[0] > paramBest[0]) {
					COMPATIBILITY comp = getCompatibility(requiredVersions,
							thisBest);
					myLogger.info ("Compatibility for  " + thisBest);
					return new ManagerCompatibility(comp, newManager,
							elementName);
				} else {
					COMPATIBILITY comp = getCompatibility(requiredVersions,
							paramBest);
					myLogger.info ("Compatibility for  " + paramBest);
					return new ManagerCompatibility(comp, previousManager,
							elementName);
				}
			} else if (value < 0) {
				COMPATIBILITY comp = getCompatibility(requiredVersions,
						thisBest);
				myLogger.info ("Compatibility for  " + thisBest);
				return new ManagerCompatibility(comp, newManager, elementName);
			} else {
				COMPATIBILITY comp = getCompatibility(requiredVersions,
						paramBest);
				myLogger.info ("Compatibility for  " + paramBest);
				return new ManagerCompatibility(comp, previousManager,
						elementName);
			}
		}
	}

    /**
     * Same case split as getMoreCompatible, but getMax ranks the two triplets by plain height
     * instead of closeness; for example new 5.3.0 against previous 5.2.48 yields -1, so the new
     * manager wins.
     */
    private ManagerCompatibility getMaxForSWVersion(int[] requiredVersions,
            String functionality, ManagerInfoProvider previousManager,
                    ManagerInfoProvider newManager, String elementName)
    {
        InterfaceVersion thisInterfaceVersion = check(newManager, elementName,
                                                      functionality);
        InterfaceVersion paramInterfaceVersion = check(previousManager,
                                                       elementName, functionality);
        if (null == thisInterfaceVersion && null == paramInterfaceVersion)
        {
            return new ManagerCompatibility(COMPATIBILITY.INCOMPATIBLE, null,
                                            elementName);
        }
        else if (null == thisInterfaceVersion)
        {
            int[] paramBest = getBestInterface(paramInterfaceVersion
                            .getMajors(), requiredVersions);
            COMPATIBILITY comp = getCompatibility(requiredVersions, paramBest);
            return new ManagerCompatibility(comp, previousManager, elementName);
        }
        else if (null == paramInterfaceVersion)
        {
            int[] thisBest = getBestInterface(thisInterfaceVersion.getMajors(),
                            requiredVersions);
            COMPATIBILITY comp = getCompatibility(requiredVersions, thisBest);
            return new ManagerCompatibility(comp, newManager, elementName);
        }
        else
        {
            int[] paramBest = getBestInterface(paramInterfaceVersion
                            .getMajors(), requiredVersions);
            int[] thisBest = getBestInterface(thisInterfaceVersion.getMajors(),
                            requiredVersions);
            // getMax returns 0 only when all three numbers are equal, so the tie branch below
            // always keeps the previous manager.
            int value = getMax(thisBest, paramBest, requiredVersions.length);

            if (0 == value)
            {
                // On a tie, the new manager wins only with a higher major version.
                if (thisBest[0] > paramBest[0])
                {
                    COMPATIBILITY comp = getCompatibility(requiredVersions,
                                    thisBest);
                    myLogger.info ("Compatibility for  " + thisBest);
                    return new ManagerCompatibility(comp, newManager,
                                    elementName);
                }
                else
                {
                    COMPATIBILITY comp = getCompatibility(requiredVersions,
                                    paramBest);
                    myLogger.info ("Compatibility for  " + paramBest);
                    return new ManagerCompatibility(comp, previousManager,
                                    elementName);
                }
            }
            else if (value < 0)
            {
                COMPATIBILITY comp = getCompatibility(requiredVersions,
                                thisBest);
                myLogger.info ("Compatibility for  " + thisBest);
                return new ManagerCompatibility(comp, newManager, elementName);
            }
            else
            {
                COMPATIBILITY comp = getCompatibility(requiredVersions,
                                paramBest);
                myLogger.info ("Compatibility for  " + paramBest);
                return new ManagerCompatibility(comp, previousManager,
                                elementName);
            }
        }
    }
	
	/**
	 * Check whether the manager supports the given functionality. This method
	 * will return the Interface Version for the given elementName and
	 * functionality if supported by the manager.
	 * 
	 * @param manager
	 *            the manager to be checked
	 * @param elementName
	 *            the name of the element
	 * @param functionality
	 *            the functionality to be checked
	 * @return the <code>InterfaceVersion</code> if present or null
	 */
    private InterfaceVersion check(ManagerInfoProvider manager,
            String elementName, String functionality)
    {
        // A null manager gives null, which the callers treat as a manager without that interface.
        InterfaceVersion result = null;
        int minor = 0;
        String softwareReleaseVersion = "";

        if (null != manager)
        {
            result = manager.getInterFaceVersion (elementName, functionality);

            // Without a release version the interface version is returned as the manager gave it.
            if (null != manager.getSoftwareReleaseVersion ())
            {
                softwareReleaseVersion = manager
                    .getSoftwareReleaseVersion();

            	// Only the MIV and SW version functionalities are adjusted from the release
            	// version; EM version and any other functionality are returned unchanged.
            	if (CLPluginDefinitionsEnum.EMFUNCTIONS_MIV.getValue ().equals(functionality))
            	{
            		// if necessary, update Interface version object with MIV value
            	    if(null != result.getMajors()
                            && null != result.getMajors().get(0).getSubVersions())
            	    {
                        SWVersionMIVMappingEnum.updateMIVFromReleaseVersion(
                                softwareReleaseVersion, result);
            	    }
            	}
            	else if(CLPluginDefinitionsEnum.EMFUNCTIONS_SWVERSION.getValue().equals(functionality))
            	{
            		SWVersionMIVMappingEnum.updateSWversionFromReleaseVersion(softwareReleaseVersion, result);
            	}
            }
        }

        return result;
    }

	/**
	 * Returns the best matching interface for the given parameters.
	 * 
	 * @param values
	 *            the provided list of values
	 * @param requiredVersions
	 *            the required version
	 * @return the best matching value
	 */
	private int[] getBestInterface(List<ValueProvider> values,
			int[] requiredVersions) {
		// Walks the version tree level by level, picking at each level the value closest to the
		// required one among the children of the previous pick; with majors 3 and 6 and a required
		// 5 the major 6 is taken, then its minors are searched. Each level must have at least one
		// entry.
		int[] best = new int[VERSION_SIZE];
		ValueProvider temp = null;
		temp = getBestValueProvider(values, requiredVersions[INDEX_ZERO]);
		best[INDEX_ZERO] = temp.getValue();
		temp = getBestValueProvider(temp.getSubVersions(),
				requiredVersions[INDEX_ONE]);
		best[INDEX_ONE] = temp.getValue();
		temp = getBestValueProvider(temp.getSubVersions(),
				requiredVersions[INDEX_TWO]);
		best[INDEX_TWO] = temp.getValue();
		return best;
	}

	/**
	 * Returns the best matching value provider for the given parameters.
	 * 
	 * @param values
	 *            the provided list of values
	 * @param requiredValue
	 *            the required for the list of values
	 * @return the best matching provider for the given values
	 */
	private ValueProvider getBestValueProvider(List<ValueProvider> values,
			int requiredValue) {
		// Starts from the first entry and switches only to a strictly closer one, so with values 4
		// and 6 and a required 5 the first, 4, is kept.
		ValueProvider best = null;
		for (ValueProvider provider : values) {
			if (best == null) {
				best = provider;
			} else {
				if (getBestMatch(best.getValue(), provider.getValue(),
						requiredValue) > 0) {
					best = provider;
				}
			}
		}
		return best;
	}

	/**
	 * Returns the best match between the given values.
	 * 
	 * @param firstValue
	 *            the first value
	 * @param secondValue
	 *            the second value
	 * @param requiredValue
	 *            the required value
	 * @return the best match between the given values
	 */
	private int getBestMatch(int firstValue, int secondValue, int requiredValue) {
		// Returns distance of the first minus distance of the second, so a positive result means
		// the second is closer: required 5, first 3, second 6 gives 2 - 1 = 1.
		int param1Difference = requiredValue - firstValue;
		int param2Difference = requiredValue - secondValue;

		myLogger.info ("The First Difference is " + param1Difference);
		myLogger.info ("The Second Difference is " + param2Difference);
		if (Math.abs(param1Difference) != Math.abs(param2Difference)) {
			return Math.abs(param1Difference) - Math.abs(param2Difference);
		}
		return 0;
	}

	/**
	 * Returns the compatibility for the given program versions.
	 * 
	 * @param requiredVersion
	 *            the required version
	 * @param managerVersion
	 *            the manager version
	 * @return the compatibility for the given program versions.
	 */
	private COMPATIBILITY getCompatibility(int[] requiredVersion,
			int[] managerVersion) {
		// With a required 5.2.32: 5.2.32 is COMPATIBLE, 5.2.16 is REDUCED, 5.1.0 is
		// ONLY_SW_DOWNLOAD and 4.2.32 is INCOMPATIBLE.
		COMPATIBILITY returnValue = null;
		// It checks whether the requiredInterface version compely equals the
		// Manager Interface Version
		if (Arrays.equals(requiredVersion, managerVersion)) {
			returnValue = COMPATIBILITY.COMPATIBLE;
		}
		// This checks whether the Major and the minor versions are same or not.
		// If they are the same then it will report the same as REDUCED
		// combatible
		else if ((requiredVersion[INDEX_ZERO] == managerVersion[INDEX_ZERO])
				&& (requiredVersion[INDEX_ONE] == managerVersion[INDEX_ONE])) {
			returnValue = COMPATIBILITY.REDUCED;
		}
		// This checks whether the Major version is same or not. If they are the
		// same then it will report the same as within valid MIV
		else if (requiredVersion[INDEX_ZERO] == managerVersion[INDEX_ZERO]) {
			returnValue = COMPATIBILITY.ONLY_SW_DOWNLOAD;
		}
		// This will report the same as incompatible if the major version itself
		// do not match
		else {
			returnValue = COMPATIBILITY.INCOMPATIBLE;
		}
		return returnValue;
	}

	/**
	 * Returns which version is more suitable for the required version.
	 * 
	 * @param firstVersions
	 *            the first version
	 * @param secondVersions
	 *            the second version
	 * @param requiredVersions
	 *            the required version
	 * @return a negative value if the first version is more suitable, a
	 *         positive value if the second one is, 0 if they are equal
	 */
	private int whichIsMoreSuitable(int[] firstVersions, int[] secondVersions,
			int[] requiredVersions) {
		// Compares at most as many levels as all three arrays have.
		int comparableCount = Math.min(firstVersions.length,
				secondVersions.length);
		comparableCount = Math.min(comparableCount, requiredVersions.length);
		int result = getBestMatch(firstVersions[INDEX_ZERO],
				secondVersions[INDEX_ZERO], requiredVersions[INDEX_ZERO]);

		myLogger.info ("Result is " + result);
		if (result != 0) {
			return result;
		} else {
			// Majors equally far from the required one but different, such as 4 and 6 for a
			// required 5, return 6 - 4 = 2, so the higher major wins.
			if (firstVersions[INDEX_ZERO] != secondVersions[INDEX_ZERO]) {
				return secondVersions[INDEX_ZERO] - firstVersions[INDEX_ZERO];
			} else {
				for (int i = 0; i < comparableCount; i++) {
					result = getBestMatch(firstVersions[i], secondVersions[i],
							requiredVersions[i]);
					myLogger.info ("Result is " + result);
					if (result != 0) {
						// If both versions lie on the same side of the
						// required value, the closer one wins; otherwise the
						// higher one wins.
						int sign = (firstVersions[i] - requiredVersions[i])
								* (secondVersions[i] - requiredVersions[i]);
						// Both on the same side of the required value: the closer wins, so 5.2.16
						// against 5.2.24 for 5.2.32 favours 24. On opposite sides the higher wins,
						// so 5.2.16 against 5.2.40 favours 40.
						if (0 <= sign) {
							return result;
						} else {
							return secondVersions[i] - firstVersions[i];
						}
					} else if (firstVersions[i] != secondVersions[i]) {
						return secondVersions[i] - firstVersions[i];
					} else {
						// Equal values at this level: below the required one the higher triplet
						// overall wins, above it the lower one wins, and equal to it the next
						// level decides; for a required 5.2.32, 4.1.0 against 4.3.0 favours 4.3.0.
						if (firstVersions[i] < requiredVersions[i]) {
							return getMax(firstVersions, secondVersions,
									comparableCount);
						} else if (firstVersions[i] > requiredVersions[i]) {
							return -getMax(firstVersions, secondVersions,
									comparableCount);
						}
					}
				}
			}
		}
		return 0;
	}

    private int getMax(int[] firstVersions, int[] secondVersions,
            int comparableCount)
    {
        EMLogger.logMethodEntry();
        // Returns the difference at the first differing level, positive when the second triplet is
        // higher: 5.2.48 against 5.3.0 gives 3 - 2 = 1.
        for (int i = 0; i < comparableCount; i++)
        {
            int result = secondVersions[i] - firstVersions[i];
            if (0 != result)
            {
                EMLogger.logMethodExit();
                return result;
            }
        }
        EMLogger.logMethodExit();
        return 0;
    }

	/**
	 * Returns the Master Order for the given bts type.
	 * 
	 * @param neType
	 *            the bts type
	 * @return the Master Order for the given bts type
	 */
    private MasterOrder getMasterOrderByNEType(String neType)
    {

        // Without master orders nothing can be looked up and the builder's MasterOrder is
        // returned.
        if (null != myMasterOrders)
        {

            // A master order listing the type by name, ignoring case, takes precedence over the
            // choice by builds below.
            MasterOrder foundMaster = getMasterByName(neType);

            if (null != foundMaster) 
            {
                return foundMaster;
            }

            List<ManagerInfoProvider> listMulti10Manager = new ArrayList<ManagerInfoProvider>(); 
            List<ManagerInfoProvider> listCompactManager = new ArrayList<ManagerInfoProvider>();
            ManagerInfoProvider highestMulti10Manager  = null;
            ManagerInfoProvider highestCompactManager  = null;
            

            // Splits all registered managers, by type ignoring case, into the two families whose
            // highest builds are compared.
            for (ManagerInfoProvider managerInfoProvider : myManagerRegistry.getAllManagers()) 
            {
                if (managerInfoProvider.getManagerType().equalsIgnoreCase(
                        CLPluginDefinitionsEnum.MULTI10.getValue())) 
                {
                    listMulti10Manager.add(managerInfoProvider);
                }
                else if (managerInfoProvider.getManagerType().equalsIgnoreCase(
                        CLPluginDefinitionsEnum.COMPACT.getValue()))
                {
                    listCompactManager.add(managerInfoProvider);
                }
            }
            
            highestMulti10Manager = getHighestManager(listMulti10Manager);
            highestCompactManager = getHighestManager(listCompactManager);
            
            
            // The type is compared case-sensitively here; only MULTI and FLEXI pick a family by
            // build, while the two family types themselves reach this point only without a named
            // master and fall back.
            if (!CLPluginDefinitionsEnum.COMPACT.getValue().equals(neType) && 
                    !CLPluginDefinitionsEnum.MULTI10.getValue().equals(neType)) 
            {
                if (CLPluginDefinitionsEnum.MULTI.getValue().equals(neType) || 
                        CLPluginDefinitionsEnum.FLEXI.getValue().equals(neType))
                {
                    if (highestMulti10Manager != null && highestCompactManager != null)
                    {
                        // Builds are compared by their digits only, so "R12B034" counts as 12034;
                        // a build without digits or beyond the int range makes parseInt throw.
                        String multi10BuildStr = highestMulti10Manager.getManagerBuild();
                        multi10BuildStr = multi10BuildStr.replaceAll("[^\\d]", "");
                        int multi10BuildNumber = Integer.parseInt(multi10BuildStr);
                        
                        String compactBuildStr = highestCompactManager.getManagerBuild();
                        compactBuildStr = compactBuildStr.replaceAll("[^\\d]", "");
                        int compactBuildNumber = Integer.parseInt(compactBuildStr);
                        
                        // Equal build numbers go to the MULTI10 master order.
                        if (multi10BuildNumber >= compactBuildNumber)
                        {
                            return getMasterByName(CLPluginDefinitionsEnum.MULTI10.getValue());
                        }
                        else 
                        {
                            return getMasterByName(CLPluginDefinitionsEnum.COMPACT.getValue());
                        }
                    }
                    else if (highestMulti10Manager != null)
                    {
                        return getMasterByName(CLPluginDefinitionsEnum.MULTI10.getValue());
                    }
                    else if (highestCompactManager != null)
                    {
                        return getMasterByName(CLPluginDefinitionsEnum.COMPACT.getValue());
                    } 
                    else 
                    {
                        myLogger.error("both multi10 and compact managers are null");
                    }
                }
                else 
                {
                    myLogger.error("invalid bts type " + neType);
                }
            }
        }

        // Every case without a match ends with the builder's MasterOrder.
        myLogger.error("MasterOrder is null for neType: " + neType);
        
        return myBuilder.getMasterOrderRef();
    }

    /**
     * Returns  the highest number (last) manager from the list of managers.
     *
     * The list of managers passed in need not be sorted anyword , it returns
     * the highest number manager.
     * 
     * @param listManager
     *                the list of managers 
     * @return the manager with highest number in the list. Returns null if
     *         the list size is 0.
     */    
    private ManagerInfoProvider getHighestManager(
                    List<ManagerInfoProvider> listManager)
    {
        // Returns the first manager holding the highest digit-only build, so for builds "B10",
        // "B7", "B10a" the first one wins, since "B10a" also counts as 10; every build needs at
        // least one digit.
        int size = listManager.size();

        if (size == 0) 
        {
            return null;
        }
        
        String buildStr = listManager.get(0).getManagerBuild();
        buildStr = buildStr.replaceAll("[^\\d]", "");
        int maxBuildNumber = Integer.parseInt(buildStr);
        int index = 0;
        
        for (int i = 1; i < size; i ++)
        {
            String currentBuildStr = listManager.get(i).getManagerBuild();
            currentBuildStr = currentBuildStr.replaceAll("[^\\d]", "");
            
            int currentBuildNumber = Integer.parseInt(currentBuildStr);
            
            if (currentBuildNumber > maxBuildNumber)
            {
                maxBuildNumber = currentBuildNumber;
                index = i;
            }
        }
        
        return listManager.get(index);
    }
	
	/**
	 * Returns the Master Order for the given name.
	 * 
	 * @param name
	 *            the name
	 * @return the Master Order for the given name
	 */
	private MasterOrder getMasterByName(String name) {
		// Skips null master orders and returns the first whose list holds the name ignoring case,
		// or null; myMasterOrders must not be null.
		for (MasterOrder someMasterOrder : myMasterOrders) {
			if (someMasterOrder != null) {
				for (String someMasterCandidate : someMasterOrder
						.getMasterOrderList()) {
					if (someMasterCandidate.equalsIgnoreCase(name)) {
						return someMasterOrder;
					}
				}
			}
		}
		return null;
	}

    /**
     * Start best matching Manager with given command line parameters and
     * listener.
     * 
     * @param parameters
     *            runtime parameters.
     * @param listener
     *            EMCommunicationListener.
     * @param scenario
     *            the scenario
     * @param connModel
     *            model containing the connection data
     * @param btsData
     *            the retrieved data from BTS
     */
    public void startManager(PCmdLineParams parameters,
            final EMCommunicationListener listener, String scenario,
            ConnModel connModel, BTSData btsData)
    {

        // Both modes store the open target under the parameter name held by the message key;
        // remote mode also removes the parameter named by the sobriquet key. Parameter names come
        // from the resource bundle, so changing those entries changes the names used.
        if (connModel.getConnMode().equals(ConnectionModeType.CONN_MODE_REMOTE))
        {
            ConnUtil connUtil = myBuilder.getConUtilInst();
            String targetString = connUtil.getOpenTargetString(connModel,
                    btsData);

            List<String> valueList = new ArrayList<String>();
            valueList.add(targetString);
            parameters.storeParamValues(myBuilder
                    .getMessage("RemoteConnectionPluggableView.Target_text"),

            valueList);

            parameters.removeParameter(myBuilder
                    .getMessage("RemoteConnectionPluggableView.Sobriquet_text"));

        }
        else 
        {
            ConnUtil connUtil = myBuilder.getConUtilInst();
            String targetString = connUtil.getOpenTargetString(connModel,
                    btsData);

            List<String> valueList = new ArrayList<String>();
            valueList.add(targetString);
            parameters.storeParamValues(myBuilder
                    .getMessage("RemoteConnectionPluggableView.Target_text"),

            valueList);

        }

        // The four-argument overload builds the command line from the parameters just updated.
        startManager(parameters, listener, scenario, btsData);
    }
	
	/**
	 * Start best matching Manager with given command line parameters and
	 * listener.
	 * 
	 * @param parameters
	 *            runtime parameters.
	 * @param listener
	 *            EMCommunicationListener.
	 * @param scenario
	 *            The scenario parameter.
	 * @param btsData
	 *            the retrieved data from BTS
	 */
	public void startManager(PCmdLineParams parameters,
			final EMCommunicationListener listener, String scenario,
			BTSData btsData) {
		// Close the splash screen before starting the manager process.
		UIUtils.closeSplashScreen(this);

		// Needs myBestManagerCompatibility with a non-null manager and BTSData with a non-null BTS
		// type.
		String paramsOld = parseStartParams(myBestManagerCompatibility.getBestMatchingManager(), parameters);
		String params = "";

		
		// Replace the mode parameter according to the BTS type.
		String btsType = btsData.getBtsType();
		String pattern = myBuilder.getMessage("LaunchingController.ModeParam_Pattern");

		
		myLogger.error("BTSType: " + btsType);
		String modeParam = "";
		
		// The first enum value whose localized BTS type equals the given type ignoring case
		// supplies the mode; every match of the mode pattern is replaced by the localized mode
		// value. Without a match the else branch has already set params to the unchanged string.
		for (ConnectionBTSTypeEnum btsTypeStr : ConnectionBTSTypeEnum.values()) 
		{
		    if (btsType.equalsIgnoreCase(myBuilder.getMessage(btsTypeStr.getBTSTypeStr())))
		    {
		        modeParam = btsTypeStr.getModeTypeStr();
		        params = regexReplace(paramsOld, pattern, myBuilder.getMessage(modeParam));
		        break;
		    }
		    else 
		    {
		        params = paramsOld;
		    }
		}
		
		// Each status change is followed by a pause of SLEEP_TIME; an interruption is only logged
		// and the start goes on.
		clMainController.getModel().setProgressTaskStatus("selecting",3004);

		try 
		{
			myBuilder.sleepThread(SLEEP_TIME);
		} 
		catch (InterruptedException e) 
		{
			myLogger.error ("Call to sleep is failed.");
		}

		clMainController.getModel().setProgressTaskStatus( "starting",3002);
		
		try 
		{
			myBuilder.sleepThread(SLEEP_TIME);
		} 
		catch (InterruptedException e) 
		{
			myLogger.error ("Call to sleep is failed.");
		}

		
		// The running process is marked as a legal exit on its monitor before it is destroyed;
		// theProcess is replaced only when the new process is created below.
		if (null != theProcess) 
		{
			setLegalExit(true);
			theProcess.destroy();
		}

        // After a cancel no process is created and the model gets no new communication object.
        if (false == myCancelConnFlag)
        {

            try
            {
                // clear the target parameter before starting the process.
                myBuilder.getRuntimeParameter ().storeParamValues (
                        myResourceBundle.getString ("RemoteConnectionPluggableView.Target_text"), null);

                // Runtime.exec splits params at whitespace, so each option and value must be free
                // of spaces to arrive as one argument.
                theProcess = myBuilder.createProcess (params);

                if (params.indexOf ("-pw") > -1)
                {
                    // Logs the parameters without the password: for "mgr -start X -user u -pw abc
                    // -ne h ..." the first part has 21 characters, pwEnd is 21 + 4 + 3 = 28, and
                    // logging resumes at the next "-", giving "mgr -start X -user u -ne h ...".
                    // parseStartParams always writes -props after -pw, so a later "-" exists.
                    String firstPart = params.substring (0, params.indexOf ("-pw"));
                    int pwEnd = firstPart.length () + "-pw ".length () + (null != myPassWD ? myPassWD.length : 0);
                    myLogger.info ("Starting manager with params: "
                            + firstPart + params.substring (params.indexOf ("-", pwEnd)));


                } else
                {
                    myLogger.info ("Starting manager with params: " + params);
                }
                // The monitor is given to the model even when a cancel arrived meanwhile; only the
                // start of monitoring is skipped.
                myMonitor = myBuilder.getCLChildProcessMonitorRef (theProcess, myModelListener);
                clMainController.getModel().setChildProcessMonitor(myMonitor);

                // Checked again because notifyCancelConnection may have run after the first check.
                if (false == myCancelConnFlag)
                {
                    myMonitor.startMonitoring ();
                }
            } 
            catch (IOException ioe)
            {
                // A failed start marks the starting task with status 3003, shows an error and
                // returns before any communication object is set.
                clMainController.getModel().setProgressTaskStatus ("starting", 3003);

                myBuilder.showErrorInfo (new ErrorInfo("error",
                        myBuilder.getMessage ("CLMainController.ErrorStartingManager_header"),
                        myBuilder.getMessage ("CLMainController.ErrorStartingManager_text"),
                        "",false));

                myLogger.error (ioe);

                return;
            }
            // EMCommunication gets the child's error stream, its output as input stream and its
            // input as output stream, wired to the given listener.
            clMainController.getModel ().setEMComm (myBuilder.getEMCommunicationRef ( theProcess .getErrorStream (),
                    theProcess.getInputStream(), theProcess.getOutputStream(), listener));
        }
	}

	private static String regexReplace(String oldValue, String pattern, String replacement) {
        // The replacement goes through Matcher.appendReplacement, so "$" and "\" in it are read as
        // group references and escapes, not literally.
        StringBuffer ret = new StringBuffer();

        Pattern p = Pattern.compile(pattern);
        Matcher m = p.matcher(oldValue);
        while(m.find()) {
            m.appendReplacement(ret, replacement);
        }

        m.appendTail(ret);

        return ret.toString();
	}
    
	/**
	 * Parse Start parameters for best matching program.
	 * 
	 * @param bestMatch
	 *            best matching manager.
	 * @param parameters
	 *            runtime parameters.
	 * @return String that contains the start parameter.
	 */
    private String parseStartParams(ManagerInfoProvider bestMatch,
            PCmdLineParams parameters)
    {
        // Produces, for example, "run.cmd -start X -user u -pw abc -ne h -props CL.properties
        // -lang en ", with the manager's own command first and each forwarded parameter as "-name
        // firstValue ".
        StringBuffer startUpString = new StringBuffer();

        startUpString.append (bestMatch.getCommandLineParams ());

        startUpString.append (" ");

        startUpString.append ("-start " + bestMatch.getManagerType () + " ");

        // With a plan file, prevalidation options carrying both URLs replace -user, -pw and -ne.
        if (null == myPvPlanFile )
        {
            startUpString.append("-user " + myUserId + " ");
            startUpString.append("-pw ");
            // An empty or null password leaves "-pw " followed directly by "-ne".
            if (null != myPassWD && myPassWD.length > 0)
            {
                startUpString.append (myPassWD);
                startUpString.append(" ");
            }
            startUpString.append("-ne " + myBTSIp + " ");
        }
        else
        {
            // prevalidation

            startUpString.append("-operation prevalidation ");
            startUpString.append("-pv_scf_url " + myPvPlanFile + " ");
            startUpString.append("-pv_report_url " + myPvFeedbackFile + " ");
        }

        // Pass the properties file to the manager.
        startUpString.append("-props " + CL_PROPERTIES_FILE + " ");
        
        List<String> params = parameters.getAllNames();
        for (int i = 0; i < params.size(); i++)
        {
            // These names are either written above by this method or not forwarded; every other
            // parameter is passed on with its first value only.
            if (params.get(i).equals("ne") || params.get(i).equals("pw")
                    || params.get(i).equals("log") || params.get(i).equals("conffile")
                    || params.get(i).equals("prevalidation")
                    || params.get(i).equals("planfile")
                    || params.get(i).equals("feedbackfile")
                    || params.get(i).equals("start"))
            {
                // these parameters are not passed on to the manager.
                continue;
            }
            startUpString.append("-" + params.get(i) + " "
                    + parameters.getFirstValue(params.get(i)) + " ");
        }

        return startUpString.toString();
    }
	
	/**
	 * Sets boolean for the manager that indicates whether the exit of the child
	 * process was legal or not an error.
	 * 
	 * @param legalExit
	 *            boolean indicating if the exit was legal.
	 */
	private void setLegalExit(boolean legalExit) {
		// Null-safe: without a monitor the flag is simply not stored.
		if (null != myMonitor) {
			myMonitor.setLegalExit(legalExit);
		}
	}

	/**
	 * Init the progress tasks strings with data.
	 */
	public void initProgressTasks() {
		// Rebuilds the four tasks in a fixed order; startManager and
		// resolveMostCompatibleManagerForConnect later set statuses by the same keys "checking",
		// "selecting" and "starting".
		if (myShowGui) {
			myProgressTasks.clear();
			myProgressTasks
					.put(
							"checking",
							new ProgressTask(
									myBuilder
											.getMessage("LaunchingController.CheckBTSVersion_Task"),
									false));
			myProgressTasks
					.put(
							"selecting",
							new ProgressTask(
									myBuilder
											.getMessage("LaunchingController.CheckManagerVersion_Task"),
									false));
			myProgressTasks
					.put(
							"starting",
							new ProgressTask(
									myBuilder
											.getMessage("LaunchingController.Selecting_Task"),
									false));
			// Only the "ready" task is created with the flag set to true.
			myProgressTasks.put("ready",
					new ProgressTask(myBuilder
							.getMessage("LaunchingController.Ready"), true));

			// initialize GUI share data model
			clMainController.getModel().setProgressTasks(myProgressTasks);
			// The first task is given status 3002 as soon as the map reaches the model.
			clMainController.getModel().setProgressTaskStatus("checking", 3002);
		}
	}
	
    
    /**
     * Gets the SW version from the btsData and returns as int array
     *
     */    
    private int[] parseSWVersion (BTSData btsData) 
    {

        // A null SW version only logs and returns {0, 0, 0}.
        String swVersion = btsData.getBtsSwVersion();
        String[] SWVersion = null ;
        int[] versions = new int[3];


        if (null != swVersion)
        {
            SWVersion = swVersion.split("\\.");

            for ( int j = 0; j < SWVersion.length; j++)
            {
                // Fewer than three parts leave the rest at 0; a fourth part overruns the array and
                // a non-numeric part makes parseInt throw.
                versions[j] = Integer.parseInt(SWVersion[j]);
            }
            // Integer division rounds the third number down to a multiple of 16: 37 becomes 32, 48
            // stays 48.
            versions[INDEX_TWO] = (versions[INDEX_TWO] / 16) * 16;
        }
        else
        {
            myLogger.error("Null swVersion received.");
        }
        return versions;
    }
    /**
     * Gets the MIV version from the btsData and returns as int array
     *
     */    
    private int[] parseMIV (BTSData btsData)
    {
        // Same parsing as parseSWVersion without rounding: null gives {0, 0, 0}, missing parts
        // stay 0, a fourth part overruns the array.
        String miv = btsData.getMiv();
        String[] MIVVersion = null ;
        int[] mivVersions = new int[3];

        if (null != miv)
        {
            MIVVersion = miv.split("\\.");

            for ( int j = 0; j < MIVVersion.length; j++)
            {
                mivVersions[j] = Integer.parseInt(MIVVersion[j]);
            }
        }
        else
        {
            myLogger.error("Null MIV received.");
        }
        return mivVersions;
    }

    /**
     * This method notifies the client that the connection is canceled. the
     * client is notified through the cancel flag.
     * 
     */
    public void notifyCancelConnection ()
    {

        // Acts once per connect: later calls find the flag already set until
        // resolveMostCompatibleManagerForConnect resets it.
        if (false == myCancelConnFlag)
        {
            myCancelConnFlag = true;
            if (null != theProcess)
            {
                try
                {
                    theProcess.destroy ();
                } catch (Exception e)
                {
                    myLogger.error (e);
                } finally
                {
                    // Cleared even when destroy throws, so the next start does not try to destroy
                    // this process again.
                    theProcess = null;
                }
            }
            if (null != clMainController && clMainController.getModel () != null)
            {
                // clean everything up in model.
                clMainController.getModel ().killManager (
                        "Cancel connection request recieved from CL.");
            }
            // Dropping the monitor makes setLegalExit a no-op until a new process starts.
            this.myMonitor = null;
        }
    }
	
	/**
	 * Orders managers ascending by their SW version, then MIV, then EM version interfaces, each
	 * read under the manager's own type; the resolution steps use it so that later entries rank
	 * higher.
	 */
	private class ManagerInfoProviderComparator implements Comparator<ManagerInfoProvider>
	{
		@Override
		public int compare(ManagerInfoProvider left, ManagerInfoProvider right) 
		{
			int ret = 0;
			// Any missing version compares as equal, so the next key decides.
			InterfaceVersion swVersionLeft = left.getInterFaceVersion(left.getManagerType(), "swVersion");
			InterfaceVersion swVersionRight = right.getInterFaceVersion(right.getManagerType(), "swVersion");
			
			if((ret = compareInterfaceVersion(swVersionLeft, swVersionRight)) == 0)
			{
			    InterfaceVersion mivVersionLeft = left.getInterFaceVersion(left.getManagerType(), "miv");
	            InterfaceVersion mivVersionRight = right.getInterFaceVersion(right.getManagerType(), "miv");
	            
                if((ret = compareInterfaceVersion(mivVersionLeft, mivVersionRight)) == 0)
                {
                    InterfaceVersion emVersionLeft = left.getInterFaceVersion(left.getManagerType(), "emVersion");
                    InterfaceVersion emVersionRight = right.getInterFaceVersion(right.getManagerType(), "emVersion");
                    
                    ret = compareInterfaceVersion(emVersionLeft, emVersionRight);
                }
			}
			return ret;
		}
		
	    /**
	     * Compares sw version discarding the fix set.
	     *
	     * @param left the interface version of first entity to be compared.
	     * @param right the interface version of second entity to be compared.
	     * 
	     * @return negative integer, zero, or a positive integer as the first is less than, equal to, or greater than the second.
	     */
		private int compareInterfaceVersion(InterfaceVersion left, InterfaceVersion right)
		{
		    // Compares the first major, its first minor and that minor's first third number:
		    // 5.2.48 against 5.3.0 gives 2 - 3 = -1.
		    int ret = 0;
		    
		    try
		    {
		        ValueProvider majorLeft = (ValueProvider)left.getMajors().get(0);
                int majorValueLeft = majorLeft.getValue();
                ValueProvider minorLeft = (ValueProvider)majorLeft.getSubVersions().get(0);
                int minorValueLeft = minorLeft.getValue();
                ValueProvider buildLeft = (ValueProvider)minorLeft.getSubVersions().get(0);
                int buildValueLeft = buildLeft.getValue();
                
                ValueProvider majorRight = (ValueProvider)right.getMajors().get(0);
                int majorValueRight = majorRight.getValue();
                ValueProvider minorRight = (ValueProvider)majorRight.getSubVersions().get(0);
                int minorValueRight = minorRight.getValue();
                ValueProvider buildRight = (ValueProvider)minorRight.getSubVersions().get(0);
                int buildValueRight = buildRight.getValue();
		        
                if (majorValueLeft == majorValueRight)
                {
                    if (minorValueLeft == minorValueRight)
                    {
                        ret = buildValueLeft - buildValueRight;
                    }
                    else
                    {
                        ret = minorValueLeft - minorValueRight;
                    }
                }
                else
                {
                    ret = majorValueLeft - majorValueRight;
                }
		    }
		    catch(Exception ex)
		    {
		        // A null interface version or an empty level makes both versions count as equal.
		        ret = 0;
		    }
		    
		    return ret;
		}
	}
	
    /**
     * Internal builder that creates the objects used by the controller.
     */
    protected interface IBuilder
    {
        /**
         * Each method is a seam for object creation or side effects, so an injected builder can
         * replace processes, pauses, messages and error display.
         */
        ManagerCompatibility getManagerCompatibilityRef(
                COMPATIBILITY compatibilityConstant,
                ManagerInfoProvider currentManager,
                String pluginFunctionalityDefConst);

        /**
         * Receives the whole command line as one string.
         */
        Process createProcess(String params) throws IOException;

        void sleepThread(int mills) throws InterruptedException;

        String getMessage(String messageKey);

        PCmdLineParams getRuntimeParameter();
        
        ConnUtil getConUtilInst();

        void showErrorInfo(ErrorInfo errorInfo);

        CLChildProcessMonitor getCLChildProcessMonitorRef(Process theProcess, 
                CLModelListener modelListener);

        EMCommunication getEMCommunicationRef(InputStream errorStream, 
                InputStream inputStream, OutputStream outputStream, 
                EMCommunicationListener listener);

        /**
         * Supplies the fallback master order when none can be found by BTS type.
         */
        MasterOrder getMasterOrderRef();
    }
    
    /**
     * Creates a new helper object on every call and shows errors through the main controller's
     * model.
     */
    private class LaunchingControllerBuilder implements IBuilder
    {
        @Override
        public ConnUtil getConUtilInst()
        {
            return new ConnUtil();
        }
        
        @Override
        public ManagerCompatibility getManagerCompatibilityRef(
                COMPATIBILITY compatibilityConstant,
                ManagerInfoProvider currentManager,
                String pluginFunctionalityDefConst)
        {
            // A new object for every call, with no manager, so a caller that sets a manager on it
            // does not affect others.
            return new ManagerCompatibility(COMPATIBILITY.INCOMPATIBLE, null,
                    pluginFunctionalityDefConst);
        }

        @Override
        public void showErrorInfo(ErrorInfo errorInfo)
        {
            clMainController.getModel().showError(errorInfo);
        }

        @Override
        public Process createProcess(String params) throws IOException
        {
            Runtime r = Runtime.getRuntime();
            // Runtime.exec(String) splits the string at whitespace into program and arguments.
            return r.exec(params);
        }

        @Override
        public void sleepThread(int mills) throws InterruptedException
        {
            Thread.sleep(mills);
        }

        @Override
        public String getMessage(String messageKey)
        {
            // Messages come from the controller's own resource bundle.
            return myResourceBundle.getString(messageKey);
        }

        @Override
        public PCmdLineParams getRuntimeParameter()
        {
            return PoseidonRuntime.getRuntime().getParameters();
        }

        @Override
        public CLChildProcessMonitor getCLChildProcessMonitorRef(
                Process theProcess, CLModelListener modelListener)
        {
            return new CLChildProcessMonitor(theProcess, modelListener);
        }

        @Override
        public EMCommunication getEMCommunicationRef(InputStream errorStream,
                InputStream inputStream, OutputStream outputStream, 
                EMCommunicationListener listener)
        {
            return new EMCommunication(errorStream, inputStream, outputStream, listener);
        }

        @Override
        public MasterOrder getMasterOrderRef()
        {
            return new MasterOrder();
        }
        
    }
}
