/*
 * Turns an emsg payload into ExoPlayer Metadata holding one EventMessage. It reads two
 * null-terminated strings, then two 64-bit big-endian longs, then takes the remaining bytes as
 * message data. This is the same order in which EventMessageEncoder writes them.
 */
package app.emsg;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.emsg.EventMessage;

import java.nio.ByteBuffer;
import java.util.Arrays;

import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.ParsableByteArray;

import com.google.android.exoplayer2.metadata.MetadataInputBuffer;
import com.google.android.exoplayer2.metadata.SimpleMetadataDecoder;

/**
 * @descrip 从缓冲区解析 EventMessage。
 */
@Deprecated
public final class EmsgDecoder extends SimpleMetadataDecoder {

    @Override
    public Metadata decode(MetadataInputBuffer inputBuffer, ByteBuffer buffer) {
        // Wraps the backing array from index 0 up to the buffer's limit, so the ByteBuffer must be
        // array-backed.
        ParsableByteArray emsgData = new ParsableByteArray(buffer.array(), buffer.limit());
        return new Metadata(decodeEventMessage(emsgData));
    }

    public EventMessage decodeEventMessage(ParsableByteArray data) {
        String schemeIdUri = Assertions.checkNotNull(data.readNullTerminatedString());
        String value = Assertions.checkNotNull(data.readNullTerminatedString());
        long timescale = data.readLong();
        long presentationTimeDelta = data.readLong();
        // Everything after the two longs becomes message data, and an empty tail yields a
        // zero-length array.
        byte[] messageData =
                Arrays.copyOfRange(data.getData(), data.getPosition(), data.limit());
        return new EventMessage(
                schemeIdUri, value, timescale, presentationTimeDelta, messageData);
    }
}
