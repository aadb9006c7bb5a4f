/*
 * Decodes DVB subtitles: the constructor reads two page ids from the first init byte array into a
 * DvbPageState, and each A call optionally resets that state before wrapping its result in a
 * DvbSubtitleOutput.
 */
package app.dvb;

import java.util.List;

import k8.q0_2;

import v7.h_2;
import v7.i_2;

/**
 * @descrip DVB 解码器
 */
@Deprecated
public final class DvbSubtitleDecoder extends h_2 {

    public final DvbPageState dvbState;

    public DvbSubtitleDecoder(List<byte[]> initBytes) {
        super("DvbDecoder");
        q0_2 data = new q0_2(initBytes.get(0));
        int subPageId = data.R();
        int ancPageId = data.R();
        dvbState = new DvbPageState(subPageId, ancPageId);
    }

    @Override
    public i_2 A(byte[] data, int size, boolean reset)
            {
        if (reset) {
            dvbState.r();
        }
        return new DvbSubtitleOutput(dvbState.b(data, size));
    }
}
