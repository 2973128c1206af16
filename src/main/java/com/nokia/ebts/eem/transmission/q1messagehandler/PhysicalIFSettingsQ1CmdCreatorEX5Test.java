/*
 * Unit test that wraps a PhysicalIFSettingsQ1CmdCreatorEX5 in a Mockito spy so getQ1Command can be
 * stubbed, then checks that addTxRxPowerQ1CommandInMicro builds commands through getQ1Command and
 * puts both stubbed commands into a mocked list.
 */
package com.nokia.ebts.eem.transmission.q1messagehandler;

import static org.mockito.Matchers.any;
import static org.mockito.Matchers.anyShort;
import static org.mockito.Mockito.atLeast;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;

public class PhysicalIFSettingsQ1CmdCreatorEX5Test {

	private PhysicalIFSettingsQ1CmdCreatorEX5 sut;

	@Before
	public void setUp() {
		FunctionalityIDType packageId = FunctionalityIDType.SFP_PRODUCT_INFO;
		sut = spy(new PhysicalIFSettingsQ1CmdCreatorEX5(packageId));
	}

	@Test
	public void testAddTxRxPowerQ1CommandInMicro() {
		@SuppressWarnings("rawtypes") final ArrayList q1CommandList = mock(ArrayList.class);
		final Q1Command q1Cmd = mock(Q1Command.class);
		final Q1Command q1Cmd1 = mock(Q1Command.class);
		// Consecutive stubbing: the first call returns q1Cmd and every later call q1Cmd1, so
		// verifying both adds shows at least two commands were built and added.
		when(sut.getQ1Command(any(InterfaceIDType.class),any(byte[].class),anyShort())).thenReturn(q1Cmd).thenReturn(q1Cmd1);
		sut.addTxRxPowerQ1CommandInMicro(q1CommandList);
		verify(sut, atLeast(1)).getQ1Command(any(InterfaceIDType.class),any(byte[].class),anyShort());
		verify(q1CommandList).add(q1Cmd);
		verify(q1CommandList).add(q1Cmd1);
	}

}
