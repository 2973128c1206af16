/*
 * Decodes a child SA configuration response into a ChildSAConfigurationData bean, one fixed-width
 * field at a time. createBeanResponse supplies a fresh bean. getStructValues supplies the field
 * layout as the enum constants in declaration order: tunnel id (1 byte), rekey time (4),
 * encryption type (1), anti-replay window (2), PFS state (1) and planes (6), 15 bytes in all. Each
 * constant's set reads its own slice through read and stores the converted value on the bean. The
 * offset each slice is read from is chosen by the caller of set.
 */
package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.transmission.packetabissecurity.model.AntiReplayWindowEnum;
import com.nokia.ebts.eem.transmission.packetabissecurity.model.ChildSAConfigurationData;
import com.nokia.ebts.eem.transmission.packetabissecurity.model.PlanesEnum;
import com.nokia.ebts.eem.transmission.packetabissecurity.model.SaEncryptAlgoCHLDSAEnum;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.command.ConvertUtil;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.command.StructInterface;

import java.util.ArrayList;

public class ChildSAConfigurationResponseParser
        extends PacketAbisSecurityAbstractResponseParser<ChildSAConfigurationData> {
    @Override
    public ChildSAConfigurationData createBeanResponse()
    {
        return new ChildSAConfigurationData();
    }

    @Override
    public StructInterface<ChildSAConfigurationData>[] getStructValues() {
        return ChildSAConfigurationDataStruct.values();
    }

    /**
     * Each constant pairs a byte width with two methods. convert turns the copied slice into an
     * Integer, or keeps the raw bytes for PLANES. set casts that result and writes it to the bean,
     * so the cast in set must match what convert returns.
     */
    private enum ChildSAConfigurationDataStruct implements StructInterface<ChildSAConfigurationData>
    {
        TUNNELID(1) {
            @Override
            public Object convert(byte[] data)
            {
                return ConvertUtil.byteArrayToInt(data);
            }

            @Override
            public void set(ChildSAConfigurationData bean, byte[] datas, int offset)
            {
                bean.setTunnelId((Integer) read(datas, offset));
            }
        },
        REKEYTIME(4) {
            @Override
            public void set(ChildSAConfigurationData bean, byte[] datas, int offset)
            {
                bean.setChildSARekeyTime((Integer) read(datas, offset));
            }

            @Override
            public Object convert(byte[] data)
            {
                return ConvertUtil.byteArrayToInt(data);
            }
        },
        ENCRYPTIONTYPE(1) {
            @Override
            public void set(ChildSAConfigurationData bean, byte[] datas, int offset)
            {
                // The decoded integer is mapped through getSaEncryptAlgoCHLDSAEnum, so the bean
                // holds the enum constant rather than the raw byte.
                bean.setSaEncryptAlgoCHLDSAEnum(SaEncryptAlgoCHLDSAEnum.getSaEncryptAlgoCHLDSAEnum(((Integer) read(datas, offset)).intValue()));
            }

            @Override
            public Object convert(byte[] data)
            {
                return ConvertUtil.byteArrayToInt(data);
            }
        },
        ANTIREPLAYWINDOW(2) {
            @Override
            public void set(ChildSAConfigurationData bean, byte[] datas, int offset)
            {
                // Anti-replay starts as enabled and is switched off only when the two-byte value
                // maps to AntiReplayWindowEnum.UNKNOWN, so the flag always agrees with the stored
                // window enum.
                bean.setRxAntiReplayEnabled(true);
                int data = (Integer) read(datas, offset);
                AntiReplayWindowEnum myAntiReplayWindowEnum = AntiReplayWindowEnum.getAntiReplayWindowEnum(data);
                bean.setAntiReplayWindowEnum(myAntiReplayWindowEnum);

                if (AntiReplayWindowEnum.UNKNOWN == myAntiReplayWindowEnum) {
                    bean.setRxAntiReplayEnabled(false);
                }
            }

            @Override
            public Object convert(byte[] data)
            {
                return ConvertUtil.byteArrayToInt(data);
            }
        },
        PFSSTATE(1) {
            @Override
            public void set(ChildSAConfigurationData bean, byte[] datas, int offset)
            {
                // Only the value 1 turns perfect forward secrecy on; 0 and every other value leave
                // it off.
                bean.setPerfectForwardSecrecy(((Integer) read(datas, offset)).intValue() == 1);
            }

            @Override
            public Object convert(byte[] data)
            {
                return ConvertUtil.byteArrayToInt(data);
            }
        },
        PLANES(6) {
            @Override
            public void set(ChildSAConfigurationData bean, byte[] datas, int offset)
            {
                byte data[] = (byte[]) read(datas, offset);
                ArrayList<PlanesEnum> planeEnumList = new ArrayList<>();
                // Zero bytes are skipped, so the list holds one entry per non-zero byte, in byte
                // order; for example the six bytes 3,1,0,0,0,0 give a two-entry list.
                for (byte b : data) {
                    if (b != 0) {
                        planeEnumList.add(PlanesEnum.getPlanesEnum(b));
                    }
                }

                bean.setProtectedPlaneList(planeEnumList);
            }

            @Override
            public Object convert(byte[] data)
            {
                // PLANES keeps the copied bytes as they are, because set walks them one by one
                // instead of reading a single number.
                return data;
            }
        };

        private final int length;

        ChildSAConfigurationDataStruct(int length)
        {
            this.length = length;
        }

        @Override
        public Object read(byte[] datas, int offset)
        {
            // Copies exactly getLength() bytes starting at offset into a new array, so convert
            // never sees bytes from neighbouring fields; datas must hold at least offset plus that
            // length.
            byte[] data = new byte[getLength()];
            TransmissionUtilities.copy(data, datas, offset, getLength());
            return convert(data);
        }

        @Override
        public int getLength()
        {
            return length;
        }
    }
}
