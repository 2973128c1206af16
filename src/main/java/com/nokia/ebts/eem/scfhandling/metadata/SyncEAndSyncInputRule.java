/*
 * Scans every synchronization MO in the SCF data model. Validation fails when an MO lists both
 * SyncE and sync input sources in its priority list while its unicast master IP address is not
 * 0.0.0.0. The result starts as success and is only ever switched to failure, so one offending MO
 * decides the outcome. The rule keeps no rule map: getRuleMap returns null and setRulesMap ignores
 * its argument.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.Synchronizationmo;
import com.nokia.ebts.eem.scfhandling.scfutil.ConfigParserEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchType;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;
import com.nokia.ebts.eem.transmissionnew.common.data.IPAddress;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * This rule checks that if both SYNCE and SYNCINPUT exist in priorityList, 
 * the value of “unicastMasterIpAddress” must be “0.0.0.0”.
 *
 */
public class SyncEAndSyncInputRule extends Rule {
	@Override
      public ValRes validate (RuleInfo ruleInfo) throws EMException {

		ValRes myValRes = new ValRes();
		myValRes.setValidationResult(ResultType.VALRES_SUCCESS);

      	if (ruleInfo.getScfDataModel() != null && ruleInfo.getScfDataModel().getSYNCList() != null) {
      		ArrayList<Synchronizationmo> mySynchArrayList = new ArrayList<Synchronizationmo>();
      		mySynchArrayList = ruleInfo.getScfDataModel().getSYNCList();
      		for (Synchronizationmo synchronizationmo : mySynchArrayList) {
      			// MOs lacking a source list or a unicast master address are skipped and cannot
      			// cause failure.
      			if (synchronizationmo.getSyncSourceItemList() != null && synchronizationmo.getUnicastMasterIpAddress() != null) {
      				ArrayList<SyncSourcesItem> mySyncSourceList = synchronizationmo.getSyncSourceItemList();
      				boolean isValidIPAdd = !synchronizationmo.getUnicastMasterIpAddress().equals(new IPAddress("0.0.0.0"));

      				// Flags are set per MO, so SyncE in one MO and sync input in another do not
      				// combine.
      				boolean isSyncEInPriorityList = false;
      				boolean isSyncInputInPriorityList = false;
      				for (SyncSourcesItem mySyncSourceItem : mySyncSourceList) {

      					if (SynchType.TYPE_SYNC_E == mySyncSourceItem.getSyncType()){
      						isSyncEInPriorityList = true;
      					}else if (SynchType.TYPE_SYNC_INPUT == mySyncSourceItem.getSyncType()) {
      						isSyncInputInPriorityList = true;
      					}
      				}

					if (isValidIPAdd && isSyncEInPriorityList && isSyncInputInPriorityList){
						myValRes.setValidationResult(ResultType.VALRES_FAILURE);
						myValRes.setReason("SyncE and ToP(IEEE1588v2) can't be co-exist so that unicastMasterIpAddress should be 0.0.0.0");
					}
      			}
      		}
      	}
      	return myValRes;
      }
      @Override
      public LinkedHashMap<ConfigParserEnum, ArrayList<Rule>> getRuleMap(ConfigParserEnum oprMode) {
            // Always null: this rule holds no nested rules per mode.
            return null;
      }
      @Override
      public void setRulesMap(HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap) {
      }
}
