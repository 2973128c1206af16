/*
 * Defines the fixed set of fields on the synchronization page, each pairing a display name with an
 * integer id that is handed to the Field superclass. The int ids are declared first and the shared
 * instances are built from them when the class initializes, so callers can reuse these instances
 * instead of creating new ones. Nothing here checks that names or ids are unique; each pairing is
 * simply whatever the constructor call passes.
 */
package com.nokia.ebts.eem.transmissionnew.synchronization.model.validator;

import com.nokia.ebts.eem.transmissionnew.common.util.Field;

/**
 * Field ids and shared field instances for the synchronization page.
 */
public class SynchronizationField extends Field{

	/**
	 * The ids must stay compile-time constants, because PAoPSNSyncValidator uses them as case
	 * labels. An id that matches no case there yields an empty result list.
	 */
	public final static int SYNC_MSG_RATE_ID = 0;
	/**
	 * Each id is a static final int with a literal initializer, so its value is inlined wherever
	 * it is used.
	 */
	public final static int SYNC_MONITORING_TIME_ID = 1;
	public final static int ANNOUNCE_MSG_RATE_ID = 2;
	public final static int UNICAST_TRANS_DURATION_ID = 3;
	public final static int SSM_RECEPTION_TIMEOUT_ID = 4;
	public final static int TOP_MONITORING_ID = 5;
	public final static int SSM_STATE_ID = 6;
	public final static int TOP_MASTER_IP_ADDRESS_ID = 7;
	public final static int SYNC_SOURCES_ID = 8;
	public final static int TWO_MHZ_OUTPUT_CLOCK_STATE_ID = 9;
	public final static int BTS_SYNC_OUTPUT_FORMAT_ID = 10;
	public final static int DELAY_REQUEST_MSG_RATE_ID = 11;
	public final static int TIMING_HYS_MULTIPLIER_ID = 12;
	public final static int TOP_PHASE_ID = 13;
	/**
	 * Declared between 13 and 14 but valued 17. Across the block, ids 0 through 17 each appear
	 * exactly once, so a new id should take 18 to avoid sharing a value with an existing field.
	 */
	public final static int SFP_SYNC_CONFIGURED_ID = 17;
	public final static int ACC_CLOCK_CLASSES_ID = 14;
	public final static int TOP_PROFILE_SELECTION_ID = 15;
	
	/**
	 * Completes the run from 14 to 16 that SFP_SYNC_CONFIGURED_ID interrupts above.
	 */
	public final static int PTB_DOMAIN_NUMBER_ID = 16;
	

	/**
	 * Each instance pairs a name with its id. The validator dispatches on the id alone, so
	 * renaming a field does not change its validation.
	 */
	public final static SynchronizationField SYNC_MSG_RATE_FIELD = new SynchronizationField("Synchroniztion message rate",SYNC_MSG_RATE_ID);
	/**
	 * Static initializers run in textual order, but the ids they read are compile-time constants,
	 * so the order of these two blocks cannot leave an id at zero.
	 */
	public final static SynchronizationField SYNC_MONITORING_TIME_FIELD = new SynchronizationField("Synchronization message time", SYNC_MONITORING_TIME_ID);
	public final static SynchronizationField ANNOUNCE_MSG_RATE_FIELD = new SynchronizationField("Announce message rate", ANNOUNCE_MSG_RATE_ID);
	public final static SynchronizationField UNICAST_TRANS_DURATION_FIELD = new SynchronizationField("Unicast transmission duration", UNICAST_TRANS_DURATION_ID);
	public final static SynchronizationField SSM_RECEPTION_TIMEOUT_FIELD = new SynchronizationField("Unicast transmission duration", SSM_RECEPTION_TIMEOUT_ID);
	/**
	 * The constant names here drop or add words relative to their ids (ENABLE_TOP_MONITORING_FIELD
	 * uses TOP_MONITORING_ID), so match fields to ids by the second argument, not by name.
	 */
	public final static SynchronizationField ENABLE_TOP_MONITORING_FIELD = new SynchronizationField("Enable Top Monitoring", TOP_MONITORING_ID);
	public final static SynchronizationField ENABLE_SSM_STATE_FIELD = new SynchronizationField("Enable Ssm State", SSM_STATE_ID);
	public final static SynchronizationField TOP_MASTER_IP_ADDRESS_FIELD = new SynchronizationField("Top Master ip Address", TOP_MASTER_IP_ADDRESS_ID);
	public final static SynchronizationField SYNC_SOURCES_FIELD = new SynchronizationField("Synch Sources", SYNC_SOURCES_ID);
	public final static SynchronizationField TWO_MHZ_OUTPUT_CLOCK_STATE_FIELD = new SynchronizationField("Two MHz Output Clock State", TWO_MHZ_OUTPUT_CLOCK_STATE_ID);
	public final static SynchronizationField BTS_SYNC_OUTPUT_FORMAT_FIELD = new SynchronizationField("Bts Synch Output Format", BTS_SYNC_OUTPUT_FORMAT_ID);
	public final static SynchronizationField DELAY_REQUEST_MSG_RATE_FIELD = new SynchronizationField("Delay Request Message Rate", DELAY_REQUEST_MSG_RATE_ID);
	public final static SynchronizationField TIMING_HYS_MULTIPLIER_FIELD = new SynchronizationField("Timing Hysteresis", TIMING_HYS_MULTIPLIER_ID);
	public final static SynchronizationField TOP_PHASE_FIELD = new SynchronizationField("ToP Phase", TOP_PHASE_ID);
	public final static SynchronizationField SFP_SYNC_CONFIGURED_FIELD = new SynchronizationField("SFP port configured for synchronization",SFP_SYNC_CONFIGURED_ID);
	public final static SynchronizationField ACC_CLOCK_CLASSES_FIELD = new SynchronizationField("Accepted clock classes",ACC_CLOCK_CLASSES_ID);
	public final static SynchronizationField TOP_PROFILE_SELECTION_FIELD = new SynchronizationField("Top Profile",TOP_PROFILE_SELECTION_ID);
	public final static SynchronizationField PTB_DOMAIN_NUMBER_FIELD = new SynchronizationField("PTB domain number",PTB_DOMAIN_NUMBER_ID);

	/**
	 * The constructor is protected, so instances are created only as these constants or by
	 * subclasses.
	 */
	protected SynchronizationField(String name, int Id) 
	{
		// Both arguments go to Field unchanged; this class adds no state of its own.
		super(name, Id);
	}

}
