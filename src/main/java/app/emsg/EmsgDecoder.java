package app.emsg;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.emsg.EventMessage;

import java.nio.ByteBuffer;
import java.util.Arrays;

import k8.a_2;
import k8.q0_2;

import v6.c_2;
import v6.e_2;

/**
 * @descrip 从缓冲区解析 EventMessage。
 */
@Deprecated
public final class EmsgDecoder extends e_2 {

    @Override
    public Metadata b(c_2 inputBuffer, ByteBuffer buffer) {
        q0_2 emsgData = new q0_2(buffer.array(), buffer.limit());
        return new Metadata(decodeEventMessage(emsgData));
    }

    public EventMessage decodeEventMessage(q0_2 data) {
        String schemeIdUri = a_2.g(data.F());
        String value = a_2.g(data.F());
        long timescale = data.E();
        long presentationTimeDelta = data.E();
        byte[] messageData =
                Arrays.copyOfRange(data.e(), data.f(), data.g());
        return new EventMessage(
                schemeIdUri, value, timescale, presentationTimeDelta, messageData);
    }
}
