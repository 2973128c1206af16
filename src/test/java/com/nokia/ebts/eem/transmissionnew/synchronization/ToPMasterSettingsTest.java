/*
 * Each test builds its inputs directly and runs one part of the synchronization page: the set and
 * get commands for the ToP master address, the PAoPSN validator, the SCF mediator's read of sync
 * sources, the Q1 command creator in change-only mode, and the equality of fetched data with a
 * baseline copied from it. The validator test reuses one data object, so each assertion depends on
 * fields set in the steps before it.
 */
package com.nokia.ebts.eem.transmissionnew.synchronization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.Synchronizationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchType;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Command;
import com.nokia.ebts.eem.transmissionnew.common.data.IPAddress;
import com.nokia.ebts.eem.transmissionnew.common.data.State;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResult;
import com.nokia.ebts.eem.transmissionnew.synchronization.model.command.GetToPMasterIPaddressCommand;
import com.nokia.ebts.eem.transmissionnew.synchronization.model.command.SetToPMasterIPaddressCommand;
import com.nokia.ebts.eem.transmissionnew.synchronization.model.command.SynchQ1CommandCreator;
import com.nokia.ebts.eem.transmissionnew.synchronization.model.data.Synchronization;
import com.nokia.ebts.eem.transmissionnew.synchronization.model.data.SynchronizationUIData;
import com.nokia.ebts.eem.transmissionnew.synchronization.model.mediator.SynchronizationSCFMediator;
import com.nokia.ebts.eem.transmissionnew.synchronization.model.validator.PAoPSNSyncValidator;
import com.nokia.ebts.eem.transmissionnew.synchronization.model.validator.SynchronizationField;

import java.util.ArrayList;

import org.junit.Test;

/**
 * Transmission settings, PAoPSN synchronization page: the ToP master IP address Q1 command,
 * its response parse, the page's field rules and the sync sources read from the SCF model; a
 * changed IF usage of interfaces 13 to 16 is sent on GF, and a fetched timing hysteresis
 * multiplier stays in the unchanged baseline.
 */
public class ToPMasterSettingsTest {

    @Test
    public void setCommandCarriesTheAddressAsHexAndGetResponseIsParsedOnlyWhileToPEnabled() throws Exception {
        Synchronization sync = new Synchronization();
        sync.setToPMasterIP(new IPAddress("10.1.2.200"));
        SetToPMasterIPaddressCommand.Request set = new SetToPMasterIPaddressCommand().new Request(sync);
        // The address ends the command as hex with one byte per octet: 10 becomes 0A, 1 becomes
        // 01, 2 becomes 02 and 200 becomes C8.
        assertEquals("k:6,3,3,3,1,0A0102C8", set.getQ1Command().toString());
        assertEquals(15, set.getCommandId());

        sync.setToPMasterIP(null);
        // A null address is sent as eight zeros instead of failing.
        assertEquals("k:6,3,3,3,1,00000000",
                new SetToPMasterIPaddressCommand().new Request(sync).getQ1Command().toString());

        // The casts store 192 and 255 as negative bytes, so the parse must read each octet as
        // unsigned to give 192.0.2.255.
        Q1ResponseData answer = new Q1ResponseData(new byte[] {(byte) 192, 0, 2, (byte) 255});
        GetToPMasterIPaddressCommand.Response response = new GetToPMasterIPaddressCommand().new Response();
        // One response object parses the same bytes twice. With ToP disabled the address stays
        // null; with ToP enabled it is filled in.
        sync.setTopOperationState(State.DISABLED);
        assertEquals(null, response.Parse(answer, sync).getToPMasterIP());
        sync.setTopOperationState(State.ENABLED);
        assertEquals("192.0.2.255", response.Parse(answer, sync).getToPMasterIP().toString());
    }

    @Test
    public void validatorRules() {
        SynchronizationUIData data = new SynchronizationUIData();
        PAoPSNSyncValidator validator = new PAoPSNSyncValidator();
        validator.set(data);

        data.setTopOperationState(State.ENABLED);
        data.setToPMasterIP(null);
        // With ToP enabled and no address, the result fails and is flagged as an empty field.
        ValidationResult empty = validator.validate(SynchronizationField.TOP_MASTER_IP_ADDRESS_FIELD).get(0);
        assertFalse(empty.isValidationPassed());
        assertTrue(empty.isFieldEmpty());
        // Disabling ToP makes a null address pass, so the address is required only while ToP is
        // enabled.
        data.setTopOperationState(State.DISABLED);
        assertTrue(validator.validate(SynchronizationField.TOP_MASTER_IP_ADDRESS_FIELD).get(0).isValidationPassed());
        data.setToPMasterIP(new IPAddress("127.0.0.1"));
        assertFalse(validator.validate(SynchronizationField.TOP_MASTER_IP_ADDRESS_FIELD).get(0).isValidationPassed());
        data.setToPMasterIP(new IPAddress("10.20.30.40"));
        assertTrue(validator.validate(SynchronizationField.TOP_MASTER_IP_ADDRESS_FIELD).get(0).isValidationPassed());

        // 35 fails and 1000 passes, and non-numeric text also fails.
        data.setUnicastTransmissionDuration("35");
        assertFalse(validator.validate(SynchronizationField.UNICAST_TRANS_DURATION_FIELD).get(0).isValidationPassed());
        data.setUnicastTransmissionDuration("1000");
        assertTrue(validator.validate(SynchronizationField.UNICAST_TRANS_DURATION_FIELD).get(0).isValidationPassed());
        data.setUnicastTransmissionDuration("abc");
        assertFalse(validator.validate(SynchronizationField.UNICAST_TRANS_DURATION_FIELD).get(0).isValidationPassed());
    }

    @Test
    public void aSyncSourceReadFromTheModelKeepsItsPweId() throws Exception {
        SyncSourcesItem source = new SyncSourcesItem();
        source.setMySyncType(SynchType.TYPE_TOP);
        source.setPriorityID(1);
        source.setPweID(3);
        ArrayList<SyncSourcesItem> sources = new ArrayList<SyncSourcesItem>();
        sources.add(source);
        Synchronizationmo syncMo = new Synchronizationmo();
        syncMo.setSyncSourceItemList(sources);
        ArrayList<Synchronizationmo> syncMos = new ArrayList<Synchronizationmo>();
        syncMos.add(syncMo);
        TRScmData trsCmData = new TRScmData();
        trsCmData.setMySynchronizationmo(syncMos);
        // An empty TRENEmo is supplied alongside the sync MO list.
        trsCmData.setMyTRENEmo(new TRENEmo());
        SCFDataModel scfModel = new SCFDataModel();
        scfModel.setMyTRScmData(trsCmData);

        // The first priority source read back must be the one item set up, with PWE ID 3 carried
        // over.
        SyncSourcesItem read = new SynchronizationSCFMediator().read(scfModel).getPrioritySyncSources().get(0);

        assertEquals(3, read.getPweID());
    }

    @Test
    public void aChangedIfUsageOfInterface13IsSentOnGF() throws Exception {
        // Sets the global BTS name for this test only; the finally block resets it to empty so
        // later tests see the default.
        BTSName.setMyBTS("GF");
        try {
            Synchronization sync = new Synchronization();
            SyncSourcesItem fetched = new SyncSourcesItem();
            fetched.setIconState(0);
            // The fetched item for interface 13 has icon state 0, while the available RX clock
            // source on IF_13 has state 1, so the usage differs from what was fetched.
            sync.setIFUsage(13, fetched);
            SyncSourcesItem rxClock = new SyncSourcesItem();
            rxClock.setMySyncType(SynchType.TYPE_RX_CLOCK);
            rxClock.setInterface(InterfaceIDType.IF_13);
            rxClock.setIconState(1);
            ArrayList<SyncSourcesItem> available = new ArrayList<SyncSourcesItem>();
            available.add(rxClock);
            sync.setAvailableSources(available);
            SynchQ1CommandCreator creator = new SynchQ1CommandCreator();
            creator.setData(sync);
            // In change-only mode, the first command created is expected to be the one for
            // interface 13.
            creator.setOnlyChangeOperationParameters(true);
            ArrayList<Object> commands = new ArrayList<Object>();
            creator.createSendCommands(commands);

            // trim drops surrounding whitespace from the raw command bytes before the comparison.
            assertEquals("k:6,5,13,2,2", new String(((Q1Command) commands.get(0)).getCommand()).trim());
        } finally {
            BTSName.setMyBTS("");
        }
    }

    @Test
    public void aFetchedTimingHysteresisMultiplierIsNoChange() {
        Synchronization fetched = new Synchronization();
        fetched.setTimingHysMultiplier(50);
        SynchronizationUIData baseline = new SynchronizationUIData();
        // The baseline is filled from a copy rather than the fetched object, so equality rests on
        // the values, including the multiplier of 50.
        baseline.setAll(fetched.getCopy());

        // equals is called across types, comparing a Synchronization with a SynchronizationUIData.
        assertTrue(fetched.equals(baseline));
    }
}
