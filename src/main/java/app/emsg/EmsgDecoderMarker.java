/*
 * Empty interface that only carries ExoPlayer's NonNullApi annotation.
 */
package app.emsg;

import com.google.android.exoplayer2.util.NonNullApi;

@NonNullApi
public interface EmsgDecoderMarker {
}
