/*
 * Tests SynchQ1CmdCreator created for PWE_SYNCHRONIZATION, checking only that its delay request
 * message rate methods add at least one entry to a list the test supplies. setUp fills the
 * creator's mySynchData with two rows, each holding three items typed TYPE_TOP_PHASE. The set test
 * also injects a Mockito mock of ToPSyncEdataModelEX5_1 into the field topAndSyncEData by
 * reflection. The class runs under PowerMockRunner with ToPPhaseSynchronizationValidations
 * prepared for test.
 */
package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchType;
import com.nokia.ebts.eem.transmission.pwesynchronization.ToPSyncEdataModel;
import com.nokia.ebts.eem.transmission.pwesynchronization.ToPSyncEdataModelEX5_1;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.validation.ToPPhaseSynchronizationValidations;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.Mockito;
import org.powermock.core.classloader.annotations.PrepareForTest;
import org.powermock.modules.junit4.PowerMockRunner;

@RunWith(PowerMockRunner.class)
@PrepareForTest({ ToPPhaseSynchronizationValidations.class })
public class SynchQ1CmdCreatorTest {

  SynchQ1CmdCreator sut = null;

  @Before
  public void setUp() throws Exception {

    sut = new SynchQ1CmdCreator(FunctionalityIDType.PWE_SYNCHRONIZATION);

    sut.mySynchData = new ArrayList<ArrayList<SyncSourcesItem>>();
    SyncSourcesItem mSyncSourcesItem = new SyncSourcesItem();
    // One item object is added three times below, so all entries share the same TYPE_TOP_PHASE
    // item.
    mSyncSourcesItem.setMySyncType(SynchType.TYPE_TOP_PHASE);

    ArrayList<SyncSourcesItem> data = new ArrayList<SyncSourcesItem>();

    data.add(mSyncSourcesItem);
    data.add(mSyncSourcesItem);
    data.add(mSyncSourcesItem);
    sut.mySynchData.add(data);
    // The same list object is added as both rows, so a change to one row shows in the other.
    sut.mySynchData.add(data);

    ArrayList<SyncSourcesItem> m = Mockito.mock(ArrayList.class);
  }

  @After
  public void tearDown() throws Exception {

    sut = null;
  }

  @Test
  public void testAddSetDelayRequestMeassageRateCommand() throws Exception {
    ArrayList mArrayList = Mockito.mock(ArrayList.class);

    Mockito.when(mArrayList.size()).thenReturn(2);

    // The field is reached through reflection and setAccessible, so its declared access level does
    // not block the write.
    Field field = SynchQ1CmdCreator.class.getDeclaredField("topAndSyncEData");
    field.setAccessible(true);
    // Unstubbed methods on a Mockito mock return defaults such as null, zero or false, so the
    // command is built from those values.
    ToPSyncEdataModel mToPSyncEdataModel = Mockito.mock(ToPSyncEdataModelEX5_1.class);
    field.set(sut, mToPSyncEdataModel);

    ArrayList myList = new ArrayList();
    sut.addSetDelayRequestMeassageRateCommand(myList);
    // Only emptiness is checked; the content and count of the added commands are not verified.
    if (myList.isEmpty())
      Assert.fail("testAddSetDelayRequestMeassageRateCommand is not correct");
  }

  @Test
  public void testAddGetDelayRequestMeassageRateCommand() {
    ArrayList myList = new ArrayList();
    sut.addGetDelayRequestMeassageRateCommand(myList);
    if (myList.isEmpty())
      Assert.fail("testAddGetDelayRequestMeassageRateCommand is not correct");
  }

}
