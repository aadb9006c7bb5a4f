/*
 * Serializes an EventMessage into the byte layout EmsgDecoder reads: scheme id, value, durationMs,
 * id, then the message bytes. Each instance creates one stream pair, and every encode call reuses
 * it.
 */
package app.emsg;

import com.google.android.exoplayer2.metadata.emsg.EventMessage;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * @descrip 将 EventMessage 编码为字节数组。
 */
@Deprecated
public final class EventMessageEncoder {
    public final ByteArrayOutputStream byteBuffer;
    public final DataOutputStream dataStream;

    public EventMessageEncoder() {
        byteBuffer = new ByteArrayOutputStream(512);
        dataStream = new DataOutputStream(byteBuffer);
    }

    public byte[] encode(EventMessage eventMessage) {
        // Clears the bytes left from the previous encode so each result holds only this message.
        byteBuffer.reset();
        try {
            writeNullTerminatedString(dataStream, eventMessage.schemeIdUri);
            // A null value is written as an empty string, which is a lone terminating zero byte.
            String value = eventMessage.value != null ? eventMessage.value : "";
            writeNullTerminatedString(dataStream, value);
            dataStream.writeLong(eventMessage.durationMs);
            dataStream.writeLong(eventMessage.id);
            dataStream.write(eventMessage.messageData);
            dataStream.flush();
            return byteBuffer.toByteArray();
        } catch (IOException ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void writeNullTerminatedString(DataOutputStream output, String value) throws IOException {
        // writeBytes keeps only the low eight bits of each char, so characters above U+00FF are
        // not written intact.
        output.writeBytes(value);
        output.writeByte(0);
    }
}
