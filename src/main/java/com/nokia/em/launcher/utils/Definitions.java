/*
 * Holds shared constants for the launcher: keys, file and schema names, message parameters,
 * scenario and view names, integer codes and a compatibility enum. Code that implements or
 * references this interface sees these together with the constants inherited from the extended
 * Definitions interface. Every field declared in an interface is implicitly public, static and
 * final, so the mixed modifiers below change nothing. Several constants in different groups hold
 * the same string, so a value read under one group compares equal to a constant of another.
 */
package com.nokia.em.launcher.utils;

import java.awt.Color;

/**
 * Static string definitions which are used in the Launcher.
 */
public interface Definitions extends com.nokia.em.poseidon.services.cl.Definitions{

	/**
	 * Colors.
	 */
	final Color BACKGROUND_COLOR 		= Color.WHITE;

	/**
	 * Strings values for different GUI elements.
	 */
	static final String ABOUTVIEW 										= "aboutview";
	/**
	 * Values are plain strings, so any comparison against them goes through equals and is
	 * case-sensitive.
	 */
	final static String CANCELLABLE_FALSE 								= "cancellable_false";
	final static String CANCELLABLE_TRUE								= "cancellable_true";
	final static String CANCELLED										= "cancelled";
	/**
	 * cl.xml passes the filter in ManagerParser.parseFile, which accepts names ending in .xml
	 * whose lower-cased form contains cl.
	 */
	final static String CLINFO_FILENAME 								= "cl.xml";
	/**
	 * ManagerParser validates a CL file first against CLINFO_SCHEMA4NAME, then CLINFO_SCHEMA3NAME,
	 * then this one, and keeps the first document that parses.
	 */
	final static String CLINFO_SCHEMANAME 								= "cl.xsd";
	final static String CLINFO_SCHEMA3NAME 								= "cl3.xsd";
	final static String CLINFO_SCHEMA4NAME 								= "cl4.xsd";
	final static String TOOL_SCHEMANAME                                 = "tools.xsd";
	final static String CL_SW_VERSIONS_FILENAME 						= "CLSWVersions.xml";
	/**
	 * Prefix and suffix are kept as separate strings, and CLLOGFILESUFFIX already includes its
	 * leading dot.
	 */
	final static String CLLOGFILEPREFIX									= "CL";
	final static String CLLOGFILESUFFIX									= ".log";
	final static String CL_LOGFILE_URLS 								= "cl_log_file_urls";
	final static String SNAPSHOT_FILE_TYPES                              = "snapshotFileTypes";
	final static String SNAPSHOT_DEFAULT_OPEN_LOCATION                   = "snapshotDefaultOpenLocation";
	/**
	 * INTERFACE_TYPE_PREVALIDATION, MSGPARAM_PREVALIDATION, SCENARIO_PREVALIDATION and
	 * EMFUNCTIONS_PREVALIDATION all hold prevalidation, so equals cannot tell them apart; the same
	 * holds for the four reorder constants.
	 */
	final static String INTERFACE_TYPE_PREVALIDATION                     = "prevalidation";
	final static String INTERFACE_TYPE_REORDER                           = "reorder";
	final static String COMPATIBILITY_TEXT                               = "compatibility";
	final static String CONNECTVIEW 									= "connectview"; 
	final static String CERTIFICATE_RESPONSE_REJECT 					= "certificate_response_reject";
	final static String CONFIRMATION_RESPONSE                            = "confirmation_response";
	final static String CONTINUE_STARTING_EM 							= "continue_starting_em";	
	final static String DISABLE_BUTTONS 								= "disable_buttons";
	/**
	 * ELEM_SNAPSHOT_EM_RELEASE_VERSION holds softwareReleaseVersion and
	 * ELEM_SNAPSHOT_EM_SHORT_NAME holds managerShortName, so the camelCase value, not the constant
	 * name, is what has to match.
	 */
	final static String ELEM_SNAPSHOT_DESCRIPTION                       = "snapshotDescription";
	final static String ELEM_SNAPSHOT_EM_RELEASE_VERSION 				= "softwareReleaseVersion";
	final static String ELEM_SNAPSHOT_EM_SHORT_NAME 				    = "managerShortName";
	final static String ENABLE_BUTTONS 									= "enable_buttons";
	final static String MANAGER_TYPE 									= "managerType";
	final static String MESSAGE_SCHEMANAME								= "message.xsd";
	/**
	 * MSGPARAM_SCF and MSGPARAM_SNAPSHOT hold the same values as SCENARIO_SCFCREATION and
	 * SCENARIO_SNAPSHOT.
	 */
	final static String MSGPARAM_AVAILABLE                             = "available";
	final static String MSGPARAM_MANAGERVERSION							= "managerVersion";
	final static String MSGPARAM_ONLY_SW_DOWNLOAD_POSSIBLE 				= "onlySoftwareDownloadPossible";
	final static String MSGPARAM_SCF                                     = "scf";
	final static String MSGPARAM_SNAPSHOT                                = "snapshot";
	final static String MSGPARAM_STARTINGMANAGERINFO					= "startingManagerInfo";
	final static String MSGPARAM_PREVALIDATION                           = "prevalidation"; 
	final static String MSGPARAM_REORDER                                 = "reorder";
	final static String MSGTYPE_CANCEL_OPERATION                         = "cancelOperation";
	final static String MSGTYPE_CONFIGURATION_CHANGED	 					= "configurationChanged";
	final static String OPPARAM_KEY_MASTER_ELEMENT_NAME                  = "master_element_name";
	final static String PREVIOUS_IPS 			                        = "previous_ips";
	final static String PROGRESSTASK_KEY_CHECKING 						= "checking";
	final static String PROGRESSTASK_KEY_LAST_STARTED_TASK				= "laststartedtask";
	final static String PROGRESSTASK_KEY_READY 							= "ready";
	final static String PROGRESSTASK_KEY_SELECTING 						= "selecting";
	final static String PROGRESSTASK_KEY_STARTING 						= "starting";
	/**
	 * SCENARIO_CONNECT equals EMFUNCTIONS_CONNECT, and SCENARIO_SCFCREATION holds scf, the same
	 * value as MSGPARAM_SCF and EMFUNCTIONS_SCF.
	 */
	final static String SCENARIO_CONNECT								= "connect";
	final static String SCENARIO_DISCONNECT 							= "disconnect";
	final static String SCENARIO_RECONNECT 								= "reconnect";
	final static String SCENARIO_SCFCREATION            				= "scf";
	final static String SCENARIO_SNAPSHOT                                = "snapshot";
	final static String SCENARIO_PREVALIDATION                           = "prevalidation";
	final static String SCENARIO_REORDER                                 = "reorder";
	final static String SCFVIEW                                          = "scfview";
	final static String SITEEM_FILENAME 								= "SiteEM.xml";
	final static String SITEEM_SCHEMANAME 								= "SiteEM.xsd";
	final static String SNAPSHOTINFO_FILENAME 							= "snapshotDesc.xml";
	final static String SNAPSHOTINFO_SCHEMANAME 						= "snapshotDesc.xsd";
	final static String SNAPSHOTVIEW									= "snapshotview";
	final static String TOOLVIEW                                        = "toolview";
	final static String START_NEWEST_MANAGER 							= "start_newest_manager";
	final static String UNINSTALL_MANAGER 								= "uninstall_manager";
	final static String UPDATE_UI 										= "update_ui";
	final static String VIEW_IN_CL                                       = "viewInCL";

	/**
	 * Compatibility enum
	 */
	public enum COMPATIBILITY{
		/**
		 * Constants get ordinals 0 to 4 in declaration order, COMPATIBLE 0 through WRONG_ELEMENT
		 * 4, so inserting or moving one changes ordinal() and compareTo results; a nested enum in
		 * an interface is implicitly public and static.
		 */
		COMPATIBLE,
		REDUCED,
		ONLY_SW_DOWNLOAD,
		INCOMPATIBLE,
		WRONG_ELEMENT
	};

	/**
	 * Integer values.
	 *
	 */
	final static int BTSPORT 												= 80;
	final static int EM_LAUNCH_FILE_SEEK_DEPTH 							    = 5;
	/**
	 * Log message types span 2000 to 2003 in the numeric order ERROR, COMM, USER, DEBUG, which is
	 * not the declaration order.
	 */
	final static int LOG_MESSAGETYPE_COMM 								= 2001;
	final static int LOG_MESSAGETYPE_DEBUG                               = 2003;
	final static int LOG_MESSAGETYPE_ERROR 								= 2000;
	final static int LOG_MESSAGETYPE_USER                                = 2002;
	/**
	 * NEXT_RECONNECT and NEXT_START_MANAGER are 1000 and 1001, apart from the 2000 and 3000
	 * ranges, so no two int codes in this interface are equal.
	 */
	final static int NEXT_RECONNECT 									= 1000;
	final static int NEXT_START_MANAGER 								= 1001;
	/**
	 * Task statuses run 3001 NOT_STARTED, 3002 RUNNING, 3003 FAILED, 3004 DONE, 3005 TIMEOUT; a
	 * numeric comparison follows these values, not the listing order.
	 */
	final static int TASK_STATUS_DONE 									= 3004;
	final static int TASK_STATUS_FAILED 								= 3003;
	final static int TASK_STATUS_NOT_STARTED 							= 3001;
	final static int TASK_STATUS_RUNNING 								= 3002;
	final static int TASK_STATUS_TIMEOUT 								= 3005;

	/**
	 * Message parameters used in messages between the CL and the Launcher.
	 */

	final static String MASTER_ORDER_CANNOT_BE_RESOLVED 				= "master_order_cannot_be_resolved";
	/**
	 * These two values are camelCase while MASTER_ORDER_CANNOT_BE_RESOLVED is lower snake case, so
	 * each has to be matched exactly as written.
	 */
	final static String NO_MANAGERS_PARSED                              = "noManagersParsed";
	final static String NO_DEFAULT_MANAGER_FOUND                        = "noDefaultManagerFound";
	/**
	 * EM scenario types
	 */
	public final static String EMFUNCTIONS_CONNECT                       = "connect";
	/**
	 * EMFUNCTIONS_AUTHENTICATION holds userAuthentication and EMFUNCTIONS_2G_CONNECT holds
	 * 2GConnect, so the stored value differs from the constant name.
	 */
	public final static String EMFUNCTIONS_AUTHENTICATION                = "userAuthentication";
	public final static String EMFUNCTIONS_SNAPSHOT                      = "snapshot";
	public final static String EMFUNCTIONS_2G_CONNECT                    = "2GConnect";
	public final static String EMFUNCTIONS_READ_ONLY                     = "readOnly";
	public final static String EMFUNCTIONS_SCF                           = "scf";
	public final static String EMFUNCTIONS_ABOUT                         = "about";
	public final static String EMFUNCTIONS_TOOL                          = "tool";
	public final static String EMFUNCTIONS_PREVALIDATION                 = "prevalidation";
	public final static String EMFUNCTIONS_REORDER                       = "reorder";
	
	/**
	 * Close reason phrases
	 */
	final static String CLOSE_REASON_REUSE_NOT_SUPPORTED			    = "reusenotsupported";

	final static String JAVA                                             = "java";
	
	//used when bundles are searched for
    final static String STRINGBUNDLE_POSTFIX                           = "StringBundle";
    /**
     * Localizer.localise appends ICONBUNDLE_POSTFIX for ImageIcon requests and
     * STRINGBUNDLE_POSTFIX for String requests, passing it to createBundleFileName, which adds it
     * directly after the file path with no separator; any other class gets an empty postfix.
     */
    final static String ICONBUNDLE_POSTFIX                             = "IconBundle";
    
    //used when resolving the RAML DTD
    final static String NO_RAML_21_DTD_ERROR_MESSAGE=  "No raml21.dtd file founded";
}
