/*
 * Starts a remote loopback on an Ethernet OAM link layer port and reads back its result.
 * createRequest builds the command from the loopback part of the given LinkLayerData, and
 * createBeanResponse supplies a fresh LinkLayerLoopbackData to fill. getStructValues describes the
 * reply layout, which here is a single one-byte error code stored on that bean.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.command;

import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerLoopbackData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;

public class StartLinkLayerRemoteLoopbackCmd extends LinkLayerAbstractCmd<LinkLayerLoopbackData>
{
	@Override
	public StartLinkLayerRemoteLoopbackCmd.Request createRequest(LinkLayerData data)
			throws Q1RequestCreationException
	{
		return new Request(data.getLoopbackData());
	}

	@Override
	public LinkLayerLoopbackData createBeanResponse()
	{
		return new LinkLayerLoopbackData();
	}
	
	@Override
	public StructInterface<LinkLayerLoopbackData>[] getStructValues()
	{
		return LinkLayerRemoteLoopbackStruct.values();
	}

	private class Request extends Q1CommandNew.Request
	{
		public Request(LinkLayerLoopbackData data)
		{
			// The text is "k:16,6,1,<SB>,<frame size>"; for example, SB 2 with a frame size of 64
			// gives "k:16,6,1,2,64".
			super(0, 7, FunctionalityIDType.ETHERNET_OAM.toString(),
					new Q1CommandString(String.format("k:16,6,1,%s,%s", 
						data.getSB(), data.getRemoteLoopbackFrameSize())));
		}
	}
	
	private enum LinkLayerRemoteLoopbackStruct implements StructInterface<LinkLayerLoopbackData>
	{
		/**
		 * CODE is one byte long: the byte at the given offset is converted with ConvertUtil.toInt
		 * and stored as the bean's error code.
		 */
		CODE(1)
		{
			@Override
			public void set(LinkLayerLoopbackData bean, byte[] datas, int offset)
			{
				// The cast expects the Object returned by convert to be an Integer.
				bean.setErrorCode((Integer)read(datas, offset));
			}
			@Override
			public Object convert(byte[] data)
			{
				return ConvertUtil.toInt(data);
			}
		}
		;

		private final int length;

		LinkLayerRemoteLoopbackStruct(int length)
		{
			this.length = length;
		}
		
		@Override
		public int getLength()
		{
			return length;
		}
		
		@Override
		public Object read(byte[] datas, int offset)
		{
			// Copies getLength() bytes starting at offset into a new array and converts them; the
			// source must hold at least that many bytes past offset.
			byte[] data = new byte[getLength()];
			TransmissionUtilities.copy(data, datas, offset, getLength());
			return convert(data);
		}
	}
}
